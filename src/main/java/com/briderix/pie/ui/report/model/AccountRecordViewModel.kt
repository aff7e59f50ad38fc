package com.briderix.pie.ui.report.model

import com.briderix.arch.common.DateUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.order.getRechargeCashgiftRecordData
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.bean.payment.C2CConfirmWithdraw
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.bean.payment.RechargeRecordById
import com.briderix.pie.data.bean.payment.RechargeWithdrawalCount
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.data.bean.payment.TsRecordById
import com.briderix.pie.data.bean.payment.WithdrawRecordById
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime

/**
 * View model of the deposit and withdrawal records and their details (and the C2C deals they
 * lead to); the tabs of one records page share its date window. Every answer comes on the main
 * thread.
 */
class AccountRecordViewModel : BaseViewModel() {

    /** Now, as the records page first saw it. */
    val today: LocalDateTime = LocalDateTime.now()

    /** End of the date window (the last instant of its last day). */
    var chooseDay: LocalDateTime = today

    /** Start of the date window (midnight of its first day). */
    var startDay: LocalDateTime = today

    /** The earliest day the records may go back to; set on their first load. */
    lateinit var earliestDay: LocalDateTime

    /** Whether the records set up their date window already. */
    val initialized: Boolean get() = ::earliestDay.isInitialized

    /** Whether the window is a picked range of days rather than one day. */
    var rangeMode: Boolean = false

    /** Whether the records page of the wallet tab was loaded once. */
    var loaded: Boolean = false

    /**
     * Page [pageNo] of the deposits and withdrawals ([type] 0 both, 1 deposits, 2 withdrawals) from
     * [startDay] to [endDay], sorted by [sortField] in [sortOrder], with the counts and sums of the
     * window.
     */
    fun getRechargeWithdrawalLog(
        startDay: LocalDateTime, endDay: LocalDateTime, pageNo: Int, type: Int, sortField: String, sortOrder: String
    ): Observable<Pair<RechargeWithdrawalLog, RechargeWithdrawalCount>> {
        val start = time(startDay)
        val end = time(endDay)
        val page = dataService.getRechargeWithdrawalLog(
            RechargeWithdrawalLog.Req(start, end, pageNo, type, sortField, sortOrder).toApiRequest()
        ).flatMap { it.flatMap() }
        val count = dataService.getRechargeWithdrawalCount(RechargeWithdrawalCount.Req(start, end).toApiRequest())
            .flatMap { it.flatMap() }
        return Observable.zip(page, count) { p, c -> Pair(p, c) }.applySchedulers()
    }

    /** The deposit [id]. */
    fun getRechargeRecordById(id: Long): Observable<ApiResponse<RechargeRecordById>> =
        dataService.getRechargeRecordById(RechargeRecordById.Req(id).toApiRequest()).applySchedulers()

    /** The withdrawal [id]. */
    fun getWithdrawRecordById(id: Long): Observable<ApiResponse<WithdrawRecordById>> =
        dataService.getWithdrawRecordById(WithdrawRecordById.Req(id).toApiRequest()).applySchedulers()

    /** The member transfer [id]. */
    fun getTransferRecordDetail(id: Int): Observable<ApiResponse<TsRecordById>> =
        dataService.getTransferRecordDetail(TsRecordById.Req(id.toLong()).toApiRequest()).applySchedulers()

    /** The deposit gift [id]. */
    fun getRechargeCashgiftRecord(id: Long): Observable<ApiResponse<getRechargeCashgiftRecordData>> =
        dataService.getRechargeCashgiftRecord(getRechargeCashgiftRecordData.Req(id).toApiRequest()).applySchedulers()

    // ---- C2C deals behind deposit and withdrawal records ----

    /** The C2C deal [dealOrderNo]. */
    fun getCtcDetailById(dealOrderNo: String): Observable<ApiResponse<CtcDetailById>> =
        dataService.ctcDetail(CtcDetailById.Req(dealOrderNo).toApiRequest()).applySchedulers()

    /** Cancels the C2C deal [dealOrderNo]. */
    fun getCancelCtc(dealOrderNo: String): Observable<ApiResponse<Any>> =
        dataService.cancelTransaction(C2CCancelTransactionOrder.Req().also { it.dealOrderNo = dealOrderNo }.toApiRequest())
            .applySchedulers()

    /** Withdraws the appeal of the C2C deal [dealOrderNo]. */
    fun getCancelAppeal(dealOrderNo: String): Observable<ApiResponse<Any>> =
        dataService.cancelAppeal(CtcAppealDetailById.Req(dealOrderNo).toApiRequest()).applySchedulers()

    /** Confirms with the fund password [md5Password] that the money of the deal [dealOrderNo] arrived. */
    fun getConfirmReceiver(dealOrderNo: String, md5Password: String): Observable<ApiResponse<Any>> =
        dataService.confirmReceiver(C2CConfirmWithdraw.Req(dealOrderNo, md5Password).toApiRequest()).applySchedulers()

    private fun time(dateTime: LocalDateTime): String = DateUtils.formatTime(DateUtils.toDate(dateTime).time)
}
