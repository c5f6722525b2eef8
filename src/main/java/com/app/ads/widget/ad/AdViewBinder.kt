package com.app.ads.widget.ad

import android.view.View

/** Holds a rendered ad's view and shows it once started. */
class AdViewBinder {
    private var view: View? = null

    fun bind(view: View?) {
        this.view = view
    }

    fun start() {
        view?.visibility = View.VISIBLE
    }
}
