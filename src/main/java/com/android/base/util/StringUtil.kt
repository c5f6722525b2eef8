/*
 * Null-safe text checks. isSame compares string content, so two nulls match and null differs from
 * empty.
 */
package com.android.base.util

object StringUtil {
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun isSame(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()
}
