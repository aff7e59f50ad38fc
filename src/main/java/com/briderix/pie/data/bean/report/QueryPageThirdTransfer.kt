package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The third-party transfer records of a period: totals of the day before, after and in total,
 * transfers in and out and a page of records. Also holds the types of the user-to-user transfer
 * records (PageRecordsTS, RecordTs).
 */
class QueryPageThirdTransfer {
    @Json(name = "previousDayProfitAmount")
    var previousDayProfitAmount: Double = 0.0
    @Json(name = "nextDayProfityAmount")
    var nextDayProfityAmount: Double = 0.0
    @Json(name = "totalProfitAmount")
    var totalProfitAmount: Double = 0.0
    @Json(name = "transferInAmount")
    var transferInAmount: Double = 0.0
    @Json(name = "transferOutAmount")
    var transferOutAmount: Double = 0.0
    @Json(name = "pageRecords")
    var pageRecords: PageRecords = PageRecords()

    /**
     * A page of third-party transfers.
     */
    class PageRecords {
        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0
        @Json(name = "records")
        var records: List<Records>? = emptyList()
    }

    /**
     * One transfer between the wallet and a game (transferType 1 into the game).
     */
    class Records {
        @Json(name = "thirdGameName")
        var thirdGameName: String = ""
        @Json(name = "transferType")
        var transferType: Int = 0
        @Json(name = "transactionNo")
        var transactionNo: String = ""
        @Json(name = "transferAmount")
        var transferAmount: Double = 0.0
        @Json(name = "status")
        var status: Int = 0
        @Json(name = "createTime")
        var createTime: String = ""
    }

    /**
     * A page of user-to-user transfers with their totals.
     */
    class PageRecordsTS {
        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0
        @Json(name = "totalTransferInAmount")
        var totalTransferInAmount: Double = 0.0
        @Json(name = "totalTransferOutAmount")
        var totalTransferOutAmount: Double = 0.0
        @Json(name = "successTransferOutAmount")
        var successTransferOutAmount: Double = 0.0
        @Json(name = "failTransferOutAmount")
        var failTransferOutAmount: Double = 0.0
        @Json(name = "records")
        var records: List<RecordTs>? = emptyList()
    }

    /**
     * One user-to-user transfer (type 1 sent, -1 received).
     */
    class RecordTs {
        @Json(name = "id")
        var id: Int = 0
        @Json(name = "type")
        var type: Int = 0
        @Json(name = "userName")
        var userName: String = ""
        @Json(name = "receivingUserName")
        var receivingUserName: String = ""
        @Json(name = "transferAmount")
        var transferAmount: Double = 0.0
        @Json(name = "transferTime")
        var transferTime: String = ""
        @Json(name = "status")
        var status: Int = 0
    }

    /**
     * Sort on a field ("asc" or "desc").
     */
    class Sort(
        @Json(name = "field")
        val sortField: String,
        @Json(name = "order")
        val sortOrder: String
    )

    /**
     * Page of third-party transfers.
     */
    class Req(
        @Json(name = "startDay")
        val startDay: String,
        @Json(name = "endDay")
        val endDay: String,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "sortList")
        val sortList: List<Sort> = emptyList(),
        /** 0 all, 1 into a game, -1 out of a game. */
        @Json(name = "type")
        val type: Int = 0
    ) : ApiRequest.Body()

    /**
     * Page of user-to-user transfers of one type.
     */
    class ReqT(
        @Json(name = "startDay")
        val startDay: String,
        @Json(name = "endDay")
        val endDay: String,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "type")
        val type: Int,
        @Json(name = "sortList")
        val sortList: List<Sort> = emptyList()
    ) : ApiRequest.Body()

    /**
     * Totals of user-to-user transfers.
     */
    class ReqTs(
        @Json(name = "startDay")
        val startDay: String,
        @Json(name = "endDay")
        val endDay: String
    ) : ApiRequest.Body()
}
