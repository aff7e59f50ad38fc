package com.briderix.pie.mchat.model

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the chat's new-message notice settings. The dependency graph fills in its
 * [BaseViewModel] fields.
 */
class ChatNoticeViewModel : BaseViewModel() {

    fun setting(): Observable<WlUserSetting> =
        dataService.getWlUserSetting(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    fun updateSetting(req: WlUserSetting.Req): Observable<Any> =
        dataService.updateWlUserSetting(req.toApiRequest()).flatMap { ChatCommands.done(it) }.applySchedulers()
}
