package com.briderix.arch.presentation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.AppContext
import javax.inject.Provider

/**
 * Creates view models from the providers of the dependency graph, keyed by class. A class that
 * the graph does not provide is created by its constructor taking the Application, or else by
 * its constructor without arguments.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        if (creator != null) return creator.get() as T
        return try {
            modelClass.getConstructor(Application::class.java).newInstance(AppContext.application())
        } catch (e: NoSuchMethodException) {
            modelClass.getConstructor().newInstance()
        }
    }
}
