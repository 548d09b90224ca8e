/*
 * Splash screen that hosts the ad in the fl container; goToMain opens CalculatorAct if a password
 * has been set, otherwise MainAct, then finishes itself.
 */
package com.tordatix.coin.ui.act

import android.view.ViewGroup
import com.tordatix.base.view.act.BaseChinaSplashAct
import com.tordatix.coin.R
import com.tordatix.coin.helper.PswHelper
import com.tordatix.utils.startAct

class SplashAct : BaseChinaSplashAct() {

    override fun getAdSplash(): ViewGroup {
        return findViewById<ViewGroup>(R.id.fl)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }

    override fun goToMain() {
        if(PswHelper.hasSetPsw()){
            startAct(CalculatorAct::class.java)
        } else{
            startAct(MainAct::class.java)
        }
        finish()
    }

}
