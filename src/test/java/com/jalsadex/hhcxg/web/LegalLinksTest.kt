/*
 * Checks the URLs that LegalLinks builds: privacy and agreement pages chosen by the device brand
 * ShadowBuild reports, a customer-service group id taken from the remote config or else from the
 * local strategy, loadUrlText's normalising, and the bundled pages in assets that
 * BrowserContentActivity opens. Expected values are built from the strategy's short English app
 * name and kefu group, so they follow whatever strategy the app runs with.
 */
package com.jalsadex.hhcxg.web

import android.content.Intent
import android.os.Build
import android.webkit.WebView
import com.android.base.application.StrategyHolder
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.legal.LegalLinks
import com.jalsadex.hhcxg.remote.model.VmConf
import com.jalsadex.hhcxg.support_tech.browser.BrowserContentActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class LegalLinksTest {
    private val base get() = "https://static.legal.example/" + StrategyHolder.strategy().appShortEngName()

    /**
     * Sets both manufacturer and brand, so the result does not depend on which of the two
     * LegalLinks reads.
     */
    private fun brand(name: String) {
        ShadowBuild.setManufacturer(name)
        ShadowBuild.setBrand(name)
    }

    @Test
    fun legalUrlsPerDeviceBrand() {
        brand("vivo")
        assertEquals(base + "_vivo_privacy.html", LegalLinks.getPrivacyUrl())
        assertEquals(base + "_vivo_agreement.html", LegalLinks.getAgreementUrl())
        // Mixed-case "Xiaomi" gives the lower-case "_xiaomi_" pages, and a brand with no pages of
        // its own, such as samsung, gets the plain ones.
        brand("Xiaomi")
        assertEquals(base + "_xiaomi_privacy.html", LegalLinks.getPrivacyUrl())
        assertEquals(base + "_xiaomi_agreement.html", LegalLinks.getAgreementUrl())
        brand("samsung")
        assertEquals(base + "_privacy.html", LegalLinks.getPrivacyUrl())
        assertEquals(base + "_agreement.html", LegalLinks.getAgreementUrl())
    }

    @Test
    fun customerServiceUrlTakesConfigIdElseLocalGroup() {
        VmConf.current().customerId = "c42"
        // The trailing "&" makes the check match the whole value, so c42 cannot pass as the start
        // of a longer id.
        assertTrue(LegalLinks.getCustomerServiceUrl().contains("groupid=c42&"))
        VmConf.current().customerId = null
        assertTrue(LegalLinks.getCustomerServiceUrl().contains("groupid=" + StrategyHolder.strategy().kefuGroup() + "&"))
    }

    @Test
    fun loadUrlTextNormalises() {
        // Scheme and host are lower-cased, the leading space is dropped and the dot segments fold,
        // so /a/./b/../c becomes /a/c, while the escaped query and the fragment stay as given; an
        // empty path becomes "/".
        assertEquals("https://example.com/a/c?q=%20x#f", LegalLinks.loadUrlText(" HTTPS://Example.COM/a/./b/../c?q=%20x#f"))
        assertEquals("http://example.com/", LegalLinks.loadUrlText("http://EXAMPLE.com"))
        // Text that is not a URL ends in a NullPointerException, not a null result.
        assertThrows(NullPointerException::class.java) { LegalLinks.loadUrlText("not a url") }
    }

    @Test
    fun bundledPagesAreInAssetsAndOpenInBrowser() {
        val app = RuntimeEnvironment.getApplication()
        for ((url, title) in listOf(LegalLinks.getAssetAgreementUrl() to "用户协议", LegalLinks.getAssetPrivacyUrl() to "隐私政策")) {
            // The asset is found by the URL's last path segment, and the page must hold its title
            // and the app name.
            val page = app.assets.open(url.substringAfterLast('/')).reader(Charsets.UTF_8).readText()
            assertTrue(page.contains("<title>$title</title>") && page.contains(app.getString(R.string.app_name)))
            val intent = Intent(app, BrowserContentActivity::class.java).putExtra(BrowserContentActivity.AD_URL, url)
            val a = Robolectric.buildActivity(BrowserContentActivity::class.java, intent).setup().get()
            assertEquals(url, shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
