package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * The summary over all golden butler salaries the user received.
 */
class JgjAllSalaryRecord {

    class AllSalaryRecordReq : ApiRequest.Body()
}
