// Stand-in for the gallery picker facade's result callback (a renamed PictureSelector front, not
// served), written from helper/ResHelper.kt: onResult with the picked items, or onCancel.
package listener

interface OnResultListener<T> {
    fun onResult(result: ArrayList<T>)

    fun onCancel()
}
