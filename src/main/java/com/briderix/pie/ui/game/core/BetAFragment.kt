/*
 * Drives a number-picking bet page. It inflates the page and sends clicks from the main number
 * adapter and from a row of ten digit shortcuts to one handler. It keeps the model's selections in
 * step with the cart fragment of the hosting game activity. Picks arrive three ways: taps on cells
 * or shortcuts, typed text parsed in afterTextChanged, and random fills started by the shaker
 * listener or bus event 103. Every path ends in markNumber, which flags matching cells and adds
 * their data to the model, and then the cart is refreshed. The fields mCount, lastRandom,
 * mSelectOne and isWaitingFirstAutoSelect carry state between the recursive random fill,
 * getNumbers2 and markNumber.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.StatusListener
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.binding.GameCoreBinding
import com.briderix.pie.ui.game.core.play.PlayDialogFragment
import com.briderix.pie.ui.game.core.play.PlayFragment
import com.briderix.pie.ui.game.GameSectionItem
import com.briderix.pie.ui.game.GameUtils
import com.briderix.pie.ui.game.InputChecker
import com.briderix.pie.ui.game.instantb.GameItems.MarkShortcutItem
import com.briderix.pie.ui.game.instantb.GameItems.ResultHeaderItem
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.instant.Rapid3Items
import com.briderix.pie.utils.tools.DialogHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

/**
 * 号码选-A
 */
class BetAFragment : BetFragment(), StatusListener {

    private lateinit var binding: GameCoreBinding
    /**
     * Set when the first seal-time dialog appears, so that dialog shows at most once for this
     * fragment instance, however often onStatusChanged runs.
     */
    private var sealShown: Boolean = false
    /**
     * Retry counter for fillRandomNumbers. A fill that yields no bet is retried while this is
     * below 5, and setRetryCount and bus event 103 reset it.
     */
    private var mCount: Int = 0
    /**
     * Backs the shortcut row in secondRecycler. refreshShortcuts fills it with items for digits 0
     * to 9 in order, so an item's adapter position equals its digit.
     */
    private val playerAdapter = ItemAdapter()
    /**
     * One flag per shortcut digit, filled with ten false values in onCreateView. The click handler
     * uses it to mark again the digits still chosen after one is deselected.
     */
    private val mSelected : ArrayList<Boolean> = arrayListOf()
    /**
     * -1 means unset. For play 2073 it keeps the single digit drawn for column 0, which
     * getNumbers2 then reports in mSelectOne instead of the doubled value that was marked.
     */
    private var lastRandom = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shortcut clicks reach onClick and fall into its else branch.
        playerAdapter.setOnClickListener(this)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate<GameCoreBinding>(inflater, R.layout.fragment_bet_a, container)
        binding.iconImage.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.checkBoxTwo.setOnClickListener(this)
        binding.checkBoxOne.setOnClickListener(this)
        binding.scrollView.setNestedScrollingEnabled(false)

        EditTextUtils.disableSpaceInput(binding.listRecycler)
        binding.listRecycler.setItemViewCacheSize(20)
        binding.listRecycler.setLayoutManager(presenter().createGridLayoutManager())
        binding.listRecycler.setAdapter(adapter)

        binding.secondRecycler.setLayoutManager(LinearLayoutManager(gameActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.secondRecycler.addItemDecoration(DividerBuilder.create(gameActivity())
                .colorAndSize(R.color.game_nav_b_divider, R.dimen.size_1dp).linear().hideLastDivider().build())

        binding.secondRecycler.setAdapter(playerAdapter)
        for (a in 0..9){
            mSelected.add(false)
        }
        // Restores the two check boxes from the model. Bet count 0 checks checkBoxTwo, 1 checks
        // checkBoxOne and 2 leaves both clear. These are the same values the hot and miss clicks
        // write, so at most one box is ever checked.
        when (model.betCount) {
            0 -> {
                binding.checkBoxTwo.isChecked = true
                binding.checkBoxOne.isChecked = false
            }
            1 -> {
                binding.checkBoxTwo.isChecked = false
                binding.checkBoxOne.isChecked = true
            }
            2 -> {
                binding.checkBoxTwo.isChecked = false
                binding.checkBoxOne.isChecked = false
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The shortcut row is rebuilt on each resume so it matches the current play type.
        refreshShortcuts()
        updatePlayInfo()
    }

    private fun refreshShortcuts() {
        // Clearing first keeps repeated calls from stacking a second set of ten items. Only play
        // type 1 shows the row; other types hide it with GONE, so it takes no space.
        playerAdapter.clear()
        if (GameStateHolder.playType() == 1) {
            binding.secondRecycler.setVisibility(View.VISIBLE)
            for (a in 0..9) {
                playerAdapter.add(MarkShortcutItem(a))
            }
        }else {
            binding.secondRecycler.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        val id = v!!.id
        when (id) {
            R.id.img_shake, R.id.txt_shake -> {
                presenter().shaker().shake()
            }
            R.id.playInfo -> {
                // Shows the play's description and example in a dialog. Nothing happens when
                // model.findPlay returns no play for the current id.
                val play = model.findPlay(GameStateHolder.playId())

                if (null != play) {
                    Navigator.showDialog(this, PlayDialogFragment.newInstance(GPlay(1, "", play.description
                            , play.betExample, play.exampleDescription)))
                }
            }
            // The hot and miss toggles exclude each other: tapping one unchecks the other, then
            // the tapped box's state picks the mode. Checked hot gives bet count 1 and hot-miss 2,
            // checked miss gives bet count 0 and hot-miss 1, and unchecking either gives bet count
            // 2 and hot-miss -1. Every case redraws the table.
            R.id.rb_hot -> {
                binding.checkBoxTwo.isChecked = false
                if (!binding.checkBoxOne.isChecked) {
                    model.setBetCount(2)
                    model.setHotMiss(-1)

                    gameActivity().tableFragment.refreshTable(true)
                } else {
                    model.setBetCount(1)
                    model.setHotMiss(2)

                    gameActivity().tableFragment.refreshTable(true)

                }
            }
            R.id.rb_miss -> {
                binding.checkBoxOne.isChecked = false
                if (!binding.checkBoxTwo.isChecked) {
                    model.setBetCount(2)
                    model.setHotMiss(-1)

                    gameActivity().tableFragment.refreshTable(true)
                } else {
                    model.setBetCount(0)
                    model.setHotMiss(1)

                    gameActivity().tableFragment.refreshTable(true)


                }
            }
            R.id.txt_for_click -> {
                gameActivity().tableFragment.cartFragment().refresh()
            }
            else -> {
                // Any other click comes from a cell of the main adapter or of the shortcut row.
                // The presenter handles the cell and the cart is refreshed before the shortcut
                // logic runs.
                val holder = AdapterUtils.getHolder(v)

                presenter().onItemClick(holder)

                gameActivity().tableFragment.cartFragment().refresh()

                val item = holder.getItem<AdapterEntry>()
                val pos = holder.adapterPosition

                if (item is MarkShortcutItem) {
                    // Toggles the shortcut and passes the new state as the change payload, so only
                    // that item is rebound.
                    var currentSelected = !(playerAdapter.get(pos) as MarkShortcutItem).selected
                    (playerAdapter.get(pos) as MarkShortcutItem).selected = currentSelected
                    playerAdapter.notifyItemChanged(pos, currentSelected)
                    if (currentSelected) {
                        // Selecting a shortcut marks its digit in columns 0 to 4. For example,
                        // tapping digit 7 marks 7 in each of the five columns through markNumber.
                        for (i in 0..4) {
                            markNumber(i, pos)
                        }
                        if (pos in 0..9) {
                            mSelected[pos] = true
                        }

                    } else {
                        // Deselecting passes the digit as text to removeNumber. The loop below
                        // then marks every digit still flagged in mSelected across columns 0 to 4
                        // again. For example, with 3 and 5 chosen, dropping 3 marks 5 again so its
                        // cells stay picked.
                        removeNumber(pos.toString())
                        if (pos in 0..9) {
                            mSelected.set(pos, false)
                        }
                        for (i in mSelected.indices) {
                            if (mSelected[i]) {
                                for (a in 0..4) {
                                    markNumber(a, i)
                                }

                            }
                        }


                    }
                    // A second refresh, so the cart includes the numbers marked or removed after
                    // the earlier refresh.
                    gameActivity().tableFragment.cartFragment().refresh()
                }

            }
        }
    }

    override fun beforeTextChanged(v: TextView, text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(v: TextView, text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(v: TextView, editable: Editable) {
        val currentText = editable.toString()
        // An empty field is ignored and leaves the current numbers in place.
        if (currentText == "") {
            return
        }

        // The limit counts bytes of the text, not characters. Past 6000 bytes a toast is shown and
        // the model is left as it was.
        if (currentText.toByteArray().size > 6000) {
            ToastUtils2.show("注数过多")
            return
        }
        // Only the last character is checked, because each earlier one passed this check when it
        // was typed.
        val lastChar = currentText.substring(currentText.length - 1, currentText.length)

        // 只能输入数字, 空格, 逗号, 分号
        val c = lastChar.toCharArray()[0]

        if (('0' <= c && c <= '9') || (c == ' ' || c == ',' || c == ';')) {
            // Spaces and semicolons become commas so every separator splits the same way. For
            // example, "12 34;5" becomes "12,34,5" and splits into ["12","34","5"], with trailing
            // empty pieces dropped.
            var render = currentText.replace(" ", ",")
            render = render.replace(";", ",")

            val rawArr = render.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val rule = presenter().getRule(GameStateHolder.playId())
            val inputBase = rule.inputBase

            // When the rule has an inputBase, its first four entries plus the rule's bonus build
            // the checker. Otherwise the rule's own inputChecker filters the pieces.
            val charsetNums = if (inputBase.isNotEmpty()) {
                InputChecker.getChecker(inputBase[0], inputBase[1],
                        inputBase[2], inputBase[3],
                        rule.bonus())
                        .flite(rawArr)
            } else
                rule.inputChecker.flite(rawArr)

            // If no valid numbers remain, or the whole text is shorter than two characters (such
            // as "5"), the model's numbers and the cart are cleared instead of keeping a partial
            // entry.
            if (charsetNums.isNullOrEmpty() || render.length < 2) {
                model.clearNumbers()
                gameActivity().tableFragment.cartFragment().refresh()
                return
            }

            // The edited view belongs to a GNumberItem row. Its data takes the filtered numbers
            // and is handed to the model as the cart items.
            val holder = AdapterUtils.getHolder(v)
            val gGroupItem = holder.getItem<GNumberItem>()
            gGroupItem.data.setNumbers(charsetNums)

            model.setCartItems(gGroupItem.data)

            gameActivity().tableFragment.cartFragment().refresh()
        } else {
            // Any other last character is deleted, so the field keeps only digits and separators.
            editable.delete(editable.length - 1, editable.length)
        }
    }

    /**
     * Called through the status listener set on the main adapter in actualLazyLoad. It resets the
     * page for the current play: the global quick-select state, the model and the cart are cleared
     * before the table is rebuilt.
     */
    override fun onStatusChanged(selected: Boolean) {
        // Here the play id decides whether the shortcut row shows, while refreshShortcuts decides
        // by play type.
        when (GameStateHolder.playId()) {
            14 -> {
                binding.secondRecycler.setVisibility(View.VISIBLE)
            }
            else -> {
                binding.secondRecycler.setVisibility(View.GONE)
            }
        }
        AppGlobals.globe.setSelectedAllChoose(false)
        AppGlobals.globe.setQuickSelect(intArrayOf(0, 0))
        model.reset()
        gameActivity().tableFragment.cartFragment().clear()

        val layoutData = presenter().getRule(GameStateHolder.playId())

        // The result header goes to the top of the history list only for play type 1 and only when
        // that list already has items. Its label comes from the rule's hisTypeString.
        if (GameStateHolder.playType() == 1 && gameActivity().tableFragment.historyAdapter().itemCount > 0) {
            gameActivity().tableFragment.historyAdapter().addItemAt(0, ResultHeaderItem(layoutData.hisTypeString))
        }

        updatePlayInfo()

        gameActivity().tableFragment.refreshTable(false)
        gameActivity().tableFragment.cartFragment().refresh()

        // For the listed play ids the icon, subtitle and footer are hidden with INVISIBLE, which
        // keeps their layout space. Every other id shows them.
        when (GameStateHolder.playId()) {

            46, 50, 54, 58, 62, 74, 86, 98, 100,
            1024, 1026, 1029, 1031, 1034, 1036, 1039, 1041, 1044, 1046 -> {
                binding.iconImage.visibility = View.INVISIBLE
                binding.subtitleText.visibility = View.INVISIBLE
                binding.footerLayout.visibility = View.INVISIBLE
            }
            else -> {
                binding.iconImage.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.VISIBLE
            }
        }

        // On each result the player gets the stream URL. The live option is enabled only when
        // isLiveEnabled is 1 and the URL is non-empty. The error handler is empty, so a failed
        // fetch leaves the screen as it is.
        val disposable = model.fetchGameInfo()
                .subscribe({ queryById: QueryById ->
                    gameActivity().playerView?.setPlayUrl(model.queryById2.pullStreamUrl)
                    if (model.queryById2.isLiveEnabled == 1 && model.queryById2.pullStreamUrl.length > 0)
                        gameActivity().tableFragment.setPlayOpenEnabled(true)
                    else
                        gameActivity().tableFragment.setPlayOpenEnabled(false)


                    gameActivity().tableFragment.onLotteryInfo(model.queryById2)

                    // The seal-time dialog needs play group 3, no other call within 1000 ms as
                    // judged by GameSettings.isFastClick, and no earlier dialog. It shows the
                    // first seal window as "start~end", or an empty string when the list is empty.
                    if (GameStateHolder.playGroup() == 3 && !com.briderix.pie.ui.game.GameSettings.isFastClick(1000L) && !sealShown) {
                        sealShown = true
                        if (queryById.lotterySealTimeList.isNotEmpty()) {
                            // 唯一提示封盘
                            sealTime = "${queryById.lotterySealTimeList.get(0).startTime}~${queryById.lotterySealTimeList.get(0).endTime}"

                            DialogHelper.showSealTimeDialog(gameActivity(), sealTime)

                        } else {
                            DialogHelper.showSealTimeDialog(gameActivity(), "")
                        }
                    }
                }, {})
        RxUtils.addTo(disposable, onDestroyComposite)

        // The history list is redrawn only for play type 1, the same case in which a header may
        // have been inserted above.
        if (GameStateHolder.playType() == 1) {
            gameActivity().tableFragment.historyAdapter().notifyDataSetChanged()
        }

    }

    /**
     * Sets the title to the play's summary. It falls back to the fixed label when there is no play
     * or its summary is null or empty.
     */
    private fun updatePlayInfo() {
        val play = model.findPlay(GameStateHolder.playId())


        if (null != play && !play.summary.isNullOrEmpty()) {
            binding.titleText.text = play.summary.toString()
        } else {
            binding.titleText.text = "玩法说明"
        }
    }

    /**
     * Forwards the index only while the cart is showing; otherwise the call does nothing.
     */
    override fun setSelectedIndex(index: Int) {
        if (gameActivity().tableFragment.cartFragment().isShowing()) {
            gameActivity().tableFragment.cartFragment().selectIndex(index)
        }
    }

    override fun onNumbersChanged(numbers: List<BetNumber>) {

    }

    fun onPageChanged(position: Int) {

    }

    override fun releaseShake() {
        presenter().shaker().release()
    }


    /**
     * Wiring done on first lazy load. Main adapter clicks and status changes come to this
     * fragment, the table is built, and the cart fragment is placed in container_cart before the
     * shaker listener is set.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        adapter.setOnClickListener(this)
        adapter.setStatusListener(this)

        gameActivity().tableFragment.initTable()

        Navigator.replaceFragment(this, gameActivity().tableFragment.cartFragment(), false, R.id.container_cart)



        presenter().shaker().setListener(object : GameSectionItem.Listener {
            override fun onShake() {
                val fragment: PlayFragment? = gameActivity().tableFragment.playFragment
                // Both callbacks return early when there is no play fragment or betting is
                // disabled in it.
                if (fragment == null || !fragment.isBetEnabled()) {
                    return
                }
                randomPick()
            }

            override fun onRandomSelect(betFixed: Int, first: Int, last: Int, times: Int) {
                // With a quick select active and exactly one adapter item, that item is cast to
                // Rapid3UnitItem and cleared. The global quick-select state is reset before the
                // bet check, so it is reset even when the pick is then refused.
                if (AppGlobals.globe.getQuickSelect().sum() > 0 && adapter.itemCount == 1) {
                    val rapid3UnitItem = adapter.get(0) as Rapid3Items.Rapid3UnitItem
                    rapid3UnitItem.unselectAll()
                }

                AppGlobals.globe.setSelectedAllChoose(false)
                AppGlobals.globe.setQuickSelect(intArrayOf(0, 0))

                val fragment: PlayFragment? = gameActivity().tableFragment.playFragment
                if (fragment == null || !fragment.isBetEnabled()) {
                    return
                }
                // Resets the retry counter so fillRandomNumbers gets its full five retries for
                // this pick.
                setRetryCount(0)
                randomSelect(betFixed, first, last, times)
            }

        }, gameActivity())
    }

    /**
     * Returns the first GNumberItem, looking inside the first item when it is a group. Position 0
     * is used when it holds a number item; otherwise position 1 is cast. It returns null only for
     * an empty adapter or a first item of another type.
     */
    private fun findFirstNumberItem(): GNumberItem? {

        if (adapter.itemCount < 1) {
            return null
        }

        val item = adapter.get(0) as AdapterEntry

        if (item is GGroupItem) {
            val g = item

            return when (g.adapter.get(0)) {
                is GNumberItem -> g.adapter.get(0) as GNumberItem
                else -> g.adapter.get(1) as GNumberItem
            }

        } else if (item is GNumberItem) {
            return when (adapter.get(0)) {
                is GNumberItem -> adapter.get(0) as GNumberItem
                else -> adapter.get(1) as GNumberItem
            }
        }

        return null
    }

    /**
     * Marks every GNumberItem in the given column whose text or value equals the number, records
     * its position and adds its data to the model. All matching top-level cells are marked, but
     * inside a group only the first match is marked, and its redraw is posted to run later. While
     * isWaitingFirstAutoSelect is set, the first mark that produces a bet posts bus event 104 and
     * clears the flag.
     */
    private fun markNumber(index: Int, number: Int) {
        for (k in adapter.items.indices) {
            if (adapter.items.get(k) is GNumberItem) {
                val itemEntry = adapter.items.get(k) as GNumberItem
                if (index == itemEntry.data.column) {
                    val itemEntry1 = adapter.items.get(k) as GNumberItem
                    if (itemEntry1.data.text == number.toString() || itemEntry1.data.value == number) {
                        itemEntry1.selected = true

                        // The position recorded is the index in the main adapter list.
                        itemEntry1.data.setPosition(k)
                        model.addNumber(itemEntry1.data)

                        if (isWaitingFirstAutoSelect && getBetCount() > 0) {
                            RxBus.post(104)
                            isWaitingFirstAutoSelect = false
                        }
                    }
                }
            } else if (adapter.items.get(k) is GGroupItem) {
                val itemGGroupItem = adapter.items.get(k) as GGroupItem
                // For play 2068 the number 777, and for play 2070 the number 7 after clearing all
                // selections, select the group's special entry. Either case ends the call at once,
                // so later items are not scanned.
                if (number == 777 && GameStateHolder.playId() == 2068) {
                    val rapid3UnitItem = itemGGroupItem as Rapid3Items.Rapid3UnitItem
                    rapid3UnitItem.selectSpecial()
                    return
                } else if (number == 7 && GameStateHolder.playId() == 2070) {
                    val rapid3UnitItem = itemGGroupItem as Rapid3Items.Rapid3UnitItem
                    clearAllSelections()
                    rapid3UnitItem.selectSpecial()
                    return
                }
                for (i in itemGGroupItem.adapter.items.indices) {
                    if (itemGGroupItem.adapter.items.get(i) is GNumberItem) {
                        val itemEntry = itemGGroupItem.adapter.items.get(i) as GNumberItem
                        if (index == itemEntry.data.column) {
                            val itemEntryG = itemGGroupItem.adapter.items.get(i) as GNumberItem
                            if (itemEntryG.data.text == number.toString() || itemEntryG.data.value == number) {
                                itemEntryG.selected = true
                                // Here the position is the index inside the group's own adapter,
                                // not the main list.
                                itemEntryG.data.setPosition(i)
                                model.addNumber(itemEntryG.data)

                                // When this mark posts event 104, the loop stops before the group
                                // cell's redraw is posted.
                                if (isWaitingFirstAutoSelect && getBetCount() > 0) {
                                    RxBus.post(104)
                                    isWaitingFirstAutoSelect = false
                                    break
                                }

                                // refresh the marked cell inside the group after the current frame
                                RxUtils.post(Runnable { itemGGroupItem.adapter.notifyItemChanged(i) })
                                break
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Rebuilds per-column lists from a snapshot copy of the model's numbers for the current play
     * and returns the list for column type-1. For example, type 3 returns column 2's values, and a
     * type outside 1 to 10 returns column 0. As a side effect, mSelectOne is refilled with column
     * 0's values, or with lastRandom once per column-0 entry when lastRandom is set. A null entry
     * stops the scan and returns column 0 as gathered so far.
     */
    private fun getNumbers2(type: Int): ArrayList<Int> {
        mSelectOne.clear()
        val numbers1 = ArrayList<Int>()
        val numbers2 = ArrayList<Int>()
        val numbers3 = ArrayList<Int>()
        val numbers4 = ArrayList<Int>()
        val numbers5 = ArrayList<Int>()
        val numbers6 = ArrayList<Int>()
        val numbers7 = ArrayList<Int>()
        val numbers8 = ArrayList<Int>()
        val numbers9 = ArrayList<Int>()
        val numbers10 = ArrayList<Int>()


        for (item in CopyOnWriteArrayList(model.getNumbers(GameStateHolder.playId()))) {
            if (item == null) {
                return numbers1
            }
            when (item.column) {
                0 -> {
                    numbers1.add(item.value)
                    if (lastRandom != -1) {
                        mSelectOne.add(lastRandom)
                    } else {
                        mSelectOne.add(item.value)
                    }
                }
                1 -> numbers2.add(item.value)
                2 -> numbers3.add(item.value)
                3 -> numbers4.add(item.value)
                4 -> numbers5.add(item.value)
                5 -> numbers6.add(item.value)
                6 -> numbers7.add(item.value)
                7 -> numbers8.add(item.value)
                8 -> numbers9.add(item.value)
                9 -> numbers10.add(item.value)
            }
        }

        return when (type) {
            1 -> numbers1
            2 -> numbers2
            3 -> numbers3
            4 -> numbers4
            5 -> numbers5
            6 -> numbers6
            7 -> numbers7
            8 -> numbers8
            9 -> numbers9
            10 -> numbers10
            else -> numbers1
        }
    }


    /**
     * Runs only when the page has a number item. A first item in column -1 means this play has no
     * random pick, so a toast is shown instead. Otherwise all marks are cleared, the fill runs and
     * the whole list is redrawn.
     */
    fun randomSelect(betFixed: Int, first: Int, last: Int, times: Int) {
        val firstItem = findFirstNumberItem()
        if (firstItem != null) {
            if (firstItem.data.column == -1) {
                ToastUtils2.show("当前玩法不提供机选功能")
                return
            }
            clearAllSelections()
            fillRandomNumbers(betFixed, first, last, times)
            adapter.notifyDataSetChanged()
            gameActivity().tableFragment.cartFragment().refresh()
        }
    }


    private var isWaitingFirstAutoSelect: Boolean = false

    /**
     * Bus event 150 rebuilds the shortcut row. Event 103 resets the retry count, flags the next
     * fill as the first auto-select and triggers the shaker.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        val code = event.code
        if (code == 150) {
            refreshShortcuts()
        } else if (code == 103) {
            mCount = 0
            isWaitingFirstAutoSelect = true
            presenter().shaker().shake()
        }
    }

    fun setRetryCount(count: Int) {
        mCount = count
    }

    /**
     * Fills columns from the play's randomRule, a comma list with one entry per column. Each draw
     * uses times as its lower bound and upper as its upper bound. getNumbers2 is used to reject
     * repeats and markNumber to record each pick.
     */
    private fun fillRandomNumbers(betFixed: Int, first: Int, last: Int, times: Int) {
        // upper bound of the random range; a rule entry like "n:max" replaces it
        var upper = first
        val presenter = presenter()
        model.clearNumbers()
        lastRandom = -1

        val value = presenter.getRule(GameStateHolder.playId()).randomRule

        val itemFirst = findFirstNumberItem()
        if (itemFirst != null) {
            val d = itemFirst.data.repeatMode
            // With repeatMode -2 a plain-entry column only avoids its own values. Any other mode
            // also rejects values held in mSelectOne, that is, column 0's picks.
            val timeCalm = d != -2
            if (value == null || value == "") {
                // With no rule the model stays cleared and nothing is marked.
                return
            }

            val ruleArray = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in ruleArray.indices) {
                // An entry with "$" lists alternatives. One is chosen at random, and its index is
                // also the column that gets marked. Play 2070 always takes its count from the
                // first alternative, "n:max" gives count n with max as the new upper bound, and a
                // bare number is the count.
                if (ruleArray[i].contains("$")) {
                    val split = ruleArray[i].split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val tempLanmu = GameSectionItem.randomInt(0, split.size)

                    val itemNum: Int
                    if (GameStateHolder.playId() == 2070) {
                        itemNum = split[0].toInt()
                    } else if (split.get(tempLanmu).contains(":")) {
                        val arrayMax = split.get(tempLanmu).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        itemNum = arrayMax[0].toInt()
                        upper = arrayMax[1].toInt()
                    } else {
                        itemNum = split.get(tempLanmu).toInt()
                    }
                    for (j in 0 until itemNum) {

                        // For play 2068 draws are capped at 7 and the digit is written three
                        // times. For example, 4 becomes 444.
                        if (GameStateHolder.playId() == 2068) {
                            upper = 7
                        }
                        var r = GameSectionItem.randomInt(times, upper)

                        if (GameStateHolder.playId() == 2068) {
                            r = ("" + r + r + r).toInt()
                        }

                        // Redraws until the value is new for the chosen column.
                        while (getNumbers2(tempLanmu + 1).contains(r)) {
                            r = GameSectionItem.randomInt(times, upper)
                        }

                        markNumber(tempLanmu, r)

                        // For play 2070, drawing 7 ends this entry, since marking 7 already
                        // selected the group's special entry.
                        if (GameStateHolder.playId() == 2070 && 7 == r) {
                            break
                        }
                    }

                } else {
                    // A plain entry gives how many values column i gets. With rule "1,1,1" and a
                    // repeatMode other than -2, column 0 might draw 4. Column 1 then redraws away
                    // from 4, because getNumbers2 puts column 0's values in mSelectOne. Column 2
                    // also avoids 4 but may repeat column 1's pick.
                    val itemNum = ruleArray[i].toInt()
                    for (j in 0 until itemNum) {
                        var r = GameSectionItem.randomInt(times, upper)

                        if (timeCalm) {
                            while (getNumbers2(i + 1).contains(r) || mSelectOne.contains(r)) {
                                r = GameSectionItem.randomInt(times, upper)
                            }
                        } else {
                            while (getNumbers2(i + 1).contains(r)) {
                                r = GameSectionItem.randomInt(times, upper)
                            }
                        }

                        // For play 2073, column 0 keeps the single digit in lastRandom and marks
                        // the digit doubled. For example, 5 is marked as 55, and later columns
                        // then avoid 5 through mSelectOne.
                        if (GameStateHolder.playId() == 2073 && i == 0) {
                            lastRandom = r
                            r = ("" + r + r).toInt()
                        }
                        markNumber(i, r)
                    }
                }
            }

            // A fill that produced no bet is cleared and repeated, at most five times per counter
            // reset. The retry passes the current upper bound as its starting bound.
            if (getBetCount() == 0) {
                if (mCount < 5) {
                    mCount++
                    clearAllSelections()
                    fillRandomNumbers(betFixed, upper, last, times)
                }
            }
            // The waiting flag is dropped when a fill ends, whether or not markNumber already
            // cleared it.
            if (isWaitingFirstAutoSelect) {
                isWaitingFirstAutoSelect = false
            }
        }
    }


    /**
     * Clears the marks first. Plays 7001 and 7003 use their own fills and every other play goes to
     * the shaker; the cart is refreshed in all cases.
     */
    private fun randomPick() {
        clearAllSelections()
        when (GameStateHolder.playId()) {
            7001 -> fillNormalRandom()
            7003 -> fillPairRandom()
            // the other plays pick as the shake button does
            else -> presenter().shaker().shake()
        }
        gameActivity().tableFragment.cartFragment().refresh()
    }

    /**
     * Column-0 picks. getNumbers2 overwrites this list, while fillNormalRandom and fillPairRandom
     * use it to track their own draws.
     */
    private val mSelectOne = mutableListOf<Int>()
    private val mSelectTwo = mutableListOf<Int>()
    private val mSelectThree = mutableListOf<Int>()

    /**
     * Loops until six different values from GameUtils.randomInt(1, 33) are marked in column 0. It
     * then marks one value from randomInt(1, 16) in column 2.
     */
    private fun fillNormalRandom() {
        val itemCount = 6
        mSelectOne.clear()
        mSelectThree.clear()
        while (mSelectOne.size < itemCount) {
            val random = GameUtils.randomInt(1, 33)
            if (!mSelectOne.contains(random)) {
                mSelectOne.add(random)
                markNumber(0, random)
            }
        }
        val randomSingle = GameUtils.randomInt(1, 16)
        mSelectThree.add(randomSingle)
        markNumber(2, randomSingle)
    }

    /**
     * Keeps drawing until getBetCount reports at least one bet. Each pass, when the two draws
     * differ, adds random1 to column 0 and random2 to column 1, provided neither value is already
     * in that column's list and the list holds fewer than three. Column 2 gets one value on the
     * first pass only.
     */
    private fun fillPairRandom() {
        mSelectOne.clear()
        mSelectTwo.clear()
        mSelectThree.clear()
        while (getBetCount() < 1) {

            val random1 = GameUtils.randomInt(1, 33)
            val random2 = GameUtils.randomInt(1, 33)
            val randomSingle = GameUtils.randomInt(1, 16)
            if (random1 != random2) {
                if (!mSelectOne.contains(random1) && !mSelectOne.contains(random2)) {
                    if (mSelectOne.size < 3) {
                        mSelectOne.add(random1)
                        markNumber(0, random1)
                    }
                }
                if (!mSelectTwo.contains(random2) && !mSelectTwo.contains(random1)) {
                    if (mSelectTwo.size < 3) {
                        mSelectTwo.add(random2)
                        markNumber(1, random2)
                    }
                }
            }
            if (mSelectThree.isEmpty()) {
                mSelectThree.add(randomSingle)
                markNumber(2, randomSingle)
            }
        }
    }

    /**
     * Unselects every marked cell, top-level and inside groups, then clears the model's numbers.
     * It redraws only the cells it changed plus top-level cells in column -1. The flags in
     * mSelected and the shortcut row are left as they are.
     */
    override fun clearAllSelections() {
        for (k in adapter.items.indices) {
            if (adapter.items.get(k) is GNumberItem) {
                if ((adapter.items.get(k) as GNumberItem).selected) {
                    (adapter.items.get(k) as GNumberItem).selected = false
                    adapter.notifyItemChanged(k)
                } else {
                    if ((adapter.items.get(k) as GNumberItem).data.column == -1) {
                        adapter.notifyItemChanged(k)
                    }
                }
            } else if (adapter.items.get(k) is GGroupItem) {
                val itemEntry = adapter.items.get(k) as GGroupItem
                for (i in itemEntry.adapter.items.indices) {
                    if (itemEntry.adapter.items.get(i) is GNumberItem) {
                        if ((itemEntry.adapter.items.get(i) as GNumberItem).selected) {
                            (itemEntry.adapter.items.get(i) as GNumberItem).selected = false
                            itemEntry.adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
        model.clearNumbers()
    }

    companion object {

        /**
         * Static factory for Java callers; it takes no arguments.
         */
        @JvmStatic
        fun newInstance(): BetAFragment {
            return BetAFragment()
        }
    }
}
