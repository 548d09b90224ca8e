// Stand-in for the gallery picker facade's preview callback (a renamed PictureSelector front, not
// served), written from helper/ResHelper.kt: a long press on an item, and the deletion of an item.
package listener

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia

interface OnPreviewListener {
    /** Returns true when the app handled the long press. */
    fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean

    fun onPreviewDelete(position: Int)
}
