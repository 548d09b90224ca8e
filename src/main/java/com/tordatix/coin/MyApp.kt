package com.tordatix.coin

import android.app.Application
import com.tordatix.coin.helper.AppHelper
import com.tordatix.login.ktx.SignIn

class MyApp : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        AppHelper.bindApplication(this)
        SignIn.restore()
    }
}
