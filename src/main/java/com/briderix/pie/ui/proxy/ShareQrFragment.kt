/*
 * Shows a share line both as text and as a QR code, lets the user copy it to the clipboard, and
 * closes the activity from a back button. The line arrives through the arguments bundle under the
 * key that newInstance writes. The views are filled in actualLazyLoad rather than in onCreateView.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.QrCodeBaseBinding
import com.briderix.pie.ui.game.GameSettings

class ShareQrFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: QrCodeBaseBinding

    private lateinit var myActivity: BaseActivity

    private var shareLine: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        // When arguments exist, a missing value throws here; newInstance always sets it.
        arguments?.let { shareLine = it.getString("01")!! }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and its click listeners are set up once; later calls return the cached root.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_share_qr, container)

            binding.btnCopy.setOnClickListener(this)
            binding.imgBack.setOnClickListener(this)

            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // Relies on binding having been set in onCreateView; the text and the QR image both come
        // from the same shareLine.
        binding.tvInvite.text = shareLine
        GameSettings.showQrCode(requireContext(), shareLine, binding.imgQrCode)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_copy -> {
                // Copies the stored string that was shown and encoded, not any text read back from
                // the view.
                GameSettings.copyToClipboard(myActivity, shareLine)
            }
            R.id.img_back -> {
                myActivity.finish()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object ShareQrFactory {
        @JvmStatic
        fun newInstance(shareLineName: String) = ShareQrFragment().apply {
            arguments = Bundle().apply { putString("01", shareLineName) }
        }

    }
}
