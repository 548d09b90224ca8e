package com.tordatix.utils

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.tordatix.base.view.act.WebAct
import com.tordatix.coin.MyApp

/** Shows a short toast through the application context, so any caller can use it. */
fun toast(msg: String) {
    Toast.makeText(MyApp.application!!, msg, Toast.LENGTH_SHORT).show()
}

/** Starts the screen from the application context, hence in a new task; extras fills the intent. */
fun startAct(cls: Class<out Activity>, extras: Intent.() -> Unit = {}) {
    val app = MyApp.application!!
    val intent = Intent(app, cls)
    intent.extras()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    app.startActivity(intent)
}

/** Opens url in the in-app web screen. */
fun startWebAct(url: String) {
    startAct(WebAct::class.java) { putExtra(WebAct.EXTRA_URL, url) }
}
