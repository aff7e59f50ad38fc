/*
 * Shows the chat room's popup notice as a dialog and records the day it was shown. onCreateView
 * fills the title, the HTML notice text and the button, then stores today's date in the app
 * preferences. canShow compares that stored date with today, so callers check canShow before
 * newInstance to show the notice at most once per calendar day.
 */
package com.briderix.pie.ui.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.DialogBinding2
import com.briderix.pie.utils.tools.DialogHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The chat room's popup notice (ImConfig.popupNoticeContent), shown on entering the room at most
 * once a day; "我知道了" closes it.
 */
class ImNoticeDialogFragment : BaseAppCompatDialogFragment() {

    private lateinit var binding: DialogBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this)
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_im_notice_dialog, container)
        binding.titleText.text = "聊天室公告"
        // Legacy HTML mode renders the configured notice's markup as styled text.
        binding.contentText.text = HtmlCompat.fromHtml(AppGlobals.globe.imConfig.popupNoticeContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.confirmButton.text = "我知道了"
        binding.confirmButton.setOnClickListener(this)
        // The day is saved when the view is built, not on dismiss, so a notice left without
        // tapping the button still counts as shown.
        AppGlobals.preferences.edit().putString(KEY_SHOWN_DAY, today()).apply()
        return binding.root
    }

    override fun onClick(view: View) {
        dismiss()
    }

    companion object {
        private const val KEY_SHOWN_DAY = "im_notice_shown_day"

        /**
         * This uses the device's default time zone, so the day turns over at local midnight: a
         * notice seen at 23:59 can show again at 00:00.
         */
        private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        /** Whether the notice has not been shown today. */
        @JvmStatic
        fun canShow(): Boolean = AppGlobals.preferences.getString(KEY_SHOWN_DAY, "") != today()

        @JvmStatic
        fun newInstance(): ImNoticeDialogFragment = ImNoticeDialogFragment()
    }
}
