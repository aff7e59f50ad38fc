/*
 * Runs one bet cart screen: a collapsible list of cart items under one amount field that has
 * quick-add, multiply and clear buttons. A typed amount is copied into every item's factor and
 * every number's count, and then refreshAmounts has the view model recompute the cart and redraws
 * the totals. The shared editState value (0, 1 or 2) drives the edit button and whether items show
 * editable amounts. Expanding sets it to 1, collapsing sets it to 0, and the edit button moves
 * between 1 and 2. Commit runs a fixed chain of checks before it opens the order dialog, and the
 * view is built once and then reused.
 */
package com.briderix.pie.ui.game.core.cart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.StatusListener
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.binding.AbstractCartAmountBinding
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.checkLogin
import com.briderix.pie.ui.common.CustomKeyboardHelper
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.append.AppendState
import com.briderix.pie.ui.game.chart.expandTouchArea
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.launchGame
import com.briderix.pie.ui.toBindPhone
import com.briderix.pie.utils.tools.animRotate
import com.briderix.pie.utils.tools.showBalanceDialog
import com.briderix.pie.utils.tools.showSealTimeDialog
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.R

/**
 * One instance is the click, text, focus, touch, status and item listener for its own buttons, for
 * the shared amount field and for the per-item amount fields. The handlers tell sources apart by
 * view id.
 */
class CartBFragment : CartFragment(),
    TextWatcher, View.OnFocusChangeListener, View.OnTouchListener,
    StatusListener, AdapterItemListener {

    /**
     * editState lives in the companion, so every instance of this class shares one value. onCreate
     * sets it back to 0 each time a fragment is created.
     */
    companion object {

        // 0: collapsed, 1: expanded, 2: editing item amounts
        private var editState: Int = 0

        @JvmStatic
        fun newInstance(): CartBFragment {
            return CartBFragment()
        }
    }

    private lateinit var binding: AbstractCartAmountBinding
    private val adapter = ItemAdapter()
    /**
     * Quick amount labels, taken from the view model at creation and replaced by setAmounts.
     */
    private lateinit var bAmounts: Array<String>
    /**
     * The five quick-add buttons followed by the two factor buttons, in that order. bindAmounts
     * fills their texts from bAmounts, so the two arrays must stay aligned.
     */
    private lateinit var preAmountViews: Array<TextView>

    /**
     * Unless the view model remembers amount B, the shared amount is set to 0 here, so the field
     * starts empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editState = 0
        adapter.setOnClickListener(this)
        adapter.setStatusListener(this)
        adapter.setItemListener(this)
        bAmounts = viewModel().quickAmounts()
        if (!viewModel().rememberAmountB) {
            CartFragment.amount = 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and wired only on the first call. Later calls return the cached
        // reusedView, so listeners and the keyboard helper are not registered twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_cart_b, container)
            binding.recycler.layoutManager = LinearLayoutManager(gameActivity())
            binding.recycler.addItemDecoration(
                DividerBuilder.create(gameActivity())
                    .colorAndSize(R.color.divider, R.dimen.size_1dp)
                    .build()
            )
            binding.recycler.adapter = adapter
            binding.txtEditAction.setOnClickListener(this)
            binding.txtEditQuickAmount.setOnClickListener(this)
            binding.txtCount.setOnClickListener(this)
            binding.imgCartArrow.setOnClickListener(this)
            binding.viewCartBg.setOnClickListener(this)
            binding.imgCartArrow.animRotate(0.0f)
            binding.txtCommit.setOnClickListener(this)
            binding.txtAmountClean.setOnClickListener(this)
            binding.txtAmountFactor1.setOnClickListener(this)
            binding.txtAmountFactor2.setOnClickListener(this)
            preAmountViews = arrayOf(
                binding.rbAmount1,
                binding.rbAmount2,
                binding.rbAmount3,
                binding.rbAmount4,
                binding.rbAmount5,
                binding.txtAmountFactor1,
                binding.txtAmountFactor2
            )
            AmountBFragmentDialog.bindAmounts(bAmounts, preAmountViews, "")
            preAmountViews.forEach {
                it.setTextIsSelectable(false)
                it.setOnClickListener(this)
            }
            // The initial text is set before the text watcher is attached, so filling the field
            // does not push the amount into the items. An amount of 0 or less shows as an empty
            // field.
            binding.editAmount.setText(
                if (CartFragment.amount <= 0) "" else CartFragment.amount.toString()
            )
            binding.editAmount.addTextChangedListener(this)
            binding.editAmount.onFocusChangeListener = this
            updateBadge()
            binding.txtEditAction.expandTouchArea(24)
            binding.editAmount.setOnTouchListener(this)
            // The fragment installs a custom keyboard on the activity. Other methods show and hide
            // it through gameActivity().keyBoardUtil.
            gameActivity().keyBoardUtil = CustomKeyboardHelper(requireActivity(), binding.keyboardView)
            gameActivity().keyBoardUtil.showCallback = object : CustomKeyboardHelper.ShowCallback {
                override fun onShown() {
                    // 100 ms after the keyboard appears, the field takes focus, resets its own
                    // text and selects all of it. The next key press then replaces the whole
                    // amount. Resetting the text also fires afterTextChanged with the same value.
                    RxUtils.postDelayed({
                        binding.editAmount.setFocusableInTouchMode(true)
                        binding.editAmount.requestFocus()
                        binding.editAmount.setText(binding.editAmount.text.toString())
                        binding.editAmount.setSelectAllOnFocus(true)
                        binding.editAmount.selectAll()
                    }, 100L)
                }
            }
            gameActivity().keyBoardUtil.setAnchorView(binding.emptyView)
            // The listener removes itself on its first run, so the root height is reported to the
            // activity only once, at the first draw after layout.
            binding.layoutRoot.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        gameActivity().setSpecialHigh(binding.layoutRoot.height)
                        binding.layoutRoot.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Returning false lets the field handle the touch itself as well. On press the expanded list
     * is collapsed first and the custom keyboard is then shown for this field.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v!!.id == R.id.edit_amount) {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                if (binding.layoutExpandable.isExpanded) {
                    collapseLayout()
                }
                gameActivity().keyBoardUtil.show(false, binding.editAmount, CustomKeyboardHelper.KeyboardMode.COMMON)
            }
        }
        return false
    }

    /**
     * Fills the count and real-amount labels on first lazy load, then sets the commit label for
     * the current mode.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.txtCount.text = ResourceUtils.phrase(this, R.string.game_cart_count)
            .put("key", viewModel().totalCount)
            .format()
        binding.txtTrueAmount.text = ResourceUtils.phrase(this, R.string.game_cart_true_amount)
            .put("key", viewModel().trueAmount())
            .format()
        updateCommitText()
    }

    /** [TextWatcher] */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Every item gets the typed amount as its factor, and each of its numbers gets it as its
     * count, zero included. For example, typing "25" sets every factor and count to 25. Payload 1
     * marks the rebind as an amount change. refreshAmounts(false) then recomputes totals without
     * rebuilding the list.
     */
    override fun afterTextChanged(s: Editable?) {
        val amount = NumberUtils.parseInt(s.toString())
        CartFragment.amount = amount
        CartFragment.amount
        for (i in 0 until adapter.itemCount) {
            adapter.get(i).let { item ->
                (item as CartItem).let {
                    it.factor = CartFragment.amount
                    it.numbers.forEach {
                        it.count = CartFragment.amount
                    }
                }
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
        refreshAmounts(false)
    }

    /**
     * Per-item field: only the item that owns the edited view changes. A parsed 0 becomes factor
     * 1, so clearing or typing "0" leaves that item at 1 rather than 0. The item's numbers all get
     * that factor as their count.
     */
    override fun afterTextChanged(v: TextView, s: Editable) {
        val holder = AdapterUtils.getHolder(v)
        holder.getItem<CartItem>().let { item ->
            val cartItem = item as CartItem
            val amount = NumberUtils.parseInt(s.toString())
            cartItem.factor = if (amount == 0) 1 else amount
            cartItem.numbers.forEach { it.count = cartItem.factor }
            refreshAmounts(false)
        }
    }

    override fun beforeTextChanged(v: TextView, s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(v: TextView, s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /** [View.OnFocusChangeListener] */

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Selection is applied 300 ms after the amount field gains focus, so it runs after the
        // focus change has been processed.
        if (v!!.id == R.id.edit_amount && hasFocus) {
            RxUtils.postDelayed({
                binding.editAmount.selectAll()
            }, 300)
        }
    }

    /**
     * In append mode a positive appendCount takes precedence over the given count. With
     * appendCount 3 and count 5, the cart expansion is updated with 3, and with appendCount 0 it
     * uses 5. Only append mode refreshes the badge.
     */
    override fun apply(count: Int) {
        if (GameViewModel.GameStateHolder.isAppendMode()) {
            if (viewModel().appendCount() > 0) {
                gameActivity().tableFragment.betFragment.updateCartExpansion(viewModel().appendCount())
            } else {
                gameActivity().tableFragment.betFragment.updateCartExpansion(count)
            }
            updateCommitText()
            updateBadge()
        } else {
            gameActivity().tableFragment.betFragment.updateCartExpansion(count)
            updateCommitText()
        }
    }

    /**
     * Every click is ignored while the expandable layout is animating, so state changes cannot
     * interleave with an expand or collapse.
     */
    override fun onClick(v: View?) {
        if (isAnimating()) return
        when (v!!.id) {
            R.id.txt_edit_quick_amount -> {
                Navigator.showDialog(this, AmountBFragmentDialog.newInstance(bAmounts))
            }
            // Meaning depends on editState. When collapsed (0) the button clears the cart, state 1
            // enters item editing (2), and state 2 returns to 1. The keyboard is dismissed first
            // in every case.
            R.id.txt_edit_action -> {
                gameActivity().dismissKeyBoard()
                when (editState) {
                    0 -> {
                        clearCart()
                    }
                    1 -> {
                        // Sets the same drawable and text that updateEditActionView sets for state
                        // 2.
                        editState = 2
                        binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                            ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_done), null, null, null
                        )
                        binding.txtEditAction.setText(R.string.game_cart_edit_action_done)
                        updateItemEditState()
                    }
                    2 -> {
                        editState = 1
                        updateEditActionView()
                        updateItemEditState()
                    }
                }
            }
            // The count label, the arrow and the background all toggle the list between expanded
            // and collapsed.
            R.id.txt_count, R.id.img_cart_arrow, R.id.view_cart_bg -> {
                gameActivity().dismissKeyBoard()
                if (binding.layoutExpandable.isExpanded) {
                    collapseLayout()
                } else {
                    expandLayout()
                }
            }
            R.id.txt_commit -> {

                // The commit checks run in this order, and the first one that fails returns. They
                // are: login, phone binding, append mode, game state 3, item count, total amount,
                // balance and issue number.
                if (!checkLogin()) {
                    return
                }

                //从设置中获取,是否强制绑定手机
                if (AppGlobals.globe.shareConfig.isBetBindPhoneEnabled == 1
                    && com.briderix.pie.ui.common.LoginChecker.isLogin()
                ) {
                    if (AppGlobals.globe.user.isBindMobile == 0) {
                        val context = requireContext()
                        context.toBindPhone()
                        return
                    }
                }
                // In append mode the cart becomes the shared order. An empty order does nothing.
                // Otherwise the append screen opens with startAppendForm 2, and the cart is
                // cleared 300 ms later.
                if (GameViewModel.GameStateHolder.isAppendMode()) {
                    AppGlobals.globe.shareOrder = viewModel().createShareOrder()
                    if (AppGlobals.globe.shareOrder.items.isEmpty()) {
                        return
                    }
                    AppGlobals.globe.startAppendForm = 2
                    Navigator.startActivity(gameActivity(), AppendActivity::class.java)
                    RxUtils.postDelayed({ clearCart() }, 300)
                    return
                }
                // In game state 3 the seal time dialog is shown instead of committing. It gets the
                // bet fragment's sealTime, or an empty string when none is stored.
                if (GameViewModel.GameStateHolder.gameState() == 3) {
                    if (gameActivity().tableFragment.betFragment.sealTime.isNotEmpty()) {
                        DialogHelper.showSealTimeDialog(gameActivity(), gameActivity().tableFragment.betFragment.sealTime)
                    } else {
                        DialogHelper.showSealTimeDialog(gameActivity(), "")
                    }
                    return
                }
                // A cart can be committed only with 1 to 50 items. Each limit has its own toast.
                if (adapter.itemCount <= 0) {
                    ToastUtils2.show(R.string.game_cart_count_limit)
                    return
                }
                if (adapter.itemCount > 50) {
                    ToastUtils2.show(R.string.game_cart_count_limit50)
                    return
                }
                // A total of 0 or less puts "1" in the field. Through afterTextChanged this sets
                // every item and number to 1, and the cursor is placed after that digit.
                if (viewModel().totalAmount <= 0) {
                    ToastUtils2.show(R.string.game_cart_amount_limit)
                    binding.editAmount.setText("1")
                    binding.editAmount.setSelection(1)
                    return
                }
                // A total above the user's balance opens the balance dialog instead of committing.
                if (viewModel().totalAmount > AppGlobals.globe.user.balance) {
                    gameActivity().showBalanceDialog()
                    return
                }
                gameActivity().dismissKeyBoard()
                // Lines made for an issue that has closed are not placed on the next one.
                if (issueNo() != GameViewModel.GameStateHolder.issueNo()) {
                    val message =
                        getString(R.string.issue_number_does_not_match_please_bet_again)
                    ToastUtils2.show(message)
                    clearCart()
                    return
                }
                // The dialog itself places the lines of this cart (bet mode 1: the cart), as the long-dragon cart's does.
                Navigator.showDialog(this,
                    CartOrderFragmentDialog.newInstance(false).apply { betMode = 1 }
                )
            }
            // Adds the button's value to the field, capped at 9,999,999. For example, 500 plus a
            // 100 button gives 600, and 9,999,950 plus 100 gives 9,999,999. Once the field is at
            // the cap, these buttons change nothing.
            R.id.rb_amount1, R.id.rb_amount2, R.id.rb_amount3, R.id.rb_amount4, R.id.rb_amount5 -> {
                setLock(true)
                v.clearFocus()
                var amount = NumberUtils.parseLong(binding.editAmount.text.toString())
                if (amount < 9999999L) {
                    amount += NumberUtils.parseLong((v as TextView).text.toString())
                    binding.editAmount.setText(Math.min(amount, 9999999L).toString())
                    EditTextUtils.moveCursorToEnd(binding.editAmount)
                }
            }
            // Multiplies the field by the button's value under the same cap. For example, 200
            // times 10 gives 2000, and 2,000,000 times 10 gives 9,999,999. An empty field stays at
            // whatever parseLong returns for it, times the factor.
            R.id.txt_amount_factor1, R.id.txt_amount_factor2 -> {
                setLock(true)
                v.clearFocus()
                var amount = NumberUtils.parseLong(binding.editAmount.text.toString())
                if (amount < 9999999L) {
                    amount *= NumberUtils.parseLong(
                        (v as TextView).text.toString().replace("", "")
                    )
                    binding.editAmount.setText(Math.min(amount, 9999999L).toString())
                    EditTextUtils.moveCursorToEnd(binding.editAmount)
                }
            }
            // Emptying the field goes through afterTextChanged, so every item is updated from the
            // parsed empty text.
            R.id.txt_amount_clean -> {
                binding.editAmount.setText("")
            }
            // An item's delete button removes that item from the adapter, tells the bet board its
            // numbers changed, and drops it from the view model's cart. Totals are then
            // recomputed.
            R.id.txt_delete -> {
                AdapterUtils.getHolder(v).getItem<CartItem>().let {
                    adapter.remove(it)
                    gameActivity().tableFragment.betFragment.onNumbersChanged(it.numbers)
                    viewModel().cartItems.remove(it)
                }
                refreshAmounts(false)
            }
        }
    }

    /**
     * The cart is hidden and the board selections are cleared. refreshAmounts(true) then rebuilds
     * the list from the view model's cartItems after the adapter is emptied.
     */
    override fun clearCart() {
        showCart(false)
        gameActivity().tableFragment.betFragment.clearAllSelections()
        adapter.clear()
        refreshAmounts(true)
    }

    /**
     * Callers such as showStatus use this to skip work before onCreateView has created the
     * binding.
     */
    override fun isBound(): Boolean {
        return this::binding.isInitialized
    }

    /**
     * Does nothing while animating or when already collapsed. Collapsing also leaves item editing,
     * because editState returns to 0.
     */
    override fun collapseLayout() {
        if (!isAnimating() && isExpanded()) {
            editState = 0
            binding.layoutExpandable.collapse()
            binding.imgCartArrow.animRotate(0.0f)
            updateEditActionView()
            updateItemEditState()
            gameActivity().tableFragment.betFragment.setDimVisibility(View.GONE)
        }
    }

    /**
     * Does nothing while animating or when already expanded. It sets editState to 1 and shows the
     * dim layer.
     */
    override fun expandLayout() {
        if (!isAnimating() && !isExpanded()) {
            editState = 1
            binding.layoutExpandable.expand()
            binding.imgCartArrow.animRotate(180.0f)
            updateEditActionView()
            updateItemEditState()
            gameActivity().tableFragment.betFragment.setDimVisibility(View.VISIBLE)
        }
    }

    /**
     * updateCart recomputes the cart totals before any label reads them. With clearNumberData the
     * adapter is rebuilt from cartItems in reverse, so the last cart item is shown first. The true
     * and total amounts are formatted with two decimals.
     */
    override fun refreshAmounts(clearNumberData: Boolean) {
        if(viewModel().hideTrueAmount()){
            binding.txtTrueAmount.visibility = View.GONE
        }else{
            binding.txtTrueAmount.visibility = View.VISIBLE
        }
        viewModel().updateCart(presenter())
        if (clearNumberData) {
            adapter.setItems(viewModel().cartItems.reversed().toMutableList())
        }
        binding.txtCount.text = ResourceUtils.phrase(this, R.string.game_cart_count)
            .put("key", viewModel().totalCount)
            .format()
        binding.txtTrueAmount.text =
            ResourceUtils.phrase(this, R.string.game_cart_true_amount)
                .put("key", AmountFormatter.format(viewModel().trueAmount(), 2))
                .format()
        binding.txtTotalAmount.text =
            ResourceUtils.phrase(this, R.string.cart_total_amount)
                .put("key", AmountFormatter.format(viewModel().totalAmount, 2))
                .format()
    }

    /**
     * Cart items plus appended entries. For example, 4 items and 2 appended give 6.
     */
    override fun getTotalCount(): Int {
        return adapter.itemCount + viewModel().appendCount()
    }

    /**
     * Layout states 1 and 2 both count as animating, and every toggle and click guard relies on
     * this.
     */
    private fun isAnimating(): Boolean {
        return with(binding.layoutExpandable) {
            state == 2 || state == 1
        }
    }

    private fun isExpanded(): Boolean {
        return binding.layoutExpandable.isExpanded
    }

    /**
     * Sets the edit button's icon and text for the current editState. State 0 shows only an icon,
     * with empty text.
     */
    private fun updateEditActionView() {
        when (editState) {
            0 -> {
                binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_delete),
                    null,
                    null,
                    null
                )
                binding.txtEditAction.text = ""
            }
            1 -> {
                binding.txtEditAction.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.drawable(this, R.drawable.game_cart_edit_action_edit),
                    null,
                    null,
                    null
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
        }
    }

    /**
     * Items are editable only in state 2. Payload -1 separates this rebind from the amount payload
     * 1 used in afterTextChanged.
     */
    private fun updateItemEditState() {
        for (i in 0 until adapter.itemCount) {
            adapter.get(i).let {
                val cartItem = it as CartItem
                if (editState == 2) {
                    cartItem.editing = true
                } else {
                    cartItem.editing = false
                }
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, -1)
    }

    /**
     * Needs onCreateView to have run already, because preAmountViews is lateinit and is read here
     * to rebind all seven button labels.
     */
    fun setAmounts(amounts: Array<String>) {
        bAmounts = amounts
        AmountBFragmentDialog.bindAmounts(bAmounts, preAmountViews, "")
    }

    /**
     * Event code 1004 is ignored while an append is active or when its body carries no data. It
     * relaunches the game with the shared issue and lottery only when the data's userId is the
     * current user. Code 10004 relaunches the game unless an append is active.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            1004 -> {
                if(AppendState.isActive()){
                    return
                }
                if((event.data as MqttResponse<*>).body.data==null){
                    return
                }
                event.data.body.data?.let { data ->
                    data as Cmd1002
                    if (LoginChecker.isCurrentUser((data).userId.toLong())) {
                        ToastUtils2.show("")
                        gameActivity().launchGame(AppGlobals.globe.shareIssueNo, AppGlobals.globe.shareLotteryId, false)
                    }
                }

            }
            AppGlobals.CODE_GLOBE_CHANGED -> {
                updateCommitText()
                updateBadge()
            }
            10004 -> {
                if(AppendState.isActive()){
                    return
                }
                gameActivity().launchGame(AppGlobals.globe.shareIssueNo, AppGlobals.globe.shareLotteryId, false)
            }
        }
    }

    /**
     * Append mode and normal mode set different commit labels.
     */
    private fun updateCommitText() {
        if (GameViewModel.GameStateHolder.isAppendMode()) {
            if (adapter.itemCount == 0 && viewModel().appendCount() > 0) {
                binding.txtCommit.text = "追号"
            } else {
                binding.txtCommit.text = "追号"
            }
        } else {
            binding.txtCommit.text = "下注"
        }
    }

    /**
     * The badge is shown only when appended entries exist in append mode, but its text is always
     * updated.
     */
    private fun updateBadge() {
        val count = viewModel().appendCount()
        binding.txtBadge.isVisible = count > 0 && GameViewModel.GameStateHolder.isAppendMode()
        binding.txtBadge.text = count.toString()
    }

    /**
     * In append mode, 300 ms after resuming, apply runs again with the current item count. This
     * refreshes the expansion, the commit label and the badge.
     */
    override fun onResume() {
        super.onResume()
        if (GameViewModel.GameStateHolder.isAppendMode()) {
            RxUtils.postDelayed({
                this@CartBFragment.apply(adapter.itemCount)
            }, 300)
        }
    }

    /**
     * Statuses 2, 4 and 5 hide the custom keyboard. Every status is then drawn into the dim
     * layer's status views.
     */
    override fun showStatus(status: Int) {
        if (!isBound()) {
            return
        }
        if (status == 2
            || status == 4
            || status == 5
        ) {
            gameActivity().keyBoardUtil.hide()
        }
        updateStatusView(status, binding.viewDim.layoutStatus, binding.viewDim.txtStatus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
