// Stand-in for privacy.proxy.core.PrivacyProxy (the privacy-compliance proxy SDK, not served by
// any registry). It has no URLs of its own: the look-ups give "", so callers use their pages.
package privacy.proxy.core

object PrivacyProxy {
    @JvmStatic
    fun init() {
    }

    @JvmStatic
    fun privacyUrl(baseUrl: String, shortName: String): String = ""

    @JvmStatic
    fun agreementUrl(baseUrl: String, shortName: String): String = ""
}
