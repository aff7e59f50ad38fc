package com.briderix.pie.ui.auth

import java.io.Serializable

/**
 * What a WeChat ([type] 1) or QQ ([type] 2) sign-in hands to the platform's log-in call: the
 * WeChat profile and ids, or the QQ access token and app id, and the invitation code if any.
 */
class ThirdLoginModel(
    val type: Int,
    var inviteCode: String?,
    val wetChatHeadimgurl: String?,
    val wetChatNickname: String?,
    val wetChatOpenid: String?,
    val appIdWechat: String?,
    val wechatUnionId: String?,
    val qqAccessToken: String?,
    val appIdQq: String?
) : Serializable
