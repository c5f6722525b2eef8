/*
 * Hands a URL to the system DownloadManager and returns the download id. The file lands in the
 * app's external Downloads folder, named after the URL's last path segment.
 */
package com.android.base.helper.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.android.base.application.BaseApp

/** Downloads a file (an apk) through the system DownloadManager, into the app's Download folder. */
object ApkDownloader {

    @JvmStatic
    fun getInstance() = this

    fun download(url: String): Long {
        val context = BaseApp.instance()
        val uri = Uri.parse(url)
        // A URL without a path segment, such as a bare host, gets the fixed file name.
        val name = uri.lastPathSegment ?: "download.apk"
        val request = DownloadManager.Request(uri)
            .setTitle(name)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name)
        // enqueue returns at once; the system does the transfer and keeps its notification after
        // completion.
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
