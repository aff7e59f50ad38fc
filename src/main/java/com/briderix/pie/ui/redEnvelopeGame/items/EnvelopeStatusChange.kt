package com.briderix.pie.ui.redEnvelopeGame.items

/**
 * What changed on an envelope row, sent as the payload of its update so only that part is drawn
 * again: how many shares were grabbed, or the envelope's status (1 grabbed by the user, 2.. the
 * user hit a thunder point, 4 all grabbed).
 */
sealed class EnvelopeStatusChange {
    class SnatchCountChange(val snatchCount: Int) : EnvelopeStatusChange()
    class EnvelopeStatusUpdate(val status: Int) : EnvelopeStatusChange()
}
