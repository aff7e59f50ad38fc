package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One golden butler salary level of the platform's table. The amounts arrive as the text shown.
 */
class JgjLevelDetail {

    @Json(name = "salaryLevel")
    var salaryLevel = 0

    @Json(name = "daySalaryAmount")
    var daySalaryAmount = ""

    @Json(name = "weekSalaryAmount")
    var weekSalaryAmount = ""

    @Json(name = "loanAmount")
    var loanAmount = ""

    class LevelDetailReq : ApiRequest.Body()
}
