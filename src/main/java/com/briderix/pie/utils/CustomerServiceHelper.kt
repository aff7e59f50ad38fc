/*
 * Opens the customer-service screen by starting its activity through an explicit intent built from
 * the caller's context.
 */
package com.briderix.pie.utils

import android.content.Context
import android.content.Intent
import com.briderix.pie.ui.user.faq.CustomerServiceActivity

/** Opens the customer service. */
object CustomerServiceHelper {

    @JvmStatic
    fun open(context: Context) {
        context.startActivity(Intent(context, CustomerServiceActivity::class.java))
    }
}
