package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest

/**
 * The secret the server hands out for signing.
 */
class ApiSecret {
    class Req : ApiRequest.Body()
}
