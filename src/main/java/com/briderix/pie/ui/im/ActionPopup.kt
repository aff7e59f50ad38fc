package com.briderix.pie.ui.im

import android.view.View
import android.widget.PopupMenu
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.ui.im.message.ImMessageItemBase
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The menu of a long-pressed chat message of [fragment]'s room: a text can be copied; a picture of
 * the user's that could not be sent can be dropped from the list.
 */
class ActionPopup(private val fragment: ImFragment) {

    /** Shows the menu at [anchor] for [item] ([mine]: the user sent it, [failed]: it could not be sent). */
    fun show(anchor: View, mine: Boolean, failed: Boolean, item: ImMessageItemBase) {
        val menu = PopupMenu(anchor.context, anchor)
        if (failed && mine) {
            menu.menu.add(0, MENU_DROP, 0, "删除")
        } else if (item.message.content.isNotEmpty()) {
            menu.menu.add(0, MENU_COPY, 0, "复制")
        }
        if (menu.menu.size() == 0) return
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                MENU_COPY -> {
                    DialogHelper.copyText(item.message.content, anchor.context)
                    ToastUtils2.show("已复制")
                }
                MENU_DROP -> fragment.adapter.remove(item)
            }
            true
        }
        menu.show()
    }

    private companion object {
        const val MENU_COPY = 1
        const val MENU_DROP = 2
    }
}
