package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.PullRecyclerBinding
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.JgjLevelDetailItem

/**
 * The golden-butler salary levels (等级说明): per level the day and week salary and the Jiebei
 * limit it gives. Opened from [JingjActivity] and [JingjOpenedActivity], no extras.
 */
class JingjLevelActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "等级说明"
        val binding: PullRecyclerBinding = DataBindingUtil.setContentView(this, R.layout.activity_flj_sjjs)
        binding.tvLevel.text = "等级"
        binding.tvLevelDetailS.text = "日俸禄 / 周俸禄 / 借呗额度"
        RecordList(binding.recyclerList, binding.pullRefresh, binding.txtNul, onDestroyComposite) {
            model.getJgjLevelDetail().map { levels -> RecordPage(1, 1, levels.map { JgjLevelDetailItem(it) }) }
        }.reload()
    }
}
