package com.tordatix.base.view.vm

import androidx.lifecycle.ViewModel

/** State of the sign-in (VIP) dialog: what its three buttons do. Set by the dialog's binder. */
class SignVipVM : ViewModel() {
    /** The sign-in button: earn points through a rewarded ad. */
    var actionAct: () -> Unit = {}

    /** The close image. */
    var actionClick: () -> Unit = {}

    /** The exchange button: trade points for VIP. */
    var actionVipDuiHuan: () -> Unit = {}
}
