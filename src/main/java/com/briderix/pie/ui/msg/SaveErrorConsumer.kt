package com.briderix.pie.ui.msg

import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The end of saving a previewed picture: a failure is shown as a toast and the preview stays
 * open; a saved picture needs nothing more.
 */
internal object SaveErrorConsumer : Observer<String> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(path: String) {}

    override fun onError(e: Throwable) {
        DialogHelper.toastError(e)
    }

    override fun onComplete() {}
}
