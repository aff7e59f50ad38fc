/*
 * Shows the details of one envelope in a layout built in code: a header text above a list of
 * grabs. onCreate reads the id from extra "01" and loads the detail while a loading dialog shows.
 * bind writes the header lines and sets a new GrabAdapter for the grabs. Failures close the dialog
 * and show a toast.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.hb.HbSendRecordDetail
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.utils.tools.DialogHelper

/**
 * An envelope of a red-envelope room ("01", its send record id): who sent how much with which
 * thunder point, what the user got ("02" true right after grabbing it), and every grab with its
 * amount and whether it hit the thunder point.
 */
class EnvelopeInfoActivity : BaseActivity() {

    private lateinit var header: TextView
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "红包详情"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The list has height 0 and weight 1, so it fills whatever space the header leaves.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        header = TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(24, 32, 24, 32)
            textSize = 16f
        }
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@EnvelopeInfoActivity) }
        root.addView(header, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // A missing extra gives id 0, and the request is still sent.
        load(intent.getIntExtra("01", 0))
    }

    private fun load(id: Int) {
        showLoading()
        // Both callbacks close the loading dialog, so it does not stay open after a failure.
        MyApp.appComponent.dataService().getHbSendRecordDetail(IdReq(id).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({
                dismissLoading()
                bind(it)
            }, {
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    private fun bind(detail: HbSendRecordDetail) {
        val lines = ArrayList<String>()
        lines.add("${detail.sendUserNickName}的红包")
        lines.add("金额 " + AmountFormatter.format(detail.amount) + "元  雷点 " + detail.thunderPoints)
        // When isSnatch is 1, the user's own amount is shown. Otherwise "手慢了" appears only if
        // extra "02" is true. With isSnatch 0 and no extra, no line is added.
        if (detail.isSnatch == 1) lines.add("您抢到 " + AmountFormatter.format(detail.snatchAmount) + "元")
        else if (intent.getBooleanExtra("02", false)) lines.add("手慢了，红包派完了")
        // For example, 3 grabs out of 5 shares reads "已领取 3/5".
        lines.add("已领取 ${detail.snatchCount}/${detail.totalCount}")
        header.text = lines.joinToString("\n")
        // Each bind replaces the adapter with one built from the new items.
        list.adapter = GrabAdapter(detail.items)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each row is a single TextView. The first line holds the nickname, the amount and "中雷" when
     * isThunder is 1; the second line holds createTime.
     */
    private class GrabAdapter(private val grabs: List<HbSendRecordDetail.Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                setPadding(32, 20, 32, 20)
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            // The holder needs no fields, because the row view is the TextView itself.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val grab = grabs[position]
            (holder.itemView as TextView).text = grab.nickName + "  " + AmountFormatter.format(grab.snatchAmount) + "元" +
                (if (grab.isThunder == 1) "  中雷" else "") + "\n" + grab.createTime
        }

        override fun getItemCount(): Int = grabs.size
    }
}
