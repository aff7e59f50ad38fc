/*
 * Shows the Alipay binding screen. Its QR image can be tapped to pick a picture from the device
 * after a permission check, and its commit button leads to the help page. onCreateView builds the
 * layout once and keeps it in reusedView, so the click listeners are attached only on that first
 * build. A picked image comes back through onActivityResult, where only the first result is loaded
 * as a bitmap into the same QR image view.
 */
package com.briderix.pie.ui.cash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentBindAlipayBinding
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.zhihu.matisse.Matisse

class BindAlipayFragment : CashFragment(), View.OnClickListener {


    private lateinit var binding: FragmentBindAlipayBinding

    companion object {
        @JvmStatic
        fun newInstance(): BindAlipayFragment {
            return BindAlipayFragment()
        }
    }

    /**
     * Returns the cached root when it exists. The binding field is assigned only on the first
     * build, so later code reads the binding created then.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater!!, R.layout.fragment_bind_alipay, container)

            binding.apply {
                btnCommit.setOnClickListener(this@BindAlipayFragment)
                imgQrCode.setOnClickListener(this@BindAlipayFragment)
                btnCommit.isEnabled = false
                reusedView = root
            }

        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        myActivity.setToolbarTitle(R.string.cash_bind_alipay)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.btn_commit -> {
                Navigator.toHelp(this)
            }
            R.id.img_qr_code -> {
                // The picker opens only if the permission check passes; otherwise the tap does
                // nothing here.
                if (GameSettings.checkPermission(myActivity)) {
                    Navigator.pickImage(this)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            data!!.let {

                val paths = Matisse.obtainResult(it)

                if (!paths.isNullOrEmpty()) {

                    val it = ImageLoader.with(this)
                        .asBitmap()
                        .load(paths[0])

                    it.into(binding.imgQrCode)

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
