/*
 * Collects a name and the edt_usdt text, lets the user pick a payment channel, and builds a
 * UserBankInfoBind from them. The view is inflated once and reused, and the text watchers that
 * toggle btn_next are attached only once per view instance. Picking a channel starts
 * ThirdPaySelectActivity. The choice comes back through onRxBus, which fills virtualCurrencyInfo
 * and line_name. Submitting needs both texts and a chosen channel. It then stores the bind info on
 * AppGlobals.globe, goes back, and opens cash page 14.
 */
package com.briderix.pie.ui.cash

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BasePaymentInputBinding
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.ui.game.ImmersiveHelper
import java.io.IOException
import kotlinx.android.synthetic.main.fragment_bind_third_pay.*

class BindThirdPayFragment : CashFragment(), View.OnClickListener {
    private lateinit var binding: BasePaymentInputBinding
    // Stays null until an RxBus event with code 2001279 arrives, and submission is refused while
    // it is null.
    private var virtualCurrencyInfo: UserVirtualCurrencyInfoList? = null
    // Holds -1 until setBankInfo runs for a live event with code 6.
    private var bankId = -1
    private var bankName = ""
    private var logoUrl = ""
    // Remembers which view already has the text watchers, so a reused view does not get a second
    // set on a later onViewCreated.
    private var watchedView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With adjust-pan the window pans to keep the focused field above the keyboard instead of
        // resizing. The flags below let the layout draw under a transparent status bar.
        myActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        myActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        myActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        myActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        myActivity.window.statusBarColor = Color.TRANSPARENT
        ImmersiveHelper.applyImmersive(myActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // After the first inflation the same root is returned on every view recreation, so binding
        // (lateinit) is set and the click listeners are attached exactly once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bind_third_pay, container)
            binding.submitButton.setOnClickListener(this)
            binding.selectView.setOnClickListener(this)
            binding.clearView.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myActivity.setTitle(com.blankj.utilcode.util.StringUtils.getString(R.string.add_third_pay_address))
        // The toolbar title is hidden here and made visible again in onDestroy.
        myActivity.isUseToolbarTitle(View.GONE)
        // Because onCreateView returns the same reused view, this reference check stops duplicate
        // watchers. Without it, each recreation would add another pair of listeners.
        if (watchedView !== view) {
        watchedView = view
        edt_name.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        edt_usdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        }

        tv_note.setText(R.string.bind_card_note)
        val placeholder = AppGlobals.globe.user.cardInfoList.realName
        // A stored name of two or more characters is filled in and locked against focus and
        // editing. A name such as "A" (length 1) or an empty one leaves the field editable.
        if (placeholder.length > 1) {
            edt_name.setText(placeholder)
            val attrs = edt_name
            attrs.isCursorVisible = false
            attrs.isFocusable = false
            attrs.isFocusableInTouchMode = false
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        AppGlobals.liveEvent.observe(viewLifecycleOwner, Observer<RxBus.BusEvent> { event ->
            if (event.code == 6) {
                setBankInfo(event.data as AllBankName)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.edt_cancel -> myActivity.onBackPressed()
            R.id.iv_clear_usdt -> {// 清除
                edt_usdt.setText("")
            }
            // The edt_usdt field is emptied before the channel picker opens, so a value typed for
            // the old channel is not kept.
            R.id.aec -> {
                edt_usdt.setText("")
                Navigator.startActivity(this, ThirdPaySelectActivity::class.java)
            }
            R.id.aeb -> {
                // Both values are trimmed, so input made only of spaces counts as empty and stops
                // submission, even though the submit button was enabled by the untrimmed length.
                val cardName = edt_name.text.toString().trim()
                val usdt_key = edt_usdt.text.toString().trim()
                if (cardName.isEmpty() || usdt_key.isEmpty()) {
                    ToastUtils2.show("请填写完整信息")
                    return
                }
                // Both trimmed texts can be filled while no channel has been chosen yet. This
                // check covers that case.
                if (virtualCurrencyInfo == null) {
                    ToastUtils2.show("请选择钱包")
                    return
                }
                val bindInfo = UserBankInfoBind()
                bindInfo.bankId = virtualCurrencyInfo!!.thirdPaymentId
                bindInfo.bankCardNo = usdt_key
                // The displayed channel name from line_name becomes bankName. bankurl takes the
                // untrimmed text, so " abc " gives bankCardNo "abc" and bankurl " abc ".
                bindInfo.bankName = line_name.text.toString()
                bindInfo.bankurl = edt_usdt.text.toString()
                bindInfo.realName = cardName
                val globe = AppGlobals.globe
                globe.event = bindInfo
                globe.setFirstSetLogin(false)
                // The fragment is popped first, then cash page 14 opens with the bind info already
                // placed on globe.event.
                myActivity.onBackPressed()
                com.briderix.pie.ui.Navigator.openCashPage(myActivity, 14)
            }
            R.id.btn_open_page -> com.briderix.pie.ui.Navigator.openCashPage(myActivity, 9)
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            2001279 -> {//选择
                // The cast assumes this event code always carries a UserVirtualCurrencyInfoList.
                // The channel name is then shown with the front_one colour in place of the prompt
                // look.
                virtualCurrencyInfo = event.data as UserVirtualCurrencyInfoList
                line_name.text = virtualCurrencyInfo!!.paymentChannelName
                line_name.setTextColor(line_name.resources.getColor(R.color.front_one))
            }
        }
    }

    private fun setBankInfo(bankInfo: AllBankName) {
        bankId = bankInfo.bankId
        bankName = bankInfo.bankName
        logoUrl = bankInfo.logoUrl
    }

    private fun updateSubmitState() {
        // The non-short-circuit and evaluates both lengths. The button is enabled only when both
        // fields hold at least one character, spaces included.
        val btnClickable = (edt_name.text.length > 0) and (edt_usdt.text.length > 0)
        btn_next.isEnabled = btnClickable
    }

    override fun onDestroy() {
        super.onDestroy()
        myActivity.isUseToolbarTitle(View.VISIBLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): BindThirdPayFragment {
            return BindThirdPayFragment()
        }
    }
}
