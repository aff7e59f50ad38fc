/*
 * Dialog dismiss listener whose callback does nothing when a dialog is dismissed.
 */
package com.briderix.pie.ui.zygote.main

import android.content.DialogInterface

private object NoOpDismissListener : DialogInterface.OnDismissListener {
                override fun onDismiss(di: DialogInterface) {}
            }
