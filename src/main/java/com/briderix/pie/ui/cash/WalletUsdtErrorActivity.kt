package com.briderix.pie.ui.cash

import android.os.Bundle
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * Tells the user that coin deposit ("01" = 1) or coin withdrawal ("01" = 2) is closed on the
 * platform; the back icon closes it.
 */
class WalletUsdtErrorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_usdt_error)
        val withdraw = intent.getIntExtra("01", 1) == 2
        val action = if (withdraw) "提币" else "充币"
        title = action
        findViewById<TextView>(R.id.title)?.text = action
        findViewById<TextView>(R.id.one_txt)?.text = "${action}功能暂未开放"
        findViewById<TextView>(R.id.two_txt)?.text = "如有疑问，请联系在线客服"
        findViewById<android.view.View>(R.id.b6q)?.setOnClickListener { finish() }
    }
}
