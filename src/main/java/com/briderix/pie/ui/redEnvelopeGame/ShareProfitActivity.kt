package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.redEnvelopeProxy.ProxyRedEnvelopeFragment

/**
 * The share profit of the red-envelope game (a room's "分享收益"): the red-envelope agent page
 * (commission earned from the players the user brought, and its claim) on a screen of its own.
 */
class ShareProfitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "分享收益"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, ProxyRedEnvelopeFragment()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
