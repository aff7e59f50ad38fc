package com.briderix.pie.data.bean.payment

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A recharge order just created, and how to pay it: viewType 0 opens viewData in a browser, 1
 * shows it as HTML, 2 opens the order screen, which draws viewData as a QR code. The virtual currency address call answers with this bean too
 * (virtualCurrencyAddress, buyRate, virtualCurrencyType). The QR code screen gets it in its
 * arguments.
 */
@Parcelize
class PushRechargeOrder(
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "orderNo")
    var orderNo: String = "",
    @Json(name = "paymentAmount")
    var paymentAmount: Double = 0.0,
    /** A failure text; empty when the order was created. */
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "viewType")
    var viewType: Int? = null,
    @Json(name = "viewData")
    var viewData: String? = null,
    @Json(name = "qrcodeUrl")
    var qrcodeUrl: String? = null,
    @Json(name = "qrcodeName")
    var qrcodeName: String = "",
    @Json(name = "qrcodeLink")
    var qrcodeLink: String? = null,
    @Json(name = "qrcodeLinkLabel")
    var qrcodeLinkLabel: String = "",
    @Json(name = "qrcodeLinkType")
    var qrcodeLinkType: Int = 0,
    @Json(name = "postscript")
    var postscript: String? = null,
    /** Seconds left to pay. */
    @Json(name = "leftTime")
    var leftTime: Int = 0,
    @Json(name = "virtualCurrencyAddress")
    var virtualCurrencyAddress: String = "",
    @Json(name = "virtualCurrencyType")
    var virtualCurrencyType: String = "",
    @Json(name = "buyRate")
    var buyRate: String = ""
) : Parcelable {

    /**
     * Orders payMoney through channel payType (a payment id). The virtual currency channels add
     * the coin amount, the rate and the transaction id; the transfer channel adds the uploaded
     * picture URLs, comma-separated.
     */
    class Req(
        @Json(name = "payMoney") val payMoney: Double,
        @Json(name = "payType") val payType: Int,
        @Json(name = "paymentType") val paymentType: Int,
        @Json(name = "payRemark") val payRemark: String,
        @Json(name = "payName") val payName: String = "",
        @Json(name = "virtualCurrencyCount") val virtualCurrencyCount: String = "",
        @Json(name = "buyRate") val buyRate: String = "",
        @Json(name = "transactionId") val transactionId: String = "",
        @Json(name = "imageUrls") val imageUrls: String = ""
    ) : ApiRequest.Body()

    /** The rate of the coin of orderType. */
    class ReqNew(
        @Json(name = "orderType") val orderType: Int
    ) : ApiRequest.Body()
}
