package com.briderix.pie.ui.game

/**
 * Checks the numbers typed in for a play (single bets typed as text): each must have [length]
 * digits, each digit from [min] to [max]; with [unique] 1 its digits must differ; with [ordered] 1
 * the same digits in another order count once.
 */
class InputChecker(
    private val length: Int,
    private val min: Int,
    private val max: Int,
    private val unique: Int,
    private val ordered: Int
) {

    /** The valid numbers of [raw], each once, in typing order. */
    fun flite(raw: Array<String>): List<String> {
        val seen = LinkedHashMap<String, String>()
        for (entry in raw) {
            val value = entry.trim()
            if (value.length != length || !value.all { it.isDigit() }) continue
            val digits = value.map { it - '0' }
            if (digits.any { it < min || it > max }) continue
            if (unique == 1 && digits.toSet().size != digits.size) continue
            val key = if (ordered == 1) value.toCharArray().sorted().joinToString("") else value
            seen.putIfAbsent(key, value)
        }
        return seen.values.toList()
    }

    companion object {
        @JvmStatic
        fun getChecker(length: Int, min: Int, max: Int, unique: Int, ordered: Int): InputChecker =
            InputChecker(length, min, max, unique, ordered)
    }
}
