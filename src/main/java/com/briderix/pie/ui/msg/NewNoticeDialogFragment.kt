package com.briderix.pie.ui.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.data.bean.announcement.ClosePopupAnnouncement
import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.msg.notice.ExpandableLetterItem
import com.briderix.pie.ui.msg.notice.PopNoticeItem
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.new_notice_regist.*
import java.util.Date
import java.util.concurrent.TimeUnit

//公告+站内信页面
class NewNoticeDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {
    private val model by PresentationUtils.viewModel(MsgViewModel::class.java)
    private val adapter = ItemAdapter()
    private val activityProvider by lazy { requireActivity() as BaseActivity }
    var letters = mutableListOf<Page.Record>()
    var popNotice: PopNotice? = null
    private var showNoticeTab = true
    private var showingLetter = false
    private var adapterPosition = -1
    private var currentIndex = 0
    private var countdownDisposable: CountdownTimer? = null
    private var countingDown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            popNotice = it.getParcelable("01")
            showNoticeTab = it.getBoolean("02", true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.new_notice_regist, container, false)
    }

    override fun onStart() {
        super.onStart()
        DialogHelper.matchParentDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)

        notice_left.setOnClickListener(this)
        notice_right.setOnClickListener(this)
        img_close.setOnClickListener(this)
        hasReadLetter.setOnClickListener(this)
        btn_has_red.setOnClickListener(this)
        rb_notice.setOnClickListener(this)
        rb_letter.setOnClickListener(this)

        adapter.setOnClickListener(this)
        loadData()
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter
    }

    private fun loadData() {
        activityProvider.showLoading()
        val service = MyApp.appComponent.dataService()
        // When a non-empty notice list arrives through the arguments, only the first page of
        // unread letters is fetched; otherwise notices and letters are zipped so the views update
        // once, after both requests succeed. A failure in either request drops both results.
        if (popNotice != null && popNotice?.list!!.isNotEmpty()) {
            // 公告已传入，只加载站内信
            service.getUserLetterPage(Page.Req(1, 20, 0).toApiRequest())
                    .applySchedulers()
                    .map { it.data() }
                    .subscribe({
                        activityProvider.dismissLoading()
                        // Only unread records (isReaded == 0) are kept, so the tab count and
                        // paging cover unread letters from the first page of 20 alone.
                        it.records.map {
                            if (it.isReaded == 0) letters.add(it)
                        }
                        rv.visibility = View.VISIBLE
                        tv_data_loading.visibility = View.GONE
                        updateViews()
                    }, {
                        activityProvider.dismissLoading()
                        it.printStackTrace()
                        rv.visibility = View.VISIBLE
                        tv_data_loading.visibility = View.GONE
                        updateViews()
                    }).addTo(onDestroyComposite)

        } else {
            // 同时加载公告和站内信
            val disposable = Observable.zip(
                    service.queryAllPopupAnnouncement(EmptyReq().toApiRequest()).map { it.data() },
                    service.getUserLetterPage(Page.Req(1, 20, 0).toApiRequest()).applySchedulers().map { it.data() },
                    BiFunction<PopNotice, Page, NoticeGialogData> { data1, data2 ->
                        NoticeGialogData(data1, data2)
                    }
            ).applySchedulers().subscribe({ data ->
                popNotice = data.data1
                data.data2.records.map {
                    if (it.isReaded == 0) letters.add(it)
                }
                activityProvider.dismissLoading()
                rv.visibility = View.VISIBLE
                tv_data_loading.visibility = View.GONE
                updateViews()
            }) {
                activityProvider.dismissLoading()
                DialogHelper.toastError(it)
                it.printStackTrace()
            }
            disposable.addTo(onDestroyComposite)
        }
    }

    private fun updateViews() {
        if (showNoticeTab) {
            val items = popNotice?.list?.map { PopNoticeItem(it) }
            // Assumes popNotice and its list are non-null here; in the zip branch that depends on
            // the server returning a list, and a null list throws.
            adapter.setItems(items!!.toList())
            rb_notice.text = "最新公告" + " ( " + popNotice?.list!!.size + " )"
            if (letters.isEmpty()) {
                rb_letter.visibility = View.GONE
                // With no unread letters the letter tab is hidden and the notice tab is padded to
                // take its place.
                rb_notice.setPadding(80, 0, 0, 0)
            } else {
                rb_letter.text = "站内信" + " ( " + letters.size + " )"
            }
            // 开启倒计时
            if (GameSettings.remainingSeconds() > 0) {
                startCountdown()
            }
        } else {
            // Letter-only mode: the notice tab is hidden and the first unread letter is shown on
            // its own and marked read at once.
            updateArrows()
            if (letters.size > 0)
                showSingleMessage()
            else {
                ll_single_message.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }

            rb_notice.visibility = View.GONE
            rb_letter.setPadding(80, 0, 0, 0)
            bottom1.visibility = View.INVISIBLE
            bottom2.visibility = View.VISIBLE

            // 站内信书
            rb_letter.isChecked = true
            showingLetter = true
            if (letters.isNotEmpty())
                // Guarded because markLetterRead indexes letters[currentIndex] and would throw on
                // an empty list.
                markLetterRead()
        }
    }

    private fun startCountdown() {
        countingDown = true
        // Ticks once per second from the remaining seconds down to zero, showing the count on the
        // button; on finish the plain label comes back and clicks are accepted again.
        countdownDisposable = CountdownTimer.builder()
                .count(GameSettings.remainingSeconds())
                .period(1)
                .unit(TimeUnit.SECONDS)
                .onComplete {
                    countingDown = false
                    btn_has_red.text = "已读不再提醒"
                }
                .onNext {
                    btn_has_red.text = "已读不再提醒" + "(${it})"
                }
                .build()
                .start()
    }

    private fun stopCountdown() {
        // Cancelling clears countingDown even if the timer never started, so calling this from
        // onDestroy is harmless.
        countdownDisposable?.cancel()
        countingDown = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so tick callbacks never touch views after the fragment is destroyed.
        stopCountdown()
    }

    /**
     * Mode 1 shows the notice list, and mode 2 shows the letter at currentIndex and marks it read.
     * With no letters, mode 2 leaves the current view unchanged.
     */
    private fun showMode(mode: Int) {
        when (mode) {
            1 -> {
                val list = popNotice?.list
                if (list != null) {
                    adapter.clear()
                    val items = list.map { PopNoticeItem(it) }
                    adapter.setItems(items.toList())
                    showingLetter = false
                }
                ll_single_message.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }
            2 -> {
                if (letters.size > 0) {
                    showSingleMessage()
                    showingLetter = true
                    // 站内信书
                    markLetterRead()
                    updateArrows()
                }
            }
        }
        // The adapter is re-attached after every switch so the list shows the data just set.
        rv.adapter = adapter
    }

    private fun markLetterRead() {
        activityProvider.showLoading()
        val letter = letters[currentIndex]
        // The whole record is sent back unchanged; the edit request is what records it as read.
        // Loading is dismissed on both success and failure; once read, the tab counts the letters
        // left unread.
        model.getUserLetterEdit(Edit.Req(letters[currentIndex].content, letters[currentIndex].createTime, letters[currentIndex].id,
                letters[currentIndex].isReaded, letters[currentIndex].isPopup, letters[currentIndex].isPush, letters[currentIndex].platformId, letters[currentIndex].title))
                .subscribe({
                    if (!it.status()) ToastUtils2.show(it.message())
                    else letter.isReaded = 1
                    rb_letter.text = "站内信" + " ( " + letters.count { l -> l.isReaded == 0 } + " )"
                    activityProvider.dismissLoading()

                }) {
                    activityProvider.dismissLoading()
                    it.printStackTrace()
                }.addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_close -> {//x
                // Closing is blocked while the countdown runs, so the dialog cannot be dismissed
                // before the timer ends.
                if (countingDown) {
                    return
                }
                // Stores the dismissal flag and time in global state when the user closes the
                // dialog.
                AppGlobals.globe.setPopNoticeDissmiss(true)
                AppGlobals.globe.setDissData(Date())
                dismiss()
            }
            R.id.btn_has_red -> {
                if (countingDown) {
                    return
                }
                // An empty adapter means there is nothing to acknowledge, so the click is ignored.
                if (adapter.items.isEmpty()) {
                    return
                }
                if (showingLetter) {
                    dismiss()
                } else {//已读不再提醒 公告
                    activityProvider.showLoading()
                    // Checks the first item, which in notice mode is the first notice.
                    if (adapter[0] is PopNoticeItem) {
                        model.closePopupAnnouncement(ClosePopupAnnouncement.Req())
                                .subscribe({
                                    activityProvider.dismissLoading()
                                    // After the notices are closed on the server, the dialog moves
                                    // on to unread letters if any exist; otherwise it closes.
                                    if (it.status() && letters.isNotEmpty()) {
                                        rb_notice.isChecked = false
                                        rb_letter.isChecked = true
                                        showMode(2)
                                    } else {
                                        dismiss()
                                    }
                                }) {
                                    DialogHelper.toastError(it)
                                    activityProvider.dismissLoading()
                                }.addTo(onDestroyComposite)
                    } else {
                        dismiss()
                    }
                }
            }
            R.id.hasReadLetter -> {
                dismiss()
            }
            R.id.rb_notice -> {//公告标题
                showMode(1)
            }
            R.id.rb_letter -> {//站内信标题
                showMode(2)
            }
            R.id.notice_left -> {
                // currentIndex stays within 0..letters.size-1; the toast explains why nothing
                // moved.
                if (currentIndex <= 0) {
                    ToastUtils2.show("当前页为第一页")
                    return
                }
                currentIndex--
                if (letters.size > 0)
                    showSingleMessage()
                updateArrows()
            }
            R.id.notice_right -> {
                // With an empty list, letters.size - 1 is -1, so the check returns at once and no
                // index is read.
                if (currentIndex >= letters.size - 1) {
                    ToastUtils2.show("当前页为最后一页")
                    return
                }
                currentIndex++
                if (letters.size > 0) {
                    showSingleMessage()
                    updateArrows()
                    // Paging right marks the newly shown letter read only in letter mode, so
                    // browsing never marks letters it has not shown.
                    if (showingLetter)
                        markLetterRead()
                }
            }
            R.id.tv_detail -> {
                // The clicked row's position is read from its holder so the matching adapter item
                // can be cast by type below.
                adapterPosition = AdapterUtils.getHolder(v).adapterPosition
                val entry = AdapterUtils.getHolder(v).getItem<AdapterEntry>()
                if (entry is PopNoticeItem) {
                    //跳转详情
                    val item = adapter[adapterPosition] as PopNoticeItem
                    AppGlobals.liveEvent.postValue(RxBus.BusEvent(3, item.data))
                    // Request codes 8 (notice detail) and 9 (letter detail) tell the results
                    // apart. The item is posted on liveEvent first so the detail screen can read
                    // it.
                    Navigator.startForResult(this, UniversalPages.NOTICE_DETAIL)
                    dismiss()
                } else if (entry is ExpandableLetterItem) {
                    val item = adapter[adapterPosition] as ExpandableLetterItem
                    AppGlobals.liveEvent.postValue(RxBus.BusEvent(2, item.record))
                    Navigator.startForResult(this, UniversalPages.LETTER_DETAIL)
                    dismiss()
                }
            }
        }
    }

    private fun showSingleMessage() {
        rv.visibility = View.GONE
        ll_single_message.visibility = View.VISIBLE
        tv_title.text = letters[currentIndex].title
        tv_time.text = letters[currentIndex].createTime
        // Content that holds both '<' and '>' is treated as HTML and shown in the WebView;
        // anything else is set as plain text.
        if (letters[currentIndex].content.contains("<") && letters[currentIndex].content.contains(">")) {
            textView22.visibility = View.GONE
            web.visibility = View.VISIBLE
            val htmlData = AppGlobals.wrapHtml(letters[currentIndex].content, letters[currentIndex].title)
            // A null base URL means relative links in the content do not resolve.
            web.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
            //load html
        } else {
            textView22.visibility = View.VISIBLE
            web.visibility = View.GONE
            textView22.text = letters[currentIndex].content
            //load data
        }
    }

    private fun updateArrows() {
        // The arrows are hidden at the ends of the list; with one letter both are hidden, and with
        // none both show because currentIndex 0 never equals -1.
        if (currentIndex == letters.size - 1) notice_right.visibility = View.INVISIBLE
        else notice_right.visibility = View.VISIBLE

        if (currentIndex == 0) notice_left.visibility = View.INVISIBLE
        else notice_left.visibility = View.VISIBLE

    }

    data class NoticeGialogData(val data1: PopNotice, val data2: Page)

    companion object
}
