package com.briderix.pie.mchat.ui.item

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.wchat.ImMessageGroup

/**
 * A row of the group chat's message list: one [message] (text, picture, video or a notice of
 * the group). The group chat finds rows again by the message's id or request id.
 */
abstract class MsgItemGroup(val message: ImMessageGroup) : AdapterEntry()
