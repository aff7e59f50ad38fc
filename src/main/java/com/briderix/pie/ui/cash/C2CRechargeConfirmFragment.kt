/*
 * Asks the user to confirm a C2C recharge. newInstance packs nine values under the string keys
 * "02" to "10", onCreate unpacks them into fields, and onResume fills the labels from those
 * fields, so onCreate has to run first. When splitting is allowed the amount is typed into an
 * input; otherwise the fixed amount is shown as text. Confirming posts an RxBus event and sends
 * rechargeOnlineConfirm. Its response decides which UniversalActivity page opens next, chosen by
 * the int under "01".
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentC2cConfirmBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment

class C2CRechargeConfirmFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun newInstance(money: String, isRecharge: String, payType: String, dealOrderNo: String, rechargeType: Int, sourceFlag: Int, allowSplit: Int, c2cRechargeMaxAmount: String, c2cRechargeMinAmount: String): C2CRechargeConfirmFragment {
            val fragment = C2CRechargeConfirmFragment()
            val bundle = Bundle()
            bundle.putString("02", money)
            // The value passed as isRecharge is read back into receiver and shown as the receiver
            // text.
            bundle.putString("03", isRecharge)
            bundle.putString("04", payType)
            bundle.putString("05", dealOrderNo)
            bundle.putInt("06", rechargeType)
            bundle.putInt("07", sourceFlag)
            bundle.putInt("08", allowSplit)
            bundle.putString("09", c2cRechargeMaxAmount)
            bundle.putString("10", c2cRechargeMinAmount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentC2cConfirmBinding
    private val dataService: DataService = MyApp.appComponent.dataService()
    private var money: String? = ""
    private var receiver: String? = ""
    private var payType: String? = ""
    private var dealOrderNo: String? = ""
    private var rechargeType: Int ?= -1
    private var sourceFlag: Int ?= -1
    /**
     * Any value other than 1 gets the non-split layout. That includes this default of 0 and the -1
     * that onCreate uses when key "08" is missing.
     */
    private var allowSplit : Int ?= 0
    private var maxAmount: String? = ""
    private var minAmount: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_confirm, container)
            bindClickListeners()
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * These fields are filled from the arguments only. Without arguments they keep their initial
     * values, and the screen shows empty strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if(arguments != null){
            money = arguments.getString("02", "")
            receiver = arguments.getString("03","")
            payType = arguments.getString("04","")
            dealOrderNo = arguments.getString("05","")
            rechargeType = arguments.getInt("06", -1)
            sourceFlag = arguments.getInt("07", -1)
            allowSplit = arguments.getInt("08", -1)
            maxAmount = arguments.getString("09", "")
            minAmount = arguments.getString("10", "")
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // Non-split shows the fixed money as plain text and hides the input row. Split hides that
        // text and shows the input row instead.
        if(allowSplit != 1){
            binding.tvSplitLabel.setTextColor(ColorUtils.getColor(R.color.color_dd2932))
            binding.tvSplitLabel.setText("不拆分")
            binding.llRechargeValue.visibility = View.GONE
            binding.tvRechargeValue.visibility = View.VISIBLE

            // Types 4 and 7 show the bare amount; every other type gets a "¥ " prefix.
            if(rechargeType == 4 || rechargeType == 7){
                binding.tvRechargeValue.setText(money.toString())
                binding.tvRechargeTitle.setText("充值数量")
            }else{
                binding.tvRechargeValue.setText("¥ " + money)
                binding.tvRechargeAmountTitile.setText("充值金额")
            }
        }else{
            binding.tvSplitLabel.setTextColor(ColorUtils.getColor(R.color.color_00ff00))
            binding.tvSplitLabel.setText("可拆分")
            binding.llRechargeValue.visibility = View.VISIBLE
            binding.tvRechargeValue.visibility = View.GONE
        }
        // The hint joins the two limits with a dash, so min "100" and max "5000" show "100-5000",
        // and empty limits show just "-".
        binding.etRechargeValue.setHint(minAmount + "-" + maxAmount)
        binding.tvReceiverValue.setText(receiver)
        binding.tvPayWayValue.setText(payType)

        // Runs after the split branch, so this title and value are always set from rechargeType
        // whatever allowSplit is.
        if(rechargeType == 4 || rechargeType == 7){
            binding.tvRechargeAmountValue.setText(money.toString())
            binding.tvRechargeAmountTitile.setText("充币数量")
        }else{
            binding.tvRechargeAmountValue.setText("¥ " + money)
            binding.tvRechargeAmountTitile.setText("充值金额")
        }

    }

    /**
     * Called only while inflating, so a reused view keeps the listeners it already has.
     */
    private fun bindClickListeners() {
        binding.btnNo.setOnClickListener(this)
        binding.btnYes.setOnClickListener(this)
        binding.llMyCurrency.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_no-> {
                myActivity.finish()
            }

            R.id.btn_yes-> {
                // The event is posted before the request is sent, so it goes out whether or not
                // the confirmation succeeds.
                RxBus.post(165, C2cTempData(true, false, dealOrderNo!!))
                submitRecharge()
            }

            R.id.ll_my_currency-> {
                // Fills the input with the full money amount.
                binding.etRechargeValue.setText(money)
            }
        }
    }

    private fun submitRecharge(){
        var req: C2CCancelTransactionOrder.Req = C2CCancelTransactionOrder.Req()
        req.dealOrderNo = dealOrderNo
        // The typed text is set before the split check. When splitting is off, whatever the hidden
        // input holds, often empty, is sent.
        req.rechargeAmount = binding.etRechargeValue.text.toString()
        // The empty-input check applies only when splitting is allowed; an empty amount then stops
        // the request with a toast.
        if(allowSplit == 1){
            if (binding.etRechargeValue.getText().toString().isEmpty()){
                ToastUtils2.show("请输入充值金额")
                return
            }
        }
        // This subscription is not added to a composite, so it can still deliver after the
        // fragment is gone; a result that arrives once the fragment is detached is ignored.
        RxUtils.applySchedulers(dataService.rechargeOnlineConfirm(req.toApiRequest()))
            .subscribe({
                if (!isAdded) return@subscribe
                if (!it.status()) {
                    ToastUtils2.show(it.message())
                } else {
                    val order = it.data()
                    // A response that asks for online confirmation opens page 94. Any other case
                    // opens page 90 with "03" set to false, including a null order.
                    if (order != null && order.isNeedConfirmOnline == 1) {
                        val bundle = Bundle()
                        bundle.putInt("01", 94)
                        // Uses the order number from the response when it has one and falls back
                        // to the local dealOrderNo otherwise.
                        bundle.putString("02", order.dealOrderNo ?: dealOrderNo)
                        val intent = Intent(getContext(), UniversalActivity::class.java).putExtras(bundle)
                        // With SINGLE_TOP, an instance already on top of the task receives the
                        // intent instead of a new one being created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("01", 90)
                        bundle.putString("02", order?.dealOrderNo ?: dealOrderNo)
                        bundle.putBoolean("03", false)
                        val intent = Intent(context, UniversalActivity::class.java).putExtras(bundle)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }
                }
            }, { it.toast() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
