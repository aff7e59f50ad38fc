/*
 * Builds a popup that lists wallet-log business types as buttons in a five-column grid, using the
 * first two QueryBusinessType groups. The init block runs populateList, which flattens the data
 * into one adapter list: an "all" button, a header, one group's types, a second header, then the
 * other group's types. It records where the second header lands so that the span lookup set up in
 * onCreateContentView can widen it to a full row. A button is highlighted when its businessType
 * equals selectedType, and a click reports to the AccountChangeListener and closes the popup.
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
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.binding.ButtonBinding
import com.briderix.pie.binding.LinearRecyclerBaseBinding
import com.briderix.pie.binding.PopAccountItemBinding
import com.briderix.pie.binding.SingleTextBinding4
import com.briderix.pie.ui.report.model.AccountChangeListener

class AccountChangePopup(
        private val mContext: FragmentActivity,
        private val data: List<QueryBusinessType>,
        private val selectedType: String,
        private val listener: AccountChangeListener) : razerdp.basepopup.BasePopupWindow(mContext) {
    private lateinit var binding: LinearRecyclerBaseBinding
    /**
     * Stays null until populateList completes, so if that method returns early, neither adapter
     * clicks nor onDismiss reach the listener.
     */
    var currentListener: AccountChangeListener? = null
        private set
    /**
     * Assigned only in onCreateContentView, but populateList reads it from init, so that
     * assignment must already have happened or the lateinit access throws.
     */
    private lateinit var adapter: ItemAdapter
    /**
     * Adapter index of the second section header; it stays 0 until populateList sets it.
     */
    private var fundHeaderPosition = 0

    init {
        populateList()
    }

    override fun onDismiss() {
        super.onDismiss()

        currentListener?.onDismiss()
    }

    override fun onCreateContentView(): View {
        val contentView = createPopupById(R.layout.layout_pop_account_change)
        // The !! makes a failed bind throw at once instead of leaving binding unset.
        binding = DataBindingUtil.bind<LinearRecyclerBaseBinding>(contentView.findViewById(R.id.pop_account_change))!!
        // The span lookup reads fundHeaderPosition on each layout pass, so it uses the value
        // populateList stores; every other entry takes one of the five columns.
        val layoutManager = GridLayoutManager(MyApp.INSTANCE, 5)
        // The "all" entry, the game header and the fund header take the whole row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (position == 0 ||
                    position == 1 ||
                    position == fundHeaderPosition) 5 else 1
        }

        binding.recyclerView.layoutManager = layoutManager
        adapter = ItemAdapter()
        binding.recyclerView.adapter = adapter
        return contentView
    }

    private fun populateList() {
        // Needs at least two groups, each with a non-empty type list; otherwise nothing is added,
        // no click listener is set and currentListener stays null.
        if (data.size<2|| data[0].walletLogTypeList.isNullOrEmpty() ||data[1].walletLogTypeList.isNullOrEmpty()){
            return
        }
        val list = mutableListOf<AdapterEntry>()
        // This entry has an empty businessType, so it is highlighted when selectedType is empty.
        val all = QueryBusinessType.WalletLogType()
        all.businessTypeName = "全部"
        all.businessType = ""
        list.add(AccountChangePopup.AccountLineItem(selectedType, all, listener, this))

        val gameAdded = data[0].walletLogTypeList.sortedWith(BusinessTypeComparatorA())
        val fundAdded = data[1].walletLogTypeList.sortedWith(BusinessTypeComparatorB())

        list.add(AccountChangePopup.AccountSectionHeader("游戏账变"))
        // Section contents follow data[0].code, not the header text: with code "game", the first
        // section gets data[0]'s types and the second gets data[1]'s; with code "fund" they swap,
        // so the first shows data[1] and the second shows data[0].
        if (data[0].code == "game") {
            gameAdded.forEach { i -> list.add(AccountChangePopup.AccountTypeItem(selectedType, i, listener, this)) }
        } else {
            fundAdded.forEach { i -> list.add(AccountChangePopup.AccountTypeItem(selectedType, i, listener, this)) }
        }

        // Worked example: "all" at 0, the first header at 1 and four types at 2 to 5 give
        // fundHeaderPosition 6, which the span lookup widens to all five columns.
        fundHeaderPosition = list.size
        list.add(AccountChangePopup.AccountSectionHeader("资金账变"))
        if (data[0].code == "fund") {
            gameAdded.forEach { i -> list.add(AccountChangePopup.AccountTypeItem(selectedType, i, listener, this)) }
        } else {
            fundAdded.forEach { i -> list.add(AccountChangePopup.AccountTypeItem(selectedType, i, listener, this)) }
        }

        adapter.setItems(list.toList())
        // Goes through currentListener, which is set only after this call, at the end of
        // populateList.
        adapter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                currentListener?.onItemClick(v)
                dismiss()
            }
        })

        currentListener = listener
    }

    /**
     * Full-width title row that shows the given text.
     */
    class AccountSectionHeader(private val data: String) : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_pop_account_layout
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as SingleTextBinding4
            binding.layoutName.text = data
        }
    }

    /**
     * Wide button used for the "all" entry; it differs from AccountTypeItem only in its layout and
     * binding class.
     */
    class AccountLineItem(private val selectedType: String,
                          val data: QueryBusinessType.WalletLogType,
                          private val callbackListener: AccountChangeListener,
                          val dialog: AccountChangePopup) : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_pop_account_line
        }

        override fun bind(holder: ViewHolder) {
            val btn = holder.binding() as ButtonBinding
            btn.btn.text = this.data.businessTypeName
            // This listener reports straight to the listener passed in, and it closes the popup
            // only while the popup is showing.
            btn.btn.setOnClickListener {
                callbackListener.onItemClick(it)
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }
            if (this.selectedType == this.data.businessType) {
                btn.btn.setBackgroundResource(R.drawable.shape_round_white_10dp_press)
                btn.btn.setTextColor(Color.parseColor("#ffffff"))
            } else {
                btn.btn.setBackgroundResource(R.drawable.shape_round_white_10dp_with_stroke)
                btn.btn.setTextColor(Color.parseColor("#333333"))
            }

            // Also registers the button id with the adapter's click handling.
            holder.addOnClickListener(R.id.btn)
        }
    }

    /**
     * One grid cell per business type; selection and clicks behave as in AccountLineItem.
     */
    class AccountTypeItem(private val selectedType: String,
                          val data: QueryBusinessType.WalletLogType,
                          private val callbackListener: AccountChangeListener,
                          val dialog: AccountChangePopup) : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_pop_account
        }

        override fun bind(holder: ViewHolder) {
            val btn = holder.binding() as PopAccountItemBinding
            btn.btn.text = this.data.businessTypeName
            btn.btn.setOnClickListener {
                callbackListener?.onItemClick(it)

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }
            if (this.selectedType == this.data.businessType) {
                btn.btn.setBackgroundResource(R.drawable.shape_round_white_10dp_press)
                btn.btn.setTextColor(Color.parseColor("#ffffff"))
            } else {
                btn.btn.setBackgroundResource(R.drawable.shape_round_white_10dp_with_stroke)
                btn.btn.setTextColor(Color.parseColor("#333333"))
            }

            holder.addOnClickListener(R.id.btn)
        }
    }
}
