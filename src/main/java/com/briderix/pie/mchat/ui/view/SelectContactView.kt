package com.briderix.pie.mchat.ui.view

import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSession

/**
 * The contact picker as its presenter sees it: the answers of the lists it asked for (recent
 * conversations, all friends, groups, a group's members), or why they failed.
 */
interface SelectContactView {
    fun wlQueryRecentContantPersonSuccess(wlSession: WlSession)
    fun wlQueryRecentContantPersonFail(message: String)
    fun wlQueryMoreContantPersonSuccess(friends: List<WlFriend>)
    fun wlQueryMoreContantPersonFail(message: String)
    fun queryWlGroupListSuccess(groupListInfos: ArrayList<GroupListInfo>)
    fun queryWlGroupListFail(message: String)
    fun queryWlGroupUsersSuccess(groupUserListInfos: ArrayList<GroupUserListInfo>)
    fun queryWlGroupUsersFail(message: String)
}
