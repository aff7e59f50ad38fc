/*
 * Wraps only Req, a request body that carries no fields.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest

class WinningRankRuleList {

    class Req : ApiRequest.Body()
}
