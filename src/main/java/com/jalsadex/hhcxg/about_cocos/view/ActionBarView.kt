/*
 * Horizontal bar built in code from a back arrow and a single-line title; the title takes the
 * remaining width.
 */
package com.jalsadex.hhcxg.about_cocos.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class ActionBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The horizontal padding of 40 is in raw pixels.
     */
    private val back = TextView(context).apply { text = "‹"; textSize = 24f; gravity = Gravity.CENTER; setPadding(40, 0, 40, 0) }
    private val title = TextView(context).apply { textSize = 17f; gravity = Gravity.CENTER_VERTICAL; setSingleLine() }

    init {
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Zero width with weight 1 lets the title fill whatever the arrow leaves.
        addView(title, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun setTitleText(text: CharSequence) {
        title.text = text
    }

    /**
     * Only the arrow reacts to taps; the title does not.
     */
    fun setOnBackClickListener(listener: OnClickListener) = back.setOnClickListener(listener)
}
