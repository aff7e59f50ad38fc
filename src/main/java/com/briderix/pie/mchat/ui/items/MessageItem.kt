package com.briderix.pie.mchat.ui.items

import com.briderix.pie.data.bean.wchat.ImMessageGroup
import com.briderix.pie.mchat.ui.item.MsgItemGroup

/** A group chat message row that binds its message ([data], the row's message) to its layout. */
abstract class MessageItem(val data: ImMessageGroup) : MsgItemGroup(data)
