package com.briderix.pie.ui.game.append

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.append.cart.CartItemBinder
import com.briderix.pie.ui.game.core.SharePopup

/**
 * The append page: the lines of a shared order (the global share order) with their
 * multiples, which the user may change or drop, the total, and the confirm button that places the
 * lines again at the lottery's issue on sale (through [CartOrderFragmentDialog2]).
 */
class AppendActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {

    val model: AppendState by ModelDelegate(AppendState::class.java)

    /** The order followed, with the lines the user keeps and their multiples. */
    lateinit var data: ShareOrder

    private val adapter = ItemAdapter()
    private lateinit var txtTitle: TextView
    private lateinit var txtTotal: TextView

    /** The bets of the kept lines over the issues chased. */
    val totalBetCount: Int
        get() = data.items.sumOf { it.betCount } * issueCount

    /** How many issues the lines are chased over (the issue on sale and those after it; empty: 1). */
    val issueCount: Int
        get() = findViewById<EditText>(R.id.edit_counter).text.toString().toIntOrNull()?.takeIf { it > 0 } ?: 1

    /** What the kept lines cost over the issues chased. */
    val totalAmount: Double
        get() = AmountFormatter.multiply(data.items.fold(0.0) { sum, it -> AmountFormatter.add(sum, it.orderAmount) }, issueCount.toDouble())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_append)
        val shared = AppGlobals.globe.shareOrder
        if (shared == null || shared.items.isEmpty()) {
            ToastUtils2.show(R.string.game_append_empty)
            finish()
            return
        }
        // The page works on its own copy of the lines, so the shared order stays as it was shared.
        data = shared.copy(items = shared.items.map { copyOf(it) })
        txtTitle = findViewById(R.id.txt_title)
        txtTotal = findViewById(R.id.txt_total)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        adapter.setOnClickListener(this)
        adapter.setItems(data.items.map { CartItemBinder(it) })
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (data.items.isEmpty()) return@setOnClickListener
            CartOrderFragmentDialog2.create().show(supportFragmentManager, "order")
        }
        findViewById<EditText>(R.id.edit_counter).doAfterTextChanged { showTotal() }
        AppendState.active = true
        model.loadIssue(data.lotteryId.toInt()).subscribe({ showTitle() }, { it.printStackTrace() }).addTo(onDestroyComposite)
        model.loadChaseEnabled(data.lotteryId.toInt()).subscribe({
            findViewById<View>(R.id.layout_counter).visibility = if (it) View.VISIBLE else View.GONE
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
        showTitle()
        showTotal()
    }

    private fun copyOf(item: Order.Item): Order.Item = Order.Item(
        item.fullName, item.awardItems, item.rowNo, item.issueNo, item.lotteryId, item.oneLevelPlayId, item.unit,
        item.betCount, item.threeLevelPlayId, item.betTimes, item.orderAmount, item.twoLevelPlayId, item.noRandomPick,
        item.playName, item.sessionId
    ).also {
        it.specialId = item.specialId
        it.limitPlan = item.limitPlan
        it.lotteryCode = item.lotteryCode
        it.playGroup = item.playGroup
        it.extraCode = item.extraCode
        it.lotteryName = item.lotteryName
    }

    private fun showTitle() {
        txtTitle.text = getString(R.string.game_append_title, AppendStateHolder.gameName(), AppendState.issueNo)
    }

    private fun showTotal() {
        txtTotal.text = getString(R.string.game_append_total, totalBetCount, AmountFormatter.format(totalAmount))
    }

    override fun onClick(v: View) {
        val holder = AdapterUtils.getHolder(v)
        val row = holder.getItem<CartItemBinder>()
        if (v.id == R.id.img_delete) {
            data = data.copy(items = data.items.filter { it !== row.getItem() })
            adapter.remove(row)
            showTotal()
        }
    }

    /** A multiple field lost the focus: the line's multiple and amount follow it (empty: 1). */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus || v !is EditText) return
        val holder = AdapterUtils.getHolder(v)
        val item = holder.getItem<CartItemBinder>().getItem()
        val times = v.text.toString().toIntOrNull()?.takeIf { it > 0 } ?: 1
        if (times != item.betTimes) {
            val perTime = if (item.betTimes > 0) item.orderAmount / item.betTimes else item.unit * item.betCount
            item.betTimes = times
            item.orderAmount = AmountFormatter.multiply(perTime, times.toDouble())
            adapter.notifyItemChanged(holder.itemPosition())
            showTotal()
        }
    }

    /** The order was placed: the user may share it; the page closes after. */
    fun onPostOrderSuccess(order: Order, issueNo: String) {
        ToastUtils2.show(R.string.game_bet_success)
        setResult(Activity.RESULT_OK)
        val share = ShareOrder(1, 202, totalAmount, order.orderId, "", order.orderGroupNo, issueNo, data.lotteryId, data.items)
        if (GameSettings.canShare(share.totalOrderAmount)) {
            SharePopup(this, true).showWithOrder(0, share)
        } else {
            finish()
        }
    }

    /** The chase was placed: the page closes. */
    fun onPostChaseSuccess() {
        ToastUtils2.show(R.string.game_bet_success)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Shares [order] to the chat room and closes the page. */
    fun share(order: ShareOrder) {
        GameSettings.shareOrder(order)
        finish()
    }

    override fun onDestroy() {
        AppendState.active = false
        super.onDestroy()
    }
}
