/*
 * Shows a confirmation dialog for the cart held by the host AppendActivity and submits it when
 * confirmed. onCreateView sets up the list and buttons, builds the submission key and fills the
 * header from AppendStateHolder and the activity's totals. A click either submits or simply closes
 * the dialog. submitOrder sends a multi-issue chase request or a single order, depending on the
 * activity's issueCount. Its callbacks hide the activity's loading indicator, notify GameSettings
 * and pass the result back to the activity; the dialog itself keeps no cart data, since every
 * value is read from myActivity.
 */
package com.briderix.pie.ui.game.append

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.AbstractGameIssueBinding
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.core.cart.CartOrderItem
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import io.reactivex.functions.Consumer

class CartOrderFragmentDialog2 : BaseAppCompatDialogFragment(), View.OnClickListener {
    private lateinit var binding: AbstractGameIssueBinding
    private val adapter = ItemAdapter()
    /**
     * Resolved on first use. The host must be a non-null AppendActivity or the cast throws, so
     * this is only valid while the fragment is attached.
     */
    private val myActivity by lazy {
        activity!! as AppendActivity
    }

    /**
     * Sent with every submission request; it stays empty until onCreateView builds it.
     */
    private var orderKey = ""

    companion object {
        @JvmStatic
        fun create(): CartOrderFragmentDialog2 {
            return CartOrderFragmentDialog2()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_cart_order_dialog, container)
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        binding.btnConfirm.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        // Submission key: "<userId>_<timestamp>", renewed after every successful order
        orderKey = "${AppGlobals.globe.user.userId}_${TimeUtil.currentTime()}"
        bindHeader()
        return binding.root
    }

    /**
     * Every click closes the dialog, whichever button was pressed; only the view with id h0
     * submits first. submitOrder only starts the request, and its callbacks run later against
     * myActivity.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.h0) {
            submitOrder()
        }
        dismiss()
    }

    private fun bindHeader() {
        binding.txtGameName.text = AppendStateHolder.gameName()
        binding.txtGameIssue.text = "第${AppendStateHolder.issueNo()}期"
        val totalBetCount = myActivity.totalBetCount.toString()
        val totalAmount = AmountFormatter.prettyDouble(myActivity.totalAmount, 2)

        // Each cart entry is copied, in order, into a CartOrderItem row for the list.
        val items = ArrayList<CartOrderItem>()
        myActivity.data.items.forEach {
            items.add(
                CartOrderItem(
                    it.safePlayName(),
                    it.awardItems,
                    it.betCount,
                    it.orderAmount
                )
            )
        }
        adapter.setItems(items.toList())

        // The phrase fills key1 with the bet count and key2 with the formatted amount. Each of
        // those two substrings then gets a colour span, and each provider builds a new
        // ForegroundColorSpan when asked.
        binding.txtAmount.text = SpanTextBuilder(
            ResourceUtils.phrase(this, R.string.order_count_amount)
                .put("key1", totalBetCount)
                .put("key2", totalAmount)
                .format()
        ).span(totalBetCount, object : SpanTextBuilder.SpanProvider {
            override fun createSpan(): Any {
                return createColorSpan()
            }
        }).span(totalAmount, object : SpanTextBuilder.SpanProvider {
            override fun createSpan(): Any {
                return createColorSpan()
            }
        })
    }

    private fun createColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(ResourceUtils.getColor(this, R.color.button_selected))
    }

    /**
     * An empty cart sends nothing, and the progress dialog opened on the next line is
     * dismissed again.
     */
    private fun submitOrder() {
        myActivity.showLoading()
        // More than one issue means a chase across issues. With an issueCount of 1, 0 or less, a
        // non-empty cart goes out as one single-issue order; for example, three items with
        // issueCount 5 take the chase path, and with issueCount 1 they take the order path.
        if (myActivity.data.items.size > 0 && myActivity.issueCount > 1) {
            // On success the dialog closes, loading is hidden and GameSettings is told that orders
            // changed, in that order, before the activity handles the chase. On failure a toast is
            // shown and only the loading indicator is hidden.
            myActivity.model.submitChase(myActivity.data.items, myActivity.issueCount, orderKey).subscribe(Consumer {
                dismiss()
                myActivity.dismissLoading()
                GameSettings.onOrdersChanged()
                myActivity.onPostChaseSuccess()
            }, Consumer { t ->
                DialogHelper.toastError(t)
                myActivity.dismissLoading()
            })
        } else if (myActivity.data.items.size > 0) {
            // On success this path builds a new key in the same form as onCreateView. It reports
            // the created order with the first item's issueNo, so it reads items[0] when the
            // callback runs.
            myActivity.model.submitOrder(
                myActivity.data.items,
                orderKey
            ).subscribe(Consumer { order ->
                orderKey = "${AppGlobals.globe.user.userId}_${TimeUtil.currentTime()}"
                dismiss()
                myActivity.dismissLoading()
                GameSettings.onOrdersChanged()
                myActivity.onPostOrderSuccess(order, myActivity.data.items[0].issueNo)
            },
                Consumer { t ->
                    DialogHelper.toastError(t)
                    myActivity.dismissLoading()
                })
        } else {
            myActivity.dismissLoading()
        }
    }
}
