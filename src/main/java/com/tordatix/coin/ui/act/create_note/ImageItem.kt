/*
 * Holds one picture path for the note image list; empty means the add slot.
 */
package com.tordatix.coin.ui.act.create_note

data class ImageItem(val path: String) {

}
