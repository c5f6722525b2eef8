package com.app.ads.sdk.core.style

/** Where an ad is shown. */
enum class AdStyle { POPUP }
