/*
 * Dialog for sending a contribution of one of up to six preset amounts to another user.
 * newInstance stores the user id and nickname as arguments, and onCreate reads them back. The view
 * is first filled with amounts from the global config and a count of 0. loadSummary then replaces
 * the amounts, the permission flag and the count with server data. Picking a box sets
 * selectedAmount, and confirm opens PayDialogFragment only when an amount is chosen and
 * receiveTimes is non-zero.
 */
package com.briderix.pie.ui.im

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.text.truncate
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.RechargeAmountBindingBase
import com.briderix.pie.ui.cash.PayDialogFragment
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContributeDialogFragment : BaseAppCompatDialogFragment() {

    private val model by PresentationUtils.viewModel(ImViewModel::class.java)

    private lateinit var binding: RechargeAmountBindingBase
    private lateinit var boxes: Array<CheckBox>

    /**
     * Stays 0 until a box is clicked, and confirm rejects values <= 0.
     */
    private var selectedAmount = 0f
    private var targetUserId = 0L
    private lateinit var nickname: String
    /**
     * Stays 0 until the summary loads, and also if loading fails, which blocks confirm with the
     * no-permission toast.
     */
    private var receiveTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            targetUserId = it.getLong("01")
            // Arguments must come from newInstance. Without them, nickname stays uninitialized and
            // reading it in onViewCreated throws.
            nickname = it.getString("02")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        // When the base class already holds reusedView, inflation and listener setup are skipped,
        // and binding and boxes keep their first values.
        reusedView ?: run {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_contribute_dialog, container)
            // Amounts are assigned by index in this order, so the second amount goes to
            // checkBoxFour, not checkBoxTwo.
            boxes = arrayOf(
                    binding.checkBoxOne, binding.checkBoxFour, binding.checkBoxTwo,
                    binding.checkBoxFive, binding.checkBoxSix, binding.checkBoxThree)
            binding.confirmButton.setOnClickListener(this)
            binding.cancelButton.setOnClickListener(this)
            boxes.forEach { view -> view.setOnClickListener(this) }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss, so only the cancel button or close() does.
        setCancelable(false)
        showContributedCount(nickname, 0)
        // Config amounts are shown at once so the boxes are not empty while the summary loads.
        bindAmountOptions(AppGlobals.globe.imConfig.contributeAmounts())
        loadSummary()
    }

    private fun loadSummary() {
        lifecycleScope.launch {
            try {
                // The fetch runs on IO, and the lines after it resume on lifecycleScope's main
                // dispatcher, so touching views there is allowed.
                val summary = withContext(Dispatchers.IO) { model.fetchSummary(targetUserId) }
                receiveTimes = summary.isChatRoomGiveEnabled
                bindAmountOptions(summary.quickShareGiveAmount)
                showContributedCount(nickname, summary.totalReceiveTimes)
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            }
        }
    }

    /**
     * For example, if splitNumbers yields three values, checkBoxOne, checkBoxFour and checkBoxTwo
     * show them and the other three become INVISIBLE, which keeps their layout space. The tag
     * holds the same string that onClick later parses.
     */
    private fun bindAmountOptions(string: String) {
        val amounts = NumberUtils.splitNumbers(string)
        for (i in boxes.indices) {
            if (i < amounts.size) {
                boxes[i].tag = amounts[i]
                boxes[i].text = amounts[i]
                boxes[i].visibility = View.VISIBLE
            } else {
                boxes[i].visibility = View.INVISIBLE
            }
        }
    }

    override fun viewModelSource() = ViewModelSource.PARENT_FRAGMENT

    override fun onClick(v: View?) {
        val id = v!!.id
        when {
            id == R.id.btn_cancel -> dismiss()
            // The amount is checked first, so with no selection the amount toast appears even
            // without permission.
            id == R.id.btn_ok -> when {
                selectedAmount <= 0 -> ToastUtils2.show("请输入打赏金额")
                receiveTimes == 0 -> ToastUtils2.show(R.string.no_permission_reward)
                else -> Navigator.showDialog(this, PayDialogFragment.newInstance(
                        2, getString(R.string.im_contribute_title), selectedAmount, "", "打赏给用户$nickname", targetUserId.toString(), 0.0, null))
            }
            id == R.id.rb_1 || id == R.id.rb_5 || id == R.id.rb_10
                    || id == R.id.rb_50 || id == R.id.rb_66 || id == R.id.rb_100 -> {
                // A tag of "66" gives 66.0.
                selectedAmount = v.tag.toString().toFloat()
                // Every other box is unchecked, so the six behave as a single-choice group.
                for (box in boxes) {
                    box.isChecked = box.id == id
                }
            }
        }
    }

    /**
     * Lets other code dismiss the dialog, since it cannot be cancelled.
     */
    fun close() {
        dismiss()
    }

    /**
     * Fills key1 with the nickname cut by truncate(10, "...") and key2 with the count. Both spans
     * target the count text, so for a count of 3 the "3" is drawn red at 1.2 times the size.
     */
    private fun showContributedCount(nickname: String, count: Int) {
        val countStr = count.toString()
        val span = SpanTextBuilder(ResourceUtils.phrase(this, R.string.contributed_count)
                .put("key1", nickname.truncate(10, "..."))
                .put("key2", countStr)
                .format()
        ).span(countStr) { ForegroundColorSpan(ResourceUtils.getColor(this, R.color.red_ball)) }
                .span(countStr) { RelativeSizeSpan(1.2f) }
        binding.countText.text = span
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The keys "01" and "02" must match those read in onCreate.
         */
        @JvmStatic
        fun newInstance(targetUserId: Long, nickname: String): ContributeDialogFragment {
            val fragment = ContributeDialogFragment()
            val argument = Bundle()
            argument.putLong("01", targetUserId)
            argument.putString("02", nickname)
            fragment.arguments = argument
            return fragment
        }

    }
}
