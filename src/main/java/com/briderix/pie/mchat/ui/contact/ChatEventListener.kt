package com.briderix.pie.mchat.ui.contact

import com.briderix.pie.data.bean.wchat.WlMsg
import com.briderix.pie.mchat.adapter.ChatMessageAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.ui.view.SessionView

/**
 * Presenter of the one-to-one chat with [friendUserId]: keeps the conversation's messages in the
 * screen's list, oldest at the top, and follows the messages sent from here: [sendingMessages]
 * holds those waiting for the server's answer, oldest first; [updateSendState] marks one sent (or
 * sent again) or refused.
 */
class ChatEventListener(activity: BaseActivity?, val friendUserId: Long) : BasePresenter(activity) {

    private val messages = ArrayList<WlMsg>()

    var adapter: ChatMessageAdapter? = null
        private set

    /** Messages sent from here that the server has not answered yet, oldest first. */
    val sendingMessages: MutableList<WlMsg> = ArrayList()

    private val sessionView: SessionView?
        get() = view as? SessionView

    /** Puts the (empty) message list on the screen. */
    fun initAdapter() {
        val context = activity ?: return
        val rows = adapter ?: ChatMessageAdapter(context, messages, this).also { adapter = it }
        sessionView?.getRvMsg()?.adapter = rows
    }

    /** Adds [list] (in any order) below the messages shown, in time order, and shows the newest. */
    fun addMessages(list: List<WlMsg>) {
        val rows = adapter ?: return
        val fresh = list.filter { it !in messages }.sortedBy { it.createTime ?: "" }
        rows.addMoreData(fresh)
        scrollToBottom()
    }

    /** Adds [list] (older messages, in any order) above the messages shown, in time order. */
    fun prependMessages(list: List<WlMsg>) {
        val rows = adapter ?: return
        rows.addNewData(list.filter { it !in messages }.sortedBy { it.createTime ?: "" })
    }

    /** Adds [msg] at the bottom and shows it; a message sent from here waits in [sendingMessages]. */
    fun addMessage(msg: WlMsg) {
        val rows = adapter ?: return
        if (msg.isSendSuccess && msg.sendState != 2 && msg.requestId.isNotEmpty()) sendingMessages.add(msg)
        rows.addLastItem(msg)
        scrollToBottom()
    }

    /**
     * Marks the message [msg] (the row itself, or the server's copy found by its request id) sent
     * ([success]) or refused with [tips] shown under it. A message sent is no longer waiting.
     */
    fun updateSendState(msg: WlMsg?, success: Boolean, tips: String) {
        val rows = adapter ?: return
        if (msg == null) return
        val index = messages.indexOfFirst { it === msg || (msg.requestId.isNotEmpty() && it.requestId == msg.requestId) }
        if (index < 0) {
            if (success && msg.fromUserId != friendUserId) addMessage(msg)
            return
        }
        val row = messages[index]
        if (success) {
            row.sendState = 0
            row.errorTips = ""
            if (msg !== row) {
                // the server's copy: the message went through
                row.id = msg.id
                if (!msg.createTime.isNullOrEmpty()) row.createTime = msg.createTime
                sendingMessages.removeAll { it === row || it.requestId == row.requestId }
            } else if (row !in sendingMessages) {
                // the row itself, sent again: it waits for the answer once more
                sendingMessages.add(row)
            }
        } else {
            row.sendState = 2
            row.errorTips = tips
        }
        rows.notifyItemChanged(index)
    }

    private fun scrollToBottom() {
        val count = adapter?.itemCount ?: 0
        if (count > 0) sessionView?.getRvMsg()?.scrollToPosition(count - 1)
    }
}
