/*
 * Shows a fixed list of app-problem types under a header and opens a page of UniversalActivity for
 * the tapped row. onCreateView builds the RecyclerView only once and keeps its root in reusedView.
 * The fragment itself is the adapter's click listener, so every row click arrives in onClick.
 * onClick reads the tapped entry from its holder, stores a title in AppGlobals.globe.helpTitle,
 * and only then starts UniversalActivity with a page id in the bundle.
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.RecyclerViewBinding
import com.briderix.pie.ui.setting.help.item.Items
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.universal.UniversalPages

/**
 * 投诉类型页面
 */
class ComplainTypeFragment : UniversalFragment() {

    /**
     * Takes no arguments, because the rows come from the fixed complainTypes array rather than
     * from a bundle.
     */
    companion object {
        /**
         * 创建fragment
         */
        @JvmStatic
        fun newInstance() = ComplainTypeFragment()
    }

    private lateinit var binding: RecyclerViewBinding
    private val adapter = ItemAdapter()

    /**
     * Row labels in display order; each becomes a ComplainItem. The last label is matched by its
     * exact text in onClick, so changing its wording changes where that row leads.
     */
    private val complainTypes = arrayOf(
        "闪退",
        "卡顿",
        "黑屏",
        "死机",
        "界面错位",
        "其他异常反馈"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // reusedView is non-null after the first call, so a recreated view returns the same root
        // without inflating again or adding duplicate rows.
        if (reusedView == null) {

            binding = PresentationUtils.inflate<RecyclerViewBinding>(
                inflater,
                R.layout.fragment_advice,
                container
            )

            val linearLayoutManager = LinearLayoutManager(myActivity)

            binding.recycler.layoutManager = linearLayoutManager

            // Draws a divider between rows in the driver_gray color at the size_04dp dimension.
            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )

            binding.recycler.adapter = adapter
            // Passing the fragment routes row clicks to onClick, which then filters them by view
            // id.
            adapter.setOnClickListener(this)
            reusedView = binding.root

        // The header and the types are added with the list, once, so a reused view keeps its rows.
        adapter.add(Items.HeaderItem("请选择你所遇到的问题"))

        adapter.addAll(
            complainTypes
                .map { Items.ComplainItem(it) }
                .toList()
        )
        }
        return reusedView
    }

    override fun onClick(v: View?) {

        // Only views with id item_help_todo are handled; clicks on any other id do nothing.
        if (v!!.id == R.id.item_help_todo) {

            val holder = AdapterUtils.getHolder(v)

            // The holder returns the entry bound to the tapped row, and the branch is chosen by
            // its class; other entry types, such as the header, fall through and do nothing.
            when (val item = holder.getItem<AdapterEntry>()) {
                is Items.HelpItem -> {
                    AppGlobals.globe.helpTitle = item.title

                    val bundle = Bundle()
                    // The target page id is passed under the key "01".
                    bundle.putInt("01", UniversalPages.COMMON_PROBLEM)
                    Navigator.startActivity(this@ComplainTypeFragment, UniversalActivity::class.java, bundle)

                }

                is Items.ComplainItem -> {

                    AppGlobals.globe.helpTitle = item.title
                    // Matched by exact label. "其他异常反馈" replaces the title just set with "其他反馈" and
                    // opens COMMON_PROBLEM. Every other label, for example "卡顿", keeps its own
                    // text as the title and opens COMPLAIN.
                    when (item.title) {

                        "其他异常反馈" -> {
                            AppGlobals.globe.helpTitle = "其他反馈"

                            val bundle = Bundle()
                            bundle.putInt("01", UniversalPages.COMMON_PROBLEM)
                            Navigator.startActivity(this@ComplainTypeFragment, UniversalActivity::class.java, bundle)
                        }

                        else -> {

                            val bundle = Bundle()
                            bundle.putInt("01", UniversalPages.COMPLAIN)
                            Navigator.startActivity(this@ComplainTypeFragment, UniversalActivity::class.java, bundle)
                        }
                   }
                }
            }
        }
    }
}
