package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's share link and QR code, with the ids shown beside them.
 */
class ShareRegister {
    @Json(name = "shareRegisterUrl")
    var shareRegisterUrl: String = ""
    @Json(name = "shareQrCodeUrl")
    var shareQrCodeUrl: String = ""
    @Json(name = "userId")
    var userId: Long = 0
    @Json(name = "parentId")
    var parentId: Long = 0
    @Json(name = "userCode")
    var userCode: String = ""

    class Req : ApiRequest.Body()
}
