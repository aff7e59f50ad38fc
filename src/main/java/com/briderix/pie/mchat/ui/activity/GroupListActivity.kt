/*
 * Keeps the fetched groups in memory and renders them through show, the single path that filters
 * by the search text, fills the adapter and toggles the empty label. The groups are fetched again
 * each time the page resumes, so returning from a chat shows any change. Typing only filters the
 * held list again and sends no request. A tap reads the group from the tapped row's item and opens
 * GroupChartActivity.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.mchat.model.ChatListViewModel
import com.briderix.pie.mchat.ui.items.GroupListItem

/**
 * The user's groups (群聊), searchable by name; a tap opens the group's chat.
 */
class GroupListActivity : com.briderix.pie.base.BaseActivity() {

    private val listModel by PresentationUtils.viewModel(ChatListViewModel::class.java)
    private val adapter = ItemAdapter()
    /**
     * Holds the last full list from the server. The search filters a copy of it and never changes
     * this list.
     */
    private var groups: List<GroupListInfo> = emptyList()
    /**
     * Kept so that a reload in onResume applies the current search instead of showing every group.
     */
    private var searchText = ""
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = ChatViews.page(this, "群聊")
        val search = ChatViews.input(page.content, "搜索群聊")
        empty = TextView(this).apply { text = "暂无群聊"; visibility = View.GONE; setPadding(40, 40, 40, 40) }
        page.content.addView(empty)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        page.content.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        adapter.setOnClickListener(View.OnClickListener { view ->
            val group = AdapterUtils.getHolder(view).getItem<GroupListItem>().data
            // A group without an id opens the chat with 0.
            startActivity(Intent(this, GroupChartActivity::class.java).putExtra(GroupChartActivity.GROUP_ID, group.groupId ?: 0L))
        })
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString() ?: ""
                show(searchText)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        listModel.groups(GroupListInfo.Req()).subscribe({
            groups = it
            show(searchText)
        }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    private fun show(keyword: String) {
        // An empty keyword keeps every group. Otherwise the name must contain the keyword as a
        // case-sensitive substring, so 工作 keeps 工作群 and drops 家人群.
        val shown = groups.filter { keyword.isEmpty() || it.name.contains(keyword) }
        adapter.items = shown.map { GroupListItem(it) }
        // The label shows whenever nothing is listed, whether the user has no groups or the search
        // filters them all out.
        empty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }
}
