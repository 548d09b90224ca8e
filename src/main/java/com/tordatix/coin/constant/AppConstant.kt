/*
 * Compile-time string constants for app configuration, read through the companion object, for
 * example AppConstant.DEFAULT_SP_NAME.
 */
package com.tordatix.coin.constant

class AppConstant {

    companion object{
        const val ID_UMENG = "YOUR_UMENG_APP_KEY"
        const val DEFAULT_SP_NAME="sp"
        const val ID_WECHAT_APP_ID="YOUR_WECHAT_APP_ID"
        const val ID_WECHAT_SECRET="YOUR_WECHAT_APP_SECRET"

        /**
         *  广告相关的配置
         */
        const val AD_TOP_ON="YOUR_TOPON_APP_ID"
        /**
         * These five ad placement ids sit beside the ad app id AD_TOP_ON above; being const, each
         * is inlined into callers when compiled.
         */
        const val AD_SPLASH="YOUR_SPLASH_PLACEMENT_ID"
        const val AD_INSERT="YOUR_INTERSTITIAL_PLACEMENT_ID"
        const val AD_REWARD="YOUR_REWARD_PLACEMENT_ID"
        const val AD_BANNER="YOUR_BANNER_PLACEMENT_ID"
        const val AD_NATIVE="YOUR_NATIVE_PLACEMENT_ID"
    }
}
