/*
 * Shows a bottom sheet that loads the payment methods for the fast-payment set held in
 * AppGlobals.globe and lets the user pick one, then opens a transfer, charge or payment screen.
 * onCreateView inflates the layout once and keeps it in reusedView. onViewCreated then starts the
 * payments request through CashViewModel and wires the list and click handlers. The request's
 * disposal is stored in cancelPayments, which runs before each new request and in onDestroyView,
 * so at most one subscription is alive per view. Picking an item also stores the chosen payment in
 * AppGlobals.globe before navigating.
 */
package com.briderix.pie.ui.cash

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rd.utils.DensityUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseBottomSheetDialogFragment
import com.briderix.pie.binding.ImageRecyclerBase
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.payitem.PaymentItem
import com.briderix.pie.ui.zygote.main.MainActivity

class PaywayDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {
    private val modelDelegate = PresentationUtils.viewModel(CashViewModel::class.java)
    private val model by modelDelegate
    private val adapter = ItemAdapter()
    private lateinit var binding: ImageRecyclerBase
    /**
     * The lazy delegate reads AppGlobals.globe.fastPayments on first access, which happens in
     * onViewCreated, not when the fragment is constructed.
     */
    private val paymentsLazy = lazy { AppGlobals.globe.fastPayments }
    private val fastPayments by paymentsLazy
    /**
     * Disposes the current payments request. It is null before the first request and after
     * onDestroyView.
     */
    private var cancelPayments: (() -> Unit)? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(): PaywayDialogFragment {
            val fragment = PaywayDialogFragment()
            // The bundle stays empty, since the dialog takes its data from AppGlobals rather than
            // from arguments.
            fragment.arguments = Bundle()
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only when no view is kept yet. Later calls return the same root, and binding
        // keeps pointing at its views.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.dialog_ios_payway, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The dialog exists by onStart, so the sheet's collapsed height can be set here. It is 290
        // dp converted to pixels.
        if (dialog is BottomSheetDialog) {
            val bottomSheet =  dialog.behavior
            bottomSheet.peekHeight = DensityUtils.dpToPx(290)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is disposed when the view is destroyed; on error the stack trace is printed
        // and the list stays as it was.
        cancelPayments?.invoke()
        val paymentsRequest = model.getPayments(fastPayments.id)
                .subscribe({
                    // Each result replaces the adapter's items with one PaymentItem per payment.
                    adapter.setItems(it.map { PaymentItem(it) })
                }, { it.printStackTrace() })
        cancelPayments = { paymentsRequest.dispose() }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        // Taps on emptyText and on list items both go to onClick, which tells them apart by view
        // id.
        binding.emptyText.setOnClickListener(this)
        adapter.setOnClickListener(this)
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.item_cash_payway_dialog ->{
                // The clicked row's holder yields its PaymentItem, whose payment drives the
                // routing below.
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<PaymentItem>()
                AppGlobals.globe.payment = item.payment
                // jumpType 3 with paymentType 4 is handled before the switch: it always starts the
                // charge screen with request code 66. The dialog then closes in MainActivity, or
                // the host activity finishes otherwise. The return skips the dismiss at the end of
                // onClick.
                if (item.payment.jumpType == 3 && item.payment.paymentType == 4){
                Navigator.startCharge(this,66,item.payment.paymentType,item.payment.paymentId,item.payment.isOnlyUseFastAmount, item.payment.isUploadCertificateEnabled)
                    if (activity is MainActivity){
                        dismiss()
                    } else activity!!.finish()
                    return
                }
                // In CashActivity, types 1, 3 and 4 replace the fragment in R.id.container,
                // passing true to replaceFragment. Elsewhere they start a screen with request code
                // 7 for type 1 and 6 for types 3 and 4. Any other type only reaches the final
                // dismiss.
                when(item.payment.paymentType) {
                    1 -> {
                        if (activity is CashActivity) PresentationNavigator.replaceFragment(
                            activity!!,
                            NoOrderTransferFragment.newInstance(
                                item.payment.paymentId,
                                item.payment.isOnlyUseFastAmount,
                                item.payment.isOpenUpdateImg
                            ), true, R.id.container)
                        else Navigator.startTransfer(
                            this,
                            7,
                            item.payment.isOnlyUseFastAmount,
                            item.payment.paymentId,
                            item.payment.isOpenUpdateImg,
                            item.payment.isUploadCertificateEnabled
                        )
                    }
                    3,
                    4 ->{
                        AppGlobals.globe.payment = item.payment
                        if (activity is CashActivity) PresentationNavigator.replaceFragment(
                            activity!!,
                            ChargeFragment.newInstance(
                                item.payment.paymentType,
                                item.payment.paymentId,
                                item.payment.isOnlyUseFastAmount,
                                item.payment.isUploadCertificateEnabled
                            ), true, R.id.container)
                        else Navigator.startCharge(
                            this,
                            6,
                            item.payment.paymentType,
                            item.payment.paymentId,
                            item.payment.isOnlyUseFastAmount,
                            item.payment.isUploadCertificateEnabled
                        )
                    }
                    // Type 5 starts the payment screen with request code 67 and closes like the
                    // jumpType 3 case, returning early.
                    5 ->{
                        AppGlobals.globe.payment = item.payment
                        Navigator.startPayment(this,67,item.payment.paymentId)
                        if (activity is MainActivity) dismiss() else activity!!.finish()
                        return
                    }
                }
                }
            R.id.c16 -> dismiss()
        }
        // Every path that does not return ends here, including unmatched view ids, so the sheet
        // closes after navigation.
        dismiss()
    }

    override fun onDestroyView() {
        // Clearing the reference after disposing keeps a later onViewCreated from disposing the
        // same request again.
        cancelPayments?.invoke()
        cancelPayments = null
        super.onDestroyView()
    }
}
