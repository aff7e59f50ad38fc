package com.briderix.pie.data.bean.lottery

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * One play type of a lottery (a tab of the bet panel) with its plans and plays; each play has its
 * odds configuration. typeName is the tab title.
 */
class QueryPlayByLotteryId {
    @Json(name = "id")
    var id: Int = 0
    @Json(name = "typeName")
    var typeName: String = ""
    @JvmField
    @Json(name = "playPlanList")
    var playPlanList: MutableList<PlayPlan> = mutableListOf()

    /**
     * The plans of this type.
     */
    fun getPlayPlanList(): MutableList<PlayPlan> = playPlanList

    /**
     * A plan (group of plays) of a type.
     */
    class PlayPlan {
        @Json(name = "id")
        var id: Int = 0
        @Json(name = "planName")
        var planName: String = ""
        @Json(name = "typeName")
        var typeName: String = ""
        @Json(name = "playList")
        var playList: MutableList<Play> = mutableListOf()
    }

    /**
     * One play: its id, names and odds configuration.
     */
    class Play {
        @Json(name = "id")
        var id: Int = 0
        @Json(name = "playName")
        var playName: String = ""
        @Json(name = "fullName")
        var fullName: String = ""
        @Json(name = "isDefaultPlay")
        var isDefaultPlay: Int = 0
        @Json(name = "selected")
        var selected: Boolean = false
        @Json(name = "oddsConfigList")
        var oddsConfigList: MutableList<OddsConfig> = mutableListOf()
    }

    /**
     * The odds of one bet number of a play (middleOdds for plays paying at three levels). Parcelable, as
     * the odds of a plan go to the plan screen in a Bundle.
     */
    @Parcelize
    class OddsConfig(
        @Json(name = "number")
        var number: String = "",
        @Json(name = "name")
        var name: String = "",
        @Json(name = "minOdds")
        var minOdds: Double = 0.0,
        @Json(name = "middleOdds")
        var middleOdds: Double = 0.0,
        @Json(name = "maxOdds")
        var maxOdds: Double = 0.0,
        @Json(name = "isFloatOddsEnabled")
        var isFloatOddsEnabled: Int = 0,
        @Json(name = "floatMinOdds")
        var floatMinOdds: Double = 0.0,
        @Json(name = "floatMaxOdds")
        var floatMaxOdds: Double = 0.0
    ) : Parcelable

    class Req(
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body()
}
