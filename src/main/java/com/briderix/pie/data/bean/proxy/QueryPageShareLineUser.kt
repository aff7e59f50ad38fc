/*
 * Requests one share line's members by shareLineId; the response puts the line's member counts at
 * the top level and the page inside pageRecords.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The members of a share line, with the line's totals.
 */
class QueryPageShareLineUser {
    @Json(name = "linePersonNum")
    var linePersonNum: Int = 0
    @Json(name = "todayLinePersonNum")
    var todayLinePersonNum: Int = 0
    /**
     * Starts as an empty PageRecords, so a missing key leaves an empty records list, not null.
     */
    @Json(name = "pageRecords")
    var pageRecords: PageRecords = PageRecords()

    /**
     * A nested type separate from report.PageRecords; its records are this file's Record, not the
     * gift records.
     */
    class PageRecords {
        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0
        @Json(name = "records")
        var records: List<Record> = emptyList()
    }

    class Record {
        @Json(name = "userId")
        var userId: Long = 0
        @Json(name = "userName")
        var userName: String = ""
        @Json(name = "userPosition")
        var userPosition: Int = 0
        @Json(name = "teamNum")
        var teamNum: Int = 0
        @Json(name = "todayBetAmount")
        var todayBetAmount: Double = 0.0
        @Json(name = "createTime")
        var createTime: String = ""
    }

    /**
     * userId defaults to 0, so only shareLineId, pageNo and pageSize are required.
     */
    class Req(
        @Json(name = "shareLineId")
        val shareLineId: Long,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        /** Only this member of the line, when given. */
        @Json(name = "userId")
        val userId: Long = 0
    ) : ApiRequest.Body()
}
