package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.lottery.CopyPlan
import com.briderix.pie.data.bean.lottery.PlanHistory
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.common.CustomKeyboardHelper
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.OrderCartFragment
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The detail of an expert's plan: the plan's recent issues with its predictions and hits,
 * and a cart to bet the plan's numbers (OrderCartFragment). Opened from the copy-plan tab with the
 * plan list's request ("01"), the plan type ("02"), the play's name ("03"), the play's picked numbers
 * ("04"), its odds ("05"), the expert's name ("06") and the plan's id ("07").
 */
class PlanDetailActivity : BaseActivity() {

    val model: GameViewModel by ModelDelegate(GameViewModel::class.java)

    /** The play path (type, plan, play) of the plan's play, for the order lines. */
    var mPlayIds: List<Int> = emptyList()

    /** The odds of the plan's play. */
    var mPlays: List<QueryPlayByLotteryId.OddsConfig> = emptyList()

    /** The amount keyboard of the cart (set by the cart). */
    lateinit var keyBoardUtil: CustomKeyboardHelper

    /** Height the cart keeps free for the amount keyboard. */
    var specialHigh = 0

    /** The plan's cart. */
    val cartFragment: OrderCartFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.container_cart) as? OrderCartFragment ?: OrderCartFragment()
    }

    private val adapter = ItemAdapter()
    private var planName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_plan_detail)
        val extras = intent.extras ?: Bundle()
        val request = extras.getParcelable<CopyPlan.CopyPlanReq>("01")
        val planType = extras.getInt("02")
        planName = extras.getString("03") ?: ""
        @Suppress("UNCHECKED_CAST")
        (extras.getSerializable("04") as? ArrayList<BetNumber>)?.forEach { model.addNumber(it) }
        mPlays = extras.getParcelableArrayList("05") ?: emptyList()
        val expertName = extras.getString("06") ?: ""
        findViewById<TextView>(R.id.txt_title).text = "$expertName $planName"
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        if (request != null) {
            mPlayIds = model.findPlayPath(request.playId)
            loadHistory(request, planType)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container_cart, cartFragment).commit()
        }
    }

    private fun loadHistory(request: CopyPlan.CopyPlanReq, planType: Int) {
        val req = PlanHistory.PlanHistoryReq(intent.getLongExtra("07", 0), 1, 20, AppGlobals.globe.userId, request.playId, planType, "", request.issueNo)
        model.getRecentHistory(req).subscribe({ history ->
            adapter.setItems(history.records.map { PlanDetailItem(it, planName) })
        }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
    }

    /** Unpicks the plan's numbers (the cart was emptied). */
    fun clearSelected() {
        model.clearNumbers()
    }

    /** Hides the amount keyboard if it shows. */
    fun dismissKeyBoard() {
        if (::keyBoardUtil.isInitialized) keyBoardUtil.hide()
    }
}
