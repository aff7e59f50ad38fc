package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * What the user may transfer to another user today. Handed to the password dialog in its
 * arguments, together with the receiver the user typed (transferuser).
 */
class UserTs : Serializable {

    @Json(name = "accountBalance")
    var accountBalance = 0.0

    @Json(name = "withdrawableAmount")
    var withdrawableAmount = 0.0

    @Json(name = "unwithdrawableAmount")
    var unwithdrawableAmount = 0.0

    @Json(name = "remainingTransferTimes")
    var remainingTransferTimes = 0

    @Json(name = "minTransferBalance")
    var minTransferBalance = 0.0

    @Json(name = "maxTransferBalance")
    var maxTransferBalance = 0.0

    /** 0 allows decimals. */
    @Json(name = "isIntegerTransferEnabled")
    var isIntegerTransferEnabled = 0

    @Json(name = "transferRemark")
    var transferRemark = ""

    /** Empty lets the user choose; "1", "2", "3" fix the mode. */
    @Json(name = "transferDeductionType")
    var transferDeductionType: String? = null

    /** Set by the transfer screen, not by the server. */
    var transferuser = ""
}
