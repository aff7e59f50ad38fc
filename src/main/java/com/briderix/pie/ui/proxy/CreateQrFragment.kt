/*
 * Shows a two-field form and, on a tap, sends a number and a name to the model's addShareLine
 * request, then closes the hosting activity with RESULT_OK if the response reports success.
 * onCreateView inflates the layout once and keeps its root in reusedView. onClick picks the action
 * by view id. generateQrCode shows the loading indicator, subscribes, and in both the success and
 * error callbacks dismisses it and clears lock.
 */
package com.briderix.pie.ui.proxy

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.PasswordInputBinding
import com.briderix.pie.data.bean.proxy.AddShareLine
import com.briderix.pie.data.http.ApiResponse
import com.briderix.arch.common.toast.toast
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

/**
 * 添加推广码/链接
 */
class CreateQrFragment : ProxyBaseFragment(),View.OnClickListener {

    companion object {

        /**
         * Takes no arguments, so the fragment gets no argument Bundle.
         */
        @JvmStatic
        fun newInstance(): CreateQrFragment = CreateQrFragment()
    }

    /**
     * Set only inside the reusedView == null branch, so it can't be read before onCreateView has
     * run once.
     */
    private lateinit var binding: PasswordInputBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflates and attaches listeners only on the first call; later calls return the same
        // root, so listeners are not added twice and binding still points at the views on screen.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_create_qr,
                    container) as PasswordInputBinding

            binding.clearIcon.setOnClickListener(this)
            binding.submitButton.setOnClickListener(this)

            reusedView = binding.root
        }
        return reusedView
    }


    /**
     * Only the two ids below are handled; clicks from any other view do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_copy -> {
                // Both fields must be non-empty; the count field takes at most 9 digits
                // (fragment_create_qr), so toInt always reads it.
                if (binding.inputTwo.text.isNotEmpty() && binding.inputOne.text.isNotEmpty()) {
                    // inputOne is parsed as the count and inputTwo is passed as the name.
                    generateQrCode(binding.inputOne.text.toString().toInt(),binding.inputTwo.text.toString())
                }
            }
            // 返回
            com.briderix.pie.R.id.yf -> {
                // Finishes without setting a result.
                myActivity.finish()
            }
        }
    }

    private fun generateQrCode(count :Int,name : String){
        myActivity.showLoading()
        val disposable = model
                .addShareLine(count,name)
                .subscribe(Consumer<ApiResponse<AddShareLine>> {
                    myActivity.dismissLoading()
                    lock = false
                    if (it.status()) {
                        ToastUtils2.show("二维码生成成功!")
                        // The result lets the calling activity know a line was added before this
                        // screen closes.
                        myActivity.setResult(Activity.RESULT_OK)
                        myActivity.finish()
                    } else {
                        // On a failed status the form stays open and shows the server's message.
                        ToastUtils2.show(it.message())
                    }
                }, Consumer<Throwable> {
                    lock = false
                    myActivity.dismissLoading()
                    it.toast()
                })

        // Keeps the subscription in onDestroyComposite with the fragment's other subscriptions.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
