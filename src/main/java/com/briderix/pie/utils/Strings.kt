package com.briderix.pie.utils

import android.content.Context
import androidx.annotation.StringRes

/** The string resource [this] in [context]'s language (`R.string.x stringOf activity`). */
infix fun @receiver:StringRes Int.stringOf(context: Context): String = context.getString(this)
