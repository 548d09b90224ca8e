/*
 * A process-wide singleton that holds the Application, which getVersionName, getStatusBarHeight
 * and the dp2px extension all read, so bindApplication must come first. checkPermission runs an
 * action when BasicUtil.isPure() holds. Otherwise it calls JumpHelper.toVip(), and a false result
 * leaves a pending flag that checkVipJump later consumes once by calling toVip(true). It also
 * builds custom confirm and text-input dialogs, both of which cast the given context to
 * ComponentActivity.
 */
package com.tordatix.coin.helper

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.utils.toast

object AppHelper {

    /**
     * Only bindApplication can assign this, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    fun bindApplication(application: Application) {
        this.application = application
    }

    /**
     * Set by checkPermission when toVip returns false, then cleared and acted on exactly once by
     * checkVipJump.
     */
    private var isToLoginBeforeVip=false

    /**
     * runCatching covers only registering the listener, while the cast of the view's context to
     * ComponentActivity runs on each click, and back is pressed only when after() returns true.
     */
    fun bindBackView(view:View,after:()->Boolean={ true }){
        runCatching {
            view.setOnClickListener {
                if(after()){
                    (view.context as ComponentActivity).onBackPressed()
                }
            }
        }
    }

    fun checkPermission(call:()->Unit){
        if(BasicUtil.isPure()){
            call()
        }else{
            val isJump=JumpHelper.toVip()
            if(!isJump){
                isToLoginBeforeVip=true
            }
        }
    }

    fun checkVipJump(){
        if(isToLoginBeforeVip){
            // The flag is cleared before jumping, so repeated calls trigger at most one jump per
            // pending request.
            isToLoginBeforeVip=false
            JumpHelper.toVip(true)
        }
    }

    fun getVersionName():String{
         return try {
             application.packageManager.getPackageInfo(application.packageName,0).versionName
        }catch (e:PackageManager.NameNotFoundException ){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Cached pixel height, where 0 means not yet computed.
     */
    private var localStatusBarHeight=0

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight():Int{
        // Because 0 marks the unset state, a lookup that yields 0 is repeated on every call.
        if(localStatusBarHeight!=0)return localStatusBarHeight
        var height=0
        // A result of 0 means the platform dimen was not found, and the height then stays 0.
        val res = application.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (res > 0) {
            height = application.resources.getDimensionPixelSize(res)
        }
        localStatusBarHeight=height
        return height
    }
    /**
     * Each button runs its callback before dismissing. With cancelAble false, back presses and
     * outside taps do not close the dialog, so only the two buttons do.
     */
    fun showConfirmDialog(
        context: Context,
        content:String="",
        confirm:()->Unit,
        cancelText:String="取消",
        confirmText:String="确定",
        title:String="温馨提示",
        cancelAble:Boolean=false,
        cancel:()->Unit={} ) {
        val mBuilder= AlertDialog.Builder(context)
        val inflater=(context as ComponentActivity).layoutInflater
        // Inflating with a null parent normally leaves layoutParams null, and then the width block
        // below is skipped.
        val view=inflater.inflate(R.layout.layout_custom_dialog,null)
        mBuilder.setView(view)
        view.layoutParams?.apply {
            // The width is set to 80% of ScreenUtils.getScreenWidth().
            this.width=(ScreenUtils.getScreenWidth()*0.8f).toInt()
            view.layoutParams=this
        }
        val tvCancel=view.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle=view.findViewById<TextView>(R.id.tv_title)
        val tvConfirm=view.findViewById<TextView>(R.id.tv_confirm)
        view.findViewById<TextView>(R.id.tv_content).text=content
        tvCancel.text=cancelText
        tvConfirm.text=confirmText
        tvTitle.text=title
        val dialog=mBuilder.create()
        // A transparent window background lets the inflated layout's own background define the
        // dialog's visible shape.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(cancelAble)
        tvCancel.setOnClickListener {
            cancel()
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showInputDialog(
        context: Context,
        content:String,
        confirm:(String)->Unit,
        cancelText:String="取消",
        confirmText:String="确定",
        title:String="请输入内容",
        cancelAble:Boolean=false,
        cancel:()->Unit={} ) {
        val mBuilder= AlertDialog.Builder(context)
        val inflater=(context as ComponentActivity).layoutInflater
        val view=inflater.inflate(R.layout.layout_custom_dialog_input,null)
        mBuilder.setView(view)
        val tvCancel=view.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle=view.findViewById<TextView>(R.id.tv_title)
        val tvConfirm=view.findViewById<TextView>(R.id.tv_confirm)
        val edContent=view.findViewById<EditText>(R.id.ed_content)
        edContent.setText(content)
        tvCancel.text=cancelText
        tvConfirm.text=confirmText
        tvTitle.text=title
        val dialog=mBuilder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(cancelAble)
        tvCancel.setOnClickListener {
            cancel()
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            // Input is trimmed, so whitespace-only text counts as empty: the toast appears, the
            // dialog stays open, and confirm receives the trimmed text.
            val contentStr=edContent.text.toString().trim()
            if(TextUtils.isEmpty(contentStr)){
                toast("内容不能为空")
                return@setOnClickListener
            }
            confirm(contentStr)
            dialog.dismiss()
        }
        dialog.show()
    }
}
