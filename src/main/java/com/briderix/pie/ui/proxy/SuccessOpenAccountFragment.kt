/*
 * Displays a newly opened account's name and password, which arrive as fragment arguments,
 * together with the site and app download URLs from a config query. The flow runs newInstance,
 * then onCreate reading the arguments, then the lazy load fetching the config and writing every
 * text field at once. The copy button shares whatever those fields show.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.binding.SettingsBaseBinding
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.arch.common.toast.toast

class SuccessOpenAccountFragment : UniversalFragment(), View.OnClickListener {
    private lateinit var binding: SettingsBaseBinding
    private var account: String = ""
    private var password: String = ""


    companion object {
        @JvmStatic
        fun newInstance(name: String, psd: String) =
            SuccessOpenAccountFragment().apply {
                // The keys "01" and "02" must match those read in onCreate, which uses !! and
                // throws if either is missing.
                arguments = Bundle().apply {
                    putString("01", name)
                    putString("02", psd)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            account = it.getString("01")!!
            password = it.getString("02")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and the click listener run only for the first view, and later calls return the
        // cached root with the same binding.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_success_open_account, container)
            binding.copyButton.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }


    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadConfigInfo()
    }

    private fun loadConfigInfo() {
        myActivity.showLoading()
        // The account and password texts are set only here on success. If the query fails, those
        // fields keep their layout text.
        val d = model.queryConfigInfo().subscribe({
            bindConfigInfo(it)
            myActivity.dismissLoading()
        }, {
            myActivity.dismissLoading()
            it.toast()
        })
        d.addTo(onDestroyComposite)

    }

    private fun bindConfigInfo(info: QueryConfigInfo) {
        binding.user.text = "注册账户:$account"
        binding.psd.text = "登录密码:$password"
        binding.siteUrl.text = "官方网址:${info.siteUrl}"
        val s = "下载APP:${info.appDownloadUrl}"
        val string = SpannableString(s)
        // Highlight the download link after the 6-character prefix
        string.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(activity!!, R.color.button_selected)),
            6, s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.downloadUrl.text = string
    }

    override fun onClick(view: View?) {
        // The share text is built from the displayed fields, so it matches the last successful
        // bind. The download line loses its color because it is converted to plain text.
        GameSettings.shareText(myActivity,
            "${binding.user.text.toString()}\n${binding.psd.text}\n${binding.siteUrl.text}\n${binding.downloadUrl.text}\n${getString(R.string.send_to_firends)}"
        )
    }

    /**
     * Supplies queryConfigInfo for loadConfigInfo.
     */
    private val model: MainViewModel by PresentationUtils.viewModel(MainViewModel::class.java)
}
