package com.briderix.pie.ui.im.message

import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.data.bean.user.User

/**
 * Base of the rows of a C2C order's chat: one message [data] of the user or of the other side of
 * the deal. The other side is shown by its role, never by name.
 */
abstract class FriendMessageItemBase(val data: PageC2cChatMessage) : AdapterEntry() {

    /** Whether the user sent the message. */
    val isMine: Boolean
        get() = data.userId == AppGlobals.globe.user.userId

    /** Who sent the message, as far as the app knows them: the user, or the other side (only its id). */
    val user: User by lazy { if (isMine) AppGlobals.globe.user else User().also { it.userId = data.userId } }

    /** Shows who sent the message: "我" or "对方". */
    protected fun bindNickname(nickname: TextView) {
        nickname.text = if (isMine) "我" else "对方"
    }
}
