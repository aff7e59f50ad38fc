package com.briderix.pie.ui.universal

import android.widget.TextView
import com.briderix.arch.common.dp.sp.LanguageCodes
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.http.LotteryRepo
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import java.util.concurrent.ConcurrentHashMap

/** The lottery repository the universal pages read (the app's one [LotteryRepo]). */
typealias LotteryRepository = LotteryRepo

/** A play's name as the server gives it (Chinese), asked for in a language. */
class LocalizedName(private val text: String) {
    /** The name in [code]; the server's plays carry their Chinese name only. */
    fun string(code: LanguageCodes): String = when (code) {
        LanguageCodes.CodeChinese -> text
    }
}

/** A play of a lottery with the odds it pays, as the number-play page titles it. */
sealed class ClassicalPlay1(val playId: Int, private val name: String, val odds: Double) {
    fun localizedNameRes(): LocalizedName = LocalizedName(name)
}

/** A play whose numbers each have their own odds (the highest is [odds]). */
class IndividualPlay(playId: Int, name: String, odds: Double) : ClassicalPlay1(playId, name, odds)

/** A play with one odds for its whole combination. */
class CombinedPlay(playId: Int, name: String, odds: Double) : ClassicalPlay1(playId, name, odds)

/** One number (bet code) of a play with its name and odds. */
class NumberPlay1(val playId: Int, val number: String, val name: String, val odds: Double)

/** The plays the app has loaded, by id: [toClassicalPlay1] reads them. */
internal object ClassicalPlays {

    private val plays = ConcurrentHashMap<Int, ClassicalPlay1>()

    /** Keeps the plays of the play types [types] (one lottery's plays). */
    fun remember(types: List<QueryPlayByLotteryId>) {
        types.forEach { type ->
            type.playPlanList.forEach { plan ->
                plan.playList.forEach { play -> plays[play.id] = of(play) }
            }
        }
    }

    operator fun get(playId: Int): ClassicalPlay1? = plays[playId]

    private fun of(play: QueryPlayByLotteryId.Play): ClassicalPlay1 {
        val name = play.fullName.ifEmpty { play.playName }
        val odds = play.oddsConfigList.maxOfOrNull { it.maxOdds } ?: 0.0
        return if (play.oddsConfigList.size > 1) IndividualPlay(play.id, name, odds) else CombinedPlay(play.id, name, odds)
    }
}

/** The play with this id among the plays loaded so far, or null. */
fun Int.toClassicalPlay1(): ClassicalPlay1? = ClassicalPlays[this]

/** The failure of an answer that succeeded without data. */
class UnexpectedError : Exception("unexpected empty answer")

/** The title row of the number-play page. */
class PlayTitleItem(private val title: String) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.item_game_play_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.txt_name).text = title
    }
}

/** One number of the play with its odds. */
class NumberPlayItem(private val play: NumberPlay1) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.item_game_play_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val label = if (play.name.isNotEmpty() && play.name != play.number) "${play.number} ${play.name}" else play.number
        viewHolder.itemView.findViewById<TextView>(R.id.txt_name).text = "$label  ${play.odds}"
    }
}
