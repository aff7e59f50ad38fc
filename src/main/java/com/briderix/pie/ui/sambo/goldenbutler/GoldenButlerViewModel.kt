package com.briderix.pie.ui.sambo.goldenbutler

import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.QueryFlj2ConfigDescription
import com.briderix.pie.data.bean.lottery.QueryFlj2UserSalaryConfig
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalaryRecord
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalarySendPlan
import com.briderix.pie.data.bean.lottery.QueryPageVipFljUserReceiveRecord
import com.briderix.pie.data.bean.lottery.QueryVipFljLevelConfigList
import com.briderix.pie.data.bean.lottery.ReceiveUserVipSalaryBean
import com.briderix.pie.data.bean.lottery.TodayReceiveAmountBean
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.sambo.pojo.JgjAllSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjApplyOpen
import com.briderix.pie.ui.sambo.pojo.JgjApplyRecord
import com.briderix.pie.ui.sambo.pojo.JgjDesc
import com.briderix.pie.ui.sambo.pojo.JgjHomeSalary
import com.briderix.pie.ui.sambo.pojo.JgjLevelDetail
import com.briderix.pie.ui.sambo.pojo.JgjReceivingCondition
import com.briderix.pie.ui.sambo.pojo.JgjSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjStatusData
import io.reactivex.Observable

/**
 * View model of the golden butler (金管家: application, salary levels and salaries), its salary
 * fund (俸禄金) and the VIP salary (VIP 俸禄); the dependency graph fills in its [BaseViewModel]
 * fields.
 *
 * Every stream comes back on the main thread with the payload unwrapped: a refusal fails with the
 * server's code and message (SourceException), a success without payload completes empty.
 */
class GoldenButlerViewModel : BaseViewModel() {

    private fun <T> data(source: Observable<ApiResponse<T>>): Observable<T> =
        RxUtils.applySchedulers(source.flatMap { it.flatMap() })

    /** A call whose success carries no payload: emits the server's message. */
    private fun done(source: Observable<ApiResponse<Any>>): Observable<String> =
        RxUtils.applySchedulers(source.flatMap {
            if (it.status()) Observable.just(it.message()) else it.flatMap().map { _ -> it.message() }
        })

    // ----- golden butler

    fun getJgjStatus(): Observable<JgjStatusData> = data(dataService.getJgjStatus(JgjStatusData.Req().toApiRequest()))

    fun getJgjDesc(): Observable<JgjDesc> = data(dataService.getJgjDesc(JgjDesc.Req().toApiRequest()))

    /** Applies to open the golden butler with the user's [remark]. */
    fun applyOpenJgj(remark: String): Observable<JgjApplyOpen> =
        data(dataService.applyOpenJgj(JgjApplyOpen.ApplyOpenReq(remark).toApiRequest()))

    fun getJgjApplyRecord(pageNo: Int): Observable<JgjApplyRecord> =
        data(dataService.getJgjApplyRecord(JgjApplyRecord.ApplyRecordReq(pageNo).toApiRequest()))

    /** The user's salary level per game type, with the day and week salary and whether each was paid. */
    fun getJgjHomeSalary(): Observable<JgjHomeSalary> = data(dataService.getJgjHomeSalary(JgjHomeSalary.Req().toApiRequest()))

    /** The platform's salary levels. */
    fun getJgjLevelDetail(): Observable<List<JgjLevelDetail>> =
        data(dataService.getJgjLevelDetail(JgjLevelDetail.LevelDetailReq().toApiRequest()))

    /** What the user must meet to be paid the salary [salaryType] (1 day, 2 week) of [gameType]. */
    fun getJgjReceivingCondition(gameType: Int, salaryType: Int): Observable<JgjReceivingCondition> =
        data(dataService.getJgjReceivingCondition(JgjReceivingCondition.ReceivingConditionReq(gameType, salaryType).toApiRequest()))

    fun getJgjSalaryRecord(pageNo: Int): Observable<JgjSalaryRecord> =
        data(dataService.getJgjSalaryRecord(JgjSalaryRecord.SalaryRecordReq(pageNo).toApiRequest()))

    fun getJgjAllSalaryRecord(): Observable<JgjAllSalaryRecord> =
        data(dataService.getJgjAllSalaryRecord(JgjAllSalaryRecord.AllSalaryRecordReq().toApiRequest()))

    // ----- salary fund

    fun queryFlj2UserSalaryConfig(): Observable<QueryFlj2UserSalaryConfig> =
        data(dataService.queryFlj2UserSalaryConfig(EmptyReq().toApiRequest()))

    fun queryFlj2ConfigDescription(): Observable<QueryFlj2ConfigDescription> =
        data(dataService.queryFlj2ConfigDescription(EmptyReq().toApiRequest()))

    /** Page [pageNo] of the fund's payments (发放) or, when [retrieved], of what was taken back (回收). */
    fun queryFlj2SalaryRecord(pageNo: Int, retrieved: Boolean): Observable<QueryPageFlj2UserSalaryRecord> {
        val req = QueryPageFlj2UserSalaryRecord.Req(pageNo, PAGE_SIZE).toApiRequest()
        return data(if (retrieved) dataService.queryPageFlj2UserRetrieveSalaryRecord(req) else dataService.queryPageFlj2UserSalaryRecord(req))
    }

    /** Page [pageNo] of the fund's monthly payment plan. */
    fun queryFlj2SendPlan(pageNo: Int): Observable<QueryPageFlj2UserSalarySendPlan> =
        data(dataService.queryPageFlj2UserSalarySendPlan(QueryPageFlj2UserSalarySendPlan.Req(pageNo, PAGE_SIZE).toApiRequest()))

    // ----- VIP salary

    /** The VIP salary of each level and what it asks for. */
    fun queryVipFljLevelConfigList(): Observable<QueryVipFljLevelConfigList> =
        data(dataService.queryVipFljLevelConfigList(EmptyReq().toApiRequest()))

    fun queryTodayReceiveAmount(): Observable<TodayReceiveAmountBean> =
        data(dataService.queryTodayReceiveAmount(EmptyReq().toApiRequest()))

    /** Claims the VIP salary [salaryType] (1 day, 2 week, 3 month); emits the server's message. */
    fun receiveVipSalary(salaryType: Int): Observable<String> =
        done(dataService.getReceiveUserVipSalary(ReceiveUserVipSalaryBean.Req(salaryType).toApiRequest()))

    fun queryVipSalaryRecord(pageNo: Int): Observable<QueryPageVipFljUserReceiveRecord> =
        data(dataService.queryPageVipFljUserReceiveRecord(QueryPageVipFljUserReceiveRecord.Req(pageNo, PAGE_SIZE).toApiRequest()))

    companion object {
        const val PAGE_SIZE = 20
    }
}
