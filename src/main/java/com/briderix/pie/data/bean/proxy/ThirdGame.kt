package com.briderix.pie.data.bean.proxy

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A third-party game with its own agent page; Parcelable, as the list goes to the web page screen.
 */
@Parcelize
class ThirdGame(
    @Json(name = "isEnabled")
    var isEnabled: Int = 0,
    @Json(name = "thirdGameCode")
    var thirdGameCode: String = "",
    @Json(name = "thirdGameName")
    var thirdGameName: String = "",
    @Json(name = "agentDescAddress")
    var agentDescAddress: String = ""
) : Parcelable
