package com.briderix.pie.ui.msg

import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

/** A message detail that could not be loaded: the error is shown as a toast. */
internal object LoadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        DialogHelper.toastError(error)
    }
}
