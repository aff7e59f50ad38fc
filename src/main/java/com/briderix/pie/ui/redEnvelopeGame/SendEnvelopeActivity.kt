/*
 * Builds a form for one envelope in the room passed under extra "01", checks the inputs, and sends
 * them to the server. send tests the amount, then the room's limits, then the thunder point, and
 * stops at the first that fails with a toast. A valid form shows loading and posts the room id,
 * the amount, the room's share count and the digit. Success refreshes the user and closes the
 * screen; any failure dismisses loading and shows the error.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.hb.AddHbSendRecordReq
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Sends an envelope in the room "01" (an HbRoomQuery): the amount (within the room's minimum and
 * maximum) and the thunder point (one digit); the room decides how many shares it splits into.
 * The envelope then appears in the room and the amount leaves the balance.
 */
class SendEnvelopeActivity : BaseActivity() {

    private lateinit var room: HbRoomQuery
    private lateinit var amountEdit: EditText
    private lateinit var thunderEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the room extra the screen finishes before any view is built, so send never runs
        // with room uninitialised.
        room = intent.getParcelableExtra("01") ?: run {
            finish()
            return
        }
        title = "发红包"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        root.addView(TextView(this).apply {
            // The header shows the room's limits and share count, so the user sees them before
            // typing.
            text = "${room.roomName}：红包金额 ${room.minAmount}~${room.maxAmount} 元，分 ${room.hbCount} 包"
        })
        amountEdit = EditText(this).apply {
            hint = "红包金额"
            // The decimal flag lets amounts such as 12.5 be typed.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        thunderEdit = EditText(this).apply {
            hint = "雷点（0-9）"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        root.addView(amountEdit)
        root.addView(thunderEdit)
        root.addView(Button(this).apply {
            text = "塞钱进红包"
            setOnClickListener { send() }
        })
        setContentView(root)
    }

    private fun send() {
        // A blank or non-numeric entry gives null and falls into the first branch.
        val amount = amountEdit.text.toString().toDoubleOrNull()
        val thunder = thunderEdit.text.toString().trim()
        when {
            amount == null || amount <= 0 -> ToastUtils2.show("请输入红包金额")
            // Limits apply only when maxAmount is positive. Example: with min 10 and max 100, an
            // amount of 5 is refused; with max 0, any positive amount passes.
            room.maxAmount > 0 && (amount < room.minAmount || amount > room.maxAmount) ->
                ToastUtils2.show("红包金额须在${room.minAmount}~${room.maxAmount}元之间")
            // Exactly one digit after trimming: " 7 " passes, while "12" and "" are refused.
            !thunder.matches(Regex("[0-9]")) -> ToastUtils2.show("请输入一位数字雷点")
            else -> {
                // Loading is dismissed in both the result and the error callback.
                showLoading()
                // The share count comes from the room, not from the user.
                MyApp.appComponent.dataService().addHbSendRecord(AddHbSendRecordReq(room.id, amount, room.hbCount, thunder).toApiRequest())
                    .applySchedulers()
                    .subscribe({
                        dismissLoading()
                        // On success the user is refreshed so the lowered balance shows, then the
                        // form closes; a refusal shows the server's message and keeps the form
                        // open.
                        if (it.status()) {
                            AppGlobals.refreshUser()
                            finish()
                        } else {
                            ToastUtils2.show(it.message())
                        }
                    }, {
                        dismissLoading()
                        DialogHelper.toastError(it)
                    })
                    .addTo(onDestroyComposite)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes without sending anything.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
