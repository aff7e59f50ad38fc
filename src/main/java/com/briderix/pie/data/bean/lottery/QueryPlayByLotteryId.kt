package com.briderix.pie.data.bean.lottery

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.ui.game.core.BetNumber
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
        /** The play's rules, an example bet and what the example wins, and a one-line summary. */
        @Json(name = "description")
        var description: String = ""
        @Json(name = "betExample")
        var betExample: String = ""
        @Json(name = "exampleDescription")
        var exampleDescription: String = ""
        @Json(name = "summary")
        var summary: String = ""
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
    ) : Parcelable {

        /**
         * This entry as a cell of the play [playId]: the bet code, its odds name, its numeric value
         * (0 for a code that is no number, also the cell's option code) and its odds, the highest
         * odds being the ones paid.
         */
        fun toGNumber(playId: Int): BetNumber {
            val betNumber = BetNumber.create()
            betNumber.playId = playId
            betNumber.number = number
            betNumber.name = name
            betNumber.text = number
            betNumber.value = number.trim().toIntOrNull() ?: 0
            betNumber.code = betNumber.value
            betNumber.odds = maxOdds
            betNumber.minOdds = minOdds
            betNumber.middleOdds = middleOdds
            betNumber.maxOdds = maxOdds
            betNumber.floatOddsEnabled = isFloatOddsEnabled
            betNumber.floatMinOdds = floatMinOdds
            betNumber.floatMaxOdds = floatMaxOdds
            return betNumber
        }
    }

    class Req(
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body()
}
