package com.briderix.pie.data.bean.payment

import android.os.Parcelable
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * What the user may withdraw today and the accounts to withdraw to. The withdraw screens keep it
 * in MMKV and hand it to the password dialog in its arguments, hence Parcelable and Serializable.
 * lastWithdrawWay: 1 bank card, 2 Alipay, 4 USDT, 7 virtual currency, 8 receipt code.
 */
@Parcelize
class UserWithdrawInfo(
    @Json(name = "realName")
    var realName: String = "",
    @Json(name = "accountBalance")
    var accountBalance: Double = 0.0,
    @Json(name = "allowAmount")
    var allowAmount: Double = 0.0,
    @Json(name = "blockAmount")
    var blockAmount: Double = 0.0,
    @Json(name = "needBetAmount")
    var needBetAmount: Double = 0.0,
    @Json(name = "minAmount")
    var minAmount: Double = 0.0,
    @Json(name = "maxAmount")
    var maxAmount: Double = 0.0,
    @Json(name = "usdtMinCount")
    var usdtMinCount: Int = 0,
    @Json(name = "usdtMaxCount")
    var usdtMaxCount: Int = 0,
    @Json(name = "allowWithdrawTimes")
    var allowWithdrawTimes: Int = 0,
    @Json(name = "description")
    var description: String = "",
    @Json(name = "lastWithdrawWay")
    var lastWithdrawWay: Int = 0,
    @Json(name = "lastWithdrawVirtualCurrencyAccountId")
    var lastWithdrawVirtualCurrencyAccountId: Int = 0,
    @Json(name = "cardInfo")
    var cardInfo: Card? = null,
    @Json(name = "alipayAccountInfo")
    var alipayAccountInfo: Card? = null,
    @Json(name = "userUsdtAccountInfoRespVO")
    var userUsdtAccountInfoRespVO: Card? = null,
    @Json(name = "virtualAccountInfoList")
    var virtualAccountInfoList: List<Card>? = emptyList(),
    @Json(name = "userReceiptCodeList")
    var userReceiptCodeList: List<Card>? = emptyList(),
    @Json(name = "usdtChainTypes")
    var usdtChainTypes: List<String>? = null,
    /** Amount frozen until withdrawLimitShareUserCount shared users have joined. */
    @Json(name = "lockAmount")
    var lockAmount: Double = 0.0,
    @Json(name = "withdrawLimitSwitch")
    var withdrawLimitSwitch: Int = 0,
    @Json(name = "withdrawLimitShareUserCount")
    var withdrawLimitShareUserCount: Int = 0,
    @Json(name = "serviceFeeSwitch")
    var serviceFeeSwitch: Int = 0,
    @Json(name = "remainingFreeWithdrawalTimes")
    var remainingFreeWithdrawalTimes: Int = 0,
    /** Percent of the amount, at least serviceFeeMinAmount. */
    @Json(name = "serviceFeeRate")
    var serviceFeeRate: Double = 0.0,
    @Json(name = "serviceFeeMinAmount")
    var serviceFeeMinAmount: Double = 0.0,
    @Json(name = "trc20ServiceFee")
    var trc20ServiceFee: Double = 0.0,
    @Json(name = "erc20ServiceFee")
    var erc20ServiceFee: Double = 0.0,
    /** Percent of a USDT withdrawal on the TRC20 chain. */
    @Json(name = "trc20ServiceFeeRatio")
    var trc20ServiceFeeRatio: Double = 0.0,
    @Json(name = "erc20ServiceFeeRatio")
    var erc20ServiceFeeRatio: Double = 0.0,
    @Json(name = "c2cRemainingWithdrawTimes")
    var c2cRemainingWithdrawTimes: Int = 0,
    @Json(name = "c2cRechargeMinAmount")
    var c2cRechargeMinAmount: Double? = 0.0
) : Parcelable, Serializable {

    class Req : ApiRequest.Body()

    class ReqisNorma : ApiRequest.Body()
}
