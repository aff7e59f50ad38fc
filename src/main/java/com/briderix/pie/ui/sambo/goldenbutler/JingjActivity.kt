/*
 * Shows the golden butler to a user who has not opened it, on views built in code: a description
 * line, a remark field with apply and levels buttons, and a paged list of past applications,
 * placed inside the activity_jingj layout by showInLayout. On create, the description and the
 * first page of applications load independently. apply() sends the trimmed remark and reloads the
 * list whatever status comes back. Every subscription is added to onDestroyComposite, so it ends
 * with the activity.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.Column
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.JgjApplyRecordItem
import com.briderix.pie.ui.sambo.recycler
import com.briderix.pie.ui.sambo.showInLayout
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The golden butler (金管家) for a user who has not opened it: what it is, the application with the
 * user's remark (申请开通) and the applications made so far (待审核/审核不通过/审核通过); the salary
 * levels open from here. Opened from the Mine tab when the status is not "opened", no extras.
 */
class JingjActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)
    /**
     * lateinit because apply() reloads this list, and the list can be made only in onCreate once
     * its views exist.
     */
    private lateinit var records: RecordList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "金管家"
        val column = Column(this)
        val description = column.text()
        val remark = column.edit("申请备注")
        column.buttons(
            "申请开通" to { _ -> apply(remark.text.toString().trim()) },
            "等级说明" to { _ -> Navigator.startActivity(this, JingjLevelActivity::class.java) }
        )
        column.text("申请记录", 16f)
        val (refresh, empty) = column.list("暂无申请记录")
        showInLayout(this, R.layout.activity_jingj, column)
        // Each page passes the server's pageNo and totalPage straight into RecordPage, so
        // scrolling to the end asks for page + 1 only while page < totalPage.
        records = RecordList(refresh.recycler, refresh, empty, onDestroyComposite) { page ->
            model.getJgjApplyRecord(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> JgjApplyRecordItem(r) }) }
        }
        model.getJgjDesc().subscribe({ description.text = it.description }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
        records.reload()
    }

    private fun apply(remark: String) {
        showLoading()
        model.applyOpenJgj(remark).subscribe({
            dismissLoading()
            // The list reloads before the status is checked, so the new application appears in its
            // row even when it was refused or is still pending.
            records.reload()
            // Status 1 means the butler is now open: this screen is replaced by
            // JingjOpenedActivity. Status 0 shows the refusal, and any other value, for example 2,
            // shows the "submitted, please wait" toast.
            if (it.status == 1) {
                ToastUtils2.show("审核通过，金管家已开通")
                Navigator.startActivity(this, JingjOpenedActivity::class.java)
                finish()
            } else {
                ToastUtils2.show(if (it.status == 0) "审核不通过" else "申请已提交，请等待审核")
            }
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
