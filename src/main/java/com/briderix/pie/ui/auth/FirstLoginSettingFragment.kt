/*
 * Runs a first-login setup wizard with three panels: set a payment password, turn on a device
 * lock, then bind a bank card and confirm it. onViewCreated wires every button to onClick, which
 * moves between panels by switching their visibility and marks progress on the step indicator.
 * Each server call goes through the UserCenterModel instance, and its subscription is added to
 * onDestroyComposite. Fields carry state between steps: the payment password is reused by the lock
 * calls, and bankId and bankName come from a bank-picker event. ifscNum and upiNum must be filled
 * by btn_BindCardNextStep before btn_next submits the card.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.AppContext
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentFristLoginBinding
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.SpaceEditText
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.DialogHelper

import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView

import kotlinx.android.synthetic.main.fragment_frist_login.*

class FirstLoginSettingFragment : UniversalFragment() {
    // Assigned only on the first onCreateView. Reused views keep the binding from that first
    // inflate.
    private lateinit var binding: FragmentFristLoginBinding
    private val modelDelegate = PresentationUtils.viewModel(UserCenterModel::class.java)
    // Every request in this fragment goes through this model and is subscribed on the main flow of
    // the fragment.
    private val model by modelDelegate
    private var bankUrl = ""
    // Becomes true only when the server accepts openUserDeviceLock. It gates the move from the
    // lock panel to the card panel.
    private var isLocking = false
    // Set to true after userBankInfoBind succeeds.
    private var isBindCard = false

    /** 账户支付密码 */
    var password = ""
    /** 账户确认支付密码 */
    var passwordAgain = ""
    /** 银行卡 */
    private lateinit var ifscNum: String
    // Both this and ifscNum are lateinit and are assigned only in the btn_BindCardNextStep branch.
    // btn_next reads them, so it depends on that branch having run first. Its panel only appears
    // after that branch's confirm dialog.
    private lateinit var upiNum: String

    // -1 means no bank has been picked yet. Any picker event replaces it, and the card step
    // rejects -1.
    var bankId = -1
    var bankName = ""
    internal var isCheckCard = false

    // On later calls the cached reusedView is returned without inflating again, so its widgets
    // keep whatever the user had entered.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 页面复用，当reusedView不为空时表示已被创建过
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_frist_login, container) as FragmentFristLoginBinding
            reusedView = binding.root
        }
        return reusedView
    }

    // Registers click handling, preloads the holder name, listens for bank choices and attaches
    // the two password watchers. Several listeners are set twice, and the later call replaces the
    // earlier one.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btn_PayNextStep).setOnClickListener(this)     //设置支付密码完成确定
        requireView().findViewById<Button>(R.id.btn_LockNextStep).setOnClickListener(this)     //绑定设备码完成确定
        requireView().findViewById<Button>(R.id.btn_BindCardNextStep).setOnClickListener(this)     //银行卡完成确定
        requireView().findViewById<ConstraintLayout>(R.id.chose_bank).setOnClickListener(this)    //选择银行
        requireView().findViewById<Button>(R.id.btn_StartGame).setOnClickListener(this)    //绑定成功开始游戏
        requireView().findViewById<OtpTextView>(R.id.edt_PayPassword).requestFocusOTP()
        requireView().findViewById<OtpTextView>(R.id.edt_PayPasswordAgain).requestFocusOTP()
        requireView().findViewById<ToggleButton>(R.id.switch_Lock).setOnClickListener(this)     //锁定开关
        requireView().findViewById<Button>(R.id.btn_StartGame).setOnClickListener(this)     //绑定成功开始游戏
        requireView().findViewById<ConstraintLayout>(R.id.chose_bank).setOnClickListener(this)     //选择银行
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(this)     //确认银行卡下一步

        // Needs binding, so it must run after onCreateView has inflated the layout.
        upiAndIfscShowControl()

        // Fills in the real name the server returns. The field is focusable in touch mode only
        // when that name is empty, so a name on record can't be retyped by touch.
        model.getUserBankInfo().subscribe({
            requireView().findViewById<EditText>(R.id.edt_name).setText(it.realName)
            requireView().findViewById<EditText>(R.id.edt_name).isFocusableInTouchMode = it.realName.isEmpty()
        }, {
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
        // Bank choices made on the screen opened by Navigator.openCashPage(myActivity, 9) arrive here as
        // events with code 6. The event data is cast to AllBankName.
        AppGlobals.liveEvent.observe(viewLifecycleOwner, Observer {
            if (it.code == 6) {
                onBankSelected2(it.data as AllBankName)
            }
        })


        // 支付密码
        requireView().findViewById<OtpTextView>(R.id.edt_PayPassword).setOtpListener(object : OTPListener {
            // Any edit clears the mismatch hint and forgets the stored password. A half-retyped
            // code therefore counts as empty at btn_PayNextStep.
            override fun onInteractionListener() {
                requireView().findViewById<ImageView>(R.id.imageView26).setVisibility(View.INVISIBLE)
                requireView().findViewById<TextView>(R.id.textView57).setVisibility(View.INVISIBLE)
                password = ""
            }
            override fun onOTPComplete(enteredText: String) {
                password = enteredText
                KeyboardUtils.hideKeyboard(requireView().findViewById<OtpTextView>(R.id.edt_PayPassword))
                // The hint shows only when both codes are complete and differ. For example,
                // "123456" against "123465" shows it. If the other field is still empty, nothing
                // is shown.
                if(password != "" && passwordAgain != "" && password != passwordAgain ){
                    requireView().findViewById<ImageView>(R.id.imageView26).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.textView57).setVisibility(View.VISIBLE)
                }
            }
        })

        // 设置支付密码
        requireView().findViewById<OtpTextView>(R.id.edt_PayPasswordAgain).setOtpListener(object : OTPListener {
            // Mirrors the first field's listener, but clears passwordAgain instead.
            override fun onInteractionListener() {
                requireView().findViewById<ImageView>(R.id.imageView26).setVisibility(View.INVISIBLE)
                requireView().findViewById<TextView>(R.id.textView57).setVisibility(View.INVISIBLE)
                passwordAgain = ""
            }
            // Saves the second code and runs the same mismatch check. This lets the hint appear
            // whichever field is finished last.
            override fun onOTPComplete(enteredText: String) {
                passwordAgain = enteredText
                KeyboardUtils.hideKeyboard(requireView().findViewById<OtpTextView>(R.id.edt_PayPasswordAgain))
                if(password != "" && passwordAgain != "" && password != passwordAgain ){
                    requireView().findViewById<ImageView>(R.id.imageView26).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.textView57).setVisibility(View.VISIBLE)
                }
            }
        })
        // 银行卡相关
        requireView().findViewById<SpaceEditText>(R.id.edt_bank).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // 是否顯示IFSC和UPI
    private fun upiAndIfscShowControl() {
        // A config value of 1 shows the IFSC row and its divider, and any other value hides both.
        // The UPI check below follows the same rule on its own flag.
        if (AppGlobals.globe.pieConfig.ifscCode == 1) {
            binding.vIfsc.visibility = View.VISIBLE
            binding.llIfsc.visibility = View.VISIBLE
        } else {
            binding.vIfsc.visibility = View.GONE
            binding.llIfsc.visibility = View.GONE
        }
        if (AppGlobals.globe.pieConfig.upiAccount == 1) {
            binding.vUpi.visibility = View.VISIBLE
            binding.llUpi.visibility = View.VISIBLE
        } else {
            binding.vUpi.visibility = View.GONE
            binding.llUpi.visibility = View.GONE
        }
    }

    // Event 144 re-runs the IFSC/UPI visibility rule. It keeps the rows in step with config values
    // that arrive after the view was built. All other codes are ignored.
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            144 -> upiAndIfscShowControl()
            else -> {
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Closes the hosting activity. The button is reached from the success panel.
            R.id.btn_StartGame -> myActivity.finish()

            // 选择银行卡
            R.id.chose_bank -> {
                // Sets the global flag before opening cash page 9. The bank picked there comes
                // back through the code-6 live event.
                AppGlobals.globe.needFinishAcitvity = true
                Navigator.openCashPage(myActivity, 9)
            }

            // 绑定设备码
            R.id.switch_Lock -> {
                // The toggle has already flipped when the click arrives. Checked means the user
                // wants to turn the lock on, and unchecked means turn it off.
                if (requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked) {
                    // Sends the payment password saved in the first step.
                    model.openUserDeviceLock(password).subscribe({
                        if (it.status()) {
                            //绑定成功
                            isLocking = true
                            AppGlobals.globe.user.deviceLockStatus = 1
                        } else {
                            //绑定失败
                            ToastUtils2.show(it.message())
                            isLocking = false
                            requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked = isLocking
                        }
                        // After either branch, isLocking takes the toggle's current state. On
                        // success the toggle is still checked, so the value stays true. On failure
                        // the toggle was just unchecked, so it becomes false.
                        isLocking = requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked
                    },{
                        isLocking = false
                        requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked = isLocking
                        DialogHelper.toastError(it)
                    }).addTo(onDestroyComposite)
                } else {
                    //解绑操作
                    model.closeUserDeviceLock(password).subscribe({
                        // On success the global deviceLockStatus is set to 0. On failure only the
                        // server message is shown.
                        if (it.status()) {
                            //解绑成功
                            isLocking = false
                            AppGlobals.globe.user.deviceLockStatus = 0
                        } else {
                            //解绑失败
                            ToastUtils2.show(it.message())
                            isLocking = false
                        }
                        // This branch runs only when the toggle was unchecked, so this normally
                        // leaves isLocking false.
                        isLocking = requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked
                    },{
                        DialogHelper.toastError(it)
                        isLocking = false
                        requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked = isLocking
                    }).addTo(onDestroyComposite)
                }

            }
            //银行卡完成确定
            R.id.btn_BindCardNextStep -> {
                // Spaces are stripped, which lets a number typed with spaces between its digits be
                // checked by its digits alone.
                val bankNo = requireView().findViewById<SpaceEditText>(R.id.edt_bank).text.toString().replace(" ", "")
                val name = requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim()
                ifscNum = requireView().findViewById<EditText>(R.id.edt_ifsc).text.toString().replace(" ", "")
                upiNum = requireView().findViewById<EditText>(R.id.edt_upi).text.toString().replace(" ", "")

                if (name.isEmpty()) {
                    ToastUtils2.show("请输入姓名")
                    return
                }
                if (bankNo.isEmpty()) {
                    ToastUtils2.show("请输入银行卡号")
                    return
                }
                // IFSC and UPI are required only when their config flag is 1. When hidden, an
                // empty value is accepted and still sent by btn_next.
                if (AppGlobals.globe.pieConfig.getIfscCode() == 1) {
                    if (ifscNum.isEmpty()) {
                        ToastUtils2.show("请输入IFSC")
                        return
                    }
                }
                if (AppGlobals.globe.pieConfig.getUpiAccount() == 1) {
                    if (upiNum.isEmpty()) {
                        ToastUtils2.show("请输入UPI Account")
                        return
                    }
                }
                // The length is checked after removing spaces. "1234 5678 9012" becomes 12 digits
                // and passes. "1234 5678" becomes 8 and is rejected.
                if (bankNo.length < 9 || bankNo.length > 19) {
                    ToastUtils2.show("银行卡号应在9至19个字符之间")
                    return
                }
                // The placeholder text check catches the case where onBankSelected reset the label
                // after a logo-less choice. In that case bankId is already set.
                if (bankId == -1 || tv_bank.text.toString() == "请选择银行") {
                    ToastUtils2.show("请选择银行")
                    return
                }
                if (bankName.isEmpty()) {
                    ToastUtils2.show("请选择银行")
                    return
                }
                // When this config switch is 1, even fully valid input stops here and the user is
                // sent to online support.
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 1) {
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                    return
                }
                // Copies the chosen logo, bank name and cleaned number into the confirm panel. The
                // panels only switch once the user accepts the dialog.
                img_bank_log1.setImageDrawable(img_bank_log.drawable)
                tv_bank1.text = tv_bank.text.toString()
                tv_bank_num.text = bankNo
                DialogHelper.showConfirmDialog(myActivity, "一个账号只能绑定同一个户名的银行卡,确定绑定户名为【$name】的银行卡吗",
                        View.OnClickListener {
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_BindCard).setVisibility(View.GONE)
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_ConfirmCard).setVisibility(View.VISIBLE)
                            myActivity.binding.layoutToolbar.txtToolbarTitle.text = "确认银行卡"
                        })
            }

            //完成绑定，进入下一步
            R.id.btn_LockNextStep -> {
                //判断是否绑定成功
                if (!isLocking) {
                    // Blocks the step until a lock request has succeeded in this session.
                    ToastUtils2.show("请先绑定设备码")
                    return
                }
                // Marks step three red on the indicator and swaps the lock panel for the card
                // form.
                requireView().findViewById<ImageView>(R.id.endLineStep).setBackgroundColor(resources.getColor(R.color.red))
                requireView().findViewById<ImageView>(R.id.endImageStep).setImageDrawable(resources.getDrawable(R.drawable.step3))
                requireView().findViewById<TextView>(R.id.tv_bind_bank).setTextColor(resources.getColor(R.color.red))
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Pay).setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Lock).setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_BindCard).setVisibility(View.VISIBLE)


            }
            //完成设置密码，进入下一步
            R.id.btn_PayNextStep -> {
                //做一些非空判断
                if (password.isEmpty()) {
                    ToastUtils2.show("请输入资金密码")
                    return
                }
                if (passwordAgain.isEmpty()) {
                    ToastUtils2.show("请输入确认密码")
                    return
                }
                // A mismatch returns with no toast. The red hint from the password listeners is
                // the only feedback.
                if (password != passwordAgain) {
                    return
                }
                //密码参数都没问题，可以请求
                //点击下一步
                model.addPayPassword(password, passwordAgain).subscribe({
                    // Records on the global user that a payment password now exists. It then marks
                    // step two red and shows the lock panel. A failed status leaves the user on
                    // the password panel with the server message.
                    if (it.status()) {
                        AppGlobals.globe.getUser().hasPayPassword = 1
                        requireView().findViewById<ImageView>(R.id.midLineStep).setBackgroundColor(ContextCompat.getColor(AppContext.context, R.color.red))
                        requireView().findViewById<ImageView>(R.id.midImageStep).setImageDrawable(resources.getDrawable(R.drawable.step2))
                        requireView().findViewById<TextView>(R.id.tv_bind_lock).setTextColor(ContextCompat.getColor(AppContext.context, R.color.red))
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Pay).setVisibility(View.GONE)
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Lock).setVisibility(View.VISIBLE)
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_BindCard).setVisibility(View.GONE)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                },{
                    DialogHelper.toastError(it)
                    }).addTo(onDestroyComposite)
            }

            R.id.btn_next -> {
                // 确认银行卡，提交绑定
                val bankNo = requireView().findViewById<SpaceEditText>(R.id.edt_bank).text.toString().trim()
                val name = requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim()
                // Strips the inner spaces the same way the earlier check did. An empty number is
                // passed through unchanged.
                val cardNo = if (bankNo.isNotEmpty()) bankNo.replace(" ", "") else bankNo

                // On success the whole step container is replaced by the success panel, whose
                // button finishes the activity. On failure the confirm panel stays up and shows
                // the server message.
                model.userBankInfoBind(UserBankInfoBind.Req(ifscNum, upiNum, cardNo, bankId, bankName, name)).subscribe({
                    if (it.status()) {
                        isBindCard = true
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_success).setVisibility(View.VISIBLE)
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_AllStep).setVisibility(View.GONE)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                },{
                    DialogHelper.toastError(it)
                }).addTo(onDestroyComposite)
            }
            else -> {
            }
        }
    }

    // Stores the selection. If the bank has no logo URL, the label is reset to the placeholder
    // text and colour and the logo is hidden. The card step then treats the bank as unchosen.
    fun onBankSelected(data: AllBankName) {
        bankId = data.getBankId()
        bankName = data.getBankName()
        bankUrl = data.getLogoUrl()
        tv_bank.text = data.getBankName()
        if (data.getLogoUrl().isEmpty()) {
            tv_bank.setTextColor(ContextCompat.getColor(myActivity, R.color.front_four))
            tv_bank.text = "请选择银行"
            img_bank_log.visibility = View.GONE
        } else {
            img_bank_log.visibility = View.VISIBLE
            GlideApp.with(this).asBitmap().dontAnimate().load(data.getLogoUrl()).into(img_bank_log)
        }
    }

    // The live-event path. Unlike onBankSelected, it keeps the bank's name on the label when there
    // is no logo. Only the colour changes and the logo is hidden, so the selection still passes
    // the card step's check.
    private fun onBankSelected2(data: AllBankName) {
        bankId = data.getBankId()
        bankName = data.getBankName()
        bankUrl = data.getLogoUrl()
        tv_bank.setTextColor(ContextCompat.getColor(myActivity, R.color.black))
        tv_bank.text = data.getBankName()
        if (data.getLogoUrl().isEmpty()) {
            tv_bank.setTextColor(ContextCompat.getColor(myActivity, R.color.front_four))
            tv_bank.text = data.getBankName()
            img_bank_log.visibility = View.GONE
        } else {
            img_bank_log.visibility = View.VISIBLE
            GlideApp.with(this).asBitmap().dontAnimate().load(data.getLogoUrl()).into(img_bank_log)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // newInstance takes no arguments. All state is built up by the user moving through the wizard.
    companion object {
        @JvmStatic
        fun newInstance(): FirstLoginSettingFragment {
            return FirstLoginSettingFragment()
        }
    }

}
