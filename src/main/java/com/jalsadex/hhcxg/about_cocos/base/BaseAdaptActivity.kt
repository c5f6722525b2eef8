/*
 * Base activity whose onCreate sets the subclass layout and then calls initView, full screen by
 * default.
 */
package com.jalsadex.hhcxg.about_cocos.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

abstract class BaseAdaptActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** true: the screen is shown full screen, without the status bar */
    open fun isFeatureEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFeatureEnabled()) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(getLayoutId())
        // Runs after setContentView, so findView already works inside initView.
        initView()
    }

    /**
     * The result is typed non-null, so an id missing from the layout throws here instead of
     * returning null.
     */
    fun findView(id: Int): View = findViewById(id)
}
