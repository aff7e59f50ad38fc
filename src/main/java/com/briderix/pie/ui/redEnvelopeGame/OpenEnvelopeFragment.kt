/*
 * Shows one red envelope's sender, avatar and amount (plus thunder points outside game type 2),
 * and opens it when the button is tapped. A tap plays a sound, starts an endless shake on the
 * button and sends the snatch request. On success it polls the record detail until the envelope
 * counts as snatched, then slides the envelope halves apart and opens the envelope info screen. An
 * RxBus notice for the same record can also trigger the opening, and sets snatched, which stops
 * further polling. envelopeAnimator, animatorSet, snatched and openCount are shared by these
 * paths, and every subscription is tied to onDestroyComposite.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briderix.arch.common.toast.toast
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelope
import com.briderix.pie.data.bean.RedEnvelopeDragon
import com.briderix.pie.data.bean.SnatchHbMsg
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.data.bean.hb.UserSnatchHbReq
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.envelope.ShakeAnimator
import com.briderix.pie.ui.setting.sound.SettingsEvent
import com.briderix.pie.ui.setting.sound.SettingsRecorder
import com.briderix.pie.utils.loadCircleImage
import com.briderix.pie.utils.tools.DisplayUtils
import com.briderix.pie.utils.tools.showNoPermissionDialog
import com.briderix.pie.utils.tools.showRegisterWechatDialog
import com.briderix.pie.utils.tools.toastError

import kotlinx.android.synthetic.main.dialog_open_envelope.*

import java.util.concurrent.TimeUnit

/**
 * Closing goes through the parent fragment: a CloseableEnvelopeDialogFragment parent is closed or
 * dismissed, and any DialogFragment parent is dismissed after the info screen starts.
 */
class OpenEnvelopeFragment : BaseFragment {

    /**
     * The outer envelope view, owned elsewhere; its detail and img_close children are hidden when
     * the open animation starts. It is lateinit, so reading it after the no-arg constructor
     * throws.
     */
    private lateinit var envelopeView: View

    /**
     * Its content is JSON read with Moshi as RedEnvelopeDragon or RedEnvelope, depending on the
     * global game type. Its hbSendRecordId must be non-null for the requests and the info screen.
     */
    private lateinit var record: HbChatRecord

    /**
     * Only the value 1 is checked: in such rooms, trial and test users get the WeChat register
     * dialog instead of a snatch request.
     */
    private var systemRoomType = 0

    private val dataService: DataService by lazy { MyApp.appComponent.dataService() }

    // snatched: true - 已经抢了 false -没抢过
    private var snatched = false
    /**
     * Null until the first tap. Whether its animator is running is how an RxBus notice tells that
     * a tap is still waiting to open.
     */
    private var envelopeAnimator: ShakeAnimator? = null

    // 拆红包gif重试次数
    var openCount = 0

    /** Re-created by the system (a rotation, a restore) without its envelope; its dialog then closes. */
    constructor() : super()

    /**
     * The only constructor that sets the envelope view, record and room type, which onViewCreated
     * and the click path need.
     */
    constructor(envelopeView: View, record: HbChatRecord, systemRoomType: Int) : super() {
        this.envelopeView = envelopeView
        this.record = record
        this.systemRoomType = systemRoomType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_open_envelope, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three animation images are cached on disk as decoded resources, so reopening the
        // dialog can reuse them.
        ImageLoader.with(requireActivity()).load(R.drawable.open_envelope_animation_up).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imv_open_envelope_up)
        ImageLoader.with(requireActivity()).load(R.drawable.open_envelope_animation_down).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imv_open_envelope_down)
        ImageLoader.with(requireActivity()).load(R.drawable.im_envelope_hit_animation_new).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(open_envelope)

        // Game type 2 hides the thunder points and parses the content as RedEnvelopeDragon. Any
        // other type parses it as RedEnvelope.
        if (AppGlobals.globe.hbGameTypeId == 2) {

            // The !! throws if the content parses to null JSON.
            val redEnvelopeDragon = MyApp.appComponent.moshi().adapter(RedEnvelopeDragon::class.java).fromJson(record.content)!!
            record.headUrl?.let { img_header.loadCircleImage(it) }
            thunder_points_tv.visibility = View.GONE
            user_name_tv.text = record.nickName

            // The amount is truncated to a whole number, so "12.8" is shown as 12.
            amount_tv.text = "${redEnvelopeDragon.amount.toDouble().toInt()}"
        } else {

            val redEnvelope = MyApp.appComponent.moshi().adapter(RedEnvelope::class.java).fromJson(record.content)!!
            thunder_points_tv.visibility = View.VISIBLE
            thunder_points_tv.text = "雷点：${redEnvelope.thunderPoints}"
            record.headUrl?.let { img_header.loadCircleImage(it) }
            user_name_tv.text = record.nickName
            try {
                // An integer string such as "100" is shown as 100. For "12.50", toInt throws and
                // the raw text is shown unchanged.
                amount_tv.text = redEnvelope.amount.toInt().toString()
            } catch (e: Exception) {
                amount_tv.text = redEnvelope.amount
                e.printStackTrace()
            }
        }

        // The fragment is its own click listener; onClick filters by view id.
        open_envelope.setOnClickListener(this)
    }

    /**
     * Each attempt waits 50 ms before it subscribes. openCount is never reset, so over the
     * fragment's life there are at most 5 re-fetches after the first request. Example: with
     * isSnatch staying 0, openCount goes 1 through 5, and the sixth response opens the envelope
     * anyway.
     */
    private fun fetchRecordDetail() {
        dataService.getHbSendRecordDetail(IdReq(id = record.hbSendRecordId!!.toInt()).toApiRequest())
                .delaySubscription(50L, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribe({ rsp ->
                    when (rsp.code()) {
                        // Codes 1 and 6002 are handled alike. A null data only stops the shake, so
                        // the envelope stays closed.
                        1 -> {
                            val data = rsp.body.data
                            if (data == null) stopGetAnimation()
                            data?.let {
                                // Polling stops early once an RxBus notice has set snatched, or
                                // once the server reports isSnatch other than 0.
                                if (it.isSnatch == 0 && openCount < 5 && !snatched) {
                                    openCount++
                                    fetchRecordDetail()
                                } else {
                                    playOpenAnimation()
                                }
                            }
                        }
                        6002 -> {
                            val data = rsp.body.data
                            if (data == null) stopGetAnimation()
                            data?.let {
                                if (it.isSnatch == 0 && openCount < 5 && !snatched) {
                                    openCount++
                                    fetchRecordDetail()
                                } else {
                                    playOpenAnimation()
                                }
                            }
                        }
                        // If snatching needs a bound phone and the logged-in user has none, this
                        // goes to phone binding. Otherwise it closes a
                        // CloseableEnvelopeDialogFragment parent.
                        6000, 6001, 6003 -> {
                            if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                                Navigator.toBindPhone(requireContext())
                                return@subscribe
                            } else if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                                Navigator.toBindPhone(requireContext())
                                return@subscribe
                            } else if (parentFragment is CloseableEnvelopeDialogFragment) {
                                (parentFragment as CloseableEnvelopeDialogFragment).close()
                            }
                        }
                        else -> {
                            // Any other code only stops the shake, leaving the tap unanswered.
                            stopGetAnimation()
                        }
                    }
                }, { error ->
                    stopGetAnimation()
                    // A network or parse error stops the shake and shows the error as a toast.
                    error.toastError()
                }).addTo(onDestroyComposite)
    }

    /**
     * Passes the record id under "01" and true under "02" to EnvelopeInfoActivity, then dismisses
     * a DialogFragment parent.
     */
    private fun openEnvelopeInfo() {
        val intent = Intent(requireActivity(), EnvelopeInfoActivity::class.java)
        intent.putExtra("01", record.hbSendRecordId!!.toInt())
        intent.putExtra("02", true)
        startActivity(intent)
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /**
     * Swaps the button image to the getting animation and shakes it for 1000 ms per cycle. A
     * repeat count of -1 makes it run until stopGetAnimation cancels it.
     */
    private fun showGetAnimation() {
        ImageLoader.with(requireActivity()).load(R.drawable.envelope_get_anim_new).into(open_envelope)
        envelopeAnimator = ShakeAnimator.builder().target(open_envelope).duration(1000).repeatCount(-1).start()
    }

    /**
     * Stays non-null after the first call. playOpenAnimation uses that as its run-once guard, and
     * onDestroy uses it to cancel.
     */
    private var animatorSet: AnimatorSet? = null

    private fun playOpenAnimation() {
        // Both the MQTT notice and the detail fetch can call this for the same tap: the envelope
        // opens once, so a second call (even after the first set has ended) starts nothing.
        if (animatorSet != null) return
        // Moving by the full screen height takes each piece fully off screen, whatever its start
        // position.
        val height = DisplayUtils.getScreenHeight(requireContext()).toFloat()
        animatorSet = AnimatorSet()
        val playAnimators = ArrayList<Animator>()

        val moveValue2 = -height
        // Over 300 ms, the upper half and the header go up by the screen height while the lower
        // half goes down by the same amount.
        val moveUp2 = ObjectAnimator.ofFloat(imv_open_envelope_up, "translationY", moveValue2)
        moveUp2.duration = 300
        playAnimators.add(moveUp2)

        val moveValue3 = -height

        val moveUp3 = ObjectAnimator.ofFloat(ll_header, "translationY", moveValue3)
        moveUp3.duration = 300
        playAnimators.add(moveUp3)

        val moveDown = ObjectAnimator.ofFloat(imv_open_envelope_down, "translationY", height)
        moveDown.duration = 300
        playAnimators.add(moveDown)

        animatorSet?.playTogether(playAnimators)

        animatorSet?.addListener(object : Animator.AnimatorListener {
            // Cancelling an AnimatorSet also calls onAnimationEnd. This flag keeps a cancel from
            // onDestroy from still opening the info screen.
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (cancelled) return
                // The 50 ms delay lets the last animation frame draw before the info activity
                // starts.
                RxUtils.postDelayed(Runnable {
                    openEnvelopeInfo()
                }, 50L)
            }

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }

            // Stops the shake, then hides the button and the outer envelope's detail and close
            // views so that only the moving halves show.
            override fun onAnimationStart(animation: Animator?) {
                stopGetAnimation()
                open_envelope.visibility = View.GONE
                envelopeView.findViewById<LinearLayout>(R.id.detail).visibility = View.GONE
                envelopeView.findViewById<ImageView>(R.id.img_close).visibility = View.GONE
            }
        })

        animatorSet?.start()
    }

    private fun stopGetAnimation() {
        envelopeAnimator?.cancel()
    }

    /**
     * Cancels both animations so neither keeps running, or launches the info screen, after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopGetAnimation()
        animatorSet?.cancel()
    }

    override fun onRxBus(it: RxBus.BusEvent) {
        super.onRxBus(it)
        // Code 2007 carries an MQTT response whose data is a chat record. Its content is parsed as
        // SnatchHbMsg, and the !! calls throw if either is null.
        when (it.code) {
            2007 -> {
                val response = it.data as MqttResponse<*>
                val responseRecord = response.body.data as HbChatRecord?
                val snatchHbMsg = MyApp.appComponent.moshi().adapter(SnatchHbMsg::class.java).fromJson(responseRecord!!.content)!!
                // Notices for other envelopes are ignored.
                if (responseRecord.hbSendRecordId == record.hbSendRecordId) {
                    when (snatchHbMsg.noticeType) {
                        1, 2, 3 -> {
                            // Notice types 1 to 3 open the envelope only while a tap's shake is
                            // running. snatched is set in either case, so a poll still in progress
                            // stops at its next response.
                            if (envelopeAnimator?.animator?.isRunning == true) {
                                playOpenAnimation()
                            }
                            snatched = true
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun launchWechatLogin() {
        showRegisterWechatDialog(requireActivity(), AppGlobals.globe.shareConfig.isWechatLoginEnabled)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.open_envelope -> {
                // Taps on the same view within 1000 ms are dropped.
                if (com.briderix.pie.ui.game.GameSettings.isFastClick(v.id, 1000L)) return
                if (systemRoomType == 1) {
                    if (LoginChecker.isTrial()) {
                        launchWechatLogin()
                        return
                    } else if (LoginChecker.isTestUser()) {
                        launchWechatLogin()
                        return
                    }
                }

                SettingsRecorder.play(SettingsEvent.SettingsEventType.REDINBTN)

                // Cancels a shake left from an earlier tap before replacing envelopeAnimator, so
                // the old animator is not left running without a reference.
                if (envelopeAnimator?.animator?.isRunning == true) {
                    stopGetAnimation()
                }

                showGetAnimation()

                // Both ids are converted with toInt, so the record's id and room id must hold
                // integer values.
                dataService.userSnatchHb(UserSnatchHbReq(hbSendRecordId = record.hbSendRecordId!!.toInt(),
                        roomId = record.roomId.toInt()).toApiRequest())
                        .applySchedulers()
                        .subscribe({ rsp: ApiResponse<Any> ->
                            when (rsp.code()) {
                                // Success only means the request was accepted; the detail poll
                                // decides when to open.
                                1 -> fetchRecordDetail()
                                // After the permission dialog, the parent is closed the same way
                                // as in the detail poll's 6000 to 6003 codes, but through its
                                // dialog's dismiss.
                                6004 -> {
                                    stopGetAnimation()
                                    //没有权限,拆红包按钮不显示拆红包动画，并出现弹窗提示拆红包没有权限
                                    showNoPermissionDialog(requireActivity())
                                    if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                                        Navigator.toBindPhone(requireContext())
                                    } else if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                                        Navigator.toBindPhone(requireContext())
                                    } else if (parentFragment is CloseableEnvelopeDialogFragment) {
                                        (parentFragment as CloseableEnvelopeDialogFragment).dialog?.dismiss()
                                    }
                                }
                                else -> {
                                    // In game type 2 the server message replaces the tips text,
                                    // and the amount and the button are hidden. Other types only
                                    // show a toast.
                                    if (AppGlobals.globe.hbGameTypeId == 2) {
                                        stopGetAnimation()
                                        tv_tips.text = rsp.message()
                                        ll_amount.visibility = View.GONE
                                        open_envelope.visibility = View.GONE
                                    } else {
                                        stopGetAnimation()
                                        rsp.message().toast()
                                    }
                                }
                            }
                        }, { throwable ->
                            stopGetAnimation()
                            // A failed request ends the shake and shows the error as a toast.
                            throwable.toastError()
                        })
                        .addTo(onDestroyComposite)
            }
            else -> {
            }
        }

    }
}
