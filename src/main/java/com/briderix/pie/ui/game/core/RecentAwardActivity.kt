package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.ui.game.IssueFormatter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The recent draws of the game shown: the draws the game page loaded last (the global
 * event slot) in RecentAwardFragment, with the way back to betting or to the trend chart.
 */
class RecentAwardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_award)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, RecentAwardFragment.newInstance()).commit()
        }
    }

    /** One drawn issue: its short issue and its numbers ([balls] of them shown). */
    class RecentAwardItem(private val result: Result120, private val balls: Int) : Item() {

        override fun getLayout(): Int = R.layout.item_recent_award

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.txt_issue).text =
                "第${IssueFormatter.format(result.issue)}期"
            val numbers = result.openNumber.split(",").filter { it.isNotBlank() }
            viewHolder.containerView.findViewById<TextView>(R.id.txt_numbers).text =
                (if (balls > 0) numbers.take(balls) else numbers).joinToString("  ")
        }
    }
}
