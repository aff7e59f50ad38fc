/*
 * Holds only a fieldless request body; the call adds no parameters of its own.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest

class PaymentBaseInfo {

    class Req : ApiRequest.Body()
}
