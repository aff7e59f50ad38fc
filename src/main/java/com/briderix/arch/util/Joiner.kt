package com.briderix.arch.util

/**
 * Joins parts into one text with a separator: Joiner.on(", ").join(parts).
 */
class Joiner private constructor(private val separator: String) {

    /** The parts (null as "null") joined with the separator. */
    fun join(parts: Array<out Any?>): String = parts.joinToString(separator)

    companion object {
        @JvmStatic
        fun on(separator: String): Joiner = Joiner(separator)
    }
}
