/*
 * Moshi fills each field from the JSON key in its @Json annotation, and a key missing from the
 * payload leaves the Kotlin default: every String switch reads "0", every Int value 0,
 * areaCodeType "[]" and withdrawRemindRemark empty. The fields are mutable and unchecked, so any
 * value the server sends, inside or outside the 0/1 range, is kept as sent. Nine fields carry
 * @JvmField so that nine hand-written methods can share their JVM names.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Platform configuration. Switches typed String are "1" on and "0" off; switches typed Int are 1 on
 * and 0 off, except where a value names a mode. Some switches are read both as properties and as
 * methods, so they are fields with a method of the same name.
 */
class PieConfig {
    @Json(name = "register")
    var register: String = "0"
    @Json(name = "tryPlay")
    var tryPlay: String = "0"
    @Json(name = "isUserNameRegisterEnabled")
    var isUserNameRegisterEnabled: String = "0"
    @Json(name = "isMobileRegisterEnabled")
    var isMobileRegisterEnabled: String = "0"
    @Json(name = "isRegisterSmsVerifyCodeEnabled")
    var isRegisterSmsVerifyCodeEnabled: String = "0"
    @Json(name = "isLoginSmsVerifyCodeEnabled")
    var isLoginSmsVerifyCodeEnabled: String = "0"
    @Json(name = "checkUserNameValidSwitch")
    var checkUserNameValidSwitch: String = "0"
    @Json(name = "androidRegisterVerificationCodeSwitch")
    var androidRegisterVerificationCodeSwitch: String = "0"
    @Json(name = "androidLoginVerificationCodeSwitch")
    var androidLoginVerificationCodeSwitch: String = "0"
    @Json(name = "androidLoginVerificationCodeType")
    var androidLoginVerificationCodeType: String = "0"
    @Json(name = "androidLoginAlphanumericVerificationCodeSwitch")
    var androidLoginAlphanumericVerificationCodeSwitch: String = "0"
    /**
     * Int, unlike the String switches above: compare registerVerificationCodeModel and
     * anJiPlusMode with numbers, since testing them against "1" would never match.
     */
    @Json(name = "registerVerificationCodeModel")
    var registerVerificationCodeModel: Int = 0
    @Json(name = "anJiPlusMode")
    var anJiPlusMode: Int = 0
    /**
     * A count rather than an on/off switch; 0 when the key is missing.
     */
    @Json(name = "verificationCodeLoginPwdErrorCount")
    var verificationCodeLoginPwdErrorCount: Int = 0
    /**
     * inviteCode, realName, mobile and chat each come as a Switch and Required pair of independent
     * String flags; nothing in this class ties Required to the matching switch.
     */
    @Json(name = "inviteCode")
    var inviteCode: String = "0"
    @Json(name = "inviteCodeRequired")
    var inviteCodeRequired: String = "0"
    @Json(name = "realNameSwitch")
    var realNameSwitch: String = "0"
    @Json(name = "realNameRequired")
    var realNameRequired: String = "0"
    @Json(name = "mobileSwitch")
    var mobileSwitch: String = "0"
    @Json(name = "mobileRequired")
    var mobileRequired: String = "0"
    @Json(name = "chatSwitch")
    var chatSwitch: String = "0"
    @Json(name = "chatRequired")
    var chatRequired: String = "0"
    /**
     * Unlike its neighbours this String defaults to "[]", not "0", so a missing key yields that
     * text.
     */
    @Json(name = "areaCodeType")
    var areaCodeType: String = "[]"
    @Json(name = "registerBindBankCardSwitch")
    var registerBindBankCardSwitch: String = "0"
    @Json(name = "agentRegisterSwitch")
    var agentRegisterSwitch: String = "0"
    @Json(name = "agentRechargeEnable")
    var agentRechargeEnable: String = "0"
    /**
     * An Int mode value sitting among String switches.
     */
    @Json(name = "agentUserMode")
    var agentUserMode: Int = 0
    @Json(name = "crownEnable")
    var crownEnable: String = "0"
    /**
     * Decoded from its own key, separate from chatSwitch and chatRequired above.
     */
    @Json(name = "chat")
    var chat: String = "0"
    @Json(name = "longDragonSwitch")
    var longDragonSwitch: String = "0"
    @Json(name = "newestActivitySwitch")
    var newestActivitySwitch: String = "0"
    @Json(name = "firstRecharge")
    var firstRecharge: String = "0"
    @Json(name = "wiringCode")
    var wiringCode: String = "0"
    @Json(name = "withdrawWholeNumber")
    var withdrawWholeNumber: String = "0"
    @Json(name = "bankCardAllowUnBindSwitch")
    var bankCardAllowUnBindSwitch: String = "0"
    /**
     * From here to the end of the declared switches the values are Ints, except the free-text
     * withdrawRemindRemark.
     */
    @Json(name = "isRechargeEntranceShow")
    var isRechargeEntranceShow: Int = 0
    @Json(name = "isWithdrawEntranceShow")
    var isWithdrawEntranceShow: Int = 0
    @Json(name = "isTransferEnabled")
    var isTransferEnabled: Int = 0
    @Json(name = "isTransferAccountSmsVerifyCodeEnabled")
    var isTransferAccountSmsVerifyCodeEnabled: Int = 0
    @JvmField
    @Json(name = "isTransferScreenShotSwitch")
    var isTransferScreenShotSwitch: Int = 0
    @JvmField
    @Json(name = "isWithdrawBindMobileSmsVerifyCodeEnabled")
    var isWithdrawBindMobileSmsVerifyCodeEnabled: Int = 0
    @JvmField
    @Json(name = "isCoinWithdrawBindMobileSmsVerifyCodeEnabled")
    var isCoinWithdrawBindMobileSmsVerifyCodeEnabled: Int = 0
    @Json(name = "updatePayPasswordSmsVerifyCodeEnabled")
    var updatePayPasswordSmsVerifyCodeEnabled: Int = 0
    @JvmField
    @Json(name = "isChatRoomSendHbSmsVerifyCodeEnabled")
    var isChatRoomSendHbSmsVerifyCodeEnabled: Int = 0
    @Json(name = "isSnatchHbVerifyCode")
    var isSnatchHbVerifyCode: Int = 0
    @Json(name = "withdrawNeedDeviceLockSwitch")
    var withdrawNeedDeviceLockSwitch: Int = 0
    @Json(name = "withdrawRemindSwitch")
    var withdrawRemindSwitch: Int = 0
    /**
     * Kept as text beside the Int withdrawRemindSwitch; the class does not combine the two.
     */
    @Json(name = "withdrawRemindRemark")
    var withdrawRemindRemark: String = ""
    @Json(name = "payChannelBindUnbindLimitSwitch")
    var payChannelBindUnbindLimitSwitch: Int = 0
    @Json(name = "alipayBindSwitch")
    var alipayBindSwitch: Int = 0
    @Json(name = "alipayWithdrawSwitch")
    var alipayWithdrawSwitch: Int = 0
    @Json(name = "usdtBindSwitch")
    var usdtBindSwitch: Int = 0
    @Json(name = "usdtWithdrawSwitch")
    var usdtWithdrawSwitch: Int = 0
    @Json(name = "multiUsdtBindSwitch")
    var multiUsdtBindSwitch: Int = 0
    @JvmField
    @Json(name = "upiAccount")
    var upiAccount: Int = 0
    @JvmField
    @Json(name = "ifscCode")
    var ifscCode: Int = 0
    /**
     * The three isQb flags are read separately; no method here combines them.
     */
    @JvmField
    @Json(name = "isQbEnabled")
    var isQbEnabled: Int = 0
    @JvmField
    @Json(name = "isQbRechargeEnabled")
    var isQbRechargeEnabled: Int = 0
    @JvmField
    @Json(name = "isQbDrawEnabled")
    var isQbDrawEnabled: Int = 0
    /**
     * yuanSwitch, jiaoSwitch and fenSwitch are independent, so the class allows any mix of them
     * being 1 or 0, including all 0.
     */
    @Json(name = "yuanSwitch")
    var yuanSwitch: Int = 0
    @Json(name = "jiaoSwitch")
    var jiaoSwitch: Int = 0
    @Json(name = "fenSwitch")
    var fenSwitch: Int = 0
    /**
     * From isTaskEnabled to isThirdSubGameEnabled each value is a plain property with no paired
     * method.
     */
    @Json(name = "isTaskEnabled")
    var isTaskEnabled: Int = 0
    @Json(name = "isYebEnabled")
    var isYebEnabled: Int = 0
    @Json(name = "isJbEnabled")
    var isJbEnabled: Int = 0
    @Json(name = "isJgjEnabled")
    var isJgjEnabled: Int = 0
    @Json(name = "isFljEnabled")
    var isFljEnabled: Int = 0
    @Json(name = "isVipFljEnabled")
    var isVipFljEnabled: Int = 0
    @Json(name = "isThirdWashBetShow")
    var isThirdWashBetShow: Int = 0
    @Json(name = "isThirdSubGameEnabled")
    var isThirdSubGameEnabled: Int = 0

    /**
     * Returns the raw Int, not a Boolean; callers compare the result with 1.
     */
    fun isTransferScreenShotSwitch(): Int = isTransferScreenShotSwitch

    fun isChatRoomSendHbSmsVerifyCodeEnabled(): Int = isChatRoomSendHbSmsVerifyCodeEnabled

    fun isCoinWithdrawBindMobileSmsVerifyCodeEnabled(): Int = isCoinWithdrawBindMobileSmsVerifyCodeEnabled

    fun isWithdrawBindMobileSmsVerifyCodeEnabled(): Int = isWithdrawBindMobileSmsVerifyCodeEnabled

    /**
     * A plain read with no conversion, like the other is...() methods here.
     */
    fun isQbEnabled(): Int = isQbEnabled

    fun isQbRechargeEnabled(): Int = isQbRechargeEnabled

    fun isQbDrawEnabled(): Int = isQbDrawEnabled

    /**
     * 1 when a UPI account must be given.
     */
    fun getUpiAccount(): Int = upiAccount

    /**
     * 1 when an IFSC code must be given.
     */
    fun getIfscCode(): Int = ifscCode
    /** Whether the experts' plans (copy plan) are offered in the games: 1 yes. */
    @Json(name = "expertPlanSwitch")
    var expertPlanSwitch: Int = 0
    /** Whether the home page shows the game lobbies (1) instead of the game tiles. */
    @Json(name = "lobbyMode")
    var lobbyMode: Int = 0
    /** Whether the home page says when no game is offered: 1 yes. */
    @Json(name = "emptyGameTip")
    var emptyGameTip: Int = 0
    /** Seconds the new-notice dialog waits before it may be closed. */
    @Json(name = "noticeCountdown")
    var noticeCountdown: Int = 0
}
