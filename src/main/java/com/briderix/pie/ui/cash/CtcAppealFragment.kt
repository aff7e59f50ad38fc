/*
 * Lets the user file an appeal made of a written reason, up to eight pictures and one video, and
 * submits it through UserCenterModel. Tapping an image slot records which slot to fill and which
 * to reveal next, then opens the picker. When the picker returns, the picture is shown in that
 * slot and every stored picture path is uploaded again, replacing the comma-joined URL list. A
 * picked video is either uploaded at once or handed to a background runnable whose RxBus event
 * leads back to uploadVideo. The OkHttp upload retries on failure, stores the returned video URL
 * and posts an event that draws the thumbnail, and the submit button sends the reason, image URLs,
 * video URL and the appeal type passed in through newInstance.
 */
package com.briderix.pie.ui.cash

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.CtcAppealBinding2
import com.briderix.pie.data.bean.CtcAppealInfo
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.setting.account.SettingAccountHead
import com.briderix.pie.ui.setting.help.log.HelpLogger
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.VideoUtils
import com.briderix.pie.utils.tools.showLoadingDialog
import com.briderix.pie.utils.tools.startLoadingAnimation
import com.briderix.arch.common.toast.toast
import com.zhihu.matisse.Matisse

import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Registered as the click listener for every image slot, the video box and the submit button, so
 * all taps land in onClick.
 */
class CtcAppealFragment : UniversalFragment() {
    private lateinit var binding: CtcAppealBinding2
    private val model by PresentationUtils.viewModel(UserCenterModel::class.java)
    /**
     * Holds one local file path per image slot, indexed like imageViews, where an empty string
     * marks a slot with no picture. The whole array is sent to uploadImages after each pick.
     */
    private var imagePaths = arrayOf("", "", "", "", "", "", "", "")
    /**
     * Lazy because binding is only assigned in onCreateView, and touching it earlier would fail on
     * the uninitialised lateinit.
     */
    private val imageViews by lazy {
        arrayOf(binding.imgOne, binding.imgTwo, binding.imgThree, binding.imgFour, binding.imgFive, binding.imgSix, binding.imgSeven, binding.imgEight)
    }
    /**
     * Set by selectImageSlot before the picker opens and -1 until a slot has been tapped.
     * nextImageViewIndex is the slot revealed once the current one is filled, and -1 for the last
     * slot.
     */
    private var curImageViewIndex = -1
    private var nextImageViewIndex = -1
    private var appealType: String? = ""
    /**
     * Comma-joined server URLs of the uploaded pictures, which keep a trailing comma until submit
     * strips it.
     */
    private var imageUrls = ""
    private var videoUrl = ""
    /**
     * Counts failed video upload attempts across recursive retries and is reset to 0 only after a
     * successful upload.
     */
    private var retryCount = 0
    private var loadingDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built and its listeners attached only once, and later calls return the
        // cached root, so listeners are never added twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_ctc_appeal, container)
            binding.imgOne.setOnClickListener(this)
            binding.imgTwo.setOnClickListener(this)
            binding.imgThree.setOnClickListener(this)
            binding.imgFour.setOnClickListener(this)
            binding.imgFive.setOnClickListener(this)
            binding.imgSix.setOnClickListener(this)
            binding.imgSeven.setOnClickListener(this)
            binding.imgEight.setOnClickListener(this)
            binding.imgVdo.setOnClickListener(this)
            binding.btnNext.setOnClickListener(this)
            binding.editReason.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter shows the current length against 100, for example 37 characters
                    // gives 37/100.
                    binding.txtCounter.text = "${s?.length}/100"
                    updateSubmitButton()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // The key matches the one written by newInstance.
            appealType = arguments?.getString("02")
        }
    }

    private fun updateSubmitButton() {
        // The button is enabled for any non-empty text, while onClick still rejects reasons
        // shorter than ten characters after trimming.
        binding.btnNext.isEnabled = binding.editReason.text.isNotEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picked path is drawn into the slot chosen earlier. Then all eight stored paths are
        // uploaded together and the returned URL list replaces imageUrls.
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            val paths = Matisse.obtainPathResult(data!!)
            for (path in paths) {
                GlideApp.with(this)
                        .asBitmap()
                        .load(path)
                        .into(showPickedImage(path))
            }
            myActivity.showLoading()
            model.uploadImages(imagePaths)
                    .subscribe(Consumer<ApiResponse<ImImageList>> {
                        myActivity.dismissLoading()
                        // Cleared before the status check, so a rejected upload leaves no image
                        // URLs at all.
                        imageUrls = ""
                        if (it.status()) {
                            for (s in it.body.data!!.imageUrlList) {
                                // Three URLs a, b and c produce a,b,c, with a trailing comma.
                                imageUrls += s + ","
                            }
                        } else {
                            ToastUtils2.show(it.message())
                        }
                    }, Consumer<Throwable> {
                        myActivity.dismissLoading()
                        it.toast()
                    })
                    .addTo(onDestroyComposite)
        }

        if (LoginChecker.isVideoResult(requestCode, resultCode) && data != null) {
            // 处理返回结果
            val mSelected = Matisse.obtainPathResult(data)
            showLoadingDialog()
            // Paths containing this camera folder prefix are uploaded directly, and any other
            // video goes through UploadVideoRunnable on a new thread.
            if (mSelected[0].contains("/Camera/AKD_")){
                uploadVideo(mSelected[0])
            }else{
                uploadVideoInBackground(mSelected[0])
            }

        }



    }

    /**
     * 后台上传
     */
    private fun uploadVideoInBackground(path: String){
        Thread(UploadVideoRunnable(path)).start()
    }



    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // Posted by uploadVideo after the server accepts the video, carrying the local path
            // that is used here to draw the thumbnail.
            2001276->{
                //视频上传成功
                GlideApp.with(this)
                        .asBitmap()
                        .load(event.data as String)
                        .into(binding.imgVdo)
            }
            2001273->{
                // Carries a video path, and the upload only starts when the measured duration is
                // below 20. Otherwise the loading dialog is closed and the user is told to pick
                // another video.
                val duration = VideoUtils.getVideoDuration(event.data as String, 3)
                if (duration < 20){
                    uploadVideo(event.data)
                }else{
                    hideLoadingDialog()
                    ToastUtils2.show("视频太大，请选择合适大小视频重新上传！")
                }
            }
        }
    }


    private fun showLoadingDialog() {
        // Restarts the animation of an existing dialog instead of opening a second one.
        loadingDialog?.apply {
            startLoadingAnimation(this)
        } ?: let {
            loadingDialog = showLoadingDialog(this, false, true)
        }
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so the next showLoadingDialog builds a fresh dialog.
        loadingDialog = null
    }


    /**
     * Builds a fresh client for each upload, with one minute to connect and three minutes each to
     * read and write. It posts the file as multipart form data together with the upload type name
     * and the user token.
     */
    private fun createUploadCall(mFile: File): okhttp3.Call {//上传视频
        val customUrl: String = MyApp.appComponent.sharedPreferences().getString("server_cdn_select", "")
        val url = "$customUrl/zuul/common-api/upload/uploadVideoFile"
        val okHttpClient = SettingAccountHead.getUnsafeOkHttpClientWithSSL()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build()
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), mFile)
        //构建数据body
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadTypeName", "c2cappeal")
                .addFormDataPart("token", AppGlobals.globe.getToken())
                .addFormDataPart("videoFile", mFile.name, requestBody)
                .build()
        val request = Request.Builder().url(url).post(body).build()
        return okHttpClient.newCall(request)
    }

    private fun uploadVideo(path: String) {
        val call: okhttp3.Call = createUploadCall(File(path))
        // enqueue runs these callbacks on an OkHttp worker thread rather than the main thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                HelpLogger.log("申诉上传视频失败${e.message}")
                // A retry happens while the count is at most 3, so a path gets at most four
                // attempts before the failure toast: counts 1, 2 and 3 retry, and 4 stops.
                retryCount++
                if (retryCount <= 3) uploadVideo(path) else {
                    ToastUtils2.show("上传失败，请重新上传！")
                    hideLoadingDialog()
                }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                val json = response.body()!!.string()
                try {
                    val jsonObject = JSONObject(json)
                    // The result sits under body.code, where 1 means accepted. Any other value
                    // counts as a failed attempt and is retried like a network failure.
                    val code = jsonObject.getJSONObject("body").optInt("code")
                    if (code == 1) { // 成功
                        hideLoadingDialog()
                        val message = jsonObject.getJSONObject("body").optString("message")
                        ToastUtils2.show(message)
                        retryCount = 0
                        val url = jsonObject.getJSONObject("body").getJSONObject("data").optString("videoUrl")
                        // The local path, not the server URL, is posted so that onRxBus can draw
                        // the thumbnail from the file.
                        RxBus.post(2001276, path)
                        videoUrl = url

                    }else{
                        HelpLogger.log("申诉上传视频失败服务端返回${jsonObject.getJSONObject("body").optString("message")}")
                        retryCount++
                        if (retryCount <= 3) uploadVideo(path) else {
                            ToastUtils2.show("上传失败，请重新上传！")
                            hideLoadingDialog()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils2.show("上传失败，请重新上传！")
                    hideLoadingDialog()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoadingDialog()
    }


    private fun showPickedImage(pickedImagePath: String): ImageView {

        // The check skips the -1 given for the eighth slot, which has no slot after it to reveal.
        if (nextImageViewIndex > 0) {
            imageViews[nextImageViewIndex].visibility = View.VISIBLE
        }
        // Requires selectImageSlot to have run first, because the initial -1 would be out of range
        // here.
        imagePaths[curImageViewIndex] = pickedImagePath
        return imageViews[curImageViewIndex]
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_vdo -> { //选择视频
                if (GameSettings.checkPermission(myActivity)) {
                    Navigator.pickVideo(this)
                }
            }
            // Each slot passes its own index and the index of the slot to reveal next.
            R.id.img_three -> selectImageSlot(2, 3)
            R.id.img_two -> selectImageSlot(1, 2)
            R.id.img_one -> selectImageSlot(0, 1)
            R.id.img_seven -> selectImageSlot(6, 7)
            R.id.img_six -> selectImageSlot(5, 6)
            R.id.img_five -> selectImageSlot(4, 5)
            R.id.img_four -> selectImageSlot(3, 4)
            R.id.img_eight -> selectImageSlot(7, -1)
            R.id.btn_next -> {
                val text = binding.editReason.text.toString()
                // For example, a reason of nine letters padded with spaces is rejected here even
                // though the button is enabled.
                if (text.trim().length < 10) {
                    ToastUtils2.show("请填写十个字以上的问题描述")
                    return
                }
                myActivity.showLoading()

                // drop the trailing separator left after the last uploaded image url
                if (imageUrls.endsWith(",")) imageUrls = imageUrls.substring(0, imageUrls.length - 1)

                submitAppeal(imageUrls)
            }
        }
    }

    /**
     * The indices are stored before the permission check, so they stay set even when the picker
     * does not open.
     */
    private fun selectImageSlot(curIndex: Int, nextIndex: Int) {
        curImageViewIndex = curIndex
        nextImageViewIndex = nextIndex
        if (GameSettings.checkPermission(myActivity)) {
            Navigator.pickImage(this)
        }
    }
    companion object {

        /**
         * Passing a null appeal type stores null, which onViewCreated then reads back into
         * appealType.
         */
        @JvmStatic
        fun newInstance(appealType: String?) =
                CtcAppealFragment().apply {
                    arguments = Bundle().apply {
                        putString("02", appealType)
                    }
                }
    }

    private fun submitAppeal(imageUrls: String) {
        // On success the hosting activity is closed. Otherwise the server message is shown and the
        // user can submit again.
        model.getCtcAppeal(CtcAppealInfo.Req(binding.editReason.text.toString(), imageUrls, videoUrl, appealType))
                .subscribe(Consumer<ApiResponse<CtcAppealInfo>> {
                    myActivity.dismissLoading()
                    if (it.status()) {
                        myActivity.finish()
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, Consumer<Throwable> {
                    myActivity.dismissLoading()
                    it.toast()
                })
                .addTo(onDestroyComposite)
    }

}
