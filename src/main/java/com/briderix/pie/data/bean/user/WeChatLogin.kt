/*
 * Describes the JSON shape of a WeChat sign-in exchange and mirrors the QQ login bean. The outer
 * class receives the login result through Moshi. The nested request carries the WeChat avatar URL,
 * nickname, openId, unionId, app id and invite code. Its remaining fields are filled from the
 * device or from fixed values when the object is constructed. As an ApiRequest.Body, it can be
 * wrapped with toApiRequest.
 */
package com.briderix.pie.data.bean.user

import com.briderix.arch.common.DeviceUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WeChatLogin{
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
     * All six constructor arguments are non-null Strings, so a caller without an invite code or
     * unionId must still pass some string.
     */
    class WeChatLoginReq(
        /**
         * 头像
         */
        @Json(name = "headUrl")
        val headUrl: String,
        /**
         * 昵称
         */
        @Json(name = "nickName")
        val nickName: String,
        /**
         * openId
         */
        @Json(name = "openId")
        val openId: String,
        /**
         * appId
         */
        @Json(name = "appId")
        val appId: String,
        /**
         * 微信用户唯一标识
         */
        @Json(name = "wechatUnionId")
        val wechatUnionId: String,
        /**
         * 邀请码
         */
        @Json(name = "inviteCode")
        val inviteCode: String
    ) : ApiRequest.Body() {
        @Json(name = "appVersion")
        val appVersion = "1.3.458"

        /**
         * These device fields are read once, at construction, and are not refreshed if the request
         * object is kept and sent later.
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
