/*
 * Shows a menu of report entries, each opening UniversalActivity with an int under "01" that picks
 * the screen shown there. Listeners are attached in onViewCreated because the synthetic view
 * references need the inflated layout. The transfer-record row is shown when GameSettings reports
 * transfers or gifts as enabled. That check runs once at view creation and again whenever an RxBus
 * event with code 144 arrives.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.rx.RxBus
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.R
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import kotlinx.android.synthetic.main.fragment_account_change_total.*

/**
 * 报表 --> 账变总表
 */
class AccountChangeTotalFragment: UniversalFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): AccountChangeTotalFragment {
            return AccountChangeTotalFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_change_total, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ll_account_change_detail.setOnClickListener(this)

        // Runs before any event so the row starts in the right state. For example, with both
        // settings off the row is set to GONE and gives up its space.
        updateTransferVisibility()
        ll_transfer_record.setOnClickListener(this)

        ll_gift_record.setOnClickListener(this)
        ll_gift_ts.setOnClickListener(this)
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        if (event.code == 144) {
            updateTransferVisibility()
        }
    }

    private fun updateTransferVisibility() {
        val visible = GameSettings.isTransferEnabled() || GameSettings.isGiftEnabled()
        ll_transfer_record.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // A null view throws here, and an id outside the four rows matches no branch, so nothing
        // opens.
        when(v!!.id) {
            R.id.ll_account_change_detail -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01", 3) })
            R.id.ll_transfer_record -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01", 33) })
            R.id.ll_gift_record -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01", 38) })
            R.id.ll_gift_ts -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01", 333) })

        }
    }
}
