/*
 * Builds a padded, scrolling text view inside a CashPage, then asks the view model for the
 * tutorial of the payment way held in AppGlobals.globe and fills in its title and HTML body. The
 * loading indicator is shown before the request and dismissed when it ends, whether it succeeds or
 * fails. An empty body or a failed request shows "暂无充值说明", and a failure also shows a toast with
 * the error.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Deposit instructions (充值说明) of the payment way on show (the globe's payment), opened from
 * the deposit pages' toolbar action when the way has a tutorial: its title and text from the
 * server.
 */
class ChargeInstructionActivity : BaseActivity() {

    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)
    private lateinit var page: CashPage
    private lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = TextView(this)
        // Converts 16 dp to pixels with the screen density; for example, 16 × 3.0 gives 48 px on a
        // density-3 screen.
        val padding = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        val scroll = ScrollView(this)
        scroll.addView(text)
        page = CashPage(this, "充值说明", scroll)
        load()
    }

    private fun load() {
        showLoading()
        // The subscription is added to onDestroyComposite, so a reply that arrives after the
        // activity is destroyed is not delivered to these views.
        model.getPaymentTutorial(AppGlobals.globe.payment.paymentId)
            .subscribe({ tutorial ->
                dismissLoading()
                // When the title is empty, the page keeps the "充值说明" title it was built with.
                if (tutorial.title.isNotEmpty()) {
                    title = tutorial.title
                    page.setTitle(tutorial.title)
                }
                // The body is parsed as HTML, so tags in the server text are rendered rather than
                // shown as raw markup.
                text.text = HtmlCompat.fromHtml(tutorial.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The empty message is passed only when the body is empty; otherwise null is
                // passed.
                page.showEmpty(if (tutorial.content.isEmpty()) "暂无充值说明" else null)
            }, {
                dismissLoading()
                page.showEmpty("暂无充值说明")
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }
}
