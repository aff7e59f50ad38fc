package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest

/**
 * What the user must meet to receive the golden butler salary.
 */
class JgjReceivingCondition {

    class ReceivingConditionReq : ApiRequest.Body()
}
