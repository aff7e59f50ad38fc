package com.briderix.pie.ui.report.model

import android.view.View

/**
 * Callback of the report pop-ups (type and lottery filters, the agent recharge pop-up): a row
 * was clicked, the pop-up closed or was cancelled, or its action succeeded. A caller overrides the
 * ones it needs.
 */
interface AccountChangeListener {

    /** A row of the pop-up was clicked; [view] is the clicked view of the row. */
    fun onItemClick(view: View) {}

    /** The pop-up was dismissed. */
    fun onDismiss() {}

    /** The pop-up was closed without a choice. */
    fun onCancel() {}

    /** The pop-up's action (the agent recharge) succeeded. */
    fun onSuccess() {}
}
