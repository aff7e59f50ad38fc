package com.briderix.pie.ui.cash

import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

/** Shows why loading the withdrawal facts failed. */
object WithdrawErrorD : Consumer<Throwable> {
    override fun accept(t: Throwable) = DialogHelper.toastError(t)
}

/** Shows why loading the withdrawal limits failed. */
object WithdrawErrorG : Consumer<Throwable> {
    override fun accept(t: Throwable) = DialogHelper.toastError(t)
}

/** Shows why a withdrawal could not be submitted. */
object WithdrawErrorI : Consumer<Throwable> {
    override fun accept(t: Throwable) = DialogHelper.toastError(t)
}
