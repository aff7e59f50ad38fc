/*
 * onCreate builds a scrolling column and calls load, which asks ChatInviteViewModel for the
 * requests and passes their records to show. show rebuilds the whole column each time it runs. A
 * button on a waiting row calls answer with the new status, and once the server agrees, answer
 * reloads the list, so the row becomes a grey label on the next load rather than being edited in
 * place. Every subscription is tied to onDestroyComposite, and a failure at any step is only shown
 * as a toast.
 */
package com.briderix.pie.mchat.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlNewFriend
import com.briderix.pie.mchat.model.ChatInviteViewModel
import com.briderix.pie.utils.ImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The friend requests the user received (新的朋友): who asks and his message; a waiting request
 * can be accepted (the two become friends and the contacts reload, "key_refresh_contacts") or
 * refused.
 */
class NewFriendActivity : com.briderix.pie.base.BaseActivity() {

    /**
     * Both the request list and the answers go through this view model.
     */
    private val model by PresentationUtils.viewModel(ChatInviteViewModel::class.java)
    /**
     * Set in onCreate before load runs, so show always has a column to fill.
     */
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = ChatViews.page(this, "新的朋友")
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // A height of 0 with weight 1 gives the scroll view the height left in page.content, so a
        // long list scrolls instead of stretching the page.
        page.content.addView(ScrollView(this).apply { addView(list) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        load()
    }

    private fun load() {
        // Runs when the page opens and again after every answer; a failure leaves the rows already
        // shown in place.
        model.requests().subscribe({ show(it.records) }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    private fun show(records: List<WlNewFriend.Record>) {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        list.removeAllViews()
        // With no records the notice is added, and the forEach below adds nothing.
        if (records.isEmpty()) {
            list.addView(TextView(this).apply { text = "暂无好友申请"; gravity = Gravity.CENTER; setPadding(0, 60, 0, 60) })
        }
        records.forEach { record ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundColor(Color.WHITE)
                val pad = ChatViews.dp(context, 12)
                setPadding(pad, pad, pad, pad)
            }
            val avatar = ChatViews.avatar(this, 44)
            row.addView(avatar)
            ImageLoader.load(avatar, record.headUrl, R.drawable.profile_header_default)
            val texts = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(ChatViews.dp(context, 10), 0, 0, 0) }
            texts.addView(TextView(this).apply { text = record.wlNickName; textSize = 16f; setTextColor(Color.BLACK) })
            texts.addView(TextView(this).apply { text = record.message; setTextColor(Color.GRAY) })
            row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            // Status 0 gets both buttons and 1 the grey "added" label; any other value, 2 or an
            // unknown one, shows the refused label.
            when (record.status) {
                STATUS_WAITING -> {
                    row.addView(Button(this).apply { text = "接受"; setOnClickListener { answer(record, STATUS_ACCEPTED) } })
                    row.addView(Button(this).apply { text = "拒绝"; setOnClickListener { answer(record, STATUS_REFUSED) } })
                }
                STATUS_ACCEPTED -> row.addView(TextView(this).apply { text = "已添加"; setTextColor(Color.GRAY) })
                else -> row.addView(TextView(this).apply { text = "已拒绝"; setTextColor(Color.GRAY) })
            }
            list.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // The one-pixel top margin leaves a thin gap between the white rows.
                topMargin = 1
            })
        }
    }

    private fun answer(record: WlNewFriend.Record, status: Int) {
        model.answer(record.id, status).subscribe({
            // Only an acceptance changes the contacts and recent conversations, so only it posts
            // the two refresh events; a refusal just reloads.
            if (status == STATUS_ACCEPTED) {
                ToastUtils2.show(getString(R.string.im_friend_accepted))
                LiveEventBus.get<Any>("key_refresh_contacts").post("")
                LiveEventBus.get<Any>("key_refresh_recentmessage").post("")
            }
            // Reloading fetches the list again, so the answered row shows its new label and loses
            // its buttons.
            load()
        }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    companion object {
        const val STATUS_WAITING = 0
        const val STATUS_ACCEPTED = 1
        const val STATUS_REFUSED = 2
    }
}
