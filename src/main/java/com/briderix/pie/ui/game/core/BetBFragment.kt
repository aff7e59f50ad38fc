/*
 * Runs one betting screen that has a horizontal strip of plan tabs, a main list of the selected
 * plan's numbers, and a row of shortcut chips that each select a batch of numbers. Taps from all
 * three adapters reach onClick, which switches on the entry type, toggles items, updates the
 * shared model's selected numbers and asks the cart fragment to show itself. onStatusChanged loads
 * the groups through the presenter, selects the first one, fills the main list and the shortcut
 * chips, and then fetches game info for the live player and a seal-time dialog shown at most once
 * per instance. setLongDragon and setCopyPlanVisible swap the main list for embedded child
 * fragments, and the cart containers expand or collapse through updateCartExpansion and bus
 * events.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.briderix.arch.util.StateChecks
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.hideFragment
import com.briderix.arch.presentation.showFragment
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.R
import com.briderix.pie.binding.PlayBaseBinding
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.Lottery_Utils
import com.briderix.pie.ui.game.core.cart.CartDFragment
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.ui.game.core.play.PlayDialogFragment
import com.briderix.pie.ui.game.core.play.PlayFragment
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2
import java.io.IOException
import kotlin.random.Random

/**
 * B盘类别.
 * 使用 [BetBFragment.newInstance] to create an instance of this fragment.
 */
class BetBFragment : BetFragment(), View.OnTouchListener, ExpandableLayout2.OnExpansionUpdateListener {

    /**
     * Assigned only in onCreateView while reusedView is null. setUserVisibleHint is the only
     * method here that checks it is initialized before using it.
     */
    private lateinit var binding: PlayBaseBinding
    // 是否显示长龙
    private var longDragon = false
    /**
     * Holds the last value passed to setCopyPlanVisible and is read back through
     * isCopyPlanVisible.
     */
    private var copyPlanVisible = false
    /**
     * Set to true just before the seal-time dialog is first shown, so later game-info loads on
     * this instance skip the dialog.
     */
    private var sealTimeShown = false
    /**
     * Holds only InstantBItems.PlanItem entries, because featureAt casts every item it reads to
     * that type.
     */
    private val groupAdapter = ItemAdapter()
    /**
     * Chip positions are used as lookup indices: onClick uses them for play type 19, and
     * refreshCartChecks uses them for zodiac chips.
     */
    private var shortcutAdapter: ItemAdapter = ItemAdapter() // 特码快选
    /**
     * Position of the selected plan tab in groupAdapter. It stays -1 until the first load, and
     * featureAt calls are guarded against -1.
     */
    private var selectedIndex = -1

    /**
     * Main-list position to scroll to once the cart finishes expanding, or -1 when there is none.
     * onExpansionUpdate consumes it.
     */
    private var pendingScrollIndex = -1

    /**
     * Created once together with the fragment and attached to its container in onCreateView.
     */
    private val cartDFragment = CartDFragment.newInstance()
    /**
     * Receives the argument FROM = 0 in onCreateView before it is attached.
     */
    var betDFragment = BetDFragment.newInstance()
        private set
    private val copyPlanFragment = CopyPlanFragment.newInstance()
    override val pickOnShake = true

    /**
     * All three adapters report taps to this fragment, and onClick tells them apart by the type of
     * the tapped entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
        groupAdapter.setOnClickListener(this)
        shortcutAdapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and cached in reusedView. While reusedView stays set, later
        // calls return the same root and none of the setup below runs again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bet_b, container) as PlayBaseBinding
            binding.avRecycler.adapter = adapter
            binding.recyclerGroup.layoutManager = LinearLayoutManager(gameActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerGroup.addItemDecoration(
                DividerBuilder.create(gameActivity())
                    .colorAndSize(R.color.game_nav_b_divider, R.dimen.size_1dp)
                    .linear().hideLastDivider().build())
            binding.recyclerGroup.adapter = groupAdapter
            binding.rvShortcut.layoutManager = LinearLayoutManager(gameActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvShortcut.addItemDecoration(
                DividerBuilder.create(gameActivity())
                    .colorAndSize(R.color.game_nav_b_divider, R.dimen.size_1dp)
                    .linear().hideLastDivider().build())
            binding.rvShortcut.adapter = shortcutAdapter
            // Snaps the plan-tab strip so that a tab lines up with the start edge after a scroll.
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(binding.recyclerGroup)
            // Touches on the dim overlay go to onTouch, which hides the cart and consumes the
            // event.
            binding.viewDimCart.setOnTouchListener(this)
            val bundle = Bundle()
            bundle.putInt("FROM", 0)
            betDFragment.arguments = bundle
            val fragment: PlayFragment? = gameActivity().tableFragment.playFragment
            // When the table has no play fragment, none of the five child containers receives a
            // fragment.
            if (fragment != null) {
                Navigator.replaceFragment(this, fragment, false, R.id.container_play)
                Navigator.replaceFragment(this, cartDFragment, false, R.id.container_cart2)
                Navigator.replaceFragment(this, copyPlanFragment, false, R.id.container_copy_plan)
                Navigator.replaceFragment(this, betDFragment, false, R.id.container_long_dragon)
                Navigator.replaceFragment(this, gameActivity().tableFragment.cartFragment(), false, R.id.container_cart)
            }
            // Expansion updates drive onExpansionUpdate, which runs a scroll deferred from
            // onClick.
            binding.containerCart.setOnExpansionUpdateListener(this)
            // The !! throws if the presenter returns no decoration.
            binding.avRecycler.addItemDecoration(presenter().createItemDecoration()!!)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        if (v!!.id == 1) return
        // The holder's item type picks the branch. Each branch either returns early or runs to the
        // end of the method.
        val holder: ViewHolder = AdapterUtils.getHolder(v)
        val entry = holder.getItem<AdapterEntry>()
        val position = holder.position
        if (entry is InstantBItems.NumberInfoItem) {
            Navigator.showDialog(this, PlayDialogFragment.newInstance(entry.play.toGPlay()))
            return
        }
        if (entry is GNumberItem) { // 数字
            // The presenter decides whether this number may be toggled at all.
            val canSelect = presenter().isHolderSelectable(holder)
            if (!canSelect) return
            // Two limits of 50 apply, one on the cart count when the cart is enabled and one on
            // the model's selected numbers. Both block only new selections, so with 50 selected,
            // tapping a selected number still deselects it, while tapping an unselected one shows
            // the toast.
            if (GameStateHolder.cartEnabled && !entry.selected
                && gameActivity().tableFragment.cartFragment().cartCount() >= 50) {
                ToastUtils2.show(R.string.game_cart_count_limit50)
                return
            }
            if (!entry.selected && model.selectedNumbers.size >= 50) {
                ToastUtils2.show(R.string.game_cart_count_limit50)
                return
            }
            entry.selected = !entry.selected
            // The payload is the new selected state, so the row can rebind partially.
            adapter.notifyItemChanged(position, entry.selected)
            if (entry.selected) {
                model.addNumber(entry.data)
                entry.data.cartFlag = CartFragment.currentFlag()
                // If the cart is already expanded the list scrolls now. Otherwise the position is
                // stored and the scroll happens when the expansion reports state 3.
                if (binding.containerCart.isExpanded) {
                    pendingScrollIndex = -1
                    scrollToItem(binding.avRecycler, position)
                } else {
                    pendingScrollIndex = position
                }
            } else {
                model.removeNumber(entry.data)
            }
            // Recomputes the zodiac chips so they match the new selection.
            refreshCartChecks()
            gameActivity().tableFragment.cartFragment().showCart(true)
            return
        }
        if (entry is InstantBItems.MarkShortcutItem) {
            // The chip's new state is the inverse of its current one, and the limit check only
            // blocks turning a chip on.
            val selected = !(shortcutAdapter[position] as InstantBItems.MarkShortcutItem).selected
            if (selected && model.selectedNumbers.size >= 50) {
                ToastUtils2.show(R.string.game_cart_count_limit50)
                return
            }
            val holder = AdapterUtils.getHolder(v)
            val position1 = holder.position
            (shortcutAdapter[position1] as InstantBItems.MarkShortcutItem).selected = selected
            shortcutAdapter.notifyItemChanged(position1, selected)
            // Each mark number is matched against the parsed text of every GNumberItem whose text
            // is all digits. For example, a chip holding 1 toggles an item whose text is "01",
            // because "01".toInt() is 1.
            if (GameConfig.isNumberGame(GameStateHolder.playType())) {
                val numbers = (shortcutAdapter[position1] as InstantBItems.MarkShortcutItem).markNumbers
                val itemList = adapter.items
                for (i in numbers!!) {
                    val markNumber = i.toInt()
                    for (item in itemList) {
                        if (item !is GNumberItem) continue
                        val item2 = item
                        if (TextUtils.isDigitsOnly(item.data.text)) {
                            if (item2.data.text.toInt() == markNumber) {
                                item2.selected = selected
                                // indexOf turns the item back into its adapter position for the
                                // change notification.
                                adapter.notifyItemChanged(itemList.indexOf(item), selected)
                                item2.data.cartFlag = CartFragment.currentFlag()
                                if (selected) {
                                    model.addNumber(item2.data)
                                } else {
                                    model.removeNumber(item2.data)
                                }
                            }
                        }
                    }
                }
                gameActivity().tableFragment.cartFragment().showCart(true)
            }
            // For play type 19, the chip's position is compared with the item text as a string.
            // The chip at position 3 toggles an item whose text is exactly "3", and not one whose
            // text is "03".
            if (GameStateHolder.playType() == 19) {
                val itemList = adapter.items
                for (item in itemList) {
                    if (item !is GNumberItem) continue
                    val item2 = item
                    if (TextUtils.isDigitsOnly(item.data.text)) {
                        if (item2.data.text == position1.toString()) {
                            item2.selected = selected
                            adapter.notifyItemChanged(itemList.indexOf(item), selected)
                            item2.data.cartFlag = CartFragment.currentFlag()
                            if (selected) {
                                model.addNumber(item2.data)
                            } else {
                                model.removeNumber(item2.data)
                            }
                        }
                    }
                }
                gameActivity().tableFragment.cartFragment().showCart(true)
            }
        } else if (entry is InstantBItems.PlanItem) {
            // Switching tabs clears the old tab's flag, sets the new one, and notifies both
            // positions with the new state as the payload.
            if (position == selectedIndex) // 同一个不操作
                return
            featureAt(selectedIndex).selected = false
            featureAt(position).selected = true
            groupAdapter.notifyItemChanged(selectedIndex, false)
            groupAdapter.notifyItemChanged(position, true)

            selectedIndex = position

            // The main list is replaced by the new plan's numbers and the cart is cleared.
            adapter.setItems(entry.planList)
            gameActivity().tableFragment.cartFragment().clearAll()

            // Shows or hides the shortcut row depending on the newly selected plan's name.
            updateShortcutVisibility()
            // selectedIndex is compared with the group count. Unless the last group is chosen, the
            // strip scrolls one past the selection so the next group is in view.
            if (selectedIndex == groupAdapter.itemCount - 1) {
                binding.recyclerGroup.scrollToPosition(selectedIndex)
            } else {
                binding.recyclerGroup.scrollToPosition(selectedIndex + 1)
            }
        }
    }

    /**
     * Throws if the index is out of range or the item is not a PlanItem.
     */
    private fun featureAt(index: Int): InstantBItems.PlanItem {
        return groupAdapter[index] as InstantBItems.PlanItem
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        // When the expansion reports state 3, the deferred scroll runs once and the index is
        // reset, so later expansions do not scroll again.
        if (state == 3 && pendingScrollIndex != -1) {
            scrollToItem(binding.avRecycler, pendingScrollIndex)
            pendingScrollIndex = -1
        }
    }

    // 是否显示长龙
    val isLongDragon: Boolean
        get() = longDragon

    // 是否为跟计划模式
    val isCopyPlanVisible: Boolean
        get() = copyPlanVisible

    fun setCopyPlanVisible(visible: Boolean) {
        copyPlanVisible = visible
        // On every call, whether showing or hiding, this refreshes the player URL and the live
        // flag from model.queryById2. Live is enabled only when isLiveEnabled is 1 and the stream
        // URL is not empty.
        gameActivity().playerView?.setPlayUrl(model.queryById2.pullStreamUrl)
        gameActivity().tableFragment.isLiveEnabled =
            (model.queryById2.isLiveEnabled == 1) && model.queryById2.pullStreamUrl.isNotEmpty()
        if (visible) {
            binding.containerCopyPlan.visibility = View.VISIBLE
            // Loading starts and showing is set before the fragment is shown. The fragment is only
            // shown if it is currently hidden.
            copyPlanFragment.startLoad()
            copyPlanFragment.showing = true
            if (copyPlanFragment.isHidden) {
                showFragment(copyPlanFragment)
            }
        } else if (!visible) {
            binding.containerCopyPlan.visibility = View.GONE
            copyPlanFragment.showing = false
            // The fragment is hidden only when it is currently visible.
            if (copyPlanFragment.isVisible) {
                hideFragment(copyPlanFragment)
            }
        }
    }

    /**
     * 根据已选号码刷新生肖快选的选中状态
     */
    private fun refreshCartChecks() {
        // Any exception is printed and swallowed, which can leave some chips updated and others
        // not.
        try {
            // This only applies to number games with a valid group selected. With an empty checked
            // list every zodiac shortcut is shown as unchecked.
            if (GameConfig.isNumberGame(GameStateHolder.playType()) && selectedIndex != -1
                && selectedIndex < groupAdapter.items.size) {
                val list = presenter().getSelectedNumbers()
                for ((key, value) in ZodiacStats.monthNumberMap) {
                    // The key's position in monthNumberMap is used as the chip position in
                    // shortcutAdapter.
                    val index = ZodiacStats.monthNumberMap.indexOfKey(key)
                    // A chip is checked only when every one of its numbers is selected. For
                    // example, with numbers [2, 14, 26, 38] and only 2, 14 and 26 selected, the
                    // chip stays unchecked.
                    val checked = value.all { list.contains(it) }
                    (shortcutAdapter[index] as InstantBItems.MarkShortcutItem).selected = checked
                    shortcutAdapter.notifyItemChanged(index, checked)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The binding check is needed because this hint can arrive before onCreateView has run.
        if (isVisibleToUser && ::binding.isInitialized) {
            binding.viewFocusHelper.requestFocus()
        }
    }

    override fun resetBet() {
        // 1.清空投注数据
        // 2.清空各列表的选中状态
        // 3.刷新特码快选
        model.clearNumbers()

        // The embedded betDFragment is reset along with this screen's own selections.
        betDFragment.resetBet()
        clearAllSelections(adapter)
        presenter().updateSelection()
        updateShortcutVisibility()
        // Rebuilding the chips leaves every chip unselected.
        fillShortcutItems()

        refreshPlayer()
    }

    /**
     * 清空选择之后需要通知刷新
     */
    private fun refreshPlayer() {
        val fragment: PlayFragment? = gameActivity().tableFragment.playFragment
        if (fragment != null) {
            val playAdapter = fragment.adapter
            // Rebinds every play item with the payload true. If the play fragment or its adapter
            // is null, nothing happens.
            playAdapter?.notifyItemRangeChanged(0, playAdapter.itemCount, true)
        }
    }

    /**
     * 刷新特码快选显示隐藏
     */
    private fun updateShortcutVisibility() {
        // Applies only to number games. A plan name containing 特码A shows the row, one containing
        // 特码B hides it, and any other name leaves the visibility unchanged.
        if (GameConfig.isNumberGame(GameStateHolder.playType()))
            if (selectedIndex != -1 && featureAt(selectedIndex).plan.planName.contains("特码A")) {
                //解决选中特码A后选中特码B再次选中特码A 快选未显示问题
                binding.rvShortcut.visibility = View.VISIBLE
            } else if (selectedIndex != -1 && featureAt(selectedIndex).plan.planName.contains("特码B")) {
                binding.rvShortcut.visibility = View.GONE
            }
    }

    override fun onNumbersChanged(numbers: List<BetNumber>) {
        // The list is copied first, so the loop and deselectNumbers work on a fixed snapshot even
        // if removing from the model changes the list the caller passed in.
        val changedNumbers = ArrayList(numbers)
        for (number in changedNumbers) {
            model.removeNumber(number)
        }
        presenter().updateSelection()
        deselectNumbers(adapter, changedNumbers)
        refreshCartChecks()
        refreshPlayer()
    }

    fun onCountChanged(index: Int) {
        // The cart count is updated only while the cart is showing, but bus event 164 is posted
        // with the index on every call.
        if (gameActivity().tableFragment.cartFragment().isShowing())
            gameActivity().tableFragment.cartFragment().updateCount(index)

        RxBus.post(164, index)
    }

    /**
     * 设置遮罩界面可见性
     * [visibility] {@link View#VISIBLE}, {@link View#GONE}
     */
    override fun setDimVisibility(visibility: Int) {
        binding.viewDimCart.visibility = visibility
    }

    /**
     * The cart is cleared first. The main items are then split into runs of consecutive
     * GNumberItems, with other entries acting as separators. For example, [header, n1, n2, header,
     * n3] becomes [[n1, n2], [n3]].
     */
    override fun randomSelect() {
        gameActivity().tableFragment.cartFragment().clearAll()

        val mainItems = adapter.items
        if (mainItems.size == 0)
            return

        val itemList: ArrayList<ArrayList<GNumberItem>> = arrayListOf()
        var groupList: ArrayList<GNumberItem> = arrayListOf()
        for (item in mainItems) {
            if (item is GNumberItem) {
                groupList.add(item)
            } else {
                if (groupList.size > 0) {
                    itemList.add(groupList)
                    groupList = arrayListOf()
                }
            }
        }
        if (groupList.size > 0) {
            itemList.add(groupList)
        }

        val selectList = ArrayList<GNumberItem>()

        // The play id of the first number in the first run decides which path runs below.
        val type = itemList[0][0].data.playId

        //普通类型
        if (!ZodiacStats.isSpecialCode(type)) {

            // One run is chosen at random and numbers are drawn from it. The method returns after
            // the first pick that leaves the model with at least one selected number, then scrolls
            // to that first pick.
            val normalIndex = if (itemList.size > 1) Random.nextInt(0, itemList.size) else 0
            val normalList = itemList[normalIndex]
            var selectIndex: Int
            while (true) {
                selectIndex = if (normalList.size > 1)
                    Random.nextInt(0, normalList.size)
                else 0

                val item = normalList[selectIndex]

                if (selectList.contains(item)) {
                    continue
                }
                selectList.add(item)
                onNumberPicked(mainItems.indexOf(item), item)
                gameActivity().tableFragment.cartFragment().showCart(true)
                if (model.selectedNumbers.isNotEmpty()) {
                    scrollToItem(binding.avRecycler, mainItems.indexOf(selectList[0]))
                    return
                }
            }

        } else {
            //特殊处理类型
            val dbType1 = itemList[0]
            val dbType2 = itemList[1]
            val index1 = Random.nextInt(0, dbType1.size)

            selectList.add(dbType1[index1])
            // The index passed here is the position in the main adapter.
            onNumberPicked(mainItems.indexOf(dbType1[index1]), dbType1[index1])

            // 取消与所选号码同属一组的号码的高亮
            if (type == 11627 || type == 10127) {
                markMatchingNumbers(dbType1[index1], dbType2, false)
            }

            //计算有不重复的值
            var index2: Int
            // Draws from the second run until it finds a number whose text differs from every
            // earlier pick and whose highlighted flag is set. If the first pick's text was "05",
            // any "05" in the second run is drawn again.
            while (true) {
                index2 = Random.nextInt(0, dbType2.size)
                val item = dbType2[index2]
                if (!containsNumber(selectList, item)) {
                    if (!dbType2[index2].highlighted) {
                        continue // 判断此数字是否高亮
                    }
                    break
                }
            }
            onNumberPicked(mainItems.indexOf(dbType2[index2]), dbType2[index2])
            gameActivity().tableFragment.cartFragment().showCart(true)
            scrollToItem(binding.avRecycler, mainItems.indexOf(selectList[0]))
        }
    }

    /**
     * @param i      选中的item
     * @param list   集合
     * @param select
     */
    private fun markMatchingNumbers(i: GNumberItem, list: List<GNumberItem>, select: Boolean) {
        // 将与选中号码同组的数字设置高亮状态
        val intList = ZodiacStats.monthNumberMap[i.data.type]!!
        // The number list comes from monthNumberMap for the item's data.type, and the !! above
        // throws if that type has no entry. The adapter position notified is the list index plus
        // 14.
        for (k in list.indices) {
            val t1 = list[k]
            if (intList.contains(t1.data.text.toInt())) {
                list[k].highlighted = select
                adapter.notifyItemChanged(k + 14, select)
            }
        }
    }

    /**
     * Numbers are compared by text rather than by identity, so the same number taken from two
     * different runs counts as a duplicate.
     */
    private fun containsNumber(list: ArrayList<GNumberItem>, i: GNumberItem): Boolean {
        for (k in list) {
            if (k.data.text == i.data.text) {
                return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        // After the base class handles the event, code 100000 silences betDFragment, expands the
        // second cart container and shows cartDFragment. Code 200000 collapses that container, and
        // any other code does nothing more here.
        super.onRxBus(event)

        when (event.code) {
            100000 -> {
                betDFragment.silent = true
                binding.containerCart2.expand()
                showFragment(cartDFragment)

            }
            200000 -> {
                binding.containerCart2.collapse()
            }

        }
    }

    override fun updateCartExpansion(i: Int) {
        // A count of zero or less collapses both cart containers and hides the cart. A positive
        // count expands only the first container.
        if (i <= 0) {
            binding.containerCart.collapse()
            binding.containerCart2.collapse()
            gameActivity().tableFragment.cartFragment().hideAll()
        } else {
            binding.containerCart.expand()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gameActivity().tableFragment.cartFragment().hideAll()
        // Returning true consumes every touch on the overlay, so views beneath it receive none.
        return true
    }

    /**
     * Turning this on shows the ticker and the second cart, and hides the tabs, the chips and the
     * main list. Turning it off restores them, clears cartDFragment's numbers, sets the bet count
     * to 1 and hides cartDFragment. The activity!! check throws if the fragment is detached.
     */
    fun setLongDragon(switch: Boolean) {
        longDragon = switch
        if (longDragon) {
            binding.containerLongDragon.visibility = View.VISIBLE
            binding.recyclerGroup.visibility = View.GONE
            binding.rvShortcut.visibility = View.GONE
            binding.avRecycler.visibility = View.GONE
            binding.containerCart2.visibility = View.VISIBLE
            binding.containerCart.visibility = View.GONE
            if (!activity!!.isDestroyed) {
                showFragment(betDFragment)
                model.clearNumbers()
                model.clearNumbers()
                gameActivity().tableFragment.cartFragment().clearAll()
                betDFragment.reloadTicker()
            }
        } else {
            hideFragment(betDFragment)

            binding.containerLongDragon.visibility = View.GONE
            binding.recyclerGroup.visibility = View.VISIBLE
            binding.rvShortcut.visibility = View.VISIBLE
            binding.avRecycler.visibility = View.VISIBLE
            binding.containerCart2.visibility = View.GONE
            binding.containerCart.visibility = View.VISIBLE
            cartDFragment.viewModel().clearNumbers()
            model.setBetCount(1)
            hideFragment(cartDFragment)
        }

    }

    override fun onStatusChanged(loadSuccess: Boolean) {
        if (loadSuccess) {
            // Selections in the model and the cart are cleared only after a successful load.
            model.clearNumbers()
            gameActivity().tableFragment.cartFragment().clearAll()
        }
        binding.avRecycler.layoutManager = presenter().createLinearLayoutManager()
        val loadDisposable = presenter().loadItems()
            .subscribe({ list: List<AdapterEntry> ->
                val size = list.size
                // Fails the check when the presenter returns no groups, so every later list[0]
                // access has an element to read.
                StateChecks.verifyState(size > 0)

                // groupIndex is 0 for a single group, and the tab strip is hidden. Otherwise it is
                // the main list's width divided by the smaller of the group count and 3. For
                // example, a width of 1080 gives 540 for 2 groups and 360 for 5 groups.
                if (size == 1) {
                    groupIndex = 0
                    binding.recyclerGroup.visibility = View.GONE
                } else {
                    groupIndex = if (size <= 3) {
                        binding.avRecycler.width / size
                    } else {
                        binding.avRecycler.width / 3
                    }
                    binding.recyclerGroup.visibility = View.VISIBLE
                }

                // The first group's flag and selectedIndex are both set before the adapters
                // receive the items, so the tabs bind with the right selection.
                selectFirstGroup(list)

                selectedIndex = 0

                groupAdapter.setItems(list)

                adapter.setItems((list[selectedIndex] as InstantBItems.PlanItem).planList)
                var handled = false

                // In number games, a first plan whose name contains 特码A shows the chips, and they
                // are refilled only after a successful load. Failing that, play type 19 shows the
                // chips only when the first plan's id is 11061, and every other case hides them.
                if (GameConfig.isNumberGame(GameStateHolder.playType())) {
                    if ((list[selectedIndex] as InstantBItems.PlanItem).plan.planName.contains("特码A")) {
                        binding.rvShortcut.visibility = View.VISIBLE
                        //重置快选
                        if (loadSuccess)
                            fillShortcutItems()
                        handled = true
                    }
                }

                if (handled.not()) {
                    if (GameStateHolder.playType() == 19) {
                        if ((list[selectedIndex] as InstantBItems.PlanItem).plan.id == 11061) {
                            binding.rvShortcut.visibility = View.VISIBLE
                        } else {
                            binding.rvShortcut.visibility = View.GONE
                        }
                    } else {
                        binding.rvShortcut.visibility = View.GONE
                    }
                }
                binding.recyclerGroup.scrollToPosition(selectedIndex)

                // Game info is fetched only after the items arrive. Both subscriptions go into
                // onDestroyComposite, so they are disposed together with the fragment.
                val disposable = model.fetchGameInfo()
                    .subscribe({ gameInfo: QueryById ->
                        gameActivity().playerView?.setPlayUrl(model.queryById2.pullStreamUrl)
                        gameActivity().tableFragment.isLiveEnabled = (model.queryById2.isLiveEnabled == 1) && model.queryById2.pullStreamUrl.isNotEmpty()
                        gameActivity().tableFragment.onLotteryInfo(model.queryById2)

                        // The dialog appears only for play group 3, only when isFastClick(1000L)
                        // returns false, and only if it has not been shown before. An empty
                        // seal-time list still shows the dialog, with an empty string.
                        if (GameStateHolder.playGroup() == 3 && GameSettings.isFastClick(1000L).not() && sealTimeShown.not()) {

                            sealTimeShown = true

                            if (gameInfo.lotterySealTimeList.isNotEmpty()) {
                                // The text is built from the first entry's start and end times,
                                // joined by "~".
                                sealTime = "${gameInfo.lotterySealTimeList[0].startTime}~${gameInfo.lotterySealTimeList[0].endTime}"
                                DialogHelper.showSealTimeDialog(gameActivity(), sealTime)
                            } else {
                                DialogHelper.showSealTimeDialog(gameActivity(), "")
                            }
                        }

                    }, { it.printStackTrace() })
                RxUtils.addTo(disposable, onDestroyComposite)
            }, { it.printStackTrace() })
        RxUtils.addTo(loadDisposable, onDestroyComposite)
    }

    /**
     * 特码快选
     */
    private fun fillShortcutItems() {
        // Play type 19 adds ten chips "0" to "9" with no mark numbers. Number games add one chip
        // per name in shengXiaoName, using monthNumberMap keys 1 to n, and the !! throws if a key
        // is missing.
        shortcutAdapter.clear()

        val playType = GameStateHolder.playType()

        if (playType == 19) {
            for (i in 0..9)
                shortcutAdapter.add(InstantBItems.MarkShortcutItem("$i", null))
        }

        if (GameConfig.isNumberGame(GameStateHolder.playType())) {
            for (i in Lottery_Utils.shengXiaoName.indices) {
                val entryList = ZodiacStats.monthNumberMap[i + 1]!!
                val intList = entryList.toList()
                val animal = Lottery_Utils.shengXiaoName[i]
                shortcutAdapter.add(InstantBItems.MarkShortcutItem(animal, intList))
            }
        }
    }

    /**
     * Marks the first plan as selected and clears the flag on every other plan.
     */
    private fun selectFirstGroup(list: List<AdapterEntry>) {
        (list[0] as InstantBItems.PlanItem).selected = true
        for (i in 1 until list.size) {
            (list[i] as InstantBItems.PlanItem).selected = false
        }
    }

    companion object {

        /**
         * Holds the pixel width computed in onStatusChanged. It lives in the companion, so all
         * instances share it, but only this class can set it.
         */
        var groupIndex = 0
            private set

        /** The width of a plan tab of the board; 0 or less: the tab fills its row. */
        var planTabWidth = 0

        /** The width of a plan tab (InstantBItems.PlanItem); 0 or less: match the parent. */
        @JvmStatic
        fun itemWidth(): Int = planTabWidth

        @JvmStatic
        fun newInstance(): BetBFragment {
            return BetBFragment()
        }
    }
}
