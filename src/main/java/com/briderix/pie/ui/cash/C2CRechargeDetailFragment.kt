/*
 * Each resume reloads the order. show() rewrites every row, hides all status-dependent views, then
 * shows those the status calls for and starts a countdown where one applies. Button clicks go
 * through onClick, which needs a loaded order. "我已转账" opens a dialog whose screenshot comes back
 * through onActivityResult. The upload sets qrCodeUrl and previews the image in that dialog, and
 * ConfirmClickListener gets the fragment to read it. Every request is disposed with
 * onDestroyComposite.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.BankUploadBaseBinding
import com.briderix.pie.binding.DepositDetailBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.im.C2cImActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import com.zhihu.matisse.Matisse
import java.util.concurrent.TimeUnit

/**
 * A C2C recharge order as the recharging side follows it (page 90, "02" the order number): the
 * seller's account to pay to, the amount and the time left to pay; "我已转账" asks the payer's
 * name and the transfer screenshot (ConfirmClickListener confirms it), the order can be cancelled
 * while it waits for the transfer and appealed once it was paid.
 *
 * Status: 1 waiting for the transfer, 2 paid (the seller confirms), 3 done, 4 appealed, 5 waiting
 * for the seller past the confirmation time, 6 cancelled, 7 expired, 8 cancelled by the seller.
 */
class C2CRechargeDetailFragment : UniversalFragment() {

    /**
     * Assigned only on the first onCreateView. A reused view keeps this binding, so later calls
     * still point at the same rows.
     */
    private lateinit var binding: DepositDetailBaseBinding
    /**
     * Used here only to upload the transfer screenshot.
     */
    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)

    /** The backend, for the confirmation dialog. */
    val dataService: DataService = MyApp.appComponent.dataService()

    /** The order shown. */
    var dealOrderNo: String = ""
        /**
         * Set once in onCreate from argument "02". It stays empty if that argument is missing.
         */
        private set

    /** The URL of the transfer screenshot uploaded in the confirmation dialog (null before). */
    var qrCodeUrl: String? = null

    /**
     * The last order shown. onClick does nothing until it is set.
     */
    private var detail: CtcDetailById? = null
    /**
     * The single running timer. It is cancelled before each new one and on destroy, so only one
     * ever ticks.
     */
    private var countdown: CountdownTimer? = null
    private var confirmDialog: AlertDialog? = null
    /**
     * The last confirmation dialog's binding. Through it, the upload result draws the screenshot
     * into the open dialog.
     */
    private var confirmBinding: BankUploadBaseBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(dealOrderNo: String, isFromPush: Boolean): C2CRechargeDetailFragment =
            C2CRechargeDetailFragment().apply {
                arguments = Bundle().apply {
                    // The order number, read back in onCreate.
                    putString("02", dealOrderNo)
                    putBoolean("03", isFromPush)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealOrderNo = arguments?.getString("02") ?: ""
        // Without this, onCreateOptionsMenu is never called and "联系对方" does not appear.
        setHasOptionsMenu(true)
    }

    /** The toolbar's "联系对方": the chat with the other side of the order. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The listener returns true, so the click counts as handled.
        menu.add("联系对方").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { C2cImActivity.open(requireActivity(), dealOrderNo); true }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and kept in reusedView. All five buttons send their clicks to
        // onClick.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_deposit_detail, container)
            binding.btnCancel.setOnClickListener(this)
            binding.btnRecharged.setOnClickListener(this)
            binding.btnComplaint.setOnClickListener(this)
            binding.ctcAppealButton.setOnClickListener(this)
            binding.ivQrCodeValue.setOnClickListener(this)
            // The detail rows are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up status changes made elsewhere, such as after returning
        // from page 92 or the chat.
        loadDetail()
    }

    /** Loads the order and shows it; callable from any thread (the answer is shown on the main thread). */
    fun loadDetail() {
        RxUtils.applySchedulers(dataService.ctcDetail(CtcDetailById.Req(dealOrderNo).toApiRequest()))
            .subscribe({
                // A successful status with no data is still treated as an error and shows the
                // message.
                if (it.status() && it.body.data != null) {
                    show(it.body.data!!)
                } else {
                    ToastUtils2.show(it.message())
                }
            }, { DialogHelper.toastError(it) })
            .addTo(onDestroyComposite)
    }

    private fun show(data: CtcDetailById) {
        detail = data
        // show() runs again on every reload and when a countdown ends, so the earlier timer is
        // stopped first.
        countdown?.cancel()
        binding.tvDepositAmountValue.text = data.amount
        binding.tvDepositNoValue.text = data.dealOrderNo
        binding.tvCommitTimeValue.text = data.createTime
        binding.tvReceiverValue.text = data.fromUsername
        binding.tvDpaymentValue.text = data.payTypeName
        // The seller's account: a bank card (name and number), Alipay, a coin address or a QR code.
        binding.rlBank.visibility = if (data.fromBankName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvBankValue.text = data.fromBankName
        // The first non-empty of card number, Alipay account and coin address. For example, an
        // empty card with Alipay "a@b" shows "a@b". If all three are empty, the row is hidden.
        val account = data.fromCardNo.ifEmpty { data.fromAlipayAccount.ifEmpty { data.fromVirtualAddress } }
        binding.rlReceiverAccount.visibility = if (account.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvReceiveAccountValue.text = account
        binding.rlQrCode.visibility = if (data.receiptQrCodeUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // A fixed label. Tapping it opens the image in showQrCode.
        binding.ivQrCodeValue.text = "查看收款码"
        binding.rlRate.visibility = if (data.exchangeRate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvRateValue.text = data.exchangeRate
        binding.rlDepositCount.visibility = if (data.virtualCount.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvDepositCountValue.text = data.virtualCount

        // Everything a status may show is hidden first. Without this, a button from the previous
        // status would stay after a reload.
        binding.llCancelConfirm.visibility = View.GONE
        binding.btnComplaint.visibility = View.GONE
        binding.ctcAppealView.visibility = View.GONE
        binding.appealSecondView.visibility = View.GONE
        binding.tvDepositCountDown.visibility = View.GONE
        binding.llDepositDetail.visibility = View.VISIBLE
        when (data.status) {
            1 -> {
                binding.tvDepositStatus.text = "待转账"
                binding.tvC2cDepositTips.text = "请在规定时间内向对方账户转账，转账后点击“我已转账”"
                binding.llCancelConfirm.visibility = View.VISIBLE
                // Both times come from the server's answer, so the device clock plays no part. The
                // difference is divided by 1000 into the seconds startCountdown counts; for
                // example, 900000 gives 900.
                startCountdown((TimeUtil.getFormartDate(data.expiredTime) - TimeUtil.getFormartDate(data.currentTime)) / 1000)
            }
            2 -> {
                binding.tvDepositStatus.text = "等待对方确认到账"
                binding.tvC2cDepositTips.text = "对方确认收款后，金额将充入您的账户"
                binding.btnComplaint.visibility = View.VISIBLE
                // Status 2 counts down to the same expiredTime as status 1.
                startCountdown((TimeUtil.getFormartDate(data.expiredTime) - TimeUtil.getFormartDate(data.currentTime)) / 1000)
            }
            3 -> {
                binding.tvDepositStatus.text = "交易完成"
                binding.tvC2cDepositTips.text = "充值已到账"
                // Posted each time a completed order is shown, including on every reload.
                RxBus.post(165, C2cTempData(false, false, dealOrderNo))
            }
            4 -> {
                binding.tvDepositStatus.text = "申诉中"
                binding.tvC2cDepositTips.text = "请您保持联系畅通"
                // Without appealDetail the appeal box stays hidden. Its cancel button shows only
                // for appealType 1.
                data.appealDetail?.let { appeal ->
                    binding.ctcAppealView.visibility = View.VISIBLE
                    binding.ctcContent.text = appeal.appealContent
                    binding.ctcAppealButton.visibility = if (appeal.appealType == 1) View.VISIBLE else View.GONE
                }
            }
            5 -> {
                binding.tvDepositStatus.text = "到账确认中"
                binding.tvC2cDepositTips.text = "对方已超时未确认，您可以申诉"
                binding.btnComplaint.visibility = View.VISIBLE
            }
            7 -> {
                binding.tvDepositStatus.text = "订单已超时"
                binding.tvC2cDepositTips.text = "未在规定时间内转账，订单已取消"
            }
            else -> {
                binding.tvDepositStatus.text = "订单已取消"
                binding.tvC2cDepositTips.text = ""
            }
        }
    }

    private fun startCountdown(seconds: Long) {
        // With no time left, no timer starts and the countdown text stays hidden from the reset in
        // show().
        if (seconds <= 0) return
        binding.tvDepositCountDown.visibility = View.VISIBLE
        // The first value is written at once rather than after the first one-second tick.
        binding.tvDepositCountDown.text = TimeUtil.formatCountdown(seconds)
        countdown = CountdownTimer.builder()
            .count(seconds)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onNext { binding.tvDepositCountDown.text = TimeUtil.formatCountdown(it) }
            .onComplete { loadDetail() }
            .build()
            .start()
    }

    override fun onClick(v: View?) {
        // Clicks before the first successful load are ignored.
        val data = detail ?: return
        when (v?.id) {
            R.id.btn_cancel -> DialogHelper.showConfirmDialog(requireActivity(), "确定取消该充值订单吗？", View.OnClickListener { cancelOrder() })
            R.id.btn_recharged -> showConfirmDialog()
            // Opens universal page 92 with the order number under "02".
            R.id.btn_complaint -> Navigator.openUniversal(this, 92, Bundle().apply { putString("02", data.dealOrderNo) })
            R.id.ctc_appeal_button -> cancelAppeal()
            R.id.iv_qr_code_value -> showQrCode(data.receiptQrCodeUrl)
        }
    }

    private fun cancelOrder() {
        myActivity.showLoading()
        // The request takes the order number from the fragment, not from detail.
        val req = C2CCancelTransactionOrder.Req().apply { dealOrderNo = this@C2CRechargeDetailFragment.dealOrderNo }
        RxUtils.applySchedulers(dataService.cancelTransaction(req.toApiRequest()))
            .subscribe({
                myActivity.dismissLoading()
                // On success the page reloads the order rather than changing its status locally.
                if (it.status()) loadDetail() else ToastUtils2.show(it.message())
            }, {
                myActivity.dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    private fun cancelAppeal() {
        // Runs straight away, with no confirmation. On success it reloads the order.
        RxUtils.applySchedulers(dataService.cancelAppeal(com.briderix.pie.data.bean.payment.CtcAppealDetailById.Req(dealOrderNo).toApiRequest()))
            .subscribe({ if (it.status()) loadDetail() else ToastUtils2.show(it.message()) }, { DialogHelper.toastError(it) })
            .addTo(onDestroyComposite)
    }

    private fun showQrCode(url: String) {
        val image = ImageView(requireContext())
        image.adjustViewBounds = true
        // The image loads into a view that the dialog shows as its only content.
        ImageLoader.load(image, url)
        AlertDialog.Builder(requireContext()).setView(image).setPositiveButton("关闭", null).show()
    }

    /** The dialog asking the payer's name (and the screenshot when the platform wants one). */
    private fun showConfirmDialog() {
        val dialogBinding: BankUploadBaseBinding =
            PresentationUtils.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_confirm_info_payment_qr)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // Cleared so that a screenshot uploaded for an earlier dialog is not sent with this one.
        qrCodeUrl = null
        dialogBinding.txtTitle.text = "确认已转账"
        dialogBinding.tvUploadScreenshot.setOnClickListener { Navigator.pickImage(this) }
        // Both the link and the preview open the picker. The pick returns through
        // onActivityResult.
        dialogBinding.imgQrCode.setOnClickListener { Navigator.pickImage(this) }
        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener(ConfirmClickListener(dialog, this, dialogBinding, requireActivity()))
        confirmDialog = dialog
        // Kept so that the upload can preview into this dialog and onDestroy can close it.
        confirmBinding = dialogBinding
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful image-picker result that carries data goes on.
        if (!LoginChecker.isImageResult(requestCode, resultCode) || data == null) return
        val paths = Matisse.obtainPathResult(data)
        if (paths.isNullOrEmpty()) return
        myActivity.showLoading()
        // Only the first picked image is uploaded, under the "c2cTransfer" category.
        model.uploadImages(paths[0], "c2cTransfer")
            .subscribe({
                myActivity.dismissLoading()
                // A successful status without a URL counts as a failure and shows the message.
                val url = it.body.data?.imageUrlList?.firstOrNull()
                if (it.status() && url != null) {
                    qrCodeUrl = url
                    confirmBinding?.let { b -> ImageLoader.load(b.imgQrCode, url) }
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                myActivity.dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its onComplete cannot reload after the fragment is gone. Dismissing
        // the dialog keeps it from outliving the activity's window.
        countdown?.cancel()
        confirmDialog?.dismiss()
    }
}
