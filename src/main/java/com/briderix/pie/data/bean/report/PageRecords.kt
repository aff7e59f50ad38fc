/*
 * A page of gift records as held in QueryPageCashgift.pageRecords, each with its type, name,
 * amount, valid bet and time.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * A page of gift records.
 */
class PageRecords {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "id")
        var id: Long = 0
        // These are the same fields as in Cashgift, which holds totals per type.
        @Json(name = "cashgiftType")
        var cashgiftType: Int = 0
        @Json(name = "cashgiftName")
        var cashgiftName: String = ""
        @Json(name = "cashgift")
        var cashgift: Double = 0.0
        @Json(name = "validBetAmount")
        var validBetAmount: Double = 0.0
        @Json(name = "createTime")
        var createTime: String = ""
    }
}
