package com.briderix.pie.ui.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.EmptyRefreshBinding
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.utils.load
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

/**
 * One tab of the promotions: the promotions of the type "01" (0 all), pulled down to reload; a tap
 * opens the promotion's page (page 16, the promotion handed over in the globe's event).
 */
class PromoteListFragment : BaseFragment(), QMUIPullRefreshLayout.OnPullListener {

    private val model by PresentationUtils.viewModel(PromoteViewModel::class.java)
    private val adapter = ItemAdapter()
    private lateinit var binding: EmptyRefreshBinding
    private var typeId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeId = arguments?.getInt("01") ?: 0
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        reusedView ?: run {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_promote_list, container)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
            binding.refreshLayout.setOnPullListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        onRefresh()
    }

    override fun onRefresh() {
        model.promoteList(typeId, 1)
            .subscribe({ page ->
                adapter.setItems(page.records.map { PromoteItem(it) })
                binding.emptyText.visibility = if (page.records.isEmpty()) View.VISIBLE else View.GONE
                binding.refreshLayout.finishRefresh()
            }, {
                DialogHelper.toastError(it)
                binding.refreshLayout.finishRefresh()
            }).addTo(onDestroyComposite)
    }

    override fun onMoveTarget(offset: Int) {}

    override fun onMoveRefreshView(offset: Int) {}

    override fun onClick(view: View) {
        val item = AdapterUtils.getHolder(view).getItem<PromoteItem>()
        AppGlobals.globe.event = item.promote
        Navigator.openUniversal(this, UniversalPages.PROMOTION_DETAIL)
    }

    /** A promotion: its picture, its name and its time. */
    class PromoteItem(val promote: HomeApi.Promote) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_promote_item

        override fun bind(holder: ViewHolder) {
            holder.findView<ImageView>(R.id.img_logo)?.load(promote.smallLogo)
            holder.findView<TextView>(R.id.txt_title)?.text = promote.name
            holder.findView<TextView>(R.id.txt_time)?.text = "${promote.startTime} ~ ${promote.endTime}"
            holder.addOnClickListener(R.id.item_promote)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(typeId: Int): PromoteListFragment = PromoteListFragment().apply {
            arguments = Bundle().apply { putInt("01", typeId) }
        }
    }
}
