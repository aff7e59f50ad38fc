package com.briderix.pie.mchat.model

import com.briderix.arch.data.Source
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.MchatMessageReq
import com.briderix.pie.data.bean.wchat.MsgListReq
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the one-to-one chat: the friend's chat profile, the user's own, and the messages,
 * which go to the server over MQTT ([sendMessage], [shareMessage], [queryMessageList]; the server
 * answers with the pushes 3002 new message, 3009 history and 4000 refusal). The dependency graph
 * fills in its [BaseViewModel] fields.
 */
class ChatSessionViewModel : BaseViewModel() {

    /** The chat user [req] names, as the current user sees him (online state, friendship). */
    fun queryWlUser(req: QueryWlUser.Req): Observable<QueryWlUser> =
        dataService.wlqueryWlUser(req.toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** The current user's chat profile; nothing is emitted when it cannot be had. */
    fun queryUserInfo(): Observable<WlUserInfoD> =
        dataService.getWlUserInfo(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
            .onErrorResumeNext(Observable.empty<WlUserInfoD>())
            .applySchedulers()

    /**
     * Sends [payload] to its receivers under [requestId] (the id the answer 3002 or the refusal
     * 4000 carries back); fails when the connection is down.
     */
    fun sendMessage(payload: MchatMessageReq, requestId: String): Observable<String> =
        ChatCommands.send(moshi, ChatCommands.CMD_SEND_PRIVATE, payload, requestId)

    /** Shares the message [cmd] to the friends and groups it lists, now. */
    fun shareMessage(cmd: Cmd3012): Boolean = ChatCommands.publish(moshi, ChatCommands.CMD_SHARE, cmd)

    /** Asks for a page of the conversation's history, now; it arrives as the push 3009. */
    fun queryMessageList(req: MsgListReq): Boolean = ChatCommands.publish(moshi, ChatCommands.CMD_PRIVATE_HISTORY, req)

    /** Uploads the picture at [path]; the result's data.data is its URL. */
    fun uploadImage(path: String): Observable<Source<UploadResult>> =
        ChatCommands.uploadImage(dataService, path)
}
