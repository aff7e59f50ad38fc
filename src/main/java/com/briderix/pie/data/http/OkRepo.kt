package com.briderix.pie.data.http

import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.User
import io.reactivex.Observable

/** Calls whose answer the app keeps besides handing it to the caller. */
object OkRepo {

    /** The user detail, kept as the global user. */
    fun user(): UserCall = UserCall

    object UserCall {
        /** Fetches the logged-in user (balance included), stores it as globe.user and tells the screens. */
        fun fetch(req: User.Req): Observable<User> =
            MyApp.appComponent.dataService().user(req.toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext {
                    AppGlobals.globe.user = it
                    AppGlobals.notifyGlobeChanged()
                }
    }
}
