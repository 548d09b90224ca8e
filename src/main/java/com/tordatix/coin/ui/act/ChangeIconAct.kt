/*
 * Shows nine candidate launcher icons, lets the user mark one, and passes its position to
 * LauncherChangeHelper.checkIcon when the change button is pressed. An interstitial ad is
 * requested as the screen opens. Each icon's position in iconList is the index used both to pick
 * its image from launcherList and as the selection sent to checkIcon, so the add order matters.
 * The slot matching the stored launcher index, like the large preview when no index is stored,
 * shows the app's installed icon instead.
 */
package com.tordatix.coin.ui.act

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActChangeIconBinding
import com.tordatix.coin.expend.loadImage
import com.tordatix.coin.expend.showToast
import com.tordatix.coin.helper.AppHelper
import com.tordatix.coin.helper.LauncherChangeHelper
import com.tordatix.viewmodel.DefaultVM

class ChangeIconAct : BaseMVVMActivity<ActChangeIconBinding, DefaultVM>() {

    /**
     * Filled once in onCreate with ivIcon1 to ivIcon9, so positions 0 to 8 here are the launcher
     * indexes.
     */
    private val iconList = mutableListOf<ImageView>()
    /**
     * -1 means nothing is chosen yet, and the change button refuses to act until a tap sets it.
     */
    private var selectIndex = -1
    /**
     * Padding in whole pixels that frames the chosen icon, read from resources on first use.
     */
    private val dp7 by lazy {
        resources.getDimension(R.dimen.dp7).toInt()
    }

    private fun backPage() {
    }

    override fun getContentViewId() = R.layout.act_change_icon

    override fun onCreate() {
        BasicUtil.adInterstitial(this,"ad_insert_2")

        AppHelper.bindBackView(binding.ivBack) {
            backPage()
            true
        }
        AppHelper.bindBackView(binding.ivBackTop) {
            backPage()
            true
        }

        binding.containerSetIcon.setOnClickListener {

        }

        iconList.add(binding.ivIcon1)
        iconList.add(binding.ivIcon2)
        iconList.add(binding.ivIcon3)
        iconList.add(binding.ivIcon4)
        iconList.add(binding.ivIcon5)
        iconList.add(binding.ivIcon6)
        iconList.add(binding.ivIcon7)
        iconList.add(binding.ivIcon8)
        iconList.add(binding.ivIcon9)
        iconList.forEachIndexed { index, iv ->
            iv.setOnClickListener(onItemClick)
            // The stored index's slot shows the real app icon; if the stored index is -1, every
            // slot shows its launcherList image.
            if (LauncherChangeHelper.getLastLauncherIndex(this) != index) {
                loadImage(iv, LauncherChangeHelper.launcherList[index],20f)
            } else {
                loadImage(iv, getAppIcon(),20f)
            }
        }

        binding.btnChange.setOnClickListener {
            if (selectIndex == -1) {
                showToast("请先选择一个图标")
                return@setOnClickListener
            }
            LauncherChangeHelper.checkIcon(selectIndex, this)
        }

        if (LauncherChangeHelper.getLastLauncherIndex(this) == -1) {
            val icon = getAppIcon()
            if(icon != null){
                binding.ivSelectIcon.setImageDrawable(icon)
            }
        } else {
            binding.ivSelectIcon.setImageResource(LauncherChangeHelper.launcherList[LauncherChangeHelper
                .getLastLauncherIndex(this)])
        }

        binding.btnSet.setOnClickListener {
            binding.containerSetIcon.visibility = View.GONE
        }

    }

    /**
     * Returns this package's installed icon, or null if the lookup throws NameNotFoundException;
     * the preview branch skips a null result.
     */
    private fun getAppIcon(): Drawable? {
        try {
            val packageManager: PackageManager = packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(this.packageName, 0)
            return packageManager.getApplicationIcon(applicationInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    override fun createViewModel() = DefaultVM()

    override fun doDataBind() {
    }


    /**
     * Only one icon is padded at a time: every padding is reset before the tapped view gets dp7 on
     * each side.
     */
    private val onItemClick = View.OnClickListener {
        iconList.forEach { icon ->
            icon.setPadding(0, 0, 0, 0)
        }
        it.setPadding(dp7, dp7, dp7, dp7)
        selectIndex = iconList.indexOf(it)
    }

}
