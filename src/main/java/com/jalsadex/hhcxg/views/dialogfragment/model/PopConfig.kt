/*
 * Holds a Popup's options and is built through Builder. By default the popup is cancelable and
 * outside-cancelable, has no title, and shows both the close button and the container.
 */
package com.jalsadex.hhcxg.views.dialogfragment.model

import java.io.Serializable

/**
 * Popup options; Serializable so Popup keeps it over recreation.
 */
data class PopConfig(
    val cancelable: Boolean, val outsideCancel: Boolean, val title: String?,
    private val closeVisible: Boolean, private val containerVisible: Boolean
) : Serializable {
    /**
     * The two visibility flags are private constructor properties, so other code reads them only
     * through these getters.
     */
    fun isCloseVisible() = closeVisible
    fun isContainerVisible() = containerVisible

    class Builder {
        private var cancelable = true
        private var outsideCancel = true
        private var title: String? = null
        private var closeVisible = true
        private var containerVisible = true
        fun cancelable(b: Boolean) = apply { cancelable = b }
        fun outsideCancel(b: Boolean) = apply { outsideCancel = b }
        fun title(s: String?) = apply { title = s }
        fun closeVisible(b: Boolean) = apply { closeVisible = b }
        fun containerVisible(b: Boolean) = apply { containerVisible = b }
        fun build() = PopConfig(cancelable, outsideCancel, title, closeVisible, containerVisible)
    }
}
