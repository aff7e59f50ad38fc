package com.briderix.pie.ui.game.core.cart

import com.briderix.arch.presentation.ModelDelegate
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder

/**
 * Base of the carts of the game page: the bets made of the board's picks, their amounts
 * and the order button. The bet panel and the table ask the cart to refresh, show, clear or place
 * the order.
 */
abstract class CartFragment : BaseFragment() {

    private val model: GameViewModel by ModelDelegate(GameViewModel::class.java)

    fun gameActivity(): GameActivity = requireActivity() as GameActivity

    fun viewModel(): GameViewModel = model

    /** The game family's presenter (the bet rules of the plays). */
    fun presenter(): com.briderix.pie.ui.game.core.GamePresenter = gameActivity().tableFragment.itemsHelper

    /** The issue the cart's lines were made for (the order goes to the issue on sale). */
    fun issueNo(): String = viewModel().cartIssue.ifEmpty { GameStateHolder.issueNo() }

    /** Whether the cart's views exist. */
    abstract fun isBound(): Boolean

    /** Shows the bet count and amount of the picks again ([clearNumberData]: the credit cart's lines anew). */
    fun refresh(clearNumberData: Boolean = false) {
        refreshSummary()
        refreshAmounts(clearNumberData)
    }

    /** The classic cart shows the bet count and amount of the board's picks. */
    open fun refreshSummary() {}

    /** The credit cart rebuilds its lines from the picks ([clearNumberData]: shows them anew). */
    open fun refreshAmounts(clearNumberData: Boolean) {}

    /** Shows ([show]) or hides the cart's lines. */
    fun showCart(show: Boolean) {
        if (show) {
            refreshAmounts(true)
            expandLayout()
        } else {
            collapseLayout()
        }
    }

    /** The credit cart opens or closes its list of lines. */
    open fun expandLayout() {}
    open fun collapseLayout() {}

    /** Whether the cart's lines show. */
    open fun isShowing(): Boolean = isBound() && isVisible

    /** Drops the picks of the board from the cart. */
    open fun clear() {
        viewModel().clearNumbers()
        refresh()
    }

    /** Empties the cart and the picks. */
    open fun clearAll() {
        viewModel().clearNumbers()
        viewModel().clearCart()
        clearCart()
        refresh()
    }

    /** The credit cart empties its list of lines. */
    open fun clearCart() {}

    /** Hides the cart's lines and the keyboard. */
    open fun hideAll() {
        gameActivity().dismissKeyBoard()
        showCart(false)
    }

    /** The number of lines in the cart. */
    fun cartCount(): Int = getTotalCount()

    /** The lines of the cart (the credit cart adds the lines of a followed order). */
    open fun getTotalCount(): Int = viewModel().cartCount()

    /** Highlights line [index] of the cart. */
    open fun selectIndex(index: Int) {}

    /** The count of line [index] changed. */
    open fun updateCount(index: Int) {}

    /** Places the order of the cart (or of the picks). */
    /** Shows (true) or hides the amount keyboard of the cart. */
    open fun showKeyboard(show: Boolean) {}

    open fun placeOrder() {}

    /** Shows the sale state [status] of the issue on the order button. */
    open fun showStatus(status: Int) {}

    /**
     * Shows the sale state [status] over the cart: the state text on the dim [layout] while the issue
     * is not on sale, nothing while it is.
     */
    fun updateStatusView(status: Int, layout: android.view.View, text: android.widget.TextView) {
        if (status == GameStateHolder.STATE_ON_SALE) {
            layout.visibility = android.view.View.GONE
        } else {
            layout.visibility = android.view.View.VISIBLE
            com.briderix.pie.ui.game.core.TableFragment.showState(status, text)
        }
    }

    /** Hides the summary bar of the cart. */
    open fun hideBottomBar() {}

    /** Shares the placed [order] to the chat room. */
    open fun share(order: com.briderix.domain.enties.ShareOrder) {
        com.briderix.pie.ui.game.GameSettings.shareOrder(order)
    }

    /** The back key closes the open cart (true) or is left to the page (false). */
    override fun onBackPressed(): Boolean = false

    companion object {
        /** The amount typed for each bet of the credit carts (0: none typed yet). */
        @JvmField
        var amount = 0

        /** The line of the cart the plan settings apply to. */
        @JvmField
        var orderIndex = 0

        /** The plan types of the copy-plan settings. */
        @JvmField
        var headers: MutableList<Int> = ArrayList()

        private var flag = 0

        /** The batch of the picks now made: picks added after the cart was last emptied share it. */
        @JvmStatic
        fun currentFlag(): Int = flag

        /** Starts a new batch of picks (the cart was emptied). */
        @JvmStatic
        fun nextFlag(): Int = ++flag

        /** The cart of the table the game page shows. */
        @JvmStatic
        fun newInstance(): CartFragment = when (GameStateHolder.tableKind()) {
            GameStateHolder.TABLE_B, GameStateHolder.TABLE_C -> CartBFragment.newInstance()
            GameStateHolder.TABLE_D -> CartDFragment.newInstance()
            else -> CartAFragment.newInstance()
        }
    }
}
