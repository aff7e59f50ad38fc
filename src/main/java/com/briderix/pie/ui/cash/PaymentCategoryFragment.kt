/*
 * Offers Alipay and WeChat deposit categories, showing only the ones named in the
 * "payment_category" preference string saved in app-private storage. A tap on a shown category
 * posts that choice on RxBus under event 2001288 and then finishes the hosting cash activity. The
 * preference is read once, when the view is first inflated.
 */
package com.briderix.pie.ui.cash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.PayChannelBindingBase

class PaymentCategoryFragment : CashFragment() ,View.OnClickListener{
    private val prefs by lazy { MyApp.INSTANCE.getSharedPreferences("payment_category", Context.MODE_PRIVATE) }
    private lateinit var binding: PayChannelBindingBase

    companion object {
        @JvmStatic
        fun newInstance() = PaymentCategoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and configured once. Later calls return the kept root, so a
        // preference change is not seen until a new fragment instance is created.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(
                inflater,
                R.layout.fragment_payment_category,
                container
            ) as PayChannelBindingBase

            // A missing preference becomes an empty string. For example, "1,2" contains a comma
            // and shows both rows, "2" shows only Alipay, and "1" or "" shows only WeChat.
            val paymentType :String = prefs.getString("payment_category","") ?: ""
            if (paymentType.contains(",")){
                binding.apply {
                    llAlipayPayment.visibility = View.VISIBLE//支付宝
                    llWechatPayment.visibility = View.VISIBLE//微信
                }
            }else{
                if (paymentType.contains("2")){//1：微信   2：支付宝
                    binding.apply {
                        llAlipayPayment.visibility = View.VISIBLE//支付宝
                        llWechatPayment.visibility = View.GONE//微信
                    }
                }else{
                    binding.apply {
                        llAlipayPayment.visibility = View.GONE//支付宝
                        llWechatPayment.visibility = View.VISIBLE//微信
                    }
                }
            }

            binding.llAlipayPayment.setOnClickListener(this)
            binding.llWechatPayment.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }




    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_payment_category)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.close ->cashActivity.finish()
            R.id.ll_alipay_payment -> {//1 支付宝
                // The Alipay row posts 1 and the WeChat row posts 2 on the same event id, and both
                // close the activity right after posting.
                RxBus.post(2001288, 1)
                cashActivity.finish()
            }
            R.id.ll_wechat_payment -> {//2 微信
                RxBus.post(2001288, 2)
                cashActivity.finish()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
