package com.briderix.pie.ui.zygote.main.item

import com.briderix.pie.R

/**
 * One action of the mine tab's grid (MineActionItem shows it): its title, the line below it and
 * its icon (string and drawable resources), an icon at the row's end (0: none), the colour of the
 * line below the title, and a subtitle and a badge that change while the tab runs. The title is
 * also the key the grid's click handling dispatches on.
 */
class MineAction(
    val titleRes: Int,
    val desc: Int,
    val iconRes: Int,
    val endIconRes: Int = 0,
    colorRes: Int = R.color.mine_action_desc,
    showBadge: Boolean = false
) {

    /** Colour of the line below the title. */
    val descColorRes: Int = colorRes

    /** Text after the title (the security level, the Yuebao rate, ...). */
    var subTitle: String = ""
        private set

    /** Whether the action's badge shows (something waits for the user there). */
    var badgeVisible: Boolean = showBadge
        private set

    fun setSubtitle(subtitle: String) {
        subTitle = subtitle
    }

    fun setBadge(visible: Boolean) {
        badgeVisible = visible
    }
}
