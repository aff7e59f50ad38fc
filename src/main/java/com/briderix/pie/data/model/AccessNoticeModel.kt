package com.briderix.pie.data.model

import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import com.briderix.pie.data.bean.MqttNotice

/**
 * A pushed notice as the notice dialogs and sheets bind it: the notice itself (its data carries the
 * title), its text rendered from HTML, and the remark line under it, shown only when the notice
 * has one.
 */
class AccessNoticeModel(val notice: MqttNotice) {

    /** The notice text with its HTML rendered; the server's "\n" sequences become line breaks. */
    val content: SpannableStringBuilder
        get() = SpannableStringBuilder(
            HtmlCompat.fromHtml(notice.noticeContent.replace("\\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

    /** The same text, for the layouts that bind it as the message. */
    val message: SpannableStringBuilder
        get() = content

    /** The remark of the notice, empty when it has none. */
    val remark: String
        get() = notice.data.remark

    /** True when there is a remark to show. */
    val remarkVisible: Boolean
        get() = remark.isNotEmpty()
}
