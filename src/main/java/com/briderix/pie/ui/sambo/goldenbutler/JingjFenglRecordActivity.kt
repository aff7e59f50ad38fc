/*
 * Shows the golden-butler salaries received: a paged list fed by getJgjSalaryRecord, with three
 * totals above it filled by a single getJgjAllSalaryRecord call. The two requests run
 * independently; if either fails, an error toast appears and the other's content stays in place.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.PullListBaseBinding
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.JgjSalaryRecordItem
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The golden-butler salaries received (俸禄记录), page by page, under the totals received: all, the
 * day and the week salaries. Opened from [JingjOpenedActivity], no extras.
 */
class JingjFenglRecordActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "俸禄记录"
        val binding: PullListBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_jingj_fengl_record)
        // The shared layout's type selector has no use on this screen, so it is hidden.
        binding.llType.visibility = View.GONE
        // No empty view is passed, so a user with no records sees only a blank list.
        val list = RecordList(binding.recyclerView, binding.refreshLayout, null, onDestroyComposite) { page ->
            model.getJgjSalaryRecord(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> JgjSalaryRecordItem(r) }) }
        }
        model.getJgjAllSalaryRecord().subscribe({
            // The totals are joined to their labels exactly as the server returns them, with no
            // amount formatting.
            binding.tvAllfl.text = "累计俸禄：" + it.totalSalaryAmount
            binding.tvRfl.text = "日俸禄：" + it.totalDaySalaryAmount
            binding.tvZfl.text = "周俸禄：" + it.totalWeekSalaryAmount
        }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
        list.reload()
    }
}
