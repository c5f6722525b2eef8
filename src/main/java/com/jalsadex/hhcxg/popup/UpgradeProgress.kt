package com.jalsadex.hhcxg.popup

import android.widget.TextView
import com.jalsadex.hhcxg.views.dialogfragment.Popup
import com.jalsadex.hhcxg.views.view.ShapeProgressBar

/**
 * What an upgrade popup hands its caller once the download starts: the caller shows the progress.
 */
class UpgradeProgress(val popup: Popup, val progressBar: ShapeProgressBar, val confirmButton: TextView)
