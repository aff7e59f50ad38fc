package com.briderix.pie.ui.game.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.player.PlayerView
import com.briderix.pie.ui.common.CustomKeyboardHelper
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.core.cart.CartOrderFragmentDialog
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The game page of one lottery: it takes the lottery it was opened with (category,
 * lottery id, plate type, name), keeps it in the game state and shows the table of that lottery:
 * the classic board (TableA), the credit board (TableB), the keno board (TableC) or the long-dragon
 * page (TableD). The table hosts the bet panel, the plays, the cart, today's orders and the chat.
 */
class GameActivity : BaseActivity() {

    /** The game's view model, shared with the table and its fragments. */
    val model: GameViewModel by ModelDelegate(GameViewModel::class.java)

    /** The table the page shows. */
    lateinit var tableFragment: TableFragment

    /** The live stream view of the table (set by the table when it has one). */
    var playerView: PlayerView? = null

    /** The amount keyboard of the cart (set by the cart when it shows). */
    lateinit var keyBoardUtil: CustomKeyboardHelper

    /** Height the cart keeps free for the amount keyboard (0: none). */
    var specialHigh = 0
        @JvmName("updateSpecialHigh") set

    fun setSpecialHigh(height: Int) {
        specialHigh = height
    }

    /** The helper menu of the toolbar (records, rules, trends, switches). */
    val helperPopup: HelperPopup by lazy { HelperPopup(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
        val lotteryId = intent.getIntExtra(EXTRA_LOTTERY_ID, 0)
        val plateType = intent.getIntExtra(EXTRA_PLATE_TYPE, 0)
        val name = intent.getStringExtra(EXTRA_NAME) ?: ""
        GameStateHolder.open(categoryId, lotteryId, plateType, name, GameConfig.playTypeOf(categoryId, plateType))
        GameStateHolder.tableKind = when {
            intent.getBooleanExtra(EXTRA_LONG_DRAGON, false) -> GameStateHolder.TABLE_D
            GameConfig.isKeno(categoryId) -> GameStateHolder.TABLE_C
            plateType == 1 || GameConfig.isNumberGame(GameStateHolder.playType()) -> GameStateHolder.TABLE_B
            else -> GameStateHolder.TABLE_A
        }
        if (GameStateHolder.lotteries.isEmpty()) {
            onDestroyComposite.add(model.loadLotteries().subscribe({}, { it.printStackTrace() }))
        }
        val existing = supportFragmentManager.findFragmentById(R.id.container) as? TableFragment
        tableFragment = existing ?: TableFragment.newInstance()
        if (existing == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, tableFragment).commitNow()
        }
    }

    /** Shows the live stream view again (back on the bet page), when the lottery streams. */
    fun showPlayer() {
        if (tableFragment.isLiveEnabled) playerView?.visibility = android.view.View.VISIBLE
    }

    /** Hides the live stream view (the orders or the chat show). */
    fun hidePlayer() {
        playerView?.visibility = android.view.View.GONE
    }

    /** Leaves the game for the lobby (the drawer of the toolbar's left action). */
    fun openDrawer() {
        finish()
    }

    /**
     * Opens the cart of the classic board: the order page in cart mode lists the cart's lines, and its 确定 has the
     * cart place them (bus event 101).
     */
    fun jumpToCart() {
        val lines = model.cartList()
        com.briderix.arch.presentation.Navigator.showDialog(tableFragment.cartFragment(), CartOrderFragmentDialog.newInstance(true,
            lines.sumOf { it.betCount }.toString(), com.briderix.arch.common.AmountFormatter.prettyDouble(lines.sumOf { it.amount }, 2)))
    }

    /** Tells the user the balance does not cover the bet. */
    fun showBalanceNotEnough() {
        DialogHelper.showBalanceDialog(this)
    }

    /** Hides the amount keyboard if it shows. */
    fun dismissKeyBoard() {
        if (::keyBoardUtil.isInitialized) keyBoardUtil.hide()
    }

    /** Reloads the plays after an order (the dots and amounts of the board follow the new orders). */
    fun loadNavItems() {
        tableFragment.loadOrderHistory()
    }

    /** Opens the game of [lotteryId] at issue [issueNo] in place of this one (a shared order's game). */
    fun launchGame(issueNo: String, lotteryId: String, longDragon: Boolean) {
        val id = lotteryId.toIntOrNull() ?: return
        if (id == GameStateHolder.lotteryId() && issueNo == GameStateHolder.issueNo()) return
        val lottery = GameStateHolder.lotteries().firstOrNull { it.id == id } ?: return
        finish()
        start(this, lottery.categoryId, id, lottery.plateType, lottery.lotteryName, longDragon)
    }

    override fun onBackPressed() {
        if (tableFragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_LOTTERY_ID = "lotteryId"
        const val EXTRA_PLATE_TYPE = "plateType"
        const val EXTRA_NAME = "name"
        const val EXTRA_LONG_DRAGON = "longDragon"

        /** Opens the game page of a lottery ([longDragon]: its long-dragon page). */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, categoryId: Int, lotteryId: Int, plateType: Int, name: String, longDragon: Boolean = false) {
            context.startActivity(Intent(context, GameActivity::class.java)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_LOTTERY_ID, lotteryId)
                .putExtra(EXTRA_PLATE_TYPE, plateType)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_LONG_DRAGON, longDragon))
        }
    }
}
