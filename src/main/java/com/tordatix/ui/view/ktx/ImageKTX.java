package com.tordatix.ui.view.ktx;

import android.widget.ImageView;

/**
 * Image helpers of the view library. The method keeps the JVM name that the library's internal
 * Kotlin extension ImageView.setSrc(res) had, because the binding classes call it by that name.
 */
public final class ImageKTX {
  private ImageKTX() {}

  /** Shows the drawable resource; 0 clears the image. */
  public static void setSrc$ui_view_release(ImageView view, int resId) {
    view.setImageResource(resId);
  }
}
