/*
 * Shows a fixed list of complaint categories under a header and opens a page of UniversalActivity
 * for the tapped row. onCreateView builds the RecyclerView once and keeps its root in reusedView.
 * The fragment is registered as the adapter's click listener, so row clicks reach onClick. There,
 * the tapped entry's title is written to AppGlobals.globe.helpTitle before UniversalActivity
 * starts with a page id under the key "01".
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

//投诉
class ComplainTypeFragment2 : UniversalFragment() {

    companion object {
        /**
         * 创建fragment
         */
        @JvmStatic
        fun newInstance() = ComplainTypeFragment2()
    }

    private lateinit var binding: RecyclerViewBinding
    private val adapter = ItemAdapter()

    /**
     * Labels in display order. Each label is wrapped as a HelpItem, not as a ComplainItem, and
     * this decides which branch onClick takes.
     */
    private val complainTypes = arrayOf(
        "客户投诉",
        "下注投诉",
        "充值投诉",
        "提现投诉",
        "其他投诉"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // After the first call reusedView is set, so later calls return the same root without
        // re-inflating or appending the rows a second time.
        if (reusedView == null) {

            binding = PresentationUtils.inflate<RecyclerViewBinding>(
                inflater,
                R.layout.fragment_advice,
                container
            )

            val linearLayoutManager = LinearLayoutManager(myActivity)

            binding.recycler.layoutManager = linearLayoutManager

            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )

            binding.recycler.adapter = adapter
            // Row clicks are delivered to onClick, which only handles views with id
            // item_help_todo.
            adapter.setOnClickListener(this)
            reusedView = binding.root

        // Header and types are added with the list, once, so a reused view keeps its rows.
        adapter.add(Items.HeaderItem("请选择你所遇到的问题"))

        adapter.addAll(
            complainTypes
                .map { Items.HelpItem(it) }
                .toList()
        )
        }
        return reusedView
    }

    override fun onClick(v: View?) {

        if (v!!.id == R.id.item_help_todo) {

            val holder = AdapterUtils.getHolder(v)

            // The branch is chosen by the class of the tapped entry. Because the rows are built as
            // HelpItem, tapping "充值投诉" sets helpTitle to "充值投诉" and opens COMMON_PROBLEM. The
            // header and other entry types match no branch.
            when (val item = holder.getItem<AdapterEntry>()) {
                is Items.HelpItem -> {

                    AppGlobals.globe.helpTitle = item.title
                    val bundle = Bundle()
                    bundle.putInt("01", UniversalPages.COMMON_PROBLEM)
                    Navigator.startActivity(this@ComplainTypeFragment2, UniversalActivity::class.java, bundle)
                }
                is Items.ComplainItem -> {

                    // For a ComplainItem entry, the COMPLAIN page opens instead, after its title
                    // has been stored the same way.
                    AppGlobals.globe.helpTitle = item.title
                    val bundle = Bundle()
                    bundle.putInt("01", UniversalPages.COMPLAIN)
                    Navigator.startActivity(this@ComplainTypeFragment2, UniversalActivity::class.java, bundle)
                }
            }

        }
    }
}
