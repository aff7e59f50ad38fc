package com.briderix.pie.ui.common

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.order.ChangLongCommonInfo

/**
 * Base of the list rows bound through their layout's data binding: a row may carry the streak or
 * missing-number info it shows ([getInfo]), whether it is the selected row ([selected]) and the
 * position it was put at in its list ([getItemPosition]).
 *
 * Subclasses give the layout ([getLayout]) and bind the holder's binding ([bind]).
 */
abstract class BaseBindingItem @JvmOverloads constructor(
    private val info: ChangLongCommonInfo? = null
) : AdapterEntry() {

    /** Whether this is the selected (highlighted) row of its list. */
    @JvmField
    var selected: Boolean = false

    /** Whether the row is ticked (in a list where rows are chosen, e.g. to delete them). */
    @JvmField
    var checked: Boolean = false

    /** Whether the row is shown; a hidden row keeps its place in the list but shows nothing. */
    @JvmField
    var visible: Boolean = true

    private var itemPosition: Int = -1

    /** The streak or missing-number info the row was made with; only rows made with one may ask. */
    fun getInfo(): ChangLongCommonInfo =
        info ?: throw IllegalStateException("${javaClass.simpleName} was made without info")

    /** The position the row was put at in its list, -1 before one was set. */
    fun getItemPosition(): Int = itemPosition

    fun setItemPosition(position: Int) {
        itemPosition = position
    }
}
