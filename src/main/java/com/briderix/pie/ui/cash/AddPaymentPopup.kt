package com.briderix.pie.ui.cash

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import razerdp.basepopup.BasePopupWindow

/**
 * The menu of the account list's header button: which kind of account the list shows (all, bank
 * cards, Alipay, USDT, third-party wallets, receipt codes). A choice is posted as event 2001271
 * with the kind's number, which the list keeps and reloads with.
 */
class AddPaymentPopup(context: Context) : BasePopupWindow(context) {

    override fun onCreateContentView(): View {
        val root = createPopupById(R.layout.layout_pop_cash_card)
        val context = root.context
        val menu = root as? LinearLayout ?: LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL }
        menu.setBackgroundResource(android.R.color.white)
        for ((title, kind) in KINDS) {
            menu.addView(TextView(context).apply {
                text = title
                textSize = 15f
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding * 2, padding, padding * 2, padding)
                setOnClickListener {
                    RxBus.post(2001271, kind)
                    dismiss()
                }
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return if (menu === root) root else menu
    }

    private companion object {
        val KINDS = listOf("全部" to 0, "银行卡" to 1, "支付宝" to 2, "USDT钱包" to 3, "第三方钱包" to 4, "收款码" to 8)
    }
}
