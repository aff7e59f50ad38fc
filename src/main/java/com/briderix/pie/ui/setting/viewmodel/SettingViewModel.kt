package com.briderix.pie.ui.setting.viewmodel

import androidx.lifecycle.ViewModel
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.setting.EditHeadUrl
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/** View model of the avatar screen: saves the chosen avatar's address to the account. */
class SettingViewModel : ViewModel() {

    /** Makes [headUrl] (an uploaded picture's address, or a built-in avatar's name) the user's avatar. */
    fun uploadHeadUrl(headUrl: String): Observable<ApiResponse<EditHeadUrl>> =
        MyApp.appComponent.dataService().editHeadUrl(EditHeadUrl.Req(headUrl).toApiRequest()).applySchedulers()
}
