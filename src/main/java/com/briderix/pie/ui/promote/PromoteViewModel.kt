package com.briderix.pie.ui.promote

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.PromoteList
import com.briderix.pie.data.bean.PromoteType
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the promotions (activities): their types, a page of one type, one promotion by
 * id. Every stream delivers on the main thread; a refusal fails with the server's SourceException.
 */
class PromoteViewModel : BaseViewModel() {

    /** The types of promotions (the tabs). */
    fun promoteType(): Observable<List<PromoteType>> =
        dataService.promoteType(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    /** Page [pageNo] of the promotions of type [typeId] (0 all types). */
    fun promoteList(typeId: Int, pageNo: Int): Observable<PromoteList> =
        dataService.promoteList(PromoteList.Req(pageNo, PAGE_SIZE, typeId).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    /** The promotion [id]. */
    fun promoteDetail(id: Long): Observable<HomeApi.Promote> =
        dataService.bannerPromoteDetail(PromoteList.ReqDetail(id).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    private companion object {
        const val PAGE_SIZE = 20
    }
}
