/*
 * Lists the user's Jiebei loans through a RecordList built once, on the first onCreateView, and
 * kept in reusedView; its page loader wraps each getLoanRecord record in a JiebeiLoanItem. Tapping
 * a row reads the JiebeiLoanItem from its holder and fetches that loan's detail by record id, with
 * the host's loading indicator up meanwhile, then lists five labelled values through showDetail.
 * The host must be JiebeiRecordActivity.
 */
package com.briderix.pie.ui.sambo.jiebei

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.JiebeiLoanItem
import com.briderix.pie.ui.sambo.showDetail
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The user's Jiebei loans, newest first, page by page; a row (or its status) opens the loan's
 * detail. Shown by [JiebeiRecordActivity], whose loading indicator it uses.
 */
class JiebeiLoanFragment : BaseFragment() {

    private val model by PresentationUtils.viewModel(JiebeiViewModel::class.java)
    private lateinit var myActivity: JiebeiRecordActivity

    companion object {
        @JvmStatic
        fun newInstance(): JiebeiLoanFragment = JiebeiLoanFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        myActivity = activity as JiebeiRecordActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates the view and starts loading; later calls return the same
        // view, so the list is not reloaded.
        if (reusedView == null) {
            // The inflated layout must hold the recycler, pull_to_refresh and empty_view ids that
            // the RecordList reads.
            val view = inflater.inflate(R.layout.fragment_jiebei_repayment, container, false)
            val list = RecordList(view.findViewById(R.id.recycler), view.findViewById(R.id.pull_to_refresh),
                view.findViewById(R.id.empty_view), onDestroyComposite) { page ->
                model.getLoanRecord(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> JiebeiLoanItem(r) }) }
            }
            list.adapter.setOnClickListener(View.OnClickListener { v -> openDetail(AdapterUtils.getHolder(v).getItem<JiebeiLoanItem>()) })
            list.reload()
            reusedView = view
        }
        return reusedView
    }

    private fun openDetail(item: JiebeiLoanItem) {
        myActivity.showLoading()
        // The tapped row's record id is the key the detail request asks for.
        model.getLoanDetail(item.record.id).subscribe({
            myActivity.dismissLoading()
            showDetail(requireContext(), listOf(
                "借款金额" to AmountFormatter.format(it.loanAmount),
                "已还金额" to AmountFormatter.format(it.repaidAmount),
                "待还金额" to AmountFormatter.format(it.unpaidAmount),
                "借款时间" to it.createTime,
                "到期时间" to it.dueTime
            ))
        }, {
            // The loading indicator is dismissed on failure too, before the error toast.
            myActivity.dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
