/*
 * Confirms a bank-transfer recharge when the view is clicked. It requires a non-empty name from
 * the bound bank-name field. When the global config's screenshot switch equals 1, it also requires
 * the fragment's uploaded screenshot URL. It builds a C2CConfirmRecharge request from the
 * fragment's order number and that name, then sends it through the fragment's data service. A
 * failed status shows the response message, while success reloads the fragment's detail.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BankUploadBaseBinding
import com.briderix.pie.data.bean.payment.C2CConfirmRecharge
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.functions.Consumer

class ConfirmClickListener(val dialog: AlertDialog?, val fragment: C2CRechargeDetailFragment?,
                           val binding: BankUploadBaseBinding?, val activity: Activity?) : View.OnClickListener {

    override fun onClick(v: View?) {
        var name = binding!!.edtBankName.getText().toString()
        if (name.isEmpty()) {
            ToastUtils2.show("请输入姓名")
        } else {
            // When the config requires it, a transfer screenshot must be uploaded first
            if (AppGlobals.globe.getPieConfig().isTransferScreenShotSwitch() == 1) {
                // A null or empty URL returns early, so the dialog stays open for an upload.
                if (fragment!!.qrCodeUrl.isNullOrEmpty()) {
                    ToastUtils2.show("请上传截图")
                    return
                }
                // Only this branch passes the screenshot URL, as the fifth argument.
                val req = C2CConfirmRecharge.Req(null, fragment.dealOrderNo, name, null, fragment.qrCodeUrl)
                RxUtils.applySchedulers(fragment.dataService.confirmRecharge(req.toApiRequest<C2CConfirmRecharge.Req>()))
                        .subscribe(Consumer<ApiResponse<Any>> { t ->
                            if (!t.status()) {
                                ToastUtils2.show(t.message())
                            } else {
                                Thread(Runnable {
                                    fragment.loadDetail()
                                }).start()
                            }
                        }, ScreenshotConfirmErrorConsumer)

            } else {
                val req = C2CConfirmRecharge.Req(null, fragment!!.dealOrderNo, name, null)
                RxUtils.applySchedulers(fragment.dataService.confirmRecharge(req.toApiRequest<C2CConfirmRecharge.Req>()))
                        .subscribe(Consumer<ApiResponse<Any>> { t ->
                            if (!t.status()) {
                                ToastUtils2.show(t.message())
                            } else {
                                Thread(Runnable {
                                    fragment.loadDetail()
                                }).start()
                            }
                        }, ConfirmErrorConsumer)
            }

            // This is reached as soon as the request is subscribed, so the dialog closes before
            // the response arrives.
            dialog!!.dismiss()
        }
    }

}
