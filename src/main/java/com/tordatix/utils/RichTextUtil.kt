package com.tordatix.utils

import com.google.gson.Gson
import com.tordatix.coin.helper.EditTextDynamicContentHelper

object RichTextUtil {

    /**
     * The JSON form of the content and its spans, as EditTextDynamicContentHelper
     * .getUnFormatedContent and JsonUtil.fromJson(..., ContentInfo) read it back. Null stays null.
     */
    fun toSaveText(info: EditTextDynamicContentHelper.ContentInfo?): String? {
        info ?: return null
        return Gson().toJson(info)
    }
}
