/*
 * Shows an HTML snippet in a WebView with a progress bar and leads back to the main screen on
 * toolbar navigation or a bus event. The snippet comes from a companion field that setHtmlContent
 * must fill before the view is created, since onCreateView reads it once and wraps it in an html
 * element. Link taps go through Navigator.handleUrl.
 */
package com.briderix.pie.ui.universal

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.briderix.arch.rx.RxBus
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.WebProgressBaseBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.CashFragment
import com.briderix.pie.ui.zygote.main.MainActivity

class WebViewFragment2 : CashFragment() {
    companion object {
        @JvmStatic
        fun newFragment(): WebViewFragment2 {
            return WebViewFragment2()
        }
        /**
         * Shared by all instances and kept after the fragment is gone, so a later page shows the
         * last content set unless it is replaced.
         */
        private var htmlContent: String = ""
        fun setHtmlContent(gov:String){
            htmlContent=gov
        }
    }

    private lateinit var binding: WebProgressBaseBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_webview_payment, container)

        binding.web.apply {
            val webSettings = binding.web.settings
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(false)
            webSettings.domStorageEnabled = true
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true //将图片调整到适合webview的大小
            webSettings.setJavaScriptEnabled(true)
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            getActivity()?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
        val html = "<html>$htmlContent</html>"
        // Both overloads route through Navigator so links act the same on old and new platform
        // versions.
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return Navigator.handleUrl(hostActivity(), url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return Navigator.handleUrl(hostActivity(), request?.url.toString())
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling stops the load on any certificate error, so that page is not shown.
                handler?.cancel()
            }
        }
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar stays visible until progress reaches 100, then hides.
                binding.pb.visibility =
                    if (newProgress < 100) View.VISIBLE else View.GONE
                binding.pb.progress = newProgress
            }
        }
        binding.web.loadDataWithBaseURL(html,html,"text/html","UTF-8",null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hostActivity().setToolbarTitle("SDK支付", false)
        hostActivity().binding.nestedContent.toolbar.apply {
            // Set again on each resume, so the toolbar's back arrow returns to the main screen
            // while this page is shown.
            setNavigationOnClickListener {
                returnToMain()
            }
        }
    }

    private fun returnToMain() {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings back the existing MainActivity and closes the screens
        // above it instead of starting a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        hostActivity().startActivity(intent)
    }

    override fun onRxBus(event :RxBus.BusEvent) {
        super.onRxBus(event)
        // Bus event code 124 leaves this page the same way as the back arrow.
        if (event.code == 124) {
            returnToMain()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
