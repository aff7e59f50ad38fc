package com.briderix.pie.ui.cash

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.briderix.arch.AppContext
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import razerdp.basepopup.BasePopupWindow

/**
 * The filter of the C2C seller orders: the pay type (all, bank card, Alipay, USDT, receipt code)
 * and the amount range (all, 0-999, 1000-10000, above 10000). "确定" posts event 2001279 with the
 * JSON list [pay type, range], which the order list reloads with.
 */
class FilterPopup(context: Context) : BasePopupWindow(context) {

    // The choices made so far (0: all); the content is built by the base constructor, the
    // choices change them only on a tap.
    private var payType: Int = 0
    private var range: Int = 0

    override fun onCreateContentView(): View {
        val root = createPopupById(R.layout.layout_pop_c2c_deposit)
        val context = root.context
        val panel = root as? LinearLayout ?: LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL }
        panel.setBackgroundColor(Color.WHITE)
        panel.addView(label(context, "支付方式"))
        panel.addView(choices(context, PAY_TYPES) { payType = it })
        panel.addView(label(context, "金额范围"))
        panel.addView(choices(context, RANGES) { range = it })
        panel.addView(Button(context).apply {
            text = "确定"
            setOnClickListener {
                RxBus.post(2001279, AppContext.converter().toJson(listOf(payType.toString(), range.toString())))
                dismiss()
            }
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return if (panel === root) root else panel
    }

    private fun label(context: Context, text: String) = TextView(context).apply {
        this.text = text
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, 0)
    }

    private fun choices(context: Context, options: List<Pair<String, Int>>, onChoice: (Int) -> Unit): RadioGroup {
        val group = RadioGroup(context)
        group.orientation = RadioGroup.HORIZONTAL
        options.forEachIndexed { index, (title, value) ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = title
                isChecked = index == 0
                setOnCheckedChangeListener { _, checked -> if (checked) onChoice(value) }
            })
        }
        return group
    }

    private companion object {
        val PAY_TYPES = listOf("全部" to 0, "银行卡" to 1, "支付宝" to 2, "USDT" to 4, "收款码" to 8)
        val RANGES = listOf("全部" to 0, "0-999" to 1, "1000-10000" to 2, "10000以上" to 3)
    }
}
