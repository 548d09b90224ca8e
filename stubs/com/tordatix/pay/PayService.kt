// Stand-in for the billing service (WeChat / Alipay orders), which can't be had here. It serves the
// VIP price tiers from the data file it ships (assets/price_tiers.json) and answers every order
// unpaid, so nobody becomes a paying user.
package com.tordatix.pay

import android.app.Activity
import com.google.gson.Gson
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.coin.MyApp

object PayService {

    const val CHANNEL_WEIXIN = "weixin"
    const val CHANNEL_ZFB = "zfb"

    /** Whether the user has paid: never, here. */
    fun isPaid(): Boolean {
        return false
    }

    /** The price tiers, or null when the data file can't be read. */
    fun priceTiers(): List<PriceDTO>? {
        return runCatching {
            val json = MyApp.application!!.assets.open("price_tiers.json").bufferedReader().use { it.readText() }
            Gson().fromJson(json, Array<PriceDTO>::class.java).toList()
        }.getOrNull()
    }

    /** Every order answers unpaid, with the message to show the user. */
    fun placeOrder(act: Activity, id: Int, channel: String, result: (paid: Boolean, message: String) -> Unit) {
        result(false, "支付服务暂不可用，未完成支付")
    }
}
