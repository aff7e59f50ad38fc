/*
 * Builds its layout in code: a row of two equal-width radio tabs over a container that fills the
 * rest. Checking a tab puts a new loan or repayment fragment into the container, chosen by the
 * tab's tag.
 */
package com.briderix.pie.ui.sambo.jiebei

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.base.BaseActivity

/**
 * Jiebei records: the loans ([JiebeiLoanFragment]) and the repayments ([JiebeiRepaymentFragment]),
 * one at a time under two tabs. Its fragments show this screen's loading indicator. Opened from
 * [JiebeiActivity], no extras.
 */
class JiebeiRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "借还记录"
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val tabs = RadioGroup(this).apply { orientation = RadioGroup.HORIZONTAL }
        listOf("借款记录", "还款记录").forEachIndexed { index, label ->
            tabs.addView(RadioButton(this).apply {
                // Generated ids let the RadioGroup track the checked button and let findViewById
                // find it again in the listener.
                id = View.generateViewId()
                tag = index
                text = label
            }, RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(tabs)
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        tabs.setOnCheckedChangeListener { group, checkedId ->
            val page = if (group.findViewById<View>(checkedId).tag == 0) JiebeiLoanFragment.newInstance() else JiebeiRepaymentFragment.newInstance()
            Navigator.replaceFragment(this, page, false, container.id)
        }
        // Checked after the listener is set, so the listener fires and the loan list shows first.
        tabs.check(tabs.getChildAt(0).id)
    }
}
