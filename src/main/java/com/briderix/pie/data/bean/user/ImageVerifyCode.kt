package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * An image captcha: the key to send back with the answer and the PNG in base64.
 */
class ImageVerifyCode {
    @Json(name = "verifyCodeKey")
    var verifyCodeKey: String = ""
    @Json(name = "base64")
    var base64: String = ""
}
