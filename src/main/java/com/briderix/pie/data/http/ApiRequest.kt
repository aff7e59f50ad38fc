package com.briderix.pie.data.http

import com.squareup.moshi.Json

/**
 * JSON body of every POST to the server: a header that says who is calling (platform, device, app
 * version and the session token) and the call's own body. Built by toApiRequest() through
 * ObjUtils.apiRequest, which fills the header from the global state.
 */
class ApiRequest<T : ApiRequest.Body>(
    @Json(name = "header")
    val header: Header = Header(),
    @Json(name = "body")
    val body: T
) {

    /**
     * Caller identity sent with each request; an empty token means not logged in.
     */
    class Header(
        @Json(name = "token")
        val token: String = "",
        @Json(name = "platformId")
        val platformId: Int = 0,
        @Json(name = "deviceCode")
        val deviceCode: String = "",
        @Json(name = "auxiliaryCode")
        val auxiliaryCode: String = "",
        @Json(name = "appVersion")
        val appVersion: String = "",
        @Json(name = "deviceOS")
        val deviceOS: String = "",
        @Json(name = "requestTime")
        val requestTime: Long = 0
    )

    /**
     * Base of every request body. A call without parameters sends a bare Body, which writes "{}".
     */
    open class Body
}
