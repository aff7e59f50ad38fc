package com.briderix.pie.mchat.model

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSessionTop
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of a friend's chat information: who he is, pinning his conversation, clearing its
 * messages, deleting him. The dependency graph fills in its [BaseViewModel] fields.
 */
class ChatMessageViewModel : BaseViewModel() {

    fun queryWlUser(req: QueryWlUser.Req): Observable<QueryWlUser> =
        dataService.wlqueryWlUser(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Deletes the messages of the conversations [req] lists. */
    fun batchDeleteChatMessages(req: WlAddFriend.BatchDeleteWlChatMessageReq): Observable<Any> =
        dataService.batchDeleteWlChatMessage(req.toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()

    /** Ends the friendship with the friend [req] names. */
    fun deleteFriend(req: WlFriend.Req): Observable<Any> =
        dataService.deleteWlFriend(req.toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()

    /** Pins or unpins the conversation [req] names. */
    fun setSessionTop(req: WlSessionTop.Req): Observable<Any> =
        dataService.updateSessionIsTop(req.toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()

    /** Sets the name the user shows the friend [req] names under. */
    fun updateRemarkName(req: WlFriend.Req): Observable<Any> =
        dataService.wlupdateFriendRemarkName(req.toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()
}
