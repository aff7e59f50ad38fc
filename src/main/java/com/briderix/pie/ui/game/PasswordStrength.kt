package com.briderix.pie.ui.game

/** How strong a password is. */
enum class PasswordStrength {
    NONE, EASY, MIDIUM, STRONG
}

/** Checks passwords: their strength and whether they are common ones. */
object PasswordStrengthChecker {

    private val COMMON = setOf(
        "12345678", "123456789", "1234567890", "87654321", "11111111", "88888888", "66666666",
        "password", "password1", "qwertyui", "qwerty123", "abc12345", "abcd1234", "a1234567",
        "aa123456", "123456aa", "1qaz2wsx", "iloveyou", "00000000", "12341234"
    )

    /**
     * The strength of [password]: NONE when empty, EASY with one kind of characters (digits,
     * lower-case, upper-case, others), MIDIUM with two, STRONG with three or more.
     */
    @JvmStatic
    fun checkStrength(password: String?): PasswordStrength {
        if (password.isNullOrEmpty()) return PasswordStrength.NONE
        var kinds = 0
        if (password.any { it.isDigit() }) kinds++
        if (password.any { it in 'a'..'z' }) kinds++
        if (password.any { it in 'A'..'Z' }) kinds++
        if (password.any { !it.isLetterOrDigit() }) kinds++
        return when {
            kinds >= 3 -> PasswordStrength.STRONG
            kinds == 2 -> PasswordStrength.MIDIUM
            else -> PasswordStrength.EASY
        }
    }

    /**
     * Whether [password] is a common, easily guessed one: a known weak password, one character
     * repeated, or a run of consecutive digits.
     */
    @JvmStatic
    fun isCommonPassword(password: String?): Boolean {
        if (password.isNullOrEmpty()) return false
        val value = password.lowercase()
        if (value in COMMON) return true
        if (value.toSet().size == 1) return true
        if (value.all { it.isDigit() }) {
            val up = value.zipWithNext().all { (a, b) -> b - a == 1 }
            val down = value.zipWithNext().all { (a, b) -> a - b == 1 }
            if (up || down) return true
        }
        return false
    }
}
