/*
 * Builds the list pages of the agent screens in code and fills them from the agent view model.
 * ProxyListFragment makes one vertical layout: header views from the subclass, a list, and an
 * empty label under the list. Each subclass implements load(page) to call a view model method and
 * show the loading indicator. On a good answer it passes the answer's page number, page count and
 * rows to showRows. Scrolling near the end asks for the next page. Clicks on row views reach the
 * subclass's onClick through the shared adapter.
 */
package com.briderix.pie.ui.proxy

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.proxy.item.CommissionRecordItem
import com.briderix.pie.ui.proxy.item.MyTeamItem
import com.briderix.pie.ui.proxy.item.ProxyKpiItem
import com.briderix.pie.ui.proxy.item.ShareLineItem
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Base of the list pages of the agent screens: a list (with an optional header row above it and
 * an empty label under it) that loads page by page.
 */
abstract class ProxyListFragment : ProxyBaseFragment() {

    /**
     * Kept by the fragment rather than the view, so rows survive when the view is handed out
     * again.
     */
    protected val adapter = ItemAdapter()
    protected lateinit var list: RecyclerView
    protected lateinit var emptyText: TextView
    /**
     * Both start at 1, so the scroll listener asks for nothing before the first answer arrives (1
     * < 1 is false).
     */
    protected var pageNo = 1
    protected var totalPage = 1

    /** The views shown above the list (none by default). */
    protected open fun header(layout: LinearLayout) {}

    /** Loads page [page] of the list (1 = from the start). */
    protected abstract fun load(page: Int)

    /** The host screen of the agent pages. */
    protected val host: ProxyHostActivity get() = requireActivity() as ProxyHostActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every click the item views report goes to this fragment's onClick, so each subclass
        // filters by view id.
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The tree is built only once and returned again on later calls, so header fields, typed
        // text and loaded rows stay as they were.
        if (reusedView == null) {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // Runs before the list is added, so header views sit above it; it also sets the
            // subclasses' lateinit views before any load can read them.
            header(root)
            list = RecyclerView(context).apply {
                val manager = LinearLayoutManager(context)
                layoutManager = manager
                addItemDecoration(DividerBuilder.create(context).colorAndSize(R.color.divider, R.dimen.size_04dp).build())
                adapter = this@ProxyListFragment.adapter
                // lock is held while a request is in flight, so repeated scroll events do not ask
                // for the same page twice; pageNo < totalPage stops at the last page (pageNo 2 of
                // 3 loads 3, then nothing).
                addOnScrollListener(EndlessScrollListener(manager) { _, _ ->
                    if (!lock && pageNo < totalPage) load(pageNo + 1)
                })
            }
            // Zero height with weight 1 lets the list take the space the header leaves, with the
            // empty label kept at the bottom.
            root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            emptyText = TextView(context).apply {
                gravity = Gravity.CENTER
                text = "暂无数据"
                visibility = View.GONE
            }
            root.addView(emptyText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            reusedView = root
        }
        return reusedView
    }

    /** Whether the list loads when the page first shows (a search page waits for its query). */
    protected open val loadOnShow: Boolean = true

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Runs when the page is first shown.
        if (loadOnShow) load(1)
    }

    /** Shows a page of rows: page 1 replaces the list, later pages add to it. */
    protected fun showRows(page: Int, total: Int, rows: List<AdapterEntry>) {
        // Page 1 starts over, so a new search, a new day or a refresh replaces the rows instead of
        // adding to them.
        if (page <= 1) adapter.clear()
        // Takes the page from the server's answer, not the requested one, so the next scroll asks
        // for the page after what actually came back.
        pageNo = page
        totalPage = total
        adapter.addAll(rows)
        // Checks the whole list, so an empty later page keeps the label hidden while earlier rows
        // remain.
        emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** A text field for the header row. */
    protected fun field(layout: LinearLayout, hint: String, numeric: Boolean = false): EditText =
        EditText(layout.context).apply {
            this.hint = hint
            setSingleLine()
            // Numeric fields accept digits only.
            if (numeric) inputType = InputType.TYPE_CLASS_NUMBER
            layout.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }

    /** A button of the header row. */
    protected fun button(layout: LinearLayout, label: String, onClick: () -> Unit): Button =
        Button(layout.context).apply {
            text = label
            setOnClickListener { onClick() }
            layout.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    /** A header row holding fields and buttons side by side. */
    protected fun row(parent: LinearLayout): LinearLayout = LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Eight density-independent pixels turned into pixels, e.g. 24 px at density 3.
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        parent.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

/** The agent's commission records, newest day first, page by page. */
class CommissionRecordFragment : ProxyListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = CommissionRecordFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    /**
     * A missing argument gives 0.
     */
    private val type get() = arguments?.getInt("type") ?: 0

    override fun load(page: Int) {
        // Set before the request and cleared in both the success and error handlers, so paging
        // resumes after either outcome.
        lock = true
        myActivity.showLoading()
        model.queryPageSelfAgentAchievementAndCommission(type, page).subscribe({
            myActivity.dismissLoading()
            lock = false
            val data = it.body.data
            // A refused answer or one without data only shows the server's message and leaves the
            // rows as they were.
            if (it.status() && data != null) showRows(data.pageNo, data.totalPage, data.records.map { r -> CommissionRecordItem(r) })
            else ToastUtils2.show(it.message())
        }, {
            myActivity.dismissLoading()
            lock = false
            it.toast()
        }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {}
}

/**
 * The agent's direct members with their bets and team size, searchable by user name; a
 * member's top-up button opens the top-up of that member.
 */
class MyTeamFragment : ProxyListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = MyTeamFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    private val type get() = arguments?.getInt("type") ?: 0
    private lateinit var search: EditText
    /**
     * Kept between loads so later pages stay filtered by the last search; empty means every
     * member.
     */
    private var userName = ""

    override fun header(layout: LinearLayout) {
        val row = row(layout)
        search = field(row, "请输入下级用户名")
        button(row, "搜索") {
            // Read only when the button is pressed, so text edited but not searched does not
            // change what scrolling loads.
            userName = search.text.toString().trim()
            load(1)
        }
    }

    override fun load(page: Int) {
        lock = true
        myActivity.showLoading()
        model.queryPageDirectAgentAchievementAndTeamNum(type, page, userName).subscribe({
            myActivity.dismissLoading()
            lock = false
            val data = it.body.data
            if (it.status() && data != null) showRows(data.pageNo, data.totalPage, data.records.map { r -> MyTeamItem(r) })
            else ToastUtils2.show(it.message())
        }, {
            myActivity.dismissLoading()
            lock = false
            it.toast()
        }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        // Only the row's button with this id opens a top-up; other clicks in the row do nothing.
        if (v?.id == R.id.btn) {
            val member = AdapterUtils.getHolder(v).getItem<MyTeamItem>().record
            // The member's user name goes to the top-up page, which opens inside the host screen
            // under the title shown.
            host.showPage(RechargeTabFragment.newInstance(type, member.userName), "代充")
        }
    }
}

/**
 * The agent's share lines: a new line ([CreateQrFragment]), and per line renaming
 * ([ChangeNameFragment]), a new code, copying its link and its members ([AlineTeamFragment]).
 */
class ShareLineFragment : ProxyListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(url: String) = ShareLineFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }

    /**
     * Set by the first answer, so the onResume that comes before the first lazy load does not load
     * a second time.
     */
    private var loadedOnce = false

    override fun header(layout: LinearLayout) {
        val row = row(layout)
        TextView(layout.context).apply {
            text = "排线码"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        button(row, "生成排线码") { startActivity(Intent(myActivity, CreateQrActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Back from creating or renaming a line: the list shows the change.
        if (loadedOnce) load(1)
    }

    override fun load(page: Int) {
        lock = true
        myActivity.showLoading()
        model.queryPageShareLine(page).subscribe({
            myActivity.dismissLoading()
            lock = false
            loadedOnce = true
            val data = it.body.data
            if (it.status() && data != null) showRows(data.pageNo, data.totalPage, data.records.map { r -> ShareLineItem(r) })
            else ToastUtils2.show(it.message())
        }, {
            myActivity.dismissLoading()
            lock = false
            it.toast()
        }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        // Every handled click reads the record of the row it came from; an id not listed below
        // does nothing.
        val view = v ?: return
        val line = AdapterUtils.getHolder(view).getItem<ShareLineItem>().record
        when (view.id) {
            // The rename screen gets the line's id and current name; when it closes, onResume
            // reloads the list.
            R.id.iv_edit_aline_name -> startActivity(Intent(myActivity, ChangeNameActivity::class.java).putExtra("lineId", line.id.toInt()).putExtra("name", line.shareLineName))
            R.id.tv_go_list -> host.showPage(AlineTeamFragment.newInstance(line.id.toInt()), line.shareLineName)
            // After a successful reset the first page is loaded again, so the row shows the new
            // code.
            R.id.tv_reset_code -> model.resetShareLine(line.id).subscribe({
                if (it.status()) {
                    ToastUtils2.show("重置成功")
                    load(1)
                } else ToastUtils2.show(it.message())
            }, { it.toast() }).addTo(onDestroyComposite)
            R.id.tv_share -> model.shareRegistered(com.briderix.pie.data.bean.user.ShareRegister.Req()).subscribe({
                val data = it.body.data
                if (it.status() && data != null) {
                    GameSettings.copyToClipboard(myActivity, "${data.shareRegisterUrl}&shareLineId=${line.id}")
                    ToastUtils2.show("链接已复制")
                } else ToastUtils2.show(it.message())
            }, { it.toast() }).addTo(onDestroyComposite)
        }
    }
}

/**
 * The agent's achievement of one day (yesterday first), item by item; an item opens the members'
 * achievement of that item ([KpiDetailFragment]).
 */
class ProxyKpiFragment : ProxyListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = ProxyKpiFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    private val type get() = arguments?.getInt("type") ?: 0
    /**
     * Starts on yesterday.
     */
    private var day: LocalDate = LocalDate.now().minusDays(1)
    private lateinit var dayText: TextView

    override fun header(layout: LinearLayout) {
        val row = row(layout)
        // Going back has no lower bound.
        button(row, "前一天") { day = day.minusDays(1); load(1) }
        dayText = TextView(layout.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        button(row, "后一天") {
            // Moves forward only while the day is before today, so today is the latest reachable
            // day (yesterday moves to today, then stops).
            if (day.isBefore(LocalDate.now())) {
                day = day.plusDays(1)
                load(1)
            }
        }
    }

    /**
     * The day's items come in one answer: showRows(1, 1, ...) leaves no next page, so the scroll
     * listener never calls again and lock is not used here.
     */
    override fun load(page: Int) {
        // The same string is shown in the header and sent as the day to query.
        val summaryDay = DateUtils.formatDate(DateUtils.toDate(day).time)
        dayText.text = summaryDay
        myActivity.showLoading()
        model.queryDayAchievementAndCommission(type, summaryDay).subscribe({
            myActivity.dismissLoading()
            val data = it.body.data
            if (it.status() && data != null) showRows(1, 1, data.items.map { item -> ProxyKpiItem(item) })
            else ToastUtils2.show(it.message())
        }, {
            myActivity.dismissLoading()
            it.toast()
        }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.item) {
            val item = AdapterUtils.getHolder(v).getItem<ProxyKpiItem>().item
            // Start and end span the whole chosen day, from its first instant (LocalTime.MIN) to
            // its last (LocalTime.MAX).
            val start = DateUtils.formatTime(DateUtils.toDate(LocalDateTime.of(day, LocalTime.MIN)).time)
            val end = DateUtils.formatTime(DateUtils.toDate(LocalDateTime.of(day, LocalTime.MAX)).time)
            // The item's type goes as "dayType" and its name as the title of the detail screen.
            startActivity(Intent(myActivity, KpiDetailActivity::class.java).putExtra("type", type).putExtra("dayType", item.itemType)
                .putExtra("title", item.itemName).putExtra("start", start).putExtra("end", end))
        }
    }
}

/** Tells whether a user (by user name) is under the agent. */
class QuerySubordinateFragment : ProxyListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = QuerySubordinateFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    private lateinit var name: EditText
    private lateinit var result: TextView

    override fun header(layout: LinearLayout) {
        val row = row(layout)
        name = field(row, "请输入用户名")
        button(row, "查询") { load(1) }
        result = TextView(layout.context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            layout.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Nothing loads on show; the query waits for the button.
     */
    override val loadOnShow: Boolean = false

    /**
     * The page number is ignored; the answer goes to the result text, not the list, so showRows is
     * never called and the empty label stays hidden.
     */
    override fun load(page: Int) {
        val userName = name.text.toString().trim()
        // An empty name stops here with a prompt and no request.
        if (userName.isEmpty()) {
            ToastUtils2.show("请输入用户名")
            return
        }
        myActivity.showLoading()
        model.isChildUser(userName).subscribe({
            myActivity.dismissLoading()
            val data = it.body.data
            if (it.status() && data != null) {
                // Only 1 means the user is under the agent; any other value reads as not.
                result.text = if (data.isChildUser == 1) "${userName}是您的下级" else "${userName}不是您的下级"
            } else ToastUtils2.show(it.message())
        }, {
            myActivity.dismissLoading()
            it.toast()
        }).addTo(onDestroyComposite)
    }

    /**
     * The page has no clickable rows.
     */
    override fun onClick(v: View?) {}
}
