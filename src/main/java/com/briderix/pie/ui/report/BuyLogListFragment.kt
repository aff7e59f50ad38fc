/*
 * Shows a paged, sortable list of the signed-in user's orders for one date window, with a profit
 * total, neighbouring-day totals and a summary block above it. tabType picks one of three loaders
 * (0: history or team orders, 1: chase orders, 2: cancel orders), and each loader also decides
 * which item class fills the adapter. The date window lives in ReportViewModel as startDay
 * (00:00:00) and chooseDay (23:59:59), with isRange telling a single day from a span. Every user
 * action (sort box, lottery popup, date arrows, date picker, pull, scroll to end) resets or
 * advances pageNo and then calls loadData. The inherited lock, pageNo and totalPages fields keep
 * at most one page request in flight at a time.
 */
package com.briderix.pie.ui.report

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.domain.enties.ShareEarn
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.BaseRefreshListBinding
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.report.item.CancelOrderItem
import com.briderix.pie.ui.report.item.ChaseOrderItem
import com.briderix.pie.ui.report.item.HistoryOrderItem
import com.briderix.pie.ui.report.item.BuyReportItem
import com.briderix.pie.ui.report.model.AccountChangeListener
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.team.pojo.TeamGameDetail
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder
import com.briderix.pie.ui.universal.RecyclerViewFragment
import com.briderix.pie.utils.tools.animRotate
import com.briderix.arch.common.toast.toast
import java.io.IOException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class BuyLogListFragment : RecyclerViewFragment() {
    /**
     * Holds the shared date state (today, startDay, chooseDay, defaultStart, isRange, needReload,
     * isInitialized) and issues every network call made here, so any change to those fields
     * changes what the next load asks for.
     */
    private val viewModel: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)
    private lateinit var binding: BaseRefreshListBinding
    private lateinit var myActivity: BaseActivity
    /**
     * Sent with every order query. It falls back to 0 when the global value is not an Int, changes
     * when the user picks a lottery in the popup, and the global is set back to 0 in onDestroy.
     */
    private var gameId = 0
    /**
     * Stays -1 only if no arguments bundle exists. Values 0, 1 and 2 select the loader, the item
     * class read in onClick and the stat field shown in updateDayStats; any other value loads
     * nothing.
     */
    private var tabType = -1
    /**
     * Comes from the "02" argument and is sent as the status filter. loadHistoryOrders and
     * loadTeamOrders rewrite a value of 2 to 5 and keep it, so later empty messages and summary
     * modes see 5.
     */
    private var lotteryStatus = -1
    /**
     * sortType is 2 when the clicked sort box is checked and 1 otherwise; sortField records which
     * box was clicked (box2 → 1, box3 → 2, box4 → 3), and the default of 3 matches box4.
     */
    private var sortType: Int = 1
    private var sortField: Int = 3
    /**
     * When non-null, tab 0 queries team orders for its userId instead of the user's own history,
     * and its startTime/endTime are used unless loadData is called with 1.
     */
    private var teamParameter: TeamGameDetail.TeamGameDetailParameter? = null
    /**
     * Bound to the emptyState views in onCreateView. Loaders call bindSummary with response data
     * and setSummaryMode on failure, and resetProfitLabels calls resetSummary on logout.
     */
    private lateinit var buyLogSummary: BuyLogSummaryBinder

    /**
     * Becomes true at the end of the first actualLazyLoad. Event 107 and setUserVisibleHint only
     * reload once it is true, so nothing reloads before the view has been set up.
     */
    var isLoaded = false
        private set
    /**
     * Set by startRefresh so the next successful non-empty page does not jump to the top, which
     * keeps the position during load-more. It is cleared again right after that page is applied.
     */
    private var refreshing = false
    /**
     * Per-day totals that loadOrderDateStatis appends to and only resetProfitLabels clears.
     * updateDayStats matches entries by statTime and uses the first match, and the list is also
     * passed to the date picker.
     */
    val dateStats = ArrayList<OrderDateStatis>()
    /**
     * Stays empty until queryAllLottery succeeds; tapping box1 does nothing while it is empty.
     */
    private var lotteryList = emptyList<QueryAllLottery>()

    companion object {

        // Packs the three values under keys "01", "02" and "03"; onCreate reads them back under
        // the same keys, and unSettlement becomes lotteryStatus.
        @JvmStatic
        fun newInstance(
            tabType: Int,
            unSettlement: Int,
            teamGameDetailParameter: TeamGameDetail.TeamGameDetailParameter?
        ) =
            BuyLogListFragment()
                .apply {
                    val args = Bundle()
                    args.putInt("01", tabType)
                    args.putInt("02", unSettlement)
                    args.putParcelable("03", teamGameDetailParameter)
                    arguments = args
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The global may hold a non-Int value, so the type check guards the cast and falls back to
        // 0 instead of throwing.
        gameId = if (AppGlobals.globe.gameId is Int) AppGlobals.globe.gameId as Int else 0
        // The host must be a BaseActivity; the cast throws otherwise. Every loader relies on its
        // showLoading/dismissLoading.
        myActivity = activity as BaseActivity

        // With no bundle the defaults stay (-1, -1, null). With a bundle missing a key, getInt
        // yields 0 for that key.
        arguments?.run {
            tabType = getInt("01")
            lotteryStatus = getInt("02")
            teamParameter = getParcelable("03")
        }
    }

    /**
     * Registers this fragment as click listener for the date and sort controls and as pull
     * listener, then inflates fragment_buy_log_list through the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_buy_log_list, container)
        binding.swipeLoading.layoutTodayDate.setOnClickListener(this)
        binding.swipeLoading.layoutPreDate.setOnClickListener(this)
        binding.swipeLoading.layoutNextDate.setOnClickListener(this)

        // The arrow starts unrotated; opening the lottery popup turns it to 180 and the popup's
        // onDismiss turns it back to 0.
        binding.errorState.arrow.animRotate(0f)
        binding.errorState.box1.setOnClickListener(this)
        binding.errorState.box2.setOnClickListener(this)
        binding.errorState.box3.setOnClickListener(this)
        binding.errorState.box4.setOnClickListener(this)

        binding.refreshLayout.setOnPullListener(this)
        val divider = DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).linear().build()
        binding.recyclerView.addItemDecoration(divider)

        val layoutManager = LinearLayoutManager(myActivity)
        binding.recyclerView.layoutManager = layoutManager
        // Asks for the next page only when no request is in flight and more pages exist. For
        // example, pageNo 2 of totalPages 3 requests page 3, while pageNo 3 of 3 requests nothing.
        // lock is set before the request and cleared in every loader callback, so fast scrolling
        // cannot send the same page twice.
        val endlessScrollListener = EndlessScrollListener(layoutManager) { _, _ ->
            if (!lock && pageNo < totalPages) {
                lock = true
                com.load.more.adapter.footer.helper.LoadMoreHelper.showLoading(adapter)
                pageNo = pageNo + 1
                // startRefresh marks refreshing, so the appended page keeps the scroll position;
                // it also hides the footer just shown as soon as the request is sent.
                startRefresh()
            }
        }
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        binding.recyclerView.adapter = adapter
        adapter.setOnClickListener(this)

        // The summary binder needs the emptyState views, so it can only be built once the binding
        // exists.
        buyLogSummary = BuyLogSummaryBinder(binding.emptyState, this)
        if (tabType == 2) {
            binding.swipeLoading.txt01.text = ""
            binding.swipeLoading.txt02.text = ""
            binding.swipeLoading.txt03.text = ""
        } else {
            binding.swipeLoading.txt01.text = ""
            binding.swipeLoading.txt02.text = ""
            binding.swipeLoading.txt03.text = ""
        }
        // The label starts with the name for the current gameId, and the popup overwrites it when
        // a lottery is picked.
        binding.errorState.box1.text = GameConfig.getLotteryName(gameId)
        // The date, sort header and totals above the list are taller than a small screen: the page scrolls.
        return NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.getRoot()) }
    }

    /**
     * v is force-unwrapped, so a null view throws. Every branch that reloads first empties the
     * list, because some loaders append rather than replace.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Opens the lottery chooser anchored to box1. Picking an entry changes gameId and the
            // label, empties the list and reloads page 1 with the new lottery.
            R.id.box1 -> {
                if (lotteryList.isEmpty()) return
                binding.errorState.arrow.animRotate(180f)
                val popupWindow = LotteryPopup(
                    myActivity, lotteryList, gameId,
                    object : AccountChangeListener {
                        override fun onItemClick(view: View) {
                            val holder = AdapterUtils.getHolder(view)
                            val item = holder.getItem<LotteryPopup.LotteryItem>()
                            binding.errorState.box1.text = item.ids.lotteryName
                            gameId = item.ids.id
                            // Resetting pageNo to 1 here matters: loaders replace or append based
                            // on the page number the server returns, and the chase and cancel
                            // loaders always append.
                            clearAndReload()
                            loadData(1)
                        }

                        override fun onDismiss() {
                            binding.errorState.arrow.animRotate(0f)
                        }

                    }
                ).setPopupGravity(80).setOutsideTouchable(true)
                popupWindow.showPopupWindow(binding.errorState.box1)
            }
            // The three sort boxes share one pattern: the box's checked state picks the direction
            // and the box itself picks the field. For example, checking box3 sends sortType 2 with
            // sortField 2, and unchecking it sends 1 with 2.
            R.id.box2 -> {
                sortType = if (binding.errorState.box2.isChecked) 2 else 1
                sortField = 1
                clearAndReload()
                loadData(1)
            }
            R.id.box3 -> {
                sortType = if (binding.errorState.box3.isChecked) 2 else 1
                sortField = 2
                clearAndReload()
                loadData(1)
            }
            R.id.box4 -> {
                sortType = if (binding.errorState.box4.isChecked) 2 else 1
                sortField = 3
                clearAndReload()
                loadData(1)
            }
            // Opens the detail for a tapped row, sending logged-out users to login first. The
            // holder's item must be of the class the active loader put into the adapter, so this
            // branch mirrors the tabType and teamParameter choice made in loadData.
            R.id.item_today_order -> {
                if (!LoginChecker.isLoggedIn()) {
                    jumpToLogin()
                    return
                }
                val holder = AdapterUtils.getHolder(v)
                when (tabType) {
                    0 -> {
                        // Team rows were built as BuyReportItem by loadTeamOrders; own history
                        // rows were built as HistoryOrderItem by loadHistoryOrders.
                        if (teamParameter != null && teamParameter!!.userId!! != null) {
                            val item = holder.getItem<BuyReportItem>()
                            // orderType 0 or 2 opens the plain bet detail and 1 opens the chase
                            // bet detail; any other value leaves the tap without effect.
                            when (item.record.orderType) {
                                0, 2 -> Navigator.toBetDetail(this, item.record.id)
                                1 -> Navigator.toChaseBetDetail(this, item.record.id)
                            }
                        } else {
                            val item = holder.getItem<HistoryOrderItem>()
                            when (item.getRecord().orderType) {
                                0, 2 -> Navigator.toBetDetail(this, item.getRecord().id)
                                1 -> Navigator.toChaseBetDetail(this, item.getRecord().id)
                            }
                        }

                    }
                    // Chase rows open the chase detail, and cancel rows always open the plain bet
                    // detail whatever their order type.
                    1 -> {
                        val item = holder.getItem<ChaseOrderItem>()
                        Navigator.toChaseDetail(this, item.getRecord().id)
                    }
                    2 -> {
                        val item = holder.getItem<CancelOrderItem>()
                        Navigator.toBetDetail(this, item.getRecord().id)
                    }
                }
            }
            R.id.layoutTodayDate -> {
                // The picker's answer comes back through onActivityResult when
                // LoginChecker.isDateResult matches.
                Navigator.openDatePicker(this, tabType, dateStats)
            }
            // Moves the window one day later. In single-day mode the whole day moves: a window on
            // the 10th becomes 00:00:00 to 23:59:59 on the 11th. In range mode only the end moves,
            // so the span grows by one day.
            R.id.abs -> {
                if (viewModel.isRange) {
                    viewModel.chooseDay = viewModel.chooseDay.plusDays(1)
                } else {
                    viewModel.chooseDay = viewModel.chooseDay.plusDays(1).withHour(23).withMinute(59).withSecond(59)
                    viewModel.startDay = viewModel.chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateAndReload()
            }
            // Moves one day earlier. In range mode only startDay moves back, widening the span; in
            // single-day mode both ends move to the previous day.
            R.id.acc -> {
                if (viewModel.isRange) {
                    viewModel.startDay = viewModel.startDay.plusDays(-1)
                } else {
                    viewModel.chooseDay = viewModel.chooseDay.plusDays(-1).withHour(23).withMinute(59).withSecond(59)
                    viewModel.startDay = viewModel.chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateAndReload()
            }
        }
    }

    /**
     * Refreshes today, rewrites the date label, recomputes which arrows may be used, redraws the
     * neighbouring-day totals and then reloads page 1. The next arrow hides when chooseDay formats
     * to the same date as today; the previous arrow hides when startDay formats to the same date
     * as defaultStart. Both checks compare formatted strings, not the LocalDateTime values.
     */
    fun updateDateAndReload() {
        viewModel.today = LocalDateTime.now()
        if (viewModel.isRange) {
            binding.swipeLoading.txtDate.text =
                "${DateUtils.formatDate(DateUtils.toDate(viewModel.startDay).time)}-${DateUtils.formatDate(
                    DateUtils.toDate(viewModel.chooseDay).time
                )}"
        } else {
            binding.swipeLoading.txtDate.text = DateUtils.formatDate(DateUtils.toDate(viewModel.chooseDay).time)
        }
        setNextDateVisible(
            DateUtils.formatDate(DateUtils.toDate(viewModel.today).time) != DateUtils.formatDate(
                DateUtils.toDate(viewModel.chooseDay).time
            )
        )
        setPreDateVisible(
            DateUtils.formatDate(DateUtils.toDate(viewModel.startDay).time) != DateUtils.formatDate(
                DateUtils.toDate(viewModel.defaultStart).time
            )
        )
        updateDayStats()
        clearAndReload()
        loadData(1)
    }

    /**
     * Does the same label and arrow work as updateDateAndReload but changes no data and sends no
     * request; actualLazyLoad uses it when the view model already holds a window.
     */
    private fun updateDateLabels() {
        setNextDateVisible(
            DateUtils.formatDate(DateUtils.toDate(viewModel.today).time) != DateUtils.formatDate(
                DateUtils.toDate(viewModel.chooseDay).time
            )
        )
        setPreDateVisible(
            DateUtils.formatDate(DateUtils.toDate(viewModel.startDay).time) != DateUtils.formatDate(
                DateUtils.toDate(viewModel.defaultStart).time
            )
        )
        if (viewModel.isRange) {
            binding.swipeLoading.txtDate.text =
                "${DateUtils.formatDate(DateUtils.toDate(viewModel.startDay).time)}-${DateUtils.formatDate(
                    DateUtils.toDate(viewModel.chooseDay).time
                )}"
        } else {
            binding.swipeLoading.txtDate.text = DateUtils.formatDate(DateUtils.toDate(viewModel.chooseDay).time)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's space so the date row does not shift. Clearing
     * isClickable stops taps on the hidden view.
     */
    private fun setNextDateVisible(visible: Boolean) {
        if (visible) {
            binding.swipeLoading.layoutNextDate.visibility = View.VISIBLE
            binding.swipeLoading.layoutNextDate.isClickable = true
        } else {
            binding.swipeLoading.layoutNextDate.visibility = View.INVISIBLE
            binding.swipeLoading.layoutNextDate.isClickable = false
        }
    }

    /**
     * Same rule as setNextDateVisible, applied to the previous-day control.
     */
    private fun setPreDateVisible(visible: Boolean) {
        if (visible) {
            binding.swipeLoading.layoutPreDate.visibility = View.VISIBLE
            binding.swipeLoading.layoutPreDate.isClickable = true
        } else {
            binding.swipeLoading.layoutPreDate.visibility = View.INVISIBLE
            binding.swipeLoading.layoutPreDate.isClickable = false
        }
    }

    /**
     * Sets up the date window, checks login and starts the first loads. If the view model is
     * already initialized, a collapsed window (chooseDay equal to startDay, as onDestroy leaves
     * it) is reset to today and the labels are redrawn. Otherwise today becomes the window and
     * defaultStart is set 30 days before it.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        if (viewModel.isInitialized) {
            if (viewModel.chooseDay == viewModel.startDay) {
                viewModel.chooseDay = viewModel.today.withHour(23).withMinute(59).withSecond(59)
                viewModel.startDay = viewModel.today.withHour(0).withMinute(0).withSecond(0)
            }
            updateDateLabels()
        } else {
            binding.swipeLoading.txtDate.text = DateUtils.formatDate(DateUtils.toDate(viewModel.today).time)
            viewModel.chooseDay = viewModel.today.withHour(23).withMinute(59).withSecond(59)
            viewModel.startDay = viewModel.today.withHour(0).withMinute(0).withSecond(0)
            // Sets the lower limit for the previous arrow. With startDay on the 31st at 00:00:00,
            // defaultStart falls on the 1st, and the arrow hides once startDay reaches that date.
            viewModel.defaultStart = viewModel.startDay.plusDays(-30)
            setNextDateVisible(false)
        }
        // Each lazy load starts from the first page, whatever page was reached before.
        pageNo = 1
        if (!LoginChecker.isLoggedIn()) {
            binding.header.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            showLoginPrompt(binding.titleText)
        } else {
            binding.header.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE

            // Tab 0 reloads on every lazy load. The other tabs reload only when needReload was
            // raised elsewhere, and the flag is cleared so the next lazy load skips the request.
            if (tabType == 0 || viewModel.needReload) {
                loadData()
                viewModel.needReload = false
            }
            // Day stats are fetched on every logged-in lazy load and appended to dateStats.
            loadOrderDateStatis()
        }
        isLoaded = true
    }

    /**
     * Handles bus events by code. 107 reloads page 1 and day stats, but only after the first lazy
     * load and while logged in. 108 shows the login prompt and zeroes every total when logged out.
     * 128 rebuilds the window labels and reloads. 1006 calls ToastUtils2.show when the event's
     * user id belongs to the current user.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            107 -> {
                if (LoginChecker.isLoggedIn() && isLoaded) {
                    binding.header.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                    loadData(1)
                    loadOrderDateStatis()
                }

            }
            108 -> {
                if (!LoginChecker.isLoggedIn()) {
                    binding.header.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    showLoginPrompt(binding.titleText)
                    resetProfitLabels()
                }
            }
            128 -> updateDateAndReload()
            1006 -> {
                // The casts assume a 1006 event always carries an MqttResponse; any other payload
                // type throws here. A null body.data is tolerated by the check below.
                val data = (event.data as MqttResponse<*>).body.data as Cmd1002?
                if (data != null && LoginChecker.isCurrentUser(data.userId.toLong())) ToastUtils2.show("")
            }
            else -> {
            }
        }
    }

    /**
     * Empties the list, then styles the prompt text by character position. Characters 0 to 15 are
     * black at 1.5 times size, 16 to 20 are gray at 0.7, and 20 to 24 are red, normal size and
     * clickable. Tapping that last run opens AuthActivity with extra "01" set to 1. The indices
     * are tied to this exact text: a shorter string makes setSpan throw IndexOutOfBoundsException.
     */
    private fun showLoginPrompt(textView: TextView) {
        clearAndReload()
        textView.text = SpannableString("\u60a8\u8fd8\u6ca1\u6709\u767b\u5f55,\u65e0\u6cd5\u67e5\u770b\u62a5\u8868\u6570\u636e\n\u662f\u5426\u7acb\u5373\u524d\u5f80\u767b\u5f55").apply {
            setSpan(RelativeSizeSpan(1.5f), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(0.7f), 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1f), 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(myActivity, AuthActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putInt("01", 1)
                    })
                    startActivity(intent)
                }

            }, 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // activity is force-unwrapped, so calling this while detached throws.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.black)), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.index_gray_text)), 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.red)), 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only resets to page 1 and empties the adapter; it sends no request, so every caller that
     * wants fresh data follows it with loadData.
     */
    private fun clearAndReload() {
        pageNo = 1
        adapter.clear()
    }

    /**
     * Shows either the login prompt or the list area, and when logged in starts a loading
     * indicator, refreshes the lottery list and calls one loader chosen by tabType and
     * teamParameter. The integer argument reaches only loadTeamOrders: 1 means use the view
     * model's window, and the default 0 means use teamParameter's own times. Each loader dismisses
     * the indicator in both its success and error callbacks.
     */
    private fun loadData(integer: Int? = 0) {
        if (!LoginChecker.isLoggedIn()) {
            binding.header.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            showLoginPrompt(binding.titleText)
        } else {
            binding.header.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            myActivity.showLoading()
            loadLotteryList()
            when (tabType) {
                0 -> {
                    if (teamParameter != null) {
                        loadTeamOrders(integer)
                    } else {
                        loadHistoryOrders()
                    }
                }
                1 -> loadChaseOrders()
                2 -> loadCancelOrders()
            }
        }
    }

    /**
     * A response code of 1 counts as success, and only then is non-null data appended and the
     * neighbouring totals redrawn. Errors are toasted. The loading indicator is dismissed on both
     * paths, and the subscription is disposed with onDestroyComposite.
     */
    private fun loadOrderDateStatis() {
        myActivity.showLoading()
        RxUtils.addTo(viewModel.getOrderDateStatis().subscribe({
            if (it.code() == 1) {
                val data = it.body.data
                if (data != null) {
                    dateStats.addAll(data)
                    updateDayStats()
                }
            }
            myActivity.dismissLoading()
        }, {
            it.toast()
            myActivity.dismissLoading()
        }), onDestroyComposite)
    }

    /**
     * Returns all three totals to gray "0.00", forgets the day stats and resets the summary, so
     * nothing from the previous user stays on screen.
     */
    private fun resetProfitLabels() {
        binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
        binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
        binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
        binding.swipeLoading.txtNextDataProfit.text = "0.00"
        binding.swipeLoading.txtPreDataProfit.text = "0.00"
        binding.swipeLoading.txtProfit.text = "0.00"
        dateStats.clear()
        buyLogSummary.resetSummary()
    }

    // Shows the stats of the day after chooseDay and of the day before startDay
    private fun updateDayStats() {
        // Builds the lookup keys as short dates. For example, chooseDay on the 10th at 23:59:59
        // gives the 11th as the next-day key, and startDay on the 5th gives the 4th as the
        // previous-day key. Each key must match OrderDateStatis.statTime exactly.
        val today = DateUtils.formatShortDate(
            DateUtils.toDate(viewModel.chooseDay.plusDays(1).withHour(0).withMinute(0).withSecond(0)).time
        )
        val preDay = DateUtils.formatShortDate(
            DateUtils.toDate(viewModel.startDay.plusDays(-1).withHour(0).withMinute(0).withSecond(0)).time
        )
        var hasToday = false
        for (stat in dateStats) {
            if (today != stat.statTime) continue
            // The shown amount depends on the tab: todayProfitAmount for 0, todayChaseProfitAmount
            // for 1 and todayCancelMoney for 2. Positive is colored Red, zero mine_action_desc and
            // negative mine_action_security_desc; a NaN matches no branch and keeps the old color.
            when (tabType) {
                0 -> {

                    when {
                        stat.todayProfitAmount > 0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                        }
                        stat.todayProfitAmount == 0.0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                        }
                        stat.todayProfitAmount < 0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                        }
                    }
                    binding.swipeLoading.txtNextDataProfit.text = AmountFormatter.format(stat.todayProfitAmount)
                }
                1 -> {
                    when {
                        stat.todayChaseProfitAmount > 0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                        }
                        stat.todayChaseProfitAmount == 0.0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                        }
                        stat.todayChaseProfitAmount < 0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                        }
                    }
                    binding.swipeLoading.txtNextDataProfit.text = AmountFormatter.format(stat.todayChaseProfitAmount)
                }
                2 -> {

                    when {
                        stat.todayCancelMoney > 0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                        }
                        stat.todayCancelMoney == 0.0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                        }
                        stat.todayCancelMoney < 0 -> {
                            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                        }
                    }
                    binding.swipeLoading.txtNextDataProfit.text = AmountFormatter.format(stat.todayCancelMoney)
                }
            }
            // Stops at the first match, so if dateStats holds more than one entry for a day, the
            // earliest appended one is used.
            hasToday = true
            break
        }
        var hasPreDay = false
        for (stat in dateStats) {
            if (preDay != stat.statTime) continue
            when (tabType) {
                0 -> {

                    when {
                        stat.todayProfitAmount > 0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                        }
                        stat.todayProfitAmount == 0.0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                        }
                        stat.todayProfitAmount < 0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                        }
                    }
                    binding.swipeLoading.txtPreDataProfit.text = AmountFormatter.format(stat.todayProfitAmount)
                }
                1 -> {
                    when {
                        stat.todayChaseProfitAmount > 0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                        }
                        stat.todayChaseProfitAmount == 0.0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                        }
                        stat.todayChaseProfitAmount < 0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                        }
                    }
                    binding.swipeLoading.txtPreDataProfit.text = AmountFormatter.format(stat.todayChaseProfitAmount)
                }
                2 -> {

                    when {
                        stat.todayCancelMoney > 0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                        }
                        stat.todayCancelMoney == 0.0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                        }
                        stat.todayCancelMoney < 0 -> {
                            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                        }
                    }
                    binding.swipeLoading.txtPreDataProfit.text = AmountFormatter.format(stat.todayCancelMoney)
                }
            }
            hasPreDay = true
            break
        }

        // When no stat matched, the label is reset to gray "0.00" instead of keeping a value from
        // an earlier window.
        if (!hasPreDay) {
            binding.swipeLoading.txtPreDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
            binding.swipeLoading.txtPreDataProfit.text = "0.00"
        }
        if (!hasToday) {
            binding.swipeLoading.txtNextDataProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
            binding.swipeLoading.txtNextDataProfit.text = "0.00"
        }
    }

    /**
     * A true status stores the list with a force-unwrap of the data; a false status shows the
     * server message; errors are toasted. It runs on every loadData, so the popup sees the latest
     * list.
     */
    private fun loadLotteryList() {
        RxUtils.addTo(viewModel.queryAllLottery()
            .subscribe({ if (it.status()) lotteryList = it.body.data!! else ToastUtils2.show(it.message()) }, { it.toast() }),
            onDestroyComposite)
    }

    /**
     * Requests one page of the user's own orders for the current window, lottery, status and sort,
     * then fills the list, the profit total and the summary. A status of 2 is sent as 5 and the
     * field keeps 5 from then on.
     */
    private fun loadHistoryOrders() {
        if (lotteryStatus == 2) lotteryStatus = 5
        RxUtils.addTo(viewModel.getHistoryOrders(viewModel.chooseDay, viewModel.startDay, gameId, lotteryStatus, pageNo, sortType, sortField)
            .subscribe({
                if (it.status()) {
                    if (it.body.data is HistoryOrders && it.body.data != null) {
                        val data = it.body.data!!
                        val pageRecords = data.pageRecords
                        if (pageRecords != null && !pageRecords.records.isNullOrEmpty()) {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.root.visibility = View.GONE
                            // The page number and page count come from the server response, so the
                            // next load-more asks for one more than the page the server returned.
                            totalPages = pageRecords.totalPage
                            pageNo = pageRecords.pageNo
                            val items = ArrayList<HistoryOrderItem>()
                            for (record in pageRecords.records!!) {
                                items.add(HistoryOrderItem(record))
                            }
                            // Page 1 replaces the adapter contents and later pages append. With
                            // pageNo 1, scrolling to the top also applies unless a pull or
                            // load-more set refreshing.
                            if (pageNo == 1) adapter.setItems(items) else adapter.addAll(items.toList())
                            if (adapter.itemCount > 0 && !refreshing) binding.recyclerView.scrollToPosition(0)
                            refreshing = false
                            when {
                                data.profitAmount > 0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                                data.profitAmount == 0.0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                                else ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                            }
                            // A zero total is written as the literal "0.00" rather than passed
                            // through AmountFormatter.
                            if (data.profitAmount == 0.0) {
                                binding.swipeLoading.txtProfit.text = "0.00"
                            } else {
                                binding.swipeLoading.txtProfit.text = AmountFormatter.format(data.profitAmount)
                            }
                        } else {
                            // An empty page shows the date-stamped empty message for history and
                            // zeroes the total; the summary is still bound from the response data.
                            showEmptyView(1)
                            binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                            binding.swipeLoading.txtProfit.text = "0.00"
                        }
                        buyLogSummary.bindSummary(data)
                    }
                } else {
                    // A false status shows the empty view and puts the summary into the mode for
                    // the current lotteryStatus instead of binding data.
                    showEmptyView(1)
                    buyLogSummary.setSummaryMode(lotteryStatus)
                }
                // lock is cleared on every path so the next scroll-to-end or pull can request
                // again.
                lock = false
                myActivity.dismissLoading()
            }, {
                it.toast()
                lock = false
                buyLogSummary.setSummaryMode(lotteryStatus)
                myActivity.dismissLoading()
            }), onDestroyComposite)
    }

    /**
     * Same flow as loadHistoryOrders but for a team member's orders, built as BuyReportItem. With
     * value 1 the times come from the view model's window formatted by DateUtils.formatDate;
     * otherwise teamParameter's startTime and endTime are used. A null teamParameter, time or
     * userId throws here.
     */
    private fun loadTeamOrders(value: Int?) {
        if (lotteryStatus == 2) lotteryStatus = 5
        val startTime = if (value == 1) DateUtils.formatDate(DateUtils.toDate(viewModel.startDay).time) else teamParameter?.startTime!!
        val endTime = if (value == 1) DateUtils.formatDate(DateUtils.toDate(viewModel.chooseDay).time) else teamParameter?.endTime!!
        val userId = teamParameter!!.userId!!
        // gameId is sent as a string for this query, unlike the other loaders.
        RxUtils.addTo(viewModel.getHistoryOrdersTeam(startTime, endTime, userId, gameId.toString(), lotteryStatus, pageNo, sortType, sortField)
            .subscribe({
                if (it.status()) {
                    if (it.body.data is TeamQueryPageOrder && it.body.data != null) {
                        val data = it.body.data!!
                        val pageRecords = data.pageRecords
                        if (pageRecords != null && !pageRecords.records.isNullOrEmpty()) {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.root.visibility = View.GONE
                            totalPages = pageRecords.totalPage
                            pageNo = pageRecords.pageNo
                            val items = ArrayList<BuyReportItem>()
                            for (record in pageRecords.records!!) {
                                items.add(BuyReportItem(record))
                            }
                            if (pageNo == 1) adapter.setItems(items) else adapter.addAll(items.toList())
                            if (adapter.itemCount > 0 && !refreshing) binding.recyclerView.scrollToPosition(0)
                            refreshing = false
                            when {
                                data.profitAmount > 0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                                data.profitAmount == 0.0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                                else ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                            }
                            if (data.profitAmount == 0.0) {
                                binding.swipeLoading.txtProfit.text = "0.00"
                            } else {
                                binding.swipeLoading.txtProfit.text = AmountFormatter.format(data.profitAmount)
                            }
                        } else {
                            showEmptyView(1)
                            binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                            binding.swipeLoading.txtProfit.text = "0.00"
                        }
                        buyLogSummary.bindSummary(data)

                    }
                } else {
                    showEmptyView(1)
                    buyLogSummary.setSummaryMode(lotteryStatus)
                }
                lock = false
                myActivity.dismissLoading()
            }, {
                it.toast()
                lock = false
                buyLogSummary.setSummaryMode(lotteryStatus)
                myActivity.dismissLoading()
            }), onDestroyComposite)
    }

    /**
     * Requests chase orders, whose page sits in pageOrders instead of pageRecords. Items are
     * always appended, so page 1 shows only fresh rows when clearAndReload emptied the adapter
     * first.
     */
    private fun loadChaseOrders() {
        RxUtils.addTo(viewModel.getChaseOrderList(viewModel.chooseDay, viewModel.startDay, gameId, lotteryStatus, pageNo, sortType, sortField)
            .subscribe({
                if (it.status()) {
                    if (it.body.data is ChaseOrderList && it.body.data != null) {
                        val data = it.body.data!!
                        val pageOrders = data.pageOrders
                        if (pageOrders != null && !pageOrders.records.isNullOrEmpty()) {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.root.visibility = View.GONE
                            totalPages = pageOrders.totalPage
                            pageNo = pageOrders.pageNo
                            val items = ArrayList<ChaseOrderItem>()
                            for (record in pageOrders.records!!) {
                                items.add(ChaseOrderItem(record))
                            }
                            adapter.addAll(items.toList())
                            if (adapter.itemCount > 0 && !refreshing) binding.recyclerView.scrollToPosition(0)
                            refreshing = false
                            when {
                                data.profitAmount > 0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                                data.profitAmount == 0.0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                                else ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                            }
                            if (data.profitAmount == 0.0) {
                                binding.swipeLoading.txtProfit.text = "0.00"
                            } else {
                                binding.swipeLoading.txtProfit.text = AmountFormatter.format(data.profitAmount)
                            }
                        } else {
                            // Type 2 selects the chase messages in showEmptyView, keyed by
                            // lotteryStatus 1 or 2.
                            showEmptyView(2)
                            binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                            binding.swipeLoading.txtProfit.text = "0.00"
                        }
                        buyLogSummary.bindSummary(data)
                    }
                } else {
                    showEmptyView(2)
                    buyLogSummary.setSummaryMode(lotteryStatus)
                }
                lock = false
                myActivity.dismissLoading()
            }, {
                it.toast()
                lock = false
                myActivity.dismissLoading()
                buyLogSummary.setSummaryMode(lotteryStatus)
            }), onDestroyComposite)
    }

    /**
     * Requests cancelled orders and shows cancelledAmount as the total. On a true status, lock and
     * the loading indicator are released before the data is handled. Items are appended as in
     * loadChaseOrders.
     */
    private fun loadCancelOrders() {
        RxUtils.addTo(viewModel.getCancelOrderList(viewModel.chooseDay, viewModel.startDay, gameId, lotteryStatus, pageNo, sortType, sortField)
            .subscribe({
                if (it.status()) {
                    lock = false
                    myActivity.dismissLoading()
                    if (it.body.data is CancelOrderList && it.body.data != null) {
                        val data = it.body.data!!
                        val pageRecords = data.pageRecords
                        if (pageRecords != null && !pageRecords.records.isNullOrEmpty()) {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.root.visibility = View.GONE
                            totalPages = pageRecords.totalPage
                            pageNo = pageRecords.pageNo
                            val items = ArrayList<CancelOrderItem>()
                            for (record in pageRecords.records!!) {
                                items.add(CancelOrderItem(record))
                            }
                            adapter.addAll(items.toList())
                            if (adapter.itemCount > 0 && !refreshing) binding.recyclerView.scrollToPosition(0)
                            refreshing = false
                            when {
                                data.cancelledAmount > 0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                                data.cancelledAmount == 0.0 ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                                else ->
                                    binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_security_desc))
                            }
                            if (data.cancelledAmount == 0.0) {
                                binding.swipeLoading.txtProfit.text = "0.00"
                            } else {
                                binding.swipeLoading.txtProfit.text = AmountFormatter.format(data.cancelledAmount)
                            }
                        } else {
                            showEmptyView(3)
                            binding.swipeLoading.txtProfit.setTextColor(ResourceUtils.getColor(this, R.color.mine_action_desc))
                            binding.swipeLoading.txtProfit.text = "0.00"
                        }
                        buyLogSummary.bindSummary(data)

                    }
                } else {
                    showEmptyView(3)
                    buyLogSummary.setSummaryMode(lotteryStatus)
                }
                lock = false
                myActivity.dismissLoading()
            }, {
                it.toast()
                lock = false
                myActivity.dismissLoading()
                buyLogSummary.setSummaryMode(lotteryStatus)
            }), onDestroyComposite)
    }

    // type: 1 history, 2 chase, 3 cancel; the message also depends on lotteryStatus
    private fun showEmptyView(type: Int) {
        val emptyText = when (type) {
            1 -> when (lotteryStatus) {
                1 -> "\u65e0\u672a\u5f00\u5956\u8ba2\u5355"
                3 -> "\u65e0\u672a\u4e2d\u5956\u8ba2\u5355"
                4 -> "\u65e0\u5df2\u64a4\u5355\u8ba2\u5355"
                5 -> "\u65e0\u5df2\u4e2d\u5956\u8ba2\u5355"
                else -> ""
            }
            2 -> when (lotteryStatus) {
                1 -> "\u65e0\u8fdb\u884c\u4e2d\u8ffd\u53f7\u8ba2\u5355"
                2 -> "\u65e0\u5df2\u5b8c\u6210\u8ffd\u53f7\u8ba2\u5355"
                else -> ""
            }
            3 -> when (lotteryStatus) {
                1 -> "\u65e0\u4e3b\u52a8\u64a4\u5355\u8ba2\u5355"
                2 -> "\u65e0\u7cfb\u7edf\u64a4\u5355\u8ba2\u5355"
                3 -> "\u65e0\u4e2d\u5956\u505c\u8ffd\u8ba2\u5355"
                else -> ""
            }
            else -> ""
        }
        binding.recyclerView.visibility = View.GONE
        binding.root.visibility = View.VISIBLE
        if (viewModel.isRange) {
            binding.emptyText.text = "" +
                    DateUtils.formatShortDate(DateUtils.toDate(viewModel.startDay).time) + "" +
                    DateUtils.formatShortDate(DateUtils.toDate(viewModel.chooseDay).time) + emptyText
        } else {
            binding.emptyText.text = "" +
                    DateUtils.formatShortDate(DateUtils.toDate(viewModel.chooseDay).time) + emptyText
        }
    }

    /**
     * A pull while a request is in flight only closes the refresh animation, so the running
     * request's results are not mixed with a new page 1.
     */
    override fun onRefresh() {
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        clearAndReload()
        startRefresh()
    }

    /**
     * Sets refreshing, so the returned page keeps its scroll position, and sets lock until a
     * loader callback clears it. The pull animation and load-more footer are closed at once, not
     * when the response arrives.
     */
    private fun startRefresh() {
        refreshing = true
        lock = true
        loadData(1)
        binding.refreshLayout.finishRefresh()
        com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(adapter)
    }

    /**
     * Reads the picker's answer: "01" holds the start in epoch milliseconds and "02" the end, with
     * 0 meaning a single day. Both are converted in the device's default zone. For example, start
     * on the 3rd and end on the 7th give a range from the 3rd 00:00:00 to the 7th 23:59:59. The
     * whole block assumes data is non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            LoginChecker.isDateResult(requestCode, resultCode) -> {
                val start = data!!.getLongExtra("01", 0L)
                val end = data.getLongExtra("02", 0L)
                if (end != 0L) {
                    val backStartDay = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDateTime()
                    val backEndDay = Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDateTime()
                    viewModel.chooseDay = backEndDay.withHour(23).withMinute(59).withSecond(59)
                    viewModel.startDay = backStartDay.withHour(0).withMinute(0).withSecond(0)
                    viewModel.isRange = true
                } else {
                    val backDay = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDateTime()
                    viewModel.chooseDay = backDay.withHour(23).withMinute(59).withSecond(59)
                    viewModel.startDay = backDay.withHour(0).withMinute(0).withSecond(0)
                    viewModel.isRange = false
                }
                updateDateAndReload()
            }
            // Coming back from an order detail reloads page 1, so changes made there show in the
            // list.
            LoginChecker.isOrderDetailResult(requestCode, resultCode) -> {
                clearAndReload()
                loadData(1)
            }
        }
    }

    /**
     * The view model is obtained from the PARENT_FRAGMENT source, so its date fields are not owned
     * by this fragment alone; onDestroy resets them.
     */
    override fun viewModelSource() = ViewModelSource.PARENT_FRAGMENT

    /**
     * Clears the global gameId and collapses the window to a single instant. chooseDay equal to
     * startDay is the marker that onResume and actualLazyLoad detect, and they then reset the
     * window to today.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppGlobals.globe.gameId = 0
        val today = LocalDateTime.now()
        viewModel.chooseDay = today
        viewModel.startDay = today
        viewModel.isRange = false
    }

    /**
     * Turns a collapsed window back into today from 00:00:00 to 23:59:59 before any load. A window
     * that still spans time is left as is.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.chooseDay == viewModel.startDay) {
            viewModel.chooseDay = viewModel.today.withHour(23).withMinute(59).withSecond(59)
            viewModel.startDay = viewModel.today.withHour(0).withMinute(0).withSecond(0)
        }
    }

    /**
     * Reloads whenever the fragment becomes visible again after its first lazy load, so a window
     * changed on another screen is applied.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isLoaded && isVisibleToUser) {
            updateDateAndReload()
        }
    }

    /**
     * Only stores the value in the view model; nothing here reads it.
     */
    fun applyShareEarn(obj: ShareEarn) {
        viewModel.shareEarn = obj
    }
}
