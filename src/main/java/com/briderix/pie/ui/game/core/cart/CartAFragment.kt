/*
 * Runs the stake bar under a game's number table. It keeps the multiplier (beishu), unit (danwei)
 * and per-bet count (danzhu) in a Settingcache, which is stored through GameUtils when
 * rememberAmountA is set and otherwise kept only in memory. Picks or multiplier changes call
 * refreshSummary, which recomputes the total cost, picks a betMode and, when something is picked,
 * runs calculatePrize for the largest possible win. A tap on the cart button then either splits
 * the current picks into BetNumber lines at the head of the view model's cart list, or opens the
 * order dialog. placeOrder turns cart lines or current picks into Order.Item lists and submits
 * them with cartKey, and RxBus codes start adding, clearing, ordering and unit reconfiguration.
 */
package com.briderix.pie.ui.game.core.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractCarKeyboardBinding
import com.briderix.pie.data.MMKVManager
import com.briderix.pie.data.Settingcache
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.CustomKeyboardHelper
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.GameUtils
import com.briderix.pie.ui.game.MoneyCalculator
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.append.AppendState
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.SharePopup
import com.briderix.pie.ui.game.instant.Rapid3Items
import com.briderix.pie.utils.tools.DialogHelper
import com.tencent.mmkv.MMKV
import razerdp.basepopup.BasePopupWindow
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Acts as its own click and touch listener for the quick buttons, the cart button, the selection
 * label and the multiplier box, so onClick and onTouch dispatch on view ids. The view is built
 * once and cached in reusedView, and the settings fields below mirror the current Settingcache.
 */
class CartAFragment : CartFragment(), View.OnClickListener, View.OnTouchListener {

    companion object {
        @JvmStatic
        fun newInstance(): CartAFragment {
            return CartAFragment()
        }
    }

    /**
     * Set to true by resetSettings and copied from the cache by applySettings; saveSettings writes
     * false into the cache instead.
     */
    private var isNoticeOn: Boolean = false
    /**
     * Copied from the cache by applySettings, and zeroed by resetSettings and saveSettings.
     */
    var uiRebate: Float = 0F
    /**
     * Read only through getSettingCache, which fills it on first use. After that every read
     * returns this same object, so editing the returned cache edits this one.
     */
    lateinit var cacheData: Settingcache
    /**
     * Written only at the end of each refreshSummary branch. The cart button and tvSelection taps
     * read it, so a tap acts on the mode from the last refresh.
     */
    private var betMode: Int = 0 // 0 = empty, 1 = cart, 2 = bet, 3 = cart and bet
    /**
     * Assigned once, on the first onCreateView; isBound and showStatus test it before use.
     */
    private lateinit var binding: AbstractCarKeyboardBinding
    /**
     * placeOrder sends cart lines only when this is true and the cart is non-empty, otherwise it
     * orders the current picks. Cart taps and bus code 101 set it, the direct-order path clears
     * it, and the success callback reads it back through isUseCart.
     */
    private var useCart = false
    /**
     * Set with useCart by bus code 101 and cleared after an order result. On success without the
     * share alert, it picks RxBus code 1022 over relaunching the game.
     */
    private var shareMode = false
    /**
     * Reads and writes the Settingcache under the name "setting.bat", and only when
     * rememberAmountA is set.
     */
    private val settingStore: GameUtils = GameUtils()
    /**
     * Text copies of the cache fields. refreshSummary parses all three as doubles and
     * calculatePrize parses beishu as an Int, so they must hold numeric text. applySettings turns
     * an empty multiplier into "1".
     */
    var beishu = ""
    var danwei = ""
    var danzhu = "1"

    /**
     * Key sent with every placeOrder request. It combines the user id and the current time, and is
     * rebuilt only after a successful order, so failed attempts send the same key again.
     */
    private var cartKey = ""
    /**
     * Written by calculatePrize and divided by the multiple in addToCart to get each line's
     * winAmount. It starts at 0.0, and calculatePrize only runs while something is picked.
     */
    private var maxWin : Double? = 0.0// 最大中奖金额

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Everything below runs on the first call only. Later calls return the cached root without
        // building a binding or registering listeners again.
        if (reusedView == null) {
            @Suppress("UNCHECKED_CAST")
            this.binding = PresentationUtils.inflate(inflater, R.layout.fragment_cart_a, container) as AbstractCarKeyboardBinding
            // For example user 42 gives "42_" followed by TimeUtil.currentTime().
            cartKey = "${AppGlobals.globe.user.userId}_"+ TimeUtil.currentTime()

            // The custom keyboard is stored on the activity so other parts of the game screen can
            // show or hide it. It is anchored to keyChooseLayout further down.
            gameActivity().keyBoardUtil = CustomKeyboardHelper(requireActivity(), binding.keyboardView)
            gameActivity().keyBoardUtil.setHideCallback(object : CustomKeyboardHelper.HideCallback{
                // Putting "1" back into an empty box fires the text watcher with a valid
                // multiplier, so the stored value never stays blank after the keyboard closes.
                override fun onHidden() {
                    if (binding.editText.text.toString().isEmpty()) {
                        binding.editText.setText("1")
                    }
                }
            })
            gameActivity().keyBoardUtil.confirmCallback = object :CustomKeyboardHelper.ConfirmCallback{
                override fun onConfirmed() {
                    refreshSummary()
                }
            }
            gameActivity().keyBoardUtil.showCallback = object : CustomKeyboardHelper.ShowCallback{
                // The 100 ms delay lets the keyboard finish showing before focus is taken.
                // Resetting the text to itself and selecting all makes the next key replace the
                // old multiplier rather than append to it.
                override fun onShown() {
                    highlightQuickButtons()

                    RxUtils.postDelayed(
                        Runnable {
                            binding.editText.isFocusableInTouchMode = true
                            binding.editText.requestFocus()
                            binding.editText.setText(binding.editText.text.toString())
                            binding.editText.setSelectAllOnFocus(true)
                            binding.editText.selectAll()
                        }, 100)
                }
            }
            gameActivity().keyBoardUtil.setAnchorView(binding.keyChooseLayout)
            // If the unit can be changed, the settings icon replaces the unit label and the
            // keyboard shows on its own. If the unit is fixed, the unit and per-bet count are
            // forced to "1". saveSettings goes through applySettings, which writes to
            // binding.tvDanwei, so it has to run after binding is assigned above.
            if(!GameSettings.isUnitFixed()) {
                this.binding.imgSetting.visibility = View.VISIBLE
                this.binding.tvDanwei.visibility = View.GONE
                gameActivity().keyBoardUtil.setAutoShow(true)
                this.binding.imgSetting.setOnClickListener(this)
                this.binding.textView4.text = ""
            } else {
                this.binding.imgSetting.visibility = View.GONE
                this.binding.tvDanwei.visibility = View.VISIBLE
                gameActivity().keyBoardUtil.setAutoShow(false)
                this.binding.textView4.text = ""
                saveSettings("1", "", "1")
            }
            gameActivity().specialHigh = 0

            // onTouch opens the custom keyboard on ACTION_DOWN for this box.
            binding.editText.setOnTouchListener(this)
            binding.btn5.setOnClickListener(this)
            binding.btn10.setOnClickListener(this)
            binding.btn20.setOnClickListener(this)
            binding.layoutCar.setOnClickListener(this)
            binding.tvSelection.setOnClickListener(this)

            reusedView = binding.root
        }
        return reusedView

    }

    override fun isBound(): Boolean {
        return this::binding.isInitialized
    }

    /**
     * Fills the box from the stored multiplier, then installs the watcher and focus listener. This
     * runs after onCreateView, so binding is ready.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        val settingcache = this.getSettingCache()
        binding.editText.setText(settingcache.beishu)
        if(!GameSettings.isUnitFixed()) {
            binding.tvDanwei.text = settingcache.danweiText
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // While the table rejects input, typed text still shows in the box but is neither
                // stored nor summed.
                if (!gameActivity().tableFragment.isInputEnabled()) {
                    return
                }
                val beishu = "${sequence}"
                // Accepts only text that is not blank, not "0" and has no leading zero, such as
                // "12". Other text falls through to the repair branches below.
                if (beishu.trim().isNotEmpty() && beishu.trim() != "0" && !sequence.toString().startsWith("0")) {
                    var settingcache = getSettingCache()
                    val beishu = "${sequence}"
                    // getSettingCache is declared non-null, so the else branch is the one that
                    // updates the cache here.
                    if (settingcache == null) {
                        uiRebate = 0F
                        this@CartAFragment.beishu = "1"
                        this@CartAFragment.danwei = "1"
                        this@CartAFragment.danzhu = "1"
                        val uiTotal = Pattern.compile("").matcher("${beishu}").replaceAll("")
                        settingcache = Settingcache()
                        settingcache.beishu = uiTotal
                        settingcache.danwei = "1"
                        settingcache.danzhu = "1"
                        settingcache.jineid = R.id.radio_lost
                    } else {
                        settingcache.beishu = Pattern.compile("").matcher(beishu).replaceAll("")
                    }

                    // With rememberAmountA the multiplier is written to storage; otherwise it
                    // lives only in cacheData. In both cases it is the same object that
                    // getSettingCache hands out.
                    if (viewModel().rememberAmountA) {
                        settingStore
                            .saveSetting(gameActivity(), "setting.bat", settingcache)
                    } else {
                        cacheData = settingcache
                    }
                    // The local beishu shadows the field, so this call is what copies the new
                    // multiplier into this.beishu through applySettings before refreshSummary
                    // reads it.
                    getSettingCache()
                    refreshSummary()
                    highlightQuickButtons()
                    return
                }
                // A lone "0" becomes "1". setText fires this watcher again with "1", which takes
                // the accepting branch, and this pass then also refreshes.
                if ("0" == sequence.toString()) {
                    val settingcache = getSettingCache()
                    binding.editText.setText("1")
                    binding.editText.moveCursorToEnd()
                    settingcache.beishu = "1"
                    this@CartAFragment.beishu = "1"
                    if (viewModel().rememberAmountA) {
                        settingStore
                            .saveSetting(gameActivity(), "setting.bat", settingcache)
                    } else {
                        cacheData = settingcache
                    }
                } else if (sequence.startsWith("0")) {
                    val s1 = sequence.subSequence(1, sequence.length).toString()
                    val settingcache = getSettingCache()
                    binding.editText.setText(s1)
                    binding.editText.moveCursorToEnd()
                    settingcache.beishu = s1
                    this@CartAFragment.beishu = s1
                    if (viewModel().rememberAmountA) {
                        settingStore
                            .saveSetting(gameActivity(), "setting.bat", settingcache)
                    } else {
                        cacheData = settingcache
                    }
                }
                // Empty text matches no branch, so the summary is rebuilt with the previous
                // multiplier still in the fields.
                refreshSummary()
                highlightQuickButtons()
            }
        })

        binding.editText.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Leaving the box empty on focus loss puts back "1", which the watcher then
                // stores.
                if (!hasFocus) {
                    if (binding.editText.text.isEmpty()) {
                        binding.editText.setText("1")
                    }
                }
            }
        }
    }

    /**
     * Total stake is bet count × beishu × danzhu × danwei. For example 3 bets, multiplier 5,
     * per-bet 1 and unit 0.1 give 1.5, shown as "3注,共1.50元". The pick and cart state then set
     * betMode, button texts, the cart badge and whether the max-win bar shows.
     */
    override fun refreshSummary() {
        val betCount: Int = gameActivity().tableFragment.betFragment.getBetCount()
        val numList = doubleArrayOf(betCount.toDouble(), this.beishu.toDouble(), this.danzhu.toDouble(), this.danwei.toDouble())
        val totalZhujie = MoneyCalculator.multiply(numList)
        viewModel().setBetSummary(betCount, totalZhujie)

        val totalStr = "${betCount}注,共<font color='#FF0000'>${AmountFormatter.format(totalZhujie, 2)}</font>元"
        binding.tvDispData.text = Html.fromHtml(totalStr)


        val hasCart = viewModel().cartList().isNotEmpty()
        // Clickable by default; only mode 0, with no picks and an empty cart, turns it off.
        binding.layoutCar.isClickable = true
        // Mode 3, picks plus a non-empty cart: badge shows the cart size and the bottom bar shows
        // the largest win.
        if (betCount > 0 && hasCart) {
            betMode = 3

            binding.tvSelection.setText(R.string.game_clear_picks)
            binding.tvZhushou.text = ""

            binding.tvBuycount.visibility = View.VISIBLE
            binding.tvBuycount.text = "${viewModel().cartList().size}"
            binding.layoutCar.setBackgroundResource(R.drawable.selector_cart_a_touzhu_btn)

            binding.layouBotomData.visibility = View.VISIBLE

            calculatePrize()

        } else if (betCount > 0) {

            // Mode 2, picks only: no badge, the bet-style background is used and the max win is
            // computed.
            betMode = 2

            binding.tvSelection.setText(R.string.game_clear_picks)
            binding.tvZhushou.text = ""

            binding.tvBuycount.visibility = View.GONE
            binding.layoutCar.setBackgroundResource(R.drawable.selector_cart_a_touzhu_btn)

            binding.layouBotomData.visibility = View.VISIBLE

            calculatePrize()
        } else if (hasCart) {
            // Mode 1, cart only: badge shown, the max-win bar hidden and calculatePrize skipped.
            betMode = 1

            binding.tvSelection.setText(R.string.game_random_pick)
            binding.tvZhushou.text = ""

            binding.tvBuycount.visibility = View.VISIBLE
            binding.tvBuycount.text = "${viewModel().cartList().size}"

            binding.layoutCar.setBackgroundResource(R.drawable.selector_cart_a_btn)
            binding.layouBotomData.visibility = View.GONE
        } else {
            // Mode 0: nothing to add or order, so the cart button stops taking taps.
            betMode = 0
            binding.tvSelection.setText(R.string.game_random_pick)
            binding.tvZhushou.text = ""
            binding.tvBuycount.visibility = View.GONE
            binding.layoutCar.setBackgroundResource(R.drawable.shape_btn_cart_a_non)
            binding.layouBotomData.visibility = View.GONE

            binding.layoutCar.isClickable = false
        }

        // tv_selection reads as its tap acts (onClick): 机选 picks at random while nothing is picked (modes 0 and 1),
        // else (and on a play with no random pick) it clears the picks.
        if (GameConfig.isNoRandomPick(GameViewModel.GameStateHolder.playId())) {
            // For plays without random picks the label always reads "clear picks", matching
            // onClick, which then clears instead of picking.
            binding.tvSelection.setText(R.string.game_clear_picks)
        }
    }

    /**
     * Also hides this fragment's max-win bar, which the base class does not own.
     */
    override fun hideBottomBar() {
        super.hideBottomBar()
        binding.layouBotomData.visibility = View.GONE
    }

    /**
     * Builds winnAmountList, whose first entry is the largest payout per unit of stake, from the
     * picked numbers and their odds. It then scales that by multiplier and unit into maxWin and
     * shows it. Each branch below is picked by play id or type, or by the shape of the pick list.
     */
    private fun calculatePrize() {
        val singleArray = ArrayList<Int>()
        val doubleArray = ArrayList<Int>()
        val sumArray = ArrayList<Int>()
        val sumxArray = ArrayList<Int>()
        val leopardArray = ArrayList<Int>()
        val straightArray = ArrayList<Int>()
        val sameArray = ArrayList<Int>()
        val semiArray = ArrayList<Int>()
        val miscellaneousArray = ArrayList<Int>()
        val pairArray = ArrayList<Int>()

        val list = viewModel().getNumbers(GameViewModel.GameStateHolder.playId())
        // A single entry in column -1 holds a plain list of numbers, the same shape buildBetString
        // joins directly. Its payout is 1 × (odds − 1), so odds 1.98 give 0.98, and an empty list
        // gives 0.
        val winnAmountList = if (list.size == 1 && list[0].column == -1){
            val winnAmountList = DoubleArray(1)
            if (list[0].numbers.isNullOrEmpty()){
                winnAmountList[0] = 0.0
            }
            else{
                val numarray = DoubleArray(2)
                val q = 1.0
                val odds = list[0].odds
                val profit = com.briderix.arch.common.AmountFormatter.subtract(odds, q)
                numarray[0] = q
                numarray[1] = profit
                winnAmountList[0] = MoneyCalculator.multiply(numarray)
            }
            winnAmountList
        }
        else if(GameViewModel.GameStateHolder.playType() == 1 && (
                GameViewModel.GameStateHolder.playId() == 65
                        || GameViewModel.GameStateHolder.playId() == 77
                        || GameViewModel.GameStateHolder.playId() == 89)){
            var todayPrize = 0.0
            var futurePrize = 0.0
            var postPrize = 0.0

            for (bet in list){
                when (bet.column){
                    0 -> todayPrize = bet.odds
                    1 -> postPrize = bet.odds
                    2 -> futurePrize = bet.odds
                }
                if (todayPrize*postPrize*futurePrize != 0.0){
                    break
                }
            }
            GameSettings.calcSpecialPrize(todayPrize, postPrize, futurePrize)
        }
        else if (GameViewModel.GameStateHolder.playId() == 2067) {
            // 和值号码(3-18)与各组合项(19-26)的最大可中奖金额
            val winnAmountList = DoubleArray(2)
            val zero: Double = 0.0
            val sumNumbers = ArrayList<Int>()
            val bigOddMap = mutableMapOf(19 to zero, 23 to zero, 25 to zero)
            val smallOddMap = mutableMapOf(20 to zero, 24 to zero, 25 to zero)
            val bigEvenMap = mutableMapOf(21 to zero, 23 to zero, 26 to zero)
            val smallEvenMap = mutableMapOf(22 to zero, 24 to zero, 26 to zero)
            var maxprize = 0.0
            var oddSizePrize = 0.0
            var evenSizePrize = 0.0
            var sizePrize = 0.0
            var oddEvenPrize = 0.0
            var oddSizeHit = 0
            var evenSizeHit = 0
            var sizeHit = 0
            var oddEvenHit = 0
            // Sorting by value puts every sum number (3–18) before the combination items (19–26),
            // so each hit check below loops over the full list of picked sums.
            for (bet in list.sortedBy { it.value }) {
                // Each combination's odds are written into every one of the four three-key maps
                // that holds its key; a map's total is the win if all three of its items hit. Each
                // hit flag only records that some picked sum fits the item's rule.
                when (bet.value) {
                    in 3..18 -> {
                        sumNumbers.add(bet.value)
                        if (bet.odds > maxprize) {
                            maxprize = bet.odds
                        }
                    }
                    in 19..20 -> {
                        if (bigOddMap.containsKey(bet.value)) {
                            bigOddMap[bet.value] = bet.odds
                        }
                        if (smallOddMap.containsKey(bet.value)) {
                            smallOddMap[bet.value] = bet.odds
                        }
                        for (number in sumNumbers) {
                            // Odd-size hit: item 19 with an odd sum above 10, or item 20 with an
                            // odd sum below 10. The even block below follows the same rule with
                            // even sums.
                            if (number % 2 == 1 && number > 10 && bet.value == 19) {
                                oddSizeHit = 1
                            }
                            if (number % 2 == 1 && number < 10 && bet.value == 20) {
                                oddSizeHit = 1
                            }
                        }
                        if (bet.odds > oddSizePrize) {
                            oddSizePrize = bet.odds
                        }
                    }
                    in 21..22 -> {
                        if (bigEvenMap.containsKey(bet.value)) {
                            bigEvenMap[bet.value] = bet.odds
                        }
                        if (smallEvenMap.containsKey(bet.value)) {
                            smallEvenMap[bet.value] = bet.odds
                        }
                        for (number in sumNumbers) {
                            if (number % 2 == 0 && number > 10 && bet.value == 21) {
                                evenSizeHit = 1
                            }
                            if (number % 2 == 0 && number < 10 && bet.value == 22) {
                                evenSizeHit = 1
                            }
                        }
                        if (bet.odds > evenSizePrize) {
                            evenSizePrize = bet.odds
                        }
                    }
                    in 23..24 -> {
                        if (bigOddMap.containsKey(bet.value)) {
                            bigOddMap[bet.value] = bet.odds
                        }
                        if (smallOddMap.containsKey(bet.value)) {
                            smallOddMap[bet.value] = bet.odds
                        }
                        if (bigEvenMap.containsKey(bet.value)) {
                            bigEvenMap[bet.value] = bet.odds
                        }
                        if (smallEvenMap.containsKey(bet.value)) {
                            smallEvenMap[bet.value] = bet.odds
                        }
                        for (number in sumNumbers) {
                            // Size hit: item 23 with a sum above 10, or item 24 with a sum of 10
                            // or less.
                            if (number > 10 && bet.value == 23) {
                                sizeHit = 1
                            }
                            if (number <= 10 && bet.value == 24) {
                                sizeHit = 1
                            }
                        }
                        if (bet.odds > sizePrize) {
                            sizePrize = bet.odds
                        }
                    }
                    in 25..26 -> {
                        if (bigOddMap.containsKey(bet.value)) {
                            bigOddMap[bet.value] = bet.odds
                        }
                        if (smallOddMap.containsKey(bet.value)) {
                            smallOddMap[bet.value] = bet.odds
                        }
                        if (bigEvenMap.containsKey(bet.value)) {
                            bigEvenMap[bet.value] = bet.odds
                        }
                        if (smallEvenMap.containsKey(bet.value)) {
                            smallEvenMap[bet.value] = bet.odds
                        }
                        for (number in sumNumbers) {
                            // Odd/even hit: item 25 with any odd sum, or item 26 with any even
                            // sum.
                            if (number % 2 == 1 && bet.value == 25) {
                                oddEvenHit = 1
                            }
                            if (number % 2 == 0 && bet.value == 26) {
                                oddEvenHit = 1
                            }
                        }
                        if (bet.odds > oddEvenPrize) {
                            oddEvenPrize = bet.odds
                        }
                    }
                }
            }
            // With no sums picked, the payout is the largest map total. For example odds 3.0 for
            // 19 and 2.0 each for 23 and 25 give 7.0 for the first map.
            if (sumNumbers.isEmpty()) {
                val x1 = bigOddMap.values.sum()
                val x2 = smallOddMap.values.sum()
                val x3 = bigEvenMap.values.sum()
                val x4 = smallEvenMap.values.sum()
                winnAmountList[0] = arrayOf(x1, x2, x3, x4).maxOrNull()!!
            } else if (sumNumbers.isNotEmpty()) {
                // With sums picked, the payout starts from the highest sum odds and adds the
                // largest odds of each combination pair that hit. When both odd-size and even-size
                // hit, only the larger of the two is added. For example sum 11 at 6.0 plus item 19
                // at 3.5 gives 9.5.
                winnAmountList[0] += maxprize
                if (oddSizeHit != 0 && evenSizeHit != 0) {
                    winnAmountList[0] += if (oddSizePrize > evenSizePrize) oddSizePrize else evenSizePrize
                } else if (oddSizeHit != 0) {
                    winnAmountList[0] += oddSizePrize
                } else if (evenSizeHit != 0) {
                    winnAmountList[0] += evenSizePrize
                }
                if (sizeHit != 0) {
                    winnAmountList[0] += sizePrize
                }
                if (oddEvenHit != 0) {
                    winnAmountList[0] += oddEvenPrize
                }
            }
            winnAmountList
        }
        else
        {
            var singleNumPrize = 0.0
            var pairNumPrize = 0.0

            // maxprize starts as the highest odds among all picks. singleNumPrize and pairNumPrize
            // keep the odds of the last column 1 and column 2 picks.
            var maxprize = 0.0
            list.forEach {
                if (maxprize < it.odds){
                    maxprize = it.odds
                }
                when (it.column) {
                    0 -> singleArray.add(it.value)
                    1 -> {
                        doubleArray.add(it.value)
                        singleNumPrize = it.odds
                    }
                    2 -> {
                        pairNumPrize = it.odds
                        sumArray.add(it.value)
                    }
                    3 -> sumxArray.add(it.value)
                    4 -> leopardArray.add(it.value)
                    5 -> straightArray.add(it.value)
                    6 -> sameArray.add(it.value)
                    7 -> semiArray.add(it.value)
                    8 -> miscellaneousArray.add(it.value)
                    9 -> pairArray.add(it.value)
                }
            }

            if (GameViewModel.GameStateHolder.playType() == 3) {
                if (GameViewModel.GameStateHolder.playId() == 2068) {
                    // Play 2068 adds the column 1 odds on top when both column 0 and column 1 have
                    // picks.
                    if (doubleArray.size > 0 && singleArray.size > 0) {
                        maxprize += singleNumPrize
                    }
                }
                else if (GameViewModel.GameStateHolder.playId() == 2070) {
                    if (singleArray.size >= 3 && doubleArray.size > 0) {
                        singleArray.sortBy { it }

                        // 查找是否有三个连续号码
                        var sameNum = -1
                        var limitNum = 1
                        var maxHitNum = 0
                        for (item in singleArray) {
                            if (sameNum == item-1) {
                                limitNum++
                            } else {
                                limitNum = 1
                            }
                            sameNum = item
                            if (limitNum == 3) {
                                maxHitNum = 1
                                break
                            }
                        }

                        if (maxHitNum!=0) {
                            maxprize += singleNumPrize
                        }
                    }
                    else if (singleArray.size < 3 && doubleArray.size > 0) {
                        // With fewer than three column 0 picks, the column 1 odds replace the
                        // running maximum rather than adding to it.
                        maxprize = singleNumPrize
                    }
                }
                else if (GameViewModel.GameStateHolder.playId() == 2073) {
                    var isTrue = 0
                    // When column 2 has picks but column 0 or column 1 is empty, the payout is
                    // just the column 2 odds. Otherwise those odds are added only if some column 2
                    // value also appears in column 0.
                    if (singleArray.size > 0 && doubleArray.size > 0 || sumArray.size <= 0) {
                        if (sumArray.size > 0 && singleArray.size > 0) {
                            sumArray.forEach {
                                if (singleArray.contains(it)){
                                    isTrue = 1
                                }
                            }
                        }
                    } else {
                        maxprize = pairNumPrize
                    }

                    if (isTrue!=0) {
                        maxprize+= pairNumPrize
                    }
                }
            }

            // The helper receives all ten column lists with the adjusted maxprize and returns the
            // array whose first entry is used below.
            gameActivity().tableFragment.itemsHelper.calculateBetAmounts(GameViewModel.GameStateHolder.playId(),
                singleArray,
                doubleArray,
                sumArray,
                sumxArray,
                leopardArray,
                straightArray,
                sameArray,
                semiArray,
                miscellaneousArray,
                pairArray,
                maxprize)
        }

        // Falls back to the stored multiplier if the field is blank.
        if (beishu.isEmpty()) {
            beishu = getSettingCache().beishu
        }
        //最大可能金额的比例
        val multiples = winnAmountList[0]
        //最多可能中奖的金额
        maxWin = multiples * beishu.toInt() * danwei.toDouble()

        val winStr = "最多中奖<font color='#FF0000'>${com.briderix.arch.common.AmountFormatter.format(maxWin!!)}</font>元"
        binding.tvDipData2.text = Html.fromHtml(winStr)
    }

    fun EditText.moveCursorToEnd() {
        this.setSelection(this.text.length)
    }

    /**
     * Returning false leaves the normal touch handling to the EditText, such as cursor placement.
     * The custom keyboard is opened on the down event only.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(v!!.id) {
            R.id.editText -> {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    gameActivity().keyBoardUtil.show(true,
                        binding.editText, CustomKeyboardHelper.KeyboardMode.COMMON)
                }
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Each quick amount goes through the text watcher like typed input. The cursor is put
            // after the last digit, 1 for "5" and 2 for "10" and "20".
            binding.btn5.id -> {
                binding.editText.setText("5")
                binding.editText.setSelection(1)
                highlightQuickButtons()
            }
            binding.btn10.id -> {
                binding.editText.setText("10")
                binding.editText.setSelection(2)
                highlightQuickButtons()
            }
            binding.btn20.id -> {
                binding.editText.setText("20")
                binding.editText.setSelection(2)
                highlightQuickButtons()
            }
            binding.imgSetting.id -> {
                showSettingPopup(v)
            }
            // Checks run in this order: login, phone binding, then sealed issue (game state 3).
            // Whether the lottery's cart switch is on then decides between the cart flow and
            // direct ordering.
            binding.layoutCar.id -> {
                if(MMKVManager.getCartSwitchA(GameViewModel.GameStateHolder.lotteryId())){
                    if(!Navigator.checkLogin(this)){
                        return
                    }

                    if (AppGlobals.globe.shareConfig.isBetBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile ==0) {
                        Navigator.toBindPhone(requireContext())
                        return
                    }

                    if (GameViewModel.GameStateHolder.gameState() == 3) {
                        if (gameActivity().tableFragment.betFragment.sealTime.isNotEmpty()) {
                            DialogHelper.showSealTimeDialog(gameActivity(), gameActivity().tableFragment.betFragment.sealTime)
                        }else{
                            DialogHelper.showSealTimeDialog(gameActivity(), "")
                        }
                        return
                    }
                    // Mode 1 only opens the cart. Modes 2 and 3 first add the current picks,
                    // unless the cart already holds 50 lines.
                    when(betMode) {
                        0 -> {
                            // 不可下注

                        }
                        1 -> {
                            // 只要购物车
                            useCart = true
                            gameActivity().jumpToCart()
                        }
                        2, 3 -> {
                            // 有下注
                            if (viewModel().cartList().size == 50) {
                                ToastUtils2.show("购物车已满50单")
                            } else {
                                useCart = true
                                addToCart()
                                gameActivity().jumpToCart()
                            }
                        }
                    }
                }else{
                    // Direct ordering needs a logged-in or trial user and opens the order dialog
                    // with useCart cleared.
                    if (!LoginChecker.isLogin() && !LoginChecker.isTrial()) {
                        com.briderix.pie.ui.Navigator.checkLogin(gameActivity())
                        return
                    }

                    if (AppGlobals.globe.shareConfig.isBetBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile ==0) {
                        Navigator.toBindPhone(requireContext())
                        return
                    }

                    if (GameViewModel.GameStateHolder.gameState() == 3) {
                        if (gameActivity().tableFragment.betFragment.sealTime.isNotEmpty()) {
                            DialogHelper.showSealTimeDialog(gameActivity(), gameActivity().tableFragment.betFragment.sealTime)
                        }else{
                            DialogHelper.showSealTimeDialog(gameActivity(), "")
                        }
                        return
                    }

                    if (LoginChecker.isTrial() || LoginChecker.isLogin()) {
                        useCart = false
                        showOrderDialog()
                    }
                }
            }
            binding.tvSelection.id -> {
                // With nothing picked (mode 0 or 1), the tap makes a random pick through the
                // shaker, with taps less than 600 ms apart ignored. Otherwise it clears the picks
                // and posts code 150.
                if ((betMode <= 1  && !GameConfig.isNoRandomPick(GameViewModel.GameStateHolder.playId()))) {
                    if(GameConfig.isNoRandomPick(GameViewModel.GameStateHolder.playId())) {
                        ToastUtils2.show("该玩法不支持机选")
                    }else{
                        if (com.briderix.pie.ui.game.GameSettings.isFastClick(R.id.tv_selection, 600)) {
                            ToastUtils2.show("")
                            return
                        }

                        gameActivity().tableFragment.itemsHelper.shaker().shake()
                    }
                } else {
                    resetCart()
                    RxBus.post(150)
                }
            }
        }
    }

    /**
     * Resets all three quick buttons, then marks the one whose amount equals the box text exactly.
     * Any other amount leaves all three unmarked.
     */
    private fun highlightQuickButtons() {
        binding.btn5.setTextColor(Color.BLACK)
        binding.btn5.setBackgroundResource(R.drawable.shape_btn_white_back)
        binding.btn10.setTextColor(Color.BLACK)
        binding.btn10.setBackgroundResource(R.drawable.shape_btn_white_back)
        binding.btn20.setTextColor(Color.BLACK)
        binding.btn20.setBackgroundResource(R.drawable.shape_btn_white_back)
        when(binding.editText.text.toString()) {
            "5" -> {
                binding.btn5.setTextColor(Color.WHITE)
                binding.btn5.setBackgroundResource(R.drawable.shape_btn_red_back)
            }
            "10" -> {
                binding.btn10.setTextColor(Color.WHITE)
                binding.btn10.setBackgroundResource(R.drawable.shape_btn_red_back)
            }
            "20" -> {
                binding.btn20.setTextColor(Color.WHITE)
                binding.btn20.setBackgroundResource(R.drawable.shape_btn_red_back)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1020 returning OK reloads the order history.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            gameActivity().tableFragment.loadOrderHistory()
        }
    }

    /**
     * Turns the current picks into cart lines added at index 0, so the newest line comes first.
     * Cost per bet is times / betCount, where times = multiplier × unit × bet count in BigDecimal.
     * Nothing is added when the count or the cost is zero.
     */
    private fun addToCart() {
        val result = buildBetString()

        val settingcache = getSettingCache()
        val betCount = gameActivity().tableFragment.betFragment.getBetCount()
        val intex = BigDecimal(betCount.toString())
        val beishu = BigDecimal(settingcache.beishu)
        val times = beishu.multiply(BigDecimal(settingcache.danwei)).multiply(intex).toDouble()

        if (betCount != 0 && times != 0.0) {
            val zhujieArray = viewModel().findPlayPath(GameViewModel.GameStateHolder.playId())

            // For plays 2068 and 2070 the bet text is split on commas and both parts are indexed,
            // so it must contain a comma. A second part of "1" becomes its own one-bet line. For
            // example 5 bets and "123,1" give "123," with 4 bets and ",1" with 1 bet, each line
            // costing times / 5 per bet.
            if (GameViewModel.GameStateHolder.playId() == 2070 || GameViewModel.GameStateHolder.playId() == 2068) {
                val resultArry = result.split(",")
                // Play 2070 needs at least three characters before the comma for the first line;
                // play 2068 only needs it to be non-empty.
                if (resultArry[0].isNotEmpty() && ((GameViewModel.GameStateHolder.playId() == 2070 && resultArry[0].length >= 3) || GameViewModel.GameStateHolder.playId() == 2068)) {
                    val sumNum = if (resultArry[1].isNotEmpty() && resultArry[1] == "1") {
                        betCount -1
                    } else {
                        betCount
                    }
                    val lineArray = viewModel().cartList()
                    val lineString = BetNumber.create()
                    lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
                    lineString.betContent = "${resultArry[0]},"
                    lineString.displayText = GameSettings.formatBetText("${resultArry[0]},")
                    lineString.playName = ""
                    gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
                    val settingcache = getSettingCache()
                    lineString.unit = settingcache.danwei.toDouble()
                    lineString.multiple = settingcache.beishu.toInt()
                    // Stores the win per multiple, so maxWin from the last calculatePrize must
                    // match these picks.
                    lineString.winAmount = AmountFormatter.divide(maxWin!!, lineString.multiple)
                    lineString.betCount = sumNum
                    lineString.amount = (times / betCount) * (sumNum.toDouble())

                    lineString.playIds = zhujieArray
                    lineArray.add(0, lineString)
                }

                if (resultArry[1].isNotEmpty() && resultArry[1] == "1") {
                    val lineArray = viewModel().cartList()
                    val lineString = BetNumber.create()
                    lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
                    lineString.betContent = ",1"
                    lineString.displayText = GameSettings.formatBetText(",1")
                    lineString.playName = ""
                    gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
                    val settingcache = getSettingCache()
                    lineString.unit = settingcache.danwei.toDouble()
                    lineString.multiple = settingcache.beishu.toInt()
                    lineString.winAmount = AmountFormatter.divide(maxWin!!, lineString.multiple)
                    lineString.betCount = 1
                    lineString.amount = (times / betCount) * (1)

                    lineString.playIds = zhujieArray
                    lineArray.add(0, lineString)
                }
            } else if (GameViewModel.GameStateHolder.playId() == 2067 && result.contains("|")) {
                // Each "|" segment of play 2067 becomes its own line with (length − 1) / 2 bets.
                // For example a 5-character segment counts as 2 bets.
                val lineArray = result.split("|")
                for (item in lineArray) {
                    val zhu = (item.length -1) / 2
                    val lineString = BetNumber.create()
                    lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
                    lineString.betContent = item
                    lineString.displayText = GameSettings.formatBetText(item)
                    lineString.playName = ""
                    gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
                    lineString.unit = settingcache.danwei.toDouble()
                    lineString.multiple = settingcache.beishu.toInt()
                    lineString.winAmount = AmountFormatter.divide(maxWin!!, lineString.multiple)
                    lineString.betCount = zhu
                    lineString.amount = (times / betCount) * (zhu.toDouble())

                    lineString.playIds = zhujieArray
                    viewModel().cartList().add(0, lineString)
                }
            } else if (GameViewModel.GameStateHolder.playId() == 2073 && (!result.endsWith(",") && !result.startsWith(",,"))) {
                // 以第一个逗号拆分为前后两段分别加入
                val jiangIndex = result.indexOf(",")
                val headStr = result.substring(0 , jiangIndex)
                val footStr = result.substring(jiangIndex, result.length)
                val zhu = footStr.replace(",", "").length
                val remainderZhu = betCount - zhu

                if (remainderZhu > 0) {
                    val lineString = BetNumber.create()
                    lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
                    lineString.betContent = "${headStr},"
                    lineString.displayText = GameSettings.formatBetText("${headStr},")
                    lineString.playName = ""
                    gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
                    lineString.unit = settingcache.danwei.toDouble()
                    lineString.multiple = settingcache.beishu.toInt()
                    lineString.winAmount = AmountFormatter.divide(maxWin!!, lineString.multiple)
                    lineString.betCount = remainderZhu
                    lineString.amount = (times / betCount) * (remainderZhu.toDouble())

                    lineString.playIds = zhujieArray
                    viewModel().cartList().add(0, lineString)
                }

                val lineString = BetNumber.create()
                lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
                lineString.betContent = ",${footStr}"
                lineString.displayText = GameSettings.formatBetText(",${footStr}")
                lineString.playName = ""
                gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
                lineString.unit = settingcache.danwei.toDouble()
                lineString.multiple = settingcache.beishu.toInt()
                lineString.winAmount = AmountFormatter.divide(maxWin!!, lineString.multiple)
                lineString.betCount = zhu
                lineString.amount = (times / betCount) * (zhu.toDouble())

                lineString.playIds = zhujieArray
                viewModel().cartList().add(0, lineString)
            } else {
                val lineArray = viewModel().cartList()
                val lineString =
                    BetNumber.create()
                lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
                lineString.betContent = result
                lineString.displayText = GameSettings.formatBetText(result)
                lineString.playName = ""
                gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
                val settingcache = getSettingCache()
                lineString.unit = settingcache.danwei.toDouble()
                lineString.multiple = settingcache.beishu.toInt()
                lineString.winAmount = AmountFormatter.divide(maxWin!!, lineString.multiple)
                lineString.betCount = betCount
                lineString.amount = BigDecimal(settingcache.danwei).multiply(BigDecimal(settingcache.beishu)).multiply(
                    BigDecimal(betCount.toString())).toDouble()

                lineString.playIds = zhujieArray
                lineArray.add(0, lineString)
            }

            // After adding, the quick-select state is cleared, a lone quick-select item is
            // unselected, and resetCart empties the picks and refreshes the bar. Then bus code 105
            // is posted.
            AppGlobals.globe.selectedAllChoose = false
            if (AppGlobals.globe.quickSelect.last() > 0 && gameActivity().tableFragment.betFragment.adapter.itemCount == 1) {
                val unitItems = gameActivity().tableFragment.betFragment.adapter.get(0) as Rapid3Items.Rapid3UnitItem
                unitItems.unselectAll()
            }
            AppGlobals.globe.quickSelect = intArrayOf(0, 0)
            resetCart()
            RxBus.post(105)
        }
    }


    /**
     * Read in the order success callback to pick the cart total and the share path.
     */
    fun isUseCart(): Boolean {
        return useCart
    }

    fun setShareMode(shareMode: Boolean) {
        this.shareMode = shareMode
    }

    fun getShareMode(): Boolean {
        return shareMode
    }

    /**
     * Codes 104, 102 and 101 add the picks to the cart, clear everything, and order the cart in
     * share mode. Codes 10004 and 1004 relaunch the game for the shared issue unless AppendState
     * is active; 1004 only does so when the message's user id is the current user. Code 144
     * re-applies the unit layout.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when(event.code) {
            104 -> {
                addToCart()
            }
            102 -> {
                clearAll()
            }
            101 -> {
                useCart = true
                shareMode = true
                placeOrder()
            }
            10004 -> {
                if (AppendState.isActive()) return
                Navigator.launchGame(gameActivity(), AppGlobals.globe.shareIssueNo, AppGlobals.globe.shareLotteryId, false)
            }
            1004 -> {
                if (AppendState.isActive()) return
                val response = (event.data as MqttResponse<*>).body.data as Cmd1002?
                if(response!=null && LoginChecker.isCurrentUser(response.userId.toLong())){
                    ToastUtils2.showCenter("")
                    Navigator.launchGame(gameActivity(), AppGlobals.globe.shareIssueNo, AppGlobals.globe.shareLotteryId, false)
                }
            }
            144 ->{
                if(!GameSettings.isUnitFixed()) {
                    this.binding.imgSetting.visibility = View.VISIBLE
                    this.binding.tvDanwei.visibility = View.GONE
                    gameActivity().keyBoardUtil.setAutoShow(true)
                    this.binding.imgSetting.setOnClickListener(this)
                    this.binding.textView4.text = ""
                    // The three unit switches are checked in turn, so when several are on the last
                    // one wins: yuan over jiao over fen.
                    if (AppGlobals.globe.pieConfig.fenSwitch == 1) {
                        saveSettings("0.01", "", "1")
                        this.binding.tvDanwei.text = ""
                        refreshSummary()
                    }
                    if (AppGlobals.globe.pieConfig.jiaoSwitch == 1) {
                        saveSettings("0.1", "", "1")
                        this.binding.tvDanwei.text = ""
                        refreshSummary()
                    }
                    if (AppGlobals.globe.pieConfig.yuanSwitch == 1) {
                        saveSettings("1", "", "1")
                        this.binding.tvDanwei.text = ""
                        refreshSummary()
                    }
                } else {
                    // A fixed unit hides the settings icon and forces unit 1 and per-bet 1.
                    binding.imgSetting.visibility = View.GONE
                    binding.tvDanwei.visibility = View.VISIBLE
                    gameActivity().keyBoardUtil.setAutoShow(false)
                    saveSettings("1", "", "1")
                    this.binding.textView4.text = ""
                }
            }
        }
    }

    /**
     * Checks that the play path has exactly three entries (used as three ids in the order), that
     * there is an issue number, and that totalAmount does not exceed the balance. It then stores
     * the current picks as one pending BetNumber and shows the order dialog.
     */
    private fun showOrderDialog() {
        val zhujieArray = viewModel().findPlayPath(GameViewModel.GameStateHolder.playId())

        if (zhujieArray.isNullOrEmpty() || zhujieArray.size != 3) {
            ToastUtils2.show("玩法数据有误")
            return
        }

        val issueno = GameViewModel.GameStateHolder.issueNo()
        if (issueno.isNullOrEmpty()) {
            ToastUtils2.show("")
            return
        }

        if (viewModel().totalAmount > AppGlobals.globe.user.balance) {
            DialogHelper.showBalanceDialog(gameActivity())
            return
        }
        val betNumbersList = ArrayList<BetNumber>()

        val lineString = BetNumber.create()
        lineString.betContent = buildBetString()
        lineString.playName = ""
        gameActivity().tableFragment.playFragment?.let { lineString.playName = it.getPlayName() }
        lineString.betCount = gameActivity().tableFragment.betFragment.getBetCount()
        val settingcache = getSettingCache()
        // The amount is unit × multiplier × bet count, the same product as refreshSummary without
        // the per-bet factor.
        lineString.amount = BigDecimal(settingcache.danwei).multiply(BigDecimal(settingcache.beishu)).multiply(
            BigDecimal(lineString.betCount.toString())).toDouble()
        lineString.lotteryId = GameViewModel.GameStateHolder.lotteryId()
        betNumbersList.add(lineString)

        viewModel().setPendingBets(betNumbersList)

        PresentationNavigator.showDialog(this, CartOrderFragmentDialog.newInstance(false))
    }

    /**
     * Submits the order: from cart lines when useCart is set and the cart is non-empty, otherwise
     * from the current picks, split the same way addToCart splits them. The loading view and bus
     * code 125 with 1 are shown before the request, and both outcomes post 125 with 0 and dismiss
     * loading.
     */
    @SuppressLint("CheckResult")
    override fun placeOrder() {
        if (GameViewModel.GameStateHolder.gameState() == 3) {
            if (gameActivity().tableFragment.betFragment.sealTime.isNotEmpty()) {
                DialogHelper.showSealTimeDialog(gameActivity(), gameActivity().tableFragment.betFragment.sealTime)
            }else{
                DialogHelper.showSealTimeDialog(gameActivity(), "")
            }
            return
        }

        if (!LoginChecker.isLogin() && !LoginChecker.isTrial()) {
            com.briderix.pie.ui.Navigator.checkLogin(gameActivity())
            return
        }

        if (LoginChecker.isTrial() || LoginChecker.isLogin()) {
            gameActivity().showLoading()
            RxBus.post(125, 1)

            val zhujieArray = viewModel().findPlayPath(GameViewModel.GameStateHolder.playId())
            var playName = ""
            val playFragment = gameActivity().tableFragment.playFragment
            // sessionId holds the same play name as playName, or "" when no play fragment exists.
            val sessionId = if (playFragment != null) {
                playName = playFragment.getPlayName()
                playFragment.getPlayName()
            } else {
                ""
            }
            val betCount = gameActivity().tableFragment.betFragment.getBetCount()
            val settingcache = getSettingCache()
            val intex = BigDecimal(betCount.toString())
            val beishu = BigDecimal(settingcache.beishu)
            val totalOrderMoney = BigDecimal(settingcache.danwei).multiply(beishu).multiply(intex).toDouble()
            val items = arrayListOf<Order.Item>()

            if (viewModel().cartList().isNotEmpty() && useCart) {
                val cartItems = viewModel().cartList()
                for (item in cartItems) {
                    // Cart lines of play 2067 holding "|" are split again, with their amount
                    // shared out by bet count. For example amount 6 over 3 bets gives 4 for a
                    // 2-bet segment.
                    if (GameViewModel.GameStateHolder.playId() == 2067 && item.betContent.contains("|")) {
                        val bets = item.betContent.split("|")
                        for (bet in bets) {
                            val zhu = (bet.length -1)/2
                            val items1 = Order.Item(
                                item.displayText,
                                bet,
                                0,
                                GameViewModel.GameStateHolder.issueNo(),
                                item.lotteryId,
                                item.playIds[0],
                                AmountFormatter.round(item.unit),
                                zhu,
                                item.playIds[2],
                                item.multiple,
                                AmountFormatter.round((item.amount / item.betCount) * zhu),
                                item.playIds[1],
                                noRandomPickFlag(),
                                playName,
                                sessionId
                            )
                            items.add(items1)
                        }
                    } else {
                        val items1 = Order.Item(
                            item.displayText,
                            item.betContent,
                            0,
                            GameViewModel.GameStateHolder.issueNo(),
                            item.lotteryId,
                            item.playIds[0],
                            AmountFormatter.round(item.unit),
                            item.betCount,
                            item.playIds[2],
                            item.multiple,
                            AmountFormatter.round(item.amount),
                            item.playIds[1],
                            noRandomPickFlag(),
                            playName,
                            sessionId
                        )
                        items.add(items1)
                    }
                }
            } else {

                val resultStr = buildBetString()

                // The remaining branches repeat addToCart's splitting by play id, pricing each
                // part at totalOrderMoney / betCount per bet.
                if (GameViewModel.GameStateHolder.playId() == 2067 && resultStr.contains("|")) {
                    val lineArray = resultStr.split("|")
                    for (item in lineArray) {
                        val zhu = (item.length -1) / 2
                        val item1 = Order.Item(
                            GameSettings.formatBetText(item),
                            item,
                            0,
                            GameViewModel.GameStateHolder.issueNo(),
                            GameViewModel.GameStateHolder.lotteryId(),
                            zhujieArray[0],
                            AmountFormatter.round(settingcache.danwei.toDouble()),
                            zhu,
                            zhujieArray[2],
                            settingcache.beishu.toInt(),
                            AmountFormatter.round((totalOrderMoney / betCount) * zhu),
                            zhujieArray[1],
                            noRandomPickFlag(),
                            playName,
                            sessionId
                        )
                        items.add(item1)
                    }
                } else if (GameViewModel.GameStateHolder.playId() == 2073 && (!resultStr.endsWith(",") && !resultStr.startsWith(",,"))) {
                    // 以第一个逗号拆分为前后两段分别下注
                    val jiangIndex = resultStr.indexOf(",")
                    val headStr = resultStr.substring(0 , jiangIndex)
                    val footStr = resultStr.substring(jiangIndex, resultStr.length)
                    val zhu = footStr.replace(",", "").length
                    val remainderZhu = betCount - zhu

                    if (remainderZhu > 0) {
                        val item1 = Order.Item(
                            GameSettings.formatBetText("${headStr},"),
                            "${headStr},",
                            0,
                            GameViewModel.GameStateHolder.issueNo(),
                            GameViewModel.GameStateHolder.lotteryId(),
                            zhujieArray[0],
                            AmountFormatter.round(settingcache.danwei.toDouble()),
                            remainderZhu,
                            zhujieArray[2],
                            settingcache.beishu.toInt(),
                            AmountFormatter.round((totalOrderMoney / betCount) * remainderZhu),
                            zhujieArray[1],
                            noRandomPickFlag(),
                            playName,
                            sessionId
                        )
                        items.add(item1)
                    }

                    val item2 = Order.Item(
                        GameSettings.formatBetText(",${footStr}"),
                        ",${footStr}",
                        0,
                        GameViewModel.GameStateHolder.issueNo(),
                        GameViewModel.GameStateHolder.lotteryId(),
                        zhujieArray[0],
                        AmountFormatter.round(settingcache.danwei.toDouble()),
                        zhu,
                        zhujieArray[2],
                        settingcache.beishu.toInt(),
                        AmountFormatter.round((totalOrderMoney / betCount) * zhu),
                        zhujieArray[1],
                        noRandomPickFlag(),
                        playName,
                        sessionId
                    )
                    items.add(item2)
                } else if (GameViewModel.GameStateHolder.playId() == 2070 || GameViewModel.GameStateHolder.playId() == 2068) {

                    val resultArry = resultStr.split(",")
                    if (resultArry[0].isNotEmpty() && ((GameViewModel.GameStateHolder.playId() == 2070 && resultArry[0].length >= 3) || GameViewModel.GameStateHolder.playId() == 2068)) {
                        val sumNum = if (resultArry[1].isNotEmpty() && resultArry[1] == "1") {
                            betCount -1
                        } else {
                            betCount
                        }
                        val item1 = Order.Item(
                            GameSettings.formatBetText("${resultArry[0]},"),
                            "${resultArry[0]},",
                            0,
                            GameViewModel.GameStateHolder.issueNo(),
                            GameViewModel.GameStateHolder.lotteryId(),
                            zhujieArray[0],
                            AmountFormatter.round(settingcache.danwei.toDouble()),
                            sumNum,
                            zhujieArray[2],
                            settingcache.beishu.toInt(),
                            AmountFormatter.round((totalOrderMoney / betCount) * sumNum),
                            zhujieArray[1],
                            noRandomPickFlag(),
                            playName,
                            sessionId
                        )
                        items.add(item1)
                    }

                    if (resultArry[1].isNotEmpty() && resultArry[1] == "1") {
                        val zhuString = ",1"
                        val item2 = Order.Item(
                            GameSettings.formatBetText(zhuString),
                            zhuString,
                            0,
                            GameViewModel.GameStateHolder.issueNo(),
                            GameViewModel.GameStateHolder.lotteryId(),
                            zhujieArray[0],
                            AmountFormatter.round(settingcache.danwei.toDouble()),
                            1,
                            zhujieArray[2],
                            settingcache.beishu.toInt(),
                            AmountFormatter.round((totalOrderMoney / betCount) * 1),
                            zhujieArray[1],
                            noRandomPickFlag(),
                            playName,
                            sessionId
                        )
                        items.add(item2)
                    }
                } else {
                    // Only this single-item case passes 1 as the third argument; every split or
                    // cart item passes 0.
                    val item = Order.Item(
                        GameSettings.formatBetText(resultStr),
                        resultStr,
                        1,
                        GameViewModel.GameStateHolder.issueNo(),
                        GameViewModel.GameStateHolder.lotteryId(),
                        zhujieArray[0],
                        AmountFormatter.round(settingcache.danwei.toDouble()),
                        betCount,
                        zhujieArray[2],
                        settingcache.beishu.toInt(),
                        AmountFormatter.round(totalOrderMoney),
                        zhujieArray[1],
                        noRandomPickFlag(),
                        playName,
                        sessionId
                    )
                    items.add((item))
                }
            }
            val issueno =
                GameViewModel.GameStateHolder.issueNo()
            val lotteryId = GameViewModel.GameStateHolder.lotteryId()
            items.forEach { it.lotteryName = GameViewModel.GameStateHolder.lotteryName() }

            // A request is only made when at least one item was built.
            if (items.size > 0) {
                val finalBetCount = betCount
                viewModel().placeOrder(items, cartKey).subscribe({ order ->
                    cartKey = "${AppGlobals.globe.user.userId}_"+ TimeUtil.currentTime()
                    AppGlobals.globe.selectedAllChoose = false
                    if (AppGlobals.globe.quickSelect.last() > 0 && gameActivity().tableFragment.betFragment.adapter.itemCount == 1) {
                        val unitItems = gameActivity().tableFragment.betFragment.adapter.get(0) as Rapid3Items.Rapid3UnitItem
                        unitItems.unselectAll()
                    }
                    AppGlobals.globe.quickSelect = intArrayOf(0, 0)
                    gameActivity().loadNavItems()
                    RxBus.post(125, 0)
                    gameActivity().dismissLoading()
                    AppGlobals.globe.updateUserBalance(order.userBalance)
                    resetCart()
                    gameActivity().tableFragment.betFragment.resetBet()
                    gameActivity().tableFragment.loadOrderHistory()
                    // If cart lines remain after the order, bus code 102 is posted, and onRxBus
                    // handles it with clearAll.
                    if (viewModel().cartList().isNotEmpty()) {
                        RxBus.post(102)
                    }
                    // Stores the current play id under a key built from the lottery id.
                    MMKV.defaultMMKV().encode("MMKV_PLAYITEMID" + GameViewModel.GameStateHolder.lotteryId(), GameViewModel.GameStateHolder.playId())
                    if (LoginChecker.isAlertShareEnabled()) {
                        // For a cart order whose current pick count is at least 10, this calls
                        // onBetSuccess and returns from the callback. That skips the share popup
                        // and the shareMode reset and keyboard dismissal at the end.
                        if (isUseCart() && finalBetCount >= 10) {
                            GameSettings.onBetSuccess(gameActivity())
                            return@subscribe
                        }

                        val sharePopup = SharePopup(gameActivity())
                        // Shares the cart total when ordering from the cart, otherwise the stake
                        // of the current picks.
                        val shareOrder = ShareOrder(1, 202, AmountFormatter.round(if (isUseCart()) viewModel().totalAmount else totalOrderMoney), order.orderId, "", order.orderGroupNo, issueno, lotteryId.toLong(), items)
                        sharePopup.showWithOrder(0, shareOrder)
                    } else {
                        GameSettings.onBetSuccess(gameActivity())
                        if (getShareMode()){
                            RxBus.post(1022, issueno)
                        } else {
                            Navigator.launchGame(gameActivity(), issueno, lotteryId.toString(), false)
                        }
                    }
                    shareMode = false
                    gameActivity().dismissKeyBoard()
                }, { e ->
                    shareMode = false
                    RxBus.post(125, 0)
                    gameActivity().dismissLoading()
                    gameActivity().dismissKeyBoard()
                    DialogHelper.toastError(e)
                })
            }


        }
    }

    /**
     * Clears the view model's numbers and the table's selections, then refreshSummary recomputes
     * betMode from whatever is left in the cart.
     */
    fun resetCart() {
        viewModel().clearNumbers()
        gameActivity().tableFragment.betFragment.clearAllSelections()
        refreshSummary()
    }

    /**
     * Sent with every order item: 1 for plays without random pick, else 0.
     */
    private fun noRandomPickFlag(): Int {
        return if (GameConfig.isNoRandomPick(GameViewModel.GameStateHolder.playId())) 1 else 0
    }

    fun joinBetData(betData: ArrayList<String>): String {
        // ArrayList.toString gives "[1, 2]"; removing brackets and spaces then splitting and
        // rejoining gives "1,2". Spaces inside elements are removed as well.
        val str = betData.toString()
        val str1 = str.replace("[", "").replace("]", "").replace(" ", "")
        val lotteryNumbers = str1.split(",")
        return joinWithComma(lotteryNumbers)
    }

    private fun joinWithComma(lotteryNumbers: List<String>): String {
        // Joins with commas and no trailing comma, for example ["1","2","3"] gives "1,2,3". An
        // empty list gives "".
        val mlotteryNumbers = lotteryNumbers.toMutableList()
        val buffer = java.lang.StringBuffer()
        for (i in 0..mlotteryNumbers.size-1) {
            if (i == mlotteryNumbers.size-1) {
                buffer.append(mlotteryNumbers[i])
            } else {
                buffer.append(mlotteryNumbers[i])
                buffer.append(",")
            }
        }
        return buffer.toString()
    }

    private fun buildBetString(): String {
        // A single column -1 entry is joined directly, giving "0" when it has no numbers.
        // Otherwise picks are grouped by column 0–9, the same grouping calculatePrize uses, and
        // the helper's text has its spaces turned into commas.
        val bets = viewModel().getNumbers(GameViewModel.GameStateHolder.playId())

        if (bets.size == 1 && bets[0].column == -1) {
            if (bets[0].numbers == null || bets[0].numbers.isEmpty()) {
                return "0"
            }
            return joinWithComma(bets[0].numbers)
        }

        val oneBallArray = ArrayList<Int>()
        val twoBallArray = ArrayList<Int>()
        val threeBallArray = ArrayList<Int>()
        val kanBallArray = ArrayList<Int>()
        val zuBallArray = ArrayList<Int>()
        val straight = ArrayList<Int>()
        val same = ArrayList<Int>()
        val half = ArrayList<Int>()
        val combined = ArrayList<Int>()
        val manyHeads = ArrayList<Int>()

        bets.forEach {
            when (it.column) {
                0 -> oneBallArray.add(it.value)
                1 -> twoBallArray.add(it.value)
                2 -> threeBallArray.add(it.value)
                3 -> kanBallArray.add(it.value)
                4 -> zuBallArray.add(it.value)
                5 -> straight.add(it.value)
                6 -> same.add(it.value)
                7 -> half.add(it.value)
                8 -> combined.add(it.value)
                9 -> manyHeads.add(it.value)
            }
        }
        return gameActivity().tableFragment.itemsHelper.buildBetText(
            GameViewModel.GameStateHolder.playId(),
            oneBallArray,
            twoBallArray,
            threeBallArray,
            kanBallArray,
            zuBallArray,
            straight,
            same,
            half,
            combined,
            manyHeads
        ).replace(" ", ",")
    }

    /**
     * 显示设置弹窗
     */
    private fun showSettingPopup(contentView: View) {
        // The popup gets the current unit text. The settings icon shows its pressed image while
        // the popup is open. Each choice stores unit 1, 0.1 or 0.01 with per-bet 1 and refreshes,
        // so 10 × 0.1 × 2 bets costs 2.0.
        val settingPopup = CartSettingPopup(context, danwei)
        settingPopup.setPopupGravity(Gravity.TOP)
        settingPopup.setOnBeforeShowCallback(object : BasePopupWindow.OnBeforeShowCallback {
            override fun onBeforeShow(popupRootView: View, anchorView: View, hasShowAnima: Boolean): Boolean {
                binding.imgSetting.setBackgroundResource(R.drawable.img_setting_p)
                return true
            }
        })
        settingPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                binding.imgSetting.setBackgroundResource(R.drawable.img_setting_n)
            }
        })
        settingPopup.setOnUnitSelectedListener(object : CartSettingPopup.OnUnitSelectedListener {
            override fun onYuanSelected() {
                saveSettings("1", "", "1")
                binding.tvDanwei.text = ""
                refreshSummary()
            }

            override fun onJiaoSelected() {
                saveSettings("0.1", "", "1")
                binding.tvDanwei.text = ""
                refreshSummary()
            }

            override fun onFenSelected() {
                saveSettings("0.01", "", "1")
                binding.tvDanwei.text = ""
                refreshSummary()
            }
        })
        settingPopup.setBackgroundColor(0)
            .showPopupWindow(contentView)
    }

    /**
     * Only unit, unit text and per-bet count change; notice and rebate are cleared and the
     * multiplier is kept. The fields are then reloaded from the cache, which goes to storage only
     * when rememberAmountA is set.
     */
    private fun saveSettings(
        danwei: String,
        danweiText: String,
        danzhu: String
    ) {
        val settingcache = getSettingCache()
        settingcache.danwei = danwei
        settingcache.danweiText = danweiText
        settingcache.danzhu = danzhu
        settingcache.isNoticeOn = false
        settingcache.uiRebate = 0.0f
        if (viewModel().rememberAmountA) {
            settingStore
                .saveSetting(gameActivity(), "setting.bat", settingcache)
        } else {
            cacheData = settingcache
        }

        this.beishu = settingcache.beishu
        this.danwei = settingcache.danwei
        this.danzhu = settingcache.danzhu
    }

    private fun getSettingCache(): Settingcache {
        // Storage is read on the first call only. Later reads come from cacheData, and every call
        // runs applySettings, which writes tvDanwei, so binding must be initialized first.
        if (!this::cacheData.isInitialized) {
            if (viewModel().rememberAmountA) {
                val settingcache = settingStore.loadSetting(gameActivity(), "setting.bat")
                if (settingcache != null) {
                    cacheData = settingcache
                } else {
                    resetSettings()
                }
            } else {
                resetSettings()
            }
        }
        return applySettings(cacheData)
    }

    /**
     * Defaults are multiplier, unit and per-bet all "1", with notice on and rebate 0. They are
     * applied both to the fields and to a new cacheData.
     */
    private fun resetSettings() {
        uiRebate = 0F
        beishu = "1"
        danwei = "1"
        danzhu = "1"
        isNoticeOn = true

        val settingcache = Settingcache()
        settingcache.danweiText = ""
        settingcache.beishu = beishu
        settingcache.danwei = danwei
        settingcache.danzhu = danzhu
        settingcache.isNoticeOn = isNoticeOn
        settingcache.uiRebate = uiRebate
        cacheData = settingcache
    }

    private fun applySettings(settingcache: Settingcache): Settingcache {
        this@CartAFragment.uiRebate = settingcache.uiRebate
        this@CartAFragment.beishu = settingcache.beishu
        // An empty stored multiplier shows as "1" in the field while the cache keeps its own
        // value.
        if ("" == beishu) {
            this@CartAFragment.beishu = "1"
        }
        this@CartAFragment.danwei = settingcache.danwei
        this@CartAFragment.danzhu = settingcache.danzhu
        isNoticeOn = settingcache.isNoticeOn

        if(!GameSettings.isUnitFixed()) {
            binding.tvDanwei.text = settingcache.danweiText
        }
        return settingcache
    }

    override fun showStatus(status: Int) {
        if (!this::binding.isInitialized) return
        // Statuses 2, 4 and 5 hide the custom keyboard before the status overlay is updated.
        if (status == 2 || status == 4 || status == 5){
            gameActivity().keyBoardUtil.hide()
        }
        updateStatusView(status, binding.viewDim.layoutStatus, binding.viewDim.txtStatus)
    }

    fun onVisibilityChanged(hidden: Boolean) { }
    fun onHide() { }
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
