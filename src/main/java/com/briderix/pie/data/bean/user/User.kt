/*
 * Holds the account data that the server returns for the signed-in user, mapped field by field
 * from JSON keys through Moshi's @Json names. It also holds the request bodies used to register,
 * start a trial account, log in and send small device or profile updates. Each request body
 * extends ApiRequest.Body. Each one fills in its device and version fields by itself when it is
 * built, through AppGlobals and DeviceUtils. Callers only pass the values the user entered. Two
 * bank-card holders sit on User but are kept out of JSON, so they have to be filled in apart from
 * the parsed response.
 */
package com.briderix.pie.data.bean.user

import com.briderix.arch.common.DeviceUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Any key missing from the response keeps the default written here. For example, a reply without
 * "vipLevel" leaves vipLevel at 0.
 */
class User {

    /**
     * Money fields are Doubles parsed directly from the JSON numbers, so sums and comparisons on
     * them carry normal floating-point rounding.
     */
    @Json(name = "balance")
    var balance = 0.0

    //冻结余额
    @Json(name = "unsettledAmount")
    var blockBalance = 0.0

    @Json(name = "headUrl")
    var headUrl = ""

    /**
     * Flags here are Ints taken from the JSON as they come, not Booleans, so a check must compare
     * numbers such as == 1 rather than test truth.
     */
    @Json(name = "isPayPasswordSet")
    var hasPayPassword = 0

    @Json(name = "isBindMobile")
    var isBindMobile = 0

    /**
     * Ids are Longs, so server ids above the Int range still parse.
     */
    @Json(name = "platformId")
    var platformId: Long = 0

    @Json(name = "status")
    var status = 0

    @Json(name = "userCode")
    var userCode = ""

    @Json(name = "isWithdrawEnabled")
    var isWithdrawEnabled = 0

    @Json(name = "isC2CEnabled")
    var isC2CEnabled = 0

    @Json(name = "isSnatchRedEnvelopeEnabled")
    var isSnatchRedEnvelopeEnabled = 0

    @Json(name = "isSendRedEnvelopeEnabled")
    var isSendRedEnvelopeEnabled = 0

    @Json(name = "isBoundBankCard")
    var isBoundBankCard = 0

    @Json(name = "unreceivedFirstRechargeCashgift")
    var unreceivedFirstRechargeCashgift = 0.0

    @Json(name = "isUserDataReportShow")
    var isUserDataReportShow = 0

    @Json(name = "userDataReportDataLevelCurrUser")
    var userDataReportDataLevelCurrUser = 0

    @Json(name = "userDataReportDataLevelDirect")
    var userDataReportDataLevelDirect = 0

    @Json(name = "userDataReportDataLevelAgent")
    var userDataReportDataLevelAgent = 0

    @Json(name = "isUserTeamDataShow")
    var isUserTeamDataShow = 0
    @Json(name = "isUserCodeShowed")
    var isUserCodeShowed = 0
    @Json(name = "isUserGameRecordShow")
    var isUserGameRecordShow = 0
    @Json(name = "isUserWalletLogShow")
    var isUserWalletLogShow = 0
    @Json(name = "isUserDirectShow")
    var isUserDirectShow = 0

    @Json(name = "isReturnCommissionEnabled")
    var isReturnCommissionEnabled = 0
    /**
     * This is a separate amount from blockBalance, which is read from "unsettledAmount"; the two
     * are two different keys.
     */
    @Json(name = "c2cWithdrawFreezeAmount")//冻结提款金额
    var c2cWithdrawFreezeAmount = 0.0
    @Json(name = "usdtBalance")
    var usdtBalance = 0.0
    @Json(name = "thirdUserType")
    var thirdUserType=0

    @Json(name = "isRebateEnabled")
    var isRebateEnabled = 0

    //充值时必须绑卡
    @Json(name = "rechargeNeedBindCardSwitch")
    var rechargeNeedBindCardSwitch = 0
    @Json(name = "isOpenChatRoomEnabled")
    var isOpenChatRoomEnabled = 0

    @Json(name = "deviceLockStatus")
    var deviceLockStatus = 0
    /**
     * Being nullable, this field accepts a JSON null, and every reader must handle the null case.
     */
    @Json(name = "remindChangingLoginPassword")
    var remindChangingLoginPassword: Int? = 0

    /**
     * Unlike the other permission flags, which default to 0, this one defaults to 1. So a response
     * that leaves out the key counts as allowed, not forbidden.
     */
    @Json(name= "isHbGameEnabled")   // 是否允许进入红包游戏 0禁止 1允许
    var  isHbGameEnabled:Int = 1

    @Json(name = "isGiveGiftEnabled")
    var isGiveGiftEnabled = 0

    @Json(name = "isSignEnabled")   // 是否允许签到  0禁止 1允许
    var isSignEnabled = 0

    @Json(name = "isChatEnabled")   // 是否允许聊天  0禁止 1允许
    var isChatEnabled = 0

    @Json(name = "isUpdateNickNameEnabled")   // 是否允许修改昵称  0禁止 1允许
    var isUpdateNickNameEnabled = 0

    @Json(name = "isBetEnabled")   // 是否允许投注  0禁止 1允许
    var isBetEnabled = 0

    @Json(name = "isRechargeEnabled")   // 是否允许充值  0禁止 1允许
    var isRechargeEnabled = 0

    @Json(name = "isLoginEnabled")   // 是否允许登录 状态 0禁止 1允许
    var isLoginEnabled = 0
    @Json(name = "nickName")
    var nickName = ""
    @Json(name = "userId")
    var userId: Long = 0
    @Json(name = "userName")
    var userName: String? = ""
    /**
     * The default is -99, not 0, so a user parsed without "userType" cannot be mistaken for a user
     * whose type is 0.
     */
    @Json(name = "userType")
    var userType: Int = -99
    @Json(name = "vipLevel")
    var vipLevel = 0
    @Json(name = "parentId")
    var parentId = 0L
    /**
     * Nullable like the other login-session fields below it, so a server null is kept rather than
     * replaced by the default.
     */
    @Json(name = "isFirstLogin")// 是否首次登录：0 非首次，1 首次
    var isFirstLogin:Int? = 0
    @Json(name = "ip")
    var ip:String? = ""
    @Json(name = "lastLoginTime")
    var lastLoginTime : String? = ""
    @Json(name = "registerGiveAmount")
    var registerGiveAmount : Double? =0.0
    @Json(name = "loginMobile")
    var loginMobile : String?=""
    @Json(name = "mobileAreaCode")
    var mobileAreaCode : String?=""
    @Json(name = "warmTips")
    var warmTips : String?="" // 美工图富文本

    @Transient
    var cardInfoList: UserBindBankInfo = UserBindBankInfo()

    @Transient
    var cardInfo: UserBankInfoBind = UserBankInfoBind()

    /**
     * Registration body. Fields with defaults such as mobile, captcha and SMS code are only needed
     * for some registration modes, so callers pass the ones their flow uses and the rest go out as
     * empty strings.
     */
    class RegisterReq(
        @Json(name = "userName") val userName: String,
        @Json(name = "password") var password: String,
        @Json(name = "confirmPassword") var confirmPassword: String,
        @Json(name = "sourceType") val sourceType: String,
        @Json(name = "userCode") val userCode: String,//邀请码
        @Json(name = "registerWebsite") var registerWebsite: String,//注册域名
        @Json(name = "mobileAreaCode") val mobileAreaCode: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "anJiPlusCaptchaBlockPuzzleVerification") val anJiPlusCaptchaBlockPuzzleVerification: String = "",//行为验证，拼图块
        @Json(name = "anJiPlusCaptchaClickWordVerification") val anJiPlusCaptchaClickWordVerification: String = "",//行为验证，点选
        @Json(name = "anJiPlusCaptchaVerification") val anJiPlusCaptchaVerification: String = "",//行为验证
        @Json(name = "tencentCloudCaptchaRandStr") val tencentCloudCaptchaRandStr: String = "",//行为校验-随机字符串
        @Json(name = "tencentCloudCaptchaTicket") val tencentCloudCaptchaTicket: String = "",  //行为校验-Ticket
        @Json(name = "realName") val realName: String = "",  //真实姓名
        @Json(name = "wechatOrQQ") val wechatOrQQ: String = "",  //微信/QQ
        @Json(name = "smsVerifyCode") val smsVerifyCode: String = "",  //短信验证码
        @Json(name = "registerMode") val registerMode: Int = 0  // 注册方式
    ) : ApiRequest.Body() {
        // This is a fixed literal with a private setter, so every registration sends the same
        // version string and callers cannot override it.
        @Json(name = "appVersion")
        var appVersion = "1.3.458"
            private set

        // This field and deviceCode both call getDeviceId() while the object is built, so they
        // carry the same value, read once per request object.
        @Json(name = "auxiliaryCode")
        var auxiliaryCode = AppGlobals.globe.getDeviceId()
            private set

        @Json(name = "deviceCode")
        var deviceCode = AppGlobals.globe.getDeviceId()
            private set

        // Passwords are masked as *** so that logging the request does not expose them. The labels
        // used here (promotionCode, registerWebName) differ from the JSON keys userCode and
        // registerWebsite, and the mobile, captcha, SMS and real-name fields are not printed.
        override fun toString(): String {
            return "RegisterReq(userName='$userName', password='***', confirmPassword='***', sourceType='$sourceType', promotionCode='$userCode', registerWebName='$registerWebsite', auxiliaryCode='$auxiliaryCode', deviceCode='$deviceCode')"
        }
    }

    /**
     * Trial-account body. It needs only the source and the site, because the version and device
     * fields fill themselves in.
     */
    class TrialReq(
        @Json(name = "sourceType") val sourceType: String,
        @Json(name = "registerWebsite") val registerWebsite: String,//注册域名
    ) : ApiRequest.Body() {
        /**
         * The OS version is read once, when the object is constructed, and cannot be changed
         * afterwards.
         */
        @Json(name = "osVersion")
        var osVersion = DeviceUtils.getOsVersion()
            private set

        @Json(name = "appVersion")
        var appVersion = "1.3.458"
            private set

        @Json(name = "auxiliaryCode")
        var auxiliaryCode = AppGlobals.globe.getDeviceId()
            private set

        @Json(name = "deviceCode")
        var deviceCode = AppGlobals.globe.getDeviceId()
            private set
    }

    /**
     * Login body. Every field except userName has an empty default, so a password login, an SMS
     * login or an image-code login each set only their own fields.
     */
    class LoginReq(
        @Json(name = "userName") val userName: String,
        @Json(name = "password") val password: String = "",
        @Json(name = "mobileAreaCode") val mobileAreaCode: String = "",
        @Json(name = "smsVerifyCode") val smsVerifyCode: String = "",
        @Json(name = "imageVerifyCode") val imageVerifyCode: String = "",
        @Json(name = "imageVerifyCodeKey") val imageVerifyCodeKey: String = "",
        @Json(name = "secondSmsVerifyCode") val secondSmsVerifyCode: String = "",
        @Json(name = "anJiPlusCaptchaBlockPuzzleVerification") val anJiPlusCaptchaBlockPuzzleVerification: String = "",//行为验证，拼图块
        @Json(name = "anJiPlusCaptchaClickWordVerification") val anJiPlusCaptchaClickWordVerification: String = "",//行为验证，点选
        @Json(name = "anJiPlusCaptchaVerification") val anJiPlusCaptchaVerification: String = "",//行为验证
        @Json(name = "tencentCloudCaptchaRandStr") val tencentCloudCaptchaRandStr: String = "",//行为校验-随机字符串
        @Json(name = "tencentCloudCaptchaTicket") val tencentCloudCaptchaTicket: String = "",  //行为校验-Ticket
    ) : ApiRequest.Body() {
        @Json(name = "osVersion")
        var osVersion = DeviceUtils.getOsVersion()
            private set

        @Json(name = "appVersion")
        var appVersion = "1.3.458"
            private set

        @Json(name = "auxiliaryCode")
        var auxiliaryCode = AppGlobals.globe.getDeviceId()
            private set

        @Json(name = "deviceCode")
        var deviceCode = AppGlobals.globe.getDeviceId()
            private set
    }

    /**
     * This body carries nothing but the two device identifiers, both taken from getDeviceId() when
     * it is built.
     */
    class Req : ApiRequest.Body() {
        @Json(name = "auxiliaryCode")
        var auxiliaryCode: String = AppGlobals.globe.getDeviceId()
            private set

        @Json(name = "deviceCode")
        var deviceCode: String = AppGlobals.globe.getDeviceId()
            private set
    }

    /**
     * Single-field body whose only value is the rank background image URL given by the caller.
     */
    class Req2(
        @Json(name = "rankBackgroundImageUrl")
        val rankBackgroundImageUrl: String
    ) : ApiRequest.Body() {

    }

    /**
     * The device token defaults to an empty string when none is passed, and it is sent under the
     * key "deviceToken".
     */
    class ReqDeviceToken(
        @Json(name = "deviceToken")
        var deviceToken: String = ""
    ) : ApiRequest.Body() {
    }

}
