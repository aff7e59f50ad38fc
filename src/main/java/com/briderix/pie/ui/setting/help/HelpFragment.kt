/*
 * Shows the help home screen: a RecyclerView of FAQ entries, with rows that open the category,
 * detail, complaint and customer-service pages. The view is inflated once and cached in
 * reusedView. The list is filled only when the base class calls actualLazyLoad. Clicks on rows and
 * on the two text views all go to onClick, which tells them apart by view id. Before starting
 * UniversalActivity, a row click stores the chosen title and id in AppGlobals.globe. The Bundle
 * carries only the target page under the "01" key.
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BottomSheetBaseBinding
import com.briderix.pie.data.bean.faq.GetFaqInfos
import com.briderix.pie.ui.setting.help.item.Items
import com.briderix.pie.ui.setting.help.log.HelpLogger
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.CustomerServiceHelper
import com.briderix.pie.utils.tools.DialogHelper

class HelpFragment : UniversalFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built only on the first call; later calls return the same cached view, so the adapter
        // and listeners are attached once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_help, container)
            val manager = LinearLayoutManager(myActivity)
            binding.recycler.layoutManager = manager
            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            HelpLogger().log("进入了HelpFragment")
            binding.recycler.adapter = adapter
            // The fragment is the listener for every row; onClick finds the clicked row through
            // AdapterUtils.getHolder.
            adapter.setOnClickListener(this)
            binding.textView1.setOnClickListener(this)
            binding.textView2.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    private lateinit var binding: BottomSheetBaseBinding
    private val model by PresentationUtils.viewModel(UserCenterModel::class.java)
    /**
     * Created with the fragment, so its rows stay with the cached view across onCreateView calls.
     */
    private val adapter = ItemAdapter()

    /**
     * The lock flag blocks a second request while one is running; it is set before subscribing and
     * cleared in the success branch and in the error branch.
     */
    private fun loadFaqs() {
        if (lock) return
        lock = true
        val json = GetFaqInfos.Req()
        // On success the rows are appended, not replaced, in this order: header, hot FAQs, header,
        // FAQ types; two hot FAQs and three types give seven rows.
        val d = model.getFaqInfos(json).subscribe({ response ->
            if (response.status()) {
                lock = false
                adapter.add(Items.HeaderItem("热门问题"))
                // data()!! throws if the response reports success but carries no data.
                adapter.addAll(response.data()!!.hotFaqLists.map { Items.HotFaqItem(it) }.toList())
                adapter.add(Items.HeaderItem("问题分类"))
                adapter.addAll(response.data()!!.faqTypeLists.map { Items.FaqTypeItem(it) }.toList())
            } else {
                ToastUtils2.show(response.message())
            }
        }, { error ->
            lock = false
            DialogHelper.toastError(error)
        })
        // Tying the subscription to onDestroyComposite disposes it together with the fragment.
        d.addTo(onDestroyComposite)
    }

    /**
     * The first load happens here, after the base class's own lazy-load step.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadFaqs()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.item_help_todo -> {
                val holder = AdapterUtils.getHolder(v)
                // Only FAQ type and hot FAQ rows react; any other entry type is ignored.
                when (val item = holder.getItem<AdapterEntry>()) {
                    is Items.FaqTypeItem -> {
                        AppGlobals.globe.helpTitle = item.data.typeName!!
                        // id!! and typeName!! throw if the server left those fields null.
                        AppGlobals.globe.faqTypeListId = item.data.id!!.toLong()
                        Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01", UniversalPages.HELP_CATEGORY) })
                    }
                    is Items.HotFaqItem -> {
                        AppGlobals.globe.helpTitle = item.data.title!!
                        AppGlobals.globe.faqTypeListId = item.data.id!!.toLong()
                        Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01", UniversalPages.HELP_DETAIL) })
                    }
                }
            }
            R.id.bcr -> {
                CustomerServiceHelper.open(myActivity)
            }
            R.id.baz->{
                // The complaint page opens only when canNavigate returns true; otherwise the click
                // does nothing.
                if (com.briderix.pie.ui.Navigator.canNavigate(this)) {
                    val bundle=Bundle()
                    bundle.putInt("01",UniversalPages.COMPLAIN_OR_OPINION)
                    Navigator.startActivity(this, UniversalActivity::class.java,bundle)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }
}
