package com.tordatix.base.view.act

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tordatix.base.ktx.adSplash
import com.tordatix.base.utils.BasicUtil

/**
 * Shows the splash ad in getAdSplash(); when the ad is over (or there is none) goToMain() runs.
 */
abstract class BaseChinaSplashAct : AppCompatActivity() {

    abstract fun getAdSplash(): ViewGroup

    abstract fun getLayoutId(): Int

    abstract fun goToMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        BasicUtil.adSplash(this, getAdSplash()) {
            if (!isFinishing) {
                goToMain()
            }
        }
    }
}
