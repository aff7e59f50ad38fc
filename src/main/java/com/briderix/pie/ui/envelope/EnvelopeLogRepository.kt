package com.briderix.pie.ui.envelope

import com.briderix.domain.enties.ContributeLog
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.EnvelopeLog
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.http.toApiRequest

/**
 * View model of the red-envelope records: one envelope with its grabs, the envelopes the user sent
 * or received, and the tips the user gave or received. A positive type or flag asks for what the
 * user received, any other for what the user sent or gave. The calls suspend (run them off the
 * main thread) and load the first page.
 */
class EnvelopeLogRepository : BaseViewModel() {

    /** The envelope [id] with who grabbed how much. */
    suspend fun fetchEnvelope(id: Long): Envelope =
        dataService.envelope(Envelope.Req(id).toApiRequest())

    /** The envelopes received ([type] > 0) or sent, with the totals of the log. */
    suspend fun fetchLog(type: Int): EnvelopeLog {
        val request = EnvelopeLog.Req(1, PAGE_SIZE).toApiRequest()
        return if (type > 0) dataService.requestEnvelopeLog(request) else dataService.sendEnvelopeLog(request)
    }

    /** The tips received ([flag] > 0) or given, with the totals of the log. */
    suspend fun getLogs(flag: Int): ContributeLog {
        val request = ContributeLog.Req(1, PAGE_SIZE).toApiRequest()
        return if (flag > 0) dataService.requestContributeLog(request) else dataService.sendContributeLog(request)
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
