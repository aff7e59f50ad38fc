package com.briderix.pie.ui.game.append

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.rx.RxUtils
import com.briderix.domain.enties.Order
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.order.AddFollowOrder
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the append page: follows a shared order by placing its lines again, with
 * the multiples the user sets, at the lottery's issue on sale.
 */
class AppendState : BaseViewModel() {

    /** The issue on sale of [lotteryId] (kept for the page's title). */
    fun loadIssue(lotteryId: Int): Observable<String> {
        return RxUtils.applySchedulers(
            dataService.timerByLotteryId(TimerByLotteryId.Req(lotteryId).toApiRequest())
                .flatMap { it.flatMap() }
                .map { it.currentIssue }
                .doOnNext { issueNo = it })
    }

    /** Whether [lotteryId] can be chased over several issues (the game page offers 追号 only then). */
    fun loadChaseEnabled(lotteryId: Int): Observable<Boolean> {
        return RxUtils.applySchedulers(
            dataService.getQueryById(QueryById.Req(lotteryId).toApiRequest())
                .flatMap { it.flatMap() }
                .map { it.isChaseEnabled == 1 })
    }

    /**
     * Places [items] at the issue on sale; [requestKey] makes a repeated submit recognisable. The
     * balance follows the answer.
     */
    fun submitOrder(items: List<Order.Item>, requestKey: String): Observable<Order> {
        items.forEach { if (issueNo.isNotEmpty()) it.issueNo = issueNo }
        return RxUtils.applySchedulers(
            dataService.getAddOrder(Order.Req(items, requestKey).toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext {
                    AppGlobals.globe.updateUserBalance(it.userBalance)
                    AppGlobals.refreshBalance()
                })
    }

    /**
     * Chases [items] over [issueCount] issues: the server places them at the issue on sale and at each
     * issue after it; the balance follows the answer.
     */
    fun submitChase(items: List<Order.Item>, issueCount: Int, requestKey: String): Observable<AddFollowOrder> {
        items.forEach { if (issueNo.isNotEmpty()) it.issueNo = issueNo }
        return RxUtils.applySchedulers(
            dataService.getAddFollowOrder(AddFollowOrder.Req(items, issueCount, requestKey).toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext {
                    AppGlobals.globe.updateUserBalance(it.userBalance)
                    AppGlobals.refreshBalance()
                })
    }

    companion object {
        /** The issue the followed order goes to. */
        @JvmStatic
        var issueNo = ""

        /** Whether the append page is open (the game's carts leave its order alone). */
        @JvmStatic
        var active = false

        @JvmStatic
        fun isActive(): Boolean = active
    }
}
