/*
 * Runs the membership purchase screen: a horizontal list of price plans loaded through the view
 * model, a fixed grid of benefit tiles, the user's profile header, a two-way payment choice and a
 * buy button. The same itemList instance backs the plan adapter, so getData refills it in place
 * and only has to notify the adapter. currentSelectIndex is shared by the item click handler, the
 * adapter's highlight in convert and the buy button, and currentPay is shared by the payment
 * toggles, refreshData and the buy button. Leaving the screen can first go through a config-driven
 * unlock dialog.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActVipBinding
import com.tordatix.coin.helper.AppHelper
import com.tordatix.coin.helper.JumpHelper
import com.tordatix.coin.vm.VipVM
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.utils.startWebAct
import com.tordatix.utils.toast

import java.math.BigDecimal

import org.joda.time.DateTime

class VipAct : BaseMVVMActivity<ActVipBinding, VipVM>() {

    /**
     * Plans from the view model; the adapter holds this same list, so it must be cleared and
     * refilled, never reassigned.
     */
    private var itemList = mutableListOf<PriceDTO>()

    override fun getContentViewId(): Int {
        return R.layout.act_vip
    }

    override fun createViewModel(): VipVM {
        return VipVM()
    }

    override fun doDataBind() {

    }

    private var adapter: RecyclerViewAdapter? = null
    /**
     * Position of the highlighted plan in itemList, and the plan that the buy button purchases.
     */
    private var currentSelectIndex = 0

    private var dateTime: DateTime? = null
    /**
     * initAdapter runs before getData so that the adapter already wraps itemList when the loaded
     * plans arrive.
     */
    override fun onCreate() {
        dateTime = DateTime.now()

        initAdapter()
        initTipsAdapter()
        setPrivacyListener()
        bindUserInfo()
        getData()
        binding.back.setOnClickListener { finish() }


        // currentPay 0 routes the purchase to buyWeixin and 1 routes it to buyZfb; refreshData
        // only updates the two check icons to match.
        binding.weixinLayout.setOnClickAnim {
            currentPay = 0
            refreshData()
        }
        binding.zhifubaoLayout.setOnClickAnim {
            currentPay = 1
            refreshData()
        }
        binding.buy.setOnClickAnim {
            // Returns while no plans are loaded, so itemList[currentSelectIndex] below cannot be
            // read from an empty list.
            if (itemList.isEmpty()) {
                return@setOnClickAnim
            }

            if (!BasicUtil.isLogin()) {
                JumpHelper.toLogin()
                return@setOnClickAnim
            }
            if (currentPay == 0) {
                // The callback reloads the profile header after the purchase so the VIP badge can
                // change.
                viewModel.buyWeixin(itemList[currentSelectIndex].id, this, { bindUserInfo() })
            } else {
                viewModel.buyZfb(itemList[currentSelectIndex].id, this, { bindUserInfo() })
            }

        }
    }

    /**
     * Refreshes the header each time the screen returns, for example after the login screen opened
     * by the buy button.
     */
    override fun onResume() {
        super.onResume()
        bindUserInfo()
    }

    /**
     * Does nothing when logged out, leaving the header views as the layout defines them; the VIP
     * icon is coloured or grey depending on BasicUtil.isPure().
     */
    private fun bindUserInfo() {
        if (BasicUtil.isLogin()) {
            binding.nameText.text = CommonUserVM.userNickName.value
            binding.avatar.loadCircleImage(CommonUserVM.userHead.value)
            binding.idText.text = "ID:${CommonUserVM.userId.value}"
            binding.idText.visibility = View.VISIBLE
            if (BasicUtil.isPure()) {
                binding.vip.setImageResource(R.mipmap.vip_icon)
            } else {
                binding.vip.setImageResource(R.mipmap.vip_icon_grey)
            }
        }
    }

    private fun getData() {
        // A null result is treated as an empty list. Selecting the first plan matches the initial
        // currentSelectIndex of 0, and an empty result shows a toast and closes the screen, since
        // nothing could be bought.
        viewModel.getData { list ->
            itemList.clear()
            itemList.addAll(list ?: arrayListOf())
            if (itemList.isNotEmpty()) {
                selectData(itemList.first())
            }
            adapter?.notifyDataSetChanged()
            if (itemList.isEmpty()) {
                toast("数据配置异常")
                finish()
            }
        }
    }


    private var currentPay = 0

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = RecyclerViewAdapter(itemList)
        binding.recyclerView.adapter = adapter
        adapter?.setEmptyView(R.layout.empty_view)
        // The index is stored before notifyDataSetChanged so that every row is redrawn by convert,
        // removing the old highlight and drawing the new one; selectData then updates the summary
        // price.
        adapter?.setOnItemClickListener { adapter, _, position ->
            this.currentSelectIndex = position
            adapter.notifyDataSetChanged()
            selectData(itemList[position])
        }
    }

    private fun initTipsAdapter() {
        // Sixteen fixed tiles in four columns give four rows.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewTips.layoutManager = gridLayoutManager
        val list: MutableList<RVTipsItem> = mutableListOf()
        list.add(RVTipsItem("自动备份", R.mipmap.icon_vip_01))
        list.add(RVTipsItem("密码保护", R.mipmap.icon_vip_02))
        list.add(RVTipsItem("桌面组件", R.mipmap.icon_vip_03))
        list.add(RVTipsItem("纪念日", R.mipmap.icon_vip_04))
        list.add(RVTipsItem("广告屏蔽", R.mipmap.icon_vip_05))
        list.add(RVTipsItem("去年今日", R.mipmap.icon_vip_06))
        list.add(RVTipsItem("待办事项", R.mipmap.icon_vip_07))
        list.add(RVTipsItem("数据导出", R.mipmap.icon_vip_08))
        list.add(RVTipsItem("高级编辑", R.mipmap.icon_vip_09))
        list.add(RVTipsItem("图库升级", R.mipmap.icon_vip_10))
        list.add(RVTipsItem("高级统计", R.mipmap.icon_vip_11))
        list.add(RVTipsItem("信箱权益", R.mipmap.icon_vip_12))
        list.add(RVTipsItem("个性装扮", R.mipmap.icon_vip_13))
        list.add(RVTipsItem("延长语音", R.mipmap.icon_vip_14))
        list.add(RVTipsItem("气泡", R.mipmap.icon_vip_15))
        list.add(RVTipsItem("自定义事件", R.mipmap.icon_vip_16))

        val adapter = RecyclerViewItemAdapter(list)
        binding.recyclerViewTips.adapter = adapter
    }

    data class RVTipsItem(
        val title: String,
        val icon: Int,
    )

    /**
     * Binds each benefit tile's icon and title.
     */
    inner class RecyclerViewItemAdapter(data: MutableList<RVTipsItem>) :
        BaseQuickAdapter<RVTipsItem, BaseViewHolder>(R.layout.item_layout_vip_tips, data) {
        override fun convert(holder: BaseViewHolder, item: RVTipsItem) {
            holder.setImageResource(R.id.iv_cover, item.icon)
            holder.setText(R.id.tv_name, item.title)
        }

    }

    /**
     * Inner class so that convert can read the activity's currentSelectIndex when choosing each
     * row's background.
     */
    inner class RecyclerViewAdapter(data: MutableList<PriceDTO>) :
        BaseQuickAdapter<PriceDTO, BaseViewHolder>(R.layout.item_layout_vip, data) {

        override fun convert(holder: BaseViewHolder, item: PriceDTO) {
            // Compares against the holder's layout position, so the highlight follows list order
            // rather than the plan's id.
            if (currentSelectIndex == holder.layoutPosition) {
                holder.getView<View>(R.id.container)
                    .setBackgroundResource(R.drawable.shape_round_d4efe0_8)
            } else {
                holder.getView<View>(R.id.container)
                    .setBackgroundResource(R.drawable.shape_round_f3f9f8_8)
            }
            // Prices are stored in hundredths: a value whose string is 1990 becomes 19.9. Dividing
            // by 100 always has an exact decimal result, so BigDecimal.divide without a rounding
            // mode cannot throw here.
            holder.getView<TextView>(R.id.tv_price)
                .text =
                SpanUtils().append("￥").setFontSize(12, true)
                    .append(
                        BigDecimal(item.realPrice.toString())
                            .divide(BigDecimal("100")).toString()
                    )
                    .create()

            // The corner flag is hidden when angleInfo is empty or only whitespace.
            holder.setGone(
                R.id.tv_flag,
                TextUtils.isEmpty(item.angleInfo.trim())
            )

            holder.getView<TextView>(R.id.tv_time)
                .text = item.title

            holder.getView<TextView>(R.id.tv_old)
                .apply {
                    text = SpanUtils().append("￥").setFontSize(10, true)
                        .append(
                            BigDecimal(item.oriPrice.toString())
                                .divide(BigDecimal("100")).toString()
                        )
                        .create()
                    // OR-ing the strike-through flag leaves it unchanged when a recycled view
                    // already has it, so rebinding is harmless.
                    paintFlags =
                        paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                }
        }
    }

    /**
     * Only swaps the selected and unselected icons for the two payment rows; it does not start a
     * payment.
     */
    private fun refreshData() {
        if (currentPay == 0) {
            binding.selectWeixin.setImageResource(R.mipmap.icon_select)
            binding.selectZhifubao.setImageResource(R.mipmap.icon_unselect)
        } else {
            binding.selectWeixin.setImageResource(R.mipmap.icon_unselect)
            binding.selectZhifubao.setImageResource(R.mipmap.icon_select)
        }
    }

    /**
     * Shows the chosen plan's real and original price in the summary area, using the same
     * hundredths-to-units conversion as the list rows.
     */
    private fun selectData(data: PriceDTO) {
        binding.price.text = SpanUtils()
            .append("￥")
            .setFontSize(12, true)
            .append(
                BigDecimal(data.realPrice.toString())
                    .divide(BigDecimal("100")).toString()
            )
            .create()

        binding.oldPrice.text = SpanUtils()
            .append("￥")
            .setFontSize(10, true)
            .append(
                BigDecimal(data.oriPrice.toString())
                    .divide(BigDecimal("100")).toString()
            )
            .create()

    }

    private fun setPrivacyListener() {
        val str = "购买代表您同意" + "《会员服务协议》"
        val spannableBuilder = SpannableStringBuilder(str)
        // The span range covers exactly the bracketed agreement title at the end of the text, so
        // only that part is coloured and clickable.
        val startIndex = str.indexOf("《会员服务协议》")
        val endIndex = startIndex + "《会员服务协议》".length
        spannableBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#71D561")),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = "http://diary.example/web/riji/member.html"
                startWebAct(url)
            }

            // Keeps the link in the same colour as the foreground span and removes the default
            // underline that ClickableSpan would draw.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#71D561")
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacy.text = spannableBuilder
        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan and
        // the agreement link cannot be tapped.
        binding.privacy.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * super.onBackPressed is called inside dialog callbacks rather than directly, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The ad_free_good key is checked first and takes precedence over ad_reward; when neither
        // is enabled, back works normally.
        if (BasicUtil.isEnableConfigWithKey("ad_free_good")) {
            AppHelper.showConfirmDialog(this,
                title = "五星好评解锁,免广告打扰",
                confirm = {
                    val good = GoodUtil {
                        toast("解锁成功")
                        super.onBackPressed()
                    }
                    lifecycle.addObserver(good)
                },
                cancel = {
                    super.onBackPressed()
                }
            )
        } else if (BasicUtil.isEnableConfigWithKey("ad_reward")) {
            // With ad_reward, confirming shows a rewarded ad through BasicUtil.adReward, and the
            // screen closes only from its success callback; cancelling closes the screen at once.
            AppHelper.showConfirmDialog(this,
                title = "五星好评解锁,免广告打扰",
                confirm = {
                    BasicUtil.adReward(this, success = {
                        toast("解锁成功")
                        super.onBackPressed()
                    })
                },
                cancel = {
                    super.onBackPressed()
                }
            )
        } else {
            super.onBackPressed()
        }
    }
}
