package com.briderix.pie.data.bean.wchat

/**
 * A group chat message as the message list shows it. type: 0 text, 1 picture, 2 video, -1 a
 * notice of the group; sendState 0 once the server has it.
 */
class ImMessageGroup(
    var id: Long = 0,
    var groupId: Long = 0,
    var userId: Long = 0,
    var type: Int = 0,
    var content: String = "",
    var createTime: String = "",
    var headUrl: String = "",
    var nickName: String = "",
    var sendState: Int = 0,
    var requestId: String = ""
)
