package com.briderix.pie.mchat.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter of a chat screen: made by the screen's createPresenter with the activity it works
 * for, attached to the screen (its view interface) once the screen exists, and detached when the
 * screen goes; the requests it started end with it.
 */
open class BasePresenter(open val activity: BaseActivity?) {

    /** The screen the presenter fills (the fragment or activity that made it), null once detached. */
    var view: Any? = null
        private set

    /** Requests that end when the screen goes. */
    val compositeDisposable = CompositeDisposable()

    fun attachView(view: Any) {
        this.view = view
    }

    open fun detachView() {
        view = null
        compositeDisposable.clear()
    }
}
