/*
 * Shows a six-digit payment-password pad for a given amount and passes the amount and the entered
 * digits to the host activity. Each digit tap appends to pwd and fills the next of six display
 * boxes, and the delete key removes the last digit. On the sixth digit, two global user flags
 * decide the outcome: prompt the user to set a pay password, show a device-lock dialog, or call
 * the listener. The dialog is then dismissed. The host activity must implement PwdInputListener
 * and extend BaseActivity, because onCreate casts it to both.
 */
package com.briderix.pie.ui.sambo

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.PayPasswordBindingBase
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.utils.tools.DialogHelper

class PayPWDDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {

    private lateinit var binding : PayPasswordBindingBase

    /**
     * The amount is shown only when it is non-empty, and it is passed back to the listener
     * unchanged.
     */
    private var money = ""
    private var pwd = ""

    /** 密码显示框
     */
    private lateinit var textViews: Array<TextView>

    /** 密码长度与当前输入位置
     */
    private val maxPwdLength = 6
    /**
     * -1 means no digit has been entered yet. After n digits index is n-1, so pwd.length always
     * equals index+1; for example, three digits give index 2.
     */
    private var index: Int = -1

    /** 密码输入完成回调
     */
    private lateinit var pwdInputListener: PwdInputListener

    private lateinit var mActivity: BaseActivity

    interface PwdInputListener {
        /**
         * Receives the amount and the full six-character password.
         */
        fun OnPwdInputListener(money: String, pwd: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(money: String) = PayPWDDialogFragment().apply {
            arguments = Bundle().apply {
                putString("01", money)
            }
        }
    }

    /** 生命周期：创建回调
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            money = it.getString("01", "")
        }
        // If the host activity is not a PwdInputListener and a BaseActivity, these casts throw
        // while the fragment is being created.
        pwdInputListener = activity as PwdInputListener
        mActivity = activity as BaseActivity
    }

    /** 重写方法：
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_pay_pwd_dialog,container)
        // The order of this array matches the order of the boxes, so textViews[index] is the box
        // for the digit at that position.
        textViews = arrayOf(binding.txtPasswordOne,binding.txtPasswordTwo,binding.txtPasswordThree,binding.txtPasswordFour,binding.txtPasswordFive,binding.txtPasswordSix)
        binding.keyOne.setOnClickListener(this)
        binding.keyTwo.setOnClickListener(this)
        binding.keyThree.setOnClickListener(this)
        binding.keyFour.setOnClickListener(this)
        binding.keyFive.setOnClickListener(this)
        binding.keySix.setOnClickListener(this)
        binding.keySeven.setOnClickListener(this)
        binding.keyEight.setOnClickListener(this)
        binding.keyNine.setOnClickListener(this)
        binding.keyZero.setOnClickListener(this)
        binding.keyDelete.setOnClickListener(this)
        binding.txtForgetPassword.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)

        // An empty amount leaves the layout's own text in place.
        if (money.isNotEmpty()){
            binding.txtAmount.text = money
        }
        return binding.root
    }

    /** 响应回调
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.startAnimation(AnimationUtils.loadAnimation(activity!!, R.anim.ok_keyboard_show))
    }

    /** 响应回调
     */
    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog and its window already exist.
        DialogHelper.matchParentDialog(this)
    }

    /** 重写方法：控件点击回调
     * @param view view
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            //关闭
            R.id.yr -> {
                dismiss()
            }
            //删除按钮
            R.id.key_delete -> {
                // The guard stops substring from being called on an empty string. For example,
                // with pwd "12" and index 1, pwd becomes "1", the second box is cleared and index
                // drops to 0.
                if (pwd.isNotEmpty() && index >= 0) {
                    pwd = pwd.substring(0, pwd.length - 1)
                    textViews[index].text = ""
                    index--
                }
            }
            //忘记密码
            R.id.txt_forget_password -> {
                // Opens customer service while the pad stays open.
                Navigator.startActivity(this, CustomerServiceActivity::class.java)
            }
            //数字键盘输入
            else -> {
                // Any other clicked TextView counts as a digit key, and its text is appended. Taps
                // after the sixth digit, before the dismissal completes, are ignored.
                if (index >= maxPwdLength - 1) return
                // Clicks on views that are not TextViews leave pwd and index unchanged.
                if (view is TextView) {
                    val key : TextView = view
                    pwd += key.text
                    // The index moves before the box is written. For example, the fourth tap takes
                    // index from 2 to 3 and fills the fourth box.
                    index++
                    textViews[index].text = key.text
                }

                // This is reached on the sixth digit, and exactly one of the three branches below
                // runs.
                if (pwd.length >= maxPwdLength) {
                    // A user without a pay password is offered ModifyTradpsw. When that alert
                    // closes, the digits are cleared.
                    if (AppGlobals.globe.user.hasPayPassword == 0){
                        AlertDialog.Builder(activity!!, R.style.DialogGreen)
                            .setTitle(R.string.alert_title_friendly_warning)
                            .setMessage(R.string.pay_no_payment_password)
                            .setPositiveButton(R.string.alert_yes) { _, _ ->
                                val intent = Intent(mActivity, ModifyTradpsw::class.java)
                                mActivity.startActivity(intent)
                            }
                            .setNegativeButton(R.string.alert_no,null)
                            .setCancelable(false)
                            .setOnDismissListener { clearInput() }
                            .create()
                            .show()
                    }else if(AppGlobals.globe.user.deviceLockStatus == 0){
                        // When the device-lock flag is 0, the lock dialog appears and the password
                        // is not delivered.
                        DialogHelper.showDeviceLockDialog(activity!!)
                    }else {
                        // This is the only path on which the entered password reaches the host.
                        pwdInputListener.OnPwdInputListener(money, pwd)
                    }
                    // Dismissal happens in all three branches, right after the alert or callback
                    // has been triggered.
                    dismiss()
                }
            }
        }
    }

    /**
     * Restores the starting state: index back to -1, every box blank and pwd empty.
     */
    private fun clearInput() {
        index = -1
        textViews.forEach { textView ->
            textView.text = ""
        }
        pwd = ""
    }

}
