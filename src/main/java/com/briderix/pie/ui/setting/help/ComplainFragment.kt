/*
 * Collects a complaint or feedback form and posts it through UserCenterModel: a description, an
 * optional contact, up to four images and a chosen time. onCreateView builds the view once and
 * checks AppGlobals.globe.helpTitle to decide whether a contact is required. That flag later picks
 * the submit endpoint. Tapping an image slot records a slot index and launches the picker;
 * onActivityResult then fills that slot and re-uploads the whole image array, keeping the returned
 * URLs in imageUrls. The radio buttons set feedbackType, the time picker sets contact, and onClick
 * validates the text fields before sending all of this state in a Feedback.Req.
 */
package com.briderix.pie.ui.setting.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.text.StringTemplateBuilder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractContractFormBinding
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator as Launcher
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.TimePicker
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.fragment_complain.*
import kotlin.jvm.JvmStatic

/**
 *投诉
 */
class ComplainFragment : UniversalFragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Uploads the images, builds the time and title-type fields and sends both kinds of request.
     */
    private val model: UserCenterModel by PresentationUtils.viewModel(UserCenterModel::class.java)
    /**
     * Assigned only on the first onCreateView; imageViews and the click handlers read it, so they
     * rely on the view having been built.
     */
    private lateinit var binding: AbstractContractFormBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is kept in reusedView, so later calls return the existing view and
        // listeners without rebuilding.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_complain, container)
            // For the title "其他反馈" no contact is asked for: the contact icon is hidden and submit
            // later goes to submitWithoutContact instead of submitWithContact.
            if (AppGlobals.globe.helpTitle == "其他反馈") {
                showContact = false
                binding.iv03.visibility = View.GONE
            } else {
                showContact = true
                binding.iv03.visibility = View.VISIBLE
            }
            // The current time is both shown and kept in feedbackTime, which every request sends.
            feedbackTime = TimeUtil.getsjctotime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            binding.txtTime.text =
                StringTemplateBuilder.from(getString(R.string.feedback_time))
                    .put("time", feedbackTime).format()

            binding.btnSubmit.setOnClickListener(this)
            binding.txtTime.setOnClickListener(this)
            // Picking a time stores the picker's string in contact, not in feedbackTime, and
            // refreshes the label; contact stays empty until the picker is used.
            timePicker = TimePicker(activity,
                object : TimePicker.OnTimeSetListener {
                    override fun onTimeSet(time: String) {
                        contact = time
                        binding.txtTime.text =
                            StringTemplateBuilder.from(getString(R.string.feedback_time))
                                .put("time", contact).format()
                    }
                }, TimeUtil.getsjctotime(System.currentTimeMillis(),"yyyy/MM/dd/HH/mm"), "2023/09/12/06/05"
            )
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Holds one path per image slot, in the same order as imageViews; an empty string marks an
     * unused slot.
     */
    private val imagePaths = Array(4) { "" }
    private val imageViews by lazy<Array<ImageView>> {
        arrayOf<ImageView>(
            binding.imgFirst,
            binding.imgNext,
            binding.imgThird,
            binding.imgAdd
        )
    }
    private var timePicker: TimePicker? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        img_first.setOnClickListener(this)
        img_next.setOnClickListener(this)
        img_third.setOnClickListener(this)
        img_add.setOnClickListener(this)
        // the contact kind picked reaches onCheckedChanged (feedbackType)
        listOf(rb_tel, rb_we, rb_qq, rb_mail).forEach { it.setOnCheckedChangeListener(this) }
    }

    /**
     * Set by the slot taps in onClick before the picker opens: currentImageIndex is the slot to
     * fill and nextImageIndex the slot to reveal, -1 for the last slot.
     */
    private var currentImageIndex = -1
    private var nextImageIndex = -1
    /**
     * True when the contact field must be filled and the contact endpoint is used.
     */
    private var showContact = false
    /**
     * Comma-joined URLs from the most recent upload, sent as the image field on submit.
     */
    private var imageUrls = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only image picker results are handled; any other result goes no further than super.
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            val list = Matisse.obtainPathResult(data!!)
            // Every returned path goes into the same slot, currentImageIndex, so with several
            // paths only the last one remains in imagePaths.
            for (tp_path in list) {
                ImageLoader.with(this).asBitmap().load(tp_path).into(placeImage(tp_path))
            }
            // Counts filled slots; for example, paths in slots 0 and 1 give "2/4".
            binding.txtPicCounter.text = "${imagePaths.filter { it.isNotEmpty() }.size}/4"
            myActivity.showLoading()
            // The whole array, empty slots included, is uploaded again on every pick, and
            // imageUrls is reset before being rebuilt from the reply.
            val c_ =
                model.uploadImages(imagePaths)
                    .subscribe({
                        myActivity.dismissLoading()
                        imageUrls = ""
                        if (it.status()) {

                            val data = it.body.data!!
                            for (image in data.imageUrlList) {
                                // Each URL is followed by a comma, so URLs a and b give "a,b,";
                                // onClick trims the last comma before submitting.
                                imageUrls += "$image,"
                            }

                        } else {
                            myActivity.dismissLoading()
                            ToastUtils2.show(it.message())
                        }
                    }, { e1 ->
                        myActivity.dismissLoading()
                        DialogHelper.toastError((e1))
                    })
            // Tied to onDestroyComposite so the subscription is disposed with the fragment.
            RxUtils.addTo(c_, onDestroyComposite)
        }
    }

    /**
     * Reveals the next slot only when nextImageIndex is 1, 2 or 3; for example, a tap on imgNext
     * sets 1 and 2, so the path lands in imagePaths[1] and imgThird becomes visible.
     */
    private fun placeImage(tp_path: String): ImageView {
        if (nextImageIndex > 0) {
            imageViews[nextImageIndex].visibility = View.VISIBLE
        }
        imagePaths[currentImageIndex] = tp_path
        return imageViews[currentImageIndex]
    }

    /**
     * Stays -99 until a contact radio button is checked, and is sent as is.
     */
    private var feedbackType = -99
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking is ignored; the newly checked button sets the value: tel 1, mail 2, qq 3, we
        // 4.
        if (isChecked) {
            when (buttonView!!.id) {
                R.id.rb_tel -> {
                    feedbackType = 1
                }
                R.id.rb_mail -> {
                    feedbackType = 2
                }
                R.id.rb_qq -> {
                    feedbackType = 3
                }
                R.id.rb_we -> {
                    feedbackType = 4
                }
                else -> {
                    feedbackType = -99
                }
            }
        }
    }

    var contact = ""
    private var feedbackTime = ""
    /**
     * Receives clicks from the image slots and from the views registered in onCreateView.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.c0t -> {
                timePicker!!.show()
            }
            R.id.hl -> {
                // The description must be at least ten characters after trimming; for example, "
                // abc  " fails.
                val reason = edit_reason.text.toString()
                if (reason.trim().length < 10) {
                    ToastUtils2.show("请填写十个字以上的问题描述")
                    return
                }
                if (edit_contract.text.toString()
                        .isEmpty() && showContact == true
                ) {
                    ToastUtils2.show("请输入联系方式")
                    return
                }

                // Loading stays shown until the request's success or error callback dismisses it.
                myActivity.showLoading()
                // drop the trailing separator left by the upload callback
                if (imageUrls.endsWith(",")) {
                    imageUrls = imageUrls.substring(0, imageUrls.length - 1)
                }
                if (showContact) {
                    submitWithContact(imageUrls)
                } else {
                    submitWithoutContact(imageUrls)
                }
            }
            // Each slot tap records which slot the picked image will fill before the picker opens;
            // when checkPermission returns false no picker is launched.
            R.id.img_first -> {
                currentImageIndex = 0
                nextImageIndex = 1
                if (GameSettings.checkPermission(myActivity)) {
                    Launcher.pickImage(this)
                }
            }
            R.id.img_next -> {
                currentImageIndex = 1
                nextImageIndex = 2
                if (GameSettings.checkPermission(myActivity)) {
                    Launcher.pickImage(this)
                }
            }
            R.id.img_third -> {
                currentImageIndex = 2
                nextImageIndex = 3
                if (GameSettings.checkPermission(myActivity)) {
                    Launcher.pickImage(this)
                }
            }
            R.id.img_add -> {
                currentImageIndex = 3
                nextImageIndex = -1
                if (GameSettings.checkPermission(myActivity)) {
                    Launcher.pickImage(this)
                }
            }
        }
    }

    /**
     * 有联系方式的投诉
     */
    private fun submitWithContact(url: String) {
        // Sends the typed contact, feedbackType and the chosen time to the complaint endpoint; on
        // success the activity closes, otherwise the server message is shown.
        val c_ =
            model.addUserComplaintFeedback(Feedback.Req("${edit_contract.text}", feedbackType,
                    "", model.chooseTime(contact, feedbackTime), feedbackTime,
                    "${edit_reason.text}", url, AppGlobals.globe.helpTitle,
                    model.titleType(AppGlobals.globe.helpTitle)))
                .subscribe({
                    myActivity.dismissLoading()
                    if (it.status()) {
                        ToastUtils2.show("上传成功")
                        myActivity.finish()
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, {
                    myActivity.dismissLoading()
                    DialogHelper.toastError((it))
                })
        RxUtils.addTo(c_, onDestroyComposite)
    }

    /**
     * 没有联系方式的投诉
     */
    private fun submitWithoutContact(url: String) {
        // Builds the same request as submitWithContact but with an empty contact, and sends it to
        // addUserFeedback.
        val c_ =
            model.addUserFeedback(
                Feedback.Req(
                    "", feedbackType, "",
                    model.chooseTime(contact, feedbackTime), feedbackTime,
                    "${edit_reason.text}", url, AppGlobals.globe.helpTitle,
                    model.titleType(AppGlobals.globe.helpTitle)
                )
            )
                .subscribe({
                    myActivity.dismissLoading()
                    if (it.status()) {
                        ToastUtils2.show("上传成功")
                        myActivity.finish()
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, {
                    myActivity.dismissLoading()
                    DialogHelper.toastError((it))
                })
        RxUtils.addTo(c_, onDestroyComposite)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ComplainFragment()
    }
}
