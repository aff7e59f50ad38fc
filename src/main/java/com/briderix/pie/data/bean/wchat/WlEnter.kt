package com.briderix.pie.data.bean.wchat

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * What the chat allows the user to send: 1 allowed, 0 not. Kept in MMKV.
 */
@Parcelize
class WlEnter(
    @Json(name = "isSendImageEnabled")
    var isSendImageEnabled: Int = 0,
    @Json(name = "isSendVideoEnabled")
    var isSendVideoEnabled: Int = 0
) : Parcelable
