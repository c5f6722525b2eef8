/*
 * Checks under Robolectric that layout_view_tyh inflates without a parent and contains the title,
 * subTitle and container views.
 */
package com.jalsadex.hhcxg

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the manifest's one, so App's own start-up does not run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun notificationLayoutInflatesWithItsViews() {
        val context = RuntimeEnvironment.getApplication()
        // With a null parent, inflate returns the layout's root view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_view_tyh, null)
        assertNotNull(root.findViewById<TextView>(R.id.title))
        assertNotNull(root.findViewById<TextView>(R.id.subTitle))
        assertNotNull(root.findViewById(R.id.container))
    }
}
