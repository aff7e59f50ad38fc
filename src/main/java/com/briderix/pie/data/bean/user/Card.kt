package com.briderix.pie.data.bean.user

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * One bound withdrawal account: a bank card, an Alipay account, a USDT or other virtual currency
 * address, or a receipt code. Parcelable, because the chosen account is stored with MMKV.
 */
@Parcelize
class Card(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "bankName")
    var bankName: String = "",
    @Json(name = "bankLogo")
    var bankLogo: String = "",
    @Json(name = "bankCardNo")
    var bankCardNo: String = "",
    @Json(name = "bankCardType")
    var bankCardType: String = "",
    @Json(name = "alipayAccount")
    var alipayAccount: String = "",
    @Json(name = "usdtAddress")
    var usdtAddress: String = "",
    @Json(name = "chainName")
    var chainName: String = "",
    @Json(name = "exchangeRate")
    var exchangeRate: Double = 0.0,
    @Json(name = "virtualAddress")
    var virtualAddress: String = "",
    @Json(name = "virtualCurrencyAccountId")
    var virtualCurrencyAccountId: Int = 0,
    @Json(name = "paymentChannelName")
    var paymentChannelName: String = "",
    @Json(name = "logoUrl")
    var logoUrl: String = "",
    @Json(name = "withdrawSwitch")
    var withdrawSwitch: Int = 0,
    @Json(name = "unBindSwitch")
    var unBindSwitch: Int = 0,
    @Json(name = "withdrawAmountMax")
    var withdrawAmountMax: String = "",
    @Json(name = "withdrawAmountMin")
    var withdrawAmountMin: String = "",
    @Json(name = "receiptCodeType")
    var receiptCodeType: Int = 0,
    @Json(name = "qrCodeUrl")
    var qrCodeUrl: String = ""
) : Parcelable
