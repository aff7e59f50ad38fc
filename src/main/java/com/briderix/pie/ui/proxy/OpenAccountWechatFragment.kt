/*
 * Presents an account-opening form for an agent, with a username, a password and a confirmation
 * field, and registers the agent once the sure button's local checks pass. The view is inflated
 * once and kept in reusedView, and onViewCreated attaches the focus and text listeners that drive
 * the password-strength panel. updatePasswordStrength sets easyPassword, and the password field's
 * focus-loss handler reads it to decide whether to warn. onClick validates the input and calls
 * registerAgent, which sends the name and an MD5 of the password, then on success opens login and
 * finishes the activity. Each Rx subscription made here is added to onDestroyComposite.
 */
package com.briderix.pie.ui.proxy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.proxy.AgentRegisterData
import com.briderix.pie.data.bean.proxy.ShareDescription
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.binding.FormBaseBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.PasswordStrength
import com.briderix.pie.ui.game.PasswordStrengthChecker
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

class OpenAccountWechatFragment : ProxyBaseFragment() {
    /**
     * Assigned only on the first inflation; later calls return the cached root that belongs to
     * this same binding.
     */
    private lateinit var binding: FormBaseBinding

    /**
     * Written by updatePasswordStrength from the latest rating. It starts true, and a NONE rating
     * leaves it unchanged.
     */
    private var easyPassword: Boolean = true

    companion object Factory {
        @JvmStatic
        fun newInstance(): OpenAccountWechatFragment {
            return OpenAccountWechatFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and listener setup run only while reusedView is null, so a recreated view gets
        // the same binding, click listeners and space filters instead of a duplicate set.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_open_account_wechat, container)

            binding.btnSure.setOnClickListener(this)
            binding.imgPaswEye.setOnClickListener(this)
            binding.imgPaswConfirmEye.setOnClickListener(this)
            //禁止空格输入
            com.briderix.arch.common.EditTextUtils.disableSpaceInput(binding.edtName)
            com.briderix.arch.common.EditTextUtils.disableSpaceInput(binding.edtPassword)
            com.briderix.arch.common.EditTextUtils.disableSpaceInput(binding.edtAgainpassword)
            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //检查用户名
        binding.edtName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.edtName.text.toString().trim().isNotEmpty()) {
                model.isRegistered(IsRegistered.Req(binding.edtName.text.toString().trim()))
                    .subscribe({ }, { })
            }
        }
        // Re-rates on every edit, so the bars follow the text as it is typed.
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updatePasswordStrength(binding.edtPassword.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Gaining focus re-rates the current text. Losing focus hides the panel and shows the
        // simple-password warning when there are at least 6 characters and the last rating left
        // easyPassword true.
        binding.edtPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updatePasswordStrength(binding.edtPassword.text.toString())
            } else {
                binding.passwordFocusLayout.visibility = View.GONE
                if (binding.edtPassword.text.toString().length >= 6 && easyPassword) {
                    ToastUtils2.show("你的密码设置过于简单，请混合使用大小写字母、数字及特殊符号，让密码更安全。")
                }
            }
        }

        // Fills textView68 with the share description; errors are ignored.
        val descDisposable = model.shareDescription().subscribe(Consumer<ShareDescription> {
            binding.textView68.text = it.description
        }, { })
        RxUtils.addTo(descDisposable, onDestroyComposite)
    }

    /**
     * Length picks one of three bands: 6 or more is rated, 1 to 5 shows the too-short tip with all
     * bars hidden, and 0 hides the panel. For example, "abc1" has length 4, so only tipsLess
     * shows. The untrimmed text is measured here.
     */
    private fun updatePasswordStrength(pwd: String) {
        if (pwd.length >= 6) {
            binding.passwordFocusLayout.visibility = View.VISIBLE
            binding.tipsLess.visibility = View.GONE
            // The bars add up: STRONG shows all three, MIDIUM shows midium and easy, and EASY
            // shows only easy. Only EASY sets easyPassword to true.
            when (PasswordStrengthChecker.checkStrength(pwd)) {
                PasswordStrength.STRONG -> {
                    binding.strong.visibility = View.VISIBLE
                    binding.midium.visibility = View.VISIBLE
                    binding.easy.visibility = View.VISIBLE
                    easyPassword = false
                }
                PasswordStrength.MIDIUM -> {
                    binding.strong.visibility = View.INVISIBLE
                    binding.midium.visibility = View.VISIBLE
                    binding.easy.visibility = View.VISIBLE
                    easyPassword = false

                }
                PasswordStrength.EASY -> {
                    binding.strong.visibility = View.INVISIBLE
                    binding.midium.visibility = View.INVISIBLE
                    binding.easy.visibility = View.VISIBLE
                    easyPassword = true

                }
                // All bars are hidden, and easyPassword keeps whatever value the previous rating
                // gave it.
                PasswordStrength.NONE -> {
                    binding.strong.visibility = View.INVISIBLE
                    binding.midium.visibility = View.INVISIBLE
                    binding.easy.visibility = View.INVISIBLE
                }
            }
        } else if (pwd.length in 1..5) {
            binding.passwordFocusLayout.visibility = View.VISIBLE
            binding.tipsLess.visibility = View.VISIBLE
            binding.strong.visibility = View.INVISIBLE
            binding.midium.visibility = View.INVISIBLE
            binding.easy.visibility = View.INVISIBLE
        } else {
            binding.passwordFocusLayout.visibility = View.GONE
        }
    }
    /**
     * Loading is shown before the request, and both the success and error handlers dismiss it. The
     * password goes out as StoreUtils.md5 of the trimmed value.
     */
    private fun registerAgent(name: String, password: String) {
        myActivity.showLoading()
        val disposable = model.agentRegister(
            name,
            StoreUtils.md5(password)
        ).subscribe(
            Consumer<ApiResponse<AgentRegisterData>> {
                myActivity.dismissLoading()
                // On success the fragment shows a toast, navigates to login with the current field
                // text and finishes the host activity; otherwise it shows the server's message.
                if (it.status()) {
                    ToastUtils2.show("开户成功")
                    Navigator.navigateToLogin(this@OpenAccountWechatFragment, binding.edtName.text.toString(), binding.edtPassword.text.toString())
                    myActivity.finish()
                } else {
                    ToastUtils2.show(it.message())
                }
            },
            Consumer<Throwable> {
                // Network or parse failures are reported through DialogHelper instead of the
                // response message.
                myActivity.dismissLoading()
                DialogHelper.toastError(it)
            }
        )
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //确认按钮

            R.id.btn_sure -> {
                // All three values are trimmed, and the checks run in order so that only the first
                // failure is shown. For example, a 5-character account reports the username range
                // even when the passwords also differ.
                val account = binding.edtName.text.toString().trim()
                val password = binding.edtPassword.text.toString().trim()
                val passwordReset = binding.edtAgainpassword.text.toString().trim()
                 when {
                    account.length < 6 || account.length > 18 -> {
                        ToastUtils2.show("请输入6-18位数的用户名")
                    }
                    password.length < 6 || password.length > 18 -> {
                        ToastUtils2.show("请输入6-18位数的密码")
                    }
                    // The lengths are already within range here, so only a mismatch between the
                    // two trimmed passwords remains to be caught.
                    password != passwordReset -> {
                        ToastUtils2.show(getString(R.string.input_two_different_hint))
                    }
                    else -> {
                        registerAgent(account, password)
                    }
                }
            }
            // Based on the eye's isChecked state, checked shows the password as plain text and
            // unchecked masks it, with the icon swapped to match.
            R.id.img_pasw_eye->{
                if (binding.imgPaswEye.isChecked){
                    binding.imgPaswEye.setBackgroundResource(R.drawable.skin_eye_open_wechat_imitating_h5)
                    binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    binding.imgPaswEye.setBackgroundResource(R.drawable.skin_eye_close_wechat_imitating_h5)
                    binding.edtPassword.transformationMethod= PasswordTransformationMethod.getInstance()
                }
            }
            // Does the same toggle for the confirmation field, independently of the first eye.
            R.id.img_pasw_confirm_eye ->{
                if (binding.imgPaswConfirmEye.isChecked){
                    binding.imgPaswConfirmEye.setBackgroundResource(R.drawable.skin_eye_open_wechat_imitating_h5)
                    binding.edtAgainpassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    binding.imgPaswConfirmEye.setBackgroundResource(R.drawable.skin_eye_close_wechat_imitating_h5)
                    binding.edtAgainpassword.transformationMethod= PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
