package com.briderix.pie.data.bean.wchat

/**
 * An uploaded picture or video (imageUrl, message type) to send in the open chat; when it is
 * sent again after a failure, msg is the failed message.
 */
class ChatVideoInfo(
    val imageUrl: String,
    val type: Int,
    val isRepeatSend: Boolean,
    val msg: WlMsg
)
