package com.briderix.pie.mchat.model

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlNewFriend
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the friend requests the user received: the list, and the answer to one (accept
 * or refuse). The dependency graph fills in its [BaseViewModel] fields.
 */
class ChatInviteViewModel : BaseViewModel() {

    fun requests(): Observable<WlNewFriend> =
        dataService.queryWlAddFriendRequestList(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** Answers the request [id]: [status] 1 accepts it (the two become friends), 2 refuses it. */
    fun answer(id: Long, status: Int): Observable<Any> =
        dataService.updateStatus(WlAddFriend.UpdateStatusReq(id, status).toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()
}
