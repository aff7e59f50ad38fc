package com.briderix.pie.data.bean.wchat

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A contact or a recent conversation of the chat: a friend (sessionType 0) or a group (1). The
 * contact lists also use a Friend holding only groupName as a section header. group, selected
 * and mIsTurnGrey are the state of the row on screen.
 */
@Parcelize
class Friend(
    @Json(name = "userId")
    var userId: Long = 0,
    @Json(name = "friendUserId")
    var friendUserId: Long = 0,
    @Json(name = "wlId")
    var wlId: String = "",
    @Json(name = "wlNickName")
    var wlNickName: String = "",
    @Json(name = "headUrl")
    var headUrl: String = "",
    @Json(name = "gender")
    var gender: Int = 0,
    @Json(name = "wlFriend")
    var wlFriend: Int = 0,
    @Json(name = "friendNickName")
    var friendNickName: String = "",
    @Json(name = "friendHeadUrl")
    var friendHeadUrl: String = "",
    @Json(name = "sessionType")
    var sessionType: Int = 0,
    @Json(name = "groupId")
    var groupId: Long = 0,
    @Json(name = "groupName")
    var groupName: String = "",
    @Json(name = "groupHeadUrl")
    var groupHeadUrl: String = "",
    @Json(name = "lastMessage")
    var lastMessage: String = "",
    @Json(name = "lastMessageTime")
    var lastMessageTime: String = "",
    @Json(name = "unReadCount")
    var unReadCount: Int = 0
) : Parcelable {
    /** The index letter of the contact list the friend is listed under. */
    @Transient
    var group: String = ""

    @Transient
    var selected: Boolean = false

    /** Shown greyed out (already chosen before the screen opened). */
    @Transient
    var mIsTurnGrey: Boolean = false
}
