package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.R
import com.briderix.pie.binding.PrettySheetBaseBinding
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.ui.game.core.play.PlayDialogFragment
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2
import timber.log.Timber
import kotlin.random.Random

class BetCFragment : BetFragment(), View.OnTouchListener, ExpandableLayout2.OnExpansionUpdateListener {

    companion object {
        @JvmStatic
        fun newInstance() = BetCFragment()

        var idealHeight: Int = 0
            private set

        /** The height of a keno board cell: a quarter of the room under the results, at least 48dp. */
        @JvmStatic
        fun itemHeight(): Int = idealHeight
    }

    private lateinit var binding: PrettySheetBaseBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    private var sealTimeShown: Boolean = false
    override val pickOnShake = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is cached in reusedView, so bindings, listeners and child fragments
        // are created only once even when the view is recreated.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bet_c, container)
            behavior = BottomSheetBehavior.from(binding.layoutSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.imgResultArrow.rotation = 0f
            binding.chkResult.setOnClickListener(this)
            binding.rbHot.setOnClickListener(this)
            binding.rbMiss.setOnClickListener(this)

            binding.avRecycler.layoutManager = presenter().createGridLayoutManager()
            binding.avRecycler.adapter = adapter

            binding.viewDimCart.setOnTouchListener(this)

            gameActivity().tableFragment.playFragment?.let {
                Navigator.replaceFragment(this@BetCFragment, it, false, R.id.container_play)
            }
            Navigator.replaceFragment(this@BetCFragment, gameActivity().tableFragment.cartFragment(), false, R.id.container_cart)
            binding.containerCart.setOnExpansionUpdateListener(this)
            reusedView = binding.root
        }

        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.isClickable = false
        // The keno cells take their height from here (itemHeight) as soon as the board binds them.
        computeIdealHeight()
    }

    /** Folds or unfolds the draw results over the keno board. */
    fun toggleResult() {
        when (behavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.chkResult.isChecked = false
                DialogHelper.animRotate(binding.imgResultArrow, 180f)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.chkResult.isChecked = true
                DialogHelper.animRotate(binding.imgResultArrow, 0f)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.chk_result -> {
                toggleResult()
            }
            R.id.rb_hot -> {
                binding.rbMiss.isChecked = false
                // The model is updated and rows redrawn only when the mode actually changes, so
                // tapping the already active choice does nothing beyond clearing the other button.
                if (GameStateHolder.hotMissMode() != GameStateHolder.HOT) {
                    model.setHotMiss(GameStateHolder.HOT)
                    refreshAllRows(adapter)
                }
            }
            R.id.rb_miss -> {
                binding.rbHot.isChecked = false
                if (GameStateHolder.hotMissMode() != GameStateHolder.MISS) {
                    model.setHotMiss(GameStateHolder.MISS)
                    refreshAllRows(adapter)
                }
            }
            else -> {
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<AdapterEntry>()
                val position = holder.itemPosition()
                if (item is InstantBItems.NumberInfoItem) {
                    val g = item.play.toGPlay()
                    Navigator.showDialog(this@BetCFragment,
                            PlayDialogFragment.Companion.newInstance(g))
                } else if (item is GNumberItem) {
                    if (!presenter().isHolderSelectable(holder)) return

                    // 限制号码数量50
                    if (!item.selected && model.selectedNumbers.size >= 50) {
                        ToastUtils2.show(R.string.game_cart_count_limit50)
                        return
                    }

                    item.selected = !item.selected
                    adapter.notifyItemChanged(position, item.selected)
                    if (item.selected) {
                        model.addNumber(item.data)
                        item.data.cartFlag = CartFragment.nextFlag()
                        if (binding.containerCart.isExpanded) {
                            // If the cart is already open the row is revealed now; otherwise the
                            // position is kept until onExpansionUpdate reports state 3, when the
                            // cart has finished expanding and the list layout has settled.
                            pendingPosition = -1
                            scrollToItem(binding.avRecycler, position)
                        } else {
                            pendingPosition = position
                        }
                    } else {
                        model.removeNumber(item.data)
                    }
                    gameActivity().tableFragment.cartFragment().refresh(true)
                }
            }
        }
    }

    /**
     * Touches on the dim overlay close the cart and are consumed, so they never reach views
     * underneath.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gameActivity().tableFragment.cartFragment().collapseLayout()
        return true
    }

    /** The sale state changed: the cart shows it and folds unless betting is open. */
    fun onCartStateChanged(state: Int) {
        if (gameActivity().tableFragment.cartFragment().isBound()) {
            gameActivity().tableFragment.cartFragment().showStatus(state)
            // Any state other than 1 closes the cart after its state is updated.
            if (state != 1) {
                gameActivity().tableFragment.cartFragment().collapseLayout()
            }
        }
    }

    override fun setDimVisibility(visibility: Int) {
        binding.viewDimCart.visibility = visibility
    }

    fun updatePretty(visible: Boolean) {
        // When visible is true the image is GONE and otherwise INVISIBLE, so it never becomes
        // shown from here; only the layout space it takes changes.
        if (visible) {
            binding.imgPretty.visibility = View.GONE
        } else {
            binding.imgPretty.visibility = View.INVISIBLE
        }
    }

    override fun onExpansionUpdate(slideOffset: Float, state: Int) {
        // pendingPosition is -1 unless a selection arrived while the cart was collapsed, so
        // revealItem may receive -1 here.
        if (state == 3) {
            scrollToItem(binding.avRecycler, pendingPosition)
            pendingPosition = -1
        }
    }

    fun clearAll() {
        clearAllSelections()
    }

    override fun onNumbersChanged(numbers: List<BetNumber>) {
        // The list is copied first so that removing from the model cannot change the list being
        // iterated if the caller passed a live view of the cart.
        val temp = ArrayList(numbers)
        for (num in temp) model.removeNumber(num)
        deselectNumbers(adapter, temp)
    }

    override fun updateCartExpansion(state: Int) {
        // A count of zero or less collapses the cart container and closes the cart; any positive
        // count expands it.
        if (state <= 0) {
            binding.containerCart.collapse()
            gameActivity().tableFragment.cartFragment().collapseLayout()
        } else {
            binding.containerCart.expand()
        }
    }

    private var pendingPosition = -1

    /**
     * The area left after the header and figure is split over four rows, never below 48dp; for
     * example total 1200, header 200, figure 200 gives r = 200.
     */
    private fun computeIdealHeight() {
        val total = binding.container.height
        val header = binding.layoutSheetHeader.height
        val figure = ResourceUtils.getDimen(gameActivity(), R.dimen.keno_figure_height)
        // Integer division truncates, so a remainder of up to three pixels is left unused.
        val r = ((total - header - figure) / 4)
        val slot = ResourceUtils.getDimen(gameActivity(), R.dimen.size_48dp)
        idealHeight = if (r > slot) r else slot

        Timber.d("total-%s,header-%s,figure-%s,idealHeight-%s,r-%s,slot-%s",
                total, header, figure, idealHeight, r, slot)
    }

    /** Loads the keno board of the lottery and its info (live stream, seal time). */
    fun loadGame(forceSet: Boolean) {
        gameActivity().tableFragment.cartFragment().clear()

        computeIdealHeight()
        val ld = presenter().loadItems().subscribe(
                {
                    // Only the first group's items are shown, and its first entry is dropped by
                    // subList(1, ...); this throws if the emitted list is empty or its first
                    // element is not an InstantB.Group.
                    val sheet = (it[0] as GGroupItem).items
                    adapter.setItems(sheet.subList(1, sheet.size))
                },
                { DialogHelper.toastError(it) })
        RxUtils.addTo(ld, onDestroyComposite)

        val qd = model.fetchGameInfo().subscribe(
                {
                    gameActivity().playerView?.setPlayUrl(it.pullStreamUrl)
                    gameActivity().tableFragment.onLotteryInfo(it)

                    // The seal-time dialog appears at most once per fragment instance, only when
                    // the status is 3 and the one-second throttle is not active.
                    if (GameStateHolder.gameState() == GameStateHolder.STATE_SUSPENDED &&
                            !com.briderix.pie.ui.game.GameSettings.isFastClick(1000L) && !sealTimeShown) {
                        sealTimeShown = true

                        // With an empty seal-time list the dialog still shows, just with empty
                        // text.
                        if (it.lotterySealTimeList.isNotEmpty()) {
                            sealTime = it.lotterySealTimeList[0].startTime + "~" +
                                    it.lotterySealTimeList[0].endTime
                            DialogHelper.showSealTimeDialog(gameActivity(), sealTime)
                        } else {
                            DialogHelper.showSealTimeDialog(gameActivity(), "")
                        }
                    }
                },
                { DialogHelper.toastError(it) })
        RxUtils.addTo(qd, onDestroyComposite)
    }

    override fun randomSelect() {
        if (!LoginChecker.isLogin()) return

        gameActivity().tableFragment.cartFragment().clear()

        val items = adapter.items
        if (items.size == 0) return

        //获得真实数据组
        val groupList = ArrayList<ArrayList<GNumberItem>>()
        var valuableItems = ArrayList<GNumberItem>()
        // Items that are not GNumberItem act as separators, so consecutive numbers form one group
        // and empty groups are never added. A row that holds its cells in a grid of its own (GGroupItem,
        // the official keno board) is a group too.
        for (item in items) {
            if (item !is GNumberItem) {
                if (item is GGroupItem && item.items.isNotEmpty()) groupList.add(ArrayList(item.items))
                if (valuableItems.size > 0) {
                    groupList.add(valuableItems)
                    valuableItems = ArrayList()
                }
            } else {
                valuableItems.add(item)
            }
        }

        if (valuableItems.size > 0) {
            groupList.add(valuableItems)
        }

        val selectedItems = ArrayList<GNumberItem>()
        //获得选择范围 -- 行
        val rowIndex = if (groupList.size > 1) Random.nextInt(0, groupList.size) else 0
        val tempList = groupList[rowIndex]

        //随机选号，直到有注数为止
        var selectedIndex = 0
        // This loop ends once the model reports a bet count above zero or every item of the row
        // has been picked; a repeated pick skips the select step and draws again.
        while (true) {
            if (selectedItems.size >= tempList.size) return
            //随机组中一个
            if (tempList.size > 1) selectedIndex = Random.nextInt(0, tempList.size)
            val item = tempList[selectedIndex]
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            } else continue

            onNumberPicked(items.indexOf(item), item)

            gameActivity().tableFragment.cartFragment().refresh(true)
            if (getBetCount() > 0) {
                // Scrolls to the first number picked in this run, not the last, so the view lands
                // on the start of the random selection.
                scrollToItem(binding.avRecycler, items.indexOf(selectedItems[0]))
                return
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
