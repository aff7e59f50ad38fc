/*
 * Runs the login screen: password or SMS-code login, image, slider and SMS second-step checks,
 * trial play, and WeChat and QQ login. The view is inflated once and kept in reusedView, while
 * onViewCreated, onResume and checkShow set what is visible from the AppGlobals config flags.
 * onClick routes every tap: submit goes through toLogin, which validates the inputs and stores
 * them in the lateinit fields, then login(), which branches on the returned Status and on server
 * error codes. Third-party results come back through onRxBus and end in the companion's
 * wetChatLogin or qqLogin, which, like a successful password login, finish in onLogin.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.example.zhouwei.library.CustomPopWindow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.arch.common.image.ImageUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.SourceException
import com.briderix.arch.data.Status
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.LoginPageBindingBase
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.user.CheckMaCode
import com.briderix.pie.data.bean.user.QQLogin
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.WeChatLogin
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttService
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.ChangePSWActivity
import com.briderix.pie.utils.AssetUtils
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.utils.tools.DialogHelper
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.android.synthetic.main.item_game_rule_cell.*
import kotlinx.android.synthetic.main.pop_menu.view.*
import java.util.concurrent.TimeUnit
import com.briderix.pie.ui.Navigator as PieNavigator

/**
 * [登录页面]
 */

open class LoginFragment : AuthFragment() {
    companion object {
        /**
         * Stores isFromRegisterSuccess under the key "01". onResume reads it to auto-submit once
         * and then resets it to false, and toLogin skips its empty-field checks while it is still
         * true.
         */
        @JvmStatic
        fun newInstance(isFromRegisterSuccess: Boolean = false): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("01", isFromRegisterSuccess)
                }
            }
        }

        /**
         * Precondition: thirdLoginModel and all of its WeChat fields except inviteCode must be
         * non-null, because each one is read with !! and throws before any request is built. A
         * null or empty inviteCode is sent as "".
         */
        @JvmStatic
        fun wetChatLogin(activity: BaseActivity, thirdLoginModel: ThirdLoginModel?) {
            val service = MyApp.appComponent.dataService()
            // The dialog is dismissed on every outcome: in onNext when status() is false, and
            // again in both subscriber branches.
            val loading = DialogHelper.showLoadingDialog(activity, true, false)
            RxUtils.applySchedulers(
                service
                    .weChatLogin(
                        WeChatLogin.WeChatLoginReq(
                            headUrl = thirdLoginModel?.wetChatHeadimgurl!!,//微信头像
                            nickName = thirdLoginModel.wetChatNickname!!,//用户微信昵称
                            openId = thirdLoginModel.wetChatOpenid!!,//这里入参是微信的openId
                            appId = thirdLoginModel.appIdWechat!!,
                            wechatUnionId = thirdLoginModel.wechatUnionId!!,//这里传UnionId字段
                            inviteCode = if (thirdLoginModel.inviteCode.isNullOrEmpty()) "" else thirdLoginModel.inviteCode!!
                        ).toApiRequest()
                    )
                    .doOnNext {
                        if (!it.status()) {
                            loading.dismiss()
                        }
                    }
            ).subscribe({ response ->
                loading.dismiss()
                // A response without body.data only closes the dialog, so the user stays on this
                // screen.
                response.body.data?.let { user -> onLogin(activity, user) }
            }, {
                loading.dismiss()
                // Network and parsing errors never reach onLogin; they are only shown through
                // toastError.
                DialogHelper.toastError(it)
            })
        }

        /**
         * Precondition: thirdLoginModel, qqAccessToken and appIdQq must be non-null (read with
         * !!). The response is turned into a User by the http flatMap extension: whatever it emits
         * goes to onLogin, and whatever it throws goes to the error branch.
         */
        @JvmStatic
        fun qqLogin(activity: BaseActivity, thirdLoginModel: ThirdLoginModel?) {
            val service = MyApp.appComponent.dataService()
            val loading = DialogHelper.showLoadingDialog(activity, true, false)
            val loginResponse = RxUtils.applySchedulers(
                service.qqLogin(
                    QQLogin.QQLoginReq(
                        accessToken = thirdLoginModel?.qqAccessToken!!,//QQ用户accessToken
                        appId = thirdLoginModel.appIdQq!!,// QQ的appId
                        inviteCode = if (thirdLoginModel.inviteCode.isNullOrEmpty()) "" else thirdLoginModel.inviteCode!!
                    ).toApiRequest()
                )
            ).doOnNext {
                if (!it.status()) {
                    loading.dismiss()
                }
            }
            // Schedulers are applied at each of the three stages; the final subscribe callbacks
            // touch the dialog and the activity.
            val loginUser = RxUtils.applySchedulers(loginResponse)
                .flatMap {
                    it.flatMap()
                }
            RxUtils.applySchedulers(loginUser)
                .subscribe({
                    loading.dismiss()
                    onLogin(activity, it)
                }, {
                    loading.dismiss()
                    DialogHelper.toastError(it)
                })
        }

        /**
         * Order matters here. The user is stored globally first, then the activity is finished
         * with RESULT_OK, then codes 142 and 143 are posted, and only then does navigation
         * continue. A non-empty warmTips list is posted under -107 before anything else.
         */
        @JvmStatic
        fun onLogin(activity: BaseActivity, it: User) {
            // Later code, for example requestSmsVerifyCode and the 2016 branch of login, reads
            // loginMobile from this global user.
            AppGlobals.globe.user = it
            it.warmTips?.let { warmTips ->
                if (warmTips.isNotEmpty()) {
                    // login tips
                    RxBus.post(-107, it.warmTips)
                }
            }
            activity.dismissLoading()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            RxBus.post(142)
            RxBus.post(143)

            //首次登录添加银行卡
            if (it.isFirstLogin == 1 && AppGlobals.globe.pieConfig.registerBindBankCardSwitch == "1") {
                PieNavigator.toBindBankCard(activity)
            }

            //当前APP最后一页
            val lastActivity = MyApp.appComponent.activityStack().activities.lastOrNull { page ->
                (page !is AuthActivity) &&
                        (page !is WXEntryActivity) &&
                        (page !is InvitationCodeActivity)
            }
            lastActivity?.let { page -> PieNavigator.afterLogin(page, it) }
        }


    }

    /**
     * Assigned only on the first onCreateView of this instance. Every method that uses binding
     * depends on that call having happened.
     */
    private lateinit var binding: LoginPageBindingBase

    /**
     * Listeners are attached and checkUserData runs only when reusedView is null. Later calls
     * return the cached tree unchanged, so any setup added here runs once per fragment instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_login, container)
            binding.btnSubmit.setOnClickListener(this)
            binding.llPlay.setOnClickListener(this)
            binding.layoutBack.setOnClickListener(this)
            binding.tvForget.setOnClickListener(this)
            // Selected from the start; the open or closed eye image is driven separately by
            // isShowPassword in onClick.
            binding.ivEye.isSelected = true
            binding.ivEye.setOnClickListener(this)
            binding.tvService.setOnClickListener(this)
            binding.ivWechatLogin.setOnClickListener(this)
            binding.tvWechatLogin.setOnClickListener(this)
            binding.ivQQLogin.setOnClickListener(this)
            binding.tvQQLogin.setOnClickListener(this)
            binding.verificationCodeImage.setOnClickListener(this)
            binding.tvAreaCode.setOnClickListener(this)
            binding.getPassword.setOnClickListener(this)
            binding.editOk.setOnClickListener(this)
            reusedView = binding.root
            checkUserData()
            // With the skin enabled, the status bar uses the same color and light flag as the
            // visible branch of setUserVisibleHint.
            if (GameSettings.isSkinEnabled()) {
                updateStatusBarColor("#022547", true)
            }
        }
        return reusedView
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string. systemUiVisibility
     * is assigned, not OR-ed, so each branch replaces every other flag set on the decor view.
     */
    private fun updateStatusBarColor(color: String, isFontBlack: Boolean) {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.parseColor(color)
        if (isFontBlack) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on older devices the bar
            // color changes but the flags stay as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Restores the remembered name and remember flag from sp and, when the flag is set, fills the
     * password field. The checkbox listener writes the flag back at once. A LogInInfo event in
     * AppGlobals then overrides model.loginName and model.loginPassword, which onResume places
     * into the fields.
     */
    private fun checkUserData() {
        model.loginName = sp.getString("user_name", "") ?: ""
        model.rmloginPassword = sp.getBoolean("user_pasd", false)
        binding.tvRemb.isChecked = model.rmloginPassword
        val savedPassword = sp.getString("user_pasdw", "") ?: ""
        // The saved password is read before this check but is applied only when the remember flag
        // is true.
        if (model.rmloginPassword) {
            binding.editMima.setText(savedPassword)
        }
        binding.tvRemb.setOnCheckedChangeListener { _, isChecked ->
            model.rmloginPassword = isChecked
            binding.tvRemb.isChecked = isChecked
            sp.edit {
                putBoolean("user_pasd", isChecked)
            }
        }
        // Only non-empty values replace the stored ones. A LogInInfo with an empty userName keeps
        // the name loaded from "user_name".
        if (AppGlobals.globe.event is LogInInfo) {
            val info = AppGlobals.globe.event as LogInInfo
            if (!TextUtils.isEmpty(info.userName)) {
                model.loginName = info.userName!!
            }
            if (!TextUtils.isEmpty(info.passWord)) {
                model.loginPassword = info.passWord!!
            }
        }
    }

    /**
     * isViewCreated guards the window access when the hint arrives before the view exists. Leaving
     * the page switches to the second color with LAYOUT_STABLE, which clears the light status bar
     * flag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated && GameSettings.isSkinEnabled()) {
            if (isVisibleToUser) {
                updateStatusBarColor("#022547", true)
            } else {
                updateStatusBarColor("#03536E", false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown as fixed text rather than read from the package info.
        view.findViewById<TextView>(R.id.tv_version).text = "1.3.458"

        view.findViewById<EditText>(R.id.edit_zh).setOnClickListener(this)
        view.findViewById<EditText>(R.id.edit_mima).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_demo).setOnClickListener(this)
        view.findViewById<LinearLayoutCompat>(R.id.test_1).setOnClickListener(this)
        // 账号密码or短信登录 切换
        view.findViewById<TextView>(R.id.tv_toggle_way).setOnClickListener(this)

        // The delete icon and the focus background follow focus on the username field. A tap on
        // the field sets the same state through onClick.
        view.findViewById<EditText>(R.id.edit_zh).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                iv_delete.visibility = View.INVISIBLE
                layout_username.setBackgroundResource(R.drawable.shape_edt_normal)
            } else {
                iv_delete.visibility = View.VISIBLE
                layout_username.setBackgroundResource(R.drawable.shape_edt_focus)
            }
        }
        view.findViewById<EditText>(R.id.edit_mima).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                layout_password.setBackgroundResource(R.drawable.shape_edt_normal)

            } else {
                layout_password.setBackgroundResource(R.drawable.shape_edt_focus)

            }
        }

        // INVISIBLE rather than GONE, so the hidden register row and login layout still take up
        // their space in the layout.
        if (AppGlobals.globe.pieConfig.register == "1") {
            ll_play.visibility = View.INVISIBLE
        } else {
            ll_play.visibility = View.VISIBLE
        }
        if (AppGlobals.globe.pieConfig.tryPlay == "0") {
            loginLayout.visibility = View.INVISIBLE
        } else {
            loginLayout.visibility = View.VISIBLE
        }
        // Trial accounts see test_2 instead of the normal block. test_1 inside it opens the
        // register page in the same way as ll_play.
        if (LoginChecker.isTrial()) {
            normal.visibility = View.GONE
            test_2.visibility = View.VISIBLE
        } else {
            normal.visibility = View.VISIBLE
            test_2.visibility = View.GONE
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles Enter
        // after the keyboard is hidden.
        edit_mima.setOnKeyListener { v, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    context?.let { hideInput(it, v) }
                }
            }
            return@setOnKeyListener false
        }

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The second-step confirm button is enabled at four or more characters. For
                // example, "123" leaves it disabled and "1234" enables it. The count uses the raw
                // text, so spaces count too.
                binding.editOk.isEnabled = s.toString().length >= 4
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // checkShow runs before checkVerifImg because both read config, and checkVerifImg can
        // start a network request for the image code.
        checkShow()
        checkVerifImg()

    }

    //verification codes switch
    private fun verificationSwitch(): Boolean {
        // Both conditions must hold for the image code to be shown before any login attempt. For
        // example, switch "1" with error count 0 gives true, while switch "1" with error count 3
        // gives false.
        val pieConfig = AppGlobals.globe.pieConfig
        return pieConfig.androidLoginAlphanumericVerificationCodeSwitch == "1"
                && pieConfig.verificationCodeLoginPwdErrorCount == 0
    }

    /**
     * Receives the decoded image from getImgVerifyCode; tapping the image calls getImgVerifyCode
     * again.
     */
    private fun verificationCode(bitmap: Bitmap) {
        binding.verificationCodeImage.apply {
            setImageBitmap(bitmap)
        }
    }

    /**
     * Each third-party row needs both its support flag and its enabled flag at 1. The whole block
     * is hidden only when all four flags are 0. For example, WeChat supported 1 and enabled 0 with
     * both QQ flags 0 hides both rows but keeps the empty container visible. RxBus code 145
     * re-runs this method.
     */
    private fun checkShow() {
        binding.llWechatLogin.visibility = if (AppGlobals.globe.shareConfig.isAppSupported == 1
            && (AppGlobals.globe.shareConfig.isWechatLoginEnabled) == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.llQQLogin.visibility = if (AppGlobals.globe.shareConfig.isQqAppSupported == 1
            && (AppGlobals.globe.shareConfig.isQqLoginEnabled) == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.llThirdLoginTotal.visibility =
            if (AppGlobals.globe.shareConfig.isAppSupported == 0 &&
                AppGlobals.globe.shareConfig.isWechatLoginEnabled == 0 &&
                AppGlobals.globe.shareConfig.isQqAppSupported == 0 &&
                AppGlobals.globe.shareConfig.isQqLoginEnabled == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // When SMS-code login is off, the toggle is hidden and the area code label is also
        // removed.
        if (AppGlobals.globe.pieConfig.isLoginSmsVerifyCodeEnabled == "1") {
            requireView().findViewById<TextView>(R.id.tv_toggle_way).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_toggle_way).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_area_code).visibility = View.GONE
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideInput(context: Context, view: View) {
        // Passing 0 as flags hides the keyboard unconditionally; the view only supplies the window
        // token.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * The three IDs are read once, when the fragment object is created. Config that changes later
     * is not picked up by this instance.
     */
    private var appIdWechat: String? = AppGlobals.globe.queryConfigInfo.appWechatAppId

    /**
     * Sent together with the auth code in wetChatLoginOfficial to get the WeChat access token.
     */
    private var appSecretWechat: String? = AppGlobals.globe.queryConfigInfo.appWechatAppSecret

    private var appIdQQ: String? = AppGlobals.globe.queryConfigInfo.appQqAppId

    /**
     * Created on first use, which is checkUserData inside the first onCreateView. It holds the
     * keys "user_name", "user_pasd", "user_pasdw" and "try_user".
     */
    private val sp: SharedPreferences by lazy {
        createSharedPreferences()
    }

    /**
     * Runs on every resume. It requests a new image code when verificationSwitch allows it,
     * re-parses the area code list, rewrites the username field from model.loginName, and
     * re-applies the SMS toggle visibility.
     */
    override fun onResume() {
        super.onResume()
        checkVerifImg()
        //动态生成地区区号
        areaCodeTypeList = Gson().fromJson(
            AppGlobals.globe.pieConfig.areaCodeType,
            object : TypeToken<List<AreaCodeType?>?>() {}.type
        ) as List<AreaCodeType>?
        binding.editZh.setText(
            model.loginName
        )
        //设置是否显示验证码登陆开关
        requireView().findViewById<TextView>(R.id.tv_toggle_way).visibility =
            if (AppGlobals.globe.pieConfig.isLoginSmsVerifyCodeEnabled == "1") View.VISIBLE else View.GONE
        // One-shot auto login after registration. performClick runs toLogin while "01" is still
        // true, so the empty-field checks are skipped. The flag is then cleared in the same
        // Bundle, so later resumes do not submit again.
        arguments?.takeIf { it.getBoolean("01", false) }?.apply {
            binding.editMima.setText(model.loginPassword)
            binding.btnSubmit.performClick()
            putBoolean("01", false)
        }
        // The toggle label is the mode state: while it shows login_verification_code the screen is
        // in password mode. In that mode the username field is limited to 18 characters. Otherwise
        // the first area code entry fills the label and the phone format is applied; with no list,
        // the label falls back to the prefix_86 string resource.
        if (requireView().findViewById<TextView>(R.id.tv_toggle_way).text.toString() == getString(R.string.login_verification_code)) {
            requireView().findViewById<EditText>(R.id.edit_zh).apply {
                val FilterArray = arrayOfNulls<InputFilter>(1)
                FilterArray[0] = InputFilter.LengthFilter(18)
                filters = FilterArray
            }
        } else {
            if (!areaCodeTypeList.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_area_code).text =
                    '+'.toString() + areaCodeTypeList?.get(0)?.areaCodekey

                /**
                 * 设置手机号格式
                 */
                DialogHelper.setPhoneFormat(requireView().findViewById(R.id.edit_zh) as EditText)
            } else {
                requireView().findViewById<TextView>(R.id.tv_area_code).text =
                    getString(R.string.prefix_86)
            }
        }
    }



    /**
     * Only shows the image-code row. It never hides it, so once shown, the row stays visible until
     * the view is rebuilt.
     */
    private fun checkVerifImg(){
        if (verificationSwitch()) {
            getImgVerifyCode()
            requireView().findViewById<RelativeLayout>(R.id.layout_verification_code_relay).visibility = View.VISIBLE
        }
    }

    /**
     * Creates the WeChat and QQ SDK objects. iwxapi and qqapi are lateinit, so the WeChat and QQ
     * buttons throw UninitializedPropertyAccessException if tapped before this has run.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        iwxapi = WXAPIFactory.createWXAPI(myActivity, appIdWechat, true)
        iwxapi.registerApp(appIdWechat)
        qqapi = Tencent.createInstance(appIdQQ, myActivity)
    }

    private lateinit var iwxapi: IWXAPI

    private lateinit var qqapi: Tencent

    //密码是否可见
    private var isShowPassword = false

    /**
     * Kept so that stopTimber can cancel a countdown that is already running.
     */
    private var indentifyingCodeTimer: CountdownTimer? = null

    /**
     * v must be non-null (v!!). Every click listener registered in onCreateView and onViewCreated
     * lands here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // The keyboard-layout submit and the second-step confirm both run the same validation
            // and login.
            R.id.btn_submit, R.id.edit_ok -> {
                toLogin()
            }
            R.id.edit_mima -> {
                edit_mima.requestFocus()
            }
            R.id.edit_zh -> {
                edit_zh.requestFocus()
                iv_delete.visibility = View.VISIBLE
                layout_username.setBackgroundResource(R.drawable.shape_edt_focus)
            }
            // Requires the global user to have a non-empty loginMobile; the !! throws if it is
            // null. The request and the countdown start together, and requestSmsVerifyCode stops
            // the countdown again on any failure.
            R.id.get_password -> {
                if (AppGlobals.globe.user.loginMobile!!.isNotEmpty()) {
                    requestSmsVerifyCode()
                    startTimber()
                }

            }
            // Login starts only when the stored QQ session is not valid; with a valid session the
            // tap does nothing. The SDK reports back through onActivityResult, then
            // qqCallbackListener, then RxBus code 141.
            R.id.iv_QQ_login, R.id.tv_QQ_login -> {
                if (qqapi.isQQInstalled(activity)) {
                    if (appIdQQ!!.isNotEmpty()) {
                        if (!qqapi.isSessionValid) {
                            qqapi.login(
                                activity,
                                "all",
                                qqCallbackListener
                            )
                        }
                    } else ToastUtils2.show("配置不正确,请稍后再试")
                } else {
                    ToastUtils2.show("尚未安装QQ")
                }
            }
            R.id.iv_delete -> {
                edit_zh.setText("")
            }
            // isShowPassword starts false, so the first tap shows the password and switches to the
            // open-eye image.
            R.id.iv_eye -> {
                isShowPassword = !isShowPassword
                if (isShowPassword) {
                    iv_eye.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(myActivity, R.drawable.skin_eye_open)
                        )
                    }
                    edit_mima.apply {
                        transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                } else {
                    iv_eye.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(myActivity, R.drawable.skin_eye_close)
                        )
                    }
                    edit_mima.apply {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }
            // The WeChat result comes back through onRxBus under WXEntryActivity.CODE_WECHAT_AUTH.
            R.id.iv_wechat_login, R.id.tv_wechat_login -> {
                if (iwxapi.isWXAppInstalled) {
                    if (appIdWechat!!.isNotEmpty()) {
                        wechatToLogin()
                    } else ToastUtils2.show("配置不正确,请稍后再试")
                } else {
                    ToastUtils2.show("尚未安装微信")
                }
            }
            // When the SMS second-step panel is open and register SMS codes are enabled, back
            // returns to the keyboard layout and clears the typed code. Otherwise back leaves the
            // screen.
            R.id.layout_back -> {
                if ((AppGlobals.globe.pieConfig.isRegisterSmsVerifyCodeEnabled == "1") &&
                    (binding.dxView.visibility == View.VISIBLE)
                ) {
                    binding.editCode.text = null
                    binding.keyboordLayout.visibility = View.VISIBLE
                    binding.dxView.visibility = View.GONE
                } else {
                    myActivity.onBackPressed()
                }
            }
            // ll_play and test_1 do the same thing: clear tryToRegister and replace the container
            // with a new RegisterFragment.
            R.id.ll_play -> {
                AppGlobals.globe.tryToRegister = false
                Navigator.replaceFragment(myActivity, DialogHelper.applyFadeTransition(RegisterFragment.newInstance()), false, R.id.container)
            }
            R.id.test_1 -> {
                AppGlobals.globe.tryToRegister = false
                Navigator.replaceFragment(myActivity, DialogHelper.applyFadeTransition(RegisterFragment.newInstance()), false, R.id.container)

            }
            R.id.tv_area_code -> {
                showPopMenu()
            }
            /**
             * 试玩
             */
            R.id.tv_demo -> {
                // The subscription joins onDestroyComposite. On success the formatted balance is
                // posted under 1177, the guide language fetch is started with empty handlers, the
                // screen goes back, and the balance is saved under "try_user".
                RxUtils.addTo(
                    model.trial("1", "")
                        .subscribe({ source ->
                            when (source.status) {
                                Status.IN_PROGRESS -> {
                                    myActivity.showLoading()
                                }
                                Status.ERROR -> {
                                    myActivity.dismissLoading()
                                    source.error?.let { DialogHelper.toastError(it) }
                                }
                                Status.SUCCESS -> {
                                    // refresh the shown balance
                                    RxBus.post(1177, source.data?.let { AmountFormatter.format(it.balance) }.toString())
                                    myActivity.dismissLoading()
                                    MyApp.appComponent
                                        .dataService()
                                        .getWLGuideLanguage(EmptyReq().toApiRequest())
                                        .flatMap {
                                            it.flatMap()
                                        }.apply {
                                            RxUtils.applySchedulers(this).subscribe({}, {})
                                        }

                                    myActivity.onBackPressed()
                                    sp.edit {
                                        putString("try_user", source.data?.balance.toString())
                                    }
                                }
                                else -> {
                                }
                            }
                        }, {
                        }),
                    onDestroyComposite
                )
            }
            // Forgotten password and customer service open the same activity.
            R.id.tv_forget, R.id.tv_service -> {
                Navigator.startActivity(this, CustomerServiceActivity::class.java)
            }
            // The label flips between the two modes. Switching to SMS shows the area code, hides
            // the password row and installs the code provider. Switching back restores the
            // password row and the 18-character limit on the username field.
            R.id.tv_toggle_way ->{
                if(requireView().findViewById<TextView>(R.id.tv_toggle_way).text.toString() == getString(R.string.login_verification_code))
                {
                    requireView().findViewById<TextView>(R.id.tv_area_code).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageView1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_toggle_way).text = getString(R.string.login_password_login)
                    requireView().findViewById<LinearLayoutCompat>(R.id.layout_identifying_code).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayoutCompat>(R.id.layout_password).visibility = View.GONE

                    //手机号默认一个
                    if (areaCodeTypeList?.get(0)?.areaCodekey != null) {
                        requireView().findViewById<TextView>(R.id.tv_area_code).text =
                            '+'.toString() + areaCodeTypeList?.get(0)?.areaCodekey
                        edit_zh.apply {
                            //设置手机号格式
                            DialogHelper.setPhoneFormat(this)

                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_area_code).text =
                            getString(R.string.prefix_86)
                    }

                    // The layout asks this listener for the target number. It receives the trimmed
                    // phone text and the area label joined by a comma; for example "12345" and
                    // "+44" give "12345,+44".
                    binding.identifyingCode.setGetCodeListener(object : IdentifyingCodeLayout.IdentifyingCodeListener {
                        override fun getSmsVerifyCode(): String {
                            return "${requireView().findViewById<EditText>(R.id.edit_zh).text.toString().trim()},${requireView().findViewById<TextView>(R.id.tv_area_code).text.toString()}"
                        }
                    })
                }else{
                    requireView().findViewById<TextView>(R.id.tv_area_code).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imageView1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_toggle_way).text = getString(R.string.login_verification_code)
                    requireView().findViewById<LinearLayoutCompat>(R.id.layout_identifying_code).visibility = View.GONE
                    requireView().findViewById<LinearLayoutCompat>(R.id.layout_password).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.edit_zh).apply {
                        val FilterArray = arrayOfNulls<InputFilter>(1)
                        FilterArray[0] = InputFilter.LengthFilter(18)
                        filters = FilterArray
                    }
                }
            }
            // Each tap requests a new image code, which also restarts the three-minute expiry
            // timer.
            R.id.verification_code_image -> {
                getImgVerifyCode()
            }
        }
    }

    /**
     * Uses the globally stored loginMobile and mobileAreaCode, both read with !!. A false status
     * or an error stops the countdown, so the resend button becomes usable again at once.
     */
    private fun requestSmsVerifyCode() {
        val service = MyApp.appComponent.dataService()
        RxUtils.applySchedulers(
            service.smsVerifyCode(
                SmsVerifyCode.SmsVerifyCodeReq(
                    mobile = AppGlobals.globe.user.loginMobile!!,
                    areaCode = AppGlobals.globe.user.mobileAreaCode!!
                ).toApiRequest()
            )
        ).subscribe({
            if (it.status()) {
                ToastUtils2.show("发送成功")
            } else {
                stopTimber()
                ToastUtils2.show(it.message())
            }
        }, {
            stopTimber()
            DialogHelper.toastError(it)
        })
    }

    /**
     * Greys the button, blocks clicks and starts a one-second countdown whose ticks rewrite the
     * label. countDownFinish, run from onComplete or from stopTimber, restores the color, label
     * and clickability.
     */
    private fun startTimber() {
        binding.getPassword.setTextColor(Color.parseColor("#cccccc"))
        indentifyingCodeTimer = CountdownTimer.builder()
            .count(60L)
            .period(1)
            .initialDelay(1)
            .unit(TimeUnit.SECONDS)
            .onComplete {
                countDownFinish()
            }
            .onNext { time ->
                binding.getPassword.text = "${time}s 重新发送"
            }
            .build()
            .start()
        binding.getPassword.isClickable = false
    }

    /**
     * Resets the button right away instead of waiting for the countdown's onComplete.
     */
    private fun stopTimber() {
        indentifyingCodeTimer?.cancel()
        countDownFinish()
    }

    /**
     * The single place that makes get_password clickable again after startTimber.
     */
    private fun countDownFinish() {
        binding.getPassword.setTextColor(Color.parseColor("#03536e"))
        binding.getPassword.text = "重新发送"
        binding.getPassword.isClickable = true
    }

    private var mCustomPopWindow: CustomPopWindow? = null

    /**
     * Shows the area code list as a drop-down under the username row. Each item receives the
     * current selectPosition so the chosen entry is highlighted. The arrow points up while the
     * list is open and down after dismiss. Picking an item updates the label, re-applies the phone
     * format and closes the pop-up.
     */
    @SuppressLint("ResourceAsColor")
    private fun showPopMenu() {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_menu, null)
        mCustomPopWindow =
            CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView) //显示的布局
                .create() //创建PopupWindow
                .showAsDropDown(layout_username, 0, 0) //显示PopupWindow
        val itemAdapter = GroupAdapter<GroupieViewHolder>()
        contentView.rv_pop_menu.adapter = itemAdapter
        areaCodeTypeList?.forEach {
            itemAdapter.add(AreaCodeItem(it, selectPosition))
        }
        val drawable: Drawable = resources.getDrawable(R.drawable.game_cart_arrow_up_gray)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_area_code.setCompoundDrawables(null, null, drawable, null)
        mCustomPopWindow
            ?.popupWindow
            ?.setOnDismissListener {
                val drawable1: Drawable = resources.getDrawable(R.drawable.game_cart_arrow_down_gray)
                drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                tv_area_code.setCompoundDrawables(null, null, drawable1, null)
            }
        itemAdapter.setOnItemClickListener { item, _ ->
            if (item is AreaCodeItem) {
                // Stored as the adapter position. For example, picking the third entry sets 2, and
                // the next opening highlights the item bound at position 2.
                selectPosition = itemAdapter.getAdapterPosition(item)
                tv_area_code.text = "+${item.data.areaCodekey}"
                //设置手机号格式
                DialogHelper.setPhoneFormat(requireView().findViewById(R.id.edit_zh) as EditText)
                mCustomPopWindow?.dissmiss()
            }
        }

    }

    /**
     * 动态生成地区区号
     */
    private var selectPosition: Int = 0
    /**
     * Stays null until onResume parses pieConfig.areaCodeType. A null config string gives a null
     * list, and then the area code code paths fall back to prefix_86.
     */
    private var areaCodeTypeList: List<AreaCodeType>? = null


    /**
     * Property names must match the JSON keys in areaCodeType, because Gson fills them by name.
     */
    data class AreaCodeType(
        val id: Int,//区号id
        val areaCodekey: Int//地区号
    )

    /**
     * 弹窗地区区号列表
     */
    class AreaCodeItem(val data: AreaCodeType, selected: Int) : Item() {
        /**
         * Captured when the item is created, so the highlight reflects the selection at the time
         * the pop-up opened.
         */
        private var selectPosition: Int = selected
        override fun getLayout() = R.layout.item_game_rule_cell
        override fun bind(viewHolder: GroupieViewHolder, i: Int) {
            viewHolder.tv.text = "+${data.areaCodekey}"
            // Compares the stored index with the position passed to bind, so exactly the
            // previously picked row gets the highlight color.
            if (this.selectPosition == i) {
                viewHolder.tv
                    .setBackgroundColor(Color.parseColor("#ade1f5"))
            } else {
                viewHolder.tv.setBackgroundColor(Color.WHITE)
            }
        }
    }

    //获取图文验证码
    private fun getImgVerifyCode() {
        // Body code 1 means success. The verifyCodeKey is kept in the model and sent with the next
        // login. The base64 payload is wrapped as a PNG data URI for decoding, and a new expiry
        // timer is started. Any other code shows the body message.
        RxUtils.addTo(
            model.getImageVerifyCode().subscribe(
                {
                    if (it.body.code == 1) {
                        model.imageVerifyCodeKey = it.body.data?.verifyCodeKey.toString()
                        val img = ImageUtils.base64ToBitmap("data:image/png;base64,${it.body.data?.base64 ?: "null"}")
                        verificationCode(img)
                        //对验证码加定时间隔
                        imgVerifyCodeinterval()
                    } else ToastUtils2.show(it.body.message)
                },
                { DialogHelper.toastError(it) }
            ),
            onDestroyComposite
        )
    }

    private var imgVerifyCodeTimer: Disposable? = null

    /**
     * Disposing the previous timer means only the latest image code triggers the expiry toast,
     * three minutes after it loaded.
     */
    private fun imgVerifyCodeinterval() {
        imgVerifyCodeTimer?.dispose()
        RxUtils.addTo(
            RxUtils.applySchedulers(
                Observable
                    .timer(
                        3,
                        TimeUnit.MINUTES
                    )
            ).subscribe {
                ToastUtils2.show("验证码失效")
            }.also { imgVerifyCodeTimer = it },
            onDestroyComposite
        )
    }


    /**
     * Turns the QQ SDK callbacks into RxBus code 141: the access_token on success, and the string
     * "false" on null data, error or cancel. onRxBus uses "false" as its failure marker.
     */
    private val qqCallbackListener: BaseUiListener by lazy {
        BaseUiListener().also {
            it.onComplete = { jsonObj ->
                if (jsonObj != null) {
                    RxBus.post(
                        141,
                        jsonObj.optString("access_token")
                    )
                } else RxBus.post(
                    141, "false"
                )

            }
            it.onError = {
                RxBus.post(
                    141, "false"
                )
            }
            it.onCancel = {
                RxBus.post(
                    141, "false"
                )
            }
        }
    }

    /**
     * Asks WeChat for user-info scope; the auth code is handled in onRxBus, which passes it to
     * wetChatLoginOfficial.
     */
    private fun wechatToLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        iwxapi.sendReq(req)
    }

    /**
     * Dispatches bus events by code. No super call is made, so only the codes listed here are
     * handled by this fragment.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            // WeChat auth code
            WXEntryActivity.CODE_WECHAT_AUTH -> {
                wetChatLoginOfficial(event)
            }
            // QQ access token, "false" when authorization failed
            141 -> {
                // Any value other than "false" is treated as a QQ access token and starts qqLogin
                // with a new ThirdLoginModel.
                if (event.data as String != "false") {
                    qqLogin(
                        activity as BaseActivity,
                        ThirdLoginModel(2, null, null, null, null, null, null, event.data,
                            appIdQQ
                        )
                    )
                } else {
                    // Shows the literal failure marker as the toast text.
                    ToastUtils2.show(event.data)
                }
            }
            // third-party login config changed
            145 -> {
                checkShow()
            }
            // captcha passed, retry the login
            CaptchaManager.CODE_PASSED -> {
                // Keeps the captcha result in bean and repeats login with the values saved by the
                // last toLogin. If toLogin never ran, reading the lateinit fields throws.
                bean = event.data as CheckMaCode
                login(username, password, smsVerifyCode, verificationCode, secondSmsVerifyCode)
            }
            else -> {
            }
        }
    }

    // wechat login
    private fun wetChatLoginOfficial(event: RxBus.BusEvent?) {
        // Exchanges the auth code for a token and openid on the io scheduler, then loads the
        // WeChat profile. The profile's headimgurl, nickname, openid and unionid then go to
        // wetChatLogin.
        val service = MyApp.appComponent.dataService()
        val personalInformationRequest = service
            .getWeChatAccessToken(
                appid = appIdWechat!!,
                secret = appSecretWechat!!,
                code = (event?.data as String?)!!
            )
            .subscribeOn(Schedulers.io())
            .flatMap {
                service.getPersonalInformation(it.access_token, it.openid)
            }

        RxUtils.applySchedulers(personalInformationRequest)
            .subscribe { personalInformation ->
                wetChatLogin(
                    activity as BaseActivity,
                    ThirdLoginModel(
                        1, null, personalInformation.headimgurl,
                        personalInformation.nickname,
                        personalInformation.openid,
                        appIdWechat,
                        personalInformation.unionid, null, null
                    )
                )
            }
    }

    /**
     * Only the QQ login and app-bar request codes are passed to the Tencent SDK, which then calls
     * qqCallbackListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_LOGIN || requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqCallbackListener)
        }
    }

    /**
     * Set by each toLogin call and read again by the captcha retry in onRxBus.
     */
    lateinit var username: String
    lateinit var password: String
    /**
     * Starts as an empty CheckMaCode. Its captcha fields are passed on every login call, so after
     * one passed captcha the same values go out with later attempts.
     */
    private var bean: CheckMaCode = CheckMaCode()
    private var anJiPlusCaptchaVerification = ""
    /**
     * Reads every input before validating. In SMS mode the password is forced to "". An empty
     * username marks its row red. In password mode the length must be 6 to 18; for example "abc12"
     * (5) and a 19-character password are both rejected.
     */
    private fun toLogin() {
        username = requireView().findViewById<EditText>(R.id.edit_zh).text.toString().trim()

        password = if (requireView().findViewById<LinearLayoutCompat>(R.id.layout_identifying_code).visibility == View.VISIBLE) "" else requireView().findViewById<EditText>(R.id.edit_mima).text.toString().trim()
        smsVerifyCode = requireView().findViewById<EditText>(R.id.et_input_identifying_layout).text.toString().trim()

        verificationCode = requireView().findViewById<EditText>(R.id.edit_verification_code).text.toString().trim()
        secondSmsVerifyCode = requireView().findViewById<EditText>(R.id.edit_code).text.toString().trim()
        when {
            "" == username -> {
                ToastUtils2.show("请输入用户名或手机号")
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_username)
                    .setBackgroundResource(R.drawable.shape_edt_error)
                return
            }
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_identifying_code).visibility != View.VISIBLE -> when {
                password.length < 6 -> {
                    ToastUtils2.show("请输入6-18位数的密码")
                    return
                }
                password.length > 18 -> {
                    ToastUtils2.show("请输入6-18位数的密码")
                    return
                }
            }
        }
        // The mode checks run only when arguments exist and "01" is false. During the auto-submit
        // from onResume, "01" is still true, so they are skipped.
        if (arguments?.getBoolean("01", false) == false) {
            // The label shows login_verification_code in password mode, so this branch checks the
            // password and the else branch checks the SMS code.
            if (requireView().findViewById<TextView>(R.id.tv_toggle_way).text.toString() == getString(R.string.login_verification_code)) {
                when {
                    "" == password -> {
                        ToastUtils2.show("登录密码不能为空")
                        requireView().findViewById<LinearLayoutCompat>(R.id.layout_password)
                            .setBackgroundResource(R.drawable.shape_edt_error)
                        return
                    }
                }
            } else {
                when {
                    "" == smsVerifyCode -> {
                        ToastUtils2.show("验证码不能为空")
                        requireView().findViewById<LinearLayoutCompat>(R.id.layout_password)
                            .setBackgroundResource(R.drawable.shape_edt_error)
                        return
                    }
                }
            }
            // The image code is required once a login has failed with 2008 and set
            // isEnabledVerifyCode, or when verificationSwitch shows it from the start.
            if (model.isEnabledVerifyCode == 2008 || verificationSwitch()) {
                when {
                    "" == verificationCode -> {
                        ToastUtils2.show("验证码不能为空")
                        return
                    }
                }
            }
        }
        // Disabled until login gets an ERROR or SUCCESS, which blocks a second submit while the
        // request is pending.
        binding.btnSubmit.isClickable = false
        binding.btnSubmit.isEnabled = false
        login(username, password, smsVerifyCode, verificationCode, secondSmsVerifyCode)
    }

    lateinit var smsVerifyCode: String
    lateinit var verificationCode: String
    lateinit var secondSmsVerifyCode: String


    //登录
    private fun login(
        username: String,
        password: String,
        smsVerifyCode: String,
        verificationCode: String,
        secondSmsVerifyCode: String
    ) {
        // The label is expected to start with a one-character prefix, which subSequence(1) drops;
        // for example "+44" sends "44". An empty label makes subSequence throw.
        val areaCode = requireView().findViewById<TextView>(R.id.tv_area_code).text
        RxUtils.addTo(
            model
                .login(
                    username, password, areaCode.subSequence(1, areaCode.length).toString(),
                    smsVerifyCode, verificationCode, model.imageVerifyCodeKey,
                    secondSmsVerifyCode,
                    bean.anJiPlusCaptchaBlockPuzzleVerification,
                    bean.anJiPlusCaptchaClickWordVerification,
                    anJiPlusCaptchaVerification,
                    bean.tencentCloudCaptchaRandStr,
                    bean.tencentCloudCaptchaTicket
                )
                .subscribe({ source ->
                    when (source.status) {
                        // The loading dialog opens here and closes in every other branch; the
                        // SUCCESS branch closes it through onLogin.
                        Status.IN_PROGRESS -> {
                            myActivity.showLoading(false, false)
                        }
                        // The submit button is re-enabled first, so every error path below leaves
                        // the form usable.
                        Status.ERROR -> {
                            binding.btnSubmit.isClickable = true
                            binding.btnSubmit.isEnabled = true
                            myActivity.dismissLoading()
                            if (source.error is SourceException) {
                                //禁止用户登录
                                if (source.error.code == 2006) {
                                    // A 2006 error shows a dialog with the server message and
                                    // skips the toast.
                                    LoginErrorDialogFragment.newInstance(
                                        R.drawable.ic_error_frozen, source.error.message
                                            ?: ""
                                    )
                                        .show(childFragmentManager, "dialog")
                                    return@subscribe
                                }
                                //启用图片验证码
                                if (source.error.code == 2008) {
                                    // The image code appears only with switch "1" and type "1".
                                    // Setting isEnabledVerifyCode to 2008 makes toLogin require
                                    // the code on later attempts. A 2008 error always returns
                                    // without a toast, even when the config leaves the image code
                                    // off.
                                    if (AppGlobals.globe.pieConfig.androidLoginVerificationCodeSwitch == "1") {
                                        if (AppGlobals.globe.pieConfig.androidLoginVerificationCodeType == "1") {
                                            getImgVerifyCode()
                                            model.isEnabledVerifyCode = 2008
                                            requireView().findViewById<RelativeLayout>(R.id.layout_verification_code_relay).visibility = View.VISIBLE
                                            source.error.message?.let { ToastUtils2.show(it) }
                                        }
                                    }
                                    return@subscribe
                                }
                                // With type "2", the slider captcha opens; passing it posts
                                // CaptchaManager.CODE_PASSED, which retries the login. This branch
                                // does not return, and the general toast below is skipped for
                                // 2014.
                                if (source.error.code == 2014) {
                                    //滑块验证码
                                    if (AppGlobals.globe.pieConfig.androidLoginVerificationCodeSwitch == "1") {
                                        if (AppGlobals.globe.pieConfig.androidLoginVerificationCodeType == "2") {
                                            CaptchaManager.showActions(context = myActivity)
                                        }
                                    }
                                }
                                // Switches to the SMS second-step panel. The prompt shows the
                                // global user's area code and masked mobile, or "" when
                                // loginMobile is empty. get_password and edit_ok then drive the
                                // step.
                                if (source.error.code == 2016) {
                                    binding.keyboordLayout.visibility = View.GONE
                                    binding.dxView.visibility = View.VISIBLE
                                    binding.txtPhone.text =
                                        if (AppGlobals.globe.user.loginMobile!!.isNotEmpty()) {
                                            "请输入手机号 +${AppGlobals.globe.user.mobileAreaCode} ${AssetUtils.maskMobile(
                                                AppGlobals.globe.user.loginMobile
                                            )}的验证码"
                                        } else {
                                            ""
                                        }
                                    return@subscribe
                                }
                            }
                            // Every error other than 2014 is shown, including errors that are not
                            // a SourceException.
                            if ((source.error as? SourceException)?.code != 2014) {
                                source.error?.let { error ->
                                    DialogHelper.toastError(
                                        error
                                    )
                                }
                            }
                            // Once 2008 mode is on, each failed attempt loads a new image code.
                            if (model.isEnabledVerifyCode == 2008)
                                getImgVerifyCode()


                        }
                        Status.SUCCESS -> {

                            // Fire-and-forget request with empty handlers; its result and errors
                            // are ignored here.
                            MyApp.appComponent
                                .dataService()
                                .getWLGuideLanguage(EmptyReq().toApiRequest())
                                .flatMap {
                                    it.flatMap()
                                }.apply {
                                    RxUtils.applySchedulers(this).subscribe({}, {})
                                }

                            binding.btnSubmit.isClickable = true
                            binding.btnSubmit.isEnabled = true
                            // The name is always saved; the password entry is written or cleared
                            // depending on the remember flag.
                            sp.edit {
                                putString("user_name", username)
                            }
                            if (model.rmloginPassword) {
                                sp.edit {
                                    putString("user_pasdw", password)
                                }
                            } else {
                                sp.edit {
                                    putString("user_pasdw", "")
                                }
                            }
                            source.data?.let {
                                // A value of 1 opens ChangePSWActivity before onLogin finishes the
                                // hosting activity.
                                if (it.remindChangingLoginPassword != null) {
                                    if (it.remindChangingLoginPassword == 1) {
                                        startActivity(
                                            Intent(
                                                activity,
                                                ChangePSWActivity::class.java
                                            )
                                        )
                                    }
                                }
                                onLogin(activity as BaseActivity, it)

                                // Runs after onLogin, using the same userId that is stored in
                                // AppGlobals.
                                MqttService.subscribeSingleChart(it.userId)
                                AppGlobals.globe.wlUserId = it.userId
                            }
                        }
                        else -> {
                            // Any other status closes the dialog and leaves the screen.
                            myActivity.dismissLoading()
                            myActivity.onBackPressed()
                        }
                    }
                }, {}),
            onDestroyComposite
        )
    }

    /**
     * reusedView is not cleared, so the next onCreateView returns the same view tree without
     * binding it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
