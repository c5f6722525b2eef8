/*
 * Builds one SpannableString from the text and adds one underline span per range() call. build()
 * then hands out that same object.
 */
package com.android.base.helper

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

/** Underlines ranges of a text: SpanHelper.of(s).range(a, b).build(). */
class SpanHelper private constructor(text: CharSequence) {
    private val span = SpannableString(text)

    /**
     * start must not be after end, and both must lie within the text, or setSpan throws; end is
     * exclusive.
     */
    fun range(start: Int, end: Int): SpanHelper {
        span.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = span

    companion object {
        @JvmStatic
        fun of(text: CharSequence): SpanHelper = SpanHelper(text)
    }
}
