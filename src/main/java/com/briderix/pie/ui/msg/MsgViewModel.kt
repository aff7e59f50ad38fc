package com.briderix.pie.ui.msg

import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.PromoteList
import com.briderix.pie.data.bean.announcement.ClosePopupAnnouncement
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.bean.userLetter.Remove
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import com.briderix.pie.data.bean.userLetter.Page as LetterPage

/**
 * View model of the announcements and the user's letters (station messages): the pages of both,
 * a letter marked read or removed, the popup announcements closed, one announcement by id. Every
 * stream delivers on the main thread.
 */
class MsgViewModel : BaseViewModel() {

    /** Marks the letter of [req] read; the answer tells whether it went through. */
    fun getUserLetterEdit(req: Edit.Req): Observable<ApiResponse<Edit>> =
        dataService.getUserLetterEdit(req.toApiRequest()).applySchedulers()

    /** Stops the popup announcements for the user; the answer tells whether it went through. */
    fun closePopupAnnouncement(req: ClosePopupAnnouncement.Req): Observable<ApiResponse<ClosePopupAnnouncement>> =
        dataService.closePopupAnnouncement(req.toApiRequest()).applySchedulers()

    /** The announcement [id]. */
    fun loadRecordById(id: Int): Observable<Page.Record> =
        dataService.announcementDetail(PromoteList.ReqDetail(id.toLong()).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    /** Page [pageNo] of the announcements. */
    fun announcements(pageNo: Int): Observable<Page> =
        dataService.getAnnouncementPage(Page.Req(pageNo, PAGE_SIZE).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    /** Page [pageNo] of the user's letters, read and unread. */
    fun letters(pageNo: Int): Observable<LetterPage> =
        dataService.getUserLetterPage(LetterPage.Req(pageNo, PAGE_SIZE, 0).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    /** Removes the letters [ids]. */
    fun removeLetters(ids: List<Long>): Observable<ApiResponse<Remove>> =
        dataService.getUserLetterRemove(Remove.Req(ids).toApiRequest()).applySchedulers()

    private companion object {
        const val PAGE_SIZE = 20
    }
}
