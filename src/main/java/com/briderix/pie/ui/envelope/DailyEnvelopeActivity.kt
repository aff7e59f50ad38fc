/*
 * Builds the daily red-envelope screen in code: a rules link, a weekly progress line, a claim
 * button and the claim log. load sends two independent requests, one for the sign-in progress and
 * one for the claim records. claim posts a claim, shows the amount dialog, refreshes the user and
 * calls load again. Every subscription is added to onDestroyComposite, so it ends with the
 * activity.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.signin.AddSignRecord
import com.briderix.pie.data.bean.signin.GetSignProcess
import com.briderix.pie.data.bean.signin.SignRecord
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.envelope.logs.DailyEnvelopeLogItem
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The daily red envelope (HomeFragment's envelope): how many days of this week the user has
 * claimed, the claim of today's envelope (shown in a dialog with the amount), the rules, and the
 * envelopes claimed so far. Only a formal (not trial) user can claim.
 */
class DailyEnvelopeActivity : BaseActivity() {

    /**
     * Lazy, so the service is taken from the app component only on first use, in load.
     */
    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = ItemAdapter()
    private lateinit var progress: TextView
    private lateinit var claim: Button
    /**
     * Empty until the progress request succeeds; a tap on the rules link before then opens the
     * dialog with an empty rule.
     */
    private var rule = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "每日红包"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
        }
        progress = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 16f
        }
        claim = Button(this).apply {
            text = "领取红包"
            setOnClickListener { claim() }
        }
        val guide = TextView(this).apply {
            text = "活动规则"
            gravity = Gravity.END
            setOnClickListener { Navigator.showDialog(this@DailyEnvelopeActivity, DailyEnvelopeGuideDialogFragment.newInstance(rule)) }
        }
        val log = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@DailyEnvelopeActivity)
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@DailyEnvelopeActivity.adapter
        }
        root.addView(guide)
        root.addView(progress)
        root.addView(claim)
        root.addView(TextView(this).apply { text = "领取记录" })
        // Height 0 with weight 1 lets the log take all the height left below the other views.
        root.addView(log, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        load()
    }

    private fun load() {
        dataService.getSignProcess(GetSignProcess.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({
                rule = it.rule
                progress.text = "本周已领取 ${it.signDays}/7 天"
                // Enabled only while isTodaySigned is 0; any other value counts as already
                // claimed.
                claim.isEnabled = it.isTodaySigned == 0
                claim.text = if (it.isTodaySigned == 0) "领取红包" else "今日已领取"
            }, { DialogHelper.toastError(it) })
            .addTo(onDestroyComposite)
        dataService.getSignRecord(SignRecord.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ records -> adapter.setItems(records.map { DailyEnvelopeLogItem(it) }) }, { DialogHelper.toastError(it) })
            .addTo(onDestroyComposite)
    }

    private fun claim() {
        // When requireFormalLogin returns false, claim stops before showing loading or sending the
        // request.
        if (!com.briderix.pie.ui.Navigator.requireFormalLogin(this)) return
        showLoading()
        dataService.addSignRecord(AddSignRecord.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({
                dismissLoading()
                // The user is refreshed, the dialog shows this claim's amount and the total, and
                // load reruns both requests so the progress, the button and the log reflect the
                // claim.
                AppGlobals.refreshUser()
                Navigator.showDialog(this, DailyEnvelopeGetDialogFragment.newInstance(it.receiveAmount, it.totalReceiveAmount))
                load()
            }, {
                // Loading is dismissed on failure too, so the indicator never stays after an
                // error.
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
