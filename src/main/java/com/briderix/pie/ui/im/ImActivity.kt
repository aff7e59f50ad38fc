package com.briderix.pie.ui.im

import android.os.Bundle
import android.view.MenuItem
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The lottery chat room on a screen of its own (GameSettings.openChatRoom, the chat room notice):
 * the chat room page below a toolbar titled "聊天室".
 */
class ImActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im)
        title = "聊天室"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, ImFragment.newInstance()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.container) as? ImFragment
        if (page != null && page.onBackPressed()) return
        super.onBackPressed()
    }
}
