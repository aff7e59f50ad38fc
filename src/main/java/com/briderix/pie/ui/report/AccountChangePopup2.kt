/*
 * Shows a popup of cash-gift filter buttons in a three-column grid and reports the chosen option
 * to an AccountChangeListener. onCreateContentView creates the adapter, and the init block fills
 * it with one AccountItem per Cashgift, so the content view must exist before init runs. A pick
 * reaches the listener through the row's own button listener or through the adapter's click
 * listener, and the popup then closes. Any close reports onCancel through callback.
 */
package com.briderix.pie.ui.report

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.LinearRecyclerBaseBinding
import com.briderix.pie.binding.PopAccountItemBinding
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.report.Cashgift
import com.briderix.pie.ui.report.item.AccountOption
import com.briderix.pie.ui.report.model.AccountChangeListener
import razerdp.basepopup.BasePopupWindow

/**
 * 账变记录筛选
 */
class AccountChangePopup2(
    private val activity: FragmentActivity,
    private val cashgifts: List<Cashgift>,
    private val selectedType: Int,
    private val listener: AccountChangeListener
) : BasePopupWindow(activity) {
    private lateinit var adapter: ItemAdapter
    private lateinit var binding: LinearRecyclerBaseBinding
    /**
     * Set to the constructor's listener at the end of initItems. It can be read from outside but
     * is set only here. The adapter click path and onDismiss both go through it.
     */
    var callback: AccountChangeListener? = null
        private set

    init {
        initItems()
    }

    private fun initItems() {
        val data = mutableListOf<AccountItem>()

        QueryBusinessType.WalletLogType()
        cashgifts.forEach {
            // Adds one button per Cashgift, in list order. Type 0 gets a fixed label instead of
            // its name. Every item receives the same selectedType.
            data.add(AccountItem(selectedType, AccountOption(it.cashgiftType, if (it.cashgiftType == 0) "全部" else it.cashgiftName), listener, this))
        }

        adapter.items = data.toMutableList()
        // The lambda reads callback when a click happens, so assigning callback after this line
        // still takes effect.
        adapter.setOnClickListener { v ->
            callback?.onItemClick(v)
            dismiss()
        }

        callback = listener
    }

    override fun onCreateContentView(): View {
        val contentView = createPopupById(R.layout.layout_pop_account_change)
        binding = DataBindingUtil.bind<LinearRecyclerBaseBinding>(contentView.findViewById(R.id.pop_account_change))!!
        // With three columns, seven options take three rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(MyApp.INSTANCE, 3)
        binding.recyclerView.layoutManager = layoutManager
        adapter = ItemAdapter()
        binding.recyclerView.adapter = adapter
        return contentView
    }

    override fun onDismiss() {
        super.onDismiss()
        // callback is set during construction, so every dismissal also calls onCancel, including
        // one that follows a pick.
        callback?.onCancel()
    }

    class AccountItem(
        private val type: Int,
        val data: AccountOption,
        private val listener: AccountChangeListener,
        val dialog: AccountChangePopup2
    ) : AdapterEntry() {

        override fun getLayout(): Int = R.layout.item_pop_account

        override fun bind(holder: ViewHolder) {
            val binding: PopAccountItemBinding = holder.binding()
            val btn = binding.btn

            btn.text = data.name
            btn.setOnClickListener {
                listener.onItemClick(it)
                // dismiss is called only while the popup is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
            }

            // An option is drawn as selected when its type equals selectedType. For example,
            // selectedType 0 highlights the entry labelled for type 0.
            if (type == data.type) {
                btn.setBackgroundResource(R.drawable.shape_round_white_10dp_press)
                btn.setTextColor(Color.parseColor("#ffffff"))
            } else {
                btn.setBackgroundResource(R.drawable.shape_round_white_10dp_with_stroke)
                btn.setTextColor(Color.parseColor("#333333"))
            }

            holder.addOnClickListener(R.id.btn)
        }
    }

}
