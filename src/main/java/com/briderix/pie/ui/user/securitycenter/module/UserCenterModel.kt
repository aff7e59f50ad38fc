package com.briderix.pie.ui.user.securitycenter.module

import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.CtcAppealInfo
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.data.bean.faq.GetFaqInfos
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * View model of the security centre and the pages around it (first-login setup, help centre,
 * feedback and complaints, game-balance recycling, appeal uploads); the dependency graph fills in
 * its [BaseViewModel] fields. Answers arrive on the main thread; the fund password is sent as its
 * MD5, as the server keeps it.
 */
class UserCenterModel : BaseViewModel() {

    // ----- bank card, fund password, device lock

    /** The user's bound cards and accounts (and real name). */
    fun getUserBankInfo(): Observable<UserBindBankInfo> =
        dataService.getUserBankInfo(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    fun userBankInfoBind(req: UserBankInfoBind.Req): Observable<ApiResponse<UserBankInfoBind>> =
        dataService.userBankInfoBind(req.toApiRequest()).applySchedulers()

    /** Sets the first fund password. */
    fun addPayPassword(payPassword: String, confirmPayPassword: String): Observable<ApiResponse<AddPayPassWord>> =
        dataService.addPayPassWord(
            AddPayPassWord.Req(StoreUtils.md5(payPassword), StoreUtils.md5(confirmPayPassword)).toApiRequest()
        ).applySchedulers()

    /** Locks the account to this device, proving the fund password. */
    fun openUserDeviceLock(payPassword: String): Observable<ApiResponse<UserDeviceLock>> =
        dataService.openUserDeviceLock(UserDeviceLock.Req(StoreUtils.md5(payPassword)).toApiRequest()).applySchedulers()

    /** Lifts the device lock, proving the fund password. */
    fun closeUserDeviceLock(payPassword: String): Observable<ApiResponse<UserDeviceLock>> =
        dataService.closeUserDeviceLock(UserDeviceLock.Req(StoreUtils.md5(payPassword)).toApiRequest()).applySchedulers()

    // ----- help centre

    fun getFaqInfos(req: GetFaqInfos.Req): Observable<ApiResponse<GetFaqInfos>> =
        dataService.getFaqInfos(req.toApiRequest()).applySchedulers()

    /** The questions of a category. */
    fun queryAllFaqByType(req: Faq.Req2): Observable<List<Faq>> =
        dataService.queryAllFaqByType(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    fun getFaq(req: Faq.Req2): Observable<ApiResponse<Faq>> =
        dataService.getFaq(req.toApiRequest()).applySchedulers()

    /** Votes on an answer: isResolved 1 helped, 0 did not; the answer comes back with its counts. */
    fun handleFaq(req: Faq.Req3): Observable<ApiResponse<Faq>> =
        dataService.handleFaq(req.toApiRequest()).applySchedulers()

    // ----- feedback and complaints

    fun addUserFeedback(req: Feedback.Req): Observable<ApiResponse<Feedback>> =
        dataService.addUserFeedback(req.toApiRequest()).applySchedulers()

    fun addUserComplaintFeedback(req: Feedback.Req): Observable<ApiResponse<Feedback>> =
        dataService.addUserComplaintFeedback(req.toApiRequest()).applySchedulers()

    /** The time the problem happened: the one picked ([picked]), else when the form was opened ([opened]). */
    fun chooseTime(picked: String, opened: String): String = picked.ifEmpty { opened }

    /** The number of the problem kind [title] within its list (1 for the first), 0 for another title. */
    fun titleType(title: String?): Int {
        COMPLAINT_TYPES.indexOf(title).takeIf { it >= 0 }?.let { return it + 1 }
        PROBLEM_TYPES.indexOf(title).takeIf { it >= 0 }?.let { return it + 1 }
        return 0
    }

    /**
     * Uploads the pictures at [paths] (empty entries are unused slots) in one request; the answer
     * lists their addresses in order.
     */
    fun uploadImages(paths: Array<String>): Observable<ApiResponse<ImImageList>> {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", AppGlobals.globe.token)
            .addFormDataPart("uploadTypeName", "feedback")
        paths.filter { it.isNotEmpty() }.map(::File).forEach {
            body.addFormDataPart("imageFiles", it.name, RequestBody.create(IMAGE, it))
        }
        return dataService.batchUploadUserImage(body.build()).applySchedulers()
    }

    /** Files an appeal about a C2C order. */
    fun getCtcAppeal(req: CtcAppealInfo.Req): Observable<ApiResponse<CtcAppealInfo>> =
        dataService.ctcAppeal(req.toApiRequest()).applySchedulers()

    // ----- third-party game balances

    /** The third-party games, each with its balance. */
    fun loadAllGames(req: TGame.Req2): Observable<List<TGame>> =
        dataService.getAllGameNameAndCode(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    fun getGameBalance(req: TGame.Req): Observable<ApiResponse<TGame>> =
        dataService.getGameBalance(req.toApiRequest()).applySchedulers()

    /** Moves every third-party game balance back into the wallet. */
    fun recycleAllGameBalance(req: TGame.Req2): Observable<ApiResponse<TGame>> =
        dataService.recycleAllGameBalance(req.toApiRequest()).applySchedulers()

    private companion object {
        val IMAGE: MediaType? = MediaType.parse("image/jpeg")
        val COMPLAINT_TYPES = listOf("客户投诉", "下注投诉", "充值投诉", "提现投诉", "其他投诉")
        val PROBLEM_TYPES = listOf("闪退", "卡顿", "黑屏", "死机", "界面错位", "其他异常反馈")
    }
}
