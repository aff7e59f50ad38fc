/*
 * Declares a request body with no fields, so the call adds no parameters.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest

class IsUserOnline {

    class Req : ApiRequest.Body()
}
