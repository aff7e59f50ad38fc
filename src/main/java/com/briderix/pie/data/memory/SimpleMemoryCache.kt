package com.briderix.pie.data.memory

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's in-memory cache (one per dependency graph): values kept by key for the life of the
 * process, dropped with [remove] or [clear].
 */
@Singleton
class SimpleMemoryCache @Inject constructor() {

    private val values = HashMap<String, Any>()

    @Synchronized
    fun put(key: String, value: Any) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(key: String): T? = values[key] as T?

    @Synchronized
    fun remove(key: String) {
        values.remove(key)
    }

    @Synchronized
    fun clear() {
        values.clear()
    }
}
