package com.briderix.pie.ui.proxy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.annotation.Dimension

import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.SetPasswordBindingBase
import com.briderix.pie.data.bean.proxy.AgentRegisterData
import com.briderix.pie.data.bean.proxy.ShareDescription
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.PasswordStrength
import com.briderix.pie.ui.game.PasswordStrengthChecker
import com.briderix.pie.utils.PasswordRules
import com.briderix.pie.utils.tools.DialogHelper

import kotlinx.android.synthetic.main.fragment_open_account.username_tip

class OpenAccountFragment : ProxyBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = OpenAccountFragment()
    }

    private lateinit var binding: SetPasswordBindingBase
    private var usernameFocused = false
    private var passwordFocused = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_open_account, container)
            binding.ivTic.setOnClickListener(this)
            binding.buttonSubmit.setOnClickListener(this)
            binding.imgPaswEye.setOnClickListener(this)
            binding.imgPaswConfirmEye.setOnClickListener(this)
            DialogHelper.disableSpaceInput(binding.edtName)
            DialogHelper.disableSpaceInput(binding.edtPassword)
            DialogHelper.disableSpaceInput(binding.edtPasswordConfirm)
            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHintWithSize(binding.edtName, getString(R.string.register_name_hint), 13)
        setHintWithSize(binding.edtPassword, getString(R.string.password_hint), 13)
        setHintWithSize(binding.edtPasswordConfirm, getString(R.string.confirm_password_hint), 13)

        binding.edtName.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.edtPassword.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.edtPasswordConfirm.filters = arrayOf(InputFilter.LengthFilter(18))

        bindFocusListeners()

        binding.llCheck.setOnClickListener {
            val username = binding.edtName.text.toString().trim()
            val disposable = model.isRegistered(IsRegistered.Req(username))
                .subscribe({ response ->
                    if (response.status()) {
                        binding.imvCheck.text = getString(R.string.check_username_no_registered)
                        binding.llCheck.isEnabled = false
                        binding.imvCheckIfOk.visibility = View.VISIBLE
                        binding.imvCheckIfOk.background =
                            activity!!.getDrawable(R.drawable.img_usename_ok)
                    } else {
                        binding.imvCheck.text = getString(R.string.check_username_yes_registered)
                        binding.llCheck.isEnabled = false
                        binding.imvCheckIfOk.visibility = View.VISIBLE
                        binding.imvCheckIfOk.background =
                            activity!!.getDrawable(R.drawable.img_usename_no)
                    }
                }, { error: Throwable -> error.printStackTrace() })
            disposable.addTo(onDestroyComposite)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            model.shareDescription()
                .subscribe({ data: ShareDescription ->
                    activity!!.runOnUiThread {
                        binding.textView68.text = data.description
                    }
                }, { error: Throwable -> error.printStackTrace() })
        }
    }

    private fun bindFocusListeners() {
        binding.edtName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutFirst.setBackgroundResource(R.drawable.shape_edt_focus)
                username_tip.text = getString(R.string.input_username_empty_tip)
                usernameFocused = true
                addUsernameWatcher()
            } else {
                binding.layoutFirst.setBackgroundResource(R.drawable.shape_edt_normal)
                binding.usernameTip.visibility = View.GONE
                usernameFocused = false
            }
        }

        binding.edtPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutSecond.setBackgroundResource(R.drawable.shape_edt_focus)
                passwordFocused = true
                updatePasswordStrength(binding.edtPassword.text.toString())
                addPasswordWatcher()
            } else {
                binding.layoutSecond.setBackgroundResource(R.drawable.shape_edt_normal)
                binding.passwordFocusLayout.visibility = View.GONE
                passwordFocused = false
            }
        }

        binding.edtPasswordConfirm.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutThird.setBackgroundResource(R.drawable.shape_edt_focus)
                addConfirmPasswordWatcher()
            } else {
                binding.layoutThird.setBackgroundResource(R.drawable.shape_edt_normal)
                binding.passwordConfirmTip.visibility = View.GONE
            }
        }
    }

    private fun addConfirmPasswordWatcher() {
        binding.edtPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pswStr = binding.edtPasswordConfirm.text.toString()
                if (pswStr.trim() == binding.edtPassword.text.toString().trim()) {
                    binding.passwordConfirmTip.visibility = View.GONE
                } else {
                    binding.passwordConfirmTip.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun addPasswordWatcher() {
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePasswordStrength(binding.edtPassword.text.toString())
                val pswStr = binding.edtPassword.text.toString().trim()
                if (pswStr.isNotEmpty()) {
                    when {
                        pswStr.length < 8 -> {
                            binding.tipsLess.visibility = View.VISIBLE
                            binding.tipsLess.text = getString(R.string.password_less_tip)
                            binding.strong.visibility = View.GONE
                            binding.midium.visibility = View.GONE
                        }
                        pswStr.length >= 8 &&
                            pswStr == AppGlobals.globe.user.userName -> {
                            binding.tipsLess.visibility = View.VISIBLE
                            binding.tipsLess.text =
                                getString(R.string.password_same_username_tip)
                            binding.strong.visibility = View.GONE
                            binding.midium.visibility = View.GONE
                        }
                        pswStr.length >= 8 &&
                            PasswordRules.hasRepeatedChars(pswStr, 5) -> {
                            binding.tipsLess.visibility = View.VISIBLE
                            binding.tipsLess.text = getString(R.string.password_repeat_char_num_tip)
                            binding.strong.visibility = View.GONE
                            binding.midium.visibility = View.GONE
                        }
                        pswStr.length >= 8 &&
                            PasswordStrengthChecker.isInPasswordLibrary(pswStr) -> {
                            binding.tipsLess.visibility = View.VISIBLE
                            binding.tipsLess.text = getString(R.string.password_has_library_tip)
                        }
                        ((PasswordRules.hasDigit(pswStr) && !PasswordRules.hasLowerCase(pswStr) &&
                            !PasswordRules.hasUpperCase(pswStr) && !PasswordRules.hasSymbol(pswStr)) ||
                            (!PasswordRules.hasDigit(pswStr) &&
                                (PasswordRules.hasLowerCase(pswStr) || PasswordRules.hasUpperCase(pswStr)) &&
                                !PasswordRules.hasSymbol(pswStr)) ||
                            (!PasswordRules.hasDigit(pswStr) && !PasswordRules.hasLowerCase(pswStr) &&
                                !PasswordRules.hasUpperCase(pswStr) && PasswordRules.hasSymbol(pswStr)) ||
                            (PasswordRules.hasDigit(pswStr) && PasswordRules.hasLowerCase(pswStr) &&
                                !PasswordRules.hasUpperCase(pswStr) && !PasswordRules.hasSymbol(pswStr)) ||
                            (PasswordRules.hasDigit(pswStr) && !PasswordRules.hasLowerCase(pswStr) &&
                                PasswordRules.hasUpperCase(pswStr) && !PasswordRules.hasSymbol(pswStr))) &&
                            pswStr.length >= 8 -> {
                            binding.tipsLess.visibility = View.VISIBLE
                            binding.tipsLess.text = getString(R.string.password_mix_suggest_tip)
                            binding.strong.visibility = View.GONE
                            binding.midium.visibility = View.GONE
                        }
                        else -> binding.tipsLess.visibility = View.GONE
                    }
                } else {
                    if (passwordFocused) binding.passwordFocusLayout.visibility = View.VISIBLE
                    else binding.passwordFocusLayout.visibility = View.GONE
                    binding.tipsLess.visibility = View.VISIBLE
                    binding.strong.visibility = View.GONE
                    binding.midium.visibility = View.GONE
                }
            }
        })
    }

    private fun addUsernameWatcher() {
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.imvCheckIfOk.visibility = View.GONE
                if (binding.edtName.text.toString().trim().isNotEmpty()) {
                    binding.ivTic.visibility = View.VISIBLE
                    if (binding.edtName.text.toString().trim().length < 6 ||
                        binding.edtName.text.toString().trim().length > 18
                    ) {
                        binding.ivTic2.visibility = View.VISIBLE
                        binding.ivTic2.background =
                            activity!!.getDrawable(R.drawable.img_usename_no)
                        binding.usernameTip.visibility = View.VISIBLE
                        binding.usernameTip.text = getString(R.string.input_username_error_tip)
                        binding.imvCheck.text = getString(R.string.input_fit_username)
                        binding.llCheck.isEnabled = false
                        binding.llCheck.background =
                            activity!!.getDrawable(R.drawable.check_bg_disable)
                        binding.imvCheck.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding.ivTic2.visibility = View.VISIBLE
                        binding.ivTic2.background = activity!!.getDrawable(R.drawable.img_usename_ok)
                        binding.usernameTip.visibility = View.GONE
                        binding.imvCheck.text = getString(R.string.check_username_if_registered)
                        binding.llCheck.isEnabled = true
                        binding.llCheck.background =
                            activity!!.getDrawable(R.drawable.check_bg_normal)
                        binding.imvCheck.setTextColor(resources.getColor(R.color.black))
                    }
                } else {
                    if (usernameFocused) binding.usernameTip.visibility = View.VISIBLE
                    else binding.usernameTip.visibility = View.GONE
                    binding.usernameTip.text = getString(R.string.input_username_empty_tip)
                    binding.ivTic2.visibility = View.GONE
                    binding.ivTic.visibility = View.GONE
                }
            }
        })
    }

    private fun setHintWithSize(text: EditText, s: String, @Dimension textSize: Int) {
        if (!TextUtils.isEmpty(s)) {
            val ss = SpannableString(s)
            val size = AbsoluteSizeSpan(textSize, true)
            ss.setSpan(size, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.hint = SpannedString(ss)
        }
    }

    private fun updatePasswordStrength(password: String) {
        binding.passwordFocusLayout.visibility = View.VISIBLE
        if (password.length >= 8) {
            when (PasswordStrengthChecker.strengthOf(password)) {
                PasswordStrength.STRONG -> {
                    binding.strong.visibility = View.VISIBLE
                    binding.midium.visibility = View.GONE
                    binding.tipsLess.visibility = View.GONE
                }
                PasswordStrength.MIDIUM -> {
                    binding.strong.visibility = View.GONE
                    binding.midium.visibility = View.VISIBLE
                    binding.tipsLess.visibility = View.GONE
                }
                PasswordStrength.EASY -> {
                    binding.strong.visibility = View.GONE
                    binding.midium.visibility = View.GONE
                    binding.tipsLess.visibility = View.VISIBLE
                }
                else -> {}
            }
        } else if (password.length in 0..7) {
            binding.strong.visibility = View.GONE
            binding.midium.visibility = View.GONE
            binding.tipsLess.visibility = View.VISIBLE
        }
    }

    private fun submitRegistration(username: String, password: String) {
        baseActivity.showLoading()
        val disposable = model.agentRegister(username, StoreUtils.md5(password))
            .subscribe({ response: ApiResponse<AgentRegisterData> ->
                baseActivity.dismissLoading()
                if (response.status()) {
                    ToastUtils2.show("开户成功")
                    Navigator.navigateToLogin(
                        this,
                        binding.edtName.text.toString(),
                        binding.edtPassword.text.toString()
                    )
                    baseActivity.finish()
                } else {
                    ToastUtils2.show(response.message())
                }
            }, { error: Throwable ->
                baseActivity.dismissLoading()
                DialogHelper.toast(error)
            })
        disposable.addTo(onDestroyComposite)
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            144 -> updateCheckVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.edtName.text.clear()
        binding.edtPassword.text.clear()
        binding.edtPasswordConfirm.text.clear()
        binding.llCheck.isEnabled = false
        binding.llCheck.background = activity!!.getDrawable(R.drawable.check_bg_disable)
        binding.imvCheck.text = getString(R.string.input_fit_username)
        binding.imvCheck.setTextColor(resources.getColor(R.color.white))
        updateCheckVisibility()
    }

    private fun updateCheckVisibility() {
        val userValidSwitch = AppGlobals.globe.pieConfig.checkUserNameValidSwitch
        setVisibilityByFlag(userValidSwitch, binding.llCheck)
    }

    private fun setVisibilityByFlag(switchFlag: String?, targetView: View) {
        targetView.visibility = if (switchFlag == "1") View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                val username = binding.edtName.text.toString().trim()
                val password = binding.edtPassword.text.toString().trim()
                val confirmPassword = binding.edtPasswordConfirm.text.toString().trim()
                if (username.isEmpty()) {
                    ToastUtils2.show(getString(R.string.input_username_empty_tip))
                    return
                }
                if (username.length < 6 || username.length > 18) {
                    ToastUtils2.show(getString(R.string.input_username_error_tip))
                    return
                }
                if (AppGlobals.globe.pieConfig.checkUserNameValidSwitch == "1") {
                    if (binding.imvCheck.text ==
                        getString(R.string.check_username_if_registered)
                    ) {
                        ToastUtils2.show(getString(R.string.check_username_if_registered_tip))
                        return
                    }
                }
                when {
                    password.length < 8 -> {
                        ToastUtils2.show(getString(R.string.password_less_tip))
                        return
                    }
                    password.length >= 8 &&
                        password == AppGlobals.globe.user.userName -> {
                        ToastUtils2.show(getString(R.string.password_same_username_tip))
                        return
                    }
                    password.length >= 8 &&
                        PasswordRules.hasRepeatedChars(password, 5) -> {
                        ToastUtils2.show(getString(R.string.password_repeat_char_num_tip))
                        return
                    }
                    password.length >= 8 &&
                        PasswordStrengthChecker.isInPasswordLibrary(password) -> {
                        ToastUtils2.show(getString(R.string.password_has_library_tip))
                        return
                    }
                    (
                        (PasswordRules.hasDigit(password) && !PasswordRules.hasLowerCase(password) &&
                            !PasswordRules.hasUpperCase(password) && !PasswordRules.hasSymbol(password)) ||
                        (!PasswordRules.hasDigit(password) &&
                            (PasswordRules.hasLowerCase(password) || PasswordRules.hasUpperCase(password)) &&
                            !PasswordRules.hasSymbol(password)) ||
                        (!PasswordRules.hasDigit(password) && !PasswordRules.hasLowerCase(password) &&
                            !PasswordRules.hasUpperCase(password) && PasswordRules.hasSymbol(password)) ||
                        (PasswordRules.hasDigit(password) && PasswordRules.hasLowerCase(password) &&
                            !PasswordRules.hasUpperCase(password) && !PasswordRules.hasSymbol(password)) ||
                        (PasswordRules.hasDigit(password) && !PasswordRules.hasLowerCase(password) &&
                            PasswordRules.hasUpperCase(password) && !PasswordRules.hasSymbol(password))
                    ) && password.length >= 8 -> {
                        ToastUtils2.show(getString(R.string.password_mix_suggest_tip))
                        return
                    }
                    password != confirmPassword -> {
                        ToastUtils2.show(getString(R.string.input_two_different_hint))
                        return
                    }
                    else -> submitRegistration(username, password)
                }
            }
            R.id.img_pasw_confirm_eye -> {
                if (binding.imgPaswConfirmEye.isChecked) {
                    binding.imgPaswConfirmEye.setBackgroundResource(R.drawable.skin_eye_open)
                    binding.edtPasswordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.imgPaswConfirmEye.setBackgroundResource(R.drawable.skin_eye_close)
                    binding.edtPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            R.id.img_pasw_eye -> {
                if (binding.imgPaswEye.isChecked) {
                    binding.imgPaswEye.setBackgroundResource(R.drawable.skin_eye_open)
                    binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.imgPaswEye.setBackgroundResource(R.drawable.skin_eye_close)
                    binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            R.id.iv_tic -> {
                binding.edtName.setText("")
                binding.ivTic2.visibility = View.GONE
                binding.llCheck.isEnabled = false
                binding.llCheck.background = activity!!.getDrawable(R.drawable.check_bg_disable)
                binding.imvCheck.text = getString(R.string.input_fit_username)
                binding.imvCheck.setTextColor(resources.getColor(R.color.white))
            }
        }
    }
}
