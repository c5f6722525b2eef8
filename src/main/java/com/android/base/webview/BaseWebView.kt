/*
 * WebView that turns on JavaScript and DOM storage and lays pages out at their viewport width,
 * zoomed out to fit.
 */
package com.android.base.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }
}
