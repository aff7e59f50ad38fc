package com.briderix.pie.ui.zygote.main.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.ag.PageQueryPlatformThirdSubGameConfig
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.load
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

// The cells of the home page's game sections (HomeItems): a section's title, the recommended
// third-party games, and the entries after the hot games (long dragon, more games, chat room).

/** The title row of a section; it takes the whole width. */
class SectionTitleItem(private val title: String) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_home_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.txt_title).text = title
        viewHolder.itemView.findViewById<View>(R.id.img_arrow).visibility = View.INVISIBLE
        viewHolder.itemView.findViewById<View>(R.id.txt_action).visibility = View.INVISIBLE
    }
}

/** A recommended third-party game: its logo and name. */
class SubGameCardItem(private val record: PageQueryPlatformThirdSubGameConfig.Records) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_home_third_game_sub

    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_icon).load(record.gameLogoUrl, R.drawable.home_game_default)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_label).text = record.gameName
    }
}

/** Shown before the hot games when the platform has switched the empty-game tip on. */
class GameEmptyTipItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_home_game_empty

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}

/** Base of the entry cells after the hot games: an icon, a name, a line below it and a click. */
abstract class HomeEntryItem(private val name: String, private val desc: String) : Item<GroupieViewHolder>(),
    View.OnClickListener {

    override fun getLayout(): Int = R.layout.item_home_game

    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.txt_name).text = name
        viewHolder.itemView.findViewById<TextView>(R.id.txt_desc).text = desc
        bindIcon(viewHolder.itemView.findViewById(R.id.img_icon))
        viewHolder.itemView.setOnClickListener(this)
    }

    protected open fun bindIcon(icon: ImageView) {
        icon.setImageResource(R.drawable.home_game_default)
    }
}

/** The long-dragon helper (streaks to bet on); the platform shows it when its switch is on. */
class LobbyEntryItem : HomeEntryItem("长龙助手", "长龙投注一键跟") {
    override fun onClick(v: View) {
        Navigator.openLongDragon(v.context)
    }
}

/** More games: the lobby. */
class MoreItem : HomeEntryItem("更多游戏", "全部彩种") {
    override fun onClick(v: View) {
        (v.context as? MainActivity)?.toSelectLobbyTab()
    }
}

/** The chat room, when the platform has it on. */
class ChatRoomEntryItem : HomeEntryItem("聊天室", "投注计划交流") {

    override fun bindIcon(icon: ImageView) {
        val logo = AppGlobals.globe.imConfig.chatLogoUrl
        if (logo.isNullOrEmpty()) icon.setImageResource(R.drawable.home_game_im) else icon.load(logo)
    }

    override fun onClick(v: View) {
        GameSettings.openChatRoom(v.context as FragmentActivity)
    }
}
