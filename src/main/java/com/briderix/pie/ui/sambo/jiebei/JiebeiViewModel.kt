package com.briderix.pie.ui.sambo.jiebei

import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.sambo.pojo.ConfirmLoan
import com.briderix.pie.ui.sambo.pojo.ConfirmRepayment
import com.briderix.pie.ui.sambo.pojo.JiebeiConfig
import com.briderix.pie.ui.sambo.pojo.JiebeiHomeInfo
import com.briderix.pie.ui.sambo.pojo.JiebeiLoanDetail
import com.briderix.pie.ui.sambo.pojo.JiebeiLoanRecord
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentInfo
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentRecord
import io.reactivex.Observable

/**
 * View model of Jiebei (borrowing); the dependency graph fills in its [BaseViewModel] fields.
 *
 * Every stream comes back on the main thread. The repayment list reads the whole answer (its
 * status and message); the other calls give the payload unwrapped, a refusal failing with the
 * server's code and message. Pay passwords are sent as their MD5, as the server keeps them.
 */
class JiebeiViewModel : BaseViewModel() {

    private fun <T> ui(source: Observable<T>): Observable<T> = RxUtils.applySchedulers(source)

    private fun <T> data(source: Observable<ApiResponse<T>>): Observable<T> = ui(source.flatMap { it.flatMap() })

    /** A page of the user's repayments (JiebeiRepaymentFragment). */
    fun getJiebeiRepaymentRecord(req: ApiRequest<JiebeiRepaymentRecord.RepaymentReq>): Observable<ApiResponse<JiebeiRepaymentRecord>> =
        ui(dataService.getJiebeiRepaymentRecord(req))

    /** The platform's Jiebei settings: the least loan, the loan term and the rules. */
    fun getConfig(): Observable<JiebeiConfig> = data(dataService.getJiebeiConfig(JiebeiConfig.Req().toApiRequest()))

    /** The user's limit, what may still be borrowed and what is owed. */
    fun getHomeInfo(): Observable<JiebeiHomeInfo> = data(dataService.getJiebeiHomeInfo(JiebeiHomeInfo.Req().toApiRequest()))

    /** Borrows [amount]; the loan is paid into the wallet balance. */
    fun confirmLoan(amount: Double, payPassword: String): Observable<ConfirmLoan> =
        data(dataService.confirmLoan(ConfirmLoan.ConfirmLoanReq(amount, StoreUtils.md5(payPassword)).toApiRequest()))

    /** Repays [amount] from the wallet balance. */
    fun confirmRepayment(amount: Double, payPassword: String): Observable<ConfirmRepayment> =
        data(dataService.confirmRepayment(ConfirmRepayment.confirmRepaymentReq(amount, StoreUtils.md5(payPassword)).toApiRequest()))

    /** What the user still owes and when it falls due. */
    fun getRepaymentInfo(): Observable<JiebeiRepaymentInfo> =
        data(dataService.getJiebeiRepaymentInfo(JiebeiRepaymentInfo.Req().toApiRequest()))

    /** Page [pageNo] (from 1) of the user's loans. */
    fun getLoanRecord(pageNo: Int): Observable<JiebeiLoanRecord> =
        data(dataService.getJiebeiLoanRecord(JiebeiLoanRecord.LoanReq(pageNo).toApiRequest()))

    fun getLoanDetail(id: Long): Observable<JiebeiLoanDetail> =
        data(dataService.getJiebeiLoanDetail(JiebeiLoanDetail.LoanDetailReq(id).toApiRequest()))
}
