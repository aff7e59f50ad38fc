package com.briderix.pie.ui.envelope

import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.BaseFragment

/**
 * Base of the pages [EnvelopeActivity] shows (send an envelope, an envelope's grabs, the envelope
 * and tip logs): the host, the records' view model, the log's filter and what the host asks of
 * its page (its title, the back key, the end of a payment).
 */
abstract class EnvelopeFragment : BaseFragment() {

    /** The host activity. */
    val envelopeActivity: EnvelopeActivity
        get() = requireActivity() as EnvelopeActivity

    /** The red-envelope records, shared with the host's other pages. */
    val repository: EnvelopeLogRepository by PresentationUtils.viewModel(EnvelopeLogRepository::class.java)

    /** Which log a log page shows: above 0 what the user received, otherwise what the user sent or gave. */
    var queryFlag: Int = -1

    /** Shows the log of [flag] (see [queryFlag]); the filter dialog calls it. */
    open fun updateQueryFlag(flag: Int) {
        queryFlag = flag
    }

    /** The title the host shows above this page. */
    open fun getTitle(): String = ""

    /** Whether the page used the back key itself (e.g. to close its keyboard). */
    override fun onBackPressed(): Boolean = false

    /** Closes the page's own keyboard, if it has one. */
    open fun hideKeyboard() {}

    /** Leaves the page. */
    open fun goBack() {
        envelopeActivity.onBackPressed()
    }

    /** The payment the page started went through: a sent envelope leaves the send page. */
    open fun onPaid() {
        goBack()
    }
}
