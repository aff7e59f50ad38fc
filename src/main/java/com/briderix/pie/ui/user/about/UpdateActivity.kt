/*
 * Builds a plain vertical page that shows the built-in version string and the newest version. The
 * newest version comes first from the cached globe record, then again once the server answers. The
 * update button is shown and enabled only when the record's isNeedUpdate is 1. The server answer
 * replaces AppGlobals.globe.version, so offerUpdate, which reads the globe rather than a local
 * field, uses whichever record arrived last. Tapping the button hands the version name, update
 * text and platform download address to IosUpdateDialog with a DownloadProgressDialog.
 */
package com.briderix.pie.ui.user.about

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.update.AppVersion
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.update.DownloadProgressDialog
import com.briderix.pie.ui.update.IosUpdateDialog
import org.lzh.framework.updatepluginlib.model.Update

/**
 * The update page: this version, the newest version the server knows, and, when an update is
 * due, the update dialog that downloads the new APK from the platform's download address.
 */
class UpdateActivity : BaseActivity() {

    private lateinit var newest: TextView
    private lateinit var update: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newest = TextView(this)
        update = Button(this).apply {
            text = "立即更新"
            // Stays disabled until showVersion decides from a version record whether an update is
            // due.
            isEnabled = false
            setOnClickListener { offerUpdate() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@UpdateActivity).apply {
                text = "返回"
                setOnClickListener { finish() }
            })
            addView(TextView(this@UpdateActivity).apply { text = getString(R.string.app_name) + " 当前版本: " + CURRENT_VERSION })
            addView(newest)
            addView(update)
        })
        // The cached record fills the page before the network call returns; if the call fails,
        // this view stays and only the error message is toasted.
        showVersion(AppGlobals.globe.version)
        MyApp.appComponent.dataService().appVersion(AppVersion.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({
                // Stored globally before it is shown, because offerUpdate reads the version from
                // the globe, not from this callback.
                AppGlobals.globe.version = it
                showVersion(it)
            }, { ToastUtils2.show(it.message) })
            .addTo(onDestroyComposite)
    }

    private fun showVersion(version: AppVersion) {
        // Only the exact value 1 counts as due; 0 or any other number hides the button with GONE,
        // so it takes no space.
        val due = version.isNeedUpdate == 1
        newest.text = if (due) "最新版本: " + version.version else "已是最新版本"
        update.isEnabled = due
        update.visibility = if (due) View.VISIBLE else View.GONE
    }

    private fun offerUpdate() {
        val version = AppGlobals.globe.version
        val info = Update().apply {
            versionName = version.version
            updateUrl = AppGlobals.globe.queryConfigInfo.appDownloadUrl
            updateContent = version.updateContent
        }
        IosUpdateDialog(null).show(this, info, DownloadProgressDialog())
    }

    private companion object {
        /**
         * Shown as the installed version only; it is never compared with the server's version, and
         * the server's flag alone decides.
         */
        const val CURRENT_VERSION = "1.3.458"
    }
}
