package com.briderix.pie.ui.cash

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.domain.enties.Contribute
import com.briderix.domain.enties.SendEnvelope
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.C2CRechargeAndWithdrawConfig
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PaymentTutorial
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.payment.TransferRecord
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBankInfoByUserId
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.payment.UserBankInfoUnbindVirtual
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * View model of the wallet screens: recharge, withdrawal, cards and C2C; the dependency graph fills
 * in its [BaseViewModel] fields.
 *
 * Every stream comes back on the main thread. The calls whose screens only read the payload give
 * it unwrapped (a refusal fails with the server's code and message); the ones whose screens act on
 * the result code give the whole answer.
 */
class CashViewModel : BaseViewModel() {

    /** The account the user picked on the account list, for the withdraw and transfer pages. */
    val selectedCard = MutableLiveData<Card>()

    /** The proof images uploaded for a bank-transfer recharge, their URLs joined by commas. */
    val uploadedImageUrls = MutableLiveData<String>()

    private fun <T> ui(source: Observable<T>): Observable<T> = RxUtils.applySchedulers(source)

    private fun <T> data(source: Observable<ApiResponse<T>>): Observable<T> = ui(source.flatMap { it.flatMap() })

    // ----- configuration and wallet

    /** The platform's switches, fresh from the server. */
    fun updateConfig(): Observable<PieConfig> = data(dataService.pieConfig(HomeApi.Req().toApiRequest()))

    /** Moves the balances of the third-party games back into the wallet. */
    fun recycleAllGameBalance(req: TGame.Req2): Observable<TGame> = data(dataService.recycleAllGameBalance(req.toApiRequest()))

    // ----- deposit

    /** The deposit channels (WeChat, Alipay, bank card ...). */
    fun getFastPayments(req: FastPayments.Req): Observable<List<FastPayments>> = data(dataService.getFastPayments(req.toApiRequest()))

    /** The payment ways of the deposit channel [fastPaymentId]. */
    fun getPayments(fastPaymentId: Int): Observable<List<FastPayments.Payment>> =
        data(dataService.getPaymentListById(FastPayments.Payment.Req(fastPaymentId).toApiRequest()))

    /** The quick amounts of a payment way. */
    fun queryFastAmountList(paymentId: Int, paymentType: Int): Observable<List<FastAmountList.Data>> =
        data(dataService.queryFastAmountList(FastAmountList.Req(paymentId, paymentType).toApiRequest()))

    /** The user's balance at a third-party payment ([module] names it). */
    fun queryPaymentBalance(module: String): Observable<FastPayments.PaymentBalance> =
        data(dataService.getUserThirdPaymentBalance(FastPayments.Payment.ReqBalance(module).toApiRequest()))

    /** Places a recharge order. */
    fun pushRechargeOrder(req: PushRechargeOrder.Req): Observable<PushRechargeOrder> = data(dataService.pushRechargeOrder(req.toApiRequest()))

    /** Hands in the payment proof (the uploaded images' URLs, comma-joined) of the recharge order [FastPayments.Payment.ReqPayment.id]. */
    fun submitPayment(req: FastPayments.Payment.ReqPayment): Observable<ApiResponse<Any>> = ui(dataService.uploadPaymentImage(req.toApiRequest()))

    /** The deposit instructions of the payment way [paymentId]. */
    fun getPaymentTutorial(paymentId: Int): Observable<PaymentTutorial> =
        data(dataService.getPaymentTutorialById(PaymentTutorial.Req(paymentId).toApiRequest()))

    /** The address to send coins to for a coin recharge. */
    fun getVcTargetAddress(req: PushRechargeOrder.Req): Observable<ApiResponse<PushRechargeOrder>> =
        ui(dataService.getVcTargetAddressInfo(req.toApiRequest()))

    /**
     * Uploads the image file at [path]; [uploadTypeName] says what it is for (the server files it
     * under that name). The answer holds the image's URL.
     */
    fun uploadImages(path: String, uploadTypeName: String): Observable<ApiResponse<ImImageList>> {
        val file = File(path)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", AppGlobals.globe.token ?: "")
            .addFormDataPart("uploadTypeName", uploadTypeName)
            .addFormDataPart("imageFiles", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .build()
        return ui(dataService.batchUploadUserImage(body))
    }

    // ----- withdrawal and transfer

    /** The user's withdrawal facts: balance, limits, accounts and the last way used. */
    fun getUserWithdrawInfo(req: UserWithdrawInfo.Req): Observable<UserWithdrawInfo> = data(dataService.getUserWithdrawInfo(req.toApiRequest()))

    /** Submits a withdrawal (the pay password already hashed by the caller). */
    fun pushWithdrawRecord(req: WithdrawRecord.Req): Observable<ApiResponse<WithdrawRecord>> = ui(dataService.pushWithdrawRecord(req.toApiRequest()))

    /** The C2C withdrawal amounts and rules. */
    fun getRechargeAndWithdrawConfig(): Observable<ApiResponse<C2CRechargeAndWithdrawConfig>> =
        ui(dataService.getRechargeAndWithdrawConfig(EmptyReq().toApiRequest()))

    /** The user's transfer facts: balance, limits, transfers left today. */
    fun getUserTransferInfo(req: UserWithdrawInfo.Req): Observable<ApiResponse<UserTs>> = ui(dataService.getUserTransferInfo(req.toApiRequest()))

    /** Transfers money to another member (the pay password already hashed by the caller). */
    fun addTransferRecord(req: TransferRecord.Req): Observable<ApiResponse<Any>> = ui(dataService.addTransferRecord(req.toApiRequest()))

    /** Pays a chat red envelope from the balance; fails with the server's refusal. Runs on the caller's thread. */
    suspend fun sendEnvelope(amount: Double, password: String, remark: String, count: Int, smsVerifyCode: String): SendEnvelope =
        dataService.sendEnvelope(SendEnvelope.Req(amount, StoreUtils.md5(password), remark, count, smsVerifyCode).toApiRequest())

    /** Gives a tip to the user [receiveUserId]; fails with the server's refusal. Runs on the caller's thread. */
    suspend fun contribute(amount: Double, password: String, receiveUserId: Long): Contribute =
        dataService.addContribute(Contribute.Req(amount, StoreUtils.md5(password), receiveUserId).toApiRequest())

    // ----- accounts

    /** The user's bound accounts: bank cards, Alipay, USDT, virtual wallets and receipt codes. */
    fun getUserBankInfo(): Observable<UserBindBankInfo> = data(dataService.getUserBankInfo(EmptyReq().toApiRequest()))

    /** The user's Alipay account. */
    fun getAllUserAlipayAccount(req: UserBankInfoByUserId.Req): Observable<UserBankInfoByUserId> =
        data(dataService.getAllUserAlipayAccountByUserId(req.toApiRequest()))

    /** The virtual wallets the user can still bind. */
    fun queryUserUnbindVirtualCurrencyList(): Observable<List<UserVirtualCurrencyInfoList>> =
        data(dataService.queryUserUnbindVirtualCurrencyInfoList(EmptyReq().toApiRequest()))

    /** The banks a card can be bound at. */
    fun getAllBankName(req: AllBankName.Req): Observable<List<AllBankName>> = data(dataService.getAllBankName(req.toApiRequest()))

    /** The bank of a card number, by its first digits. */
    fun getBankNameByPrefix(req: BankNameByPrefix.Req): Observable<ApiResponse<BankNameByPrefix>> =
        ui(dataService.getBankNameByPrefix(req.toApiRequest()))

    fun userBankInfoBind(req: UserBankInfoBind.Req): Observable<ApiResponse<UserBankInfoBind>> = ui(dataService.userBankInfoBind(req.toApiRequest()))

    fun bindUserAlipayAccount(req: UserBankInfoBind.Req): Observable<ApiResponse<UserBankInfoBind>> =
        ui(dataService.bindUserAlipayAccount(req.toApiRequest()))

    fun bindUserUsdtAccount(req: UserBankInfoBind.ReqUsdt): Observable<ApiResponse<UserBankInfoBind>> =
        ui(dataService.bindUserUsdtAccount(req.toApiRequest()))

    fun bindUserVirtualCurrency(req: UserBankInfoBind.ReqF): Observable<ApiResponse<UserBankInfoBind>> =
        ui(dataService.bindUserVirtualCurrencyAccount(req.toApiRequest()))

    fun bindUserReceiptCode(req: UserBankInfoBind.ReqCode): Observable<ApiResponse<UserBankInfoBind>> =
        ui(dataService.bindUserReceiptCode(req.toApiRequest()))

    fun userBankInfoUnbind(req: UserBankInfoUnbind.Req): Observable<ApiResponse<UserBankInfoUnbind>> =
        ui(dataService.userBankInfoUnbind(req.toApiRequest()))

    fun unbindUserAlipayAccount(req: UserBankInfoUnbind.Req): Observable<ApiResponse<UserBankInfoUnbind>> =
        ui(dataService.unbindUserAlipayAccount(req.toApiRequest()))

    fun unBindUserVirtualCurrency(req: UserBankInfoUnbindVirtual.Req): Observable<ApiResponse<UserBankInfoUnbind>> =
        ui(dataService.unBindUserVirtualCurrencyAccount(req.toApiRequest()))

    fun unbindUserReceiptCode(req: UserBankInfoUnbind.ReqCode): Observable<ApiResponse<UserBankInfoUnbind>> =
        ui(dataService.unbindUserReceiptCode(req.toApiRequest()))
}
