package com.briderix.pie.data.disk

import android.os.Environment
import com.briderix.arch.AppContext
import com.briderix.pie.R
import java.io.File

/** The folders the app saves pictures to, where the phone's gallery finds them. */
object FilesIO {

    /** Pictures the user saves (share posters, QR codes): Pictures/<app name>. */
    @JvmStatic
    fun appPictureDir(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppContext.context.getString(R.string.app_name))

    /** Screenshots the app takes of its pages: Pictures/<app name>/Screenshots. */
    @JvmStatic
    fun appScreenshotDir(): File = File(appPictureDir(), "Screenshots")
}
