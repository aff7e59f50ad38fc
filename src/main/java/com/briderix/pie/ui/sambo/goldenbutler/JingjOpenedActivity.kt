package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import android.view.View
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.Column
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.JgjHomeSalaryItem
import com.briderix.pie.ui.sambo.recycler
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The opened golden butler: the user's salary level per game type with the day and week salary
 * (日俸禄/周俸禄), what was received and the Jiebei limit; a salary not yet paid shows its
 * conditions (领取条件). The salary records, the levels and the salary fund open from here. Opened
 * from the Mine tab when the status is "opened", no extras.
 */
class JingjOpenedActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "金管家"
        val column = Column(this)
        column.buttons(
            "俸禄记录" to { _ -> Navigator.startActivity(this, JingjFenglRecordActivity::class.java) },
            "等级说明" to { _ -> Navigator.startActivity(this, JingjLevelActivity::class.java) },
            "俸禄金" to { _ -> Navigator.startActivity(this, JingjFljActivity::class.java) }
        )
        val (refresh, empty) = column.list("暂无俸禄等级")
        setContentView(column.root)
        val list = RecordList(refresh.recycler, refresh, empty, onDestroyComposite) {
            model.getJgjHomeSalary().map { RecordPage(1, 1, it.records.map { r -> JgjHomeSalaryItem(r) }) }
        }
        list.adapter.setOnClickListener(View.OnClickListener { v ->
            val item = AdapterUtils.getHolder(v).getItem<JgjHomeSalaryItem>()
            showConditions(item.record.gameType, if (v.id == R.id.tv_zfl_lq_tj) 2 else 1)
        })
        list.reload()
    }

    private fun showConditions(gameType: Int, salaryType: Int) {
        showLoading()
        model.getJgjReceivingCondition(gameType, salaryType).subscribe({
            dismissLoading()
            DialogHelper.showMessageDialog(this, it.conditions.joinToString("\n"))
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
