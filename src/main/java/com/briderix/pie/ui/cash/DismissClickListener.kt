/*
 * Dismisses the AlertDialog held in the given reference whenever the view is clicked.
 */
package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DismissClickListener(val dialogRef: Ref.ObjectRef<*>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        (dialogRef!!.element as AlertDialog).dismiss()
    }

}
