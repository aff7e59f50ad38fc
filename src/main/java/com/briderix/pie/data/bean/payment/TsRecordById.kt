/*
 * Maps one transfer to another user, fetched by its id through the nested Req. transferAmount
 * stays null, not 0.0, when the answer omits it, so it needs a null check before use.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A transfer to another user.
 */
class TsRecordById {

    @Json(name = "orderNo")
    var orderNo = ""

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "handleTime")
    var handleTime = ""

    @Json(name = "receivingUserName")
    var receivingUserName = ""

    @Json(name = "transferAmount")
    var transferAmount: Double? = null

    @Json(name = "transferRemark")
    var transferRemark = ""

    @Json(name = "status")
    var status = 0

    @Json(name = "remark")
    var remark = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
