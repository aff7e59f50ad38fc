package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.Column
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.SalaryExplainItem
import com.briderix.pie.ui.sambo.recycler
import com.briderix.pie.ui.sambo.showInLayout

/**
 * The VIP salary of each level (俸禄说明): per VIP level the day, week and month salary with the
 * recharge and bets each asks for, and the Jiebei limit. Opened from [SalaryVipActivity], no
 * extras.
 */
class SalaryExplainActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "俸禄说明"
        val column = Column(this)
        column.text("VIP等级 / 借呗额度 / 日、周、月俸禄（充值、投注要求）")
        val (refresh, empty) = column.list("暂无俸禄配置")
        showInLayout(this, R.layout.activity_salary_explain, column)
        RecordList(refresh.recycler, refresh, empty, onDestroyComposite) {
            model.queryVipFljLevelConfigList().map { config -> RecordPage(1, 1, config.records.map { SalaryExplainItem(it) }) }
        }.reload()
    }
}
