package com.briderix.pie.data.bean.task

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ReceiveTaskCashgift {

    /** Claims the reward of the task record id. */
    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
