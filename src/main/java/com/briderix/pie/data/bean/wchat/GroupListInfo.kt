package com.briderix.pie.data.bean.wchat

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A chat group of the user. selected and mIsTurnGrey are the state of the row on screen.
 * Parcelable, because the contact picker receives the chosen groups as extras.
 */
@Parcelize
class GroupListInfo(

    @Json(name = "groupId")
    var groupId: Long? = null,

    @Json(name = "name")
    var name: String = "",

    @Json(name = "headUrl")
    var headUrl: String = "",

    @Json(name = "groupUserCount")
    var groupUserCount: Int = 0
) : Parcelable {

    @Transient
    var selected: Boolean = false

    @Transient
    var mIsTurnGrey: Boolean = false

    class Req : ApiRequest.Body()
}
