/*
 * Builds the rows of the home screen list. The three section entries each own a nested
 * GroupAdapter with two spans; on every bind they attach it to the bound grid, clear it and refill
 * it from their constructor data. The other entries fill one bound layout, return a span size of 1
 * or 2, and register a click listener. Some also report exposure on exposure_area. RecentlyItem
 * keeps a countdown across bind and unbind. HeaderItem and MarqueeItem take their data through
 * mutable properties, which must be set before the entry is bound.
 */
package com.briderix.pie.ui.zygote.main.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ItemHomeGameBinding
import com.briderix.pie.binding.ItemHomeHeaderBinding
import com.briderix.pie.binding.ItemHomeMarqueeBinding
import com.briderix.pie.binding.ItemHomePromoteBinding
import com.briderix.pie.binding.ItemHomeRecentlyGameBinding
import com.briderix.pie.binding.ItemTextBaseBinding
import com.briderix.pie.binding.RecyclerImageBaseBinding
import com.briderix.pie.binding.SvgaBinding
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.data.bean.PlatformThirdSubGameConfig
import com.briderix.pie.data.bean.user.CustomerConfig
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.utils.load
import com.briderix.pie.utils.tools.BulletinView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.briderix.pie.ui.zygote.main.home.LobbyGroupItems.GameCardItem
import com.briderix.pie.ui.zygote.main.home.LobbyGroupItems.Part3CardItem

class HomeItems {

    /**
     * Fills one grid with the recommended sub-games, then with each lobby part that has games.
     * Each part gets a title row followed by its cards. Parts with no games add nothing, not even
     * a title.
     */
    class PlatformSectionItem(
        private val subGameConfig: PlatformThirdSubGameConfig?,
        private val parts: List<LobbyPart3>?,
    ) : AdapterEntry() {

        /**
         * Lives as long as the entry, not the view, so bind clears it first; otherwise every
         * rebind would append a second copy of all cards.
         */
        private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }

        override fun getLayout(): Int = R.layout.list_section

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<RecyclerImageBaseBinding>()

            binding.rv.adapter = adapter
            adapter.clear()
            (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup =
                adapter.spanSizeLookup
            // Turned off so the inner grid does not scroll on its own inside the outer list.
            binding.rv.isNestedScrollingEnabled = false

            // The recommended block appears only when a config is present and its records list is
            // non-empty. It is a fixed title row followed by one card per record.
            subGameConfig?.let { s ->
                adapter.takeIf { s.records!!.isNotEmpty() }?.also { par ->
                    par.add(
                        SectionTitleItem(
                            "推荐游戏"
                        )
                    )

                    par.addAll(subGameConfig.records!!.map { SubGameCardItem(it) })
                }
            }
            // Groups are added in list order, so the grid shows them in the order the server
            // returned them.
            parts?.forEach { part3 ->
                part3.games.takeIf { it.isNotEmpty() }?.also { par ->
                    adapter.add(
                        SectionTitleItem(
                            part3.groupName
                        )
                    )

                    adapter.addAll(par.map { Part3CardItem(it) })
                }
            }

        }

    }

    /**
     * Lists each lobby group as a title row followed by its game cards. The empty-state view is
     * switched only in lobby mode; outside lobby mode both views keep whatever visibility the
     * layout or an earlier bind gave them.
     */
    class LobbySectionItem(
        private val lobbies: List<LobbyNative>,
    ) : AdapterEntry() {

        private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }

        override fun getLayout(): Int = R.layout.list_section

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<RecyclerImageBaseBinding>()

            // In lobby mode an empty list hides the grid and shows the no-data view; a non-empty
            // list does the reverse.
            if (GameSettings.isLobbyMode()) {
                if (lobbies.isEmpty()) {
                    binding.rv.visibility = View.GONE
                    binding.llNoData.visibility = View.VISIBLE
                } else {
                    binding.rv.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                }
            }

            binding.rv.adapter = adapter
            adapter.clear()
            (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup =
                adapter.spanSizeLookup
            binding.rv.isNestedScrollingEnabled = false

            // Example: a group with 3 games yields a title, 3 cards and one EmptyGroupItem, for 4
            // cells after the title; a group with 4 games gets no filler.
            lobbies.forEach {
                adapter.add(SectionTitleItem(it.groupName))
                adapter.addAll(it.games.map { g -> GameCardItem(g) })
                // pad an odd number of games so the last grid row is complete
                if (it.games.size % 2 != 0) adapter.add(LobbyGroupItems.EmptyGroupItem())
            }
        }

    }

    /**
     * Builds the game grid in a fixed order: an optional empty tip, one card per game, an optional
     * long-dragon entry, the always-present More entry, then an optional chat room entry.
     */
    class GameSectionItem(
        private val games: List<HomeApi.Game>
    ) : AdapterEntry() {

        private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }

        override fun getLayout(): Int = R.layout.list_section

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<RecyclerImageBaseBinding>()

            binding.rv.adapter = adapter
            (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup = adapter.spanSizeLookup
            binding.rv.isNestedScrollingEnabled = false

            // Cleared after the adapter is attached but before anything is added, so each bind
            // rebuilds the grid from scratch.
            adapter.clear()

            // The tip is shown only when both conditions hold: lobby mode is off and the
            // empty-game setting is on.
            if (!GameSettings.isLobbyMode()) {
                if (GameSettings.isEmptyGameEnabled()) {
                    adapter.add(GameEmptyTipItem())
                }
            }
            adapter.addAll(games.map { GameCardItem(it) })
            // Both switches are compared with the string "1"; any other value, including an empty
            // one, leaves the entry out.
            if (AppGlobals.globe.pieConfig.longDragonSwitch == "1")
                adapter.add(LobbyEntryItem())
            adapter.add(MoreItem())
            if (AppGlobals.globe.pieConfig.chat == "1")
                adapter.add(ChatRoomEntryItem())
        }

    }

    /**
     * Shows a game's name and mark on a card that takes both spans. Clicks are reported through
     * the card's root id.
     */
    class GameItem(var game: HomeApi.Game) : AdapterEntry() {

        override fun getLayout(): Int = R.layout.item_home_game

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemHomeGameBinding>()
            binding.txtName.text = game.name
            binding.txtDesc.text = game.mark

            holder.reportExposure(com.briderix.pie.R.id.exposure_area)
            holder.addOnClickListener(R.id.item_home_game)
        }

        override fun getSpanSize(position: Int, count: Int): Int = 2
    }

    /**
     * Reuses the game card layout with fixed texts. The icon comes from the configured chat logo
     * URL, and the bundled drawable is used when that URL is null or empty.
     */
    class ChatRoomItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_home_game

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemHomeGameBinding>()
            binding.txtName.text = "聊天室"
            binding.txtDesc.text = "投注计划交流"
            val logo = AppGlobals.globe.imConfig.chatLogoUrl
            if (logo.isNullOrEmpty()) {
                binding.imgIcon.setImageResource(R.drawable.home_game_im)
            } else {
                binding.imgIcon.load(logo)
            }

            holder.addOnClickListener(R.id.item_home_game)
        }

        override fun getSpanSize(position: Int, count: Int): Int = 2

    }

    /**
     * Binds only the part's name and takes both spans; exposure and clicks go through the holder
     * like the other cards.
     */
    class Part3Item(val part3: HomeApi.Part3) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_home_part3

        override fun bind(holder: ViewHolder) {
            holder.findView<TextView>(R.id.txt_name).text = part3.name
            holder.reportExposure(com.briderix.pie.R.id.exposure_area)
            holder.addOnClickListener(R.id.item_home_part3)
        }

        override fun getSpanSize(position: Int, count: Int): Int = 2
    }


    /**
     * Has nothing to bind; the layout alone shows the empty state, across both spans.
     */
    class EmptyGameItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_home_game_empty

        override fun bind(holder: ViewHolder) {}

        override fun getSpanSize(position: Int, count: Int): Int = 2
    }

    /**
     * Takes one span, so two actions share a row. The name is set on the binding; any animation in
     * the layout is not started here.
     */
    class ActionItem(val action: HomeApi.Action) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_home_action

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<SvgaBinding>()
            binding.txtName.text = action.name
            holder.reportExposure(com.briderix.pie.R.id.exposure_area)
            holder.addOnClickListener(R.id.item_home_action)
        }

        override fun getSpanSize(position: Int, count: Int): Int = 1
    }

    /**
     * Takes one span and shows the customer config's address name; clicks go through the text
     * view's id.
     */
    class CustomerItem(val customer: CustomerConfig) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_customer

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemTextBaseBinding>()
            binding.tvContent.text = customer.addressName
            holder.addOnClickListener(R.id.tvContent)
        }

        override fun getSpanSize(position: Int, count: Int): Int = 1
    }

    /**
     * Counts down the seconds left for one recent game. The deadline is fixed when the entry is
     * created. The countdown starts in init, before any view exists. Ticks that arrive while
     * timerView is still null are dropped by the safe call in showTime.
     */
    class RecentlyItem(val recently: HomeApi.Recently) : AdapterEntry() {
        private var subscription: CountdownTimer? = null
        private var timerView: TextView? = null
        /**
         * Absolute end time in milliseconds, kept so a restart after unbind can work out the
         * seconds still left. Example: a timer of 90 gives now plus 90000.
         */
        private val deadline = System.currentTimeMillis() + recently.timer * 1000
        private var timerCancelled = false

        override fun getLayout(): Int = R.layout.item_home_recently_game

        init {
            startTimer(recently.timer)
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemHomeRecentlyGameBinding>()
            timerView = binding.timerText
            // Restarts only after an unbind has cancelled the countdown. Example: timer 90,
            // unbound after 30 s and rebound after 40 s gives (deadline - now) / 1000 = 50, so the
            // countdown resumes at 50.
            if (timerCancelled) {
                timerCancelled = false
                startTimer((deadline - System.currentTimeMillis()) / 1000)
            }
            binding.txtIssue.text = recently.currentIssue
            binding.txtName.text = recently.name
            // The icon depends on adapter position, not on the data. Positions 0 to 2 get their
            // own drawables, and every later position shares the fourth.
            val iconId = when (holder.itemPosition()) {
                0 -> R.drawable.home_action_recently1
                1 -> R.drawable.home_action_recently2
                2 -> R.drawable.home_action_recently3
                else -> R.drawable.home_action_recently4
            }
            binding.imgIcon.load(iconId)

            holder.addOnClickListener(R.id.item_home_recently_game)
        }

        /**
         * Runs in GlobalScope, so the work is not tied to any view lifecycle. A positive time
         * builds a one-second countdown of that many ticks that starts after one second; a zero or
         * negative time, for example after rebinding past the deadline, waits one second and then
         * posts 106 on RxBus.
         */
        private fun startTimer(time: Long) {
            GlobalScope.launch {
                if (time > 0) {
                    subscription = CountdownTimer.builder()
                        .count(time)
                        .period(1)
                        .initialDelay(1)
                        .unit(TimeUnit.SECONDS)
                        .onComplete(Action { })
                        .onNext(Consumer<Long> { showTime(it) })
                        .build()
                        .start()
                } else {
                    // timer already expired: notify after a second
                    delay(1000)
                    RxBus.post(106)
                }
            }
        }

        /**
         * Lets the owner stop the countdown from outside. Unlike unbind, it leaves timerCancelled
         * unset, so a later bind does not restart the timer.
         */
        fun cancelTimer() {
            subscription?.cancel()
        }

        /**
         * Narrows the long tick to Int before formatting; the text goes to whichever view was
         * bound last.
         */
        private fun showTime(time: Long) {
            timerView?.text = TimeUtil.formatCountdown(time.toInt())
        }

        /**
         * Cancelling on unbind stops the countdown started in init; the next bind starts it again
         * from the time still left.
         */
        override fun unbind(holder: ViewHolder) {
            super.unbind(holder)
            subscription?.cancel()
            timerCancelled = true
        }
    }

    /**
     * Shows a promotion's name, its date range and a colored status label.
     */
    class PromoteItem(val promote: HomeApi.Promote) : AdapterEntry() {

        /**
         * Formatted once when the entry is built, because the start and end times do not change
         * between binds.
         */
        private val timeRange =
            com.briderix.pie.ui.game.TimeUtil.formatDate(promote.startTime) + " - " + com.briderix.pie.ui.game.TimeUtil.formatDate(promote.endTime)

        override fun getLayout(): Int = R.layout.item_home_promote

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemHomePromoteBinding>()
            binding.txtTitle.text = promote.name
            binding.txtDesc.text = timeRange

            // periodStatus returning 0 or 1 selects its own color and label. Every other result
            // falls through to the third label in secondary text color.
            when (com.briderix.pie.ui.game.TimeUtil.periodStatus(promote.startTime, promote.endTime)) {
                0 -> {
                    binding.txtStatus.setTextColor(
                        ResourceUtils.getColor(holder.itemView.context, R.color.login_link_text)
                    )
                    binding.txtStatus.text = "未开始"
                }
                1 -> {
                    binding.txtStatus.setTextColor(
                        ResourceUtils.getColor(holder.itemView.context, R.color.red)
                    )
                    binding.txtStatus.text = "进行中"
                }
                else -> {
                    binding.txtStatus.setTextColor(
                        ResourceUtils.getColor(holder.itemView.context, R.color.secondary_text)
                    )
                    binding.txtStatus.text = "已结束"
                }
            }

            holder.reportExposure(com.briderix.pie.R.id.exposure_area)
            holder.addOnClickListener(R.id.item_home_promote)
        }
    }


    /**
     * Title and action text are mutable fields read at bind time. Changing them needs a rebind to
     * show.
     */
    class HeaderItem : BaseBindingItem() {
        var flag: Int = 0
        var title: String = ""
        var actionText: String = ""

        override fun getLayout(): Int = R.layout.item_home_header

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemHomeHeaderBinding>()
            // INVISIBLE rather than GONE keeps the arrow and action text occupying their space, so
            // the title does not shift between headers with and without an action.
            if (actionText.isNotEmpty()) {
                binding.imgArrow.visibility = View.VISIBLE
                binding.txtAction.visibility = View.VISIBLE
            } else {
                binding.imgArrow.visibility = View.INVISIBLE
                binding.txtAction.visibility = View.INVISIBLE
            }
            binding.txtTitle.text = title
            binding.txtAction.text = actionText

            holder.addOnClickListener(R.id.item_home_header)
        }

    }

    /**
     * Rolls the notices through a BulletinView and remembers which one is showing. currentIndex
     * can be read from outside but is only written by the marquee's start callback.
     */
    class MarqueeItem : BaseBindingItem(), BulletinView.OnMarqueeStartListener {
        var notices: List<HomeApi.Notice> = emptyList()
        var currentIndex: Int = 0
            private set

        override fun getLayout(): Int = R.layout.item_home_marquee

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemHomeMarqueeBinding>()
            // With no notices the row is hidden but keeps its height, and any rolling marquee is
            // stopped.
            if (notices.isEmpty()) {
                binding.itemHomeMarquee.visibility = View.INVISIBLE
                binding.marqueeView.stop()
            } else {
                binding.itemHomeMarquee.visibility = View.VISIBLE
                binding.marqueeView.start(
                    getRollContents(),
                    getRollIndexes()
                )
            }
            // Registered on every bind, so the view recycled for this row always reports to the
            // entry that is bound to it.
            binding.marqueeView.setOnMarqueeStart(this)

            holder.addOnClickListener(R.id.txt_marquee)
        }

        /**
         * Builds an array parallel to notices holding each notice's roll text; a notice with a
         * null rollContent leaves a null slot.
         */
        private fun getRollContents(): Array<String?> {
            val size = notices.size
            val ss = arrayOfNulls<String>(size)
            for (i in 0 until size) {
                ss[i] = notices[i].rollContent
            }
            return ss
        }

        /**
         * Builds index labels parallel to the contents. Example: 3 notices give "0", "1", "2",
         * letting the marquee report the position of the message it starts.
         */
        private fun getRollIndexes(): Array<String?> {
            val size = notices.size
            val ss = arrayOfNulls<String>(size)
            for (i in 0 until size) {
                ss[i] = i.toString()
            }
            return ss
        }

        /**
         * The index is whatever the marquee reports, so it lines up with notices only while that
         * list is the one passed to the last start.
         */
        override fun onMarqueeStart(msg: String, index: Int) {
            this.currentIndex = index
        }

    }

}
