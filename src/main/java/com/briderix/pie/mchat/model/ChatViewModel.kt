package com.briderix.pie.mchat.model

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlEnter
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.tencent.mmkv.MMKV
import io.reactivex.Observable

/**
 * View model of the chat as a whole, shared by all its screens (the dependency graph keeps one):
 * the signed-in chat user ([userinfo]), the friend whose conversation is open ([chatfriendID],
 * his chat id [chatfriendWlId]) and the user a search found ([friend]). The dependency graph fills
 * in its [BaseViewModel] fields.
 */
class ChatViewModel : BaseViewModel() {

    /** User id of the friend whose conversation is open; empty when none is. */
    val chatfriendID = MutableLiveData<String>()

    /** Chat id (wlId) of the friend whose conversation is open. */
    val chatfriendWlId = MutableLiveData<String>()

    /** The user the friend search found last. */
    val friend = MutableLiveData<QueryWlUser>()

    /** The signed-in user's chat profile, once loaded. */
    val userinfo = MutableLiveData<WlUserInfoD>()

    /** Loads the signed-in user's chat profile and keeps it as [userinfo]. */
    fun loadUserInfo(): Observable<WlUserInfoD> =
        dataService.getWlUserInfo(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
            .applySchedulers()
            .doOnNext { userinfo.value = it }

    /** Loads what the chat lets the user send (pictures, videos) and keeps it (MMKV "EnterConfig") for the chat pages. */
    fun loadEnterConfig(): Observable<WlEnter> =
        dataService.wlEnter(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
            .doOnNext { MMKV.defaultMMKV().encode("EnterConfig", it) }
            .applySchedulers()

    /** Changes the user's chat profile as [req] says. */
    fun updateUserInfo(req: WlUserInfo.Req): Observable<Any> =
        dataService.updateWlUserInfo(req.toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()
}
