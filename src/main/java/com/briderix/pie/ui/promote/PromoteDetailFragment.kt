/*
 * Shows one promotion's details in a web view. In onViewCreated it reads AppGlobals.globe.event. A
 * Banner makes the view model fetch the promotion by targetId, while a Promote is bound at once.
 * Binding fills the title and a start/end date subtitle, then loads the description with alignment
 * styles into one lazily created QMUIWebView. Links tapped in the page go to Navigator.handleUrl.
 * A file input in the page goes through FileChooserChromeClient, which stores the callback and
 * opens an image picker; onActivityResult then hands the picked URIs back and clears the stored
 * callback.
 */
package com.briderix.pie.ui.promote

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.binding.WebContainerBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper

class PromoteDetailFragment : UniversalFragment() {
    private val model by PresentationUtils.viewModel(PromoteViewModel::class.java)

    private lateinit var binding: WebContainerBinding

    /**
     * Built on first access with requireContext(), so it must first be touched while the fragment
     * is attached; the same instance is reused for every later bind.
     */
    val webView: QMUIWebView by lazy { QMUIWebView(requireContext()) }
    /**
     * Both shouldOverrideUrlLoading overloads pass the URL to Navigator.handleUrl, and its boolean
     * is returned to the WebView, where true stops the WebView from loading that URL itself.
     */
    private val webViewClient = object : QMUIWebViewClient(false, true) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return Navigator.handleUrl(myActivity, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request still yields a string here, "null", because Kotlin's toString on a
            // nullable value returns "null".
            return Navigator.handleUrl(myActivity, request?.url.toString())
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and the binding assignment run only while reusedView is null; later calls
        // return the same root, so binding keeps pointing at the view that already holds the
        // WebView.
        reusedView ?: run {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_promote_detail, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun viewModelSource() = ViewModelSource.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when has no else branch, so an event of any other type binds nothing and leaves the
        // page empty.
        when (val target = AppGlobals.globe.event) {
            is HomeApi.Banner -> loadPromote(target.targetId)
            is HomeApi.Promote -> bindPromote(target)
        }
    }

    private fun loadPromote(promoteId: Long) {
        // The loading indicator shown here is dismissed on both the success path and the error
        // path.
        myActivity.showLoading()
        model.promoteDetail(promoteId)
                .subscribe({ promote ->
                    bindPromote(promote)
                    myActivity.dismissLoading()
                }, { t ->
                    DialogHelper.toastError(t)
                    myActivity.dismissLoading()
                })
    }

    private fun bindPromote(promote: HomeApi.Promote) {
        with(promote) {
            binding.titleText.text = name
            // Fills the key1 and key2 placeholders of R.string.promote_time with the formatted
            // start and end dates.
            binding.subtitleText.text = ResourceUtils.phrase(this@PromoteDetailFragment, R.string.promote_time)
                    .put("key1", com.briderix.pie.ui.game.TimeUtil.formatDate(startTime))
                    .put("key2", com.briderix.pie.ui.game.TimeUtil.formatDate(endTime))
                    .format()
            // The same lazily created webView is added once; a later bind of the reused view
            // finds it already in place.
            if (webView.parent == null) binding.webContainer.addWebView(webView, false)
            // The raw description comes first, followed by a style block so that elements with the
            // ql-align-center or ql-align-right classes get their text alignment.
            val htmlText = """$description<style>        .ql-align-center{
            text-align: center
        }
        .ql-align-right{
            text-align: right
        }
    </style>
"""
            webView.apply {
                // AppGlobals.buildHtml receives the styled body and the promotion name; both the
                // base URL and the history URL are passed as empty strings.
                loadDataWithBaseURL("", AppGlobals.buildHtml(htmlText, name), "text/html", "UTF-8", "")
                // The qualified name is needed because inside apply a bare webViewClient would
                // refer to the WebView's own property rather than the fragment's client.
                webViewClient = this@PromoteDetailFragment.webViewClient
                webChromeClient = FileChooserChromeClient()
                settings.run {
                    // Sets single-column layout with every zoom control off, and turns on
                    // JavaScript, DOM storage and databases while turning off file and content
                    // access.
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    builtInZoomControls = false
                    setSupportZoom(false)
                    displayZoomControls = false
                    javaScriptEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    databaseEnabled = true
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 默认WebChromeClient
    private inner class FileChooserChromeClient : WebChromeClient() {
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap) {
            super.onReceivedIcon(view, icon)
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
        }

        override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // The callback is stored on the fragment so onActivityResult can reach it later;
            // returning true tells the WebView that this callback will be answered.
            this@PromoteDetailFragment.filePathCallback = filePathCallback
            launchImageChooser()
            return true
        }
    }

    private var uploadMessage: ValueCallback<Uri>? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code shared by launchImageChooser, onActivityResult and handleChooserResult.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 10101

    private fun launchImageChooser() {
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            startActivityForResult(Intent.createChooser(this, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // With no callback pending there is nobody to answer, so the result is ignored.
            if (uploadMessage == null && filePathCallback == null) {
                return
            }
            // Used only on the single-Uri uploadMessage path; it is null when the user cancels or
            // the result carries no data.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data

            // A pending filePathCallback takes priority, and the uploadMessage path runs only when
            // it is null.
            if (filePathCallback != null) {
                handleChooserResult(requestCode, resultCode, data)
            } else {
                uploadMessage?.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Repeats the caller's checks so the method also returns early if it is reached with
        // another code or with no callback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null)
            return

        // Starts empty, so a cancelled or empty pick answers the page with an empty array rather
        // than null.
        var results = arrayOf<Uri>()

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            data?.run {
                val dataString = dataString
                val clipData = clipData

                // clipData holds multi-select results, but a non-null dataString overwrites them.
                // For example, three clip items plus a data string end as a one-element array.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }

                dataString?.run {
                    results = arrayOf(Uri.parse(this))
                }
            }
        }

        filePathCallback?.onReceiveValue(results)
        // Cleared so the next chooser stores a fresh callback and this one is not answered twice.
        filePathCallback = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PromoteDetailFragment()
    }
}
