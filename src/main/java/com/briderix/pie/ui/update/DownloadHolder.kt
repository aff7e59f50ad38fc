package com.briderix.pie.ui.update

import okhttp3.Call

/** The update download running now, if one is: cancelling the progress dialog cancels it. */
object DownloadHolder {
    @JvmField
    var activeDownload: Call? = null
}
