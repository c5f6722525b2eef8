package com.jalsadex.hhcxg.util

/**
 * Invite codes are 4 to 16 letters or digits.
 */
object CodeValidator {
    private val pattern = Regex("[A-Za-z0-9]{4,16}")

    @JvmStatic
    fun isValid(code: String?) = code != null && pattern.matches(code)
}
