package com.briderix.pie.ui.auth

import com.briderix.arch.data.Source
import com.briderix.arch.data.SourceException
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.user.CheckIsRegistered
import com.briderix.pie.data.bean.user.ImageVerifyCode
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the log-in, registration and account screens; the dependency graph fills in its
 * [BaseViewModel] fields. It is shared by the pages of one log-in activity, so what the
 * registration page leaves ([loginName], [loginPassword]) is there for the log-in page after it.
 */
class AuthViewModel : BaseViewModel() {

    /** The user name shown in the log-in form. */
    var loginName = ""

    /** A password to log in with at once (after a registration or a password change). */
    var loginPassword = ""

    /** Whether the log-in page remembers the password. */
    var rmloginPassword = false

    /** The server's code (2008) once it asked for the image captcha, else 0. */
    var isEnabledVerifyCode = 0

    /** The key of the image captcha shown last, sent back with its answer. */
    var imageVerifyCodeKey = ""

    /** A new image captcha (its key and its picture as base64). */
    fun getImageVerifyCode(): Observable<ApiResponse<ImageVerifyCode>> =
        dataService.getImageVerifyCode(ApiRequest.Body().toApiRequest()).applySchedulers()

    /**
     * Logs in with a password or an SMS code (and the captchas the server asked for): in progress,
     * then the user (the session is kept in the globe) or the refusal as a SourceException. A phone the
     * form shows in groups (3 4 4, see DialogHelper.setPhoneFormat) is sent without its spaces.
     */
    fun login(
        userName: String,
        password: String,
        mobileAreaCode: String,
        smsVerifyCode: String,
        imageVerifyCode: String,
        imageVerifyCodeKey: String,
        secondSmsVerifyCode: String,
        anJiPlusCaptchaBlockPuzzleVerification: String,
        anJiPlusCaptchaClickWordVerification: String,
        anJiPlusCaptchaVerification: String,
        tencentCloudCaptchaRandStr: String,
        tencentCloudCaptchaTicket: String
    ): Observable<Source<User>> = signIn(
        dataService.login(
            User.LoginReq(
                userName.replace(" ", ""), password, mobileAreaCode, smsVerifyCode, imageVerifyCode, imageVerifyCodeKey,
                secondSmsVerifyCode, anJiPlusCaptchaBlockPuzzleVerification, anJiPlusCaptchaClickWordVerification,
                anJiPlusCaptchaVerification, tencentCloudCaptchaRandStr, tencentCloudCaptchaTicket
            ).toApiRequest()
        )
    )

    /** Logs in as the device's trial user: in progress, then the trial user or the refusal. */
    fun trial(sourceType: String, registerWebsite: String): Observable<Source<User>> =
        signIn(dataService.trial(User.TrialReq(sourceType, registerWebsite).toApiRequest()))

    /** Whether the user name (or phone) in [req] is taken. */
    fun checkIsRegistered(req: CheckIsRegistered.Req): Observable<ApiResponse<CheckIsRegistered>> =
        dataService.checkIsRegistered(req.toApiRequest()).applySchedulers()

    /** Registers an account; completes with one item on success, fails with the refusal. */
    fun register(req: User.RegisterReq): Observable<Any> =
        dataService.register(req.toApiRequest())
            .flatMap { response ->
                if (response.status()) Observable.just<Any>(response.body.data ?: Unit)
                else Observable.error(SourceException(response.code(), response.message()))
            }
            .applySchedulers()

    /** The VIP levels, for the VIP page. */
    fun getVipList(req: LevelList.Req): Observable<List<LevelList>> =
        dataService.getLevelList(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** The user's VIP level and the next one, for the VIP page. */
    fun getVipUpgradeInfo(req: VipUpgradeInfo.Req): Observable<VipUpgradeInfo> =
        dataService.getVipUpgradeInfo(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    private fun signIn(call: Observable<ApiResponse<User>>): Observable<Source<User>> =
        call.flatMap { response ->
            response.flatMap().doOnNext { user -> keepSession(user) }
        }
            .map { Source.success(it) }
            .onErrorReturn { Source.error(it) }
            .startWith(Source.inProgress<User>())
            .applySchedulers()

    /** The new session's user (the data layer keeps the token the answer carries), saved with the globe. */
    private fun keepSession(user: User) {
        AppGlobals.globe.user = user
        AppGlobals.notifyGlobeChanged()
    }
}
