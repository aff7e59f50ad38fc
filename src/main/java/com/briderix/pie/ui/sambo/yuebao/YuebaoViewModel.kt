package com.briderix.pie.ui.sambo.yuebao

import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.sambo.pojo.FundsDetailRecordTotal
import com.briderix.pie.ui.sambo.pojo.IncomeRecordTotal
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.ui.sambo.pojo.YuebaoFundsDetailRecord
import com.briderix.pie.ui.sambo.pojo.YuebaoIncomeRecord
import com.briderix.pie.ui.sambo.pojo.YuebaoTakeIn
import com.briderix.pie.ui.sambo.pojo.YuebaoTakeOut
import io.reactivex.Observable

/**
 * View model of Yuebao (interest-bearing balance); the dependency graph fills in its
 * [BaseViewModel] fields.
 *
 * Every stream comes back on the main thread with the payload unwrapped: a refusal fails with the
 * server's code and message (SourceException). Pay passwords are sent as their MD5, as the server
 * keeps them.
 */
class YuebaoViewModel : BaseViewModel() {

    private fun <T> data(source: Observable<ApiResponse<T>>): Observable<T> =
        RxUtils.applySchedulers(source.flatMap { it.flatMap() })

    /** The user's Yuebao account: what it holds, the rate and the income. */
    fun getYebAccount(): Observable<YuebaoAccount> = data(dataService.getYebAccount(YuebaoAccount.Req().toApiRequest()))

    /** Moves [amount] from the wallet balance into Yuebao. */
    fun takeIn(amount: Double, payPassword: String): Observable<YuebaoTakeIn> =
        data(dataService.takeInYuebao(YuebaoTakeIn.TakeInReq(amount, StoreUtils.md5(payPassword)).toApiRequest()))

    /** Moves [amount] from Yuebao back to the wallet balance. */
    fun takeOut(amount: Double, payPassword: String): Observable<YuebaoTakeOut> =
        data(dataService.takeOutYuebao(YuebaoTakeOut.TakeOutReq(amount, StoreUtils.md5(payPassword)).toApiRequest()))

    /** Page [pageNo] (from 1) of the account's movements. */
    fun getFundsDetailRecord(pageNo: Int): Observable<YuebaoFundsDetailRecord> =
        data(dataService.getYuebaoFundsDetailRecord(YuebaoFundsDetailRecord.FundsDetailReq(pageNo).toApiRequest()))

    /** Totals over the account's movements. */
    fun getFundsDetailRecordTotal(): Observable<FundsDetailRecordTotal> =
        data(dataService.getYuebaoFundsDetailRecordTotal(FundsDetailRecordTotal.Req().toApiRequest()))

    /** Page [pageNo] (from 1) of the daily income. */
    fun getIncomeRecord(pageNo: Int): Observable<YuebaoIncomeRecord> =
        data(dataService.getYuebaoIncomeRecord(YuebaoIncomeRecord.IncomeReq(pageNo).toApiRequest()))

    /** The total of the daily income. */
    fun getIncomeRecordTotal(): Observable<IncomeRecordTotal> =
        data(dataService.getYuebaoIncomeRecordTotal(IncomeRecordTotal.Req().toApiRequest()))

    /** The common questions of the FAQ type [type] (SamboFaqActivity: Yuebao or Jiebei). */
    fun getFaq(type: Int): Observable<List<Faq>> = data(dataService.getFAQByType(Faq.SamboKefuReq(type).toApiRequest()))
}
