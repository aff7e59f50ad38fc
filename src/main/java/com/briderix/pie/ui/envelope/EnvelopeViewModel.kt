package com.briderix.pie.ui.envelope

import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.RequestEnvelope
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.http.toApiRequest

/**
 * View model of the chat room's red envelopes: grabbing one and reading it again to learn what the
 * grab gave. The calls suspend (run them off the main thread); a refusal throws the server's
 * SourceException (code and message).
 */
class EnvelopeViewModel : BaseViewModel() {

    /** Grabs the envelope [id], with the captcha's result when one was asked. */
    suspend fun grabEnvelope(id: Long, captchaVerification: String): RequestEnvelope =
        dataService.requestEnvelope(RequestEnvelope.Req(id, captchaVerification).toApiRequest())

    /** The envelope [id] as the user sees it now (status, what the user got, the grabs). */
    suspend fun queryEnvelope(id: Long): Envelope =
        dataService.envelope(Envelope.Req(id).toApiRequest())
}
