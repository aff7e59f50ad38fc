package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class C2CConfirmRecharge {

    /**
     * The payer confirms having paid a C2C deal, naming the account holder who paid and, when the
     * platform asks for it, the URL of the uploaded transfer screenshot.
     */
    class Req(
        @Json(name = "id") val id: Long?,
        @Json(name = "dealOrderNo") val dealOrderNo: String?,
        @Json(name = "payerName") val payerName: String,
        @Json(name = "remark") val remark: String?,
        @Json(name = "transferPicUrl") val transferPicUrl: String? = null
    ) : ApiRequest.Body()
}
