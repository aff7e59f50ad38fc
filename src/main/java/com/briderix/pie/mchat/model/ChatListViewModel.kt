package com.briderix.pie.mchat.model

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the chat's lists: the recent conversations (with their unread counts), the
 * friends, the groups and a group's members. The dependency graph fills in its [BaseViewModel]
 * fields.
 */
class ChatListViewModel : BaseViewModel() {

    /** A page of the recent conversations, pinned ones first. */
    fun sessions(req: WlSession.Req): Observable<WlSession> =
        dataService.wlqueryPageWlSession(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    fun friends(): Observable<List<WlFriend>> =
        dataService.queryWlFriendListNew(WlFriend.Req("", 0).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    fun groups(req: GroupListInfo.Req): Observable<List<GroupListInfo>> =
        dataService.queryWlGroupList(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** The members of [groupId]: all of them ([queryType] 0), the administrators (2) or all but the user (10). */
    fun groupUsers(groupId: Long, queryType: Int): Observable<List<GroupUserListInfo>> =
        dataService.queryGroupUserList(GroupUserListInfo.Req(groupId, queryType).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** How many chat messages the user has not read. */
    fun unreadCount(): Observable<WlUserInfo.UNReadMessageCount> =
        dataService.getUNReadMessageCount(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Marks the conversation with [friendUserId] as read. */
    fun cleanUnread(friendUserId: Long): Observable<Any> =
        dataService.cleanUnreadMessageCount(WlFriend.Req("", friendUserId).toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()
}
