/*
 * Shows an envelope dialog that lets the user grab the envelope, then opens its detail page.
 * onCreate reads the envelope from AppGlobals and works out the role. onViewCreated fills the
 * header and calls bindStatus. A tap on img_hit runs startGrab: it calls grabEnvelope on the IO
 * dispatcher, polls queryEnvelope, then marks the parent message as status 100. When a grab fails,
 * a SourceException code becomes a new status through toStatus, and the parent message is updated
 * only if that status changed.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.data.SourceException
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.domain.enties.Envelope
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.GetEnvelopeBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetEnvelopeDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {
    private val model by PresentationUtils.viewModel(EnvelopeViewModel::class.java)
    private lateinit var binding: GetEnvelopeBinding
    private lateinit var myActivity: BaseActivity
    private lateinit var myParent: ImFragment
    private lateinit var data: Envelope
    private var animator: ShakeAnimator? = null
    /**
     * Stays -1 until onCreate. It becomes 1 when the current user owns the envelope (data.userId)
     * and 2 otherwise, and is passed to every toSendPage call.
     */
    private var role = -1
    /**
     * Read from the "01" argument, which newInstance writes, at the start of each grab; an absent
     * key yields the empty default.
     */
    private var captchaVerification: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts throw if the global envelope is missing or not an Envelope, or if the host
        // activity and parent fragment are not of the expected types.
        data = AppGlobals.globe.envelope as Envelope
        role = if (LoginChecker.isCurrentUser(data.userId)) 1 else 2
        myActivity = activity as BaseActivity
        myParent = parentFragment as ImFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws when the fragment runs without a dialog.
        dialog?.window!!.run {
            attributes.windowAnimations = R.style.DialogScale
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DialogHelper.setDialogBackgroundColor(this)
        binding =
            PresentationUtils.inflate(inflater, R.layout.dialog_get_envelope, container)
        binding.imgClose.setOnClickListener(this)
        binding.imgHit.setOnClickListener(this)
        binding.txtDetail.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so only the onClick paths
        // and a finished grab dismiss it.
        isCancelable = false
        DialogHelper.setProfileAvatarUrl(
            binding.imgHeader,
            GlideApp.with(this),
            data.headUrl
        )
        binding.txtUser.text = ResourceUtils.phrase(this, R.string.im_whose_envelope)
            .put("key", data.userName)
            .format()

        binding.s4.setOnClickListener {
            Navigator.openHbGame(requireContext())
        }

        // Draws the initial state from the status the envelope carried when it was stored
        // globally.
        bindStatus(data.status)
    }

    /**
     * img_close falls into the else branch and just dismisses.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_hit -> startGrab()
            R.id.txt_detail -> {
                Navigator.toSendPage(myActivity, EnvelopeActivity.PAGE_DETAIL, data.id, role)
                dismiss()
            }
            else -> dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        DialogHelper.wrapDialogContent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }

    private fun startGrab() {
        // 红包领取校验
        arguments?.run {
            captchaVerification = getString("01", "")
        }

        // A failed login check returns before any view or animation changes.
        if (!Navigator.checkLogin(this)) {
            return
        }

        // lifecycleScope cancels this coroutine when the fragment's lifecycle ends, so the grab
        // and polling stop with it.
        lifecycleScope.launch {
            binding.imgHit.visibility = View.INVISIBLE
            binding.imgAnimation.visibility = View.VISIBLE
            // Cancels any earlier animator so that two animations never drive img_animation at
            // once.
            animator?.cancel()
            animator = ShakeAnimator.builder().target(binding.imgAnimation)
                .duration(1000)
                .repeatCount(-1)
                .start()

            try {
                withContext(Dispatchers.IO) {
                    val id = data.id
                    // Any exception here skips the polling and the success path and goes to the
                    // catch block below.
                    model.grabEnvelope(id, captchaVerification)

                    var grabbed = false
                    // Each round waits two seconds before querying, so three misses take about six
                    // seconds. return@repeat only skips a round, so a success in round one ends
                    // after about two seconds.
                    repeat(3) {
                        if (grabbed) {
                            return@repeat
                        }
                        delay(1000)

                        //先去后端检测是否领取到，领取到则立即结束轮询，都没领取到也就不管了，凭运气吧
                        grabbed = try {
                            delay(1000)
                            val envelope2 = model.queryEnvelope(id)
                            envelope2.isSnatch() == 1 && envelope2.amount > 0
                        } catch (e: Exception) {
                            false
                        }
                    }
                }

                // 100 is the status getStatusText shows as received.
                myParent.updateMessageStatus(100)
                Navigator.toSendPage(myActivity, EnvelopeActivity.PAGE_DETAIL, data.id, role)
                dismiss()
            } catch (e: Exception) {
                // Starts from the current status, so an error without a server code leaves the
                // status unchanged.
                var status = data.status

                if (e is SourceException) {
                    // The four grab codes are not toasted, because bindStatus shows their meaning
                    // in txtComment.
                    if (!isGrabCode(e.code)) {
                        DialogHelper.toastError(e)
                    }

                    // For example, code 4019 maps to 2: the expired text appears, the hit button
                    // is hidden and the detail link shows.
                    status = toStatus(e.code)
                } else {
                    DialogHelper.toastError(e)
                }

                bindStatus(status)
                // 如果状态有更新, 则更新对应的 Message
                if (status != data.status) {
                    myParent.updateMessageStatus(status)
                }
            } finally {
                // Runs on success, on failure and on cancellation, so the shake always stops.
                animator?.cancel()
            }
        }
    }

    private fun bindStatus(status: Int) {
        binding.imgAnimation.visibility = View.INVISIBLE
        binding.txtComment.setText(getStatusText(status))

        // Status 0 is the only state that still offers the hit button. Every other status offers
        // the detail link.
        when (status) {
            0 -> {
                binding.txtDetail.visibility = View.INVISIBLE
                binding.imgFlag.visibility = View.VISIBLE
                binding.imgHit.visibility = View.VISIBLE
            }
            else -> {
                binding.txtDetail.visibility = View.VISIBLE
                binding.imgFlag.visibility = View.INVISIBLE
                binding.imgHit.visibility = View.INVISIBLE
            }
        }

        // The game entry appears only for status 0 or 1 and only when the red envelope game
        // setting is enabled.
        if ((status == 1 || status == 0) && GameSettings.isRedEnvelopeEnabled()) {
            binding.imageView.visibility = View.VISIBLE
            binding.s4.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
            binding.s4.visibility = View.GONE
        }
    }

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    /**
     * Statuses 2 and 3 share the expired text. Status 0 and unknown values show the envelope's
     * remark.
     */
    private fun getStatusText(status: Int): String = when (status) {
        1 -> getString(R.string.envelope_status_done)
        2 -> getString(R.string.envelope_status_expired)
        3 -> getString(R.string.envelope_status_expired)
        100 -> getString(R.string.im_envelope_status_got)
        else -> data.remark
    }

    // Maps a grab error code from the server to an envelope status
    private fun toStatus(ecode: Int) = when (ecode) {
        // Codes outside these four map to 0, which bindStatus draws as grab-able again, so the
        // user can retry.
        4018 -> 1
        4019 -> 2
        4020 -> 100
        4021 -> 3
        else -> 0
    }

    /**
     * Must list the same codes that toStatus maps, or a mapped code would also raise a toast.
     */
    private fun isGrabCode(ecode: Int): Boolean {
        return when (ecode) {
            4018, 4019, 4020, 4021 -> true
            else -> false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(anJiPlusCaptchaVerification: String): GetEnvelopeDialogFragment {
            // Stores the captcha verification under the "01" key that startGrab reads.
            val dialog =  GetEnvelopeDialogFragment()
            val args = Bundle()
            args.putString("01", anJiPlusCaptchaVerification)
            dialog.arguments = args
            return dialog
        }
    }
}
