/*
 * Collects a real name and an Alipay account and validates them. After a confirmation dialog it
 * stores them as a UserBankInfoBind in AppGlobals.globe.event, then returns and opens another cash
 * page. Bank id, name and logo URL are not typed in; they arrive as code-6 events on
 * AppGlobals.liveEvent and are kept in fields until the dialog is confirmed. Two text watchers
 * keep the next button and the tick icon in step with the two fields. The layout is inflated once
 * and reused, so setup that must not repeat is guarded by flags and by reusedView.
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
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseCashFormBinding
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.ImmersiveHelper
import com.briderix.pie.utils.AddressValidator
import com.briderix.pie.utils.tools.DialogHelper

class BindAlipayNFragment : CashFragment(), View.OnClickListener {


    private lateinit var binding: BaseCashFormBinding
    /**
     * Stays -1, and the two strings below stay empty, unless a bank event arrives before
     * confirmation; the bind object gets whatever values are held at that moment.
     */
    private var bankId = -1
    private var bankName = ""
    private var logoUrl = ""
    /**
     * onViewCreated can run again on the reused view; this flag stops a second pair of watchers
     * from being added to the same EditTexts.
     */
    private var textWatchersAdded = false

    companion object {
        @JvmStatic
        fun newInstance(): BindAlipayNFragment {
            return BindAlipayNFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These window changes are made in onCreate, before any view exists, and they apply to the
        // whole host activity: pan on soft input, layout behind a transparent status bar, then the
        // immersive helper.
        myActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val window = myActivity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        ImmersiveHelper.applyImmersive(myActivity)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater!!, R.layout.fragment_bind_alipay_new, container)

            binding.apply {
                submitButton.setOnClickListener(this@BindAlipayNFragment)
                titleText.setOnClickListener(this@BindAlipayNFragment)
                iconImage.setOnClickListener(this@BindAlipayNFragment)
                root.findViewById<View>(R.id.hl).setOnClickListener(this@BindAlipayNFragment)
                reusedView = root
            }

        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myActivity.isUseToolbarTitle(View.GONE)
        if (!textWatchersAdded) {
        textWatchersAdded = true
        requireView().findViewById<EditText>(R.id.edt_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        requireView().findViewById<EditText>(R.id.edt_bank).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        }
        // A name already on record is filled in and locked against focus and cursor. A name of one
        // character or less leaves the field editable and is not filled in.
        val realName = AppGlobals.globe.user.cardInfoList.realName
        if(realName.length>1){
            requireView().findViewById<EditText>(R.id.edt_name).setText(realName)
            requireView().findViewById<EditText>(R.id.edt_name).isCursorVisible = false
            requireView().findViewById<EditText>(R.id.edt_name).isFocusable = false
            requireView().findViewById<EditText>(R.id.edt_name).isFocusableInTouchMode = false
        }
        // Observed with viewLifecycleOwner, so the observer is dropped with the view and a fresh
        // one is added each time the view is created.
        AppGlobals.liveEvent.observe(viewLifecycleOwner, Observer<Any?> {
            handleEvent(it as RxBus.BusEvent)
        })
    }
    private fun handleEvent(event: RxBus.BusEvent) {
        when (event.code) {
            // event carrying the chosen bank
            6 -> {
                val bankInfo = event.data as AllBankName
                applyBankInfo(bankInfo)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.hl -> {
                // Checks run in order and stop at the first failure: empty name, empty account,
                // account under 6 characters, the phone-number rule, then isValidAccount. For
                // example "abc12" stops at the length check, and a 10-digit input that
                // isPhoneNumber accepts is rejected before isValidAccount runs.
                var bankCardNo = requireView().findViewById<EditText>(R.id.edt_bank).text.toString().trim()
                val realName = requireView().findViewById<EditText>(R.id.edt_name).text.toString()
                    .trim()
                if (realName.isEmpty()){
                    ToastUtils2.show("请输入姓名")
                    return
                }
                if (bankCardNo.isEmpty()) {
                    ToastUtils2.show("请输入支付宝账号")
                    return
                }
                if (bankCardNo.length < 6) {
                    ToastUtils2.show("请输入支付宝账号")
                    return
                }
                if(AddressValidator.isPhoneNumber(bankCardNo) && bankCardNo.length != 11){
                    ToastUtils2.show("支付宝账号格式不正确")
                    return
                }else if(!AddressValidator.isValidAccount(bankCardNo)){
                    ToastUtils2.show("请输入正确支付宝账号")
                    return
                }
                DialogHelper.showConfirmDialog(myActivity, "一个账号只能绑定同一个户名的支付宝账号,确定绑定户名为【${realName}】的支付宝账号吗",object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Spaces inside the account are removed only here, after validation ran on
                        // the trimmed text, so "138 0000" is stored as "1380000".
                        if (bankCardNo.isNotEmpty()) {
                            bankCardNo = bankCardNo.replace(" ", "")
                        }
                        val userBankInfoBind = UserBankInfoBind()
                        userBankInfoBind.bankId = bankId
                        userBankInfoBind.bankCardNo = bankCardNo
                        userBankInfoBind.bankName = bankName
                        userBankInfoBind.bankurl = logoUrl
                        userBankInfoBind.realName = realName
                        // The bind data is left in the global event field and the first-login flag
                        // is cleared. Then the activity handles back before the cash page is
                        // opened with code 12.
                        AppGlobals.globe.event = userBankInfoBind
                        AppGlobals.globe.firstSetLogin = false
                        myActivity.onBackPressed()
                        Navigator.openCashPage(myActivity, 12)
                    }
                })

            }
            R.id.submit_button -> {
                Navigator.openCashPage(myActivity, 9)
            }
            R.id.edt_cancel -> {
                //返回
                myActivity.onBackPressed()
            }
            R.id.icon_image -> {
                //清空按钮
              requireView().findViewById<EditText>(R.id.edt_bank).setText("")
            }

        }

    }
    private fun applyBankInfo(bankInfo: AllBankName) {
        bankId = bankInfo.bankId
        bankName = bankInfo.bankName
        logoUrl = bankInfo.logoUrl
    }

    /**
     * Enables btn_next only when both fields have at least one character. The tick shows whenever
     * the account field is non-empty, and INVISIBLE rather than GONE keeps its space in the
     * layout.
     */
    fun refreshButtonState(){
        val hasName = requireView().findViewById<EditText>(R.id.edt_name).text.length > 0
        val hasAccount = requireView().findViewById<EditText>(R.id.edt_bank).text.length > 0
        requireView().findViewById<Button>(R.id.btn_next).isEnabled = hasName && hasAccount
        if(hasAccount){
            requireView().findViewById<ImageView>(R.id.iv_tic).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_tic).visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the toolbar title hidden in onViewCreated.
        myActivity.isUseToolbarTitle(View.VISIBLE)
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
