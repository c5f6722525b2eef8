/*
 * Opens BrowserContentActivity under Robolectric with a URL in its AD_URL extra and checks its
 * WebView through Robolectric's shadow. The tests cover the URL it loads, back moving through
 * history before finishing, links handed to another app, apk links sent to DownloadManager, and a
 * page's file picker asking for storage permission and then answering. Each test builds a fresh
 * activity through open() and reads results from shadows, not from a real page.
 */
package com.jalsadex.hhcxg.web

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.support_tech.browser.BrowserContentActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so the page load has been
     * issued by the time it returns.
     */
    private fun open(url: String): BrowserContentActivity {
        val intent = Intent(app, BrowserContentActivity::class.java).putExtra(BrowserContentActivity.AD_URL, url)
        return Robolectric.buildActivity(BrowserContentActivity::class.java, intent).setup().get()
    }

    private fun BrowserContentActivity.web() = findViewById<WebView>(R.id.webView)

    @Test
    fun loadsGivenUrlThenBackGoesBackThenCloses() {
        val a = open("https://example.com/page")
        val web = shadowOf(a.web())
        assertEquals("https://example.com/page", web.lastLoadedUrl)
        // The shadow reports whatever canGoBack is set here: with history, back calls goBack once
        // and keeps the activity, and without it back finishes.
        web.setCanGoBack(true)
        a.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(a.isFinishing)
        web.setCanGoBack(false)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun nonWebLinkGoesToViewIntentAndWebLinkStays() {
        val a = open("https://example.com/")
        val client = shadowOf(a.web()).webViewClient
        // false means the WebView loads the http(s) link itself; true for tel: means the activity
        // took it and sent an ACTION_VIEW intent with the same data.
        assertFalse(client.shouldOverrideUrlLoading(a.web(), "https://example.com/next"))
        assertTrue(client.shouldOverrideUrlLoading(a.web(), "tel:10086"))
        val started = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("tel:10086", started.dataString)
    }

    @Test
    fun apkLinkIsDownloaded() {
        val a = open("https://example.com/")
        // An apk URL in a download start gives exactly one DownloadManager request for that URL
        // and starts no activity.
        shadowOf(a.web()).downloadListener.onDownloadStart("https://example.com/game.apk", "", "", "", 1L)
        val dm = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, dm.requestCount)
        assertEquals("https://example.com/game.apk", shadowOf(dm.getRequest(0)).uri.toString())
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun fileChooserAsksForStorageAndHandsBackPickedFile() {
        val a = open("https://example.com/")
        var picked: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf(".pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        var answers = 0
        // Shows the chooser and checks that storage read permission is asked for, then hands the
        // answer to the activity's first support fragment, which made the request, because
        // Robolectric does not deliver it by itself.
        fun choose(grant: Int, page: BrowserContentActivity) {
            assertTrue(shadowOf(page.web()).webChromeClient.onShowFileChooser(page.web(), { picked = it; answers++ }, params))
            val asked = shadowOf(page).lastRequestedPermission
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0])
            page.supportFragmentManager.fragments[0].onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(grant))
        }
        choose(PackageManager.PERMISSION_GRANTED, a)
        val chooser = shadowOf(a).nextStartedActivityForResult
        // The chooser wraps a picker intent whose type is the MIME type for the ".pdf" accept
        // type.
        assertEquals("application/pdf", (chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        // Delivers the pick as the chooser's result, and the page's callback receives that single
        // URI.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/1")))
        assertEquals("content://files/1", picked!!.single().toString())
        // Denied: the page's file input is answered with no file.
        choose(PackageManager.PERMISSION_DENIED, open("https://example.com/"))
        // answers counts both callbacks, so the denial reached the page instead of leaving it
        // waiting.
        assertEquals(2, answers)
        assertNull(picked)
    }
}
