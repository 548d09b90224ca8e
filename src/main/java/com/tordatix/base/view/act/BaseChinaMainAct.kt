package com.tordatix.base.view.act

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.tordatix.base.BaseMVVMActivity

/**
 * The home screen's base: the same contract as BaseMVVMActivity, plus the hook run when the user
 * taps the "no ads" entry.
 */
abstract class BaseChinaMainAct<VB : ViewDataBinding, VM : ViewModel> : BaseMVVMActivity<VB, VM>() {

    open fun clickNoAdView() {
    }
}
