/*
 * Builds the message screen in code: a two-button tab row above a list that fills the remaining
 * height, backed by one ItemAdapter. Checking a tab records which kind is shown, leaves delete
 * mode, rebuilds the menu and loads page 1 of that kind from MsgViewModel. A tap first posts the
 * item on AppGlobals.liveEvent, with code 1 for an announcement and 2 for a letter, and then opens
 * the matching detail page. Every subscription is added to onDestroyComposite.
 */
package com.briderix.pie.ui.msg

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.msg.notice.AnnouncementItem
import com.briderix.pie.ui.msg.notice.DeletableLetterItem
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The message centre: the platform's announcements ("公告", pinned ones flagged) and the user's
 * letters ("站内信", unread ones flagged). A tap opens the message (a letter is marked read); the
 * letters can be ticked and removed ("编辑", then "删除").
 */
class MsgActivity : BaseActivity(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(MsgViewModel::class.java)
    private val adapter = ItemAdapter()
    /**
     * The current tab. The load callbacks read it to drop a page that arrives after the tab has
     * changed.
     */
    private var showingLetters = false
    /**
     * Copied into each letter row. While it is true, taps open nothing and the menu item reads
     * "删除".
     */
    private var deleteMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "消息中心"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val tabs = RadioGroup(this).apply { orientation = RadioGroup.HORIZONTAL }
        val notices = RadioButton(this).apply {
            id = View.generateViewId()
            text = "公告"
        }
        val letters = RadioButton(this).apply {
            id = View.generateViewId()
            text = "站内信"
        }
        tabs.addView(notices)
        tabs.addView(letters)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@MsgActivity)
            adapter = this@MsgActivity.adapter
        }
        root.addView(tabs)
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        adapter.setOnClickListener(this)
        tabs.setOnCheckedChangeListener { _, checkedId ->
            showingLetters = checkedId == letters.id
            deleteMode = false
            invalidateOptionsMenu()
            load()
        }
        // Checking a tab fires the listener above, which does the first load. An extra "01" equal
        // to TAB_LETTERS opens the letters; any other value, or no extra, opens the announcements.
        tabs.check(if (intent.getIntExtra("01", 0) == TAB_LETTERS) letters.id else notices.id)
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while the list is still empty, as it is while the first load is
        // pending. When the user comes back from a detail page, it refreshes the rows.
        if (adapter.itemCount > 0) load()
    }

    private fun load() {
        showLoading()
        if (showingLetters) {
            // Only page 1 is ever requested; the screen does not page further.
            model.letters(1).subscribe({ page ->
                dismissLoading()
                // A new row copies the current deleteMode. Ticks from before the reload are not
                // carried over.
                if (showingLetters) adapter.setItems(page.records.map { DeletableLetterItem(it).also { item -> item.deleteMode = deleteMode } })
            }, ::onError).addTo(onDestroyComposite)
        } else {
            model.announcements(1).subscribe({ page ->
                dismissLoading()
                // Rows with the greater isTop come first. The sort is stable, so rows with equal
                // values keep the server's order.
                if (!showingLetters) adapter.setItems(page.records.sortedByDescending { it.isTop }.map { AnnouncementItem(it) })
            }, ::onError).addTo(onDestroyComposite)
        }
    }

    private fun onError(error: Throwable) {
        dismissLoading()
        DialogHelper.toastError(error)
    }

    override fun onClick(v: View) {
        when (val item = AdapterUtils.getHolder(v).getItem<Any>()) {
            is AnnouncementItem -> {
                AppGlobals.liveEvent.postValue(RxBus.BusEvent(1, item.data))
                Navigator.openUniversal(this, UniversalPages.NOTICE_DETAIL)
            }
            is DeletableLetterItem -> {
                if (deleteMode) return
                val letter = item.data
                // Only unread letters (isReaded 0) are reported. The local flag changes only after
                // status() confirms it. The detail page opens without waiting, and a failure is
                // only printed.
                if (letter.isReaded == 0) {
                    model.getUserLetterEdit(Edit.Req(letter.content, letter.createTime, letter.id, letter.isReaded,
                        letter.isPopup, letter.isPush, letter.platformId, letter.title))
                        .subscribe({ if (it.status()) letter.isReaded = 1 }, { it.printStackTrace() })
                        .addTo(onDestroyComposite)
                }
                AppGlobals.liveEvent.postValue(RxBus.BusEvent(2, letter))
                Navigator.openUniversal(this, UniversalPages.LETTER_DETAIL)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item exists only on the letters tab, and its title follows the mode: "编辑" enters
        // delete mode, and "删除" removes the ticked letters.
        if (showingLetters) menu.add(0, MENU_EDIT, 0, if (deleteMode) "删除" else "编辑")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            MENU_EDIT -> if (deleteMode) removeChecked() else setDeleteMode(true)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun setDeleteMode(on: Boolean) {
        deleteMode = on
        adapter.items.forEach { if (it is DeletableLetterItem) it.deleteMode = on }
        // Notifies every row with payload 0 so the visible rows rebind to their new deleteMode.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
        invalidateOptionsMenu()
    }

    private fun removeChecked() {
        val ids = adapter.items.filterIsInstance<DeletableLetterItem>().filter { it.checked }.map { it.data.id }
        // With nothing ticked, it just leaves delete mode and sends no request.
        if (ids.isEmpty()) {
            setDeleteMode(false)
            return
        }
        showLoading()
        // Whatever the status, it leaves delete mode and reloads. A refused request shows the
        // server's message first.
        model.removeLetters(ids).subscribe({
            dismissLoading()
            if (!it.status()) ToastUtils2.show(it.message())
            setDeleteMode(false)
            load()
        }, ::onError).addTo(onDestroyComposite)
    }

    companion object {
        /** The tab to show ("01"): 0 announcements, 1 letters. */
        const val TAB_LETTERS = 1
        private const val MENU_EDIT = 1
    }
}
