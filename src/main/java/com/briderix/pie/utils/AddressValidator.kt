package com.briderix.pie.utils

/** Checks of the payment accounts the user types. */
object AddressValidator {

    private val usdtAddress = Regex("^(T[1-9A-HJ-NP-Za-km-z]{33}|0x[0-9a-fA-F]{40})$")
    private val phone = Regex("^\\d+$")
    private val account = Regex("^[A-Za-z0-9_@.]{6,18}$")

    /** Whether [address] is a USDT wallet address (TRC20 "T…" of 34 characters, or ERC20 "0x" + 40 hex digits). */
    @JvmStatic
    fun isValid(address: String?): Boolean = address != null && usdtAddress.matches(address.trim())

    /** Whether [account] is only digits (a phone number form). */
    @JvmStatic
    fun isPhoneNumber(account: String?): Boolean = account != null && phone.matches(account.trim())

    /** Whether [value] is an account name: 6 to 18 letters, digits, "_", "@" or "." (a user name, phone or mail). */
    @JvmStatic
    fun isValidAccount(value: String?): Boolean = value != null && account.matches(value.trim())
}
