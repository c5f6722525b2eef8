package com.jalsadex.hhcxg.web

import android.os.Build
import com.android.base.application.StrategyHolder
import com.jalsadex.hhcxg.legal.LegalLinks
import com.jalsadex.hhcxg.remote.model.VmConf
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class LegalLinksTest {
    private val base get() = "https://static.legal.example/" + StrategyHolder.strategy().appShortEngName()

    private fun brand(name: String) {
        ShadowBuild.setManufacturer(name)
        ShadowBuild.setBrand(name)
    }

    @Test
    fun legalUrlsPerDeviceBrand() {
        brand("vivo")
        assertEquals(base + "_vivo_privacy.html", LegalLinks.getPrivacyUrl())
        assertEquals(base + "_vivo_agreement.html", LegalLinks.getAgreementUrl())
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
        assertTrue(LegalLinks.getCustomerServiceUrl().contains("groupid=c42&"))
        VmConf.current().customerId = null
        assertTrue(LegalLinks.getCustomerServiceUrl().contains("groupid=" + StrategyHolder.strategy().kefuGroup() + "&"))
    }

    @Test
    fun loadUrlTextNormalises() {
        assertEquals("https://example.com/a/c?q=%20x#f", LegalLinks.loadUrlText(" HTTPS://Example.COM/a/./b/../c?q=%20x#f"))
        assertEquals("http://example.com/", LegalLinks.loadUrlText("http://EXAMPLE.com"))
        assertThrows(NullPointerException::class.java) { LegalLinks.loadUrlText("not a url") }
    }
}
