/*
 * Builds the user menu drawer. onCreate hands the popup's content view to call, then binds user
 * details and click handlers. What the menu shows depends on BasicUtil.isLogin, BasicUtil.isPure
 * and the CommonUserVM values, and all of these are read once during onCreate. Both the
 * account-clear row and the logout row ask for confirmation through AppHelper.showConfirmDialog
 * and then call BasicUtil.logout. Guests who tap the profile area are sent to login.
 */
package com.tordatix.coin.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.helper.AppHelper
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.utils.toast

class UserMenuPopup(context: Context, val call: (View) -> Unit) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_menu
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .5f).toInt()
    }

    override fun getMaxWidth(): Int {
        // Width uses the full getAppWidth value, while height is halved.
        return XPopupUtils.getAppWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // call runs before bindUserInfo and clickGood. Any click listener the caller sets on a
        // view that those methods also bind is later replaced.
        getPopupImplView().also {
            call.invoke(it)
        }
        bindUserInfo()
        clickGood()
    }

    private fun bindUserInfo() {
        val iv_avatar = findViewById<ImageView>(R.id.iv_avatar)
        val tv_name = findViewById<TextView>(R.id.tv_name)
        val tv_id = findViewById<TextView>(R.id.tv_id)
        val iv_vip = findViewById<ImageView>(R.id.iv_vip)
        val ll08 = findViewById<LinearLayout>(R.id.ll_08)

        val ll_clear = findViewById<LinearLayout>(R.id.ll_clear)

        // After the confirmed logout this handler only shows a toast. It neither dismisses the
        // popup nor rebinds the user details.
        ll_clear.setOnClickListener {
            AppHelper.showConfirmDialog(context, "确定注销用户吗？", {
                BasicUtil.logout()
                toast("注销成功")
            })
        }

        val userId = CommonUserVM.userId.value
        // The ID text is set in both states. Its visibility is only forced to VISIBLE in the
        // logged-in branch; otherwise it keeps the layout's setting.
        tv_id.text = "ID:${userId}"
        if (BasicUtil.isLogin) {
            tv_name.text = CommonUserVM.userNickName.value
            iv_avatar.loadCircleImage(CommonUserVM.userHead.value)
            tv_id.visibility = View.VISIBLE
            // For a logged-in user, isPure picks the coloured VIP icon and its absence picks the
            // grey one.
            if (BasicUtil.isPure) {
                iv_vip.setImageResource(R.mipmap.vip_icon)
            } else {
                iv_vip.setImageResource(R.mipmap.vip_icon_grey)
            }
            ll08.visibility = View.VISIBLE
        } else {
            tv_name.text = "立即登录"
            iv_avatar.setImageResource(R.mipmap.default_avatar)
            iv_vip.setImageResource(R.mipmap.icon_right_arrow_black)
        }

        // One listener is shared by name, avatar, VIP icon and ID. A logged-in user stays in the
        // menu; a guest opens login with finishAct and the menu dismisses after 500 ms.
        val clickAvatar = View.OnClickListener {
            // A logged-in user's tap does nothing, so the menu stays open.
            if (BasicUtil.isLogin) {
                return@OnClickListener
            }

            BasicUtil.startLogInAct(false, finishAct = true)
            // Passes false and finishAct = true to startLogInAct. The drawer is dismissed 500 ms
            // later through a runnable posted on this view.
            postDelayed({ dismiss() }, 500)
        }

        tv_name.setOnClickListener(clickAvatar)
        iv_avatar.setOnClickListener(clickAvatar)
        iv_vip.setOnClickListener(clickAvatar)
        tv_id.setOnClickListener(clickAvatar)

        // This row is made visible only in the logged-in branch above.
        ll08.setOnClickListener {
            AppHelper.showConfirmDialog(context, "确定退出登录吗？", {
                BasicUtil.logout()
                toast("退出成功")
            })
        }

        // When isPure is set, the whole vip_group is hidden, whatever the login state.
        if (BasicUtil.isPure) {
            findViewById<Group>(R.id.vip_group).visibility = View.GONE
        }
    }

    private fun clickGood() {
        // The ll_05 row opens BasicUtil.launchAppDetail and leaves the menu open.
        findViewById<View>(R.id.ll_05).setOnClickListener {
            BasicUtil.launchAppDetail()
        }
    }
}
