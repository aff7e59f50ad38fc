package com.briderix.arch.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate giving the view model of [modelClass] for the fragment or activity that owns
 * the property, created on first read by the dependency graph's factory.
 *
 * In a fragment the store is chosen by [source] when given, otherwise by the fragment's
 * [ViewModelSourceOwner.viewModelSource] (a fragment without one uses its activity's); an
 * activity uses its own store.
 */
class ModelDelegate<T : ViewModel> @JvmOverloads constructor(
    private val modelClass: Class<T>,
    private val source: ViewModelSource? = null
) : ReadOnlyProperty<Any, T> {

    private var model: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        model?.let { return it }
        val created = ViewModelProvider(ownerOf(thisRef), PresentationUtils.factory())[modelClass]
        model = created
        return created
    }

    private fun ownerOf(thisRef: Any): ViewModelStoreOwner = when (thisRef) {
        is Fragment -> when (source ?: (thisRef as? ViewModelSourceOwner)?.viewModelSource() ?: ViewModelSource.ACTIVITY) {
            ViewModelSource.NONE -> thisRef
            ViewModelSource.ACTIVITY -> thisRef.requireActivity()
            ViewModelSource.PARENT_FRAGMENT -> thisRef.parentFragment ?: thisRef.requireActivity()
        }
        is ViewModelStoreOwner -> thisRef
        else -> throw IllegalStateException("${thisRef.javaClass.name} has no view model store")
    }
}
