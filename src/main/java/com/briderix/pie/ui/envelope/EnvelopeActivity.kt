package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The red-envelope screens of the chat room (Navigator.toSendPage): the page under "01" (1 send
 * an envelope, 2 the grabs of envelope "02", 3 the envelope log, 4 the tip log), for the role
 * "03" (1 the user sent the envelope, 2 someone else did; a log shows what was received when it
 * is 2). The toolbar shows the page's title; the send page offers the envelope log.
 */
class EnvelopeActivity : BaseActivity() {

    /** The role the screen was opened for ("03"): 2 shows what the user received. */
    var newQueryFlag: Int = 0
        private set

    /** The page shown. */
    val fragment: EnvelopeFragment
        get() = supportFragmentManager.findFragmentById(R.id.container) as EnvelopeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_envelope)
        newQueryFlag = intent.getIntExtra("03", 0)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is EnvelopeFragment && f.id == R.id.container) title = f.getTitle()
            }
        }, false)
        if (savedInstanceState == null) {
            val page = pageOf(intent.getIntExtra("01", PAGE_SEND), intent.getLongExtra("02", 0L))
            supportFragmentManager.beginTransaction().replace(R.id.container, page).commit()
        }
    }

    private fun pageOf(page: Int, id: Long): EnvelopeFragment = when (page) {
        PAGE_DETAIL -> EnvelopeInfoFragment.newInstance(id)
        PAGE_LOG -> EnvelopeLogFragment.newInstance()
        PAGE_CONTRIBUTE -> ContributeLogFragment.newInstance()
        else -> SendEnvelopeFragment.newInstance()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (intent.getIntExtra("01", PAGE_SEND) == PAGE_SEND) menu.add(0, MENU_LOG, 0, "红包记录")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            MENU_LOG -> {
                fragment.hideKeyboard()
                Navigator.replaceFragment(this, EnvelopeLogFragment.newInstance(), true, R.id.container)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.container)
        if (page is EnvelopeFragment && page.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val PAGE_SEND = 1
        const val PAGE_DETAIL = 2
        const val PAGE_LOG = 3
        const val PAGE_CONTRIBUTE = 4
        private const val MENU_LOG = 1
    }
}
