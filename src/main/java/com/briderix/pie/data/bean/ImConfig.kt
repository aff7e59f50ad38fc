package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Chat room configuration. The *Strategy values: 0 open, 1 only from the VIP level in the matching
 * *VipLevel, 2 closed.
 */
class ImConfig {
    @Json(name = "isShow")
    var isShow: Int = 0
    @Json(name = "intoChatStrategy")
    var intoChatStrategy: Int = 0
    @Json(name = "intoChatVipLevel")
    var intoChatVipLevel: Int = 0
    @Json(name = "forbidSpeakStrategy")
    var forbidSpeakStrategy: Int = 0
    @Json(name = "forbidSpeakVipLevel")
    var forbidSpeakVipLevel: Int = 0
    @Json(name = "sendImageStrategy")
    var sendImageStrategy: Int = 0
    @Json(name = "sendImageVipLevel")
    var sendImageVipLevel: Int = 0
    @Json(name = "sendRedEnvelopeStrategy")
    var sendRedEnvelopeStrategy: Int = 0
    @Json(name = "sendRedEnvelopeVipLevel")
    var sendRedEnvelopeVipLevel: Int = 0
    @Json(name = "shareOrderResultStrategy")
    var shareOrderResultStrategy: Int = 0
    @Json(name = "isShareEnabled")
    var isShareEnabled: Int = 0
    @JvmField
    @Json(name = "isShareGiveEnabled")
    var isShareGiveEnabled: Int = 0
    @JvmField
    @Json(name = "isFollowBetEnabled")
    var isFollowBetEnabled: Int = 0
    @Json(name = "chatLogoUrl")
    var chatLogoUrl: String? = ""
    @Json(name = "chatNotice")
    var chatNotice: String = ""
    @Json(name = "quickShareGiveAmount")
    var quickShareGiveAmount: String = ""

    /** 1 when the room's notice pops up on entering. */
    @Json(name = "isPopupNoticeEnabled")
    var isPopupNoticeEnabled: Int = 0

    @Json(name = "popupNoticeContent")
    var popupNoticeContent: String = ""

    /**
     * 1 when tipping other users is allowed.
     */
    fun isShareGiveEnabled(): Int = isShareGiveEnabled

    /**
     * 1 when following another user's shared bet is allowed.
     */
    fun isFollowBetEnabled(): Int = isFollowBetEnabled

    /**
     * The marquee notice of the chat room.
     */
    fun notice(): String = chatNotice

    /**
     * The quick tip amounts, comma separated.
     */
    fun contributeAmounts(): String = quickShareGiveAmount
}
