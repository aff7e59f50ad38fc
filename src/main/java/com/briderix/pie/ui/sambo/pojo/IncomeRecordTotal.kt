package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * The summary over the user's Yuebao income records.
 */
class IncomeRecordTotal {

    class Req : ApiRequest.Body()
}
