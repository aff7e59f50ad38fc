package com.briderix.pie.ui.team.module

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.ui.team.pojo.StatisticsProfitReportByMonthTeam
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * View model of the team data pages (the team report and its sections, the subordinates, the
 * team's account changes and game records); every answer comes on the main thread.
 */
class TeamDataModel : BaseViewModel() {

    /** The report grid of the team (or of the member of [req]) over the window of [req]. */
    fun queryDataReport(req: TeamData.QueryDataReport): Observable<ApiResponse<List<TeamData.QueryDataReportNew>>> =
        dataService.queryDataReportNew(req.toApiRequest()).applySchedulers()

    /** The lottery, third-party and red-envelope sections of the report over the window of [req]. */
    fun queryDataReportGameDetail(req: TeamData.QueryDataReport): Observable<ApiResponse<TeamData.QueryDataReportGameDetail>> =
        dataService.queryDataReportGameDetail(req.toApiRequest()).applySchedulers()

    /** The gift section of the report over the window of [req]. */
    fun queryDataReportNew(req: TeamData.QueryDataReport): Observable<ApiResponse<List<TeamData.QueryDataReportNew>>> =
        dataService.queryDataReportCashgiftDetail(req.toApiRequest()).applySchedulers()

    /** The team's profit and loss per third-party platform over the window of [req]. */
    fun queryThirdGameProfitDetail(req: TeamData.QueryDataReport): Observable<ApiResponse<List<QueryThirdGameProfitDetail>>> =
        dataService.queryThirdGameProfitDetail(req.toApiRequest()).applySchedulers()

    /** The report rows of the subordinates of the member of [req] over its window. */
    fun queryPageSubReport(req: TeamData.QueryDataReport): Observable<ApiResponse<TeamData.PageOrders>> =
        dataService.queryPageSubReport(req.toApiRequest()).applySchedulers()

    /** The kinds of account change (for the filter). */
    fun queryBusinessTypes(): Observable<ApiResponse<List<QueryBusinessType>>> =
        dataService.queryAllBusinessType(EmptyReq().toApiRequest()).applySchedulers()

    /**
     * Page [pageNo] of the account changes of the team (of the member [userId], "" = all) from
     * [startTime] to [endTime], of the kind [businessType] ("" = all), sorted by [sortList].
     */
    fun queryPageWalletLog(
        userId: String, pageNo: Int, startTime: String, endTime: String, sortList: List<TeamQueryPageAc.Sort>, businessType: String
    ): Observable<ApiResponse<TeamQueryPageAc>> =
        dataService.queryPageWalletLog(TeamQueryPageAc.Req(userId, pageNo, startTime, endTime, sortList, businessType).toApiRequest())
            .applySchedulers()

    /** The team's game records per game from [startTime] to [endTime] (of the member [userId], "" = all). */
    fun queryGameRecordReport(startTime: String, endTime: String, userId: String): Observable<ApiResponse<QueryGameRecordReport>> =
        dataService.queryGameRecord(QueryGameRecordReport.Req(startTime, endTime, userId).toApiRequest()).applySchedulers()

    /** The team's daily profit of this month (of the member [userId], "" = all), for the calendar. */
    fun queryMonthlyProfit(userId: String): Observable<ApiResponse<List<StatisticsProfitReportByMonthTeam>>> =
        dataService.statisticsProfitReportByMonthTeam(
            StatisticsProfitReportByMonthTeam.Req(userId, LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))).toApiRequest()
        ).applySchedulers()
}
