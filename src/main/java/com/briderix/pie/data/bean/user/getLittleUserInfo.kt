package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's balance, as the game screens refresh it.
 */
class getLittleUserInfo {
    @Json(name = "balance")
    var balance: Double = 0.0

    class Req : ApiRequest.Body()
}
