/*
 * Has no response fields. Req sends only the new nickname as nickName.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Result of changing the nickname.
 */
class EditNickName {
    class Req(
        @Json(name = "nickName")
        val nickName: String
    ) : ApiRequest.Body()
}
