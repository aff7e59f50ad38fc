/*
 * Hosts the record fragment as the whole content of a screen, with an up arrow that closes it.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/** The user's red-envelope game records (MineMenu "红包记录"): the record page on a screen of its own. */
class RedEnvelopeGameTotalRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "红包记录"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The FrameLayout gets the container id so the fragment transaction below has a view to
        // add into.
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // On re-creation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, RedEnvelopeGameRecordFragment()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow just finishes, returning to whatever screen opened this one.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
