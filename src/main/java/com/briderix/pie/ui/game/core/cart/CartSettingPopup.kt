package com.briderix.pie.ui.game.core.cart

import android.content.Context
import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import razerdp.basepopup.BasePopupWindow

/**
 * The A cart's unit menu: 元, 角 or 分 for the amount of one bet; the unit in use ([unit] "1", "0.1"
 * or "0.01") is marked. Choosing one tells the listener and closes the menu.
 */
class CartSettingPopup(context: Context?, unit: String) : BasePopupWindow(context) {

    interface OnUnitSelectedListener {
        fun onYuanSelected()
        fun onJiaoSelected()
        fun onFenSelected()
    }

    private var listener: OnUnitSelectedListener? = null

    init {
        val units = listOf(R.id.txt_yuan to "1", R.id.txt_jiao to "0.1", R.id.txt_fen to "0.01")
        units.forEachIndexed { index, (id, value) ->
            val item = findViewById<TextView>(id)
            item.isSelected = value == unit
            item.setOnClickListener {
                when (index) {
                    0 -> listener?.onYuanSelected()
                    1 -> listener?.onJiaoSelected()
                    else -> listener?.onFenSelected()
                }
                dismiss()
            }
        }
    }

    fun setOnUnitSelectedListener(listener: OnUnitSelectedListener) {
        this.listener = listener
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_cart_unit)
}
