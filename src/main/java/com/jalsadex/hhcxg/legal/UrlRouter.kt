package com.jalsadex.hhcxg.legal

object UrlRouter {

    private val WEB = Regex("^https?://", RegexOption.IGNORE_CASE)

    /** http(s) links stay in the web view; anything else (tel:, market:, app schemes) goes to the system */
    @JvmStatic
    fun isWebUrl(url: String?): Boolean = url != null && WEB.containsMatchIn(url)
}
