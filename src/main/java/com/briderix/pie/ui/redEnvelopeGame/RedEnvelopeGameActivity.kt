/*
 * Runs the red-envelope game in one activity whose layout is built in code: a balance line above a
 * container that first holds the room list. Tapping a room joins it, then fetches its details and
 * puts a room fragment into the container on the back stack. When the back stack empties, the room
 * is exited on the server and the list shows again. The joined room survives configuration changes
 * through the retained non-configuration instance, while the balance is read from AppGlobals and
 * refreshed by query.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.bean.hb.HbRoomListReq
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.data.bean.hb.JoinHbRoomReq
import com.briderix.pie.data.bean.user.queryWallet
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The red-envelope game (Navigator.openHbGame): the rooms to choose from, then the chosen room
 * (a thunder room, or a dragon room for game type 2) joined and shown; leaving the room goes back
 * to the list. The user's balance shows on top: the room asks [query] to fetch it again after an
 * envelope changed it, and [bindBalance] to show the one the app holds.
 */
class RedEnvelopeGameActivity : BaseActivity() {

    /**
     * The component is looked up only on first use.
     */
    private val dataService by lazy { MyApp.appComponent.dataService() }
    private lateinit var balanceView: TextView
    private lateinit var roomList: RecyclerView
    /**
     * This is the joined room, or null while the list is showing. leaveRoom exits this room and
     * then clears it.
     */
    private var room: HbRoomQuery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a rotation the fragment back stack is restored as well, so this brings room back
        // in line with the page that is showing.
        room = lastCustomNonConfigurationInstance as? HbRoomQuery
        title = "红包游戏"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        balanceView = TextView(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(24, 16, 24, 16)
        }
        root.addView(balanceView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The room list is a plain view rather than a fragment, so replace does not remove it;
        // showRoom hides it instead.
        val container = FrameLayout(this).apply { id = R.id.container }
        roomList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@RedEnvelopeGameActivity) }
        container.addView(roomList, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Popping the last room entry, by back or by up, is what leaves the room.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) leaveRoom()
        }
        // The balance the app holds shows at once, and query replaces it when the answer comes.
        bindBalance()
        query()
        loadRooms()
    }

    /** Fetches the user's balance again and shows it. */
    fun query() {
        // A logged-out user gets no request, and bindBalance shows "未登录".
        if (!LoginChecker.isLoggedIn()) return
        dataService.queryWallet(queryWallet.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({
                // The balance is stored in the global user, so bindBalance and other screens read
                // the new value.
                AppGlobals.globe.user.balance = it.balance
                bindBalance()
            }, { it.printStackTrace() })
            .addTo(onDestroyComposite)
    }

    /** Shows the balance the app holds. */
    fun bindBalance() {
        balanceView.text = if (LoginChecker.isLoggedIn()) "余额：" + AmountFormatter.format(AppGlobals.globe.user.balance) + "元" else "未登录"
    }

    private fun loadRooms() {
        showLoading()
        dataService.queryHbRoomList(HbRoomListReq().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ info ->
                dismissLoading()
                // Each load replaces the adapter with a new one.
                roomList.adapter = RoomAdapter(info.list)
            }, {
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    private fun enterRoom(choice: HbRoomInfo.Room) {
        showLoading()
        // The details are fetched only after the join succeeds. If either call fails, the error is
        // shown as a toast and no room opens.
        dataService.joinHbRoom(JoinHbRoomReq(choice.id).toApiRequest())
            .flatMap { it.flatMap() }
            .flatMap { dataService.queryHbRoomByRoomId(IdReq(choice.id).toApiRequest()) }
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ joined ->
                dismissLoading()
                showRoom(joined)
            }, {
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    private fun showRoom(joined: HbRoomQuery) {
        room = joined
        roomList.visibility = View.GONE
        // An empty room name falls back to the game title.
        title = joined.roomName.ifEmpty { "红包游戏" }
        AppGlobals.globe.hbGameTypeId = joined.hbGameTypeId
        // Game type 2 opens the dragon page; any other type opens the thunder page.
        val page = if (joined.hbGameTypeId == GAME_DRAGON) RedEnvelopeGameDragonFragment.newInstance(joined) else RedEnvelopeGameFragment.newInstance(joined)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, page)
            .addToBackStack(null)
            .commit()
    }

    private fun leaveRoom() {
        // The list is shown again even when no room is held.
        roomList.visibility = View.VISIBLE
        val left = room ?: return
        // room is cleared before the exit call, so a further back-stack change cannot exit the
        // same room twice.
        room = null
        title = "红包游戏"
        // The exit answer is not used, and a failure is only printed.
        dataService.exitHbRoom(IdReq(left.id).toApiRequest())
            .applySchedulers()
            .subscribe({}, { it.printStackTrace() })
            .addTo(onDestroyComposite)
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? = room

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is treated as back, so it leaves a room in the same way.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.container)
        // The room page gets the back press first; a true result means the page used it, and
        // nothing more happens.
        if (page is RedEnvelopeGameFragment && page.onBackPressed()) return
        if (page is RedEnvelopeGameDragonFragment && page.onBackPressed()) return
        // This pops the room page, or on the list it finishes the activity.
        super.onBackPressed()
    }

    private inner class RoomAdapter(private val rooms: List<HbRoomInfo.Room>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                setPadding(32, 32, 32, 32)
                textSize = 16f
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val choice = rooms[position]
            (holder.itemView as TextView).text = "${choice.roomName}（房间号 ${choice.roomNo}，${choice.userCount}人）"
            // The listener is set again on every bind so that it captures the room of that row.
            holder.itemView.setOnClickListener { enterRoom(choice) }
        }

        override fun getItemCount(): Int = rooms.size
    }

    private companion object {
        const val GAME_DRAGON = 2
    }
}
