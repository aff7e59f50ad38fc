/*
 * Lets the user attach a receipt QR code image and a real name for one of two payment types. The
 * view is inflated once and cached in reusedView, so later onCreateView calls return it unchanged.
 * The type starts from the stored payment_category, can be replaced by bus event 2001288, and is
 * saved to payment_type_selected whenever it is set. Tapping the image opens a picker, and
 * onActivityResult uploads the first picked file, saves the returned URL under code_uri and shows
 * it.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.PaymentCodeBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.utils.tools.DialogHelper
import com.zhihu.matisse.Matisse
import io.reactivex.functions.Consumer

@Suppress("LeakingThis")
class AddPaymentQRCodeFragment : CashFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): AddPaymentQRCodeFragment {
            return AddPaymentQRCodeFragment()
        }
    }

    private lateinit var binding: PaymentCodeBinding
    /**
     * Always 1 or 2 after onCreateView, but onRxBus may later store any Int carried by the event.
     */
    private var paymentType: Int = 0 // 1支付宝 2微信
    /**
     * Read once on first access and reused afterwards, so all reads and writes here go to the same
     * SharedPreferences instance.
     */
    private val preferences : SharedPreferences by lazy {
        sharedPreferences
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // Inflating and wiring happen only the first time, so binding keeps pointing at that first
        // layout for the life of the fragment.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_add_payment_qr_code, container)

            // A non-empty real name on the global user is shown and locked against focus.
            // Otherwise the user may type one, which onClick copies back on submit.
            if (AppGlobals.globe.user.cardInfoList.realName.isNotEmpty()){
                binding.realNameEdit.isFocusable = false
                binding.realNameEdit.setText(AppGlobals.globe.user.cardInfoList.realName)
            }else{
                binding.realNameEdit.isFocusable = true
            }
            // Any comma picks type 1. Without a comma, a "2" also picks type 1, and anything else,
            // including an empty or missing value, picks type 2. For example "1,2" and "2" give 1,
            // while "1" and "" give 2.
            var payment_category = preferences.getString("payment_category", "") ?: ""
            if (payment_category.contains(",")){
                paymentType = 1
                binding.paymentCodeNameText.setText("支付宝-收款码")
                binding.paymentTipsText.setText("请上传支付宝-收款码")
            }else if (payment_category.contains("2")){
                paymentType = 1
                binding.paymentCodeNameText.setText("支付宝-收款码")
                binding.paymentTipsText.setText("请上传支付宝-收款码")
            }else{
                paymentType = 2
                binding.paymentCodeNameText.setText("微信-收款码")
                binding.paymentTipsText.setText("请上传微信-收款码")
            }

            preferences.edit {
                putInt("payment_type_selected", paymentType)
            }

            binding.paymentCodeNameText.setOnClickListener(this)
            binding.qrCodeImage.setOnClickListener(this)
            binding.submitButton.setOnClickListener(this)

            reusedView = binding.root


        }
        return reusedView
    }
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // The data must be an Int or the cast throws. The value is saved whatever it is, but
            // the labels change only for 1 or 2. binding must already be set by onCreateView when
            // this event arrives.
            2001288 -> {
                paymentType = event.data as Int
                preferences.edit {
                    putInt("payment_type_selected", paymentType)
                }
                if (paymentType == 1){
                    binding.paymentCodeNameText.setText("支付宝-收款码")
                    binding.paymentTipsText.setText("请上传支付宝-收款码")
                }
                if (paymentType == 2){
                    binding.paymentCodeNameText.setText("微信-收款码")
                    binding.paymentTipsText.setText("请上传微信-收款码")
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        hostActivity().setToolbarTitle(R.string.cash_bind_add_payment_code)
    }

    override fun onClick(v: View?) {
        // A null view throws here, and ids that are not listed fall through to the empty else
        // branch.
        when (v!!.id) {
            //添加完成
            R.id.btn_submit -> {
                // Writes the typed name into the shared global user before navigating, so later
                // reads of cardInfoList.realName see it.
                AppGlobals.globe.user.cardInfoList.realName = binding.realNameEdit.text.toString()
                Navigator.openCashPage(hostActivity() as Activity,17)
            }
            R.id.img_qr_code -> {
                if (GameSettings.checkPermission(hostActivity() as Activity)) {
                    Navigator.pickImage(this)
                }
            }
            R.id.tv_payment_code_name -> {
                Navigator.openCashPage(hostActivity() as Activity, 16)
            }
            R.id.c1h -> {
                hostActivity().finish()
            }
            else -> {

            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only image-picker results are handled. Once this check passes, data is assumed non-null,
        // and an empty path list returns without uploading.
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            val paths = Matisse.obtainPathResult(data!!)
            if (paths.isNullOrEmpty()) {
                return
            }
            // Only the first picked path is uploaded. The success path and the error path both
            // dismiss the loading indicator, and the subscription is disposed through
            // onDestroyComposite.
            model.uploadImages(paths[0], "c2cReceiptCode").subscribe(Consumer {
                hostActivity().dismissLoading()
                if (it.status()) {
                    //存储二维码地址
                    preferences.edit {
                        // The first returned URL is stored under code_uri and then loaded into the
                        // QR image view. A failed status shows the server message instead.
                        putString("code_uri", it.body.data!!.imageUrlList[0])
                    }
                    GlideApp.with(this).asBitmap().load(it.body.data!!.imageUrlList[0]).into(binding.qrCodeImage)
                } else {
                    ToastUtils2.show(it.message())
                }
            }, Consumer {
                hostActivity().dismissLoading()
                DialogHelper.toastError(it)
            }).addTo(onDestroyComposite)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
