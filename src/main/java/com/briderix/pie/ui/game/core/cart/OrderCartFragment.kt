/*
 * Shows the plan-betting cart on the plan detail page: bet numbers built from a copied plan go
 * into the shared GameViewModel, and this fragment lists them, keeps their totals, and submits
 * them. One amount field drives the multiple of every cart item, and each item can also override
 * its own factor. Edits flow from the amount field or item fields into the items, then through
 * updateTotals, which asks the model to recompute and redraws the count and amount labels. The
 * commit button runs a fixed chain of checks before opening the confirm dialog or handing the
 * order to the append screen. Expand, collapse and edit mode are kept in step by collapse, expand,
 * updateEditAction and updateItemEditMode.
 */
package com.briderix.pie.ui.game.core.cart

import com.briderix.pie.utils.tools.DialogHelper
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.StatusListener
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.base.globe
import com.briderix.pie.binding.AbstractCartAmountBinding
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.lottery.CopyPlan
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator as AppNavigator
import com.briderix.pie.ui.common.CustomKeyboardHelper
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.append.AppendState
import com.briderix.pie.ui.game.chart.expandTouchArea
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.play.PlanDetailActivity
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.utils.tools.animRotate
import com.briderix.pie.utils.tools.animVisibility
import com.briderix.pie.utils.tools.showBalanceDialog
import kotlin.jvm.JvmStatic
import kotlin.math.min

/**
 * Registers itself as the listener for clicks, text changes, focus, touch, adapter status and item
 * edits, so most callbacks start by working out which view fired by its id.
 */
class OrderCartFragment : BaseFragment(), TextWatcher, View.OnFocusChangeListener,
    View.OnTouchListener, StatusListener, AdapterItemListener {
    /**
     * Pool of numbers to pick from when a plan is inverted in a game where isFlagEnabled is false;
     * addPlanItems subtracts the plan's numbers from it.
     */
    private val digits = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    
    /**
     * Pool used in place of digits when isFlagEnabled is true; it runs from 1 to 10 instead of 0
     * to 9.
     */
    private val multipliers = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    
    private lateinit var binding: AbstractCartAmountBinding
    
    
    /**
     * Lazy, so it is read once per fragment instance on first use, and later changes in the holder
     * do not affect it.
     */
    private val isFlagEnabled by lazy { GameViewModel.GameStateHolder.isTenNumberGame() }
    
    val model: GameViewModel by PresentationUtils.viewModel(GameViewModel::class.java)
    private val adapter = ItemAdapter()
    var selectedIds = intArrayOf()
        private set
    /**
     * Issue captured when plan items are added; commit refuses to submit if the game's current
     * issue has since moved on.
     */
    private var issueNumber = ""
    /**
     * Quick-amount values from the model, shown on the preset buttons and passed to the
     * quick-amount edit dialog.
     */
    private lateinit var bAmounts: Array<String>
    /**
     * The five preset add buttons followed by the two multiply buttons; bindAmounts fills their
     * text from bAmounts.
     */
    private lateinit var preAmountViews: Array<TextView>
    lateinit var myActivity: PlanDetailActivity
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a PlanDetailActivity host; any other activity makes this cast throw.
        myActivity = activity as PlanDetailActivity
        // editMode lives in the companion object and outlives the fragment, so each new fragment
        // starts it in the collapsed mode.
        editMode = 0
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
        adapter.statusListener = this
        
        bAmounts = model.quickAmounts()
        // amount is also shared across instances; unless the model keeps the last amount, it is
        // reset to 0 here, before the view writes it into the amount field.
        if (!model.rememberAmountB) {
            amount = 0
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and wired only once, and later calls return the same root, so the
        // listeners and keyboard below are not installed twice.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_cart_b, container) as AbstractCartAmountBinding
            
            binding.recycler.layoutManager =
                LinearLayoutManager(myActivity)
            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_1dp)
                    .build()
            )
            binding.recycler.adapter = adapter
            
            binding.txtEditAction.setOnClickListener(this)
            binding.txtEditQuickAmount.setOnClickListener(this)
            binding.txtCount.setOnClickListener(this)
            binding.imgCartArrow.setOnClickListener(this)
            binding.viewCartBg.setOnClickListener(this)
            binding.imgCartArrow.animRotate(0f)
            binding.txtCommit.setOnClickListener(this)
            binding.txtAmountClean.setOnClickListener(this)
            binding.txtAmountFactor1.setOnClickListener(this)
            binding.txtAmountFactor2.setOnClickListener(this)
            preAmountViews =
                arrayOf(
                    binding.rbAmount1,
                    binding.rbAmount2,
                    binding.rbAmount3,
                    binding.rbAmount4,
                    binding.rbAmount5,
                    binding.txtAmountFactor1,
                    binding.txtAmountFactor2
                )
            
            AmountBFragmentDialog.bindAmounts(
                bAmounts,
                preAmountViews,
                ""
            )
            
            // Text selection is turned off so that a tap is handled as a click that adds to or
            // multiplies the amount.
            preAmountViews.forEach {
                it.setTextIsSelectable(false)
                it.setOnClickListener(this)
            }
            
            // The text is set before the TextWatcher is attached, so this first fill does not push
            // the amount into the cart items.
            binding.editAmount.setText(if (amount <= 0) "" else amount.toString())
            binding.editAmount.addTextChangedListener(this)
            binding.editAmount.onFocusChangeListener = this
            updateBadge()
            binding.txtEditAction.expandTouchArea(24)
            binding.editAmount.setOnTouchListener(this)
            
            // Installs the custom keyboard on the activity, so the activity's dismissKeyBoard and
            // this fragment share a single keyboard instance.
            myActivity.keyBoardUtil =
                CustomKeyboardHelper(requireActivity(), binding.keyboardView)
            myActivity.keyBoardUtil.showCallback = object : CustomKeyboardHelper.ShowCallback {
                override fun onShown() {
                    // Runs 100 ms after the keyboard appears. Setting the same text again fires
                    // afterTextChanged, which reapplies the amount to every item, and then the
                    // whole value is selected so the next key press replaces it.
                    RxUtils.postDelayed(Runnable {
                        binding.editAmount.isFocusableInTouchMode = true
                        binding.editAmount.requestFocus()//获取焦点
                        binding.editAmount.setText(binding.editAmount.text.toString())
                        binding.editAmount.setSelectAllOnFocus(true)
                        binding.editAmount.selectAll()
                    }, 100)
                }
            }
            myActivity.keyBoardUtil.setAnchorView(binding.emptyView)
            // Measures the root once, on its first draw, and hands the height to the activity; the
            // listener removes itself and returns true so the draw goes ahead.
            binding.layoutRoot.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    myActivity.specialHigh = binding.layoutRoot.height
                    binding.layoutRoot.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
            reusedView = binding.root
        }
        return reusedView
    }
    
    /**
     * Tapping the amount field closes the expanded list and opens the custom keyboard. Returning
     * false lets the EditText still handle the touch itself.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (view!!.id) {
            R.id.edit_amount -> {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    if (binding.layoutExpandable.isExpanded) collapse()
                    myActivity.keyBoardUtil.show(false, binding.editAmount, CustomKeyboardHelper.KeyboardMode.COMMON)
                }
                
            }
        }
        return false
    }
    
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The lines of the picks handed on from the game page.
        updateTotals(true)
        
        updateCommitButton()
    }
    
    /**
     * Parses the typed amount and writes it as the factor of every cart item and the multiple of
     * each of their bet numbers. Payload 1 asks the adapter for a partial rebind, and
     * updateTotals(false) recomputes totals without rebuilding the list, so the field keeps focus.
     */
    override fun afterTextChanged(s: Editable?) {
        amount = NumberUtils.parseInt(s.toString())
        for (i in 0 until adapter.itemCount) {
            val item = adapter.get(i) as CartItem
            item.factor = amount
            item.numbers.forEach {
                it.multiple = amount
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
        updateTotals(false)
    }
    
    /**
     * Called from an item's own amount field and affects only that item. A parsed 0 becomes 1, so
     * "0" gives factor 1 and "5" gives factor 5, and its numbers follow the factor.
     */
    override fun afterTextChanged(view: TextView, s: Editable) {
        val holder = AdapterUtils.getHolder(view)
        val item = holder.getItem() as CartItem
        item.factor = (NumberUtils.parseInt(s.toString())).let { if (it == 0) 1 else it }
        item.numbers.forEach {
            it.multiple = item.factor
        }
        updateTotals(false)
    }
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(
        view: TextView,
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }
    
    override fun onTextChanged(view: TextView, s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    
    /**
     * Status callback from the adapter; count is ignored, and the commit label and append badge
     * are refreshed.
     */
    override fun apply(count: Int) {
        updateCommitButton()
        updateBadge()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onClick(view: View?) {
        // Clicks are dropped while the expandable layout is animating, so mode changes cannot
        // overlap with an expand or collapse in progress.
        if (isAnimating) {
            return
        }
        
        when (view!!.id) {
            R.id.img_cart_arrow, R.id.txt_count, R.id.view_cart_bg -> {
                myActivity.dismissKeyBoard()
                if (binding.layoutExpandable.isExpanded) {
                    collapse()
                } else {
                    expand()
                }
            }
            R.id.txt_edit_action -> {
                myActivity.dismissKeyBoard()
                // The edit action means different things per mode: collapsed clears the cart,
                // expanded switches items into editing, and editing switches back to expanded.
                when (editMode) {
                    0 -> refreshCart()
                    1 -> {
                        editMode = 2
                        binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                            ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_done),
                            null,
                            null,
                            null
                        )
                        binding.txtEditAction.setText(R.string.game_cart_edit_action_done)
                        updateItemEditMode()
                    }
                    2 -> {
                        editMode = 1
                        updateEditAction()
                        updateItemEditMode()
                    }
                }
            }
            R.id.txt_edit_quick_amount -> {
                val dialog = AmountBFragmentDialog.newInstance(bAmounts)
                
                Navigator.showDialog(this, dialog)
            }
            
            
            // Removes the item from both the adapter and the model's list so they stay the same.
            // updateTotals(false) then recomputes without reloading the adapter.
            R.id.txt_delete -> {
                val holder = AdapterUtils.getHolder(view)
                val item = holder.getItem() as CartItem
                
                adapter.remove(item)
                model.cartItems.remove(item)
                
                updateTotals(false)
            }
            
            // Checks run in this order: login, phone binding when the shared config requires it,
            // append-mode hand-off, game state, item count from 1 to 50, positive total, balance,
            // and a still-current issue. Only then does the confirm dialog open.
            R.id.txt_commit -> {
                if (!AppNavigator.checkLogin(this)) return
                
                
                var isValid = true
                
                if (globe.shareConfig.isBetBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin()) {
                    if (globe.user.isBindMobile == 0) {
                        isValid = false
                        AppNavigator.toBindPhone(requireContext())
                    }
                }
                if (!isValid) {
                    return
                }
                
                if (GameViewModel.GameStateHolder.isAppendMode()) {
                    // In append mode the order is built and passed through globe to AppendActivity
                    // instead of being confirmed here; an empty order does nothing, and the cart
                    // is cleared 300 ms after the screen starts.
                    globe.shareOrder = model.createShareOrder()
                    if (globe.shareOrder.items.isEmpty()) {
                        return
                    }
                    globe.startAppendForm = 2
                    Navigator.startActivity(
                        myActivity,
                        AppendActivity::class.java
                    )
                    RxUtils.postDelayed(Runnable { refreshCart() }, 300)
                    return
                }
                // Game state 3 blocks the commit with no message.
                if (GameViewModel.GameStateHolder.gameState() == 3) {
                    return
                }
                if (adapter.itemCount <= 0) {
                    ToastUtils2.show(R.string.game_cart_count_limit); return
                }
                if (adapter.itemCount > 50) {
                    ToastUtils2.show(R.string.game_cart_count_limit50); return
                }
                
                if (model.totalAmount <= 0) {
                    ToastUtils2.show(R.string.game_cart_amount_limit)
                    // Setting "1" fires afterTextChanged, so every item's multiple becomes 1
                    // before the user tries again.
                    binding.editAmount.setText("1")
                    binding.editAmount.setSelection(1)
                    return
                }
                if (model.totalAmount > globe.user.balance) {
                    DialogHelper.showBalanceDialog(myActivity)
                    return
                }
                myActivity.dismissKeyBoard()

                // issueNumber comes from addPlanItems; if the game's issue has changed since then,
                // the picks are dropped with a message rather than submitted.
                if (issueNumber != GameViewModel.GameStateHolder.issueNo()) {
                    val message = getString(R.string.issue_number_does_not_match_please_bet_again)
                    ToastUtils2.show(message)
                    refreshCart()
                    return
                }

                Navigator.showDialog(
                    this,
                    CartOrderFragmentDialog.newInstance(false)
                )
            }
            // Adds the button's value to the current amount and caps the result at 9999999; for
            // example 9999990 plus 100 gives 9999999. If the amount is already at the cap, nothing
            // changes.
            R.id.rb_amount1, R.id.rb_amount2, R.id.rb_amount3, R.id.rb_amount4, R.id.rb_amount5 -> {
                setLock(true)
                view.clearFocus()
                var amount = NumberUtils.parseLong(binding.editAmount.text.toString())
                if (amount < 9999999) {
                    amount += NumberUtils.parseLong((view as TextView).text.toString())
                    binding.editAmount.setText(min(amount, 9999999L).toString())
                    EditTextUtils.moveCursorToEnd(binding.editAmount)
                }
            }
            
            R.id.txt_amount_clean -> {
                binding.editAmount.setText("")
            }
            
            // Multiplies the current amount by the button's value and caps it the same way; for
            // example 6000000 times 2 is 12000000, which becomes 9999999. Working in Long keeps
            // the product from overflowing before the cap.
            R.id.txt_amount_factor1, R.id.txt_amount_factor2 -> {
                setLock(true)
                view.clearFocus()
                var amount = NumberUtils.parseLong(binding.editAmount.text.toString())
                if (amount < 9999999) {
                    val multiplier =
                        NumberUtils.parseLong((view as TextView).text.toString().replace("", ""))
                    amount *= multiplier
                    binding.editAmount.setText(min(amount, 9999999L).toString())
                    EditTextUtils.moveCursorToEnd(binding.editAmount)
                }
            }
            
        }
    }
    
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view!!.id == R.id.edit_amount && hasFocus) {
            // The delay lets focus handling finish first, so the whole amount ends up selected.
            RxUtils.postDelayed(Runnable { binding.editAmount.selectAll() }, 300)
        }
    }
    
    /**
     * Clears the adapter, reloads it from the model through updateTotals(true), and then has the
     * activity clear its own selection.
     */
    fun refreshCart() {
        adapter.clear()
        updateTotals(true)
        myActivity.clearSelected()
    }
    
    /**
     * Only acts when no animation runs and the list is open. It returns to mode 0, turns the arrow
     * back, and takes every item out of editing.
     */
    fun collapse() {
        if (!isAnimating && isExpanded) {
            editMode = 0
            binding.layoutExpandable.collapse()
            binding.imgCartArrow.animRotate(0f)
            updateEditAction()
            updateItemEditMode()
        }
    }
    
    /**
     * Mirrors collapse: it opens the list, turns the arrow 180 degrees, and moves to mode 1.
     */
    fun expand() {
        if (!isAnimating && !isExpanded) {
            editMode = 1
            binding.layoutExpandable.expand()
            binding.imgCartArrow.animRotate(180f)
            updateEditAction()
            updateItemEditMode()
        }
    }
    
    /**
     * Asks the model to recompute the cart, then writes its totals into the labels. With
     * isButtonClick true, the adapter is also refilled with a reversed copy of model.cartItems, so
     * the last item in the model is shown first. The true-amount label is hidden while float odds
     * are on.
     */
    fun updateTotals(isButtonClick: Boolean) {
        if (model.hasFloatOddsEnabled()) {
            binding.txtTrueAmount.visibility = View.GONE
        } else {
            binding.txtTrueAmount.visibility = View.VISIBLE
        }
        model.updateCart(null)
        if (isButtonClick) {
            adapter.setItems(model.cartItems.reversed().toMutableList())
        }
        binding.txtCount.text = ResourceUtils.phrase(this, R.string.game_cart_count)
            .put("key", model.totalCount)
            .format()
        binding.txtTrueAmount.text = ResourceUtils.phrase(this, R.string.game_cart_true_amount)
            .put("key", AmountFormatter.format(model.trueAmount(), 2))
            .format()
        binding.txtTotalAmount.text = ResourceUtils.phrase(this, R.string.cart_total_amount)
            .put("key", AmountFormatter.format(model.totalAmount, 2))
            .format()
        
    }
    
    private val isExpanded: Boolean
        get() = binding.layoutExpandable.isExpanded
    
    // state 2 and 1 are the expanding and collapsing animations
    private val isAnimating: Boolean
        get() =
            binding.layoutExpandable.state == 2 || binding.layoutExpandable.state == 1
    
    /**
     * Sets the edit action's icon and text for the current editMode; in mode 0 it shows only an
     * icon.
     */
    private fun updateEditAction() {
        when (editMode) {
            0 -> {
                binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_delete),
                    null, null, null
                )
                binding.txtEditAction.text = ""
            }
            1 -> {
                binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_edit),
                    null, null, null
                )
                binding.txtEditAction.setText(R.string.game_cart_edit_preview_amount)
            }
            2 -> {
                binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_done),
                    null,
                    null,
                    null
                )
                binding.txtEditAction.setText(R.string.game_cart_edit_action_done)
            }
            else -> {
            }
        }
    }
    
    /**
     * Puts every item into editing, with selected and editing set true, only in mode 2, and clears
     * both in every other mode. Payload -1 asks the adapter for a partial rebind of all rows.
     */
    private fun updateItemEditMode() {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.get(i) as CartItem
            if (editMode == 2) {
                item.selected = true
                item.editing = true
            } else {
                item.selected = false
                item.editing = false
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, -1)
    }
    
    /**
     * Global changes refresh the commit label and badge. Both game-launch events are ignored while
     * AppendState is active, and the first one also requires that the message's user is the
     * logged-in user.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> {
                updateCommitButton()
                updateBadge()
            }
            1004 -> {
                if (AppendState.isActive()) {
                    return
                }
                val mqttMessage = event.data as MqttResponse<*>
                
                // The body may carry no payload, so a null here skips the relaunch.
                val data = mqttMessage.body.data as Cmd1002?
                if (data != null && LoginChecker.isCurrentUser(data.userId.toLong())) {
                    ToastUtils2.showLong("")
                    AppNavigator.launchGame(
                        myActivity, globe.shareIssueNo,
                        globe.shareLotteryId.toString(), false
                    )
                }
            }
            10004 -> {
                if (AppendState.isActive()) {
                    return
                }
                AppNavigator.launchGame(
                    myActivity, globe.shareIssueNo,
                    globe.shareLotteryId.toString(), false
                )
            }
        }
    }
    
    /**
     * The label depends only on whether append mode is on.
     */
    private fun updateCommitButton() {
        if (GameViewModel.GameStateHolder.isAppendMode()) {
            if (adapter.itemCount == 0 && model.appendCount() > 0) {
                binding.txtCommit.text = "追号"
            } else {
                binding.txtCommit.text = "追号"
            }
        } else {
            binding.txtCommit.text = "下注"
        }
        
    }
    
    /**
     * The badge shows only in append mode with at least one pending append order, but its text is
     * updated either way.
     */
    private fun updateBadge() {
        val orderCount = model.appendCount()
        binding.txtBadge.visibility =
            if (orderCount > 0 && GameViewModel.GameStateHolder.isAppendMode())
                View.VISIBLE
            else
                View.GONE
        binding.txtBadge.text = orderCount.toString()
    }
    
    override fun onResume() {
        super.onResume()
        if (GameViewModel.GameStateHolder.isAppendMode()) {
            // Refreshes the commit label and badge 300 ms after the page returns, in append mode
            // only.
            RxUtils.postDelayed(Runnable { apply(adapter.itemCount) }, 300)
        }
    }
    
    fun updateStatus(gameState: Int) {
        // Can be called before the view exists; without this guard, the lateinit binding would
        // throw.
        if (!::binding.isInitialized) {
            return
        }
        when (gameState) {
            // States 2, 4 and 5 close the custom keyboard before the dim overlay appears.
            2, 4, 5 -> myActivity.keyBoardUtil.hide()
        }
        applyStatus(gameState, binding.viewDim.layoutStatus, binding.viewDim.txtStatus)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        cartMap.clear()
    }
    
    /**
     * Shows or hides the dim overlay and its status text for the given state. States 1 and 2 also
     * check the holder's current state, so a later stop state is not undone. On API 23 and up the
     * overlay fades, and below that it is hidden at once. States outside 1 to 5 change nothing.
     */
    fun applyStatus(gameState: Int, dimLayout: ViewGroup, txtState: TextView) {
        when (gameState) {
            1 -> {
                if (GameViewModel.GameStateHolder.gameState() != 4) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        dimLayout.animVisibility(View.GONE)
                    } else {
                        dimLayout.visibility = View.GONE
                    }
                    txtState.text = ""
                }
            }
            2 -> {
                if (GameViewModel.GameStateHolder.gameState() != 3
                    && GameViewModel.GameStateHolder.gameState() != 4
                ) {
                    dimLayout.animVisibility(View.VISIBLE)
                    txtState.setText(R.string.game_status_blocking)
                }
            }
            3 -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    dimLayout.animVisibility(View.GONE)
                } else {
                    dimLayout.visibility = View.GONE
                }
                txtState.text = ""
            }
            4 -> {
                dimLayout.animVisibility(View.VISIBLE)
                txtState.setText(R.string.game_status_stopping)
            }
            5 -> {
                dimLayout.animVisibility(View.VISIBLE)
                txtState.setText(R.string.game_status_stopping2)
            }
        }
    }
    
    /**
     * Turns a plan record into bet numbers and adds them to the model. Each number in the comma
     * list is normalised through Int, so "05" becomes "5". With isNa the list is replaced by the
     * pool's remaining numbers; for example, digits minus 3 and 7 leaves eight numbers.
     */
    fun addPlanItems(record: CopyPlan.Record, isNa: Boolean, lotteryNo: Int) {
        // Captured here so that commit can later detect an issue change.
        issueNumber = GameViewModel.GameStateHolder.issueNo()
        var list =
            (record.predictOpenNumber.split(",")).map { it.toInt().toString() }
        
        if (isNa) {
            list = if (isFlagEnabled) multipliers - list else digits - list
        }
        
        list.forEachIndexed { _, numberText ->
            val number = numberText.trim().toInt().toString()
            
            val betNumber = BetNumber.create()
            betNumber.type = 2
            
            betNumber.planType = lotteryNo
            // The plan item number is copied only when lotteryNo is 1.
            if (lotteryNo == 1)
                betNumber.planItemNo = record.planItemNo
            
            betNumber.planNo = record.planNo
            
            betNumber.issue = GameViewModel.GameStateHolder.issueNo()
            
            betNumber.playId = record.playId
            betNumber.number = number
            
            // Each new number takes the shared cart amount as its multiple, so it matches the
            // amount field.
            betNumber.multiple = amount

            betNumber.displayText = number
            betNumber.playIds = myActivity.mPlayIds
            
            // Odds and display number come from the play whose name equals the number. If none
            // matches, these fields stay as BetNumber.create left them, and if several match, the
            // last one wins.
            for (config in myActivity.mPlays) {
                if (number == config.name) {
                    betNumber.floatOddsEnabled = config.isFloatOddsEnabled
                    betNumber.floatMaxOdds = config.floatMaxOdds ?: 0.0
                    betNumber.floatMinOdds = config.floatMinOdds ?: 0.0
                    betNumber.maxOdds = config.maxOdds
                    betNumber.odds = config.maxOdds
                    betNumber.numberText = config.number.toString()
                }
            }
            
            model.addNumber(betNumber)
        }
    }
    
    /**
     * State here is static: editMode, amount and cartMap are shared by every instance and survive
     * the fragment being recreated. onDestroy clears cartMap for all instances.
     */
    companion object {
        // 0: collapsed, 1: expanded, 2: editing item amounts
        private var editMode = 0
        
        // amount applied to every cart item
        private var amount: Int = 1
        
        /** The plan cart's picks by play, handed from the game page's copy-plan list to the plan page. */
        val cartMap = ArrayMap<Int, List<BetNumber>>()
        
        @JvmStatic
        fun newInstance(): OrderCartFragment = OrderCartFragment()
    }
}
