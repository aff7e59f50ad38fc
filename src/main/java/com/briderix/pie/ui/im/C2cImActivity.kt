package com.briderix.pie.ui.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The chat with the other side of a C2C order ("01" the order number): the order's chat page
 * below a toolbar titled "联系对方".
 */
class C2cImActivity : BaseActivity() {

    companion object {
        /** Opens the chat of the C2C order [dealOrderNo]. */
        @JvmStatic
        fun open(activity: Activity, dealOrderNo: String) {
            activity.startActivity(Intent(activity, C2cImActivity::class.java).putExtra(ImC2CFragment.ARG01, dealOrderNo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_c2c_im)
        title = "联系对方"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ImC2CFragment.newInstance(intent.getStringExtra(ImC2CFragment.ARG01)))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
