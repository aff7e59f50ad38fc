package com.briderix.arch.widget

/**
 * Told by an [ItemAdapter] how many entries it holds whenever rows are added, removed or
 * replaced, e.g. to show an empty view.
 */
interface AdapterItemListener {
    fun apply(count: Int)
}
