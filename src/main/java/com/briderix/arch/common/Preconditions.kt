package com.briderix.arch.common

/**
 * Checks on values.
 */
object Preconditions {

    /** Whether any of [values] is zero. */
    @JvmStatic
    fun anyZero(vararg values: Number?): Boolean = values.any { it != null && it.toDouble() == 0.0 }
}
