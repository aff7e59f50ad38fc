package com.briderix.pie.mchat.state

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.model.ChatCommands
import io.reactivex.Observable

/**
 * View model of the chat contacts: the friend list, the friend requests waiting, the user search
 * and the friend request sent. The dependency graph fills in its [BaseViewModel] fields.
 */
class ContactsViewModel : BaseViewModel() {

    /** The friends, grouped under their index letters. */
    fun friendsRequest(): Observable<List<WlFriend>> =
        dataService.queryWlFriendListNew(WlFriend.Req("", 0).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** How many friend requests the user has not seen. */
    fun unreadRequestNumber(): Observable<WlUserInfo.UnreadRequestNumber> =
        dataService.getWlFriendUnreadRequestNumber(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Marks the friend requests as seen. */
    fun newFriendRequest(): Observable<Any> =
        dataService.cleanWlFriendUnreadRequestNumber(EmptyReq().toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()

    /** The signed-in user's chat profile. */
    fun getUserInfo(): Observable<WlUserInfoD> =
        dataService.getWlUserInfo(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** The user the search [req] finds; fails with the server's message when there is none. */
    fun queryUser(req: QueryWlUser.Req): Observable<QueryWlUser> =
        dataService.wlqueryWlUser(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Sends the friend request [req]; the answer says whether it went through. */
    fun addFriend(req: WlAddFriend.Req): Observable<ApiResponse<Any>> =
        dataService.addWlFriend(req.toApiRequest()).applySchedulers()
}
