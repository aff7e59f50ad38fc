package com.briderix.pie.ui.team.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The team data report: its request and the shapes the report calls answer with.
 */
class TeamData {

    /**
     * The period (startTime to endTime, as the screens format them), the scope (dataLevel: 1 the
     * current user, 2 direct members, 3 the agent's whole line; 0 none) and the user searched for
     * (userId, empty for the logged-in user). Parcelable, because the report screens hand it on
     * to their detail pages in the arguments.
     */
    @Parcelize
    class QueryDataReport(
        @Json(name = "startTime") var startTime: String = "",
        @Json(name = "endTime") var endTime: String = "",
        @Json(name = "dataLevel") var dataLevel: Int? = null,
        @Json(name = "userId") var userId: String? = ""
    ) : ApiRequest.Body(), Parcelable

    /** The answer of queryDataReport. */
    class TeamDataR

    /**
     * One cell of the report grid: name and value; color 1 red, 2 green, else dark; type 1 or 2
     * opens a detail page.
     */
    class QueryDataReportNew {
        @Json(name = "color")
        var color = 0

        @Json(name = "value")
        var value = ""

        @Json(name = "name")
        var name = ""

        @Json(name = "type")
        var type = 0
    }

    /** The game sections of the report: lottery, third-party games and red envelopes. */
    class QueryDataReportGameDetail {
        @Json(name = "lotterySummary")
        var lotterySummary: List<QueryDataReportNew>? = emptyList()

        @Json(name = "thirdSummary")
        var thirdSummary: List<QueryDataReportNew>? = emptyList()

        @Json(name = "hbSummary")
        var hbSummary: List<QueryDataReportNew>? = emptyList()
    }

    /** One page of the members' sub-reports. */
    class PageOrders {
        @Json(name = "pageNo")
        var pageNo = 1

        @Json(name = "totalPage")
        var totalPage = 1

        @Json(name = "records")
        var records: List<Record>? = emptyList()

        class Record {
            @Json(name = "userId")
            var userId: String? = null

            /** 1 for the row of the user the report was asked for. */
            @Json(name = "isSelf")
            var isSelf: Int? = 0

            /** Number of members under this member (itself excluded). */
            @Json(name = "teamNum")
            var teamNum: Int = 0

            /** Bets, wins and profit of this member and its team over the report window. */
            @Json(name = "betAmount")
            var betAmount: Double = 0.0

            @Json(name = "winAmount")
            var winAmount: Double = 0.0

            @Json(name = "profitAmount")
            var profitAmount: Double = 0.0
        }
    }
}
