package com.briderix.arch.presentation

import androidx.lifecycle.ViewModel
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Dagger module of the view model factory: the component hands it the providers of all its view
 * models. The factory made last is the one [PresentationUtils] creates view models with.
 */
object ViewModelFactoryModule {

    @Volatile
    private var current: Provider<ViewModelFactory>? = null

    @JvmStatic
    fun provideViewModelFactory(
        creators: Provider<Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>>
    ): Provider<ViewModelFactory> {
        val provider = DoubleCheck.provider(Provider { ViewModelFactory(creators.get()) })
        current = provider
        return provider
    }

    /** The factory of the dependency graph made last, or null before any was made. */
    internal fun currentFactory(): ViewModelFactory? = current?.get()
}
