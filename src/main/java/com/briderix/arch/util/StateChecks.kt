package com.briderix.arch.util

/**
 * Checks of the program's own state.
 */
object StateChecks {

    /** Throws IllegalStateException when [condition] is false. */
    @JvmStatic
    fun verifyState(condition: Boolean) {
        check(condition) { "illegal state" }
    }
}
