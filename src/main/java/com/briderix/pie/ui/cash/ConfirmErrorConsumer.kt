package com.briderix.pie.ui.cash

import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

/** Shows why confirming a C2C recharge as paid failed. */
object ConfirmErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = DialogHelper.toastError(t)
}

/** Shows why confirming a C2C recharge as paid (with the transfer screenshot) failed. */
object ScreenshotConfirmErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = DialogHelper.toastError(t)
}
