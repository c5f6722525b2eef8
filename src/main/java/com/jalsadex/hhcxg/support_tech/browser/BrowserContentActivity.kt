/*
 * Shows one URL in a WebView screen: launch (or start) puts the URL under the AD_URL extra, and
 * onInit binds the views, installs the clients through setupWebView and loads that URL. Page
 * progress drives the progress bar, and page titles set the action bar title. Non-web URLs are
 * handed to other apps, and downloads go to handleDownload. For file inputs, onShowFileChooser
 * stores the page's callback in uploadMessage, asks for storage permission and starts a chooser;
 * either onActivityResult or the denial branch ends in deliverFileResult, which answers that
 * callback once and clears it. Back presses walk the WebView history before the screen finishes.
 */
package com.jalsadex.hhcxg.support_tech.browser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.android.base.permission.PermissionRequester
import com.android.base.helper.LogUtil
import com.android.base.helper.ToastUtil
import com.android.base.helper.download.ApkDownloader
import com.android.base.webview.BaseWebView
import com.jalsadex.hhcxg.R
import com.jalsadex.hhcxg.about_cocos.base.BaseAdaptActivity
import com.jalsadex.hhcxg.about_cocos.view.ActionBarView
import com.jalsadex.hhcxg.legal.UrlRouter

import io.reactivex.functions.Consumer

class BrowserContentActivity : BaseAdaptActivity() {
	
	companion object{
		@JvmField
		val AD_URL = "AD_URL"
		@JvmStatic
		fun start(activity: Activity?, url: String) {
			launch(activity,url)
		}
		
		private fun onNavigationClick(activity: BrowserContentActivity,v:View){
			activity.goBackOrFinish()
		}
		
		@JvmStatic
		fun launch(activity: Activity?, url: String) {
			// With a null activity nothing is started and no error is raised.
			if (activity == null)return
			val intent = Intent(activity, BrowserContentActivity::class.java)
			intent.putExtra(AD_URL,url)
			activity.startActivity(intent)
		}
		
		/**
		 * Only the URL suffix picks the branch; agent, content, mimeType and length are not read.
		 * For example, ".../app.apk" is downloaded, but ".../app.apk?v=2" does not end in ".apk"
		 * and goes to an ACTION_VIEW intent instead.
		 */
		private fun handleDownload(activity: BrowserContentActivity, url: String, agent: String?, content: String?, mimeType: String?, length: Long) {
			// Download callbacks that arrive after the activity is destroyed are dropped, so no
			// toast, download or activity is started from it.
			if (activity.isDestroyed) return
			if (url.endsWith(".apk")) {
				ToastUtil.show("开始下载")
				ApkDownloader.getInstance().download(url)
			} else {
				val uri = Uri.parse(url)
				activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
			}
		}
	}
	
	override fun isFeatureEnabled(): Boolean = false
	override fun getLayoutId(): Int = R.layout.act_ad_layout
	override fun initView() {
		this.onInit()
	}
	
	private var webView: BaseWebView? = null
	private var progressBar: ProgressBar? = null
	private var actionBar: ActionBarView? = null
	private var uploadMessage: ValueCallback<Array<Uri>>? = null
	/**
	 * The same code is used to start the chooser in onShowFileChooser and to recognise its result
	 * in onActivityResult.
	 */
	private val chooserRequestCode = 1001
	
	fun getChooserRequestCode(): Int {
		return chooserRequestCode
	}
	
	fun getFileChooserIntent(flag: String): Intent {
		val i = Intent(Intent.ACTION_GET_CONTENT).apply {
			addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
			addCategory(Intent.CATEGORY_OPENABLE)
		}
		when (flag) {
			".xls" -> {
				val mime = arrayOf(MimeTypes.TYPE_XLS, MimeTypes.TYPE_XLS_1, MimeTypes.TYPE_XLSX)
				i.putExtra(Intent.EXTRA_MIME_TYPES, mime)
				i.type = "*/*"
			}
			".doc" -> {
				val mimes = arrayOf(MimeTypes.TYPE_DOC, MimeTypes.TYPE_DOCX, MimeTypes.TYPE_DOCX_1)
				i.putExtra(Intent.EXTRA_MIME_TYPES, mimes)
				i.type = "*/*"
			}
			".pdf" -> i.type = "application/pdf"
			".jpg" -> i.type = "image/*"
			else -> i.type = "*/*"
		}
		// Single selection matches deliverFileResult, which turns only data.dataString into a
		// one-element array.
		i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
		return i
	}
	
	fun getUploadMessageAboveL(): ValueCallback<Array<Uri>>? {
		return uploadMessage
	}
	
	fun setUploadMessageAboveL(v: ValueCallback<Array<Uri>>?) {
		uploadMessage = v
	}
	
	protected fun getProgressBar(): ProgressBar? {
		return progressBar
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Results for other request codes are ignored here, and with no pending callback there is
		// nobody to answer.
		if (requestCode == chooserRequestCode) {
			if (uploadMessage == null) return
			deliverFileResult(requestCode, resultCode, data)
		}
	}
	
	private fun setupWebView() {
		webView?.webChromeClient = object :WebChromeClient(){
			
			override fun onProgressChanged(view: WebView?, newProgress: Int) {
				super.onProgressChanged(view, newProgress)
				// A value of 100 hides the bar; any lower value shows it again, so a later
				// navigation brings the bar back.
				if (newProgress == 100) {
					progressBar!!.visibility = View.GONE
				} else {
					if (progressBar!!.visibility == View.GONE) progressBar!!.visibility = View.VISIBLE
					progressBar!!.progress = newProgress
				}
				
			}
			
			override fun onReceivedTitle(view: WebView, title: String) {
				super.onReceivedTitle(view, title)
				// Titles that start with "http" are skipped, so URL-like titles never replace the
				// action bar text.
				if (actionBar != null && !title.startsWith("http")) actionBar!!.setTitleText(title)
				
			}
			
			override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
				// The callback is stored before the permission request so that both the granted
				// and the denied path can answer it later.
				this@BrowserContentActivity.setUploadMessageAboveL(filePathCallback)
				PermissionRequester(this@BrowserContentActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(Consumer { hasPermission ->
					LogUtil.log("权限==2", "BrowserActivity", hasPermission)
					if (hasPermission) {
						// Only the first accept type decides the intent; any other types the page
						// lists are ignored.
						val accept = fileChooserParams!!.acceptTypes[0]
						startActivityForResult(Intent.createChooser(getFileChooserIntent(accept), "File Chooser"), getChooserRequestCode())
					} else {
						ToastUtil.show("此功能需要存储权限，请在设置-应用中开启!")
						// A denial still answers the page's callback with null and clears it, so
						// the file request is completed without a file.
						deliverFileResult(chooserRequestCode, Activity.RESULT_CANCELED, null)
					}
				})
				// Returning true tells the WebView the callback will be answered later; the answer
				// comes asynchronously from the permission result.
				return true
			}
		}
		
		webView?.webViewClient = object : WebViewClient() {
			
			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				LogUtil.log("BrowserActivity", "shouldOverrideUrlLoading:", url)
				// URLs that UrlRouter.isWebUrl rejects are opened with ACTION_VIEW in a new task.
				// The method returns true so the WebView never loads them, even when no app can
				// open them and the exception is only printed.
				return if (!UrlRouter.isWebUrl(url)) {
					val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					try {
						this@BrowserContentActivity.startActivity(intent)
					} catch (e: Exception) {
						e.printStackTrace()
					}
					
					true
				} else {
					super.shouldOverrideUrlLoading(view, url)
				}
			}
			
			override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
				LogUtil.log("web load url onReceivedHttpError:", errorResponse)
				super.onReceivedHttpError(view, request, errorResponse)
			}
			
			override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
				LogUtil.log("web load url onReceivedSslError:", error.toString())
				super.onReceivedSslError(view, handler, error)
			}
			
			override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
				LogUtil.log("web load url onReceivedError:", error.toString())
				super.onReceivedError(view, request, error)
			}
			
			override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
				super.onReceivedError(view, errorCode, description, failingUrl)
			}
		}
		
		// add download listener for apk downloads and view intents
		webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> handleDownload(this, url, userAgent, contentDisposition, mimetype, contentLength) }
	}
	
	/**
	 * The result is null unless the chooser returned RESULT_OK with data carrying a dataString;
	 * otherwise it is a one-element array. The callback is cleared afterwards so it is answered at
	 * most once. requestCode is not read.
	 */
	private fun deliverFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
		
		if (uploadMessage == null) return
		var result: Array<Uri>? = null
		val fileData = if (resultCode == Activity.RESULT_OK && data != null) data.dataString else null
		if (fileData != null) result = arrayOf(Uri.parse(fileData))
		uploadMessage?.onReceiveValue(result)
		uploadMessage = null
	}
	
	override fun onBackPressed() {
		goBackOrFinish()
	}
	
	private fun goBackOrFinish() {
		if (webView!!.canGoBack()) webView!!.goBack()
		else finish()
	}
	
	/**
	 * The WebView is destroyed and the field nulled before the superclass teardown.
	 */
	override fun onDestroy() {
		webView?.destroy()
		webView = null
		super.onDestroy()
	}
	
	/**
	 * The views must be bound before setupWebView, whose clients read progressBar and actionBar,
	 * and loadUrl comes last so the clients are already in place for the first load.
	 */
	fun onInit() {
		val url = intent.getStringExtra(AD_URL)
		webView = findView(R.id.webView) as BaseWebView
		progressBar = findView(R.id.progressBar) as ProgressBar
		actionBar = findView(R.id.action_bar) as ActionBarView
		actionBar!!.setOnBackClickListener { v -> onNavigationClick(this@BrowserContentActivity, v) }
		setupWebView()
		webView?.loadUrl(url)
		
	}
}
