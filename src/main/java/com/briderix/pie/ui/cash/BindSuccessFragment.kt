/*
 * Shows the result screen after a bind, withdrawal or transfer in the cash flow. newInstance
 * stores the type under argument key "01", and onCreate reads it back into bindType, which stays 0
 * when there are no arguments. onViewCreated picks the headline and tip from that type. The back
 * button posts 120 on RxBus and finishes the host activity. For the card-binding types it also
 * brings MainActivity to the front.
 */
package com.briderix.pie.ui.cash

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseCouponBinding
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainActivity
import kotlinx.android.synthetic.main.fragment_bind_success.*
import kotlin.jvm.JvmStatic

class BindSuccessFragment : UniversalFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): BindSuccessFragment {
            val bindSuccessFragment = BindSuccessFragment()
            val args = Bundle()
            args.putInt("01", type)
            bindSuccessFragment.arguments = args
            return bindSuccessFragment
        }
    }

    private lateinit var binding: BaseCouponBinding
    // 1:绑卡 2:提现 3:绑定 4:转账
    private var bindType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            bindType = args.getInt("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Same cached-view pattern: inflation and the back listener are set only once per fragment
        // instance.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bind_success, container)
            binding.backButton.setOnClickListener(this)

            reusedView = binding.root
        }
        return reusedView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when(bindType){
            1->{
                txt_success.text = "绑卡成功"
                txt_success_tips.visibility = View.GONE
                // Types 1 and 3 mark the global user as having a bound card, so other code reading
                // AppGlobals sees the new state without a reload.
                AppGlobals.globe.user.isBoundBankCard = 1
            }
            2->{
                txt_success.text = "提现成功"
                // Spans are set by character index: 0–4 covers the first four characters in
                // front_four, 4–7 covers "2小时" in red, and 7 to the end (9) goes back to
                // front_four; changing the text means updating these indices.
                val spanBuilder = SpannableStringBuilder("预计需要2小时到账")
                val foregroundColorSpan1 = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.front_four))
                spanBuilder.setSpan(foregroundColorSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val foregroundColorSpan2 = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.Red))
                spanBuilder.setSpan(foregroundColorSpan2, 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val foregroundColorSpan3 = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.front_four))
                spanBuilder.setSpan(foregroundColorSpan3, 7, spanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt_success_tips.text = spanBuilder
                txt_success_tips.visibility = View.VISIBLE

            }
            3->{
                txt_success.text = "绑定成功"
                txt_success_tips.visibility = View.GONE
                AppGlobals.globe.user.isBoundBankCard = 1

            }
            4->{
                txt_success.text = "转账成功"
                txt_success_tips.visibility = View.GONE

            }
        }

    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_back -> {
                // The event is posted before finish so that other RxBus subscribers for 120 are
                // notified while this screen is still closing.
                RxBus.post(120)
                myActivity.finish()
                if(bindType == 1 || bindType == 3){
                    val intent = Intent()
                    intent.setClass(myActivity, MainActivity::class.java)
                    // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task has the
                    // activities above it cleared and receives the intent instead of being
                    // recreated; this happens only for types 1 and 3.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
