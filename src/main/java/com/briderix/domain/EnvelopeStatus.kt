@file:JvmName("EnvelopeStatus")

package com.briderix.domain

/**
 * The text a chat message shows for the status of an envelope (Envelope.status): 0 can be
 * grabbed, 1 all taken, 2 and 3 expired, 100 grabbed by the viewer.
 */
fun envelopeStatusName(status: Int): String = when (status) {
    0 -> "领取红包"
    1 -> "已被领完"
    2, 3 -> "已过期"
    100 -> "已领取"
    else -> ""
}

/**
 * Same as envelopeStatusName(status), called on the status.
 */
@JvmName("statusName")
fun Int.envelopeStatusName(): String = envelopeStatusName(this)
