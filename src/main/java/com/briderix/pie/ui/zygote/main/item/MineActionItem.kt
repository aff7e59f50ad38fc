/*
 * Renders one MineAction into a Groupie row. A filler action clears every view; any other action
 * fills the icon, title, description, a colour-coded subtitle, the badge and the trailing icon
 * from its fields. For a few specific title resources, when a non-trial user is logged in, the
 * description (and for one action, the subtitle) is replaced with live figures from MyApp or the
 * shared Globals.globe state. These figures are built as two-colour spans. The defaults are
 * written first, so the overrides replace them.
 */
package com.briderix.pie.ui.zygote.main.item

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.Globals
import com.briderix.pie.binding.BaseItemHeaderBinding
import com.briderix.pie.ui.common.LoginChecker
import com.xwray.groupie.databinding.BindableItem

class MineActionItem(val action: MineAction) : BindableItem<BaseItemHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_mine_action
    }

    /**
     * Login and trial state are read again on every bind, so rebinding the same item picks up a
     * changed login without rebuilding the item.
     */
    override fun bind(viewBinding: BaseItemHeaderBinding, position: Int) {
        // Row views are reused, so the filler row has to blank each view explicitly; otherwise it
        // would show whatever the previous row left behind.
        if (action.titleRes == R.string.mine_action_sambo_space_fill) {
            viewBinding.imgIcon.setImageResource(0)
            viewBinding.txtTitle.text = ""
            viewBinding.txtDesc.text = ""
            viewBinding.txtTitleSub.text = ""
            viewBinding.badge.visibility = View.GONE
            viewBinding.imgEnd.setImageResource(0)
        } else {

            viewBinding.imgIcon.setImageResource(action.iconRes)
            viewBinding.txtTitle.setText(action.titleRes)
            viewBinding.txtDesc.setText(action.desc)
            viewBinding.txtTitleSub.text = action.subTitle
            // The colour is picked from the raw subTitle: "高" gives green, "中" gives the
            // security-level colour, and any other value, including an empty one, gives red.
            viewBinding.txtTitleSub.setTextColor(
                when (action.subTitle) {
                    "高" -> ContextCompat.getColor(MyApp.INSTANCE, R.color.green)
                    "中" -> ContextCompat.getColor(MyApp.INSTANCE, R.color.mine_action_security_level)
                    else -> ContextCompat.getColor(MyApp.INSTANCE, R.color.Red)
                }
            )
            // The subtitle colour was already chosen above from the original subTitle, so it stays
            // the same after the rate is appended here.
            if (action.titleRes == R.string.mine_action_yuebao && MyApp.isLogin() && LoginChecker.isLoggedIn() && !LoginChecker.isTrial()) {
                val item = MyApp.yuebaoAccount()
                viewBinding.txtDesc.text = Html.fromHtml(
                    "昨日收益 <font color='#FB5508'>+${item.yesterdayRevenueAmount}</font>"
                )
                viewBinding.txtTitleSub.text = "${action.subTitle}年化率${item.baseAnnualRate}"
            }

            if (action.titleRes == R.string.mine_action_golden_fl && LoginChecker.isLoggedIn() && !LoginChecker.isTrial()) {
                // The spans are half-open ranges. With a label of length n, the grey span covers
                // [0, n). Appending "+12.5" then colours [n, n+5) orange.
                var style = SpannableStringBuilder()
                //设置文字
                var start = style.length
                style.append(StringUtils.getString(R.string.loan_limit_rflj1))
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                    start,
                    style.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start = style.length
                style.append("+" + Globals.globe.tvLjFl)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FB5508")),
                    start,
                    style.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                viewBinding.txtDesc.text = SpannedString(style)
            }
            if (action.titleRes == R.string.mine_action_vip_fl && LoginChecker.isLoggedIn() && !LoginChecker.isTrial() && Globals.globe.tvVipLjF.isNotEmpty()) {
                var style = SpannableStringBuilder()
                //设置文字
                var start = style.length
                style.append(StringUtils.getString(R.string.loan_limit_vip_rflj))
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                    start,
                    style.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start = style.length
                style.append("+" + Globals.globe.tvVipLjF)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FB5508")),
                    start,
                    style.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // A value of "0" builds the span but never shows it, so the row keeps its default
                // description.
                if (Globals.globe.tvVipLjF.toDouble() > 0) {
                    viewBinding.txtDesc.text = SpannedString(style)
                }
            }
            // The label is the same string resource used for the VIP row; only the appended
            // figure, tvXmj, differs.
            if (action.titleRes == R.string.mine_action_ssxm && LoginChecker.isLoggedIn() && !LoginChecker.isTrial() && Globals.globe.tvXmj.isNotEmpty()
            ) {
                var style = SpannableStringBuilder()
                //设置文字
                var start = style.length
                style.append(StringUtils.getString(R.string.loan_limit_vip_rflj))
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                    start,
                    style.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start = style.length
                style.append("+" + Globals.globe.tvXmj)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FB5508")),
                    start,
                    style.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (Globals.globe.tvXmj.toDouble() > 0) {
                    viewBinding.txtDesc.text = SpannedString(style)
                }
            }
            // The badge needs both a logged-in user and the action's flag, so a logged-out user
            // never sees a badge.
            viewBinding.badge.isVisible = LoginChecker.isLoggedIn() && action.badgeVisible

            // The colour is set on the whole TextView. Foreground spans still override it inside
            // their ranges, so only unspanned text takes descColorRes.
            viewBinding.txtDesc.setTextColor(ContextCompat.getColor(MyApp.INSTANCE, action.descColorRes))
            viewBinding.imgEnd.setImageResource(action.endIconRes)
        }
    }
}
