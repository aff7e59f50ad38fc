/*
 * Shows a cart's amount panel. It has an amount field driven by a custom keyboard, quick-add
 * buttons that add to the field, factor buttons that multiply it, and a commit button that opens
 * the order dialog. Each edit of the field is parsed into the shared CartFragment.amount and
 * copied into the factor of the first cart item; updateAmountViews then redraws the true and total
 * amount labels from the view model. The view is inflated once and kept in reusedView, so
 * listeners and the keyboard helper are set up only on the first onCreateView. clearCart empties
 * the cart and, when the bet page is a BetDFragment, clears its picks, refreshes it and folds the
 * cart.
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

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractAmountPanelBinding
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator as AccountChecks
import com.briderix.pie.ui.common.CustomKeyboardHelper
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.append.AppendState
import com.briderix.pie.ui.game.core.BetDFragment
import com.briderix.pie.ui.game.core.BetNumber

import kotlin.math.min

class CartDFragment : CartFragment(), TextWatcher,
    View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Preset amounts shown on the quick buttons, first taken from the view model and later
     * replaced by setAmounts.
     */
    private lateinit var bAmounts: Array<String>
    private lateinit var binding: AbstractAmountPanelBinding

    private lateinit var keyBoardUtil: CustomKeyboardHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bAmounts = viewModel().quickAmounts()
        // When the view model does not remember the amount, the shared amount is reset to 0 on
        // each creation, so onCreateView shows an empty field.
        if (!viewModel().rememberAmountB) {
            CartFragment.amount = 0
        }
    }

    companion object Factory {
        @JvmStatic
        fun newInstance() = CartDFragment()
    }

    /**
     * The five quick-add buttons plus the two factor buttons, handed together to bindAmounts along
     * with bAmounts.
     */
    private lateinit var preAmountViews: Array<TextView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and wires the views; later calls return the same root, so
        // nothing here runs twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<AbstractAmountPanelBinding>(
                inflater,
                R.layout.fragment_cart_d,
                container
            )
            binding.apply {
                txtEditAction.setOnClickListener(this@CartDFragment)
                txtEditQuickAmount.setOnClickListener(this@CartDFragment)
                txtAmountClean.setOnClickListener(this@CartDFragment)
                txtAmountFactor1.setOnClickListener(this@CartDFragment)
                txtAmountFactor2.setOnClickListener(this@CartDFragment)
                txtCommit.setOnClickListener(this@CartDFragment)
                preAmountViews = arrayOf(
                    rbAmount1,
                    rbAmount2,
                    rbAmount3,
                    rbAmount4,
                    rbAmount5,
                    txtAmountFactor1,
                    txtAmountFactor2
                )
                AmountBFragmentDialog.Factory.bindAmounts(bAmounts, preAmountViews, "")
                for (option in preAmountViews) {
                    // The buttons are made non-selectable so a tap reaches onClick rather than
                    // text selection.
                    option.setTextIsSelectable(false)
                    option.setOnClickListener(this@CartDFragment)
                }
                // A zero or negative shared amount shows as an empty field instead of "0".
                editAmount.setText(
                    if (CartFragment.amount <= 0) "" else CartFragment.amount.toString()
                )
                editAmount.addTextChangedListener(this@CartDFragment)
                editAmount.onFocusChangeListener = this@CartDFragment
                editAmount.setOnTouchListener(this@CartDFragment)

                this@CartDFragment.keyBoardUtil = CustomKeyboardHelper(requireActivity(), a9x)
                this@CartDFragment.keyBoardUtil.showCallback = object : CustomKeyboardHelper.ShowCallback {
                    override fun onShown() {
                        // After the keyboard appears, the field waits 100 ms, then takes focus,
                        // rewrites its own text and selects all of it, so the next key press
                        // replaces the whole amount.
                        RxUtils.postDelayed({
                            binding.editAmount.isFocusableInTouchMode = true
                            binding.editAmount.requestFocus()
                            binding.editAmount.setText(binding.editAmount.text.toString())
                            binding.editAmount.setSelectAllOnFocus(true)
                            binding.editAmount.selectAll()
                        }, 100)
                    }
                }

                // Report the panel height to the activity once, after the first layout
                layoutRoot.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        gameActivity().setSpecialHigh(binding.layoutRoot.height)
                        // The listener removes itself so the height is reported only on the first
                        // draw; returning true lets that draw go ahead.
                        binding.layoutRoot.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
            }
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * An ACTION_DOWN on the amount field opens the custom keyboard. Returning false leaves the
     * touch to the EditText, so it still handles focus and the cursor.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v!!.id == R.id.edit_amount) {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                keyBoardUtil.show(false, binding.editAmount, CustomKeyboardHelper.KeyboardMode.COMMON)
            }
        }
        return false
    }

    /**
     * Needs onCreateView to have run first, because preAmountViews is lateinit and reading it
     * earlier throws.
     */
    fun setAmounts(amounts: Array<String>) {
        this.bAmounts = amounts
        AmountBFragmentDialog.Factory.bindAmounts(this.bAmounts, preAmountViews, "")
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.txtTrueAmount.text = ResourceUtils.phrase(this, R.string.game_cart_true_amount)
            .put("key", AmountFormatter.format(viewModel().trueAmount(), 2)).format()
        // The total starts as "0" here; updateAmountViews later writes the real total.
        binding.txtTotalAmount.text = ResourceUtils.phrase(this, R.string.cart_total_amount)
            .put("key", "0").format()
    }

    /**
     * Lets refreshAmounts, showKeyboard and updateAmountViews do nothing until the view has been
     * inflated.
     */
    override fun isBound(): Boolean = this::binding.isInitialized

    override fun afterTextChanged(s: Editable?) {
        // Every text change, typed or set in code, is parsed into the shared amount. For example,
        // typing "25" gives amount 25.
        CartFragment.amount = NumberUtils.parseInt(s.toString())
        CartFragment.amount
        val cartItem: CartItem? = viewModel().cartItems.firstOrNull()
        // With an empty cart, firstOrNull gives null and only the shared amount changes; otherwise
        // just the first item's factor follows the field.
        cartItem?.factor = CartFragment.amount
        updateAmountViews(false)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rb_amount1,
            R.id.rb_amount2,
            R.id.rb_amount3,
            R.id.rb_amount4,
            R.id.rb_amount5 -> {
                lock = true
                v.clearFocus()
                val originAmount = NumberUtils.parseLong(binding.editAmount.text.toString())
                // The field is capped at 9999999. For example, 9999990 plus a 50 button gives
                // 10000040, which is written as 9999999. A field already at the cap is left as it
                // is.
                if (originAmount < 9999999L) {
                    val targetAmount =
                        originAmount + NumberUtils.parseLong((v as TextView).text.toString())
                    binding.editAmount.setText(
                        min(targetAmount, 9999999L).toString()
                    )
                    EditTextUtils.moveCursorToEnd(binding.editAmount)
                }
            }

            R.id.txt_amount_clean -> {
                binding.editAmount.setText("")
            }

            R.id.txt_amount_factor1,
            R.id.txt_amount_factor2 -> {
                lock = true
                v.clearFocus()
                val originAmount = NumberUtils.parseLong(binding.editAmount.text.toString())
                // Multiplication uses the same cap. For example, 5000000 with a ×2 button gives
                // 10000000, which is written as 9999999.
                if (originAmount < 9999999L) {
                    val targetAmount =
                        originAmount * NumberUtils.parseLong(
                            (v as TextView).text.toString().replace("", "")
                        )
                    binding.editAmount.setText(
                        min(targetAmount, 9999999L).toString()
                    )
                    EditTextUtils.moveCursorToEnd(binding.editAmount)
                }
            }

            R.id.txt_commit -> {
                // Checks run in this order: login first, then the phone binding if the shared
                // config requires it for betting, then a positive total.
                if (!AccountChecks.checkLogin(this)) {
                    return
                }
                if (AppGlobals.globe.shareConfig.isBetBindPhoneEnabled() == 1 &&
                    com.briderix.pie.ui.common.LoginChecker.isLogin() &&
                    AppGlobals.globe.user.isBindMobile == 0
                ) {
                    AccountChecks.toBindPhone(requireContext())
                    return
                }
                // The order dialog opens only when the view model's total is above zero.
                if (viewModel().totalAmount > 0) {
                    Navigator.showDialog(
                        this,
                        CartOrderFragmentDialog.newInstance(false).apply {
                            lotteryId = BetDFragment.lotteryId
                            issueNumber = BetDFragment.currentIssue
                            betMode = 3
                            gameName = BetDFragment.lotteryName
                        }
                    )
                } else {
                    // With a zero total, the field is forced to "1". Through afterTextChanged this
                    // sets the amount and the first item's factor to 1, and the cursor goes after
                    // that single digit.
                    ToastUtils2.show(R.string.game_cart_amount_limit)
                    binding.editAmount.setText("1")
                    binding.editAmount.setSelection(1)
                }
            }

            R.id.txt_edit_action -> {
                // Hides the keyboard, empties the cart, clears the picks on the bet page if it is
                // a BetDFragment, then redraws the amount labels.
                gameActivity().dismissKeyBoard()
                viewModel().cartItems.clear()
                (gameActivity().tableFragment.betFragment as? BetDFragment)?.clearCheckedItem()
                updateAmountViews(false)
            }

            R.id.txt_edit_quick_amount -> {
                // The dialog is given the current bAmounts, so it starts from whatever setAmounts
                // last stored.
                val dialog = AmountBFragmentDialog.Factory.newInstance(bAmounts)
                Navigator.showDialog(this, dialog)
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v!!.id == R.id.edit_amount) {
            if (hasFocus) {
                // Selection is delayed 300 ms after focus is gained; selecting at once could be
                // undone by the focus handling.
                RxUtils.postDelayed({
                    binding.editAmount.selectAll()
                }, 300)
            }
        }
    }

    /** After an order: the pick is gone, the list reloads and the cart folds. */
    override fun clearCart() {
        viewModel().cartItems.clear()
        val betFragment = gameActivity().tableFragment.betFragment
        if (betFragment is BetDFragment) {
            betFragment.clearCheckedItem()
            betFragment.silent = false
            betFragment.onRefresh()
            betFragment.collapseCart()
        }
        // Labels are redrawn after the bet page is reset, so they show the emptied cart.
        updateAmountViews(true)
    }

    override fun refreshAmounts(clearNumberData: Boolean) = updateAmountViews(clearNumberData)

    override fun showKeyboard(show: Boolean) {
        if (!isBound()) return
        // When the panel is not inflated, nothing happens; hiding goes through the activity rather
        // than the helper.
        if (show) keyBoardUtil.show(true, binding.editAmount, CustomKeyboardHelper.KeyboardMode.COMMON)
        else gameActivity().dismissKeyBoard()
    }

    fun updateAmountViews(refresh: Boolean) {
        if (!isBound()) return
        // The true amount label is hidden when the view model asks for it, but its text is still
        // refreshed below.
        if (viewModel().hideTrueAmount()) {
            binding.txtTrueAmount.visibility = View.GONE
        } else {
            binding.txtTrueAmount.visibility = View.VISIBLE
        }
        binding.txtTrueAmount.text = ResourceUtils.phrase(this, R.string.game_cart_true_amount)
            .put("key", AmountFormatter.format(viewModel().trueAmount(), 2)).format()
        binding.txtTotalAmount.text = ResourceUtils.phrase(this, R.string.cart_total_amount)
            .put("key", viewModel().totalAmount.toInt().toString()).format()
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            1004 -> {
                // While AppendState is active, both bus codes are ignored.
                if (AppendState.isActive()) {
                    return
                }
                val body = (event.data as MqttResponse<*>).body?.data as Cmd1002?
                if (body != null && LoginChecker.isCurrentUser(body.userId.toLong())) {
                    ToastUtils2.show("")
                }
            }
            10004 -> {
                if (AppendState.isActive()) {
                    return
                }
            }
        }
    }

    /**
     * Only afterTextChanged is used; the other two TextWatcher callbacks are empty on purpose.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }



}
