/*
 * Shows a confirmation dialog that lists the bets about to be placed, with a count-and-money
 * summary. On confirm, it either submits the order itself or hands the work to its host activity.
 * Data comes from the host's model, which must be a PlanDetailActivity or a GameActivity, and
 * cartMode, betMode and playMethod choose which of its lists is used. The path is fixed: arguments
 * are read in onCreate, the list is built once by updateOrderView in onCreateView, and onClick
 * picks the branch. submitOrder builds Order.Item values, places the order under cartKey, then
 * shares or navigates and resets the host; RxBus event 125 can also put the dialog into loading or
 * close it.
 */
package com.briderix.pie.ui.game.core.cart

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.ItemAdapter
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.AbstractGameIssueBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.common.parseDouble
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.core.BetBFragment
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.SharePopup
import com.briderix.pie.ui.game.core.mergeGroupedItems
import com.briderix.pie.ui.game.core.play.PlanDetailActivity
import com.briderix.pie.ui.game.core.buildOrderItem
import com.briderix.pie.ui.game.core.buildOrderItemWithOdds
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class CartOrderFragmentDialog : BaseAppCompatDialogFragment(), View.OnClickListener {

    private val adapter = ItemAdapter()
    /**
     * When true, the list shows the model's cartList and confirming only posts RxBus code 101
     * before closing.
     */
    private var cartMode: Boolean = false
    /**
     * Count and money strings shown in the summary; cartMoney is also parsed for the amount in the
     * share popup.
     */
    private var cartCount = ""
    private var cartMoney = ""
    /**
     * Key passed to placeOrder, made of the user id and the current time; it is rebuilt after each
     * successful order, so the next submission gets a new key.
     */
    private var cartKey = "" // userId_time
    private var shareEnabled: Boolean = false

    /**
     * These start from GameStateHolder when the dialog object is created, so later changes to the
     * holder are not seen by this instance.
     */
    var lotteryId = GameViewModel.GameStateHolder.lotteryId
    var gameName: String = GameViewModel.GameStateHolder.lotteryName
    var issueNumber: String = GameViewModel.GameStateHolder.issueNo

    var betMode: Int = GameViewModel.GameStateHolder.betMode
    var playMethod = GameViewModel.GameStateHolder.playMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every flag keeps its default; the keys "01" to "04" must match those
        // written by the companion factories.
        if (arguments != null) {
            cartMode = arguments!!.getBoolean("01", false)
            cartCount = arguments!!.getString("02", "")
            cartMoney = arguments!!.getString("03", "")
            shareEnabled = arguments!!.getBoolean("04", false)

        }
        cartKey = AppGlobals.globe.user.userId.toString() + "_" + TimeUtil.currentTime()

        // The subscription is disposed with onDestroyComposite; errors are only printed, and
        // events reach handleEvent.
        RxBus.eventObservable().subscribe({
            handleEvent(it)
        }, {
            it.printStackTrace()
        }).addTo(onDestroyComposite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        binding = PresentationUtils.inflate<AbstractGameIssueBinding>(inflater, R.layout.fragment_cart_order_dialog, container)
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        binding.btnConfirm.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)

        // The list and summary are built only here, once per view; nothing shown later refreshes
        // them.
        updateOrderView()
        return binding.root
    }

    override fun onClick(v: View) {
        // Only the view with id h0 takes the submit branches; any other click, including cancel,
        // falls straight through to dismiss.
        if (v.id == R.id.h0)
            if (!cartMode) {
                // Both non-cart branches return without dismissing, so the dialog stays open until
                // submitOrder's result or event 125 closes it; in the else branch a host that is
                // not a GameActivity leaves the dialog open with nothing done.
                if (betMode != 0 || playMethod == 18) {
                    submitOrder()
                    return
                } else {
                    if (activity is GameActivity) {
                        (activity as GameActivity).tableFragment.cartFragment().placeOrder()
                    }
                    return
                }
            } else {
                // The cart path only signals code 101 and then closes.
                RxBus.post(101)
            }
        dismiss()
    }

    private fun updateOrderView() {
        binding.txtGameName.text = gameName
        // The issue number is wrapped in the Chinese "issue" label.
        binding.txtGameIssue.text = "第" + issueNumber + "期"

        // Outside cart mode, any count and money passed in the arguments are replaced with the
        // host model's totals. AmountFormatter.prettyDouble formats the money to 2 decimals.
        if (!cartMode) {
            // Any host that is not a PlanDetailActivity is cast to GameActivity, so the dialog
            // must be shown from one of these two.
            if (activity is PlanDetailActivity) {
                cartCount = (activity as PlanDetailActivity).model.totalCount.toString()
                cartMoney = AmountFormatter.prettyDouble((activity as PlanDetailActivity).model.totalAmount, 2)
            } else {
                cartCount = (activity as GameActivity).model.totalCount.toString()
                cartMoney = AmountFormatter.prettyDouble((activity as GameActivity).model.totalAmount, 2)
            }
        }

        // The rows come from one of three sources: cartList in cart mode, selected numbers or
        // pendingBets for bet mode 0 outside play method 18, and cartItems otherwise.
        val orderItemList = ArrayList<CartOrderItem>()
        if (cartMode) {
            if (activity is PlanDetailActivity) {
                (activity as PlanDetailActivity).model.cartList()
                        .forEach { orderItemList.add(CartOrderItem(it.playName, it.displayText, it.betCount, it.amount)) }
            } else {
                (activity as GameActivity).model.cartList()
                        .forEach { orderItemList.add(CartOrderItem(it.playName, it.displayText, it.betCount, it.amount)) }
            }
        } else {
            // Same condition as onClick, so the rows shown here match the path the confirm button
            // takes.
            if (betMode == 0 && playMethod != 18) {
                if (activity is PlanDetailActivity) {
                    (activity as PlanDetailActivity).model.selectedNumbers
                            .forEach { orderItemList.add(CartOrderItem(it.playName, GameSettings.formatNumbers(it.numbers), it.betCount, it.amount)) }
                } else {
                    // The bet panel set the lines it commits (pendingBets); the count and money are theirs, not the empty cart's.
                    (activity as GameActivity).model.pendingBets
                            .forEach { orderItemList.add(CartOrderItem(it.playName, it.betContent, it.betCount, it.amount)) }
                    cartCount = (activity as GameActivity).model.pendingBets.sumOf { it.betCount }.toString()
                    cartMoney = AmountFormatter.prettyDouble((activity as GameActivity).model.pendingBets.sumOf { it.amount }, 2)
                }
            } else {
                // The amount is factor times count, converted after multiplying; factor 2 and
                // count 5 give 10.0.
                if (activity is PlanDetailActivity) {
                    (activity as PlanDetailActivity).model.cartItems
                            .forEach { orderItemList.add(CartOrderItem(it.title, it.content, it.count, (it.factor * it.count).toDouble())) }
                } else {
                    (activity as GameActivity).model.cartItems
                            .forEach { orderItemList.add(CartOrderItem(it.title, it.content, it.count, (it.factor * it.count).toDouble())) }
                }
            }
        }

        // A copy is handed over, so the adapter does not hold the local list.
        adapter.setItems(orderItemList.toList())
        // The summary is filled from the order_count_amount string, with key1 as count and key2 as
        // money, and both values are colored with the button_selected color.
        val span = SpanTextBuilder(ResourceUtils.phrase(this, R.string.order_count_amount)
                .put("key1", cartCount)
                .put("key2", cartMoney)
                .format())
                .span(cartCount, object : SpanTextBuilder.SpanProvider {
                    override fun createSpan(): Any {
                        return ForegroundColorSpan(ResourceUtils.getColor(this@CartOrderFragmentDialog, R.color.button_selected))
                    }
                })
                .span(cartMoney, object : SpanTextBuilder.SpanProvider {
                    override fun createSpan(): Any {
                        return ForegroundColorSpan(ResourceUtils.getColor(this@CartOrderFragmentDialog, R.color.button_selected))
                    }
                })
        binding.txtAmount.text = span
    }

    /**
     * Only code 125 is handled: data 1 switches to loading, and any other value closes the dialog,
     * allowing state loss.
     */
    fun handleEvent(event: RxBus.BusEvent) {
        when (event.code) {
            125 -> {
                if (event.data as Int == 1) {
                    setLoading(true)
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * While running, the cancel button is hidden and the loading commit indicator replaces it.
     */
    private fun setLoading(running: Boolean) {
        binding.btnCancel.visibility = if (running) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.loadingBtnCommit.visibility = if (running) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Loading is shown both on the dialog and on the host before the stream starts, and both are
     * cleared on success or error.
     */
    private fun submitOrder() {
        setLoading(true)
        if (activity is PlanDetailActivity) {
            (activity as PlanDetailActivity).showLoading()
        } else if (activity is GameActivity) {
            (activity as GameActivity).showLoading()
        }
        // This list is reassigned in flatMap to the merged result, so the success handler reads
        // the items that were actually sent.
        var items: ArrayList<Order.Item> = ArrayList()
        Observable.fromCallable {
            // On PlanDetailActivity every item goes through buildOrderItemWithOdds, using the
            // model's playIds in bet mode 3 and the activity's mPlayIds otherwise; on GameActivity
            // only bet mode 3 uses odds.
            if (activity is PlanDetailActivity) {
                (activity as PlanDetailActivity).model.cartItems
                        .forEach {
                            if (betMode == 3) {
                                items.add(buildOrderItemWithOdds(it, (activity as PlanDetailActivity).model, (activity as PlanDetailActivity).model.playIds, lotteryId, issueNumber))
                            } else {
                                items.add(buildOrderItemWithOdds(it, (activity as PlanDetailActivity).model, (activity as PlanDetailActivity).mPlayIds, lotteryId, issueNumber))
                            }
                        }
            } else {
                (activity as GameActivity).model.cartItems
                        .forEach {
                            if (betMode == 3) {
                                items.add(buildOrderItemWithOdds(it, (activity as GameActivity).model, (activity as GameActivity).model.playIds, lotteryId, issueNumber))
                            } else {
                                items.add(buildOrderItem(it, (activity as GameActivity).model, lotteryId, issueNumber))
                            }
                        }
            }
            items
        }
                .map {
                    // Play method 18 sends items as built; every other method passes them through
                    // mergeGroupedItems first.
                    if (18 == playMethod) {
                        it
                    } else {
                        mergeGroupedItems(it)
                    }
                }
                .flatMap {
                    // Keeps the merged list for the success handler before the model places the
                    // order.
                    items = it
                    if (activity is PlanDetailActivity) {
                        (activity as PlanDetailActivity).model.placeOrder(it, cartKey)
                    } else {
                        (activity as GameActivity).model.placeOrder(it, cartKey)
                    }
                }
                .applySchedulers()
                .subscribe(Consumer<Order> { orderId ->
                    cartKey = AppGlobals.globe.user.userId.toString() + "_" + TimeUtil.currentTime()
                    dismissAllowingStateLoss()
                    // The issue number for sharing and navigation comes from the first submitted
                    // item.
                    val issueNo = items[0].issueNo

                    // With share alerts on, a share popup is shown. Otherwise shareEnabled decides
                    // whether onBetSuccess alone runs, or also relaunches the game for this issue
                    // and lottery.
                    if (com.briderix.pie.ui.common.LoginChecker.isAlertShareEnabled()) {
                        if (activity is PlanDetailActivity) {
                            // The share type is 201 for bet mode 0 and 221 otherwise. The amount
                            // shown is cartMoney as parsed by safeToDouble and passed through
                            // AmountFormatter.round.
                            SharePopup(activity as PlanDetailActivity, shareEnabled).showWithOrder(0, ShareOrder(1, if (betMode == 0) {
                                201
                            } else {
                                221
                            }, AmountFormatter.round(cartMoney.parseDouble()), orderId.orderId, "", orderId.orderGroupNo, issueNo, lotteryId.toLong(), items))
                        } else {
                            SharePopup(activity as GameActivity, shareEnabled).showWithOrder(0, ShareOrder(1, if (betMode == 0) {
                                201
                            } else {
                                221
                            }, AmountFormatter.round(cartMoney.parseDouble()), orderId.orderId, "", orderId.orderGroupNo, issueNo, lotteryId.toLong(), items))
                        }
                    } else {
                        if (shareEnabled) {
                            if (activity is PlanDetailActivity) {
                                GameSettings.onBetSuccess(activity as PlanDetailActivity)
                            } else {
                                GameSettings.onBetSuccess(activity as GameActivity)
                            }
                        } else {
                            if (activity is PlanDetailActivity) {
                                GameSettings.onBetSuccess(activity as PlanDetailActivity)
                                Navigator.launchGame(activity as PlanDetailActivity, issueNo, lotteryId.toString(), false, null)
                            } else {
                                GameSettings.onBetSuccess(activity as GameActivity)
                                Navigator.launchGame(activity as GameActivity, issueNo, lotteryId.toString(), false, null)
                            }
                        }
                    }

                    // PlanDetailActivity only refreshes its cart, while GameActivity resets the
                    // bet panel, clears the cart, reloads nav items and, in most cases, posts 149.
                    if (activity is PlanDetailActivity) {
                        (activity as PlanDetailActivity).cartFragment.refreshCart()
                        (activity as PlanDetailActivity).dismissLoading()
                    } else {
                        (activity as GameActivity).tableFragment.betFragment.resetBet()
                        (activity as GameActivity).tableFragment.cartFragment().clearAll()
                        (activity as GameActivity).loadNavItems()
                        (activity as GameActivity).dismissLoading()
                        // Code 149 is posted unless the bet panel is a BetBFragment with
                        // isLongDragon set.
                        if ((activity as GameActivity).tableFragment.betFragment is BetBFragment) {
                            val fragment = (activity as GameActivity).tableFragment.betFragment
                            if (!(fragment as BetBFragment).isLongDragon) {
                                RxBus.post(149)
                            }
                        } else {
                            RxBus.post(149)
                        }
                    }
                }, Consumer<Throwable> {
            // On failure the dialog closes, the error is toasted and the host's loading is
            // cleared; cartKey is kept, so a retry reuses the same key.
            dismissAllowingStateLoss()
            DialogHelper.toastError(it)
            if (activity is PlanDetailActivity) {
                (activity as PlanDetailActivity).dismissLoading()
            } else {
                (activity as GameActivity).dismissLoading()
            }
        }
                ).addTo(onDestroyComposite)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in onCreateView; updateOrderView and setLoading rely on it being set before they
     * run.
     */
    private lateinit var binding: AbstractGameIssueBinding

    companion object {
        @JvmStatic
        fun newShareInstance(shareEnabled: Boolean): CartOrderFragmentDialog {
            val fragment = CartOrderFragmentDialog()
            val bundle = Bundle()
            bundle.putBoolean("04", shareEnabled)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(type: Boolean, cartCount: String = "", cartMoney: String = ""): CartOrderFragmentDialog {
            val fragment = CartOrderFragmentDialog()
            val bundle = Bundle()
            bundle.putBoolean("01", type)
            bundle.putString("02", cartCount)
            bundle.putString("03", cartMoney)
            fragment.arguments = bundle
            return fragment
        }
    }
}
