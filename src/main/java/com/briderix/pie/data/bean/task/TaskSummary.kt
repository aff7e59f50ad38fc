package com.briderix.pie.data.bean.task

import com.squareup.moshi.Json

/**
 * The user's tasks per task type; unReceiveCount counts the rewards not yet claimed.
 */
class TaskSummary {

    @Json(name = "typeSummaryList")
    var typeSummaryList: List<TypeSummary>? = emptyList()

    class TypeSummary {
        @Json(name = "taskType")
        var taskType: Int? = null

        @Json(name = "taskTypeName")
        var taskTypeName: String? = null

        @Json(name = "unReceiveCount")
        var unReceiveCount: Int? = 0
    }
}
