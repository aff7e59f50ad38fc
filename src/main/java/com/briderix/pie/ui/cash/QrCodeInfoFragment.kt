/*
 * Shows a recharge order's QR code payment page and collects up to two images that are uploaded
 * before the payment is submitted. The arguments from newInstance set the amount text and a type.
 * The type decides whether the R.id.hl click opens order detail straight away or opens an upload
 * dialog. A picked image returns through onActivityResult, which loads it into the slot chosen by
 * the dialog's click handlers, uploads the path array and posts the joined URL string to
 * model.uploadedImageUrls. That LiveData drives updateSelectionState, which turns the dialog's
 * save button on or off; saving submits the URLs with the order id.
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.data.SystemIO
import com.briderix.pie.R
import com.briderix.pie.binding.DeleteBaseBinding
import com.briderix.pie.binding.MoneyInfoBaseBinding
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.disk.FilesIO
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
import com.zhihu.matisse.Matisse
import io.reactivex.Completable
import razerdp.basepopup.BasePopupWindow
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Handles clicks both from its own buttons and from clickBinder, which receives this fragment as
 * its listener in onCreate.
 */
class QrCodeInfoFragment : CashFragment(), View.OnClickListener {
    companion object factory {
        /**
         * Lives in the companion, so one value is shared by every instance; until setViewMode runs
         * it stays -1, which matches neither the 0 nor the 1 case in onViewCreated.
         */
        private var viewMode = -1

        /**
         * 初始化方法
         */
        @JvmStatic
        fun newInstance(money: String, fragmentType: Int) =
            QrCodeInfoFragment().apply {
                // The keys "01" and "02" must match the ones read back in onCreate.
                arguments = Bundle().also { args ->
                    args.putString("01", money)
                    args.putInt("02", fragmentType)
                }
            }

        fun setViewMode(mode: Int) {
            viewMode = mode
        }
    }

    private lateinit var binding: MoneyInfoBaseBinding
    private val clickBinder = ItemAdapter()
    /**
     * Built by createRechargeOrder on first access, which is onViewCreated here, and then kept for
     * the fragment's lifetime.
     */
    private val rechargeOrder: PushRechargeOrder by lazy { createRechargeOrder() }
    private val model2Delegate = PresentationUtils.viewModel(UserCenterModel::class.java)
    private val model2 by model2Delegate
    private var money = ""
    private var fragmentType = 0
    /**
     * Inflated once and reused for every showing of the upload dialog, so resetDialog has to
     * restore its state after each dismiss.
     */
    private val dialogBinding: DeleteBaseBinding by lazy {
        val inflater = LayoutInflater.from(requireContext())
        PresentationUtils.inflate(
            inflater, R.layout.no_order_dialog
        ) as DeleteBaseBinding
    }

    /**
     * Slot 0 holds the first picked image path and slot 1 the second; an empty string marks an
     * empty slot, and updateSelectionState counts the non-empty ones.
     */
    private var imagePaths = arrayOf("", "")
    private var imageViews = ArrayList<ImageView>()
    /**
     * curImageViewIndex is the slot the next picked image fills; nextImageViewIndex is the slot to
     * reveal afterwards, and -1 means none.
     */
    private var curImageViewIndex = -1
    private var nextImageViewIndex = -1
    private var imageUrls = ""
    /**
     * Guards the LiveData observer in showPaymentDialog so it is registered only once.
     */
    private var observingUploads = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clickBinder.setOnClickListener(this)
        arguments?.let {
            // If arguments exist without the amount key, the !! throws.
            money = it.getString("01")!!
            fragmentType = it.getInt("02")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // When reusedView is already set, the earlier root is returned with its listeners, so the
        // listeners are attached only once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(
                inflater, R.layout.layout_erweima, container
            ) as MoneyInfoBaseBinding
            binding.btnCopy.setOnClickListener(this)
            binding.btnSave.setOnClickListener(this)
            binding.goPay.setOnClickListener(this)
            binding.btnPaid.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_money2).text = money
        view.findViewById<TextView>(R.id.tv_use_payway).text =
            "请使用${rechargeOrder.qrcodeLinkLabel}扫一扫"
        view.findViewById<TextView>(R.id.tv_name_1).text = rechargeOrder.qrcodeName
        view.findViewById<TextView>(R.id.textView28).text = rechargeOrder.postscript

        // The postscript group is hidden when the postscript is null or empty.
        view.findViewById<Group>(R.id.group).visibility = run {
            (if (rechargeOrder.postscript.isNullOrEmpty()) View.GONE else View.VISIBLE)
        }

        when {
            // Only viewType 0 together with viewMode 0 reaches the else branch and loads
            // qrcodeUrl. With viewType 0 and viewMode 1, the inner test at the next check is
            // false, so viewData is loaded as an image. With viewType 2, viewData goes to
            // GameSettings.showQrCode instead. Any other combination leaves img_qrcode unchanged.
            rechargeOrder.viewType == null ||
            rechargeOrder.viewType != 0 ||
            viewMode != 0 -> {
                if (rechargeOrder.viewType != 0 || viewMode != 1) {
                    // Clears the image view's background before showQrCode draws into it.
                    if (rechargeOrder.viewType == 2) {
                        (view.findViewById<ImageView>(R.id.img_qrcode))
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                        GameSettings.showQrCode(
                            requireContext(), rechargeOrder.viewData, view.findViewById(R.id.img_qrcode)
                        )
                    }
                } else {
                    ImageLoader.load(view.findViewById(R.id.img_qrcode), rechargeOrder.viewData!!)
                }
            }
            else -> ImageLoader.load(view.findViewById(R.id.img_qrcode), rechargeOrder.qrcodeUrl!!)
        }
        view.findViewById<Button>(R.id.go_pay).text = rechargeOrder.qrcodeLinkLabel
    }

    override fun onResume() {
        super.onResume()
        hostActivity().setToolbarTitle(R.string.cash_erweimazhifu)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_copy -> {
                // Copies the postscript text shown in textView28 as plain text.
                val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", requireView().findViewById<TextView>(R.id.textView28).text.toString())
                clipboard.setPrimaryClip(clip)
            }

            R.id.hl -> {
                // Type 0 opens order detail with flag 1 and finishes the host activity; any other
                // type opens the upload dialog.
                if (fragmentType == 0) {
                    Navigator.openOrderDetail(
                        this,
                        rechargeOrder.id!!, 1
                    )
                    hostActivity().finish()
                } else {
                    showPaymentDialog()
                }
            }

            R.id.btn_save -> {
                // 保存二维码: the page is drawn here on the main thread; only the writing runs on io.
                val shot = ScreenshotUtils.shotView(this@QrCodeInfoFragment.view)
                val disposable =
                    RxUtils.applySchedulers(
                        Completable.fromCallable(
                            Callable {
                                // The file is named with the current Unix time in seconds.
                                SystemIO.toGallery(
                                    activity!!,
                                    shot,
                                    SystemIO.toDirectory(FilesIO.appScreenshotDir()),
                                    (System.currentTimeMillis() / 1000L).toString()
                                )
                            }
                        )
                    ).subscribe(
                        { ToastUtils2.show(R.string.alert_save_screenshot_success) },
                        { DialogHelper.toastError(it) }
                    )
                // Added to onDestroyComposite along with the fragment's other subscriptions.
                RxUtils.addTo(disposable, onDestroyComposite)
            }

            R.id.vc -> Navigator.openUrl(
                activity!!,
                rechargeOrder.qrcodeLink
            )
        }
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun showPaymentDialog() {
        // The loading indicator is dismissed after 500 ms through a post on btnPaid, whatever else
        // happens.
        cashActivity.showLoading()
        binding.btnPaid.postDelayed(
            {
                cashActivity.dismissLoading()
            }, 500
        )
        // Clears the upload state before each showing; posting the empty string makes the observer
        // turn the save button off.
        imageUrls = ""
        imagePaths = arrayOf("", "")
        imageViews = ArrayList()
        model.uploadedImageUrls.postValue(imageUrls)
        object : BasePopupWindow(requireContext()) {
            init {
                // 图片1
                imageViews.add(dialogBinding.imgFirst)
                // 图片2
                imageViews.add(dialogBinding.imgNext)

                // Picking for the first slot sets next to 1, so the second slot is revealed once
                // the image arrives. The picker opens only when checkPermission returns true.
                dialogBinding.imgFirst.setOnClickListener {
                    curImageViewIndex = 0
                    nextImageViewIndex = 1
                    val pass = GameSettings.checkPermission(requireActivity())
                    if (pass) {
                        Navigator.pickImage(this@QrCodeInfoFragment)
                    }
                }
                // Picking for the second slot sets next to -1, so no further slot is revealed.
                dialogBinding.imgNext.setOnClickListener {
                    curImageViewIndex = 1
                    nextImageViewIndex = -1
                    val pass = GameSettings.checkPermission(requireActivity())
                    if (pass) {
                        Navigator.pickImage(this@QrCodeInfoFragment)
                    }
                }
                dialogBinding.closeButton.setOnClickListener {
                    dismiss()
                }
                dialogBinding.cancelButton.setOnClickListener {
                    dismiss()
                }
                dialogBinding.backgroundView.setOnClickListener {
                    dismiss()
                }
                // Submitting requires a non-empty imageUrls, which only a successful upload
                // produces. A null order id is sent as 0. dismiss runs right after subscribing,
                // before the response arrives.
                dialogBinding.saveButton.findViewById<Button>(R.id.save_button).setOnClickListener {
                    // 检测图片(至少上传1张)
                    if (imageUrls.isNotEmpty()) {
                        model.submitPayment(
                            FastPayments.Payment.ReqPayment(
                                rechargeOrder.id?.toInt() ?: 0,
                                imageUrls
                            )
                        ).subscribe({
                            Navigator.openOrderDetail(
                                this@QrCodeInfoFragment,
                                rechargeOrder.id!!, 1
                            )
                            hostActivity().finish()
                        }, { DialogHelper.toastError(it) }).also {
                            RxUtils.addTo(it, onDestroyComposite)
                        }
                        dismiss()
                    } else {
                        ToastUtils2.show("至少上传1张")
                    }
                }
            }

            override fun onCreateContentView(): View = dialogBinding.root
        }.setPopupGravity(Gravity.CENTER)
            .setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Restores the shared dialogBinding so the next showing starts at "0/2" with
                    // the save button off.
                    resetDialog()
                }
            })
            .showPopupWindow()

        // Registers the observer once, the first time the dialog opens, tied to this fragment's lifecycle.
        if (!observingUploads) {
            observingUploads = true
            // Bound to this fragment's lifecycle; each posted value calls updateSelectionState,
            // which also dismisses the loading indicator.
            model.uploadedImageUrls.observe(this, Observer { updateSelectionState() })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetDialog() {
        dialogBinding.imgFirst.setImageResource(R.drawable.ctc_add)
        // The second slot stays hidden until a first image is picked.
        dialogBinding.imgNext.visibility = View.GONE
        dialogBinding.imgNext.setImageResource(R.drawable.ctc_add)
        dialogBinding.numberTv.text = "0/2"
        dialogBinding.saveButton.isEnabled = false
    }

    fun disableSaveButton() {
        dialogBinding.saveButton.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectionState() {
        cashActivity.dismissLoading()
        // The button is on only when the posted value is non-null and non-empty; a failed upload
        // posts "", which turns it off.
        dialogBinding.saveButton.isEnabled = model.uploadedImageUrls.value?.isNotEmpty() == true
        // For example, ["a.jpg", ""] shows "1/2".
        dialogBinding.numberTv.text =
            "${imagePaths.filter { it.isNotEmpty() }.size}/2"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only when LoginChecker accepts the request and result codes as an image pick.
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            // Each returned path goes through loadImageIntoSlot, which stores it in imagePaths
            // before the bitmap loads into that slot's view.
            Matisse.obtainPathResult(data!!)
                .forEach {
                    ImageLoader.with(this).asBitmap().load(it)
                        .into(loadImageIntoSlot(it))
                }
            cashActivity.showLoading()
            // The save button stays off while the upload runs, until updateSelectionState sees the
            // new value.
            disableSaveButton()
            // The whole array is sent, including any empty slot.
            model2.uploadImages(imagePaths)
                .subscribe({ result ->
                    imageUrls = ""
                    if (result.status()) {
                        result.body.data!!.imageUrlList.forEach {
                            imageUrls = imageUrls + it + ","
                        }
                    } else {
                        cashActivity.dismissLoading()
                        ToastUtils2.show(result.message())
                    }
                    model.uploadedImageUrls.postValue(imageUrls)
                }, {
                    cashActivity.dismissLoading()
                    DialogHelper.toastError(it)
                }).also {
                    RxUtils.addTo(it, onDestroyComposite)
                }
        }
    }

    /**
     * Expects curImageViewIndex to have been set by one of the dialog's slot handlers. Only an
     * index above 0, that is slot 1, is made visible.
     */
    private fun loadImageIntoSlot(s: String): ImageView {
        if (nextImageViewIndex > 0) {
            imageViews[nextImageViewIndex].visibility = View.VISIBLE
        }
        imagePaths[curImageViewIndex] = s
        return imageViews[curImageViewIndex]
    }
}
