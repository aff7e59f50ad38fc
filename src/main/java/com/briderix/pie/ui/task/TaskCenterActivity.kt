/*
 * Loads the task summary once in onCreate and builds a tabbed pager from it. Each category becomes
 * a page made by TaskCenterFragment.newInstance and a tab titled with its name and its count of
 * unclaimed rewards. If the server refuses, its message is shown; if the call fails, a generic
 * toast is shown. In both cases no adapter is set.
 */
package com.briderix.pie.ui.task

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.BaseTabPagerBinding
import com.briderix.pie.data.bean.task.TaskSummary

/**
 * The task centre (任务中心): one tab per task category the server lists, each a
 * [TaskCenterFragment] of that category's tasks (its task type as the fragment's category). Opened
 * from the Mine tab, no extras.
 */
class TaskCenterActivity : BaseActivity() {

    private lateinit var binding: BaseTabPagerBinding
    private val model: TaskPresenter by PresentationUtils.viewModel(TaskPresenter::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_center)
        title = getString(R.string.mine_action_task_center)
        showLoading()
        model.summaryTaskRecord().applySchedulers().subscribe({
            dismissLoading()
            if (it.status()) {
                // A successful answer that has no data gives an empty pager, not an error.
                show(it.data()?.typeSummaryList ?: emptyList())
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            dismissLoading()
            it.printStackTrace()
            ToastUtils2.show("加载失败，请稍后重试")
        }).addTo(onDestroyComposite)
    }

    private fun show(categories: List<TaskSummary.TypeSummary>) {
        binding.pager.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = categories.size

            // The category's task type is passed as text; a null type passes null.
            override fun getItem(position: Int): Fragment = TaskCenterFragment.newInstance(categories[position].taskType?.toString())

            override fun getPageTitle(position: Int): CharSequence {
                val category = categories[position]
                val count = category.unReceiveCount ?: 0
                // A category named 签到 with 3 unclaimed rewards is titled 签到(3). With 0 or null the
                // count is left off, and a null name leaves just the count.
                return (category.taskTypeName ?: "") + if (count > 0) "($count)" else ""
            }
        }
        binding.tabLayout.setViewPager(binding.pager)
    }
}
