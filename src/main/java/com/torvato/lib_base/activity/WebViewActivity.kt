/*
 * Shows a web page inside a title-bar activity. initView sets up the WebView and its two clients,
 * then loads url; the privacy URL is swapped for a bundled asset page when AppConfig.IS_OFFLINE is
 * set. The WebViewClient keeps http, https and file links in the view, sends other schemes to
 * outside apps, blocks the paste key and runs an asset script after each page. The WebChromeClient
 * shows load progress in the title and opens the system file picker; the page's callback waits in
 * mUploadMessage until handleFileChooseResult answers it.
 */
package com.torvato.lib_base.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.R
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.databinding.BaseActivityWebViewBinding
import com.torvato.lib_base.model.BaseViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Description:WebView专用Activity
 */
class WebViewActivity : BaseMvvmActivity<BaseActivityWebViewBinding, BaseViewModel>() {

    /**
     * Holds the page's upload callback between onShowFileChooser and the picker result. Null means
     * no upload is waiting, and each callback is answered once and then dropped.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null

    @JvmField
    var url: String? = null
    val TAG: String = "WebViewActivityTag"

    //文件选择结果回调
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleFileChooseResult(result.resultCode, result.data)

    }

    /**
     * Example: two files picked with RESULT_OK give a ClipData with itemCount 2, so the page
     * receives an array holding both Uris.
     */
    private fun handleFileChooseResult(resultCode: Int, data: Intent?) {
        // Several picked files come back in the ClipData, one in the data Uri; parseResult yields
        // null on cancel or a non-OK result code, which tells the page no file was chosen.
        val clip = data?.clipData
        mUploadMessage?.onReceiveValue(
            if (resultCode == RESULT_OK && clip != null) Array(clip.itemCount) { clip.getItemAt(it).uri }
            else WebChromeClient.FileChooserParams.parseResult(
                resultCode,
                data
            )
        )
        // Clearing after answering stops a later result from calling the same callback twice.
        mUploadMessage = null
    }

    override fun initLayout(): Int {
        return R.layout.base_activity_web_view
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        // Fields that ARouter injects are filled before url is read below.
        ARouter.getInstance().inject(this)
        val titleBar = binding.titleBar
        titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // This fixed title only lasts until loading starts, since onProgressChanged and
        // onPageFinished overwrite it.
        titleBar.setTitle("隐私政策")
        val webView = binding.webView
        // Only the exact privacy URL in offline mode switches to the asset file; any other url
        // loads as given.
        if (AppConfig.PRIVACY_URL == url && AppConfig.IS_OFFLINE) {
            url = "file:///android_asset/privacyPolicy.html"
        }
        Log.d(TAG, "请求网页地址 : $url")
        // Every load goes to the network rather than the WebView cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        //安全页面不加载明文 HTTP 的脚本和资源
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.settings.useWideViewPort = true //关键点
        webView.settings.loadWithOverviewMode = true
        // JavaScript must be on for the script run in onPageFinished to work.
        webView.settings.javaScriptEnabled = true

        /**
         * 重写WebView重定向逻辑和按键拦截,页面加载完成后javascript代码注入
         */
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Older-API overload: false lets the WebView load every URL itself.
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest
            ): Boolean {
                // Redirects are left to the WebView. Mail, phone and app links go to the app that
                // handles them; other navigations are loaded into this same view and claimed with
                // true, so links stay inside the activity.
                return if (request.isRedirect) {
                    false
                } else if (request.url.scheme !in listOf("http", "https", "file")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                        // 没有能打开它的应用：页面保持不变
                    }
                    // Returns true even when no app can open the link, so the WebView never tries
                    // to load that scheme itself.
                    true
                } else {
                    view?.loadUrl(request.url.toString())
                    true
                }
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                // Returning true for KEYCODE_PASTE makes the WebView ignore the key; every other
                // key gets the default handling.
                if (event != null && event.keyCode == KeyEvent.KEYCODE_PASTE) {
                    //拦截粘贴键
                    return true
                }
                return super.shouldOverrideKeyEvent(view, event)
            }

            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest
            ): WebResourceResponse? {
                val headers =
                    mapOf("Cache-Control" to "no-cache, no-store")
                // If a response comes back, plus merges in Cache-Control and replaces any header
                // with the same name. A response with no header map gets this map alone, and a
                // null response is passed on unchanged.
                val response = super.shouldInterceptRequest(view, request)
                response?.apply {
                    responseHeaders =
                        responseHeaders?.plus(headers) ?: headers
                }
                return response
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The page title replaces the progress text, and the fallback text is used when
                // the title is null.
                binding.titleBar.setTitle(view?.title ?: "无标题")
                //注入js方法
                val jsCode = readJsFileFromAssets("webViewJs.js")
                view?.evaluateJavascript(jsCode, null) //执行注入代码
            }

            @Deprecated(
                "Deprecated in Java",
                ReplaceWith(
                    "super.onReceivedError(view, errorCode, description, failingUrl)",
                    "android.webkit.WebViewClient"
                )
            )
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures are logged; failed images or scripts inside the page
                // are ignored.
                if (request.isForMainFrame) {
                    val errorCode = error.errorCode
                    val description = error.description.toString()
                    val url = request.url.toString()
                    Log.d(TAG, "页面加载失败: $errorCode, $description, $url")
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the progress text is cleared instead of staying at "100%"; for example,
                // 45 shows "加载中 45%".
                if (newProgress == 100) {
                    binding.titleBar.setTitle("")
                    return
                }
                binding.titleBar.setTitle("加载中 $newProgress%")
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                //打开文件选取页面
                mUploadMessage?.onReceiveValue(null)
                // The line above answers any earlier callback with null, so it does not stay
                // pending once this one replaces it.
                mUploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    // Allowing several files makes pickers return them through ClipData, which
                    // handleFileChooseResult reads.
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    putExtra("multi_select", true)
                }
                try {
                    fileChooserLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // With no picker app, the callback is dropped, and false tells the WebView
                    // that no chooser was shown.
                    mUploadMessage = null
                    return false
                }
                return true
            }
        }
        // Loading starts only after both clients are set, so the first page already uses them.
        url?.let { webView.loadUrl(it) }


    }

    override fun onDestroy() {
        // Cache and history are removed before destroy releases the WebView.
        binding.webView.run {
            clearCache(true)
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * 勿删！！
     */
    @Suppress("SameParameterValue")
    private fun readJsFileFromAssets(fileName: String): String {
        // Reads the whole asset as UTF-8 text, and use closes the reader. Any exception is logged
        // and an empty string is returned, so onPageFinished never throws here.
        return try {
            val inputStream = this.assets.open(fileName)
            val reader = inputStream.bufferedReader()
            reader.use { it.readText() }
        } catch (e: Exception) {
            Log.e(TAG, "读取 JS 文件失败: ${e.message}")
            ""
        }
    }
}
