/*
 * Moshi-mapped models for one page of task records: the outer class holds the record list and
 * paging counts, Req is a request body that filters by task type, and TaskRecord holds one entry.
 */
package com.briderix.pie.data.bean.task

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Every field is nullable with a default, so a key missing from the JSON keeps the default while
 * an explicit null still yields null, and callers must null-check.
 */
data class TaskRecordList(
    @Json(name = "data")
    var data: List<TaskRecord>? = emptyList(),
    @Json(name = "totalCount")
    var totalCount: Int? = 0,
    @Json(name = "pageNo")
    var pageNo: Int? = 0,
    @Json(name = "pageSize")
    var pageSize: Int? = 0
) {
    class Req : ApiRequest.Body() {
        /**
         * This is a String, although TaskRecord reads taskType as an Int.
         */
        @Json(name = "taskType")
        var taskType: String? = null
    }
    /**
     * id, fastPaymentId and auditStatus are Any?, so Moshi returns whatever the JSON holds: a
     * Double for numbers, a String for text or a Map for objects.
     */
    data class TaskRecord(
        @Json(name = "id")
        var id: Any? = null,
        @Json(name = "taskId")
        var taskId: Long? = null,
        @Json(name = "taskType")
        var taskType: Int? = null,
        @Json(name = "taskName")
        var taskName: String? = null,
        @Json(name = "taskDay")
        var taskDay: String? = null,
        @Json(name = "thirdGameCode")
        var thirdGameCode: String? = null,
        @Json(name = "thirdGameTypeId")
        var thirdGameTypeId: Int? = null,
        @Json(name = "gameCode")
        var gameCode: String? = null,
        @Json(name = "fastPaymentId")
        var fastPaymentId: Any? = null,
        @Json(name = "userId")
        var userId: Long? = null,
        @Json(name = "userName")
        var userName: String? = null,
        @Json(name = "conditionType")
        var conditionType: Int? = null,
        @Json(name = "conditionValue")
        var conditionValue: String? = null,
        @Json(name = "finishValue")
        var finishValue: String? = null,
        @Json(name = "taskStatus")
        var taskStatus: Int? = null,
        @Json(name = "auditStatus")
        var auditStatus: Any? = null,
        @Json(name = "bonusAmount")
        var bonusAmount: String? = null,
        @Json(name = "betTimes")
        var betTimes: String? = null,
        @Json(name = "transactionNo")
        var transactionNo: String? = null,
        @Json(name = "auditRemark")
        var auditRemark: String? = null,
        @Json(name = "auditTime")
        var auditTime: String? = null,
        @Json(name = "receiveTime")
        var receiveTime: String? = null
    )
}
