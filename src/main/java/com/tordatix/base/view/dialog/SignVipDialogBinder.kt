/*
 * Builds a new SignVipVM on each bind and sets it as the dialog's binding variable, after giving
 * it activity and click handlers built from the activity and dialog, plus the caller's exchange
 * action.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.base.databinding.DialogSignVipBinding
import com.tordatix.base.view.vm.SignVipVM

internal class SignVipDialogBinder(private val action:()->Unit,private val act:FragmentActivity):(DialogSignVipBinding,Dialog?)->Unit{
    override fun invoke(binding: DialogSignVipBinding, dialog: Dialog?) {
        val vm = SignVipVM()
        vm.actionAct = SignVipDialogActAction(act)
        vm.actionClick = SignVipDialogClickAction(dialog)
        vm.actionVipDuiHuan = action
        binding.setVm(vm)
    }
}
