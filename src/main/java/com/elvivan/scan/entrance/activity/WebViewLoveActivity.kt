/*
 * Shows a web page under a title bar, taking both from the routed "title" and "url" fields.
 * onCreate sets the title, shows the bar's line and calls loadUrl, which shows a progress bar
 * while the page loads.
 */
package com.elvivan.scan.entrance.activity

import dagger.hilt.android.AndroidEntryPoint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.scan.databinding.ActivityWebviewLoveBinding

@Route(path = "/app/entrance/WebViewLoveActivity")
@AndroidEntryPoint
class WebViewLoveActivity : Hilt_WebViewLoveActivity<ActivityWebviewLoveBinding>() {
	@JvmField
	@Autowired(name = "title")
	var title: String = ""

	@JvmField
	@Autowired(name = "url")
	var url: String = ""


	fun loadUrl(url: String) {
		binding.webView.loadUrl(url)
		// The client is attached after loading starts, and its progress callbacks show or hide the
		// waiting bar.
		binding.webView.webChromeClient = object : WebChromeClient() {
			// The animated setProgress(int, boolean) overload exists only from API 24.
			@RequiresApi(Build.VERSION_CODES.N)
			override fun onProgressChanged(view: WebView, newProgress: Int) {
				binding.waitingProgress.setProgress(newProgress, true)
				// The bar stays visible below 100 and is hidden once loading reports 100.
				if (newProgress < 100) {
					binding.waitingProgress.visibility = View.VISIBLE
				} else {
					binding.waitingProgress.visibility = View.GONE
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		initTitle(title)
		titleBar?.setLineVisible(true)
		loadUrl(url)

	}
}
