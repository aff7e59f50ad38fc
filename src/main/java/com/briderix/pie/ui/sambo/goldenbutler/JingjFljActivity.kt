/*
 * Shows the salary fund on the activity_flj layout, relabelled in code: the fund total and a
 * single list that switches between payments, taken-back records and the monthly payment plan. The
 * field shown decides which request the list's loader makes, so show() sets it before clearing and
 * reloading. The radio group chooses payments or taken-back records, and the plan label clears the
 * group before choosing the plan. Checking the payments button at the end of onCreate starts the
 * first load through the group's listener.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.PullRefreshBaseBinding
import com.briderix.pie.ui.sambo.CustomerServiceDialogFragment
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.Flj2SalaryRecordItem
import com.briderix.pie.ui.sambo.adapter.Flj2SettlementItem
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The salary fund (俸禄金): the user's total salary fund, the payments made (发放) or taken back
 * (回收) and the monthly payment plan (发放计划); the rules open in a dialog. Opened from the Mine
 * tab and the home "salary" shortcut, no extras.
 */
class JingjFljActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)
    private lateinit var binding: PullRefreshBaseBinding
    private lateinit var list: RecordList

    /** What the list shows: the payments, what was taken back, or the payment plan. */
    private var shown = PAYMENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "俸禄金"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flj)
        binding.tvUserLabel.text = "账号："
        binding.tvUserName1.text = AppGlobals.globe.user.userName
        binding.ljhq.text = "俸禄金总额"
        binding.tvSmD.text = "俸禄金说明"
        binding.textView29.text = "发放计划"
        binding.fafang.text = "发放记录"
        binding.huishou.text = "回收记录"
        // The loader reads shown each time a page is requested, not when the list is made. A later
        // page of the same kind therefore follows the current choice; for example, with shown ==
        // RETRIEVED, page 2 calls queryFlj2SalaryRecord(2, true).
        list = RecordList(binding.recyclerView, binding.refreshLayout, null, onDestroyComposite) { page ->
            when (shown) {
                PLAN -> model.queryFlj2SendPlan(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> Flj2SettlementItem(r) }) }
                else -> model.queryFlj2SalaryRecord(page, shown == RETRIEVED)
                    .map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> Flj2SalaryRecordItem(r) }) }
            }
        }
        // Only the two record buttons are handled here. When the plan label clears the group, the
        // listener receives no matching id, so the plan stays shown.
        binding.rgOptions.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.fafang -> show(PAYMENTS)
                R.id.huishou -> show(RETRIEVED)
            }
        }
        binding.textView29.setOnClickListener {
            // Unchecking first means that a later tap on either record button counts as a change
            // and switches the list back.
            binding.rgOptions.clearCheck()
            show(PLAN)
        }
        // The rules are fetched again on every tap and shown under a fixed title.
        binding.tvSmD.setOnClickListener {
            model.queryFlj2ConfigDescription().subscribe({
                CustomerServiceDialogFragment.newInstance("俸禄金说明", it.description).show(supportFragmentManager, "rules")
            }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
        }
        model.queryFlj2UserSalaryConfig().subscribe({
            binding.tvAmount.text = AmountFormatter.format(it.totalSalaryAmount)
        }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
        // This starts the list's first load, by way of the checked-change listener above; onCreate
        // makes no separate reload call.
        binding.rgOptions.check(R.id.fafang)
    }

    private fun show(what: Int) {
        shown = what
        // Old rows of another kind are removed before page 1 of the new kind arrives, so the lists
        // never mix.
        list.adapter.clear()
        list.reload()
    }

    /**
     * These values only tell the three lists apart: any value other than PLAN goes to the record
     * request, and only RETRIEVED asks for the taken-back records.
     */
    private companion object {
        const val PAYMENTS = 0
        const val RETRIEVED = 1
        const val PLAN = 2
    }
}
