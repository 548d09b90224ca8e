package com.tordatix.coin

import android.app.Application
import com.tordatix.coin.helper.AppHelper

class MyApp : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        AppHelper.bindApplication(this)
    }
}
