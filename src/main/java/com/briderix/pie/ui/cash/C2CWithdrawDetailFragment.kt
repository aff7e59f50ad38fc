package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.log.Logger
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.im.C2cImActivity
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.ImageSaver
import com.briderix.pie.utils.WindowUtils
import com.briderix.pie.utils.load
import com.briderix.pie.utils.load
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ReplaceDomain
import com.briderix.pie.utils.tools.showLoadingDialog
import com.briderix.pie.utils.tools.startLoadingAnimation
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.toastError
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.IOException
import java.util.concurrent.TimeUnit

class C2CWithdrawDetailFragment : UniversalFragment() {
    /**
     * Source of the detail, cancel and cancel-appeal requests; each returned stream is subscribed
     * in this class and added to onDestroyComposite.
     */
    private val model: AccountRecordViewModel by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    /**
     * Inflated once in onCreateView, and every view access in this class goes through it, so no
     * bind, click or bus handler may run before that inflate has happened.
     */
    private lateinit var binding: HomeWalletBaseBinding
    private val dataService = MyApp.appComponent.dataService()

    /**
     * Stays "-1" when the arguments lack key "02" or hold "-1" there, and initData then builds the
     * detail from the other arguments instead of requesting it. Any other value is the id sent to
     * the detail, cancel and cancel-appeal requests, passed on to the appeal screen, and compared
     * with the payload of event 2001274.
     */
    private var orderId = "-1"
    private lateinit var ctcInfo: CtcDetailById

    /**
     * 倒计时
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Distinct from countDownTimer above: startCountdownTimer fills this one with the time elapsed
     * since creation, while countDownTimer runs down to expiry. The status 0, 1 and 2 branches
     * cancel both before starting either, and onDestroy cancels both.
     */
    private var countdownTimer: PollingTimer? = null

    /**
     * Holds the dialog between showLoadingDialog and dismissLoadingDialog; null means none is
     * open, so the next showLoadingDialog creates a new one.
     */
    private var loadingDialog : Dialog? = null
    private var isFromPush = false
    /**
     * Lazy because binding is lateinit; the first access is in bindAppealDetail, after
     * onCreateView has inflated. The i-th url in appealImages goes to the i-th view of this array,
     * so the array order decides where each image appears, and there are eight slots.
     */
    private val imageViews : Array<ImageView> by lazy {
        arrayOf(binding.iconGame2, binding.iconGame5, binding.iconGame8, binding.iconGame4, binding.iconGame3, binding.iconGame7, binding.iconGame6, binding.iconGame1)
    }

    /**
     * Reads only the id and the push flag from the arguments written by newInstance; initData
     * reads the remaining keys later. setHasOptionsMenu comes before the early return, so the chat
     * item is added even without arguments.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without arguments both fields keep their defaults, so orderId stays "-1" and initData
        // takes the local-argument path.
        val args = arguments ?: return
        orderId = args.getString("02", "-1")
        isFromPush = args.getBoolean("16", false)
    }

    /** The toolbar's "联系对方": the chat with the other side of the order. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // SHOW_AS_ACTION_ALWAYS keeps the item in the toolbar rather than the overflow menu, and
        // returning true from the listener marks the click as handled.
        menu.add("联系对方").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            // Before ctcInfo is assigned, the order id is passed; the isInitialized check avoids
            // the exception a read of an unassigned lateinit would throw. After assignment,
            // dealOrderNo is passed instead.
            C2cImActivity.open(requireActivity(), if (::ctcInfo.isInitialized) ctcInfo.dealOrderNo else orderId); true
        }
    }

    /**
     * Builds the view only the first time. Once reusedView is set, later calls return the same
     * root with its last bound state, so listeners and initData run once per fragment instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_withdraw_detail, container)
            bindClickListeners()
            // Must come after the inflate, because every renderer it reaches writes into binding.
            initData()
            reusedView = binding.root
        }
        return reusedView
    }

    // Without an order id the detail is built from the arguments, otherwise it is loaded
    private fun initData(){
        // The sentinel selects the path. With "-1" the detail is assembled from the arguments and
        // bound at once, with no request and no loading dialog; any other id is fetched by
        // loadCtcDetail.
        if(orderId=="-1"){
            arguments?.let {
                // Each key mirrors a putX in newInstance. getString(key, "") returns "" both for a
                // missing key and for a key stored as null, so a null createTime shows as empty.
                // The int keys fall back to -1, so a missing status binds the status -1 (under
                // review) layout.
                ctcInfo = CtcDetailById().apply {
                    createTime = it.getString("03","")
                    // These two keys are read without a default, so a null passed to newInstance
                    // stays null here.
                    withdrawOrderNo = it.getString("04")
                    fromUsername = it.getString("05")
                    amount = it.getString("06","")
                    status = it.getInt("07",-1)
                    fromCardNo = it.getString("08","")
                    fromBankName = it.getString("09","")
                    fromPayType = it.getInt("10",-1)
                    exchangeRate = it.getString("11","")
                    logoUrl = it.getString("12","")
                    payTypeName = it.getString("13","")
                    virtualCount = it.getString("14","")
                    allowSplit = it.getInt("15",-1)
                }
            }
            // Passes the field itself, so renderers that read the field ctcInfo and the parameter
            // see the same object.
            bindCtcDetail(ctcInfo)
        }else{
            loadCtcDetail()
        }
    }

    /**
     * Reuses the dialog only while the field is non-null; after dismissLoadingDialog has cleared
     * it, a new dialog is created. A call while one is still held restarts its animation instead
     * of stacking a second dialog.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = showLoadingDialog(false, true)
        else
            startLoadingAnimation(loadingDialog!!)
    }

    /**
     * Dismisses and forgets the dialog; with none held it only leaves the field null.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The timers are cancelled because their callbacks write into binding, and the countdown's
     * completion starts a new detail request. After that, event 2001275 is posted with the value
     * 1.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countdownTimer?.cancel()
        dismissLoadingDialog()
        RxBus.post(2001275, 1)
    }

    /**
     * Hides layoutGrid1, the block that every status branch makes visible again, so the detail
     * stays hidden while loading and after a failed load.
     */
    private fun hideCtcOrder() {
        binding.layoutGrid1.visibility = View.GONE
    }

    private fun loadCtcDetail() {
        showLoadingDialog()
        // Hidden before the request, so the earlier content is not shown while it runs; on success
        // the status branch makes layoutGrid1 visible again.
        hideCtcOrder()

        // Both callbacks dismiss the dialog first. A success with status() true stores and binds
        // the order; a false status or an error shows a message and leaves the detail hidden.
        model.getCtcDetailById(orderId)
                .subscribe({
                    dismissLoadingDialog()
                    if (it.status()) {
                        // The field is assigned before binding because updateTransferScreenshot,
                        // onClick, the options menu and applyStatus read the field rather than the
                        // renderer's parameter. body.data must be non-null when status() is true,
                        // otherwise !! throws in the success callback.
                        ctcInfo = it.body.data!!
                        bindCtcDetail(it.body.data!!)

                    } else {
                        // The detail was already hidden before the request; hiding it again keeps
                        // the earlier order from reappearing when a reload fails.
                        ToastUtils2.show(it.message())
                        hideCtcOrder()
                    }
                }, {
                    // Network or parsing failures take this path; the dialog is closed and the
                    // error shown through toastError.
                    dismissLoadingDialog()
                    it.toastError()
                    hideCtcOrder()
                })
                .addTo(onDestroyComposite)
    }

    /**
     * Fills the appeal panel. When a second appeal is allowed (isAllowedSecondAppeal 1) and
     * appealCount is exactly the string "1", layoutBalance is shown with the optional remark.
     * Every other case shows layoutVip with the appeal text, up to eight images and an optional
     * video.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAppealDetail(id: CtcAppealDetailById) {
        // appealType 1 gives "申诉中..." (the user's own appeal), and any other value gives
        // "对方申诉中..." (the other side's). This is the only writer of textLabel1 for status 4, so
        // with a null appealDetail the title keeps its earlier text.
        binding.textLabel1.text = if (id.appealType == 1) "申诉中..." else "对方申诉中..."
        // appealCount is compared as a string, so "1" matches while "01" or "2" does not.
        if (id.isAllowedSecondAppeal == 1 && id.appealCount == "1") {
            binding.layoutVip.visibility = View.GONE
            binding.layoutBalance.visibility = View.VISIBLE
            // A null or empty remark leaves textHint unchanged; otherwise the remark is prefixed
            // with "备注：".
            if (id.secondAppealRemark?.isNotEmpty() == true) {
                binding.textHint.text = "备注：" + id.secondAppealRemark
            }
        } else {
            // The button text offers cancelling the appeal only when appealType is 1; for the
            // other side's appeal it only confirms that the payment arrived.
            binding.buttonDeposit.text = if (id.appealType == 1) "已收到款，撤销申诉" else "已收到款"
            binding.layoutVip.visibility = View.VISIBLE
            binding.layoutBalance.visibility = View.GONE
            binding.textNotice.text = id.appealContent

            // With images, compatTabs is shown and textSubtitle hidden; with a null or empty
            // string it is the reverse.
            if (id.appealImages?.isNotEmpty() == true) {
                binding.compatTabs.visibility = View.VISIBLE
                binding.textSubtitle.visibility = View.GONE

                // Split on commas without trimming, so "a.png,b.png" loads into imageViews[0] and
                // imageViews[1] as bitmaps and makes those two visible, while the other slots keep
                // their layout visibility.
                id.appealImages!!.split(",")
                        .forEachIndexed { index, s ->
                            imageViews[index].visibility = View.VISIBLE
                            ImageLoader.with(this).asBitmap().load(s).into(imageViews[index])
                        }
            } else {
                binding.compatTabs.visibility = View.GONE
                binding.textSubtitle.visibility = View.VISIBLE

            }

            // With videos, textFooter is hidden and loading starts on a background thread, while
            // iconArrow keeps its state until event 2001277 or 2001278 supplies an image. Without
            // videos, iconArrow is hidden and textFooter shown.
            if (id.appealVideos?.isNotEmpty() == true) {
                binding.textFooter.visibility = View.GONE
                loadVideo(id.appealVideos!!)
            } else {
                binding.iconArrow.visibility = View.GONE
                binding.textFooter.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts a new plain Thread running VideoLoader for the given string on every call; the thread
     * is not stored in any field.
     */
    private fun loadVideo(id: String) {
        val videoThread = Thread(VideoLoader(id))
        videoThread.start()
    }

    /**
     * Uses the activity's loading indicator rather than the fragment's dialog. A true status
     * finishes the hosting activity, so nothing is rebound; a false status only shows the server
     * message and leaves the screen unchanged.
     */
    private fun cancelCtc() {
        myActivity.showLoading()

        model.getCancelCtc(orderId)
            .subscribe({
                myActivity.dismissLoading()
                if (it.status()) {
                    myActivity.finish()
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                // On error the loading state is cleared and the error is shown, as in the detail
                // load.
                myActivity.dismissLoading()
                it.toastError()
            }).addTo(onDestroyComposite)
    }

    /**
     * Every outcome dismisses the activity's loading indicator before anything else happens.
     */
    private fun cancelAppeal() {
        myActivity.showLoading()

        val disposable = model.getCancelAppeal(orderId)
            .subscribe({ data ->
                if (data.status()) {
                    myActivity.dismissLoading()
                    // Rebinds from the cached ctcInfo instead of reloading, so the screen shows
                    // whatever status that object already holds.
                    bindCtcDetail(ctcInfo)
                } else {
                    myActivity.dismissLoading()
                    ToastUtils2.show(data.message())
                }
            }, {
                myActivity.dismissLoading()
                it.toast()
            })
        disposable.addTo(onDestroyComposite)
    }

    /**
     * Cancels the expiry countdown and enables buttonRight with the blue background, the same pair
     * of calls that the status 5 branches make inline.
     */
    private fun enableCtcButton() {
        countDownTimer?.cancel()
        binding.buttonRight.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
        binding.buttonRight.isEnabled = true
    }

    /**
     * Runs down from `second` in one-second steps and writes the formatted remaining time into
     * textLabel17 on each tick. The label is written before the timer is built, so it is not blank
     * until the first tick. The previous countDownTimer is replaced here without being cancelled;
     * the status branches cancel it first.
     */
    private fun startCountdown(second: Long) {
        binding.textLabel17.text = TimeUtil.formatCountdown(second)
        // When the count ends, the order is fetched again, so the server decides which status the
        // screen moves to.
        countDownTimer = CountdownTimer.builder()
            .count(second)
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete({ loadCtcDetail() })
            .onNext { t1 -> binding.textLabel17.text = TimeUtil.formatCountdown(t1) }
            .build()
            .start()
    }

    /**
     * Seeded with the seconds since the order was created rather than a remaining time. The
     * callers compute (currentTime − createTime) / 1000 with integer division, so a difference of
     * 150999 gives 150. Each tick writes the formatted value into textLabel17, and the finish
     * handler does nothing.
     */
    private fun startCountdownTimer(seconds: Long) {
        binding.textLabel17.text = TimeUtil.formatCountdown(seconds)
        countdownTimer = PollingTimer(-1, 1, TimeUnit.SECONDS, seconds).attach(this).onTick { t ->
            binding.textLabel17.text = TimeUtil.formatCountdown(t)
        }.onFinish { }.start()
    }

    // Shows the split option and the fields that belong to the order's payment type.
    private fun bindCtcDetail(ctcInfo: CtcDetailById) {
        // Posted on every bind, before the renderer runs. For statuses 1, 2, 4 and 5 every
        // renderer posts code 165 again with true as the first flag, so a subscriber gets the
        // false value first and then the true one; for -1, 0 and 3 only this false value is
        // posted.
        RxBus.post(165, C2cTempData(false, false, orderId))

        // Only the value 1 shows the split row. showPaymentInfo and showBankInfo hide layoutRowB
        // again afterwards, so the row can stay visible only for pay types 1, 2 and 8.
        if (ctcInfo.isAllowSplit == 1) {
            binding.layoutRowB.visibility = View.VISIBLE
            binding.textLabel9.text = "可拆分"
        } else {
            binding.layoutRowB.visibility = View.GONE
        }

        // Exact match on fromPayType: 1 gives the bank-card layout, 2 the Alipay layout, 4 the
        // USDT layout and 8 the layout labelled with payTypeName. Any other value, such as 3 or
        // the -1 default from missing arguments, goes to showBankInfo.
        when (ctcInfo.fromPayType) {
            1 -> showCtcDetail(ctcInfo)
            2 -> showAppealStatus(ctcInfo)
            4 -> showPaymentInfo(ctcInfo)
            8 -> applyStatus(ctcInfo)
            else -> showBankInfo(ctcInfo)
        }
    }

    /**
     * Fills the withdrawal detail screen with the fields and buttons that suit the order's status.
     */
    @SuppressLint("SetTextI18n")
    private fun showCtcDetail(data: CtcDetailById) {
        // rootRelativeA is hidden for this pay type; among the renderers, only applyStatus shows
        // it.
        binding.rootRelativeA.visibility = View.GONE

        // The branches set most panels explicitly because the same binding is rebound on reload
        // and after cancelAppeal. A status outside -1..5 matches no branch, so only the shared
        // fields after the when change.
        when (data.status) {
            -1 -> {
                binding.textLabel1.text = "提现审核中..."
                binding.textLabel18.text = "请您耐心等待，我们即将完成审核"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            0 -> {// 交易大厅-待接单

                // Both timers are cancelled before the elapsed-time timer starts, so a countdown
                // left from an earlier status stops writing textLabel17. The start value is
                // (currentTime − createTime) / 1000, so a difference of 60000 starts it at 60.
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "交易大厅-待接单"
                binding.textLabel18.text = ""
                binding.textLabel17.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.VISIBLE
                binding.layoutCoin.visibility = View.GONE
                // 开始待接单的倒计时
                startCountdownTimer(
                    (TimeUtil.getFormartDate(data.currentTime) -
                            TimeUtil.getFormartDate(data.createTime)) / 1000
                )
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            1 -> { // 代充值
                // The event 165 is posted once here, so each subscriber receives it once for
                // status 1.
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "待充值方转款"
                // textLabel17 shows the remaining time, (expiredTime − currentTime) / 1000; a
                // difference of 90000 starts a 90-second countdown whose end reloads the order.
                // Both times come from the order data rather than the device clock.
                binding.textLabel17.visibility = View.VISIBLE
                // 开始倒计时
                startCountdown(
                    (TimeUtil.getFormartDate(data.expiredTime) -
                            TimeUtil.getFormartDate(data.currentTime)) / 1000
                )
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            2 -> { // 到账确认中
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "到账确认中"
                binding.textLabel18.text = "请您在规定时间内完成确认,过时确认将取消彩金赠送"
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                // This caption and textLabel15 form a pair whose caption depends on the pay type.
                // Here it labels the payer's card digits taken from toCardNo; showAppealStatus
                // labels an Alipay nickname instead, and showPaymentInfo and showBankInfo label
                // wallet address digits.
                binding.textBalance.text = "打款人卡号后四位："
                // The transfer screenshot block is decided from the global switch and the field
                // ctcInfo.transferPicUrl, not from data.
                updateTransferScreenshot()
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toCardNo
                binding.textLabel17.visibility = View.VISIBLE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                // 开始倒计时
                startCountdown(
                    (TimeUtil.getFormartDate(data.expiredTime) -
                            TimeUtil.getFormartDate(data.currentTime)) / 1000
                )

                binding.layoutGrid1.visibility = View.VISIBLE

            }
            3 -> { // 充值订单已完成
                binding.textLabel1.text = "交易完成"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                // Across the renderers, only the status 3 branches set a text color on textLabel1.
                binding.textLabel1.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.textBalance.text = "打款人卡号后四位："
                updateTransferScreenshot()
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toCardNo
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
                binding.layoutRowC.visibility = View.VISIBLE
                binding.layoutRowA.visibility = View.VISIBLE
                // Completed orders also reveal the two rows that hold the recharge and receipt
                // confirmation times.
                binding.textLabel13.text = data.confirmRechargeTime
                binding.textLabel6.text = data.confirmReceiverTime
            }
            4 -> { // 充值订单申诉中
                RxBus.post(165, C2cTempData(true, false, orderId))
                // Status 4 leaves textLabel1 to bindAppealDetail, so if appealDetail is null the
                // appeal panel is not filled and the title keeps its previous text.
                binding.textLabel18.text = "请您保持联系畅通"
                binding.layoutPromo.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.VISIBLE
                data.appealDetail?.let {
                    bindAppealDetail(it)
                }
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            // Same title and account fields as status 2, but instead of a countdown the confirm
            // button is enabled at once and textLabel17 is hidden.
            5 -> { // 到账确认中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel1.text = "到账确认中"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.textBalance.text = "打款人卡号后四位："
                updateTransferScreenshot()
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toCardNo
                // With textLabel17 hidden, onClick sends a remaining time of 0 for ctc_next.
                binding.buttonRight.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.buttonRight.isEnabled = true


                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE

                binding.textLabel17.visibility = View.GONE

                binding.layoutGrid1.visibility = View.VISIBLE
            }
        }
        // Shared fields are written after the when, so they appear even for a status that matched
        // no branch.
        binding.layoutTop.visibility = View.GONE
        // The amount gets a ￥ prefix, so "100" becomes "￥100"; onClick reuses this exact text in
        // the confirm dialog and the success message.
        binding.textFooterEnd.text = "￥${data.amount}"
        binding.textLabel10.text = data.fromUsername
        binding.textLabel5.text = data.fromCardNo
        binding.textLabel4.text = data.fromBankName
        binding.textLabel12.text = data.withdrawOrderNo
        binding.textLabel7.text = data.createTime//取订单创建时间
        binding.layoutFooterC.visibility = View.VISIBLE
        binding.textLabel11.text = "收款账号："
        // Bank pay type: bank icon, the "银行卡" label and the receiving-account caption.
        // layoutRecharge and layoutGrid2, which showPaymentInfo uses for the coin count and
        // exchange rate, are hidden.
        binding.iconEye.load(R.drawable.c2c_deposit_bank_icon)
        binding.textLabel3.text = "银行卡"
        binding.layoutRecharge.visibility = View.GONE

        binding.textLabel21.text = "提现金额: "
        binding.layoutGrid2.visibility = View.GONE
    }

    /**
     * Alipay variant with the same statuses as showCtcDetail. It also shows layoutTop with the
     * receiver account (toCardNo) for statuses 2, 3 and 5, hides it for the rest, and fills
     * textLabel15 with the Alipay nickname.
     */
    @SuppressLint("SetTextI18n")
    private fun showAppealStatus(data: CtcDetailById) {
        binding.rootRelativeA.visibility = View.GONE

        when (data.status) {
            -1 -> {
                binding.textLabel1.text = "提现审核中..."
                binding.textLabel18.text = "请您耐心等待，我们即将完成审核"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            0 -> {
                // 待匹配
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "交易大厅-待接单"
                binding.textLabel18.text = ""
                binding.textLabel17.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.VISIBLE
                binding.layoutCoin.visibility = View.GONE
                // Elapsed seconds since creation, truncated by integer division; a difference of
                // 60500 between the parsed times starts the timer at 60.
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                val createTime = TimeUtil.getFormartDate(data.createTime)
                startCountdownTimer(((currentTime - createTime) / 1000))
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            1 -> {
                // 待充值
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "待充值方转款"
                binding.textLabel17.visibility = View.VISIBLE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                startCountdown(((expiredTime - currentTime) / 1000))
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            2 -> {
                // 已转账
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "到账确认中"
                updateTransferScreenshot()
                binding.textLabel18.text = "请您在规定时间内完成确认,过时确认将取消彩金赠送"
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.textBalance.text = "支付宝昵称："
                binding.textLabel2.text = data.toCardNo
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toAccountNickName
                binding.textLabel17.visibility = View.VISIBLE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                startCountdown(((expiredTime - currentTime) / 1000))
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            3 -> {
                // 交易完成
                binding.textLabel1.text = "交易完成"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.setTextColor(com.briderix.arch.common.ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.textLabel2.text = data.toCardNo
                updateTransferScreenshot()
                binding.textBalance.text = "支付宝昵称："
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toAccountNickName
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
                binding.layoutRowC.visibility = View.VISIBLE
                binding.layoutRowA.visibility = View.VISIBLE
                binding.textLabel13.text = data.confirmRechargeTime
                binding.textLabel6.text = data.confirmReceiverTime
            }
            4 -> {
                // 申诉中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel18.text = "请您保持联系畅通"
                binding.layoutPromo.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.VISIBLE
                data.appealDetail?.let { bindAppealDetail(it) }

                binding.layoutGrid1.visibility = View.VISIBLE
            }
            5 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel1.text = "到账确认中"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.textLabel2.text = data.toCardNo
                updateTransferScreenshot()
                binding.textBalance.text = "支付宝昵称："
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toAccountNickName
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE

                binding.buttonRight.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.buttonRight.isEnabled = true
                binding.textLabel17.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE


            }

        }



        binding.textFooterEnd.text = "￥${data.amount}"
        binding.textLabel10.text = data.fromUsername
        // During review (status -1) the card number is shown, and afterwards the Alipay account;
        // the local-argument path fills only fromCardNo.
        binding.textLabel5.text = if (data.status == -1) data.fromCardNo else data.fromAlipayAccount
        // Hidden here, while showCtcDetail shows it for bank orders.
        binding.layoutFooterC.visibility = View.GONE
        binding.textLabel12.text = data.withdrawOrderNo
        binding.textLabel7.text = data.createTime
        binding.textLabel11.text = "收款账号："

        ImageLoader.load(binding.iconEye, R.drawable.c2c_alipay_icon)
        binding.textLabel3.text = "支付宝"
        binding.layoutRecharge.visibility = View.GONE
        binding.textLabel21.text = "提现金额: "
        binding.layoutGrid2.visibility = View.GONE



    }

    /**
     * 填充界面数据
     */
    @SuppressLint("SetTextI18n")
    private fun showPaymentInfo(data: CtcDetailById) {
        //-1:提现审核中
        // 0：待接单
        // 1：待充值方转款
        // 2：到账确认中
        // 3：交易完成
        // 4: 申诉
        // 5：到账确认中
        with(binding){
            // USDT variant. It hides the split row that bindCtcDetail may have shown, and hides
            // rootRelativeA. It then switches on the status table above, where an unknown status
            // falls into the empty else and only the shared fields are written.
            layoutRowB.visibility = View.GONE
            rootRelativeA.visibility = View.GONE
            when(data.status){
                -1->{
                    textLabel1.text = "提现审核中..."
                    textLabel18.text = "请您耐心等待，我们即将完成审核"
                    layoutPromo.visibility = View.VISIBLE
                    layoutVip.visibility = View.GONE
                    layoutFooterB.visibility = View.GONE
                    layoutFooterA.visibility = View.GONE
                    layoutSearch.visibility = View.GONE
                    textLabel17.visibility = View.GONE
                    layoutWithdraw.visibility = View.GONE
                    layoutCoin.visibility = View.GONE
                    layoutGrid1.visibility = View.VISIBLE
                }
                0 ->{
                    countDownTimer?.cancel()
                    countdownTimer?.cancel()
                    layoutPromo.visibility = View.VISIBLE
                    layoutVip.visibility = View.GONE
                    textLabel1.text = "交易大厅-待接单"
                    textLabel18.text = ""
                    textLabel17.visibility = View.GONE
                    layoutFooterB.visibility = View.GONE
                    layoutFooterA.visibility = View.GONE
                    layoutSearch.visibility = View.GONE
                    layoutWithdraw.visibility = View.VISIBLE
                    layoutCoin.visibility = View.GONE
                    val currentTime = TimeUtil.getFormartDate(data.currentTime)
                    val createTime = TimeUtil.getFormartDate(data.createTime)
                    startCountdownTimer((currentTime - createTime) /1000)
                    layoutGrid1.visibility = View.VISIBLE
                }
                1 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    countDownTimer?.cancel()
                    countdownTimer?.cancel()
                    layoutPromo.visibility = View.VISIBLE
                    layoutVip.visibility = View.GONE
                    textLabel1.text = "待充值方转款"
                    textLabel17.visibility = View.VISIBLE
                    val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                    val currentTime = TimeUtil.getFormartDate(data.currentTime)
                    startCountdown((expiredTime - currentTime)/1000)
                    layoutFooterB.visibility = View.GONE
                    layoutFooterA.visibility = View.GONE
                    layoutSearch.visibility = View.GONE
                    layoutWithdraw.visibility = View.GONE
                    layoutCoin.visibility = View.GONE
                    layoutGrid1.visibility = View.VISIBLE
                }
                2 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    countDownTimer?.cancel()
                    countdownTimer?.cancel()
                    updateTransferScreenshot()
                    layoutPromo.visibility = View.VISIBLE
                    layoutVip.visibility = View.GONE
                    textLabel1.text = "到账确认中"
                    // Unlike the bank-card and Alipay layouts, this status 2 hint leaves out the
                    // clause about bonuses.
                    textLabel18.text = "请您在规定时间内完成确认"
                    layoutSearch.visibility = View.VISIBLE
                    layoutFooterB.visibility = View.VISIBLE
                    layoutFooterA.visibility = View.VISIBLE
                    textBalance.text = "钱包地址后四位："
                    textLabel16.text = data.toUsername
                    textLabel15.text = data.toCardNo
                    textLabel17.visibility = View.VISIBLE
                    layoutWithdraw.visibility = View.GONE
                    layoutCoin.visibility = View.GONE
                    val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                    val currentTime = TimeUtil.getFormartDate(data.currentTime)
                    startCountdown((expiredTime - currentTime)/1000)
                    layoutGrid1.visibility = View.VISIBLE
                }
                3 ->{
                    textLabel1.text = "交易完成"
                    updateTransferScreenshot()
                    layoutPromo.visibility = View.VISIBLE
                    layoutVip.visibility = View.GONE
                    textLabel1.setTextColor(ResourceUtils.getColor(this@C2CWithdrawDetailFragment,R.color.green_step))
                    layoutFooterB.visibility = View.VISIBLE
                    layoutFooterA.visibility = View.VISIBLE
                    textBalance.text = "钱包地址后四位："
                    layoutSearch.visibility = View.GONE
                    textLabel16.text = data.toUsername
                    textLabel15.text = data.toCardNo
                    textLabel17.visibility = View.GONE
                    layoutWithdraw.visibility = View.GONE
                    layoutCoin.visibility = View.GONE
                    layoutGrid1.visibility = View.VISIBLE
                    layoutRowC.visibility = View.VISIBLE
                    layoutRowA.visibility = View.VISIBLE
                    textLabel13.text = data.confirmRechargeTime
                    textLabel6.text = data.confirmReceiverTime
                }
                4 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    textLabel18.text = "请您保持联系畅通"
                    layoutPromo.visibility = View.GONE
                    layoutFooterB.visibility = View.GONE
                    layoutFooterA.visibility = View.GONE
                    layoutSearch.visibility = View.GONE
                    textLabel17.visibility = View.GONE
                    layoutWithdraw.visibility = View.GONE
                    layoutCoin.visibility = View.VISIBLE
                    data.appealDetail?.let { bindAppealDetail(it) }
                    layoutGrid1.visibility = View.VISIBLE
                }
                5 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    textLabel1.text = "到账确认中"
                    updateTransferScreenshot()
                    layoutPromo.visibility = View.VISIBLE
                    layoutVip.visibility = View.GONE
                    layoutSearch.visibility = View.VISIBLE
                    layoutFooterB.visibility = View.VISIBLE
                    layoutFooterA.visibility = View.VISIBLE
                    textBalance.text = "钱包地址后四位："
                    textLabel16.text = data.toUsername
                    textLabel15.text = data.toCardNo
                    layoutWithdraw.visibility = View.GONE
                    layoutCoin.visibility = View.GONE
                    buttonRight.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                    buttonRight.setEnabled(true)
                    textLabel17.visibility = View.GONE
                    layoutGrid1.visibility = View.VISIBLE
                }
                else->{

                }
            }

            layoutTop.visibility = View.GONE
            // Same ￥-prefixed amount as the other layouts, built by concatenation.
            textFooterEnd.text = "￥"+data.amount
            textLabel10.text = data.fromUsername
            // Status -1 shows fromCardNo, and later statuses show fromVirtualAddress, under the
            // caption "收款地址：".
            textLabel5.text = if (data.status == -1) data.fromCardNo else data.fromVirtualAddress
            layoutFooterC.visibility = View.GONE
            textLabel12.text = data.withdrawOrderNo
            textLabel7.text = data.createTime
            textLabel11.text ="收款地址："
            iconEye.load(R.drawable.c2c_usdtpay_icon)
            // Before review completes, the pay type name is shown; afterwards "USDT钱包(" +
            // chainName + ")", so chainName "ABC" gives "USDT钱包(ABC)". If chainName is null, the
            // concatenation writes the text null.
            textLabel3.text = if (data.status == -1) data.payTypeName else "USDT钱包(" + data?.chainName + ")"
            layoutRecharge.visibility = View.VISIBLE
            // layoutRecharge shows virtualCount in textTitle. layoutGrid2 is shown only by this
            // renderer and carries the rate, so exchangeRate "6.5" gives "6.5CNY≈1USDT".
            textTitle.text = data.virtualCount
            textLabel21.text = "提币金额: "
            layoutGrid2.visibility = View.VISIBLE
            textLabel20.text = "${data.exchangeRate}CNY≈1USDT"
        }

    }

    // Sets each panel's visibility and text for the order's status
    @SuppressLint("SetTextI18n")
    private fun showBankInfo(data: CtcDetailById) {
        // Fallback for any fromPayType that bindCtcDetail does not match: wallet-address captions,
        // the third-party icon and payTypeName as the label. Its status handling follows
        // showPaymentInfo, without an else branch and without the exchange-rate grid.
        binding.layoutRowB.visibility = View.GONE
        binding.rootRelativeA.visibility = View.GONE
        when (data.status) {
            //提现审核中
            -1 -> {
                binding.textLabel1.text = "提现审核中..."
                binding.textLabel18.text = "请您耐心等待，我们即将完成审核"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            //待接单
            0 -> {
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "交易大厅-待接单"
                binding.textLabel18.text = ""
                binding.textLabel17.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.VISIBLE
                binding.layoutCoin.visibility = View.GONE
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                // Despite the names, this holds the parsed createTime, and timeRemaining is the
                // elapsed currentTime − createTime in seconds, so a difference of 45000 starts the
                // timer at 45.
                val expiredTime = TimeUtil.getFormartDate(data.createTime)
                val timeRemaining = (currentTime - expiredTime) / 1000
                startCountdownTimer(timeRemaining)
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            //待充值方转款
            1 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "待充值方转款"
                binding.textLabel17.visibility = View.VISIBLE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                val timeRemaining = (expiredTime - currentTime) / 1000
                startCountdown(timeRemaining)
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            //代到账确认中
            2 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                updateTransferScreenshot()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "到账确认中"
                binding.textLabel18.text = "请您在规定时间内完成确认"
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.textBalance.text = "钱包地址后四位："
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toCardNo
                binding.textLabel17.visibility = View.VISIBLE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                val timeRemaining = (expiredTime - currentTime) / 1000
                startCountdown(timeRemaining)
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            3 -> {
                binding.textLabel1.text = "交易完成"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                updateTransferScreenshot()
                binding.textLabel1.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.textBalance.text = "钱包地址后四位："
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toCardNo
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
                binding.layoutRowC.visibility = View.VISIBLE
                binding.layoutRowA.visibility = View.VISIBLE
                binding.textLabel13.text = data.confirmRechargeTime
                binding.textLabel6.text = data.confirmReceiverTime
            }
            //申述中
            4 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel18.text = "请您保持联系畅通"
                binding.layoutPromo.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.VISIBLE
                data.appealDetail?.let { detail -> bindAppealDetail(detail) }
                binding.layoutGrid1.visibility = View.VISIBLE

            }
            5 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel1.text = "到账确认中"
                updateTransferScreenshot()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.textBalance.text = "钱包地址后四位："
                binding.textLabel16.text = data.toUsername
                binding.textLabel15.text = data.toCardNo
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.buttonRight.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.buttonRight.isEnabled =true
                binding.textLabel17.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
        }
        binding.layoutTop.visibility = View.GONE
        binding.textFooterEnd.text = "￥" + data.amount
        binding.textLabel10.text = data.fromUsername
        binding.textLabel5.text = if(data.status==-1){data.fromCardNo} else{data.fromVirtualAddress}
        binding.layoutFooterC.visibility = View.GONE
        binding.textLabel12.text = data.withdrawOrderNo
        binding.textLabel7.text = data.createTime
        binding.textLabel11.text = "收款地址："
        load(binding.iconEye, R.drawable.c2c_thirdpay_icon)
        binding.textLabel3.text = data.payTypeName
        binding.layoutRecharge.visibility = View.VISIBLE
        // Before review completes, the CNY amount fills textTitle, and afterwards virtualCount.
        binding.textTitle.text = if (data.status==-1){data.amount}else{data.virtualCount}
        binding.textLabel21.text = "提币金额: "
        binding.layoutGrid2.visibility = View.GONE
    }

    /**
     * Layout for fromPayType 8. It is the only renderer that shows rootRelativeA (statuses 0, 1,
     * 2, 3 and 5) and toggles dividerLine. Statuses 0 and 1 hide rootRelativeB, while 2, 3 and 5
     * leave it to updateTransferScreenshot. layoutFooterC and layoutRowD are hidden up front for
     * every status.
     */
    @SuppressLint("SetTextI18n")
    private fun applyStatus(data: CtcDetailById) {
        binding.layoutFooterC.visibility = View.GONE
        binding.layoutRowD.visibility = View.GONE
        when (data.status) {
            -1 -> {
                //提现申请中
                binding.textLabel1.text = "提现审核中..."
                binding.textLabel18.text = "请您耐心等待，我们即将完成审核"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.layoutVip.visibility = View.GONE
                binding.layoutFooterB.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            0 -> {
                //待接单
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.rootRelativeA.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.GONE
                binding.dividerLine.visibility = View.GONE
                binding.rootRelativeB.visibility = View.GONE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "交易大厅-待接单"
                binding.textLabel18.text = ""
                binding.textLabel17.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                binding.layoutWithdraw.visibility = View.VISIBLE
                binding.layoutCoin.visibility = View.GONE
                val nowTime = TimeUtil.getFormartDate(data.currentTime)
                val reallyTime = TimeUtil.getFormartDate(data.createTime)
                val timeDifference = (nowTime - reallyTime) / 1000
                startCountdownTimer(timeDifference)
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            1 -> {
                // 待充值方转款
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.rootRelativeA.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.GONE
                binding.dividerLine.visibility = View.GONE
                binding.rootRelativeB.visibility = View.GONE
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "待充值方转款"
                binding.textLabel16.text = data.toUsername
                binding.textLabel17.visibility = View.VISIBLE
                val nowTime = TimeUtil.getFormartDate(data.expiredTime)
                val reallyTime = TimeUtil.getFormartDate(data.currentTime)
                val timeDifference = (nowTime - reallyTime) / 1000
                startCountdown(timeDifference)
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            2 -> {
                // 待收款方确认
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.layoutPromo.visibility = View.VISIBLE
                binding.rootRelativeA.visibility = View.VISIBLE
                binding.dividerLine.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                updateTransferScreenshot()
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.text = "到账确认中"
                binding.textLabel18.text = "请您在规定时间内完成确认"
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.GONE
                // layoutFooterA is set VISIBLE earlier in this branch, and this later GONE is what
                // remains; statuses 3 and 5 do the same.
                binding.layoutFooterA.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                binding.textLabel17.visibility = View.VISIBLE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                val nowTime = TimeUtil.getFormartDate(data.expiredTime)
                val reallyTime = TimeUtil.getFormartDate(data.currentTime)
                val timeDifference = (nowTime - reallyTime) / 1000
                startCountdown(timeDifference)
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            3 -> {
                //交易完成
                binding.textLabel1.text = "交易完成"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.rootRelativeA.visibility = View.VISIBLE
                binding.layoutFooterB.visibility = View.VISIBLE
                binding.dividerLine.visibility = View.VISIBLE
                updateTransferScreenshot()
                binding.layoutVip.visibility = View.GONE
                binding.textLabel1.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                // Within this renderer, only status 3 writes textLabel15 (the nickname); the other
                // statuses keep its earlier text.
                binding.textLabel15.text = data.toAccountNickName
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
                binding.layoutRowC.visibility = View.VISIBLE
                binding.layoutRowA.visibility = View.VISIBLE
                binding.textLabel13.text = data.confirmRechargeTime
                binding.textLabel6.text = data.confirmReceiverTime
            }
            4 -> {
                //申诉中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel18.text = "请您保持联系畅通"
                binding.layoutPromo.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.layoutSearch.visibility = View.GONE
                binding.textLabel17.visibility = View.GONE
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.VISIBLE
                data.appealDetail?.let { bindAppealDetail(it) }
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            5 -> {
                //到账中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.textLabel1.text = "到账确认中"
                binding.layoutPromo.visibility = View.VISIBLE
                binding.rootRelativeA.visibility = View.VISIBLE
                updateTransferScreenshot()
                binding.layoutVip.visibility = View.GONE
                binding.layoutSearch.visibility = View.VISIBLE
                binding.layoutFooterA.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.GONE
                binding.layoutFooterA.visibility = View.GONE
                binding.textLabel16.text = data.toUsername
                binding.layoutWithdraw.visibility = View.GONE
                binding.layoutCoin.visibility = View.GONE
                binding.buttonRight.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.buttonRight.isEnabled = true
                binding.textLabel17.visibility = View.GONE
                binding.layoutGrid1.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // 提现金额
        binding.textFooterEnd.text = "\uffe5${data.amount}"
        binding.textLabel10.text = data.fromUsername
        // Same rule as the Alipay layout: the card number during review and the Alipay account
        // afterwards.
        binding.textLabel5.text = if (data.status != -1) {
            data.fromAlipayAccount
        } else {
            data.fromCardNo
        }

        binding.layoutFooterC.visibility = View.GONE
        binding.textLabel12.text = data.withdrawOrderNo
        binding.textLabel7.text = data.createTime
        binding.textLabel11.text = "收款账号："

        ImageLoader.load(binding.iconEye, R.drawable.ic_payment_way)
        // Reads the field ctcInfo rather than data. loadCtcDetail assigns the field before
        // binding, and the other callers pass the field itself.
        binding.textLabel3.text = ctcInfo.payTypeName
        binding.layoutRecharge.visibility = View.GONE
        binding.textLabel21.text = "提现金额: "
        binding.layoutGrid2.visibility = View.GONE
    }

    /**
     * Dispatches bus events by code after the base class has handled them. Each payload is cast to
     * the type its code carries, so a payload of another type throws ClassCastException; unlisted
     * codes return without action.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            //关闭当前fragment
            2001272 -> {
                // Finishes the host activity only when the payload is 1.
                val bean = event.data as Int
                if (bean == 1) {
                    myActivity.finish()
                }
            }
            2001274 -> {
                val qaBean = event.data as String
                // Reacts only to an event that carries this order's id, and calls onResume
                // directly rather than through the lifecycle.
                if (qaBean == orderId) {
                    this.onResume()
                }
            }
            2001277 -> {
                // Puts the bitmap into iconArrow and makes it visible; bindAppealDetail hides that
                // view when an appeal has no video.
                val b = event.data as Bitmap
                binding.iconArrow.visibility = View.VISIBLE
                binding.iconArrow.setImageBitmap(b)
            }
            2001278 -> {
                ToastUtils2.show("视频上传成功！")
                val video = event.data as String
                // The payload string is loaded as a bitmap, and img_main_luncher is shown if the
                // load fails.
                ImageLoader.with(this).asBitmap()
                        .error(R.mipmap.img_main_luncher)
                        .load(video)
                        .into(binding.iconArrow)
                binding.iconArrow.visibility = View.VISIBLE
            }
            else -> return
        }
    }

    /**
     * Shows rootRelativeB only when the global switch equals 1 and the order has a non-empty
     * transferPicUrl; any other switch value hides it. It reads the field ctcInfo, so that field
     * must already be assigned.
     */
    private fun updateTransferScreenshot() {
        val isTransferScreenShotSwitch = globe.pieConfig.isTransferScreenShotSwitch == 1
        if (isTransferScreenShotSwitch) {
            if (ctcInfo.transferPicUrl.isNotEmpty()) {
                binding.rootRelativeB.visibility = View.VISIBLE
            } else {
                binding.rootRelativeB.visibility = View.GONE
            }
        } else {
            binding.rootRelativeB.visibility = View.GONE
        }
    }

    /**
     * Registers this fragment as the click listener for ten views; onClick then dispatches on the
     * view id.
     */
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

    /**
     * A null view makes v!! throw, and ids without a case are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Both image cases read ctcInfo, so a tap before the order is assigned throws on the
            // lateinit field.
            R.id.iv_qr_code_value ->
                showQrDialog(myActivity, ctcInfo.receiptQrCodeUrl)
            R.id.iv_transfer_screenshot_value ->
                showQrDialog(myActivity, ctcInfo.transferPicUrl)
            // Copy actions take the text currently displayed, so the result depends on the
            // renderer: textLabel5 holds the card number, the Alipay account or the wallet
            // address.
            R.id.ctc_copy -> GameSettings.copyToClipboard(myActivity, binding.textLabel5.text.toString())
            R.id.ctc_no_copy -> GameSettings.copyToClipboard(myActivity, binding.textLabel12.text.toString())
            R.id.name_copy -> GameSettings.copyToClipboard(myActivity, binding.textLabel10.text.toString())
            R.id.ctc_cancel -> {
                cancelCtc()
            }
            R.id.ctc_next -> {
                // The remaining time is recovered from the label text: 0 when textLabel17 is
                // hidden, otherwise TimeUtil.parseTime of the formatted countdown, which gives the
                // time left at the moment of the tap.
                val receiverLeftTime =
                        if (binding.textLabel17.visibility == View.GONE) {
                            0L
                        } else {
                            TimeUtil.parseTime(binding.textLabel17.text.toString())
                        }
                // The dialog gets the order id, that time and the amount text including its ￥
                // prefix.
                val fragment = ConfirmReceiverDialogFragment
                        .newInstance(orderId, receiverLeftTime, binding.textFooterEnd.text.toString())
                // When ConfirmReceiverDialogFragment calls the listener, a message dialog opens
                // with the displayed amount in its text, such as "您提现的￥100金币：...".
                fragment.setListener {
                    DialogHelper.showMessageDialog(myActivity,
                        "您提现的${binding.textFooterEnd.text}金币：交易成功，请注意查询账户余额",
                        View.OnClickListener {
                            Logger.tag("dialogFragment").log("showConfirmCtcDialog:")
                            // After the success dialog is confirmed, the order is fetched again
                            // and the screen shows it done.
                            loadCtcDetail()
                        }
                    )
                }
                fragment.show(requireFragmentManager(), "ConfirmReceiverDialog")
            }
            R.id.ctc_appeal -> { //申请申诉：确认收到
                // Asks first; cancelAppeal runs only from the dialog's confirm click.
                DialogHelper.showConfirmDialog(myActivity, " 已确认收到款？", View.OnClickListener {
                    cancelAppeal()
                })
            }
            R.id.ctc_no,
            R.id.ctc_appeal_button -> {
                //申诉
                val bundle = Bundle()
                // Opens the appeal screen in UniversalActivity, with 92 under "01" and the order
                // id under "02", the same key newInstance uses for the id.
                bundle.putInt("01", 92)
                bundle.putString("02", orderId)
                Navigator.startActivity(this, UniversalActivity::class.java, bundle)
            }
        }
    }

    /**
     * Opens an image in a dialog with a custom layout. show() comes before setContentView because
     * AlertDialog builds its own content when first shown, and setting the layout afterwards
     * replaces that content.
     */
    private fun showQrDialog(context: Context?, url: String) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_picture_magnify)
            WindowUtils.setupDialogWindow(window)

            val ivQrCode: ImageView = window.findViewById(R.id.iv_qr_code) as ImageView
            val llLoadFail: LinearLayout = window.findViewById(R.id.ll_load_fail) as LinearLayout
            val btnReload: Button = window.findViewById(R.id.btn_reload) as Button

            // Loading is handed to loadQrImage, which shows llLoadFail and arms btnReload if the
            // request fails.
            loadQrImage(btnReload, llLoadFail, ivQrCode, url)
            // A tap saves a screenshot of the tapped view rather than the source file.
            // ImageSaver.saveImage runs inside Observable.create with RxUtils.applySchedulers
            // applied; a non-empty returned string is shown as a toast, and otherwise the
            // saved-to-album toast appears.
            ivQrCode.setOnClickListener { view ->

                RxUtils.applySchedulers(Observable.create(ObservableOnSubscribe<String> { emitter ->
                    emitter.onNext(ImageSaver.saveImage(myActivity, com.briderix.pie.utils.tools.ScreenshotUtils.shotView(view)))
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
            // The close icon only dismisses the dialog.
            val imgClose = window.findViewById(R.id.iv_close) as ImageView
            imgClose.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Loads the url with centerCrop and icon_reload as the error image. Both listener methods
     * return false, so Glide still puts the loaded image or the error drawable into ivQrCode
     * itself.
     */
    private fun loadQrImage(btnReload: Button, llLoadFail: LinearLayout, ivQrCode: ImageView, url: String) {
        ImageLoader.with(this)
                .load(Uri.parse(url))
                .centerCrop()
                .error(R.drawable.icon_reload)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // On failure the fail panel is shown and the reload button is armed;
                        // nothing is retried until that button is tapped.
                        llLoadFail.visibility = View.VISIBLE
                        // Retry the QR code through each alternate domain
                        btnReload.setOnClickListener {
                            // Retries rewrite the url that this dialog failed to load.
                            for (login in globe.groupCodeList) {
                                // Each entry in globe.groupCodeList yields its own rewritten url
                                // and opens its own dialog, so three entries open three dialogs on
                                // one tap, and an empty list makes the button do nothing.
                                val imageUrl = ReplaceDomain.replaceDomain(
                                        url,
                                        login.itemValue
                                )
                                if (imageUrl.contains("https://")) {
                                    showQrDialog(myActivity, imageUrl)
                                } else {
                                    showQrDialog(myActivity, "https://$imageUrl")
                                }
                            }
                        }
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

        /**
         * Packs the order into arguments under string keys "02" to "16". onCreate reads "02" and
         * "16", and initData reads "03" to "15" when the id is "-1". Nullable strings are stored
         * as null, and getString with a default turns those into that default when read back.
         */
        @JvmStatic
        fun newInstance(id: String, createTime: String?, withdrawOrderNo: String?, fromUsername: String?, amount: String?, status: Int, fromCardNo: String?, fromBankName: String?, fromPayType: Int, exchangeRate: String?, logoUrl: String?, payTypeName: String?, virtualCount: String?
                        , allowSplit: Int, isFromPush: Boolean): C2CWithdrawDetailFragment = C2CWithdrawDetailFragment().apply {
            arguments = Bundle().apply {
                putString("02", id)
                putString("03", createTime)
                putString("04", withdrawOrderNo)
                putString("05", fromUsername)
                putString("06", amount)
                putInt("07", status)
                putString("08", fromCardNo)
                putString("09", fromBankName)
                putInt("10", fromPayType)
                putString("11", exchangeRate)
                putString("12", logoUrl)
                putString("13", payTypeName)
                putString("14", virtualCount)
                putInt("15", allowSplit)
                putBoolean("16", isFromPush)
            }
        }
    }
}
