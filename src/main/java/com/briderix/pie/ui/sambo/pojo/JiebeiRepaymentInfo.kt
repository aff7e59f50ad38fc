package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * What the user still owes on the Jiebei loan.
 */
class JiebeiRepaymentInfo {

    class Req : ApiRequest.Body()
}
