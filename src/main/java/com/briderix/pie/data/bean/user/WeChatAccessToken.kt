/*
 * Decodes WeChat's OAuth token reply. The property names copy WeChat's keys, access_token
 * included.
 */
package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * WeChat OAuth token answer (not enveloped).
 */
class WeChatAccessToken {
    @Json(name = "access_token")
    var access_token: String = ""
    @Json(name = "openid")
    var openid: String = ""
    @Json(name = "unionid")
    var unionid: String = ""
}
