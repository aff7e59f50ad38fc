package com.briderix.pie.ui.auth

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ItemPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.di.GlideApp
import com.briderix.pie.utils.tools.setProfileAvatarUrl
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Receives the user's VIP upgrade progress for [fragment]: the avatar, the level, the valid bets
 * counted so far against what the next level asks (the progress bar is sized by
 * [VipProgressRunnable] once laid out), and the pager turned to the user's level.
 */
internal class VipUpgradeConsumer(private val fragment: VipFragment) : Consumer<VipUpgradeInfo> {

    override fun accept(info: VipUpgradeInfo) {
        fragment.myActivity.dismissLoading()
        fragment.level = info.vipLevel
        val view = fragment.requireView()
        val user = AppGlobals.globe.user
        setProfileAvatarUrl(view.findViewById<ImageView>(R.id.img_profile), GlideApp.with(fragment), user.headUrl)

        // The value is the valid bets counted; the maximum is that plus what the next level still asks.
        val txtValue = Ref.DoubleRef().apply { element = info.validBetAmount ?: 0.0 }
        val maxValue = Ref.DoubleRef().apply { element = txtValue.element + (info.neededValidBetAmount ?: 0.0) }
        val current = "VIP" + info.vipLevel
        view.findViewById<TextView>(R.id.tv_warn).text = AmountFormatter.format(txtValue.element)
        view.findViewById<TextView>(R.id.img_level).text = current
        view.findViewById<TextView>(R.id.tv_level).text = current + "\n" + AmountFormatter.format(txtValue.element)
        view.findViewById<TextView>(R.id.tv_level2).text = if (info.nextVipLevel == -1) {
            current + "\n"
        } else {
            "VIP" + info.nextVipLevel + "\n" + AmountFormatter.format(maxValue.element)
        }

        val pager = view.findViewById<ViewPager>(R.id.pager)
        val adapter = pager.adapter as ItemPagerAdapter
        val page = (0 until adapter.count).firstOrNull { (adapter.get(it) as VipItem).data.vipLevel == info.vipLevel }
        if (page != null) pager.currentItem = page
        view.post(VipProgressRunnable(fragment, info, txtValue, maxValue))
    }
}
