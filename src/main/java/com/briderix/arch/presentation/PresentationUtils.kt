package com.briderix.arch.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * What screens need to set themselves up: their data bindings and their view models.
 */
object PresentationUtils {

    private val fallbackFactory by lazy { ViewModelFactory(emptyMap()) }

    /**
     * Inflates the data-binding layout [layoutId] into a new binding, its root not attached to
     * [parent] (the parent only gives the layout parameters).
     */
    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, @LayoutRes layoutId: Int, parent: ViewGroup? = null): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, false)

    /**
     * A delegate for the view model of [modelClass], from the store the owning fragment chooses
     * (see [ModelDelegate]).
     */
    @JvmStatic
    fun <T : ViewModel> viewModel(modelClass: Class<T>): ModelDelegate<T> = ModelDelegate(modelClass)

    /** A delegate for the view model of [modelClass] shared with the activity, whatever the fragment chooses. */
    @JvmStatic
    fun <T : ViewModel> activityViewModel(modelClass: Class<T>): ModelDelegate<T> =
        ModelDelegate(modelClass, ViewModelSource.ACTIVITY)

    /** The dependency graph's view model factory; before the graph exists, one making view models by constructor. */
    internal fun factory(): ViewModelProvider.Factory = ViewModelFactoryModule.currentFactory() ?: fallbackFactory
}
