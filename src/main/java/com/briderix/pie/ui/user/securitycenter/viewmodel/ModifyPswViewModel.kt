package com.briderix.pie.ui.user.securitycenter.viewmodel

import androidx.lifecycle.ViewModel
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord
import com.briderix.pie.data.bean.securitycenter.EditPassword
import com.briderix.pie.data.bean.securitycenter.EditPayPassWord
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock
import com.briderix.pie.data.bean.securitycenter.VerifyPassword
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the password screens (login password, fund password, device lock, card unbinding,
 * forgotten gesture). Each call answers on the main thread with the server's envelope. The fund
 * password is always sent as its MD5, as the server keeps it (the card unbinding screen hashes it
 * itself before calling [unbindBankCard]); the login password is sent as typed.
 */
class ModifyPswViewModel : ViewModel() {

    private val dataService: DataService by lazy { MyApp.appComponent.dataService() }

    /** Sets a new login password without the old one (the change asked for right after log-in). */
    fun editPassword(newPassword: String): Observable<ApiResponse<EditPassword>> =
        dataService.editPasswordWithoutOldPassword(EditPassword.Req(newPassword).toApiRequest()).applySchedulers()

    /** Changes the login password, proving the old one. */
    fun modifyPassword(oldPassword: String, newPassword: String): Observable<ApiResponse<EditPassword>> =
        dataService.editPassword(EditPassword.Req(newPassword, oldPassword).toApiRequest()).applySchedulers()

    /** Puts off the requested password change. */
    fun skipPasswordChange(): Observable<ApiResponse<Any>> =
        dataService.skipEditPassword(EmptyReq().toApiRequest()).applySchedulers()

    /** Checks a user's login password (to reset a forgotten gesture). */
    fun checkPassword(userName: String, password: String): Observable<ApiResponse<VerifyPassword>> =
        dataService.verifyPassword(VerifyPassword.Req(userName, password).toApiRequest()).applySchedulers()

    /** The platform's configuration (its customer-service address). */
    fun queryConfigInfo(): Observable<ApiResponse<QueryConfigInfo>> =
        dataService.queryConfigInfo(HomeApi.Req().toApiRequest()).applySchedulers()

    /** Checks the current fund password before it is changed. */
    fun verifyPayPassword(payPassword: String): Observable<ApiResponse<VerifyPayPassword>> =
        dataService.verifyPayPassword(VerifyPayPassword.Req(StoreUtils.md5(payPassword)).toApiRequest()).applySchedulers()

    /** Sets the first fund password. */
    fun addPayPassword(payPassword: String, confirmPayPassword: String): Observable<ApiResponse<AddPayPassWord>> =
        dataService.addPayPassWord(
            AddPayPassWord.Req(StoreUtils.md5(payPassword), StoreUtils.md5(confirmPayPassword)).toApiRequest()
        ).applySchedulers()

    /** Changes the fund password; [smsToken] is the SMS check's token when the platform asks for one. */
    fun editPayPassword(oldPayPassword: String, payPassword: String, smsToken: String): Observable<ApiResponse<EditPayPassWord>> =
        dataService.editPayPassword(
            EditPayPassWord.Req(StoreUtils.md5(oldPayPassword), StoreUtils.md5(payPassword), smsToken).toApiRequest()
        ).applySchedulers()

    /** Locks the account to this device, proving the fund password. */
    fun lockDevice(payPassword: String): Observable<ApiResponse<UserDeviceLock>> =
        dataService.openUserDeviceLock(UserDeviceLock.Req(StoreUtils.md5(payPassword)).toApiRequest()).applySchedulers()

    /** Lifts the device lock, proving the fund password. */
    fun unlockDevice(payPassword: String): Observable<ApiResponse<UserDeviceLock>> =
        dataService.closeUserDeviceLock(UserDeviceLock.Req(StoreUtils.md5(payPassword)).toApiRequest()).applySchedulers()

    /** Unbinds the card [cardId]; [md5PayPassword] is the fund password already hashed. */
    fun unbindBankCard(cardId: Int, md5PayPassword: String): Observable<ApiResponse<UserBankInfoUnbind>> =
        dataService.userBankInfoUnbind(UserBankInfoUnbind.Req(cardId, md5PayPassword).toApiRequest()).applySchedulers()
}
