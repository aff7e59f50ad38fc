package com.briderix.pie.ui.user.accountinfo

import androidx.lifecycle.ViewModel
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/** View model of the account and settings screens: the log-out call (answered on the main thread). */
class AccountViewModel : ViewModel() {

    /** Ends the session on the server; the screen clears the local session itself. */
    fun logout(): Observable<ApiResponse<Any>> =
        MyApp.appComponent.dataService().logout(ApiRequest.Body().toApiRequest()).applySchedulers()
}
