package com.briderix.pie.utils

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Prepares the helper libraries that need the application (AndroidUtilCode's preferences, ...). */
object AppUtils {

    @JvmStatic
    fun init(app: Application) {
        Utils.init(app)
    }
}
