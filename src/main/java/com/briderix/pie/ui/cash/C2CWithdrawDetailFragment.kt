package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.createLoadingDialogFromFragment
import com.briderix.pie.utils.tools.startLoadingAnimation
import com.briderix.pie.utils.tools.toastError

class C2CWithdrawDetailFragment : UniversalFragment() {
    private val model: AccountRecordViewModel by PresentationUtils.createViewModel(AccountRecordViewModel::class.java)
    private lateinit var binding: HomeWalletBaseBinding
    private val dataService = MyApp.appComponent.dataService()

    /**
     * "-1" is the sentinel meaning no order id was passed; initData then builds the detail from
     * arguments instead of loading it.
     */
    private var orderId = "-1"
    private lateinit var ctcInfo: CtcDetailById

    private var countDownTimer: CountdownTimer? = null
    private var countdownTimer: PollingTimer? = null

    private var loadingDialog : Dialog? = null
    private var isFromPush = false
    /**
     * Lazy because binding is only assigned in onCreateView; touching this earlier would hit an
     * uninitialized lateinit. The order sets which slot each appeal image fills.
     */
    private val imageViews : Array<ImageView> by lazy {
        arrayOf(binding.iconGame2, binding.iconGame5, binding.iconGame8, binding.iconGame4, binding.iconGame3, binding.iconGame7, binding.iconGame6, binding.iconGame1)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the defaults stay, so orderId remains "-1" and isFromPush false.
        val args = arguments ?: return
        orderId = args.getString("02", "-1")
        isFromPush = args.getBoolean("16", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and populated once and reused on later onCreateView calls, so
        // initData and the click listeners run only the first time.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_withdraw_detail, container)
            bindClickListeners()
            initData()
            reusedView = binding.root
        }
        return reusedView
    }

    // Without an order id the detail is built from the arguments, otherwise it is loaded
    private fun initData(){
        if(orderId=="-1"){
            // If arguments is null here, ctcInfo is never assigned and bindCtcDetail reads an
            // uninitialized lateinit.
            arguments?.let {
                ctcInfo = CtcDetailById().apply {
                    createTime = it.getString("03","")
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
            bindCtcDetail(ctcInfo)
        }else{
            loadCtcDetail()
        }
    }

    private fun showLoadingDialog() {
        // The first call creates the dialog; later calls only restart the animation on the
        // existing one.
        if (loadingDialog == null)
            loadingDialog = createLoadingDialogFromFragment(false, true)
        else
            startLoadingAnimation(loadingDialog!!)
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so the next showLoadingDialog builds a fresh dialog rather than reusing a
        // dismissed one.
        loadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countdownTimer?.stop()
        dismissLoadingDialog()
        // Posted on every destroy, whether or not any load succeeded.
        RxBus.post(2001275, 1)
    }

    private fun hideCtcOrder() {
        binding.ctcOrder.visibility = View.GONE
    }

    private fun loadCtcDetail() {
        showLoadingDialog()
        // The order section stays hidden until a successful load binds it, and is hidden again on
        // either failure path.
        hideCtcOrder()

        model.getCtcDetailById(orderId)
                .subscribe({
                    dismissLoadingDialog()
                    if (it.status()) {
                        // Kept in ctcInfo as well as bound, so later code sees the loaded detail
                        // rather than the argument-built one.
                        ctcInfo = it.body.data!!
                        bindCtcDetail(it.body.data!!)

                    } else {
                        ToastUtils2.show(it.message())
                        hideCtcOrder()
                    }
                }, {
                    dismissLoadingDialog()
                    it.toastError()
                    hideCtcOrder()
                })
                .addTo(onDestroyComposite)
    }

    @SuppressLint("SetTextI18n")
    private fun bindAppealDetail(id: CtcAppealDetailById) {
        binding.titleCtc.text = if (id.appealType == 1) "申诉中..." else "对方申诉中..."
        // The second-appeal view replaces the normal appeal view only when a second appeal is
        // allowed and exactly one appeal has been made.
        if (id.isAllowedSecondAppeal == 1 && id.appealCount == "1") {
            binding.ctcAppealView.visibility = View.GONE
            binding.appealSecondView.visibility = View.VISIBLE
            if (id.secondAppealRemark?.isNotEmpty() == true) {
                binding.mark.text = "备注：" + id.secondAppealRemark
            }
        } else {
            binding.ctcAppeal.text = if (id.appealType == 1) "已收到款，撤销申诉" else "已收到款"
            binding.ctcAppealView.visibility = View.VISIBLE
            binding.appealSecondView.visibility = View.GONE
            binding.ctcContent.text = id.appealContent

            if (id.appealImages?.isNotEmpty() == true) {
                binding.layoutImg.visibility = View.VISIBLE
                binding.imgTitle.visibility = View.GONE

                // Each comma-separated URL goes to the image view at the same index, so more than
                // eight entries run past the end of imageViews and throw.
                id.appealImages!!.split(",")
                        .forEachIndexed { index, s ->
                            imageViews[index].visibility = View.VISIBLE
                            ImageLoader.load(this).asBitmap().url(s).into(imageViews[index])
                        }
            } else {
                binding.layoutImg.visibility = View.GONE
                binding.imgTitle.visibility = View.VISIBLE

            }

            if (id.appealVideos?.isNotEmpty() == true) {
                binding.vdoTitle.visibility = View.GONE
                loadVideo(id.appealVideos!!)
            } else {
                binding.imgVdo.visibility = View.GONE
                binding.vdoTitle.visibility = View.VISIBLE
            }
        }
    }

    private fun loadVideo(id: String) {
        // Runs on its own thread, not tied to the fragment's lifecycle or disposed in onDestroy.
        val videoThread = Thread(VideoLoader(id))
        videoThread.start()
    }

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
                // On error only the loading state is cleared; no message is shown, unlike the
                // detail load.
                myActivity.dismissLoading()
            }).addTo(onDestroyComposite)
    }

}
