// Stand-in for the gallery picker facade's media type choice (a renamed PictureSelector front, not
// served), written from helper/ResHelper.kt: ofImage() or ofVideo().
package config

enum class MediaType {
    IMAGE,
    VIDEO;

    companion object {
        @JvmStatic
        fun ofImage(): MediaType = IMAGE

        @JvmStatic
        fun ofVideo(): MediaType = VIDEO
    }
}
