/*
 * Shows a short toast through MyApp's application context, so callers need no Context of their
 * own.
 */
package com.tordatix.coin.helper

import android.widget.Toast
import com.tordatix.coin.MyApp

object ToastHelper {

    fun showToast(msg: String) {
        Toast.makeText(MyApp.application, msg, Toast.LENGTH_SHORT).show()
    }

}
