/*
 * Applies the style chosen in a FontView to each stretch of text typed into an EditText, and
 * converts that styled text to and from a plain data form. bindEditText must run first: it stores
 * the EditText and FontView that the other calls read, follows the view's alignment choice, and on
 * each edit rebuilds the text with spans over just the inserted characters. getFormatedContent
 * turns those spans into ContentInfo records, giving each span kind a numeric type code.
 * getUnFormatedContent turns a JSON copy of such a ContentInfo back into spans using the same
 * codes. The isEdit flag, shared by the watcher callbacks, keeps the watcher from restyling the
 * text it has just set itself.
 */
package com.tordatix.coin.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.widget.EditText
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.tordatix.coin.widget.FontView

class EditTextDynamicContentHelper {

    private var editText: EditText? = null
    private var fontView: FontView? = null
    /**
     * True from the moment onTextChanged starts styling until 100 ms after its setText; while it
     * is true, onTextChanged returns at once.
     */
    private var isEdit: Boolean = false

    /**
     * call receives the text length after every change, including the change caused by this
     * helper's own setText, since afterTextChanged has no isEdit check.
     */
    fun bindEditText(editText: EditText, fontView: FontView?, call: (len: Int) -> Unit) {
        this.fontView = fontView
        // Alignment codes: 0 is left, 1 is centered, and any other value is right.
        fontView?.onAlignChange {
            when(it) {
                 0 -> {
                     editText.gravity = Gravity.LEFT
                 }
                 1 -> {
                     editText.gravity = Gravity.CENTER_HORIZONTAL
                 }
                 else -> {
                     editText.gravity = Gravity.RIGHT
                 }
             }
        }
        this.editText = editText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // start and count mark the characters just inserted, so typing one letter at position
            // 3 gives start 3 and count 1, and the spans cover 3 up to 4; text outside that range
            // keeps the spans it already had, because SpannableString copies the spans of s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isEdit) {
                    return
                }
                // Set before setText so that the nested onTextChanged fired by setText returns
                // without restyling.
                isEdit = true
                val selectResult = fontView?.currentFontInfo
                if (selectResult != null) {
                    val spannableString = SpannableString(s)
                    // Bold and italic merge into one StyleSpan, and plain style adds no span.
                    val style = when {
                        selectResult.isBold && selectResult.isItalic -> {
                            Typeface.BOLD_ITALIC
                        }
                        selectResult.isBold -> {
                            Typeface.BOLD
                        }
                        selectResult.isItalic -> {
                            Typeface.ITALIC
                        }
                        else -> {
                            Typeface.NORMAL
                        }
                    }
                    if (style != Typeface.NORMAL) {
                        spannableString.setSpan(
                            StyleSpan(style),
                            start,
                            start + count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Color, size and typeface spans are added only when they differ from
                    // FontView.defaultData or, for font, from code 3, so text in the default style
                    // carries no span for them.
                    if (selectResult.color != FontView.defaultData.color) {
                        spannableString.setSpan(
                            ForegroundColorSpan(selectResult.color),
                            start,
                            start + count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (selectResult.isThroughLine) {
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            start,
                            start + count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (selectResult.isUnderLine) {
                        spannableString.setSpan(
                            UnderlineSpan(),
                            start,
                            start + count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Font codes 0 and 1 each pick their own asset file, and every other code
                    // except 3 picks the third; the path is loaded by CustomTypefaceSpan with the
                    // EditText's context.
                    if (selectResult.font != 3) {
                        val fontPath = when (selectResult.font) {
                            0 -> {
                                "fonts/syht.ttf"
                            }
                            1 -> {
                                "fonts/wryh.ttf"
                            }
                            else -> {
                                "fonts/syst.otf"
                            }
                        }
                        spannableString.setSpan(
                            CustomTypefaceSpan(editText.context, fontPath),
                            start,
                            start + count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The size goes from sp to px to dp and is applied with dip true; with a font
                    // scale of 1 the sp and dp values match, so a size of 16 gives a 16 dp span.
                    if (FontView.defaultData.size != selectResult.size) {
                        spannableString.setSpan(
                            AbsoluteSizeSpan(ConvertUtils.px2dp(ConvertUtils.sp2px(selectResult.size).toFloat()), true),
                            start,
                            start + count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Replacing the whole text moves the caret to the start, so the next line puts
                    // it back just after the inserted characters.
                    editText.setText(spannableString)
                    editText.setSelection(start + count)
                    // isEdit is cleared only after 100 ms, so any further change in that time is
                    // left unstyled.
                    editText.postDelayed({
                        isEdit = false
                    }, 100)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                call(s?.toString()?.length ?: 0)
            }
        })
    }

    /**
     * Returns null when no EditText is bound. Each span becomes one FontCustomInfo with its start,
     * end and a type code: 1 style, 2 color, 3 size, 4 strikethrough, 5 underline, 6 typeface;
     * span kinds not listed are dropped. These codes and the data field names must stay in step
     * with getUnFormatedContent.
     */
    fun getFormatedContent(): ContentInfo? {
        val spannable = editText?.text as? Spannable
        val infos = mutableListOf<FontCustomInfo>()
        spannable?.let { itSpan ->
            itSpan.getSpans(0, itSpan.length, Any::class.java).forEach {
                val start = itSpan.getSpanStart(it)
                val end = itSpan.getSpanEnd(it)
                when (it) {
                    is StyleSpan -> {
                        val data = FontStyle(it.style)
                        infos.add(FontCustomInfo(start, end, 1, data))
                    }
                    is ForegroundColorSpan -> {
                        val data = FontForegroundColor(it.foregroundColor)
                        infos.add(FontCustomInfo(start, end, 2, data))
                    }
                    is AbsoluteSizeSpan -> {
                        val data = FontAbsoluteSize(it.size)
                        infos.add(FontCustomInfo(start, end, 3, data))
                    }
                    is StrikethroughSpan -> {
                        infos.add(FontCustomInfo(start, end, 4, null))
                    }
                    is UnderlineSpan -> {
                        infos.add(FontCustomInfo(start, end, 5, null))
                    }
                    is TypefaceSpan -> {
                        // A span with no family is stored with an empty name.
                        val data = FontTypeface(it.family ?: "")
                        infos.add(FontCustomInfo(start, end, 6, data))
                    }
                    else -> {

                    }
                }
            }
            return ContentInfo(editText?.text?.toString() ?: "", infos)
        }
        return null
    }

    /**
     * content must be JSON for a ContentInfo; the result pairs the rebuilt spans with the plain
     * text.
     */
    fun getUnFormatedContent(context: Context, content: String): Pair<SpannableString, String>? {
        val data = GsonUtils.fromJson(content, ContentInfo::class.java)
        val spannableString = SpannableString(data.content)
        // Because FontCustomInfo.data is typed Any?, Gson reads each data object as a
        // LinkedTreeMap with numbers as Double, so values are read by key and parsed from text: a
        // stored style of 1 arrives as 1.0 and becomes 1 through toFloat and toInt.
        data.fontCustomInfos.forEach {
            if (it.type == 1) {
                val dataStyle = it.data as LinkedTreeMap<*, *>
                val style = dataStyle["style"].toString().toFloat().toInt()
                spannableString.setSpan(
                    StyleSpan(style),
                    it.start,
                    it.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (it.type == 2) {
                val dataForegroundColor = it.data as LinkedTreeMap<*, *>
                val color = dataForegroundColor["color"].toString().toFloat().toInt()
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    it.start,
                    it.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Sizes are restored with dip true, the same way bindEditText creates them.
            if (it.type == 3) {
                val dataAbsoluteSize = it.data as LinkedTreeMap<*, *>
                val size = dataAbsoluteSize["size"].toString().toFloat().toInt()
                spannableString.setSpan(
                    AbsoluteSizeSpan(size, true),
                    it.start,
                    it.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Types 4 and 5 carry no data; only the range is used.
            if (it.type == 4) {
                spannableString.setSpan(
                    StrikethroughSpan(),
                    it.start,
                    it.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (it.type == 5) {
                spannableString.setSpan(
                    UnderlineSpan(),
                    it.start,
                    it.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // fontName is passed as the font to load, exactly as getFormatedContent stored it.
            if (it.type == 6) {
                val dataTypeface = it.data as LinkedTreeMap<*, *>
                val fontName = dataTypeface["fontName"].toString()
                spannableString.setSpan(
                    CustomTypefaceSpan(context, fontName),
                    it.start,
                    it.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return Pair(spannableString, data.content)
    }

    /**
     * Serialized form of the edited text: the plain string plus its span records.
     */
    data class ContentInfo(
        val content: String,
        val fontCustomInfos: List<FontCustomInfo>
    )

    /**
     * One span: the range from start to end, the type code shared by getFormatedContent and
     * getUnFormatedContent, and data whose shape depends on the type, null for types 4 and 5.
     */
    data class FontCustomInfo(
        val start: Int,
        val end: Int,
        val type: Int,
        val data: Any?
    )

    /**
     * Payloads for types 6, 3, 2 and 1; their property names are the keys getUnFormatedContent
     * reads.
     */
    data class FontTypeface(
        val fontName: String
    )

    data class FontAbsoluteSize(
        val size: Int
    )

    data class FontForegroundColor(
        val color: Int
    )

    data class FontStyle(
        val style: Int
    )
}
