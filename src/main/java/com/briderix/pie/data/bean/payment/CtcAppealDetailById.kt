package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The appeal on a C2C deal. appealImages is a comma-separated list of picture URLs.
 */
class CtcAppealDetailById {

    /** 1 the current user appealed, otherwise the other side did. */
    @Json(name = "appealType")
    var appealType = 0

    @Json(name = "appealCount")
    var appealCount = ""

    @Json(name = "isAllowedSecondAppeal")
    var isAllowedSecondAppeal = 0

    @Json(name = "secondAppealRemark")
    var secondAppealRemark: String? = null

    @Json(name = "appealContent")
    var appealContent = ""

    @Json(name = "appealImages")
    var appealImages: String? = null

    @Json(name = "appealVideos")
    var appealVideos: String? = null

    class Req(
        @Json(name = "dealOrderNo") val dealOrderNo: String
    ) : ApiRequest.Body()
}
