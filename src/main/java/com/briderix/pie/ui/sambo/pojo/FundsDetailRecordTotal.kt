package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * The summary of the user's Yuebao account (principal and income).
 */
class FundsDetailRecordTotal {

    class Req : ApiRequest.Body()
}
