/*
 * Holds only a request body with no fields, so the call adds no parameters.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest

class ReadC2cMessage {

    class Req : ApiRequest.Body()
}
