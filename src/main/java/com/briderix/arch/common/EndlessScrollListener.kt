package com.briderix.arch.common

import com.briderix.arch.common.toast.ToastUtils2
import javax.inject.Provider

/**
 * Dagger module of the framework's shared helpers, called by the generated component: it
 * provides the one [ToastUtils2], which the app registers to follow its activities.
 */
object EndlessScrollListener {

    @JvmStatic
    fun provideToastUtils(): Provider<ToastUtils2> = Provider { ToastUtils2() }
}
