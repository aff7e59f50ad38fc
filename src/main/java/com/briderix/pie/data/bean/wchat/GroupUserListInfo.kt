package com.briderix.pie.data.bean.wchat

import android.os.Parcelable
import androidx.room.Entity
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A member of a chat group, also stored in the local group member table (one row per group and
 * user). groupUserType: 1 member, 2 administrator, 3 owner; deleted 1 once the user has left.
 */
@Parcelize
@Entity(primaryKeys = ["groupId", "userId"])
class GroupUserListInfo(

    @Json(name = "groupId")
    var groupId: Long = 0,

    @Json(name = "userId")
    var userId: Long = 0,

    @Json(name = "wlId")
    var wlId: String = "",

    @Json(name = "nickName")
    var nickName: String = "",

    @Json(name = "headUrl")
    var headUrl: String = "",

    @Json(name = "groupUserType")
    var groupUserType: Int = 0,

    @Json(name = "deleted")
    var deleted: Int = 0
) : Parcelable {

    class Req(
        @Json(name = "groupId") val groupId: Long,
        /** 0 all members, 2 administrators, 10 all but me. */
        @Json(name = "queryType") val queryType: Int
    ) : ApiRequest.Body()
}
