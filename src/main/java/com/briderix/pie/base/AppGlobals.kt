package com.briderix.pie.base

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.AppContext
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest

/** The app's global state, as `globe` for Kotlin files that import it directly. */
val globe: Globe
    get() = AppGlobals.globe

/**
 * Holder of the app's global state ([globe]) and the events that tell screens it changed.
 *
 * Bus codes: [CODE_GLOBE_CHANGED] (-1024) when the session, the user or the balance changed (the
 * screens re-read the globe, the app saves it and resubscribes its MQTT topics);
 * [CODE_USER_DATA_CHANGED] (-1028) when the user's data changed on the server (screens reload it).
 */
class AppGlobals private constructor() {

    companion object {
        const val CODE_GLOBE_CHANGED = -1024
        const val CODE_USER_DATA_CHANGED = -1028

        /** The one global state of the app (restored from the preferences by PrefsRepo). */
        @JvmField
        var globe: Globe = Globe()

        /** Results that one screen hands back to another (a bank picked from the list, a notice to show, ...). */
        @JvmField
        val liveEvent: MutableLiveData<RxBus.BusEvent> = MutableLiveData()

        /** The app's preferences, the same file the dependency graph provides. */
        @JvmStatic
        val preferences: SharedPreferences by lazy {
            AppContext.context.getSharedPreferences(PrefsRepo.PREFS_NAME, Context.MODE_PRIVATE)
        }

        /** Tells every screen that the globe changed, and has it saved. */
        @JvmStatic
        fun notifyGlobeChanged() {
            RxBus.post(CODE_GLOBE_CHANGED)
        }

        /** The user changed on the server (its balance, ...): fetches it again, keeps it as the global user and tells the screens. */
        @JvmStatic
        fun refreshUser() {
            RxUtils.applySchedulers(MyApp.appComponent.dataService().user(User.Req().toApiRequest()).flatMap { it.flatMap() })
                .subscribe({ globe.user = it; notifyGlobeChanged() }, { notifyGlobeChanged() })
        }

        @JvmStatic
        fun refreshUserInfo() = refreshUser()

        @JvmStatic
        fun refreshBalance() = refreshUser()

        @JvmStatic
        fun refresh() = refreshUser()

        /** The global user (or its balance) was changed in place: screens show it anew and it is saved. */
        @JvmStatic
        fun saveUser() = notifyGlobeChanged()

        /** Called after a member transfer went through: the balance changed, the screens show the user anew. */
        @JvmStatic
        fun getRandomNumber() = refreshUser()

        /** A payment went through: the user's data (balance, records) changed on the server. */
        @JvmStatic
        fun notifyPaymentSuccess() {
            RxBus.post(CODE_USER_DATA_CHANGED, CODE_USER_DATA_CHANGED)
        }

        /** A withdrawal was submitted: the user's data changed on the server. */
        @JvmStatic
        fun notifyWithdrawSuccess() {
            RxBus.post(CODE_USER_DATA_CHANGED, CODE_USER_DATA_CHANGED)
        }

        /** A pushed notice arrived that the user has not opened yet: the badge shows. */
        @JvmStatic
        fun onNoticeReceived() {
            globe.showBadge = true
            notifyGlobeChanged()
        }

        /**
         * A whole HTML page for a web view showing [content] (an HTML fragment from the server)
         * under the heading [title], scaled to the screen's width.
         */
        @JvmStatic
        fun buildHtml(content: String?, title: String?): String = buildString {
            append("<html><head><meta charset=\"utf-8\">")
            append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">")
            append("<style>body{margin:12px;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>")
            append("</head><body>")
            if (!title.isNullOrEmpty()) append("<h3>").append(escape(title)).append("</h3>")
            append(content ?: "")
            append("</body></html>")
        }

        @JvmStatic
        fun wrapHtml(content: String?, title: String?): String = buildHtml(content, title)

        private fun escape(text: String): String =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }
}
