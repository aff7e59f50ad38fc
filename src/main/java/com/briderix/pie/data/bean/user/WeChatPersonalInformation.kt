/*
 * Decodes WeChat's user profile reply. openid and unionid use the same keys as in
 * WeChatAccessToken, and are empty strings when absent.
 */
package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * WeChat user profile answer (not enveloped).
 */
class WeChatPersonalInformation {
    @Json(name = "openid")
    var openid: String = ""
    @Json(name = "nickname")
    var nickname: String = ""
    @Json(name = "headimgurl")
    var headimgurl: String = ""
    @Json(name = "unionid")
    var unionid: String = ""
}
