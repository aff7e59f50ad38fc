/*
 * Collects a recharge amount and remitter name for the current payment method, then submits a
 * recharge order and opens that order's detail screen. The three ints packed by newInstance are
 * read back in onCreate. categoryId selects the quick-amount list, inputMode 1 hides the amount
 * input, and transferMode 0 submits at once while any other value first opens a popup that needs
 * at least one proof image. For images, the popup records the target slot, the picker result comes
 * back through onActivityResult, and showUploadedImage stores the path and returns the slot's
 * view. The paths are then uploaded, and the returned URLs are joined and posted to
 * uploadedImageUrls, which drives the popup's save button. submitRecharge sends the joined URLs
 * with the amount and name.
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.EngineBaseFragment
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.binding.DeleteBaseBinding
import com.briderix.pie.binding.TransferBindingBase
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.payitem.RechargeAmountYuanItem
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.text.AmountTextWatcher
import com.zhihu.matisse.Matisse
import razerdp.basepopup.BasePopupWindow
import java.util.ArrayList

class NoOrderTransferFragment : EngineBaseFragment<TransferBindingBase>(), View.OnClickListener {


    /**
     * newInstance stores the three values under keys "01", "02" and "03"; onCreate reads the same
     * keys with a default of 0.
     */
    companion object factory {
        @JvmStatic
        fun newInstance(
            categoryId: Int,
            inputMode: Int,
            transferMode: Int
        ): NoOrderTransferFragment {
            val fragment = NoOrderTransferFragment()
            val bundle = Bundle()
            bundle.putInt("01", categoryId)
            bundle.putInt("02", inputMode)
            bundle.putInt("03", transferMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The lazy cast throws ClassCastException on first use if the host activity is not a
     * CashActivity.
     */
    private val mActivity by lazy { activity as CashActivity }
    /**
     * Snapshot of the global payment taken when the fragment is constructed; the limits, ids and
     * tutorial flag below all come from it.
     */
    private val payment = AppGlobals.globe.payment
    /**
     * Holds one RechargeAmountYuanItem per entry of amountList, so adapter positions match
     * amountList indices; clicks go to onClick.
     */
    val moneyAdapter = ItemAdapter()
    private val model by PresentationUtils.viewModel(CashViewModel::class.java)
    private val model2 by PresentationUtils.viewModel(UserCenterModel::class.java)


    /**
     * These stay 0 when no arguments are set, which means a visible amount input and direct
     * submission.
     */
    private var categoryId: Int = 0
    private var inputMode: Int = 0
    private var transferMode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId = it.getInt("01", 0)
            inputMode = it.getInt("02", 0)
            transferMode = it.getInt("03", 0)
        }
    }

    override fun initData() {
        loadAmounts()
    }

    override fun initView(bundle: Bundle?) {

        binding.setFragment(this)
        val payment = AppGlobals.globe.payment
        val tv_tip = requireView().findViewById<TextView>(R.id.tv_tip)
        // The payment description is rendered as HTML in legacy mode.
        tv_tip.text = HtmlCompat.fromHtml(payment.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        var et_money = requireView().findViewById<EditText>(R.id.et_money)
        // Caps typed input at 20 characters before AmountTextWatcher sees it.
        et_money.filters = arrayOf(InputFilter.LengthFilter(20))
        et_money.addTextChangedListener(AmountTextWatcher(et_money, 2))
        et_money.hint = "请输入金额(${AmountFormatter.format(this.payment.minAmount)}-${AmountFormatter.format(this.payment.maxAmount)})"
        var rv_transfer = requireView().findViewById<RecyclerView>(R.id.rv_transfer)
        // Lists payment.variableInfo with one row per entry; a tap on a row's btn_copy hands that
        // row's holder to copyToClipboard.
        rv_transfer.divider(R.drawable.divider_horizontal_padding_left_15dp).linear().setup {
            addType<FastPayments.VariableInfo>(R.layout.item_no_order_change)
            onClick(R.id.btn_copy) {
                copyToClipboard(this)
            }
        }.models = payment.variableInfo
        var rv_money = requireView().findViewById<RecyclerView>(R.id.rv_money)
        rv_money.adapter = moneyAdapter
        moneyAdapter.setOnClickListener(this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results recognised by LoginChecker are handled here.
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            // Matisse.obtainPathResult is called with a non-null assertion, so a successful pick result is
            // expected to carry data.
            val result = Matisse.obtainPathResult(data!!)
            // Each picked path is loaded into the slot view chosen by showUploadedImage, which
            // also records the path in imageUrls before the upload starts.
            result.forEach {
                ImageLoader.with(this@NoOrderTransferFragment)
                    .asBitmap()
                    .load(it.toString())
                    .into(showUploadedImage(it))
            }

            mActivity.showLoading()
            // Uploads the current imageUrls array; the disposable is tied to onDestroyComposite.
            model2.uploadImages(imageUrls).subscribe({
                mActivity.dismissLoading()
                // The joined string is rebuilt from scratch, each URL followed by a comma, e.g.
                // ["a","b"] gives "a,b,"; submitRecharge trims the last comma.
                imageUrlsJoined = ""
                if (it.status()) {
                    it.body.data!!.imageUrlList.forEach {
                        imageUrlsJoined += "$it,"
                    }
                } else {
                    mActivity.dismissLoading()
                    ToastUtils2.show(it.message())
                }
                // This also runs on a failed status, posting "" so the observer in
                // showRechargeDialog disables save.
                model.uploadedImageUrls.postValue(imageUrlsJoined)
            }, {
                mActivity.dismissLoading()
                DialogHelper.toastError(it)
            }).addTo(onDestroyComposite)
        }
    }


    @SuppressLint("ResourceAsColor")
    private fun showRechargeDialog(amount: Double) {
        imageUrlsJoined = ""
        imageUrls = arrayOf("", "")
        curImageViewIndex = -1
        nextImageViewIndex = -1
        imageViews = ArrayList()
        model.uploadedImageUrls.postValue(imageUrlsJoined)

        val binding1 = PresentationUtils.inflate<DeleteBaseBinding>(LayoutInflater.from(mActivity),
            R.layout.no_order_dialog)
        object : BasePopupWindow(requireContext()) {
            init {
                // The insertion order fixes the slot mapping: index 0 is ivFirst and index 1 is
                // ivSecond, which is what curImageViewIndex refers to.
                imageViews.add(binding1.ivFirst)
                imageViews.add(binding1.ivSecond)

                // The first slot targets index 0 and marks index 1 to be revealed; the second slot
                // targets index 1 and reveals nothing.
                binding1.ivFirst.setOnClickListener {
                    curImageViewIndex = 0
                    nextImageViewIndex = 1
                    // The picker opens only when the permission check passes.
                    if (GameSettings.checkPermission(requireActivity())) {
                        Navigator.pickImage(this@NoOrderTransferFragment)
                    }
                }

                binding1.ivSecond.setOnClickListener {
                    curImageViewIndex = 1
                    nextImageViewIndex = -1
                    if (GameSettings.checkPermission(requireActivity())) {
                        Navigator.pickImage(this@NoOrderTransferFragment)
                    }
                }

                binding1.ivClose.setOnClickListener {
                    dismiss()
                }

                binding1.tvCancel.setOnClickListener {
                    dismiss()
                }

                binding1.vBackground.setOnClickListener {
                    dismiss()
                }

                // Submission requires a non-empty joined URL string; the popup closes after
                // submitRecharge is started.
                binding1.saveButton.findViewById<Button>(R.id.save_button).setOnClickListener {
                    if (imageUrlsJoined.isNotEmpty()) {
                        submitRecharge(amount)
                        dismiss()
                    } else {
                        ToastUtils2.show("至少上传1张")
                    }
                }
            }

            override fun onCreateContentView(): View {
                return binding1.root
            }

        }.setPopupGravity(Gravity.CENTER).showPopupWindow()

        // Earlier observers are removed first, so reopening the dialog leaves only the observer
        // bound to the current binding1.
        model.uploadedImageUrls.removeObservers(this)
        model.uploadedImageUrls.observe(this, Observer {
            binding1.saveButton.isEnabled = it.isNotEmpty()
            // Counts the non-empty slots of imageUrls, e.g. one picked image shows "1/2".
            binding1.numberTv.text = "${imageUrls.filter { it.isNotEmpty() }.size}/2"
        })
    }

    /**
     * State shared by the popup, onActivityResult, showUploadedImage and submitRecharge;
     * showRechargeDialog resets all of it.
     */
    private var imageUrls = arrayOf("", "")
    private var imageViews = arrayListOf<ImageView>()
    private var curImageViewIndex = -1
    private var nextImageViewIndex = -1
    private var imageUrlsJoined = ""

    // Stores the picked image and returns the view it should be shown in
    private fun showUploadedImage(imageUrl: String): ImageView {
        // With cur 0 and next 1, ivSecond becomes visible, the path goes to slot 0 and ivFirst is
        // returned; with cur 1 and next -1, only slot 1 is written and ivSecond is returned.
        if (nextImageViewIndex > 0) {
            imageViews[nextImageViewIndex].visibility = View.VISIBLE
        }
        imageUrls[curImageViewIndex] = imageUrl
        return imageViews[curImageViewIndex]
    }

    private fun copyToClipboard(holder: BindingAdapter.BindingViewHolder) {
        // The row model is cast to VariableInfo, and its value is copied as plain text and echoed
        // in a toast.
        val item = holder.getModel<Any>() as FastPayments.VariableInfo
        val cmb = getContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(
            ClipData.newPlainText(
                "Label",
                item!!.value
            )
        )
        ToastUtils2.show("已复制${item.value}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume; the right toolbar action appears only when
        // isShowPaymentTutorial is "1", and tapping it opens ChargeInstructionActivity.
        mActivity.setToolbarTitle(R.string.cash_change_title)
        if (payment.isShowPaymentTutorial == "1") {
            mActivity.setToolbarRightActionTitle("充值说明", false)
            mActivity.binding.nestedContent.txtToolbarActionRight
                .setOnClickListener {
                    val intent =
                        Intent(
                            requireContext(),
                            ChargeInstructionActivity::class.java
                        )
                    startActivity(intent)
                }
        }
        // inputMode 1 hides the amount block; any other value shows it.
        binding.llInputMoney.visibility = if (inputMode == 1) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the toolbar action set in onResume; onDestroy clears it again.
        mActivity.setToolbarRightActionTitle("", false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A tap on an already checked amount does nothing; otherwise the integer part is
            // written into et_money (e.g. 500.0 becomes "500"), only that index is marked checked,
            // and the adapter is rebuilt from amountList.
            R.id.item_rb -> {
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<RechargeAmountYuanItem>()
                if (!item.data.isCheck) {
                    val pos = holder.adapterPosition
                    requireView().findViewById<EditText>(R.id.et_money).setText(amountList[pos].fastAmount.toInt().toString())
                    for (i in 0 until amountList.size) {
                        amountList[i].isCheck = i == pos
                    }
                    moneyAdapter.clear()
                    moneyAdapter.addAll(amountList.map { RechargeAmountYuanItem(it) })
                }
            }
            R.id.hl -> {
                // Ignores repeat taps within 1000 ms.
                if (GameSettings.isFastClick(1000)) return
                // When the user settings require a bound card and none is bound, the bind-card
                // dialog is shown instead of continuing.
                if (AppGlobals.globe.user.rechargeNeedBindCardSwitch === 1 &&
                    AppGlobals.globe.getUser().isBoundBankCard === 0
                ) {
                    DialogHelper.showBindCardDialog(requireActivity())
                    return
                }
                // Checks run in order: minimum, maximum, then name. An out-of-range amount is
                // replaced by the limit and stops, e.g. with a minimum of 100 an entry of 50
                // becomes the formatted 100 and nothing is submitted.
                var amount = NumberUtils.parseDouble(requireView().findViewById<EditText>(R.id.et_money).text.toString())
                val payment = payment
                if (amount < payment.minAmount) {
                    requireView().findViewById<EditText>(R.id.et_money).setText(
                        AmountFormatter.format(
                            payment.minAmount
                        )
                    )
                    ToastUtils2.show("充值金额不得小于系统设置最小金额" + AmountFormatter.format(payment.minAmount))
                    return
                }
                if (amount > payment.maxAmount) {
                    requireView().findViewById<EditText>(R.id.et_money).setText(
                        AmountFormatter.format(
                            payment.maxAmount
                        )
                    )
                    ToastUtils2.show("充值金额不得大于系统设置最大金额" + AmountFormatter.format(payment.maxAmount))
                    return
                }
                if (requireView().findViewById<EditText>(R.id.et_name).text.toString().isEmpty()) {
                    ToastUtils2.show("请填写汇款人姓名")
                    return
                }
                // transferMode 0 submits without proof images; other modes go through the upload
                // dialog, which calls submitRecharge itself.
                if (transferMode == 0) {
                    submitRecharge(amount)
                } else {
                    showRechargeDialog(amount)
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity.setToolbarRightActionTitle("", false)
    }


    private fun submitRecharge(amount: Double) {
        // Drop the trailing comma of the joined image list
        if (imageUrlsJoined.length > 0) {
            imageUrlsJoined = imageUrlsJoined.substring(0, imageUrlsJoined.length - 1)
        }
        val paymentId = payment.paymentId
        val paymentType = payment.paymentType
        val name = requireView().findViewById<EditText>(R.id.et_name).text.toString()
        // The request carries the amount, the payment id and type, the remitter name, four empty
        // strings and the comma-joined image URLs.
        model.pushRechargeOrder(
            PushRechargeOrder.Req(
                amount, paymentId, paymentType, name,
                "", "", "", "", imageUrlsJoined
            )
        )
            .subscribe({
                // On success the order is stored globally, its detail screen opens with id and 1,
                // and the host activity finishes.
                AppGlobals.globe.setPushRecharge(it)
                Navigator.openOrderDetail(this, it.id!!, 1)
                activity!!.finish()
            }, {
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    /**
     * Backs both the adapter items and onClick; the index of each entry must match its adapter
     * position.
     */
    private var amountList: List<FastAmountList.Data> = emptyList()//金额列表
    private fun loadAmounts() {
        model.queryFastAmountList(categoryId, 1)
            .subscribe({
                moneyAdapter.clear()
                if (it.isNotEmpty()) {
                    amountList = it
                    // The grid divider depends on whether the count divides into rows of three,
                    // e.g. 6 items use hideLastDivider while 5 items do not; a new decoration is
                    // added on every load.
                    if (it.size % 3 != 0) {
                        binding.rvMoney.addItemDecoration(
                            DividerBuilder.create(requireActivity())
                                .grid().colorAndSize(
                                    R.color.transparent,
                                    R.dimen.size_10dp
                                ).build()
                        )
                    } else {
                        binding.rvMoney.addItemDecoration(
                            DividerBuilder.create(requireActivity())
                                .grid().hideLastDivider()
                                .colorAndSize(
                                    R.color.transparent,
                                    R.dimen.size_10dp
                                ).build()
                        )
                    }
                    moneyAdapter.addAll(amountList.map { RechargeAmountYuanItem(it) })
                    // The separator line is shown only when server amounts exist.
                    requireView().findViewById<View>(R.id.rv_line).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.rv_line).visibility = View.GONE
                }
            }, {
                // On error the fixed default amounts are shown instead, with the separator hidden
                // and no grid decoration added.
                it.printStackTrace()
                moneyAdapter.clear()
                requireView().findViewById<View>(R.id.rv_line).visibility = View.GONE
                loadDefaultAmounts()
            })
            .addTo(onDestroyComposite)
    }

    private fun loadDefaultAmounts(){
        // Fixed fallback amounts, used only when the query fails.
        amountList = listOf(
            FastAmountList.Data(100.0.toDouble()),
            FastAmountList.Data(300.0.toDouble()),
            FastAmountList.Data(500.0.toDouble()),
            FastAmountList.Data(2000.0.toDouble()),
            FastAmountList.Data(10000.0.toDouble()),
            FastAmountList.Data(50000.0.toDouble())
        )
        moneyAdapter.addAll(amountList.map { RechargeAmountYuanItem(it) })
    }
}
