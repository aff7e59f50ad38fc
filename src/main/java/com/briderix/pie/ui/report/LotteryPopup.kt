/*
 * Shows a popup with a three-column grid of lotteries, headed by a "全部" (all) entry, and
 * highlights the one whose id equals selectedLotteryId. The init block runs populateList, which
 * attaches the layout manager and adapter to the recycler in the content view. It then fills the
 * items and installs a click handler that reports through currentListener and then dismisses.
 * currentListener is assigned last, and the same reference is notified when the popup is
 * dismissed.
 */
package com.briderix.pie.ui.report

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.binding.SingleCheckBindingBase
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.report.model.AccountChangeListener

class LotteryPopup(
        private val mContext: FragmentActivity,
        private val list: List<QueryAllLottery>,
        private val selectedLotteryId: Int,
        private val listener: AccountChangeListener) :
        razerdp.basepopup.BasePopupWindow(mContext),
        View.OnClickListener {
    /**
     * Null until populateList finishes; onDismiss and the item click handler both go through it.
     */
    var currentListener: AccountChangeListener? = null
        private set
    /**
     * Initialized before the init block because it is declared above it; Kotlin runs initializers
     * in declaration order, so moving init higher would leave adapter null when populateList uses
     * it.
     */
    private val adapter = ItemAdapter()

    override fun onDismiss() {
        super.onDismiss()

        currentListener?.onDismiss()
    }

    /**
     * Closes the popup with dismiss(false), whatever view was clicked.
     */
    override fun onClick(view: View) {
        dismiss(false)
    }

    override fun onCreateContentView(): View {
        return createPopupById(com.briderix.pie.R.layout.layout_only_recycler)
    }

    override fun setOnBeforeShowCallback(mOnBeforeShowCallback: razerdp.basepopup.BasePopupWindow.OnBeforeShowCallback): razerdp.basepopup.BasePopupWindow {
        return super.setOnBeforeShowCallback(mOnBeforeShowCallback)
    }

    private fun populateList() {
        // The view is looked up from the content view inflated in onCreateContentView(). That view must contain
        // R.id.recycler.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        val layoutManager = GridLayoutManager(MyApp.INSTANCE, 3)
        layoutManager.spanSizeLookup = LotterySpanLookup()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Only lotteryName is set on this entry; its id keeps whatever default QueryAllLottery
        // gives.
        val all = QueryAllLottery()
        all.lotteryName = "全部"
        val list = mutableListOf<AdapterEntry>()
        list.add(LotteryPopup.LotteryItem(all, this.selectedLotteryId))


        // Items keep the order of the given list and follow the "all" entry.
        this.list.forEach { list.add(LotteryPopup.LotteryItem(it, selectedLotteryId)) }

        adapter.setItems(list.toList())
        adapter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Before populateList finishes, currentListener is null, so no notification or
                // refresh happens. The popup is still closed through dismiss() either way.
                if (currentListener != null) {
                    currentListener?.onItemClick(v)
                    // Rebinding reuses each item's fixed lotteryId, so the highlight stays on the
                    // entry given as selectedLotteryId.
                    adapter.notifyDataSetChanged()
                }

                dismiss()
            }
        })

        currentListener = listener
    }

    init {

        populateList()
    }

    /**
     * One checkable cell; it is highlighted with the pressed shape and white text when lotteryId
     * equals this lottery's id, and otherwise outlined with dark text.
     */
    class LotteryItem(
            val ids: QueryAllLottery,
            private val lotteryId: Int) : BaseBindingItem() {
        override fun getLayout(): Int {
            return com.briderix.pie.R.layout.item_simple_checkable
        }

        override fun bind(holder: ViewHolder) {
            val b = holder.binding() as SingleCheckBindingBase
            b.checkbox.text = this.ids.lotteryName
            if (this.lotteryId == this.ids.id) {
                b.checkbox.setBackgroundResource(com.briderix.pie.R.drawable.shape_round_white_10dp_press)
                b.checkbox.setTextColor(Color.parseColor("#ffffff"))
            } else {
                b.checkbox.setBackgroundResource(com.briderix.pie.R.drawable.shape_round_white_10dp_with_stroke)
                b.checkbox.setTextColor(Color.parseColor("#333333"))
            }

            // Registers the checkbox id with the adapter's click handling.
            holder.addOnClickListener(com.briderix.pie.R.id.checkbox)
        }
    }
}
