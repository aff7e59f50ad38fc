package com.briderix.pie.utils

/** What a password is made of, for the strength rules of the register and password screens. */
object PasswordRules {

    @JvmStatic
    fun hasDigit(password: String?): Boolean = password?.any { it in '0'..'9' } == true

    @JvmStatic
    fun hasLowerCase(password: String?): Boolean = password?.any { it in 'a'..'z' } == true

    @JvmStatic
    fun hasUpperCase(password: String?): Boolean = password?.any { it in 'A'..'Z' } == true

    /** Whether [password] has a character that is no ASCII letter or digit (a symbol). */
    @JvmStatic
    fun hasSpecialChar(password: String?): Boolean =
        password?.any { !(it in '0'..'9' || it in 'a'..'z' || it in 'A'..'Z') } == true

    /** Whether one character stands [count] or more times in a row in [password]. */
    @JvmStatic
    fun hasRepeatedChars(password: String?, count: Int): Boolean {
        if (password.isNullOrEmpty()) return false
        if (count <= 1) return true
        var run = 1
        for (i in 1 until password.length) {
            run = if (password[i] == password[i - 1]) run + 1 else 1
            if (run >= count) return true
        }
        return false
    }
}
