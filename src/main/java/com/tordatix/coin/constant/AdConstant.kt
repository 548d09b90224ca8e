/*
 * String keys for ad slots (banner, interstitial, reward, native, free-goods), exposed as
 * compile-time constants through the companion object.
 */
package com.tordatix.coin.constant

class AdConstant {
    companion object {
        const val ad_banner = "ad_banner"
        const val ad_insert_2 = "ad_insert_2"
        const val AD_INSERT_MAIN = "ad_insert_main"
        const val ad_reward = "ad_reward"
        const val ad_native = "ad_native"
        const val ad_free_good = "ad_free_good"
    }
}
