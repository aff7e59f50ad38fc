package com.briderix.pie.ui.report.model

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.common.DateUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.domain.enties.ShareEarn
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.enties.ShareOrderResult
import com.briderix.pie.MyApp
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId
import com.briderix.pie.data.bean.order.AddOrderAgain
import com.briderix.pie.data.bean.order.CancelOrder
import com.briderix.pie.data.bean.order.CancelOrderBatch
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.data.bean.order.ChaseOrderDetail
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.order.OrderDetail
import com.briderix.pie.data.bean.hb.TransferRecordSummary
import com.briderix.pie.data.bean.report.GetGameDetail
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.QueryGameReportByCode
import com.briderix.pie.data.bean.report.QueryLotteryReport
import com.briderix.pie.data.bean.report.QueryPageCashgift
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.data.bean.report.QueryProfitReport
import com.briderix.pie.data.bean.report.StatisticsCashgiftByMonth
import com.briderix.pie.data.bean.report.StatisticsGameReportByMonth
import com.briderix.pie.data.bean.report.StatisticsLotteryReportByMonth
import com.briderix.pie.data.bean.report.StatisticsProfitReportByMonth
import com.briderix.pie.data.bean.report.StatisticsThirdTransferByMonth
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.im.ImViewModel
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder
import io.reactivex.Observable
import org.json.JSONObject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * View model of the bet records and the report pages (game, profit and loss, gift, conversion and
 * transfer records): the queries of those pages, all delivered on the main thread, and the date
 * window the tabs of one records page share.
 */
class ReportViewModel : BaseViewModel() {

    /** Now, as the bet records last saw it. */
    var today: LocalDateTime = LocalDateTime.now()

    /** End of the bet records' date window (the last instant of its last day). */
    var chooseDay: LocalDateTime = today

    /** Start of the bet records' date window (midnight of its first day). */
    var startDay: LocalDateTime = today

    /** The earliest day the bet records may go back to; set on their first load. */
    lateinit var defaultStart: LocalDateTime

    /** Whether the bet records set up their date window already. */
    val isInitialized: Boolean get() = ::defaultStart.isInitialized

    /** Whether the window is a picked range of days rather than one day. */
    var isRange: Boolean = false

    /** Whether a records tab that loads only when asked must load on its next show. */
    var needReload: Boolean = false

    /** The profit summary the records page shares to the chat room. */
    var shareEarn: ShareEarn? = null

    /** Whether the orders page was loaded once. */
    var loaded: Boolean = false
        private set

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    private val dateRange = MutableLiveData<List<Any>>()

    /**
     * The date window the tabs of a report page share: end of the window, start of the window and
     * (when a page sets it) the label shown for it; null before a page picked one.
     */
    fun dateRange(): MutableLiveData<List<Any>> = dateRange

    // ---- bet records ----

    /** All lotteries (the lottery filter of the bet records). */
    fun queryAllLottery(): Observable<ApiResponse<List<QueryAllLottery>>> =
        dataService.queryAllLottery(QueryAllLottery.Req().toApiRequest()).applySchedulers()

    /** Daily sums of the bets of the last 30 days (the calendar and the day before / after). */
    fun getOrderDateStatis(): Observable<ApiResponse<List<OrderDateStatis>>> {
        val end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX)
        val start = LocalDateTime.of(LocalDate.now().minusDays(30), LocalTime.MIN)
        return dataService.getOrderDateStatis(OrderDateStatis.Req(time(start), time(end)).toApiRequest()).applySchedulers()
    }

    /** Page [pageNo] of the orders placed from [startDay] to [endDay] (lottery 0 and status 0 = all). */
    fun getHistoryOrders(
        endDay: LocalDateTime, startDay: LocalDateTime, lotteryId: Int, orderStatus: Int,
        pageNo: Int, sortType: Int, sortField: Int
    ): Observable<ApiResponse<HistoryOrders>> = dataService.getHistoryOrders(
        HistoryOrders.Req(time(startDay), time(endDay), lotteryId, orderStatus, pageNo, PAGE_SIZE, sortType, sortField)
            .toApiRequest()
    ).applySchedulers()

    /** Page [pageNo] of the chase plans started from [startDay] to [endDay]. */
    fun getChaseOrderList(
        endDay: LocalDateTime, startDay: LocalDateTime, lotteryId: Int, orderStatus: Int,
        pageNo: Int, sortType: Int, sortField: Int
    ): Observable<ApiResponse<ChaseOrderList>> = dataService.getChaseOrderList(
        ChaseOrderList.Req(time(startDay), time(endDay), lotteryId, orderStatus, pageNo, PAGE_SIZE, sortType, sortField)
            .toApiRequest()
    ).applySchedulers()

    /** Page [pageNo] of the cancelled orders from [startDay] to [endDay]. */
    fun getCancelOrderList(
        endDay: LocalDateTime, startDay: LocalDateTime, lotteryId: Int, orderStatus: Int,
        pageNo: Int, sortType: Int, sortField: Int
    ): Observable<ApiResponse<CancelOrderList>> = dataService.getCancelOrderList(
        CancelOrderList.Req(time(startDay), time(endDay), lotteryId, orderStatus, pageNo, PAGE_SIZE, sortType, sortField)
            .toApiRequest()
    ).applySchedulers()

    /** Page [pageNo] of the lottery orders of the team member [userId] between the two days. */
    fun getHistoryOrdersTeam(
        startTime: String, endTime: String, userId: String, lotteryId: String, orderStatus: Int,
        pageNo: Int, sortType: Int, sortField: Int
    ): Observable<ApiResponse<TeamQueryPageOrder>> = dataService.queryPageOrder(
        TeamQueryPageOrder.Req(startTime, endTime, userId, lotteryId, orderStatus, pageNo, sortType, sortField)
            .toApiRequest()
    ).applySchedulers()

    /**
     * Page [pageNo] of the orders placed from [start] to [end] (today's orders of the game page):
     * [status] 0 all, 1 not drawn, 2 drawn. Fails with the server's refusal.
     */
    fun todayOrders(start: LocalDateTime, end: LocalDateTime, status: Int, pageNo: Int): Observable<HistoryOrders> =
        dataService.getHistoryOrders(
            HistoryOrders.Req(time(start), time(end), 0, status, pageNo, PAGE_SIZE, 1, 3).toApiRequest()
        ).flatMap { it.flatMap() }.applySchedulers()

    // ---- one order ----

    /** The order [orderId] (of the issue [issueId] when given) and the odds of its play. */
    fun getOrderDetailAll(orderId: Long, isBackQuery: Int, issueId: Long): Observable<Pair<OrderDetail, List<QueryOddsByPlayId>>> =
        orderWithOdds(OrderDetail.Req(orderId, isBackQuery, issueId, 0))

    /** The order [orderId] of the user [userId] (an order shared in the chat room) and the odds of its play. */
    fun getOrderDetail(orderId: Long, isBackQuery: Int, userId: Long): Observable<Pair<OrderDetail, List<QueryOddsByPlayId>>> =
        orderWithOdds(OrderDetail.Req(orderId, isBackQuery, 0, userId))

    private fun orderWithOdds(req: OrderDetail.Req): Observable<Pair<OrderDetail, List<QueryOddsByPlayId>>> =
        dataService.getOrderDetail(req.toApiRequest())
            .flatMap { it.flatMap() }
            .flatMap { detail ->
                dataService.getQueryOddsByPlayId(QueryOddsByPlayId.Req(detail.playId.toInt()).toApiRequest())
                    .map { odds -> Pair(detail, odds.body.data ?: emptyList()) }
            }
            .applySchedulers()

    /** Cancels the order [orderId]; the answer carries the new balance. */
    fun getCancelOrder(orderId: Long): Observable<ApiResponse<CancelOrder>> =
        dataService.getCancelOrder(CancelOrder.Req(orderId).toApiRequest()).applySchedulers()

    /** Places the order [orderId] again; the answer carries the new balance. */
    fun getAddOrderAgain(orderId: Long): Observable<ApiResponse<AddOrderAgain>> =
        dataService.getAddOrderAgain(AddOrderAgain.Req(orderId).toApiRequest()).applySchedulers()

    /** The chase plan [chaseOrderId] and its issues. */
    fun getChaseOrderDetail(chaseOrderId: Long): Observable<ApiResponse<ChaseOrderDetail>> =
        dataService.getChaseOrderDetail(ChaseOrderDetail.Req(chaseOrderId).toApiRequest()).applySchedulers()

    /** Cancels the issues [orderIds] of the chase plan [chaseOrderId]. */
    fun getCancelOrderBatch(chaseOrderId: Long, orderIds: List<Long>): Observable<ApiResponse<CancelOrderBatch>> =
        dataService.getCancelOrderBatch(CancelOrderBatch.Req(chaseOrderId, orderIds.toList()).toApiRequest()).applySchedulers()

    /** Shares the order to the chat room of the lottery. */
    fun shareOrderToChat(order: ShareOrder) {
        MyApp.INSTANCE.appKeeper.mqttManager.postMqtt(
            ImViewModel.CMD_SHARE_ORDER, JSONObject().put("content", moshi.adapter(ShareOrder::class.java).toJson(order)).toString())
    }

    /** Shares the result of a drawn order to the chat room of the lottery. */
    fun shareResultToChat(result: ShareOrderResult) {
        MyApp.INSTANCE.appKeeper.mqttManager.postMqtt(
            ImViewModel.CMD_ORDER_RESULT, JSONObject().put("content", moshi.adapter(ShareOrderResult::class.java).toJson(result)).toString())
    }

    // ---- game records ----

    /** Page [pageNo] of the lottery report, one row per lottery, between the two days. */
    fun queryLotteryReport(startDay: String, endDay: String, pageNo: Int, sortField: String, sortOrder: String): Observable<ApiResponse<QueryLotteryReport>> =
        dataService.queryLotteryReport(
            QueryLotteryReport.Req(startDay, endDay, pageNo, PAGE_SIZE, listOf(QueryGameReport.SortList(sortField, sortOrder)))
                .toApiRequest()
        ).applySchedulers()

    /** Page [pageNo] of the third-party game report, one row per platform, between the two days. */
    fun queryGameReport(startDay: String, endDay: String, pageNo: Int, sortList: List<QueryGameReport.SortList>): Observable<ApiResponse<QueryGameReport>> =
        dataService.queryGameReport(QueryGameReport.Req(startDay, endDay, pageNo, PAGE_SIZE, sortList).toApiRequest())
            .applySchedulers()

    /** Page [pageNo] of the bets of the platform [thirdGameCode] between the two days. */
    fun queryGameReportByCode(
        startDay: String, endDay: String, pageNo: Int, thirdGameCode: String, sortField: String, sortOrder: String
    ): Observable<ApiResponse<QueryGameReportByCode>> = dataService.queryGameReportByCode(
        QueryGameReportByCode.Req(thirdGameCode, startDay, endDay, pageNo, PAGE_SIZE,
            listOf(QueryGameReport.SortList(sortField, sortOrder))).toApiRequest()
    ).applySchedulers()

    /** The detail of one third-party bet. */
    fun getGameDetail(req: GetGameDetail.Req): Observable<ApiResponse<GetGameDetail>> =
        dataService.getGameDetail(req.toApiRequest()).applySchedulers()

    /** Daily lottery profit of this month (and the days before it the calendar shows). */
    fun statisticsLotteryReportByMonth(): Observable<ApiResponse<List<StatisticsLotteryReportByMonth>>> =
        dataService.statisticsLotteryReportByMonth(StatisticsLotteryReportByMonth.Req(month()).toApiRequest()).applySchedulers()

    /** Daily third-party profit of this month, of the platform [thirdGameCode] ("" = all). */
    fun statisticsGameReportByMonth(thirdGameCode: String): Observable<ApiResponse<List<StatisticsGameReportByMonth>>> =
        dataService.statisticsGameReportByMonth(StatisticsGameReportByMonth.Req(month(), thirdGameCode).toApiRequest())
            .applySchedulers()

    // ---- profit and loss ----

    /** Profit and loss of each kind of game between the two days. */
    fun queryProfitReport(startDay: String, endDay: String): Observable<ApiResponse<QueryProfitReport>> =
        dataService.queryProfitReport(QueryProfitReport.Req(startDay, endDay).toApiRequest()).applySchedulers()

    /** Daily total profit of this month. */
    fun statisticsProfitReportByMonth(): Observable<ApiResponse<List<StatisticsProfitReportByMonth>>> =
        dataService.statisticsProfitReportByMonth(StatisticsProfitReportByMonth.Req(month()).toApiRequest()).applySchedulers()

    // ---- gifts ----

    /** Page [pageNo] of the gifts of the kind [category] (0 = all) between the two days. */
    fun queryPageCashgift(
        category: Int, startDay: String, endDay: String, pageNo: Int, sortField: String, sortOrder: String
    ): Observable<ApiResponse<QueryPageCashgift>> = dataService.queryPageCashgift(
        QueryPageCashgift.Req(category, startDay, endDay, pageNo, PAGE_SIZE, listOf(QueryGameReport.SortList(sortField, sortOrder)))
            .toApiRequest()
    ).applySchedulers()

    /** Daily gift amounts of this month. */
    fun loadStatistics(): Observable<ApiResponse<List<StatisticsCashgiftByMonth>>> =
        dataService.statisticsCashgiftByMonth(StatisticsCashgiftByMonth.Req(month()).toApiRequest()).applySchedulers()

    // ---- conversions and transfers ----

    /** Page [pageNo] of the conversions between the wallet and the game platforms ([type] 0 all, 1 in, -1 out). */
    fun queryPageThirdTransfer(startDay: String, endDay: String, pageNo: Int, type: Int): Observable<ApiResponse<QueryPageThirdTransfer>> =
        dataService.queryPageThirdTransfer(QueryPageThirdTransfer.Req(startDay, endDay, pageNo, PAGE_SIZE, type = type).toApiRequest())
            .applySchedulers()

    /** Page [pageNo] of the transfers between members ([type] 0 all, 1 sent, -1 received). */
    fun queryPageThirdTransfer(
        startDay: String, endDay: String, pageNo: Int, type: Int, sortList: List<QueryPageThirdTransfer.Sort>
    ): Observable<ApiResponse<QueryPageThirdTransfer.PageRecordsTS>> = dataService.queryPageTransferRecord(
        QueryPageThirdTransfer.ReqT(startDay, endDay, pageNo, PAGE_SIZE, type, sortList).toApiRequest()
    ).applySchedulers()

    /** Sums of the member transfers between the two days. */
    fun transferRecordSummary(startDay: String, endDay: String): Observable<ApiResponse<TransferRecordSummary>> =
        dataService.queryTransferRecordSummary(QueryPageThirdTransfer.ReqTs(startDay, endDay).toApiRequest()).applySchedulers()

    /** Daily conversion sums of this month. */
    fun statisticsThirdTransferByMonth(): Observable<ApiResponse<List<StatisticsThirdTransferByMonth>>> =
        dataService.statisticsThirdTransferByMonth(StatisticsThirdTransferByMonth.Req(month()).toApiRequest()).applySchedulers()

    private fun time(dateTime: LocalDateTime): String = DateUtils.formatTime(DateUtils.toDate(dateTime).time)

    private fun month(): String = LocalDate.now().format(MONTH)

    companion object {
        private const val PAGE_SIZE = 20
        private val MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    }
}
