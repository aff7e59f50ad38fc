package com.briderix.pie.data.bean.task

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ReceiveAllTask {

    /** Claims the rewards of every finished task of taskType (null: of every type). */
    class Req(
        @Json(name = "taskType") val taskType: Int?
    ) : ApiRequest.Body()
}
