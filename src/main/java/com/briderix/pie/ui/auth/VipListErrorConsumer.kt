package com.briderix.pie.ui.auth

import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

/** The VIP levels could not be loaded: tells the user why. */
internal object VipListErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        DialogHelper.toastError(error)
    }
}
