/*
 * Describes the JSON shape of a QQ sign-in exchange. The outer class holds the fields Moshi fills
 * from the login response. The nested request class carries the QQ access token, app id and invite
 * code supplied by the caller, and adds device and client fields of its own. As an
 * ApiRequest.Body, the request can be wrapped with toApiRequest for sending.
 */
package com.briderix.pie.data.bean.user

import com.briderix.arch.common.DeviceUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QQLogin{
    /**
     * ip
     */
    @Json(name = "ip")
    var ip: String? = ""
    /**
     * isFirstLogin
     */
    @Json(name = "isFirstLogin")
    var isFirstLogin: Int? = 0
    /**
     * lastLoginTime
     */
    @Json(name = "lastLoginTime")
    var lastLoginTime: String? = ""
    /**
     * registerGiveAmount
     */
    @Json(name = "registerGiveAmount")
    var registerGiveAmount: String? = ""
    /**
     * userId
     */
    @Json(name = "userId")
    var userId: Long? = 0
    /**
     * userName
     */
    @Json(name = "userName")
    var userName: String? = ""
    @Json(name = "warmTips")
    var warmTips: String? = ""

    /**
     * Only the three constructor values vary per call; every other field is fixed or read from the
     * device when the object is built.
     */
    class QQLoginReq(
        /**
         * QQ Key
         */
        @Json(name = "accessToken")
        val accessToken: String,
        @Json(name = "appId")
        val appId: String,
        /**
         * 邀请码
         */
        @Json(name = "inviteCode")
        val inviteCode: String
    ) : ApiRequest.Body() {
        @Json(name = "appVersion")
        val appVersion = "1.3.458"

        /**
         * auxiliaryCode and deviceCode both come from getDeviceId, so the two JSON keys carry the
         * same value.
         */
        @Json(name = "auxiliaryCode")
        val auxiliaryCode = AppGlobals.globe.getDeviceId()

        @Json(name = "deviceCode")
        val deviceCode = AppGlobals.globe.getDeviceId()

        @Json(name = "osVersion")
        val osVersion = DeviceUtils.getOsVersion()

        @Json(name = "sourceType")
        val sourceType = "1"
    }
}
