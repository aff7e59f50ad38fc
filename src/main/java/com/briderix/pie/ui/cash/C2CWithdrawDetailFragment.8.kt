package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.log.Logger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.bindViewModel
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.http.DataService
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.ImageSaver
import com.briderix.pie.utils.WindowUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ReplaceDomain
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

class C2CWithdrawDetailFragment : UniversalFragment() {

    private val model by bindViewModel(AccountRecordViewModel::class.java)
    private val dataService: DataService = MyApp.appComponent().dataService()

    private lateinit var ctcInfo: CtcDetailById
    private lateinit var binding: HomeWalletBaseBinding
    private var orderId = "-1"

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            //关闭当前fragment
            2001272 -> {
                // The payload must be an Int; any other type throws ClassCastException here, and
                // only the value 1 closes the host activity.
                val bean = event.data as Int
                if (bean == 1) {
                    myActivity.finish()
                }
            }
            2001274 -> {
                val qaBean = event.data as String
                // A refresh event for another order is ignored; only a payload equal to this
                // fragment's orderId re-runs onResume.
                if (qaBean == orderId) {
                    this.onResume()
                }
            }
            2001277 -> {
                // This event carries a ready Bitmap, such as a video thumbnail, and shows it
                // directly without going through the image loader.
                val b = event.data as Bitmap
                binding.imgVdo.visibility = View.VISIBLE
                binding.imgVdo.setImageBitmap(b)
            }
            2001278 -> {
                ToastUtils2.show("视频上传成功！")
                val video = event.data as String
                // The uploaded video path is decoded as a bitmap so its frame fills imgVdo; the
                // launcher icon is shown if decoding fails.
                ImageLoader.with(this).asBitmap()
                        .error(R.mipmap.img_main_luncher)
                        .load(video)
                        .into(binding.imgVdo)
                binding.imgVdo.visibility = View.VISIBLE
            }
            else -> return
        }
    }

    private fun updateTransferScreenshot() {
        // The screenshot row is only shown when the config switch is 1 and the order has a
        // non-empty transfer picture URL; in every other case it is hidden.
        val isTransferScreenShotSwitch = globe.pieConfig.isTransferScreenShotSwitch == 1
        if (isTransferScreenShotSwitch) {
            if (ctcInfo.transferPicUrl.isNotEmpty()) {
                binding.rlTransferScreenshot.visibility = View.VISIBLE
            } else {
                binding.rlTransferScreenshot.visibility = View.GONE
            }
        } else {
            binding.rlTransferScreenshot.visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        binding.buttonLeft.setOnClickListener(this)
        binding.iconNotice.setOnClickListener(this)
        binding.buttonRight.setOnClickListener(this)
        binding.iconService.setOnClickListener(this)
        binding.iconHint.setOnClickListener(this)
        binding.buttonMore.setOnClickListener(this)
        binding.buttonDeposit.setOnClickListener(this)
        binding.buttonTransfer.setOnClickListener(this)
        binding.textPrice.setOnClickListener(this)
        binding.textCount.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if onClick is ever called with a null view.
        when (v!!.id) {
            R.id.iv_qr_code_value ->
                showQrDialog(myActivity, ctcInfo.receiptQrCodeUrl)
            R.id.iv_transfer_screenshot_value ->
                showQrDialog(myActivity, ctcInfo.transferPicUrl)
            R.id.ctc_copy -> GameSettings.copyToClipboard(myActivity, binding.tvCard.text.toString())
            R.id.ctc_no_copy -> GameSettings.copyToClipboard(myActivity, binding.tvNoCode.text.toString())
            R.id.name_copy -> GameSettings.copyToClipboard(myActivity, binding.tvName.text.toString())
            R.id.ctc_cancel -> {
                cancelCtc()
            }
            R.id.ctc_next -> {
                val receiverLeftTime =
                        if (binding.tvTime.visibility == View.GONE) {
                            0L
                        } else {
                            TimeUtil.parseTime(binding.tvTime.text.toString())
                        }
                val fragment = ConfirmReceiverDialogFragment
                        .newInstance(orderId, receiverLeftTime, binding.withdrawMoney.text.toString())
                fragment.setListener {
                    DialogHelper.showConfirmCtcWithdrawDialog(myActivity,
                        "您提现的${binding.withdrawMoney.text}金币：交易成功，请注意查询账户余额",
                        View.OnClickListener {
                            Logger.tag("dialogFragment").log("showConfirmCtcDialog:")
                            // After the success dialog is confirmed, the screen is rebuilt from
                            // the cached ctcInfo and not fetched again.
                            showDetail(ctcInfo)
                        }
                    )
                }
                fragment.show(requireFragmentManager(), "ConfirmReceiverDialog")
            }
            R.id.ctc_appeal -> { //申请申诉：确认收到
                DialogHelper.showIosCtcDialog(myActivity, " 已确认收到款？", View.OnClickListener {
                    refreshDetail()
                })
            }
            R.id.ctc_no,
            R.id.ctc_appeal_button -> {
                //申诉
                val bundle = Bundle()
                // Key "01" with 92 selects which page UniversalActivity shows, and "02" carries
                // the order the appeal is about.
                bundle.putInt("01", 92)
                bundle.putString("02", orderId)
                Navigator.start(this, UniversalActivity::class.java, bundle)
            }
        }
    }

    private fun showQrDialog(context: Context?, url: String) {
        // The dialog must be shown before its window gets the custom content view; setting the
        // content of an unshown AlertDialog is replaced when it is first shown.
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_picture_magnify)
            WindowUtils.setupDialogWindow(window)

            val ivQrCode: ImageView = window.findViewById(R.id.iv_qr_code) as ImageView
            val llLoadFail: LinearLayout = window.findViewById(R.id.ll_load_fail) as LinearLayout
            val btnReload: Button = window.findViewById(R.id.btn_reload) as Button

            loadQrImage(btnReload, llLoadFail, ivQrCode, url)
            // Tapping the image saves a capture of the view as displayed, so a failed load saves
            // the reload icon.
            ivQrCode.setOnClickListener { view ->

                RxUtils.applySchedulers(Observable.create(ObservableOnSubscribe<String> { emitter ->
                    emitter.onNext(ImageSaver.saveImageToGallery(myActivity, ImageSaver.captureView(view)))
                }))
                        .subscribe {
                            val msg = it as String
                            if (msg.isNotEmpty()) {
                                ToastUtils2.show(msg)
                            } else {
                                DialogHelper.showSuccessToast(myActivity, "已保存至相册")
                            }
                        }
            }
            val imgClose = window.findViewById(R.id.iv_close) as ImageView
            imgClose.setOnClickListener { dialog.dismiss() }
        }
    }

    private fun loadQrImage(btnReload: Button, llLoadFail: LinearLayout, ivQrCode: ImageView, url: String) {
        ImageLoader.with(this)
                .load(Uri.parse(url))
                .centerCrop()
                .error(R.drawable.icon_reload)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        llLoadFail.visibility = View.VISIBLE
                        // Retry the QR code through each alternate domain
                        btnReload.setOnClickListener {
                            // Retries always rewrite ctcInfo.receiptQrCodeUrl, even when the
                            // failed dialog was opened for the transfer screenshot.
                            for (login in globe.groupCodeList) {
                                // Every alternate domain from globe.groupCodeList opens its own
                                // dialog, so one tap on reload can stack several dialogs, one for
                                // each entry; an empty list makes the button do nothing.
                                val imageUrl = ReplaceDomain.replaceDomain(
                                        ctcInfo.receiptQrCodeUrl,
                                        login.itemValue
                                )
                                if (imageUrl.contains("https://")) {
                                    showQrDialog(myActivity, imageUrl)
                                } else {
                                    val url2 = "https://$imageUrl"
                                    showQrDialog(myActivity, url2)
                                }
                            }
                        }
                        // Returning false lets Glide still apply the error drawable to ivQrCode;
                        // the failure panel and retry button are shown on top of it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(ivQrCode)
    }

    companion object {

        @JvmStatic
        fun newInstance(id: String, receiverType: String?, icon: String?, nickName: String?, fee: String?, status: Int, receiptBank: String?, receiptName: String?, paymentAmount: Int, receiptAccount: String?, receiptQrCodeUrl: String?, countDown: String?, playAlertSound: String?
                        , isPaySuccess: Int, realName: Boolean): C2CWithdrawDetailFragment = C2CWithdrawDetailFragment().apply {
            // Argument keys are two-digit strings that the reading side must use the same way;
            // "02" is the order id, the same key used when opening the appeal page.
            arguments = Bundle().apply {
                putString("02", id)
                putString("03", receiverType)
                putString("04", icon)
                putString("05", nickName)
                putString("06", fee)
                putInt("07", status)
                putString("08", receiptBank)
                putString("09", receiptName)
                putInt("10", paymentAmount)
                putString("11", receiptAccount)
                putString("12", receiptQrCodeUrl)
                putString("13", countDown)
                putString("14", playAlertSound)
                putInt("15", isPaySuccess)
                putBoolean("16", realName)
            }
        }
    }
}
