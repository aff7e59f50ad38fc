package com.briderix.pie.ui.game.core

import android.os.Parcelable
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import kotlinx.android.parcel.Parcelize

/**
 * A play's rules as the rules dialog shows them: what the play is ([content]), an example bet
 * ([example]) and what the example wins ([exampleNumber]).
 */
@Parcelize
class GPlay(
    val type: Int,
    val title: String,
    val content: String,
    val example: String,
    val exampleNumber: String
) : Parcelable

/** The rules of this play for the rules dialog. */
fun QueryPlayByLotteryId.Play.toGPlay(): GPlay = GPlay(1, playName, description, betExample, exampleDescription)
