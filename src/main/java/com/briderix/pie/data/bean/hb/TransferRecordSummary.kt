/*
 * Holds four transfer amounts as Doubles, each read as sent from its own JSON key.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/** The totals of the user-to-user transfers of a period. */
class TransferRecordSummary {

    @Json(name = "totalTransferInAmount")
    var totalTransferInAmount: Double = 0.0

    /**
     * The successful, total and failed out amounts are separate fields, and nothing here derives
     * one from another.
     */
    @Json(name = "successTransferOutAmount")
    var successTransferOutAmount: Double = 0.0

    @Json(name = "totalTransferOutAmount")
    var totalTransferOutAmount: Double = 0.0

    @Json(name = "failTransferOutAmount")
    var failTransferOutAmount: Double = 0.0
}
