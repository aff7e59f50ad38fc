/*
 * Decodes the platform's share and third-party login settings into one object. Every switch and
 * share type is a plain Int as the server sends it, and is 0 when the key is absent. The title,
 * summary and image fields hold the text and picture of the WeChat and QQ shares.
 */
package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * Share and third-party login configuration. Switches are 1 on and 0 off; the share types say how
 * WeChat and QQ shares are built. Switches read both as properties and as methods are fields with a
 * method of the same name.
 */
class ShareConfig {
    @Json(name = "shareMode")
    var shareMode: Int = 0
    @Json(name = "isShowUserId")
    var isShowUserId: Int = 0
    @Json(name = "isShowParentId")
    var isShowParentId: Int = 0
    @Json(name = "isShowShareUrl")
    var isShowShareUrl: Int = 0
    @Json(name = "isShowShareDescription")
    var isShowShareDescription: Int = 0
    @Json(name = "isAppSupported")
    var isAppSupported: Int = 0
    @Json(name = "isQqAppSupported")
    var isQqAppSupported: Int = 0
    @JvmField
    @Json(name = "isWechatLoginEnabled")
    var isWechatLoginEnabled: Int = 0
    @Json(name = "isQqLoginEnabled")
    var isQqLoginEnabled: Int = 0
    @Json(name = "isShareWechatEnabled")
    var isShareWechatEnabled: Int = 0
    @Json(name = "isShareQqEnabled")
    var isShareQqEnabled: Int = 0
    @Json(name = "wechatShareType")
    var wechatShareType: Int = 0
    @Json(name = "wechatShareTitle")
    var wechatShareTitle: String = ""
    @Json(name = "wechatShareSummary")
    var wechatShareSummary: String = ""
    @Json(name = "wechatShareImageUrl")
    var wechatShareImageUrl: String = ""
    @Json(name = "qqShareType")
    var qqShareType: Int = 0
    @Json(name = "qqShareTitle")
    var qqShareTitle: String = ""
    @Json(name = "qqShareSummary")
    var qqShareSummary: String = ""
    @Json(name = "qqShareImageUrl")
    var qqShareImageUrl: String = ""
    /**
     * Same reason as isWechatLoginEnabled: the annotation removes the getter that would clash with
     * the same-named function below.
     */
    @JvmField
    @Json(name = "isBetBindPhoneEnabled")
    var isBetBindPhoneEnabled: Int = 0
    @JvmField
    @Json(name = "isRechargeBindPhoneEnabled")
    var isRechargeBindPhoneEnabled: Int = 0
    @JvmField
    @Json(name = "isWithdrawBindPhoneEnabled")
    var isWithdrawBindPhoneEnabled: Int = 0
    @Json(name = "isSendHbBindPhoneEnabled")
    var isSendHbBindPhoneEnabled: Int = 0
    @Json(name = "isSnatchHbBindPhoneEnabled")
    var isSnatchHbBindPhoneEnabled: Int = 0
    @Json(name = "isJumpThirdGameBindPhoneEnabled")
    var isJumpThirdGameBindPhoneEnabled: Int = 0

    /**
     * Reads the field directly. This JVM signature is free only because the field has no generated
     * getter.
     */
    fun isWechatLoginEnabled(): Int = isWechatLoginEnabled

    fun isWithdrawBindPhoneEnabled(): Int = isWithdrawBindPhoneEnabled

    fun isBetBindPhoneEnabled(): Int = isBetBindPhoneEnabled

    fun isRechargeBindPhoneEnabled(): Int = isRechargeBindPhoneEnabled
}
