/*
 * Runs the account registration screen. It inflates the form once, shows or hides fields from the
 * switches in AppGlobals.globe.pieConfig, and checks the username and password as the user types.
 * Submission goes through toRegister, then registerCheck. Optionally a captcha from CaptchaManager
 * runs first, and its result returns through onRxBus. Next comes smsVerify, which either opens an
 * SMS code page with a resend countdown or calls registerDate to send the request and switch to
 * LoginFragment. The fields registerMode, type and bean carry state between these steps. Area
 * codes come from config JSON in onResume and are picked from a popup list of AreaCodeItem rows.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.arch.AppContext
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.rx.RxBus
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.CheckIsRegistered
import com.briderix.pie.data.bean.user.CheckMaCode
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.binding.WithdrawFormBinding
import com.briderix.pie.ui.game.PasswordStrength
import com.briderix.pie.ui.game.PasswordStrengthChecker
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.utils.AssetUtils
import com.briderix.pie.utils.PasswordRules
import com.briderix.pie.utils.tools.applyFadeTransition
import com.briderix.pie.utils.tools.toastError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit
import com.example.zhouwei.library.CustomPopWindow

class RegisterFragment : AuthFragment() {
    /**
     * Assigned only on the first inflate, when reusedView is null. Every other member reads the
     * form through it, so it must be set before onViewCreated runs.
     */
    private lateinit var binding: WithdrawFormBinding
    /**
     * Visibility state of the first password field. It is flipped on each R.id.img_eye click and
     * picks both the eye icon and the transformation method.
     */
    private var isShowPassword: Boolean = false
    /**
     * Same toggle for the confirmation field, flipped on each R.id.img_eye_confirm click.
     */
    private var isShowPasswordConfirm: Boolean = false
    /**
     * Default shared preferences of the app context, created on first use. Only registerDate
     * writes to them, after a successful registration.
     */
    private val sp: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(AppContext.context) }
    /**
     * Sent unchanged as one of the captcha fields of User.RegisterReq.
     */
    private var anJiPlusCaptchaVerification: String =""
    /**
     * Result of the last passed captcha, replaced in onRxBus on CaptchaManager.CODE_PASSED. Until
     * then this default instance supplies the captcha fields sent by checkIsRegistered and
     * registerDate.
     */
    private var bean: CheckMaCode = CheckMaCode()
    /**
     * Builds the view only when reusedView is still null. Later calls hand back that same view, so
     * typed text and visibility changes survive leaving and returning to the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate<WithdrawFormBinding>(inflater, R.layout.fragment_register, container).apply {
                // Every view registered here sends its clicks to onClick, which picks an action by
                // the clicked view's id.
                iconThird.setOnClickListener(this@RegisterFragment)
                iconRight.setOnClickListener(this@RegisterFragment)
                iconLeft.setOnClickListener(this@RegisterFragment)
                labelThird.setOnClickListener(this@RegisterFragment)
                feeText.setOnClickListener(this@RegisterFragment)
                limitText.setOnClickListener(this@RegisterFragment)
                titleText.setOnClickListener(this@RegisterFragment)
                submitButton.setOnClickListener(this@RegisterFragment)
                confirmButton.setOnClickListener(this@RegisterFragment)
                rowTwo.setOnClickListener(this@RegisterFragment)
            }
            // Caching the root is what makes the null check above skip inflation next time.
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Replaces an EditText hint with a copy spanned by AbsoluteSizeSpan, so the hint draws at a
     * fixed size whatever the field's text size is. The flag passed as true makes size
     * density-independent. Every caller here passes 13. An empty or null hint leaves the current
     * hint untouched.
     */
    private fun setEditTextHintWithSize(editText: EditText, hintText: String, @Dimension size: Int) {
        if (!TextUtils.isEmpty(hintText)) {
            val ss = SpannableString(hintText)//定义hint的值
            val ass = AbsoluteSizeSpan(size, true)//设置字体大小 true表示单位是sp
            ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The hint becomes a SpannedString, not the plain String that getString returns.
            // Callers that later compare the hint to a string resource reassign a plain hint after
            // this call.
            editText.hint = SpannedString(ss)
        }
    }

    /**
     * Sets up the form after inflation and before onResume. That means the username hint checked
     * here is still the one from the layout, not one chosen by the register-mode logic in
     * onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The availability check row starts disabled and greyed. The username watcher enables it
        // once the input is acceptable.
        requireView().findViewById<RelativeLayout>(R.id.ll_check).isEnabled = false
        requireView().findViewById<RelativeLayout>(R.id.ll_check).background = requireActivity().getDrawable(R.drawable.check_bg_disable)
        // A phone-number hint means phone mode, so the check label asks for a valid phone number;
        // otherwise it asks for a valid username.
        if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
            requireView().findViewById<TextView>(R.id.imv_check).text=getString(R.string.input_fit_phone)
        }else{
            requireView().findViewById<TextView>(R.id.imv_check).text=getString(R.string.input_fit_username)
        }
        requireView().findViewById<TextView>(R.id.imv_check).setTextColor(
            ContextCompat.getColor(
                AppContext.context,
                R.color.white
            )
        )
        // Focus listeners are installed before the switch config, so the border and tip handling
        // is ready when any field first gains focus.
        setFocusListener()
        initSwitchConfig()
        // The six hint calls below give every input the same hint size, using the wording from the
        // string resources.
        setEditTextHintWithSize(
            requireView().findViewById(R.id.edt_password),
            getString(R.string.password_hint),
            13
        )
        setEditTextHintWithSize(
            requireView().findViewById(R.id.edt_password_confirm),
            getString(R.string.confirm_password_hint),
            13
        )
        setEditTextHintWithSize(
            requireView().findViewById(R.id.edit_register_phone_number),
            getString(R.string.input_phone_number_hint),
            13
        )
        setEditTextHintWithSize(
            requireView().findViewById(R.id.edit_register_wechatorqq_code),
            getString(R.string.input_wechat_qq_hint),
            13
        )
        setEditTextHintWithSize(
            requireView().findViewById(R.id.edit_register_realname_code),
            getString(R.string.input_real_name_hint),
            13
        )
        setEditTextHintWithSize(
            requireView().findViewById(R.id.edit_register_code),
            getString(R.string.register_code_hint),
            13
        )

        // The agreement link opens UniversalActivity with UniversalPages.AGREEMENT stored under
        // the key "01" in the extras bundle.
        requireView().findViewById<TextView>(R.id.txt_agreement).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val bundle=Bundle()
                bundle.putInt("01",UniversalPages.AGREEMENT)
                Navigator.startActivity(
                    this@RegisterFragment,
                    UniversalActivity::class.java,
                    bundle
                )
            }
        })
        // Wires the row that starts a captcha before the username availability check.
        checkClickEvent()
        // On Enter in the invite code field the soft keyboard is hidden.
        binding.addressInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        context?.let {
                            hideInput(it, v)
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the field still handles
                // Enter as usual.
                return false
            }
        })
        // Enables the submit button only once the code field holds at least four characters. For
        // example, "123" keeps it disabled and "1234" enables it.
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.submitButton.isEnabled = s.toString().length >= 4
            }
        })
    }
    /**
     * Sets the click on rowThree that starts the availability check. The click does nothing unless
     * androidRegisterVerificationCodeSwitch is "1". When it is "1", type is set to 1 and the
     * captcha is shown, and onRxBus later calls checkIsRegistered once the captcha passes.
     */
    private fun checkClickEvent() {
        binding.rowThree.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(AppGlobals.globe.pieConfig.androidRegisterVerificationCodeSwitch=="1"){
                    if(AppGlobals.globe.pieConfig.androidRegisterVerificationCodeSwitch=="1"){
                        type=1
                        CaptchaManager.showActions(myActivity)
                    }
                }
            }

        })
    }
    /**
     * First step after toRegister's checks pass. With the captcha switch on, type is set to 2 so a
     * passed captcha continues in smsVerify. With it off, smsVerify runs at once and no captcha
     * fields are filled beyond the defaults in bean.
     */
    private fun registerCheck() {
        if (AppGlobals.globe.pieConfig.androidRegisterVerificationCodeSwitch == "1") {
            type = 2
            CaptchaManager.showActions(myActivity)
        } else {
            smsVerify()
        }
    }
    /**
     * Tells onRxBus which step follows a passed captcha: 1 for the availability check, 2 for
     * registration. 0 is the initial value, which no branch there handles.
     */
    private var type: Int = 0
    /**
     * Asks the server whether the trimmed username is taken, sending the captcha tokens from bean.
     * A successful response sets the check label and an icon. A failed status shows the server
     * message, and a thrown error shows toastError. The subscription is added to
     * onDestroyComposite.
     */
    private fun checkIsRegistered() {
        model.checkIsRegistered(
            CheckIsRegistered.Req(
                requireView().findViewById<EditText>(R.id.edt_username).text.toString().trim(),
                bean.anJiPlusCaptchaBlockPuzzleVerification,
                bean.anJiPlusCaptchaClickWordVerification,
                bean.tencentCloudCaptchaRandStr,
                bean.tencentCloudCaptchaTicket
            )
        )
            .subscribe(object : Consumer<ApiResponse<CheckIsRegistered>> {
                // The parameter named bean shadows the captcha field, so inside accept it is the
                // API response, not CheckMaCode.
                override fun accept(bean: ApiResponse<CheckIsRegistered>) {
                    if (bean.status()) {
                        val data = bean.body.data
                        // A null data body falls into the not-registered branch below, the same as
                        // isRegistered values other than 1.
                        if (data != null && data.isRegistered == 1) {
                            val edt = requireView().findViewById<EditText>(R.id.edt_username)
                            // The wording depends on the mode, read from whether the username hint
                            // is the phone-number hint.
                            if (edt.hint == getString(R.string.input_phone_number_hint)) {
                                requireView().findViewById<TextView>(R.id.imv_check).text =
                                    getString(
                                        R.string.check_phone_yes_registered
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.imv_check).text =
                                    getString(
                                        R.string.check_username_yes_registered
                                    )
                            }
                            // rowThree is disabled whichever way the check comes out, so it cannot
                            // be clicked again from here.
                            binding.rowThree.isEnabled = false
                            binding.iconFirst.visibility = View.VISIBLE
                            binding.iconFirst.background =
                                requireActivity().getDrawable(R.drawable.img_usename_no)
                        } else {
                            val edt = requireView().findViewById<EditText>(R.id.edt_username)
                            if (edt.hint == getString(R.string.input_phone_number_hint)) {
                                requireView().findViewById<TextView>(R.id.imv_check).text =
                                    getString(
                                        R.string.check_phone_no_registered
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.imv_check).text =
                                    getString(
                                        R.string.check_username_no_registered
                                    )
                            }
                            binding.rowThree.isEnabled = false
                            binding.iconFirst.visibility = View.VISIBLE
                            binding.iconFirst.background =
                                requireActivity().getDrawable(R.drawable.img_usename_ok)
                        }
                    } else {
                        bean.message().toast()
                    }
                }

            }, Consumer<Throwable> { it.toastError() }).addTo(onDestroyComposite)
    }

    // region onResume
    private var registerMode = 0
    /**
     * Area codes parsed from the areaCodeType JSON on every resume. Gson gives null for a null
     * string, and every use is null-guarded.
     */
    private var areaCodeTypeList: List<AreaCodeType>? = null
    /**
     * Area code sent with the registration and shown on both area code labels. Null when the list
     * is null or empty, in which case registerDate falls back to the prefix_86 resource.
     */
    private var mobileAreaCode: Int? = 0
    /**
     * Applies the register-mode switches to the form each time the fragment resumes. Because the
     * first area code is reloaded here, any earlier pick from the popup is replaced on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        areaCodeTypeList= Gson().fromJson(AppGlobals.globe.pieConfig.areaCodeType,object : TypeToken<List<AreaCodeType>>() {}.type)
        // For example, a config of [{"id":1,"areaCodekey":63}] gives 63, and both labels below
        // read "+63".
        mobileAreaCode=areaCodeTypeList?.firstOrNull()?.areaCodekey
        mobileAreaCode?.let {
            requireView().findViewById<TextView>(R.id.tv_area_code_1).text="+"+it.toString()
            requireView().findViewById<TextView>(R.id.tv_area_code_2).text="+"+it.toString()
        }?: kotlin.run {
            requireView().findViewById<TextView>(R.id.tv_area_code_1).text=getString(R.string.prefix_86)
            requireView().findViewById<TextView>(R.id.tv_area_code_2).text=getString(R.string.prefix_86)
        }

        // While the SMS code page (dx_view) is showing, the radio group stays hidden. Otherwise it
        // is shown only when both username and mobile registration are "1".
        if(requireView().findViewById<LinearLayout>(R.id.dx_view).visibility!=View.VISIBLE){
            requireView().findViewById<RadioGroup>(R.id.radio_group).visibility =
                if (AppGlobals.globe.pieConfig.isUserNameRegisterEnabled == "1" && AppGlobals.globe.pieConfig.isMobileRegisterEnabled == "1") View.VISIBLE else View.GONE
        }
        // Username-only configuration: username title, caps the username at 18 characters, shows
        // the second area code label beside the optional phone row, and sets registerMode to 0.
        if (AppGlobals.globe.pieConfig.isUserNameRegisterEnabled == "1" && AppGlobals.globe.pieConfig.isMobileRegisterEnabled == "0") {
            requireView().findViewById<TextView>(R.id.txt_register_title).text =
                getString(R.string.register_title)
            requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_register_cellphone).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_name).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_area_code_1).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_area_code_2).visibility =
                View.VISIBLE
            requireView().findViewById<EditText>(R.id.edt_username).filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(18)
                )
            registerMode = 0
        }
        // Phone-only configuration: phone title and hints, caps the input at 11 characters,
        // accepts digits only, hides the optional phone row, and sets registerMode to 1. When both
        // flags are "1", neither block runs and the radio group decides the mode.
        if (AppGlobals.globe.pieConfig.isMobileRegisterEnabled == "1" && AppGlobals.globe.pieConfig.isUserNameRegisterEnabled == "0") {
            requireView().findViewById<TextView>(R.id.txt_register_title).text =
                getString(R.string.register_title_phone)
            requireView().findViewById<TextView>(R.id.tv_name).text =
                getString(R.string.register_phone_desc)
            // The sized hint is replaced by the plain assignment just after it, which keeps the
            // later hint comparisons working against a plain String.
            setEditTextHintWithSize(
                requireView().findViewById(R.id.edt_username),
                getString(R.string.input_phone_number_hint),
                13
            )
            requireView().findViewById<EditText>(R.id.edt_username).hint =
                getString(R.string.input_phone_number_hint)
            requireView().findViewById<TextView>(R.id.username_tip).text =
                getString(R.string.input_phone_empty_tip)
            requireView().findViewById<TextView>(R.id.imv_check).text =
                getString(R.string.check_phone_if_registered)
            requireView().findViewById<EditText>(R.id.edt_username).filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(11)
                )
            requireView().findViewById<EditText>(R.id.edt_username).inputType =
                InputType.TYPE_CLASS_NUMBER
            requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_name).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_area_code_1).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_area_code_2).visibility =
                View.GONE
            registerMode = 1
        }
        // Installed on every resume. setOnCheckedChangeListener replaces the previous listener, so
        // only one is ever active.
        requireView().findViewById<RadioGroup>(R.id.radio_group)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // Choosing username mode clears every field through initEdt, then rebuilds the
                    // labels, hints, filters and input type for usernames and sets registerMode to
                    // 0. The phone row's visibility follows mobileSwitch.
                    if (checkedId == R.id.tv_username) {
                        initEdt()
                        edtPasswordChangedListener()
                        edtPasswordConfirmChangedListener()
                        requireView().findViewById<TextView>(R.id.txt_register_title).text =
                            getString(R.string.register_title)
                        isLayoutVisble(
                            AppGlobals.globe.pieConfig.mobileSwitch,
                            requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone)
                        )
                        requireView().findViewById<TextView>(R.id.tv_register_cellphone).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_area_code_1).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_area_code_2).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_name).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.register_name_desc)
                        setEditTextHintWithSize(
                            requireView().findViewById(R.id.edt_username),
                            getString(R.string.register_name_hint),
                            13
                        )
                        requireView().findViewById<EditText>(R.id.edt_username).hint =
                            getString(R.string.register_name_hint)
                        requireView().findViewById<TextView>(R.id.username_tip).text =
                            getString(R.string.input_username_empty_tip)
                        requireView().findViewById<TextView>(R.id.imv_check).text =
                            getString(R.string.input_fit_username)
                        requireView().findViewById<EditText>(R.id.edt_username).filters =
                            arrayOf<InputFilter>(
                                InputFilter.LengthFilter(18)
                            )
                        requireView().findViewById<EditText>(R.id.edt_username).inputType =
                            InputType.TYPE_CLASS_TEXT
                        registerMode = 0
                    } else {
                        initEdt()
                        edtPasswordChangedListener()
                        edtPasswordConfirmChangedListener()
                        requireView().findViewById<TextView>(R.id.txt_register_title).text =
                            getString(R.string.register_title_phone)
                        requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_name).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_area_code_1).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_area_code_2).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_name).text =
                            getString(R.string.register_phone_desc)
                        setEditTextHintWithSize(
                            requireView().findViewById(R.id.edt_username),
                            getString(R.string.input_phone_number_hint),
                            13
                        )
                        requireView().findViewById<EditText>(R.id.edt_username).hint =
                            getString(R.string.input_phone_number_hint)
                        requireView().findViewById<TextView>(R.id.username_tip).text =
                            getString(R.string.input_phone_empty_tip)
                        requireView().findViewById<TextView>(R.id.imv_check).text =
                            getString(R.string.input_fit_phone)
                        requireView().findViewById<EditText>(R.id.edt_username).filters =
                            arrayOf<InputFilter>(
                                InputFilter.LengthFilter(11)
                            )
                        requireView().findViewById<EditText>(R.id.edt_username).inputType =
                            InputType.TYPE_CLASS_NUMBER
                        registerMode = 1
                    }
                    // These caps apply after either branch: 18 characters for both password fields
                    // and 11 for the optional phone field.
                    requireView().findViewById<EditText>(R.id.edt_password).filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(18)
                        )
                    requireView().findViewById<EditText>(R.id.edt_password_confirm).filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(18)
                        )
                    requireView().findViewById<EditText>(R.id.edit_register_phone_number).filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(11)
                        )
                }

            })

        if ("".length > 0) {
            binding.addressInput.setText("")
            binding.addressInput.isFocusable = false
            requireView().findViewById<EditText>(R.id.edit_register_code).setText("")
        }
    }

    /**
     * Clears the seven inputs of the form. setText fires any attached TextWatchers, so the
     * username and password watchers re-run their empty-text branches and reset their tips and
     * icons.
     */
    private fun initEdt() {
        requireView().findViewById<EditText>(R.id.edt_username).setText("")
        requireView().findViewById<EditText>(R.id.edt_password).setText("")
        requireView().findViewById<EditText>(R.id.edt_password_confirm).setText("")
        requireView().findViewById<EditText>(R.id.edit_register_phone_number).setText("")
        requireView().findViewById<EditText>(R.id.edit_register_wechatorqq_code).setText("")
        requireView().findViewById<EditText>(R.id.edit_register_realname_code).setText("")
        requireView().findViewById<EditText>(R.id.edit_register_code).setText("")
    }
    // endregion

    fun hideInput(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Shows the strength panel and picks at most one of three indicators. For 8 or more characters
     * the choice comes from PasswordStrengthChecker; a result outside the three listed cases
     * leaves the indicators as they were. Under 8 characters, the empty string included, only
     * methodLabel is shown. For example, "abc" shows methodLabel whatever its content.
     */
    private fun checkPasswordLevel(psd: String) {
        binding.selectorPanel.visibility = View.VISIBLE
        if (psd.length >= 8) {
            when (PasswordStrengthChecker.checkStrength(psd)) {
                PasswordStrength.STRONG -> {
                    binding.confirmMaterialButton.visibility = View.VISIBLE
                    binding.submitMaterialButton.visibility = View.GONE
                    binding.methodLabel.visibility = View.GONE
                }
                PasswordStrength.MIDIUM -> {
                    binding.confirmMaterialButton.visibility = View.GONE
                    binding.submitMaterialButton.visibility = View.VISIBLE
                    binding.methodLabel.visibility = View.GONE
                }
                PasswordStrength.EASY -> {
                    binding.confirmMaterialButton.visibility = View.GONE
                    binding.submitMaterialButton.visibility = View.GONE
                    binding.methodLabel.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        } else if (psd.length in 0..7) {
            binding.confirmMaterialButton.visibility = View.GONE
            binding.submitMaterialButton.visibility = View.GONE
            binding.methodLabel.visibility = View.VISIBLE
        }
    }
    /**
     * Set by the password focus listener and read by the password watcher to decide whether an
     * empty password shows passwordFocusLayout.
     */
    private var passwordIsFocus: Boolean = false
    /**
     * Gives each input a focused or normal border by swapping the background of its row. The
     * username, password and confirmation fields also show or hide their tips, and attach their
     * text watchers when they gain focus.
     */
    private fun setFocusListener(){
        requireView().findViewById<EditText>(R.id.edt_username).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_name).setBackgroundResource(R.drawable.shape_edt_focus)
                    // The empty-input tip matches the mode, read from the hint.
                    if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                        requireView().findViewById<TextView>(R.id.username_tip).text=getString(R.string.input_phone_empty_tip)
                    }else{
                        requireView().findViewById<TextView>(R.id.username_tip).text=getString(R.string.input_username_empty_tip)
                    }
                    // Recorded before the watcher is attached, because the watcher's empty branch
                    // reads it to decide whether username_tip stays visible.
                    usernameIsFocus=true
                    edtUsernameChangedListener()
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_name).setBackgroundResource(R.drawable.shape_edt_normal)
                    // Leaving the field always hides the tip, whatever the watcher last showed.
                    requireView().findViewById<TextView>(R.id.username_tip).visibility=View.GONE
                    usernameIsFocus=false
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edt_password).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_password).setBackgroundResource(R.drawable.shape_edt_focus)
                    // Evaluated once on focus, so the indicator reflects text already typed before
                    // any new edit reaches the watcher.
                    checkPasswordLevel(requireView().findViewById<EditText>(R.id.edt_password).text.toString())
                    passwordIsFocus=true
                    edtPasswordChangedListener()
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_password).setBackgroundResource(R.drawable.shape_edt_normal)
                    passwordIsFocus=false
                    // The empty-password hint layout is hidden whenever the field loses focus.
                    requireView().findViewById<RelativeLayout>(R.id.passwordFocusLayout).visibility=View.GONE
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edt_password_confirm).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_comfir_password).setBackgroundResource(R.drawable.shape_edt_focus)
                    edtPasswordConfirmChangedListener()
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_comfir_password).setBackgroundResource(R.drawable.shape_edt_normal)
                    // Leaving the confirmation field hides the mismatch tip. The confirmation
                    // watcher shows it again on the next edit if the values still differ.
                    requireView().findViewById<TextView>(R.id.password_confirm_tip).visibility=View.GONE
                }
            }

        }
        requireView().findViewById<EditText>(R.id.edit_register_code).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_register_code).setBackgroundResource(R.drawable.shape_edt_focus)
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_register_code).setBackgroundResource(R.drawable.shape_edt_normal)
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edit_register_phone_number).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone).setBackgroundResource(R.drawable.shape_edt_focus)
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone).setBackgroundResource(R.drawable.shape_edt_normal)
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edit_register_wechatorqq_code).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_register_wechatorqq_code).setBackgroundResource(R.drawable.shape_edt_focus)
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_register_wechatorqq_code).setBackgroundResource(R.drawable.shape_edt_normal)
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edit_register_realname_code).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    requireView().findViewById<LinearLayout>(R.id.ll_register_realname_code).setBackgroundResource(R.drawable.shape_edt_focus)
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_register_realname_code).setBackgroundResource(R.drawable.shape_edt_normal)
                }
            }
        }
    }
    /**
     * Attaches a watcher that compares the trimmed text of binding.codeInput and
     * binding.remarkInput after each edit. The tip is hidden when they match and shown otherwise.
     * Trimming means "abc12345" and "abc12345 " count as equal.
     */
    private fun edtPasswordConfirmChangedListener() {
        requireView().findViewById<EditText>(R.id.edt_password_confirm).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               if(binding.codeInput.text.toString().trim()== binding.remarkInput.text.toString().trim()){
                   requireView().findViewById<TextView>(R.id.password_confirm_tip).visibility=View.GONE
               }else{
                   requireView().findViewById<TextView>(R.id.password_confirm_tip).visibility=View.VISIBLE
               }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }
    /**
     * Attaches a watcher that re-rates the password and shows the first rule it breaks. The order
     * is: under 8 characters, equal to the trimmed username, a repeat found by
     * PasswordRules.hasRepeatedChars with 5, a common password, then the character-mix rule. The
     * first match sets tips_less and hides both strength indicators. A password that passes
     * everything hides the tip and keeps what checkPasswordLevel chose.
     */
    private fun edtPasswordChangedListener(){
        requireView().findViewById<EditText>(R.id.edt_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs first so the rule branches below can override its indicators. A strong
                // 9-character password equal to the username, for example, has its indicator
                // hidden again by the second branch.
                checkPasswordLevel(requireView().findViewById<EditText>(R.id.edt_password).text.toString())
                val password=requireView().findViewById<EditText>(R.id.edt_password).text.toString().trim()
                if(password.length>0){
                    if(password.length<8){
                        requireView().findViewById<TextView>(R.id.tips_less).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tips_less).text=getString(R.string.password_less_tip)
                        binding.confirmMaterialButton.visibility = View.GONE
                        binding.submitMaterialButton.visibility = View.GONE
                    }else if(password.length>=8&& password== requireView().findViewById<EditText>(R.id.edt_username).text.toString().trim()){
                        requireView().findViewById<TextView>(R.id.tips_less).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tips_less).text=getString(R.string.password_same_username_tip)
                        binding.confirmMaterialButton.visibility = View.GONE
                        binding.submitMaterialButton.visibility = View.GONE
                    }else if(password.length>=8&&PasswordRules.hasRepeatedChars(password,5)){
                        requireView().findViewById<TextView>(R.id.tips_less).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tips_less).text=getString(R.string.password_repeat_char_num_tip)
                        binding.confirmMaterialButton.visibility = View.GONE
                        binding.submitMaterialButton.visibility = View.GONE
                    }else if(password.length >= 8&&PasswordStrengthChecker.isCommonPassword(password)){
                        requireView().findViewById<TextView>(R.id.tips_less).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tips_less).text=getString(R.string.password_has_library_tip)
                        binding.confirmMaterialButton.visibility = View.GONE
                        binding.submitMaterialButton.visibility = View.GONE
                    }
                    else if(((PasswordRules.hasDigit(password)&&!PasswordRules.hasLowerCase(password)&&!PasswordRules.hasUpperCase(password)&&!PasswordRules.hasSpecialChar(password))
                        ||(!PasswordRules.hasDigit(password)&&(PasswordRules.hasLowerCase(password)||PasswordRules.hasUpperCase(password))&&!PasswordRules.hasSpecialChar(password))
                        ||(!PasswordRules.hasDigit(password)&&!PasswordRules.hasLowerCase(password)&&!PasswordRules.hasUpperCase(password)&&PasswordRules.hasSpecialChar(password))
                        ||(PasswordRules.hasDigit(password)&&PasswordRules.hasLowerCase(password)&&!PasswordRules.hasUpperCase(password)&&!PasswordRules.hasSpecialChar(password))
                        ||(PasswordRules.hasDigit(password)&&!PasswordRules.hasLowerCase(password)&&PasswordRules.hasUpperCase(password)&&!PasswordRules.hasSpecialChar(password)))
                        &&password.length >= 8)
                    {
                        requireView().findViewById<TextView>(R.id.tips_less).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tips_less).text=getString(R.string.password_mix_suggest_tip)
                        binding.confirmMaterialButton.visibility = View.GONE
                        binding.submitMaterialButton.visibility = View.GONE
                    }else{
                        requireView().findViewById<TextView>(R.id.tips_less).visibility=View.GONE
                    }
                }else{
                   if(passwordIsFocus){
                       requireView().findViewById<RelativeLayout>(R.id.passwordFocusLayout).visibility=View.VISIBLE
                   }else{
                       requireView().findViewById<RelativeLayout>(R.id.passwordFocusLayout).visibility=View.GONE
                   }
                    requireView().findViewById<TextView>(R.id.tips_less).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tips_less).text=getString(R.string.password_less_tip)
                    binding.confirmMaterialButton.visibility = View.GONE
                    binding.submitMaterialButton.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
    /**
     * Set by the username focus listener and read by the username watcher when the field is empty.
     */
    private var usernameIsFocus: Boolean = false
    /**
     * Attaches a watcher that re-validates the username on each edit and enables the availability
     * check row only for acceptable input. Any edit hides iconFirst, dropping the result of the
     * previous server check.
     */
    private fun edtUsernameChangedListener(){
        requireView().findViewById<EditText>(R.id.edt_username).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.iconFirst.visibility = View.GONE
                val username=requireView().findViewById<EditText>(R.id.edt_username).text.toString()
                if(username.trim().length>0){
                    requireView().findViewById<ImageView>(R.id.iv_tic).visibility=View.VISIBLE
                    // In phone mode any non-empty input is accepted here, since the filter set in
                    // onResume already caps its length at 11.
                    if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)) {
                        requireView().findViewById<ImageView>(R.id.iv_tic2).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_tic2).background=requireActivity().getDrawable(R.drawable.img_usename_ok)
                        requireView().findViewById<TextView>(R.id.username_tip).visibility = View.GONE
                        if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                            requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.check_phone_if_registered)
                        }else{
                            requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.check_username_if_registered)
                        }
                        requireView().findViewById<RelativeLayout>(R.id.ll_check).isEnabled = true
                        requireView().findViewById<RelativeLayout>(R.id.ll_check).background=requireActivity().getDrawable(R.drawable.check_bg_normal)
                        requireView().findViewById<TextView>(R.id.imv_check).setTextColor(resources.getColor(R.color.black))
                    }
                    else{
                        // In username mode the trimmed length must be 6 to 18. "abc" disables the
                        // check and shows the error tip, while "abcdef" enables it.
                        if(requireView().findViewById<EditText>(R.id.edt_username).text.toString().trim().length<6 || requireView().findViewById<EditText>(R.id.edt_username).text.toString().trim().length>18){
                            requireView().findViewById<ImageView>(R.id.iv_tic2).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_tic2).background=requireActivity().getDrawable(R.drawable.img_usename_no)
                            requireView().findViewById<TextView>(R.id.username_tip).visibility = View.VISIBLE
                            if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                                requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.input_fit_phone)
                            }else{
                                requireView().findViewById<TextView>(R.id.username_tip).text=getString(R.string.input_username_error_tip)
                                requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.input_fit_username)
                            }
                            requireView().findViewById<RelativeLayout>(R.id.ll_check).isEnabled = false
                            requireView().findViewById<RelativeLayout>(R.id.ll_check).background=requireActivity().getDrawable(R.drawable.check_bg_disable)
                            requireView().findViewById<TextView>(R.id.imv_check).setTextColor(resources.getColor(R.color.white))
                        }else{
                            requireView().findViewById<ImageView>(R.id.iv_tic2).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_tic2).background=requireActivity().getDrawable(R.drawable.img_usename_ok)
                            requireView().findViewById<TextView>(R.id.username_tip).visibility = View.GONE
                            if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                                requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.check_phone_if_registered)
                            }else{
                                requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.check_username_if_registered)
                            }
                            requireView().findViewById<RelativeLayout>(R.id.ll_check).isEnabled = true
                            requireView().findViewById<RelativeLayout>(R.id.ll_check).background=requireActivity().getDrawable(R.drawable.check_bg_normal)
                            requireView().findViewById<TextView>(R.id.imv_check).setTextColor(resources.getColor(R.color.black))
                        }
                    }
                }else{
                    if(usernameIsFocus){
                        requireView().findViewById<TextView>(R.id.username_tip).visibility = View.VISIBLE
                    }else{
                        requireView().findViewById<TextView>(R.id.username_tip).visibility = View.GONE
                    }
                    if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                        requireView().findViewById<TextView>(R.id.username_tip).text=getString(R.string.input_phone_empty_tip)
                    }else{
                        requireView().findViewById<TextView>(R.id.username_tip).text = getString(R.string.input_username_empty_tip)
                    }
                    requireView().findViewById<ImageView>(R.id.iv_tic2).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_tic).visibility=View.GONE
                    if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                        requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.input_fit_phone)
                    }else{
                        requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.input_fit_username)
                    }
                    requireView().findViewById<RelativeLayout>(R.id.ll_check).isEnabled = false
                    requireView().findViewById<RelativeLayout>(R.id.ll_check).background=requireActivity().getDrawable(R.drawable.check_bg_disable)
                    requireView().findViewById<TextView>(R.id.imv_check).setTextColor(resources.getColor(R.color.white))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
    /**
     * Handles app bus events. Code 144 re-applies the field switches. CaptchaManager.CODE_PASSED
     * stores the captcha result in bean and then runs the step that type recorded before the
     * captcha was shown.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            144 -> {
                initSwitchConfig()
            }
            CaptchaManager.CODE_PASSED -> {
                // The cast with as throws if the event carries anything other than CheckMaCode.
                bean = event.data as CheckMaCode
                if(type==1){
                    checkIsRegistered()
                }
                if(type==2){
                    smsVerify()
                }
            }
        }
    }
    /**
     * Pairs each optional row with its config switch for visibility, and its label with the
     * matching "required" switch. Covered are the username check row, invite code, phone number,
     * chat account and real name.
     */
    private fun initSwitchConfig() {
        isLayoutVisble(
            AppGlobals.globe.pieConfig.checkUserNameValidSwitch,
            requireView().findViewById<RelativeLayout>(R.id.ll_check)
        )
        isLayoutVisble(
            AppGlobals.globe.pieConfig.inviteCode,
            requireView().findViewById<LinearLayout>(R.id.ll_register_code)
        )
        isMustFillCode(
            AppGlobals.globe.pieConfig.inviteCodeRequired,
            requireView().findViewById<TextView>(R.id.txt_optional)
        )
        // The optional phone row is toggled only outside phone mode. In phone mode the main input
        // already holds the number and the row stays as onResume left it.
        if (requireView().findViewById<EditText>(R.id.edt_username).hint != getString(R.string.input_phone_number_hint)) {
            isLayoutVisble(
                AppGlobals.globe.pieConfig.mobileSwitch,
                requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone)
            )
        }
        isMustFillCode(
            AppGlobals.globe.pieConfig.mobileRequired,
            requireView().findViewById<TextView>(R.id.txt_optional_phone_number)
        )
        isLayoutVisble(
            AppGlobals.globe.pieConfig.chatSwitch,
            requireView().findViewById<LinearLayout>(R.id.ll_register_wechatorqq_code)
        )
        isMustFillCode(
            AppGlobals.globe.pieConfig.chatRequired,
            requireView().findViewById<TextView>(R.id.txt_optional_wechatorqq)
        )
        isLayoutVisble(
            AppGlobals.globe.pieConfig.realNameSwitch,
            requireView().findViewById<LinearLayout>(R.id.ll_register_realname_code)
        )
        isMustFillCode(
            AppGlobals.globe.pieConfig.realNameRequired,
            requireView().findViewById<TextView>(R.id.txt_optional_real_name)
        )
    }

    /**
     * Only the exact string "1" shows the view. null or any other value hides it with GONE, so it
     * also takes no layout space.
     */
    private fun isLayoutVisble(status: String?, view: View) {
        view.visibility = if (status == "1") View.VISIBLE else View.GONE
    }

    /**
     * Writes the first fixed label when status is exactly "1" and the second one for any other
     * value, null included.
     */
    private fun isMustFillCode(status: String?, view: TextView) {
        view.text = if (status == "1") "必填" else "选填"
    }

    /**
     * Dispatches clicks on the views registered in onCreateView by their ids. The !! on v throws
     * if the callback is given a null view.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_register -> {
                toRegister()
            }
            R.id.edit_ok -> {
                registerDate()
            }
            R.id.get_password -> {
                // The countdown starts together with the request. requestSmsVerifyCode stops it
                // again if sending fails.
                requestSmsVerifyCode()
                startTimber()
            }
            R.id.img_eye -> {
                // Flips the flag, then shows plain text with the open-eye icon or masks the text
                // with the closed-eye icon.
                isShowPassword = !isShowPassword
                if (isShowPassword) {
                    binding.iconLeft.setImageDrawable(ContextCompat.getDrawable(myActivity, R.drawable.skin_eye_open))
                    binding.remarkInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.iconLeft.setImageDrawable(ContextCompat.getDrawable(myActivity, R.drawable.skin_eye_close))
                    binding.remarkInput.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            R.id.img_eye_confirm -> {
                isShowPasswordConfirm = !isShowPasswordConfirm
                if (isShowPasswordConfirm) {
                    requireView().findViewById<ImageView>(R.id.img_eye_confirm).setImageDrawable(
                        ContextCompat.getDrawable(myActivity, R.drawable.skin_eye_open)
                    )
                    binding.codeInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.iconRight.setImageDrawable(ContextCompat.getDrawable(myActivity, R.drawable.skin_eye_close))
                    binding.codeInput.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            R.id.img_clear->{
                // Clears the input in binding.passwordInput and returns the availability check to
                // its disabled, greyed state with the mode's prompt text.
                binding.passwordInput.setText("")
                binding.iconFourth.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.ll_check).isEnabled = false
                requireView().findViewById<RelativeLayout>(R.id.ll_check).background=requireActivity().getDrawable(R.drawable.check_bg_disable)
                if(requireView().findViewById<EditText>(R.id.edt_username).hint==getString(R.string.input_phone_number_hint)){
                    requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.input_fit_phone)
                }else{
                    requireView().findViewById<TextView>(R.id.imv_check).text= getString(R.string.input_fit_username)
                }
                requireView().findViewById<TextView>(R.id.imv_check).setTextColor(resources.getColor(R.color.white))
            }
            R.id.left_view->{
                // From the SMS page this acts as a back button inside the fragment. It restores
                // the form, clears eight binding inputs, cancels the countdown and restores the
                // radio group rule from onResume. Anywhere else it leaves through the activity's
                // back handling.
                if (AppGlobals.globe.pieConfig.isRegisterSmsVerifyCodeEnabled == "1"&&requireView().findViewById<LinearLayout>(R.id.dx_view).visibility==View.VISIBLE) {
                    requireView().findViewById<ScrollView>(R.id.txt_register_scrollview).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.dx_view).visibility=View.GONE
                    binding.amountInput.text=null
                    binding.passwordInput.text=null
                    binding.remarkInput.text=null
                    binding.codeInput.text=null
                    binding.nameInput.text=null
                    binding.addressInput.text=null
                    binding.phoneInput.text=null
                    binding.emailInput.text=null
                    indentifyingCodeTimer?.cancel()
                    requireView().findViewById<RadioGroup>(R.id.radio_group).visibility =
                        if (AppGlobals.globe.pieConfig.isUserNameRegisterEnabled == "1" && AppGlobals.globe.pieConfig.isMobileRegisterEnabled == "1") View.VISIBLE else View.GONE
                }else{
                    myActivity.onBackPressed()
                }
            }
            R.id.tv_area_code_1->{
                showPopMenu(1)
            }
            R.id.tv_area_code_2->{
                showPopMenu(2)
            }
            R.id.tv_customer_service ->{
                Navigator.startActivity(requireActivity(), CustomerServiceActivity::class.java)
            }
        }
    }
    /**
     * The popup currently or most recently shown by showPopMenu. It is dismissed when an area code
     * is picked.
     */
    private var mCustomPopWindow: CustomPopWindow? = null
    /**
     * Adapter position of the last picked area code, shared by both popups. It starts at 0, which
     * highlights the first entry, the same one onResume uses as the default code.
     */
    private var selectPosition: Int = 0
    @SuppressLint("ResourceAsColor")
    private fun showPopMenu(flag:Int){
        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.pop_menu, null)
        if(flag==1){
            mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(requireActivity())
                .setView(contentView)
                .create()
                .showAsDropDown(requireView().findViewById<LinearLayout>(R.id.ll_name), 0, 0)
        }else if(flag==2){
            mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(requireActivity())
                .setView(contentView)
                .create()
                .showAsDropDown(requireView().findViewById<LinearLayout>(R.id.ll_register_cellphone), 0, 0)
        }

        val adapter = GroupAdapter<GroupieViewHolder>()
        val rv=contentView.findViewById<RecyclerView>(R.id.rv_pop_menu)
        rv.adapter=adapter
        areaCodeTypeList?.let { it ->
            for(item in it){
                adapter.add(
                    AreaCodeItem(item, selectPosition)
                )
            }
        }
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // minimum size first. Both area code labels get the up arrow while the list is open.
        var drawable: Drawable = resources.getDrawable(R.drawable.game_cart_arrow_up_gray)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        requireView().findViewById<TextView>(R.id.tv_area_code_1).setCompoundDrawables(null, null, drawable, null)
        requireView().findViewById<TextView>(R.id.tv_area_code_2).setCompoundDrawables(null, null, drawable, null)
        // Dismissing the popup in any way restores the down arrow on both labels.
        mCustomPopWindow?.popupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener{
            override fun onDismiss() {
                var drawable: Drawable = resources.getDrawable(R.drawable.game_cart_arrow_down_gray)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                requireView().findViewById<TextView>(R.id.tv_area_code_1).setCompoundDrawables(null, null, drawable, null)
                requireView().findViewById<TextView>(R.id.tv_area_code_2).setCompoundDrawables(null, null, drawable, null)
            }
        })
        // A pick stores the row's position for the next highlight and writes the code into
        // mobileAreaCode, the single field used by both popups and by registerDate. Only the label
        // for the popup's flag shows the new "+code" text.
        adapter.setOnItemClickListener { item, _ ->
            if(item is AreaCodeItem){
                selectPosition = adapter.getAdapterPosition(item)
                if(flag==1){
                  item.data.areaCodekey.let {
                      mobileAreaCode=item.data.areaCodekey
                      requireView().findViewById<TextView>(R.id.tv_area_code_1).text="+"+mobileAreaCode.toString()
                  }
                }else if(flag==2){
                    item.data.areaCodekey.let {
                        mobileAreaCode=item.data.areaCodekey
                        requireView().findViewById<TextView>(R.id.tv_area_code_2).text="+"+mobileAreaCode.toString()
                    }
                }
                mCustomPopWindow?.dissmiss()
            }

        }
    }

    /**
     * Checks the form before registration, toasting the first failure and returning. Username
     * rules are checked first, then the availability check, then the password rules in the same
     * order as the password watcher, then the confirmation. After that come the required optional
     * fields and the invite code. Only when all pass does it call registerCheck.
     */
    private fun toRegister() {
        val username = binding.passwordInput.text.toString().trim()
        val password = binding.remarkInput.text.toString().trim()
        val passwordConfirm = binding.codeInput.text.toString().trim()
        if (username.length == 0) {
            if(binding.passwordInput.hint==getString(R.string.input_phone_number_hint)){
                getString(R.string.input_phone_empty_tip).toast()
            }else{
                getString(R.string.input_username_empty_tip).toast()
            }
            return
        }
        // The 6 to 18 character rule applies in both modes, so an 11-digit phone number also
        // passes it.
        if (username.length < 6 || username.length > 18) {
            getString(R.string.input_username_error_tip).toast()
            return
        }
        // With the check switch on, registration is blocked while binding.hintText still shows the
        // check_username_if_registered prompt, meaning the availability check has not replaced
        // that text since the last valid edit.
        if (AppGlobals.globe.pieConfig.checkUserNameValidSwitch=="1"&&binding.hintText.text == getString(R.string.check_username_if_registered)) {
            if(binding.passwordInput.hint==getString(R.string.input_phone_number_hint)){
                getString(R.string.check_phone_if_registered_tip).toast()
            }else{
                getString(R.string.check_username_if_registered_tip).toast()
            }
            return
        }
        // The first password branch catches any password shorter than 8 characters, so the length
        // >= 8 tests in the following branches always hold.
        if (password.length < 8) {
            getString(R.string.password_less_tip).toast()
            return
        } else if (password.length >= 8&& password== username){
            getString(R.string.password_same_username_tip).toast()
            return
        }else if(password.length >= 8 && PasswordRules.hasRepeatedChars(password, 5)){
            getString(R.string.password_repeat_char_num_tip).toast()
            return
        }else if(password.length >= 8 && PasswordStrengthChecker.isCommonPassword(password)){
            getString(R.string.password_has_library_tip).toast()
            return
        }
        else if (((PasswordRules.hasDigit(password)&&!PasswordRules.hasLowerCase(password)&&!PasswordRules.hasUpperCase(password)&&!PasswordRules.hasSpecialChar(password))
            ||(!PasswordRules.hasDigit(password)&&(PasswordRules.hasLowerCase(password)||PasswordRules.hasUpperCase(password))&&!PasswordRules.hasSpecialChar(password))
            ||(!PasswordRules.hasDigit(password)&&!PasswordRules.hasLowerCase(password)&&!PasswordRules.hasUpperCase(password)&&PasswordRules.hasSpecialChar(password))
            ||(PasswordRules.hasDigit(password)&&PasswordRules.hasLowerCase(password)&&!PasswordRules.hasUpperCase(password)&&!PasswordRules.hasSpecialChar(password))
            ||(PasswordRules.hasDigit(password)&&!PasswordRules.hasLowerCase(password)&&PasswordRules.hasUpperCase(password)&&!PasswordRules.hasSpecialChar(password)))
            &&password.length >= 8)
        {
            getString(R.string.password_mix_suggest_tip).toast()
            return
        }else if (password != passwordConfirm) {
            getString(R.string.input_two_different_hint).toast()
            return
        }
        // When the invite feature is off, the code is forced to empty, whatever the field holds.
        val inviteCode =
            if (AppGlobals.globe.pieConfig.inviteCode == "1") binding.addressInput.text.toString().trim() else ""
        val mobile = requireView().findViewById<EditText>(R.id.edit_register_phone_number).text.toString().trim()
        val wxOrQQ = requireView().findViewById<EditText>(R.id.edit_register_wechatorqq_code).text.toString().trim()
        val realName = requireView().findViewById<EditText>(R.id.edit_register_realname_code).text.toString().trim()

        //mobile required:
        if (binding.passwordInput.hint==getString(R.string.register_name_hint) && AppGlobals.globe.pieConfig.mobileSwitch == "1" && AppGlobals.globe.pieConfig.mobileRequired == "1" && mobile.length == 0) {
            getString(R.string.input_phone_empty_tip).toast()
            return
        }
        //WX or QQ required:
        if (AppGlobals.globe.pieConfig.chatSwitch == "1" && AppGlobals.globe.pieConfig.chatRequired == "1" && wxOrQQ.length == 0) {
            getString(R.string.input_wechat_qq_hint).toast()
            return
        }
        //realName required:
        if (AppGlobals.globe.pieConfig.realNameSwitch == "1" && AppGlobals.globe.pieConfig.realNameRequired == "1" && realName.length == 0) {
            getString(R.string.input_real_name_hint).toast()
            return
        }
        if (AppGlobals.globe.pieConfig.inviteCode == "1" && AppGlobals.globe.pieConfig.inviteCodeRequired == "1" && inviteCode.length == 0) {
            "请输入邀请码".toast()
            return
        }
        // Every check passed; continue to the captcha or SMS step.
        registerCheck()
    }

    /**
     * In phone mode with SMS verification enabled, swaps the form for the SMS code page and titles
     * it with the first area code label and the number masked by NumberUtils.maskAccount. It then
     * sends the code and starts the countdown. Otherwise it registers at once through
     * registerDate.
     */
    private fun smsVerify(){
        if (AppGlobals.globe.pieConfig.isRegisterSmsVerifyCodeEnabled == "1"&&registerMode==1) {
            requireView().findViewById<ScrollView>(R.id.txt_register_scrollview).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.dx_view).visibility=View.VISIBLE
            requireView().findViewById<RadioGroup>(R.id.radio_group).visibility =
                View.GONE
            binding.valueSeventh.text = "请输入手机号 " + requireView().findViewById<TextView>(R.id.tv_area_code_1).text + ' ' +
                    com.briderix.pie.ui.common.NumberUtils.maskAccount(
                        requireView().findViewById<EditText>(R.id.edt_username).text.toString()
                    ) +"的验证码"
            requestSmsVerifyCode()
            startTimber()
        }else{
            registerDate()
        }
    }
    /**
     * Requests an SMS code for the trimmed number in binding.passwordInput. The area code is sent
     * as the first label's text, including the "+" added when that label was filled. Success only
     * shows a toast. A failed status or an error stops the countdown so resend is available again,
     * and shows the message.
     */
    private fun requestSmsVerifyCode() {
        MyApp.appComponent.dataService()
            .smsVerifyCode(SmsVerifyCode.SmsVerifyCodeReq(binding.passwordInput.text.toString().trim(),requireView().findViewById<TextView>(R.id.tv_area_code_1).text.toString()).toApiRequest())
            .applySchedulers()
            .subscribe(
            object : Consumer<ApiResponse<Any>> {
                override fun accept(instance: ApiResponse<Any>) {
                    if (instance.status()) {
                        "发送成功".toast()
                    } else {
                        stopTimber()
                        instance.message().toast()
                    }
                }
            }, Consumer<Throwable> {
                stopTimber()
                it.toastError()
            }
        )
    }

    /**
     * Greys the resend text and makes it unclickable, then starts a CountdownTimer of count 60
     * with a period and initial delay of 1 second. Each emitted value is written before the fixed
     * suffix, and completion calls countDownFinish to restore the button.
     */
    private fun startTimber(){
        // 倒数1分钟后设置按钮文字
        binding.titleText.setTextColor(Color.parseColor("#cccccc"))
        indentifyingCodeTimer = CountdownTimer.builder()
            .count(60) // 总共1分钟
            .period(1)
            .initialDelay(1)
            .unit(TimeUnit.SECONDS)
            .onComplete(Action { countDownFinish() })
            .onNext(Consumer { binding.titleText.text = "${it}s 重新发送" })
            .build()
            .start()
        binding.titleText.isClickable=false
    }

    /**
     * Held so stopTimber, the left_view back action and onDestroyView can cancel the running
     * countdown. It stays null until the first startTimber.
     */
    private var indentifyingCodeTimer: CountdownTimer? = null
    /**
     * Cancels the countdown, then restores the resend button at once instead of waiting for the
     * timer to complete.
     */
    private fun stopTimber() {
        indentifyingCodeTimer?.cancel()
        countDownFinish()
    }
    /**
     * Shared end state of the countdown, whether it ran out or was stopped: new colour, fixed
     * resend text, clickable again.
     */
    private fun countDownFinish(){
        binding.titleText.setTextColor(Color.parseColor("#03536e"))
        binding.titleText.text="重新发送"
        binding.titleText.isClickable=true
    }
    /**
     * Collects the form and the captcha tokens from bean into User.RegisterReq, together with the
     * SMS code from binding.amountInput and registerMode, and sends it with a loading dialog. The
     * invite code is empty when the feature is off.
     */
    private fun registerDate() {
        val username = binding.passwordInput.text.toString().trim()
        val validCode = binding.amountInput.text.toString().trim()
        val password = binding.remarkInput.text.toString().trim()
        val passwordConfirm = binding.codeInput.text.toString().trim()
        val inviteCode =
            if (AppGlobals.globe.pieConfig.inviteCode == "1") binding.addressInput.text.toString().trim() else ""
        val mobile = requireView().findViewById<EditText>(R.id.edit_register_phone_number).text.toString().trim()
        val wxOrQQ = requireView().findViewById<EditText>(R.id.edit_register_wechatorqq_code).text.toString().trim()
        val realName = requireView().findViewById<EditText>(R.id.edit_register_realname_code).text.toString().trim()

        myActivity.showLoading()
        model.register(
            User.RegisterReq(
                username, password, passwordConfirm, "1", inviteCode, "",mobileAreaCode?.toString() ?: getString(R.string.prefix_86).removePrefix("+"), mobile,bean.anJiPlusCaptchaBlockPuzzleVerification,
                bean.anJiPlusCaptchaClickWordVerification,anJiPlusCaptchaVerification,bean.tencentCloudCaptchaRandStr,bean.tencentCloudCaptchaTicket, realName,wxOrQQ,validCode,registerMode
            )
        ).subscribe(Consumer {
            // On success the credentials are kept on the model and in preferences under
            // "user_name" and "user_pasdw", each in its own edit block. The container then
            // switches to LoginFragment.newInstance(true) with a fade transition.
            myActivity.dismissLoading()
            model.loginName = username
            model.loginPassword = password
            sp.edit {
                putString("user_name", username)
            }
            sp.edit {
                putString("user_pasdw", password)
            }
            "注册成功".toast()
            Navigator.replaceFragment(
                myActivity as FragmentActivity,
                LoginFragment.newInstance(true)
                    .applyFadeTransition(), false, R.id.container
            )

        }, Consumer {
            // Any error shows toastError and closes the loading dialog. The form stays as entered
            // so the user can retry.
            it.toastError()
            myActivity.dismissLoading()
        }).addTo(onDestroyComposite)
    }

    /**
     * A countdown that was ever started is cancelled here so its callbacks stop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        indentifyingCodeTimer?.let { stopTimber() }

    }

    /**
     * One entry of the areaCodeType config JSON, which Gson maps by the field names id and
     * areaCodekey. Only areaCodekey is read in this class.
     */
    @Parcelize
    data class AreaCodeType(
        val id: Int,
        val areaCodekey: Int
    ) : Parcelable
    /**
     * A row of the area code popup. It shows "+" followed by the code, and its background marks
     * whether its position equals the selection given when the row was created.
     */
    class AreaCodeItem(val data: AreaCodeType, selected: Int) : Item() {
        private var selectPosition = selected
        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, i: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv).text="+"+data.areaCodekey
            // i is the adapter position being bound. For example, with a selection of 2 only the
            // third row gets the highlight colour and every other row gets the plain one.
            if (selectPosition == i) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv).setBackgroundColor(Color.parseColor("#ade1f5"))
            } else {//不选中
                viewHolder.itemView.findViewById<TextView>(R.id.tv).setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
        override fun getLayout() = R.layout.item_game_rule_cell
    }
    companion object {
        /**
         * Factory with no arguments. The fragment reads no arguments, so the instance needs no
         * setup before use.
         */
        @JvmStatic
        fun newInstance() = RegisterFragment()

    }

}
