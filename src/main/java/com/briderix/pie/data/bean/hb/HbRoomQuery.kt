package com.briderix.pie.data.bean.hb

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A red envelope room, handed to the room screen in its arguments.
 */
@Parcelize
class HbRoomQuery(
    @Json(name = "id")
    var id: Int = 0,
    /** 0 a user's room, 1 a system room. */
    @Json(name = "systemRoomType")
    var systemRoomType: Int = 0,
    @Json(name = "roomType")
    var roomType: Int = 0,
    @Json(name = "status")
    var status: Int = 0,
    @Json(name = "isEnabled")
    var isEnabled: Int = 0,
    /** 0 muted, 1 everyone may chat, 2 only from chatVipLevel up. */
    @Json(name = "isChatEnabled")
    var isChatEnabled: Int = 0,
    @Json(name = "chatVipLevel")
    var chatVipLevel: Int = 0,
    @Json(name = "isGameHbRainEnabled")
    var isGameHbRainEnabled: Int = 0,
    /** Seconds left of the envelope rain running when the room was read. */
    @Json(name = "hbRainExpiredSeconds")
    var hbRainExpiredSeconds: Int = 0,
    @Json(name = "roomName")
    var roomName: String = "",
    @Json(name = "roomNo")
    var roomNo: String = "",
    @Json(name = "hbGameTypeId")
    var hbGameTypeId: Int = 0,
    /** The least and the most a sent envelope may hold, in hbCount parts. */
    @Json(name = "minAmount")
    var minAmount: Double = 0.0,
    @Json(name = "maxAmount")
    var maxAmount: Double = 0.0,
    @Json(name = "hbCount")
    var hbCount: Int = 0
) : Parcelable
