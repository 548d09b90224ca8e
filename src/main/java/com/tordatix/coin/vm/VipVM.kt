package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.pay.PayService
import com.tordatix.utils.toast

/**
 * Price tiers and orders, both through the billing service. onSuccess runs only for a paid order;
 * otherwise the user is told why.
 */
class VipVM : ViewModel() {

    fun getData(callback: (List<PriceDTO>?) -> Unit) {
        callback(PayService.priceTiers())
    }

    fun buyWeixin(id: Int, act: FragmentActivity, onSuccess: () -> Unit) {
        buy(id, PayService.CHANNEL_WEIXIN, act, onSuccess)
    }

    fun buyZfb(id: Int, act: FragmentActivity, onSuccess: () -> Unit) {
        buy(id, PayService.CHANNEL_ZFB, act, onSuccess)
    }

    private fun buy(id: Int, channel: String, act: FragmentActivity, onSuccess: () -> Unit) {
        PayService.placeOrder(act, id, channel) { paid, message ->
            if (paid) {
                onSuccess()
            } else {
                toast(message)
            }
        }
    }
}
