package com.briderix.pie.ui.report.model

import com.briderix.arch.common.DateUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.lottery.AddWalletAddressRecord
import com.briderix.pie.data.bean.lottery.QueryQbyIdListRecord
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.data.bean.lottery.QueryWashPage
import com.briderix.pie.data.bean.lottery.QueryWashTotal
import com.briderix.pie.data.bean.lottery.ThirdGameTypeRecord
import com.briderix.pie.data.bean.lottery.ThirdRebateWashRecord
import com.briderix.pie.data.bean.lottery.TotalReceiveAmountBean
import com.briderix.pie.data.bean.order.QueryAllAgentRechargeRecordVOData
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.bean.order.QueryPageReturnWaterSourceListData
import com.briderix.pie.data.bean.order.QueryShareGiftRecordVOData
import com.briderix.pie.data.bean.order.QueryTotal
import com.briderix.pie.data.bean.order.QueryWalletArtificialVOData
import com.briderix.pie.data.bean.order.QueryWalletGiftVOData
import com.briderix.pie.data.bean.order.QueryWalletReturnWaterVOData
import com.briderix.pie.data.bean.order.QueryWalletSignInVOData
import com.briderix.pie.data.bean.order.QueryWalletTransforVOData
import com.briderix.pie.data.bean.order.getFirstRechargeRecordData
import com.briderix.pie.data.bean.order.getLotteryRebateRecordData
import com.briderix.pie.data.bean.order.getReSettlementRecordData
import com.briderix.pie.data.bean.order.getThirdRebateRecordData
import com.briderix.pie.data.bean.report.RebateDayRecord
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * View model of the account changes (the wallet log), their detail pages and the wash-code
 * (third-party rebate) pages; every answer comes on the main thread.
 */
class AccountChangeViewModel : BaseViewModel() {

    // ---- wallet log ----

    /**
     * The first load of the account changes: page 1 of today's changes (newest first), today's
     * totals and the kinds of change for the filter. The totals and the kinds are null when their
     * call failed; a failed page fails the whole load.
     */
    fun getInitAccountData(): Observable<Triple<QueryPage, QueryTotal?, List<QueryBusinessType>?>> {
        val start = day(LocalDateTime.of(LocalDate.now(), LocalTime.MIN))
        val end = day(LocalDateTime.of(LocalDate.now(), LocalTime.MAX))
        val page = dataService.getQueryPage(QueryPage.Req("", 1, start, end, "createTime", "desc").toApiRequest())
            .flatMap { it.flatMap() }
        val total = dataService.getQueryTotal(QueryTotal.Req(start, end).toApiRequest()).map { Optional(it.body.data) }
            .onErrorReturnItem(Optional(null))
        val types = dataService.queryAllBusinessType(EmptyReq().toApiRequest()).map { Optional(it.body.data) }
            .onErrorReturnItem(Optional(null))
        return Observable.zip(page, total, types) { p, t, k -> Triple(p, t.value, k.value) }.applySchedulers()
    }

    /**
     * Page [pageNo] of the changes of the kind [businessType] ("" = all) from [startDay] to
     * [endDay] ("yyyy-MM-dd"), sorted by [sortField] in [sortOrder], with the totals of that window
     * (null when their call failed).
     */
    fun getQueryPage(
        businessType: String, pageNo: Int, endDay: String, startDay: String, sortField: String, sortOrder: String
    ): Observable<Pair<QueryPage, QueryTotal?>> {
        val page = dataService.getQueryPage(QueryPage.Req(businessType, pageNo, startDay, endDay, sortField, sortOrder).toApiRequest())
            .flatMap { it.flatMap() }
        val total = dataService.getQueryTotal(QueryTotal.Req(startDay, endDay).toApiRequest()).map { Optional(it.body.data) }
            .onErrorReturnItem(Optional(null))
        return Observable.zip(page, total) { p, t -> Pair(p, t.value) }.applySchedulers()
    }

    // ---- details of one change ----

    /** The VIP rebate of the change [id]. */
    fun queryWalletReturnWater(id: Long): Observable<ApiResponse<QueryWalletReturnWaterVOData>> =
        dataService.queryWalletReturnWaterVO(QueryWalletReturnWaterVOData.Req(id).toApiRequest()).applySchedulers()

    /** The lottery rebate (返点) of the change [id]. */
    fun getLotteryRebateRecord(id: Long): Observable<ApiResponse<getLotteryRebateRecordData>> =
        dataService.getLotteryRebateRecord(getLotteryRebateRecordData.Req(id).toApiRequest()).applySchedulers()

    /** The gift of the change [id]. */
    fun queryWalletGiftVO(id: Long): Observable<ApiResponse<QueryWalletGiftVOData>> =
        dataService.queryWalletGiftVO(QueryWalletGiftVOData.Req(id).toApiRequest()).applySchedulers()

    /** The sign-in bonus of the change [id]. */
    fun queryWalletSignInVO(id: Long): Observable<ApiResponse<QueryWalletSignInVOData>> =
        dataService.queryWalletSignInVO(QueryWalletSignInVOData.Req(id).toApiRequest()).applySchedulers()

    /**
     * The manual change [id] of the kind [type]: a manual deduction ([TYPE_MANUAL_DEDUCTION]) or
     * otherwise a manual addition.
     */
    fun queryWalletArtificial(id: Long, type: Int): Observable<ApiResponse<QueryWalletArtificialVOData>> {
        val req = QueryWalletArtificialVOData.Req(id).toApiRequest()
        val call = if (type == TYPE_MANUAL_DEDUCTION) dataService.queryWalletArtificialDeductionVO(req)
        else dataService.queryWalletArtificialAdditionVO(req)
        return call.applySchedulers()
    }

    /** The agent top-ups behind the change [id]. */
    fun queryAllAgentRechargeRecord(id: Long): Observable<ApiResponse<List<QueryAllAgentRechargeRecordVOData>>> =
        dataService.queryAllAgentRechargeRecordVO(QueryAllAgentRechargeRecordVOData.Req(id).toApiRequest()).applySchedulers()

    /** The share reward of the change [id]. */
    fun queryShareGiftRecord(id: Long): Observable<ApiResponse<QueryShareGiftRecordVOData>> =
        dataService.queryShareGiftRecordVO(QueryShareGiftRecordVOData.Req(id).toApiRequest()).applySchedulers()

    /** The third-party transfer of the change [id]. */
    fun queryWalletTransfor(id: Long): Observable<ApiResponse<QueryWalletTransforVOData>> =
        dataService.queryWalletTransforVO(QueryWalletTransforVOData.Req(id).toApiRequest()).applySchedulers()

    /** The first-recharge gift of the change [id]. */
    fun getFirstRechargeRecord(id: Long): Observable<ApiResponse<getFirstRechargeRecordData>> =
        dataService.getFirstRechargeRecord(getFirstRechargeRecordData.Req(id).toApiRequest()).applySchedulers()

    /** The daily rebate of the change [id]. */
    fun getRebateDayRecord(id: Long): Observable<ApiResponse<RebateDayRecord>> =
        dataService.getRebateDayRecord(RebateDayRecord.Req(id).toApiRequest()).applySchedulers()

    /** The re-settlement of the change [id]. */
    fun getReSettlementRecord(id: Long): Observable<ApiResponse<getReSettlementRecordData>> =
        dataService.getReSettlementRecord(getReSettlementRecordData.Req(id).toApiRequest()).applySchedulers()

    /** The ranking gift of the change [id]. */
    fun getRankCashgiftRecord(id: Long): Observable<ApiResponse<QueryWalletGiftVOData>> =
        dataService.getRankCashgiftRecordDetail(QueryWalletGiftVOData.Req(id).toApiRequest()).applySchedulers()

    /** The third-party rebate of the change [id] of the kind [type]. */
    fun getThirdRebateRecord(id: Long, type: Int): Observable<ApiResponse<getThirdRebateRecordData>> =
        dataService.getThirdRebateRecord(getThirdRebateRecordData.Req(id, type).toApiRequest()).applySchedulers()

    /** The wash-code claim of the change [id]. */
    fun getThirdWashBetRecord(id: Long): Observable<ApiResponse<ThirdRebateWashRecord>> =
        dataService.getThirdWashBetRecordDetail(ThirdRebateWashRecord.Req(id).toApiRequest()).applySchedulers()

    /**
     * Page [pageNo] of the bets a rebate was computed from: of the VIP rebate [id] ([type] 0), the
     * first-recharge gift [id] (1) or the share reward [id] (2).
     */
    fun queryReturnWaterSource(id: Long, type: Int, pageNo: Int): Observable<ApiResponse<QueryPageReturnWaterSourceListData>> {
        val call = when (type) {
            1 -> dataService.queryPageFirstRechargeRebateRecord(
                QueryPageReturnWaterSourceListData.Req2(id = id, pageNo = pageNo, pageSize = PAGE_SIZE).toApiRequest())
            2 -> dataService.queryPageReturnWaterSourceListForShare(
                QueryPageReturnWaterSourceListData.Req(id = id, pageNo = pageNo, pageSize = PAGE_SIZE).toApiRequest())
            else -> dataService.queryPageReturnWaterSourceListForVip(
                QueryPageReturnWaterSourceListData.Req(id = id, pageNo = pageNo, pageSize = PAGE_SIZE).toApiRequest())
        }
        return call.applySchedulers()
    }

    // ---- wash code ----

    /** The wash code the user can claim now, per game platform. */
    fun queryWashBetList(): Observable<ApiResponse<List<QueryWashBetListRecord>>> =
        dataService.queryReceivableThirdWashBetRecordList(EmptyReq().toApiRequest()).applySchedulers()

    /** The total the user can claim now. */
    fun queryReceivableWashBetAmount(): Observable<ApiResponse<TotalReceiveAmountBean>> =
        dataService.queryReceivableWashBetAmount(EmptyReq().toApiRequest()).applySchedulers()

    /** Claims the wash code of the platform [thirdGameCode] ("" = all platforms). */
    fun receiveWashBet(thirdGameCode: String): Observable<ApiResponse<Any>> =
        dataService.receiveThirdWashBet(AddWalletAddressRecord.WashReq(thirdGameCode).toApiRequest()).applySchedulers()

    /** The platforms with wash code of the game kind [thirdGameTypeId]. */
    fun queryWashBetList(thirdGameTypeId: Int): Observable<ApiResponse<List<QueryWashBetListRecord>>> =
        dataService.queryWashBetEnabledList(AddWalletAddressRecord.WashListReq(thirdGameTypeId).toApiRequest()).applySchedulers()

    /** The kinds of third-party games. */
    fun queryThirdGameTypes(): Observable<ApiResponse<List<ThirdGameTypeRecord>>> =
        dataService.queryAllThirdGameType(EmptyReq().toApiRequest()).applySchedulers()

    /** The rates of the platform [thirdGameCode] by valid bet amount. */
    fun queryQbyIdList(thirdGameCode: String): Observable<ApiResponse<List<QueryQbyIdListRecord>>> =
        dataService.queryListByThirdGameCode(AddWalletAddressRecord.WashReq(thirdGameCode).toApiRequest()).applySchedulers()

    /**
     * The first load of the wash records: page 1 of yesterday and today, and the totals per game
     * kind (null when their call failed).
     */
    fun getInitWashData(): Observable<Pair<QueryWashPage, List<QueryWashTotal>?>> {
        val end = day(LocalDateTime.of(LocalDate.now(), LocalTime.MAX))
        val start = day(LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.MIN))
        return washPage(1, start, end)
    }

    /** Page [pageNo] of the wash records from [startDay] to [endDay] and the totals of that window. */
    fun getQueryWashPage(pageNo: Int, endDay: String, startDay: String): Observable<Pair<QueryWashPage, List<QueryWashTotal>?>> =
        washPage(pageNo, startDay, endDay)

    private fun washPage(pageNo: Int, startDay: String, endDay: String): Observable<Pair<QueryWashPage, List<QueryWashTotal>?>> {
        val page = dataService.queryPageThirdWashBetRecord(QueryWashPage.Req(pageNo, PAGE_SIZE, startDay, endDay).toApiRequest())
            .flatMap { it.flatMap() }
        val total = dataService.queryThirdWashBetRecordSummary(QueryWashTotal.Req(startDay, endDay).toApiRequest())
            .map { Optional(it.body.data) }.onErrorReturnItem(Optional(null))
        return Observable.zip(page, total) { p, t -> Pair(p, t.value) }.applySchedulers()
    }

    private fun day(time: LocalDateTime): String = DateUtils.formatDate(DateUtils.toDate(time).time)

    /** A value that may be missing, for zipping calls whose answer may carry none. */
    private class Optional<T>(val value: T?)

    companion object {
        private const val PAGE_SIZE = 20

        /** Business type of a manual deduction in the wallet log. */
        const val TYPE_MANUAL_DEDUCTION = 403
    }
}
