/*
 * Runs an account sign-up form with a username, a password and a password confirmation, giving
 * live feedback and submitting the result. Focus listeners attach text watchers that restyle
 * hints, tips and strength badges while the user types. A config switch decides whether a
 * name-availability check row is shown; when it is, tapping the row asks the model whether the
 * name is taken, and submitting is refused until that row has left its prompt state. onClick then
 * re-runs the same password rules in the same order as the live watcher before calling
 * agentRegister. Every subscription goes into onDestroyComposite, and binding must be set in
 * onCreateView before any other callback touches it.
 */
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


/**
 * Clicks on the eye toggles and the submit button come back through the View.OnClickListener
 * override, onClick.
 */
class OpenAccountFragment : ProxyBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = OpenAccountFragment()
    }

    /**
     * Assigned only on the first inflation in onCreateView; later calls reuse reusedView and keep
     * this same binding.
     */
    private lateinit var binding: SetPasswordBindingBase
    /**
     * Tracks whether the username field has focus, so that when its text is cleared the watcher
     * knows whether to show the empty-name footer.
     */
    private var usernameFocused = false
    /**
     * Tracks whether the password field has focus, so that when its text is cleared the watcher
     * knows whether to keep the confirm layout visible.
     */
    private var passwordFocused = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and wired only once, so listeners and the space-blocking filters
        // are not added twice when the fragment view is recreated.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_open_account, container)
            binding.imageEyePassword.setOnClickListener(this)
            binding.buttonSubmit.setOnClickListener(this)
            binding.checkEyeConfirm.setOnClickListener(this)
            binding.checkEyePassword.setOnClickListener(this)
            // Spaces are blocked at input, yet later reads still trim the text before comparing or
            // measuring it.
            com.briderix.arch.common.EditTextUtils.disableSpaceInput(binding.editPhone)
            com.briderix.arch.common.EditTextUtils.disableSpaceInput(binding.editPassword)
            com.briderix.arch.common.EditTextUtils.disableSpaceInput(binding.editConfirmPassword)
            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 13 passed here becomes a 13dp hint size, because setHintWithSize builds its span
        // with dip set to true; typed text keeps its own size.
        setHintWithSize(binding.editPhone, getString(R.string.register_name_hint), 13)
        setHintWithSize(binding.editPassword, getString(R.string.password_hint), 13)
        setHintWithSize(binding.editConfirmPassword, getString(R.string.confirm_password_hint), 13)

        // Each field is capped at 18 characters, which matches the upper bound of the username
        // length rule used by the watcher and by onClick.
        binding.editPhone.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.editPassword.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.editConfirmPassword.filters = arrayOf(InputFilter.LengthFilter(18))

        bindFocusListeners()

        // The availability check sends the trimmed username. A true status shows the
        // not-registered label with the ok image, and any other status shows the registered label
        // with the reject image. The row is disabled in both cases, so a second check waits until
        // the username watcher re-enables it.
        binding.layoutStrength.setOnClickListener {
            val username = binding.editPhone.text.toString().trim()
            val disposable = model.isRegistered(IsRegistered.Req(username))
                .subscribe({ response ->
                    if (response.status()) {
                        binding.textStrength.text = getString(R.string.check_username_no_registered)
                        binding.layoutStrength.isEnabled = false
                        binding.imageCheckOk.visibility = View.VISIBLE
                        binding.imageCheckOk.background =
                            activity!!.getDrawable(R.drawable.img_usename_ok)
                    } else {
                        binding.textStrength.text = getString(R.string.check_username_yes_registered)
                        binding.layoutStrength.isEnabled = false
                        binding.imageCheckOk.visibility = View.VISIBLE
                        binding.imageCheckOk.background =
                            activity!!.getDrawable(R.drawable.img_usename_no)
                    }
                }, { error: Throwable -> error.printStackTrace() })
            // Tying the request to onDestroyComposite lets a reply that arrives after destruction
            // be disposed rather than touch the binding.
            disposable.addTo(onDestroyComposite)
        }
    }

    /**
     * A new shareDescription request is issued every time the fragment becomes visible. The label
     * is written inside runOnUiThread, so the update lands on the main thread whatever thread the
     * subscription delivers on.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            model.shareDescription()
                .subscribe({ data: ShareDescription ->
                    activity!!.runOnUiThread {
                        binding.textLabelTwo.text = data.description
                    }
                }, { error: Throwable -> error.printStackTrace() })
                .addTo(onDestroyComposite)
        }
    }

    /**
     * Only gaining focus attaches a watcher, so the live checks start the first time a field is
     * focused. Losing focus restores the normal background and hides that field's footer, confirm
     * layout or mismatch label.
     */
    private fun bindFocusListeners() {
        binding.editPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutFirst.setBackgroundResource(R.drawable.shape_edt_focus)
                binding.textFooter.text = getString(R.string.input_username_empty_tip)
                usernameFocused = true
                addUsernameWatcher()
            } else {
                binding.layoutFirst.setBackgroundResource(R.drawable.shape_edt_normal)
                binding.textFooter.visibility = View.GONE
                usernameFocused = false
            }
        }

        binding.editPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutSecond.setBackgroundResource(R.drawable.shape_edt_focus)
                passwordFocused = true
                // The strength badges are refreshed from the current text on focus, so they are
                // correct even before the first edit.
                updatePasswordStrength(binding.editPassword.text.toString())
                addPasswordWatcher()
            } else {
                binding.layoutSecond.setBackgroundResource(R.drawable.shape_edt_normal)
                binding.layoutConfirm.visibility = View.GONE
                passwordFocused = false
            }
        }

        binding.editConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutThird.setBackgroundResource(R.drawable.shape_edt_focus)
                addConfirmPasswordWatcher()
            } else {
                binding.layoutThird.setBackgroundResource(R.drawable.shape_edt_normal)
                binding.textLabelThree.visibility = View.GONE
            }
        }
    }

    /**
     * Compares the trimmed confirmation with the trimmed password on every edit and shows
     * textLabelThree only while they differ. Edits to the password field alone do not re-run this
     * comparison.
     */
    private fun addConfirmPasswordWatcher() {
        binding.editConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pswStr = binding.editConfirmPassword.text.toString()
                if (pswStr.trim() == binding.editPassword.text.toString().trim()) {
                    binding.textLabelThree.visibility = View.GONE
                } else {
                    binding.textLabelThree.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Refreshes the strength badges first and then applies the rule tips. The when picks the first
     * branch that matches, in this order: under 8 characters, equal to the username, repeated
     * characters, common password, then a single character class. Each matching branch except the
     * common-password branch also hides both strength badges, so that branch keeps the badges
     * chosen by updatePasswordStrength.
     */
    private fun addPasswordWatcher() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePasswordStrength(binding.editPassword.text.toString())
                val pswStr = binding.editPassword.text.toString().trim()
                if (pswStr.isNotEmpty()) {
                    // The five clauses below match passwords that use too few character classes.
                    // For example, "abcdefgh" (letters only) matches the second clause and
                    // "abcdefg1" (digit and lowercase) matches the fourth, so both get the mix
                    // tip, while "Abcdefg1" has digit, lower and upper case, matches none of the
                    // clauses and falls to else, which hides the tip.
                    when {
                        pswStr.length < 8 -> {
                            binding.textTip.visibility = View.VISIBLE
                            binding.textTip.text = getString(R.string.password_less_tip)
                            binding.buttonCancel.visibility = View.GONE
                            binding.buttonSure.visibility = View.GONE
                        }
                        // The length test is repeated in each later branch, but the first branch
                        // has already handled anything shorter than 8.
                        pswStr.length >= 8 &&
                            pswStr == binding.editPhone.text.toString().trim() -> {
                            binding.textTip.visibility = View.VISIBLE
                            binding.textTip.text =
                                getString(R.string.password_same_username_tip)
                            binding.buttonCancel.visibility = View.GONE
                            binding.buttonSure.visibility = View.GONE
                        }
                        pswStr.length >= 8 &&
                            PasswordRules.hasRepeatedChars(pswStr, 5) -> {
                            binding.textTip.visibility = View.VISIBLE
                            binding.textTip.text = getString(R.string.password_repeat_char_num_tip)
                            binding.buttonCancel.visibility = View.GONE
                            binding.buttonSure.visibility = View.GONE
                        }
                        pswStr.length >= 8 &&
                            PasswordStrengthChecker.isCommonPassword(pswStr) -> {
                            binding.textTip.visibility = View.VISIBLE
                            binding.textTip.text = getString(R.string.password_has_library_tip)
                        }
                        ((PasswordRules.hasDigit(pswStr) && !PasswordRules.hasLowerCase(pswStr) &&
                            !PasswordRules.hasUpperCase(pswStr) && !PasswordRules.hasSpecialChar(pswStr)) ||
                            (!PasswordRules.hasDigit(pswStr) &&
                                (PasswordRules.hasLowerCase(pswStr) || PasswordRules.hasUpperCase(pswStr)) &&
                                !PasswordRules.hasSpecialChar(pswStr)) ||
                            (!PasswordRules.hasDigit(pswStr) && !PasswordRules.hasLowerCase(pswStr) &&
                                !PasswordRules.hasUpperCase(pswStr) && PasswordRules.hasSpecialChar(pswStr)) ||
                            (PasswordRules.hasDigit(pswStr) && PasswordRules.hasLowerCase(pswStr) &&
                                !PasswordRules.hasUpperCase(pswStr) && !PasswordRules.hasSpecialChar(pswStr)) ||
                            (PasswordRules.hasDigit(pswStr) && !PasswordRules.hasLowerCase(pswStr) &&
                                PasswordRules.hasUpperCase(pswStr) && !PasswordRules.hasSpecialChar(pswStr))) &&
                            pswStr.length >= 8 -> {
                            binding.textTip.visibility = View.VISIBLE
                            binding.textTip.text = getString(R.string.password_mix_suggest_tip)
                            binding.buttonCancel.visibility = View.GONE
                            binding.buttonSure.visibility = View.GONE
                        }
                        else -> binding.textTip.visibility = View.GONE
                    }
                } else {
                    // An emptied password keeps the confirm layout only while the field still has
                    // focus, and it leaves the tip showing with both badges hidden.
                    if (passwordFocused) binding.layoutConfirm.visibility = View.VISIBLE
                    else binding.layoutConfirm.visibility = View.GONE
                    binding.textTip.visibility = View.VISIBLE
                    binding.buttonCancel.visibility = View.GONE
                    binding.buttonSure.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Any edit first hides imageCheckOk, so a result from an earlier availability check is not
     * shown against a changed name. A trimmed length from 6 to 18 inclusive enables the check row
     * with the ok image; any other non-empty length disables the row and shows the error footer.
     * For example, "abc" has length 3 and gets the error footer, while "abcdef" has length 6 and
     * enables the check.
     */
    private fun addUsernameWatcher() {
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: kotlin.CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.imageCheckOk.visibility = View.GONE
                if (binding.editPhone.text.toString().trim().isNotEmpty()) {
                    binding.imageEyePassword.visibility = View.VISIBLE
                    if (binding.editPhone.text.toString().trim().length < 6 ||
                        binding.editPhone.text.toString().trim().length > 18
                    ) {
                        binding.imageEyeConfirm.visibility = View.VISIBLE
                        binding.imageEyeConfirm.background =
                            activity!!.getDrawable(R.drawable.img_usename_no)
                        binding.textFooter.visibility = View.VISIBLE
                        binding.textFooter.text = getString(R.string.input_username_error_tip)
                        binding.textStrength.text = getString(R.string.input_fit_username)
                        binding.layoutStrength.isEnabled = false
                        binding.layoutStrength.background =
                            activity!!.getDrawable(R.drawable.check_bg_disable)
                        binding.textStrength.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding.imageEyeConfirm.visibility = View.VISIBLE
                        binding.imageEyeConfirm.background = activity!!.getDrawable(R.drawable.img_usename_ok)
                        binding.textFooter.visibility = View.GONE
                        // This label text is the marker that onClick compares against, to tell
                        // that a valid name has not yet been checked.
                        binding.textStrength.text = getString(R.string.check_username_if_registered)
                        binding.layoutStrength.isEnabled = true
                        binding.layoutStrength.background =
                            activity!!.getDrawable(R.drawable.check_bg_normal)
                        binding.textStrength.setTextColor(resources.getColor(R.color.black))
                    }
                } else {
                    // An empty name hides both icons and shows the empty-name footer, but only if
                    // the field is still focused.
                    if (usernameFocused) binding.textFooter.visibility = View.VISIBLE
                    else binding.textFooter.visibility = View.GONE
                    binding.textFooter.text = getString(R.string.input_username_empty_tip)
                    binding.imageEyeConfirm.visibility = View.GONE
                    binding.imageEyePassword.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Wraps the hint in an AbsoluteSizeSpan that covers the whole string, so only the hint is
     * resized. An empty hint is skipped, and the field then keeps its existing hint.
     */
    private fun setHintWithSize(text: EditText, s: String, @Dimension textSize: Int) {
        if (!TextUtils.isEmpty(s)) {
            val ss = SpannableString(s)
            val size = AbsoluteSizeSpan(textSize, true)
            ss.setSpan(size, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.hint = SpannedString(ss)
        }
    }

    /**
     * The confirm layout is shown on every call. At 8 or more characters the checker's result
     * decides which of the two badges or the tip is visible; any other result leaves the views
     * unchanged. Below 8 characters, including empty text, both badges are hidden and the tip is
     * shown.
     */
    private fun updatePasswordStrength(password: String) {
        binding.layoutConfirm.visibility = View.VISIBLE
        if (password.length >= 8) {
            when (PasswordStrengthChecker.checkStrength(password)) {
                PasswordStrength.STRONG -> {
                    binding.buttonCancel.visibility = View.VISIBLE
                    binding.buttonSure.visibility = View.GONE
                    binding.textTip.visibility = View.GONE
                }
                PasswordStrength.MIDIUM -> {
                    binding.buttonCancel.visibility = View.GONE
                    binding.buttonSure.visibility = View.VISIBLE
                    binding.textTip.visibility = View.GONE
                }
                PasswordStrength.EASY -> {
                    binding.buttonCancel.visibility = View.GONE
                    binding.buttonSure.visibility = View.GONE
                    binding.textTip.visibility = View.VISIBLE
                }
                else -> {}
            }
        } else if (password.length in 0..7) {
            binding.buttonCancel.visibility = View.GONE
            binding.buttonSure.visibility = View.GONE
            binding.textTip.visibility = View.VISIBLE
        }
    }

    /**
     * The password is passed through StoreUtils.md5 before it is sent. Loading is dismissed in
     * both the success and the error callback. On a true status, login opens with the raw,
     * untrimmed field texts and the hosting activity finishes; any other status shows the server
     * message.
     */
    private fun submitRegistration(username: String, password: String) {
        myActivity.showLoading()
        val disposable = model.agentRegister(username, StoreUtils.md5(password))
            .subscribe({ response: ApiResponse<AgentRegisterData> ->
                myActivity.dismissLoading()
                if (response.status()) {
                    ToastUtils2.show("开户成功")
                    Navigator.navigateToLogin(
                        this,
                        binding.editPhone.text.toString(),
                        binding.editPassword.text.toString()
                    )
                    myActivity.finish()
                } else {
                    ToastUtils2.show(response.message())
                }
            }, { error: Throwable ->
                myActivity.dismissLoading()
                DialogHelper.toastError(error)
            })
        disposable.addTo(onDestroyComposite)
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            // Bus events other than this code are ignored. This code re-reads the config switch,
            // so the check row can appear or disappear while the fragment is open.
            144 -> updateCheckVisibility()
        }
    }

    /**
     * Every resume clears all three fields and returns the check row to its disabled prompt state,
     * so a half-filled form is not kept across pauses. Once watchers are attached, these clears
     * also fire them.
     */
    override fun onResume() {
        super.onResume()
        binding.editPhone.text.clear()
        binding.editPassword.text.clear()
        binding.editConfirmPassword.text.clear()
        binding.layoutStrength.isEnabled = false
        binding.layoutStrength.background = activity!!.getDrawable(R.drawable.check_bg_disable)
        binding.textStrength.text = getString(R.string.input_fit_username)
        binding.textStrength.setTextColor(resources.getColor(R.color.white))
        updateCheckVisibility()
    }

    /**
     * The check row is visible only while checkUserNameValidSwitch is "1".
     */
    private fun updateCheckVisibility() {
        val userValidSwitch = AppGlobals.globe.pieConfig.checkUserNameValidSwitch
        setVisibilityByFlag(userValidSwitch, binding.layoutStrength)
    }

    private fun setVisibilityByFlag(switchFlag: String?, targetView: View) {
        // A null flag or any value other than "1" hides the view.
        targetView.visibility = if (switchFlag == "1") View.VISIBLE else View.GONE
    }

    /**
     * The submit branch repeats the username rules, then the password rules in the same order as
     * the live watcher, and returns after the first failure with a toast. Registration is
     * attempted only when every check passes.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                val username = binding.editPhone.text.toString().trim()
                val password = binding.editPassword.text.toString().trim()
                val confirmPassword = binding.editConfirmPassword.text.toString().trim()
                // Validation works on trimmed text, while the navigation after success uses the
                // untrimmed field text.
                if (username.isEmpty()) {
                    ToastUtils2.show(getString(R.string.input_username_empty_tip))
                    return
                }
                if (username.length < 6 || username.length > 18) {
                    ToastUtils2.show(getString(R.string.input_username_error_tip))
                    return
                }
                // With the switch on, a valid name whose row still shows the unchecked prompt
                // blocks submission until the availability check has been tapped. A finished
                // check, whatever its result, changes the label and lets submission go on.
                if (AppGlobals.globe.pieConfig.checkUserNameValidSwitch == "1") {
                    if (binding.textStrength.text ==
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
                    // A password equal to the username is rejected. For example, username
                    // "player01" with password "player01" passes the length test (8) and stops
                    // here.
                    password.length >= 8 &&
                        password == username -> {
                        ToastUtils2.show(getString(R.string.password_same_username_tip))
                        return
                    }
                    password.length >= 8 &&
                        PasswordRules.hasRepeatedChars(password, 5) -> {
                        ToastUtils2.show(getString(R.string.password_repeat_char_num_tip))
                        return
                    }
                    password.length >= 8 &&
                        PasswordStrengthChecker.isCommonPassword(password) -> {
                        ToastUtils2.show(getString(R.string.password_has_library_tip))
                        return
                    }
                    (
                        (PasswordRules.hasDigit(password) && !PasswordRules.hasLowerCase(password) &&
                            !PasswordRules.hasUpperCase(password) && !PasswordRules.hasSpecialChar(password)) ||
                        (!PasswordRules.hasDigit(password) &&
                            (PasswordRules.hasLowerCase(password) || PasswordRules.hasUpperCase(password)) &&
                            !PasswordRules.hasSpecialChar(password)) ||
                        (!PasswordRules.hasDigit(password) && !PasswordRules.hasLowerCase(password) &&
                            !PasswordRules.hasUpperCase(password) && PasswordRules.hasSpecialChar(password)) ||
                        (PasswordRules.hasDigit(password) && PasswordRules.hasLowerCase(password) &&
                            !PasswordRules.hasUpperCase(password) && !PasswordRules.hasSpecialChar(password)) ||
                        (PasswordRules.hasDigit(password) && !PasswordRules.hasLowerCase(password) &&
                            PasswordRules.hasUpperCase(password) && !PasswordRules.hasSpecialChar(password))
                    ) && password.length >= 8 -> {
                        ToastUtils2.show(getString(R.string.password_mix_suggest_tip))
                        return
                    }
                    // The match test against the confirmation runs only after every strength rule
                    // has passed, so a weak password is reported before a mismatch is.
                    password != confirmPassword -> {
                        ToastUtils2.show(getString(R.string.input_two_different_hint))
                        return
                    }
                    else -> submitRegistration(username, password)
                }
            }
            // The checked state of checkEyePassword decides both its own icon and whether the
            // confirmation field shows plain text or masks it.
            R.id.img_pasw_confirm_eye -> {
                if (binding.checkEyePassword.isChecked) {
                    binding.checkEyePassword.setBackgroundResource(R.drawable.skin_eye_open)
                    binding.editConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.checkEyePassword.setBackgroundResource(R.drawable.skin_eye_close)
                    binding.editConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            // The checked state of checkEyeConfirm decides both its own icon and whether the
            // password field shows plain text or masks it.
            R.id.img_pasw_eye -> {
                if (binding.checkEyeConfirm.isChecked) {
                    binding.checkEyeConfirm.setBackgroundResource(R.drawable.skin_eye_open)
                    binding.editPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.checkEyeConfirm.setBackgroundResource(R.drawable.skin_eye_close)
                    binding.editPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            // Clears the username and puts the check row back into the same disabled prompt state
            // that onResume sets.
            R.id.a8w -> {
                binding.editPhone.setText("")
                binding.imageEyeConfirm.visibility = View.GONE
                binding.layoutStrength.isEnabled = false
                binding.layoutStrength.background = activity!!.getDrawable(R.drawable.check_bg_disable)
                binding.textStrength.text = getString(R.string.input_fit_username)
                binding.textStrength.setTextColor(resources.getColor(R.color.white))
            }
        }
    }
}
