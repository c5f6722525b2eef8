/*
 * Builds the URLs for the legal pages and the customer-service chat. The privacy and agreement
 * getters first ask PrivacyProxy for a URL built from the static base and the app short name, and
 * use it when it is not blank. Otherwise they choose a vendor-specific file name through
 * DeviceInfo. WebUrl wraps java.net.URI: parse accepts only strings that have both a scheme and a
 * host, and normalized rebuilds the URI in canonical form for the two load methods.
 */
package com.jalsadex.hhcxg.legal

import com.android.base.application.StrategyHolder
import com.android.base.net.ApiConfig
import com.jalsadex.hhcxg.application.App
import com.jalsadex.hhcxg.remote.model.VmConf
import privacy.proxy.core.PrivacyProxy
import java.net.URI

/**
 * 合规链接配置工具类，根据渠道动态生成法律文件URL
 *
 * 包含：
 * - 构建渠道特定的法律文档URL（隐私政策、用户协议等）
 * - 生成客服页面链接
 * - 解析URL的工具方法
 */
public object LegalLinks {

    /**
     * 获取线上客服链接
     *
     * @return 客服页面URL
     */
    @JvmStatic
    public fun getCustomerServiceUrl(): String {
        var customerId: String? = VmConf.current().customerId
        if (customerId.isNullOrEmpty()) {
            // 未配置 customerId 时使用本地客服分组
            customerId = StrategyHolder.strategy().kefuGroup()
        }
        // Values are joined as-is. For example, group g1, product P and user 7 give
        // ...groupid=g1&productName=P&userId=7&appVersion=1.0.3. The version is a fixed literal.
        return "http://support.chat.example/chat.html?groupid=" + customerId + "&productName=" + StrategyHolder.strategy().productName() + "&userId=" + App.userId() + "&appVersion=1.0.3"
    }

    /**
     * 获取线上隐私政策链接
     *
     * @return 隐私政策页面URL
     */
    @JvmStatic
    public fun getPrivacyUrl(): String {
        val shortName = StrategyHolder.strategy().appShortEngName()
        val url = PrivacyProxy.privacyUrl("https://static.legal.example/", shortName)
        // isBlank also treats a whitespace-only result as missing.
        if (!url.isBlank()) return url
        return when {
            // vivo is checked before Xiaomi. With shortName "abc", a vivo device gets
            // abc_vivo_privacy.html and any unmatched device gets abc_privacy.html.
            DeviceInfo.isVivo() -> {
                "https://static.legal.example/" + shortName + "_vivo_privacy.html"
            }
            DeviceInfo.isXiaomi() -> {
                "https://static.legal.example/" + shortName + "_xiaomi_privacy.html"
            }
            else -> {
                "https://static.legal.example/" + shortName + "_privacy.html"
            }
        }
    }

    /**
     * 获取线上用户协议链接
     *
     * @return 用户协议页面URL
     */
    @JvmStatic
    public fun getAgreementUrl(): String {
        val shortName = StrategyHolder.strategy().appShortEngName()
        val url = PrivacyProxy.agreementUrl("https://static.legal.example/", shortName)
        if (!url.isBlank()) return url
        return when {
            DeviceInfo.isVivo() -> {
                "https://static.legal.example/" + shortName + "_vivo_agreement.html"
            }
            DeviceInfo.isXiaomi() -> {
                "https://static.legal.example/" + shortName + "_xiaomi_agreement.html"
            }
            else -> {
                "https://static.legal.example/" + shortName + "_agreement.html"
            }
        }
    }

    /**
     * 解析指定URL并返回其文本形式
     *
     * @param url 要解析的URL
     * @return URL文本
     */
    public fun loadUrlText(url: String?): String {
        // Both !! operators throw NullPointerException, either for a null argument or for a string
        // parse rejects, such as a relative path.
        val webUrl = WebUrl.parse(url!!)!!
        return webUrl.normalized().asString()
    }

    /**
     * 以接口基础地址拼接相对路径后解析并返回其文本形式
     *
     * @param urlShort 相对路径
     * @return URL文本
     */
    fun loadShortUrlText(urlShort: String): String {
        // The base URL and the relative path are concatenated directly. The result must contain a
        // scheme and a host, or the !! throws.
        val webUrl = WebUrl.parse(ApiConfig.baseUrl() + urlShort)!!
        return webUrl.normalized().asString()
    }

    /**
     * 获取用户协议的本地资源URL
     *
     * @return assets文件夹中的用户协议URL
     */
    @JvmStatic
    public fun getAssetAgreementUrl(): String {
        // Returned verbatim and never passed through WebUrl, which would reject it because it has
        // no host.
        return "file:android_asset/agreement.html"
    }

    /**
     * 获取隐私政策的本地资源URL
     *
     * @return assets文件夹中的隐私政策URL
     */
    @JvmStatic
    public fun getAssetPrivacyUrl(): String {
        return "file:android_asset/privacy.html"
    }

}

/** An absolute URL (scheme and host); [normalized] lower-cases scheme and host and resolves ./ and ../ */
class WebUrl private constructor(private val uri: URI) {
    companion object {
        @JvmStatic
        fun parse(s: String): WebUrl? = try {
            // Whitespace is trimmed first. Malformed input throws and becomes null. Input such as
            // "/a/b" or "mailto:x", which has no host, also becomes null.
            URI(s.trim()).takeIf { it.scheme != null && it.host != null }?.let { WebUrl(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun normalized(): WebUrl {
        val u = uri.normalize()
        return WebUrl(URI(u.scheme.lowercase() + "://" + u.rawAuthority.lowercase() + u.rawPath.ifEmpty { "/" } +
                (u.rawQuery?.let { "?$it" } ?: "") + (u.rawFragment?.let { "#$it" } ?: "")))
    }

    /**
     * Returns the wrapped URI text, which is normalized only when this instance came from
     * normalized().
     */
    fun asString(): String = uri.toString()
}
