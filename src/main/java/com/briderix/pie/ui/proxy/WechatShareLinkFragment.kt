/*
 * Shows the user's invite link, IDs and QR code, and lets the user copy the link, save the QR
 * image to the gallery, or share to WeChat or QQ. onCreateView inflates the layout once and routes
 * its taps to onClick. actualLazyLoad then creates the WeChat and QQ SDK clients, requests the
 * share data and applies the visibility flags from AppGlobals.globe.shareConfig. The loaded data
 * fills shareUrl and qrCodeUrl, which the share methods read, and the configured share type picks
 * an image, text, webpage or screenshot-then-dialog path. wxApi and qqApi are lateinit, so the
 * share taps depend on actualLazyLoad having run first.
 */
package com.briderix.pie.ui.proxy

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.SystemIO
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.add
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.InviteQrBaseBinding
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.disk.FilesIO
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
import com.briderix.pie.utils.tools.toastError
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.Completable
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic

/**
 * Relies on inherited members that are not declared here, such as reusedView, myActivity, model,
 * onDestroyComposite, setLock and onRxBus.
 */
class WechatShareLinkFragment: ProxyBaseFragment() {
    private lateinit var binding: InviteQrBaseBinding

    /**
     * Both app ids are read once, when the fragment is constructed, so later config changes are
     * not picked up. shareWechat and shareQq check them for null or empty before using the SDK
     * paths.
     */
    private var wechatAppId = AppGlobals.globe.queryConfigInfo.appWechatAppId
    private val qqAppId = AppGlobals.globe.queryConfigInfo.appQqAppId
    private lateinit var wxApi: IWXAPI //微信API
    private lateinit var qqApi:Tencent//QQ分享API
    /**
     * Created on the first SDK share in shareToQq and reused for later shares.
     */
    private var qqListener: QqShareListener? = null//QQ监听

    //分享信息内容
    private var description: String = ""//分享描述
    /**
     * Empty until showRegister receives a non-empty URL. The share paths check isNotEmpty and show
     * a toast instead of sharing empty data.
     */
    private var shareUrl: String = ""//分享链接
    private var qrCodeUrl: String = ""//分享二维码

    companion object {
        @JvmStatic
        fun newInstance() = WechatShareLinkFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only on the first call. Later calls return the same view, so
        // binding keeps pointing at the first inflation and the click listeners are not registered
        // again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_wechat_share_link, container)
            binding.tvCopy.setOnClickListener(this)
            binding.tvShareWechat.setOnClickListener(this)
            binding.tvShareQq.setOnClickListener(this)
            binding.tvSaveLocalPicture.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * wxApi and qqApi must be assigned here before any share tap, or the lateinit access throws.
     * refreshVisibility uses requireView, so this must run after the view exists.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        wxApi = WXAPIFactory.createWXAPI(myActivity, wechatAppId, true)
        wxApi.registerApp(wechatAppId)
        qqApi = Tencent.createInstance(qqAppId, myActivity)
        requestShareData()
        refreshVisibility()
    }


    override fun onRxBus(event: RxBus.BusEvent) {
        // Only bus events with code 145 re-apply the visibility flags; all other codes are
        // ignored.
        if (event.code == 145) {
            refreshVisibility()
        }
    }

    /**
     * Each section is visible only when its flag is exactly 1. Any other value, such as 0 or 2,
     * hides it with GONE. The views are looked up by id through requireView instead of through
     * binding.
     */
    private fun refreshVisibility() {
        val llInvite: LinearLayout = requireView().findViewById(R.id.ll_invite)
        if (AppGlobals.globe.shareConfig.isShowShareUrl == 1) {
            llInvite.visibility = View.VISIBLE
        } else {
            llInvite.visibility = View.GONE
        }
        // This single flag shows or hides the explanation, the invite-code row and the tip
        // together.
        if (AppGlobals.globe.shareConfig.isShowShareDescription == 1) {
            val tvExplain: TextView = requireView().findViewById(R.id.tv_explain)
            tvExplain.visibility = View.VISIBLE
            val llTipinvite: LinearLayout = requireView().findViewById(R.id.ll_tipinvite)
            llTipinvite.visibility = View.VISIBLE
            val tvTip: TextView = requireView().findViewById(R.id.tv_tip)
            tvTip.visibility = View.VISIBLE
        } else {
            val tvExplain: TextView = requireView().findViewById(R.id.tv_explain)
            tvExplain.visibility = View.GONE
            val llTipinvite: LinearLayout = requireView().findViewById(R.id.ll_tipinvite)
            llTipinvite.visibility = View.GONE
            val tvTip: TextView = requireView().findViewById(R.id.tv_tip)
            tvTip.visibility = View.GONE
        }

        val llMyId: LinearLayout = requireView().findViewById(R.id.ll_myId)
        if (AppGlobals.globe.shareConfig.isShowUserId == 1) {
            llMyId.visibility = View.VISIBLE
        } else {
            llMyId.visibility = View.GONE
        }

        val llParentId: LinearLayout = requireView().findViewById(R.id.ll_parentId)
        if (AppGlobals.globe.shareConfig.isShowParentId == 1) {
            llParentId.visibility = View.VISIBLE
        } else {
            llParentId.visibility = View.GONE
        }

        val tvShareWechat: TextView = requireView().findViewById(R.id.tv_share_wechat)
        if (AppGlobals.globe.shareConfig.isShareWechatEnabled == 1) {
            tvShareWechat.visibility = View.VISIBLE
        } else {
            tvShareWechat.visibility = View.GONE
        }


        val tvShareQq: TextView = requireView().findViewById(R.id.tv_share_qq)
        if (AppGlobals.globe.shareConfig.isShareQqEnabled == 1) {
            tvShareQq.visibility = View.VISIBLE
        } else {
            tvShareQq.visibility = View.GONE
        }
    }

    /**
     * Two independent requests. Only the register request clears the loading state and the lock,
     * on both success and error. If the description request fails, it is ignored and description
     * stays "".
     */
    private fun requestShareData() {
        onDestroyComposite add model.shareRegistered(ShareRegister.Req())
            .subscribe({
                myActivity.dismissLoading()
                setLock(false)
                // A response with a true status but null data is treated as a failure, and its
                // message is shown.
                if (it.status() && it.body.data != null) {
                    showRegister(it.body.data!!)
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                setLock(false)
                myActivity.dismissLoading()
                it.toastError()
            })
        onDestroyComposite add model.getShareDescription()
            .subscribe({
                description = it.description
            }, {

            })



    }

    /**
     * shareUrl and qrCodeUrl are overwritten only by non-empty values, so a blank response keeps
     * the previous ones. The text views are still set straight from the body, so a null URL blanks
     * tvInvite.
     */
    private fun showRegister(body: ShareRegister) {
        if (!body.shareRegisterUrl.isNullOrEmpty()) {
            shareUrl = body.shareRegisterUrl!!
        }

        if (!body.shareQrCodeUrl.isNullOrEmpty()){
            qrCodeUrl = body.shareQrCodeUrl!!
        }

        binding.tvInvite.text = body.shareRegisterUrl
        binding.tvMyId.text = body.userId?.toString()
        binding.tvParentId.text = body.parentId?.toString()
        binding.tvTipinvite.text = body.userCode.toString()
        // The QR image is loaded only when the URL is non-null. WeChat share type 1 later reads
        // this ImageView's drawable.
        body.shareQrCodeUrl?.let {
            ImageLoader.with(requireActivity()).load(it).dontAnimate().into(binding.imgQrCode)

        }

    }

    /**
     * tv_copy copies the text shown in tvInvite, not the shareUrl field.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_copy -> GameSettings.copyToClipboard(myActivity, binding.tvInvite.text.toString())
            R.id.tv_save_local_picture->{//保存二维码（保存到系统相册）
                saveQrPicture()
            }
            R.id.tv_share_qq->{
                shareQq()
            }
            R.id.tv_share_wechat->{
                shareWechat()
            }
        }

    }



    private fun shareWechat() {
        // Returns early when GameSettings.isFastClick reports a repeat tap for this id within 1000
        // ms.
        if (GameSettings.isFastClick(R.id.tv_share_wechat, 1000L)) return
        if (wxApi.isWXAppInstalled) {//判断是否安装了微信
            // Type 4 does not call the WeChat SDK. It saves a screenshot of binding.imageView to
            // the gallery in the background and then shows a dialog, so it skips the app-id check.
            // Every other type sends to a chat session.
            when (AppGlobals.globe.shareConfig.wechatShareType) {
                4 -> {
                    val loadView = DialogHelper.showLoadingDialog(this, true,true)
                    onDestroyComposite add Completable.fromCallable {
                        SystemIO.toGallery(myActivity, ScreenshotUtils.shotView(binding.imageView),
                            SystemIO.toDirectory(FilesIO.appPictureDir()), (System.currentTimeMillis() / 1000).toString())
                    }.applySchedulers()
                        .subscribe({
                            // The success path dismisses the dialog only if it is still showing;
                            // the error path dismisses it unconditionally before showing the
                            // toast.
                            if (loadView.isShowing) {
                                loadView.dismiss()
                            }
                            DialogHelper.showWxShareDialog(requireActivity(), View.OnClickListener {
                                Navigator.toBindWechat(requireActivity())
                            })
                        }, {
                            loadView.dismiss()
                            it.toastError()
                        })
                }
                else -> {
                    if (!wechatAppId.isNullOrEmpty()) {//判断是否配置了微信APPID
                        shareWechatByType(SendMessageToWX.Req.WXSceneSession)
                    } else {
                        ToastUtils2.show("配置不正确,请稍后再试")
                    }
                }
            }
        } else {
            ToastUtils2.show("尚未安装微信")
        }
    }

    private fun shareQq(){

        if (GameSettings.isFastClick(R.id.tv_share_qq, 1000L)) return
        if (qqApi.isQQInstalled(activity)) {//判断是否安装了QQ
            // Type 4 uses the same screenshot-then-dialog path as WeChat. Type 2 hands shareUrl to
            // QQ through a system intent, without the SDK listener. Any other type goes through
            // shareQqByType.
            when (AppGlobals.globe.shareConfig.qqShareType) {
                4 -> {
                    val loadView = DialogHelper.showLoadingDialog(this, true,true)
                    onDestroyComposite add Completable.fromCallable {
                        SystemIO.toGallery(myActivity, ScreenshotUtils.shotView(binding.imageView),
                            SystemIO.toDirectory(FilesIO.appPictureDir()), (System.currentTimeMillis() / 1000).toString())
                    }.applySchedulers()
                        .subscribe({
                            if (loadView.isShowing) {
                                loadView.dismiss()
                            }
                            DialogHelper.showQqShareDialog(requireActivity(), View.OnClickListener {
                                Navigator.toBindQq(requireActivity())
                            })
                        }, {
                            loadView.dismiss()
                            it.toastError()
                        })
                }
                else -> {
                    if (!qqAppId.isNullOrEmpty()) {//判断是否配置了QQ
                        if (AppGlobals.globe.shareConfig.qqShareType == 2) {
                            openQqWithText(requireContext(),shareUrl)
                        } else {
                            shareQqByType()
                        }
                    } else {
                        ToastUtils2.show("配置不正确,请稍后再试")
                    }
                }
            }
        } else {
            ToastUtils2.show("尚未安装QQ")
        }
    }

    /**
     * Saves a rendered screenshot of the QR ImageView, not the downloaded file, using the same
     * seconds-based file name as above.
     */
    private fun saveQrPicture() {//保存二维码图片
        if (GameSettings.isFastClick(R.id.tv_save_local_picture, 1000L)) return
        onDestroyComposite add Completable.fromCallable {
            SystemIO.toGallery(myActivity, ScreenshotUtils.shotView(binding.imgQrCode),
                SystemIO.toDirectory(FilesIO.appPictureDir()), (System.currentTimeMillis() / 1000).toString())
        }.applySchedulers()
            .subscribe({
                // Errors are shown to the user as a toast.
                DialogHelper.showSuccessToast(requireContext(), "保存成功")
            }, {
                it.toastError()
            })
    }


    /**
     * In this file the only caller passes WXSceneSession. Share types other than 1, 2 and 3 send
     * nothing.
     */
    private fun shareWechatByType(type: Int) {
        //如果是分享图片
        when (AppGlobals.globe.shareConfig.wechatShareType) {
            1 -> {
                // The bitmap comes from the ImageView's drawable, so this works only after
                // showRegister's image load has finished.
                if (qrCodeUrl.isNotEmpty() && binding.imgQrCode.drawable != null) {
                    val msg = WXMediaMessage()
                    val imgObj = WXImageObject(binding.imgQrCode.drawable.toBitmap())
                    msg.mediaObject = imgObj
                    sendToWechat(msg, type,"img")
                } else {
                    ToastUtils2.show("未获取到数据")
                }
            }
            2 -> {
                if (shareUrl.isNotEmpty()) {
                    val textObj = WXTextObject()
                    textObj.text = shareUrl

                    val msg = WXMediaMessage()
                    msg.mediaObject = textObj
                    msg.description = shareUrl

                    sendToWechat(msg, type,"text")
                } else {
                    ToastUtils2.show("未获取到数据")
                }
            }
            // Title, image URL and shareUrl are required, but the summary may be empty. The
            // message is sent only from the image callback, so if the thumbnail never loads,
            // nothing is sent and no toast appears.
            3 -> {
                if (AppGlobals.globe.shareConfig.wechatShareTitle.isNotEmpty() && AppGlobals.globe.shareConfig.wechatShareImageUrl.isNotEmpty() && shareUrl.isNotEmpty()) {
                    val webPage = WXWebpageObject()
                    webPage.webpageUrl = shareUrl
                    val msg = WXMediaMessage(webPage)
                    msg.title = AppGlobals.globe.shareConfig.wechatShareTitle
                    msg.description = AppGlobals.globe.shareConfig.wechatShareSummary
                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    ImageLoader.with(requireActivity())
                        .asBitmap().load(AppGlobals.globe.shareConfig.wechatShareImageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                var bitmap = resource
                                // Any image wider than 100 px is scaled to 75×75, ignoring its
                                // aspect ratio; for example, 400×300 becomes 75×75. Narrower
                                // images are passed as they are, and the recycle flag is then
                                // false.
                                if (bitmap.width > 100) {
                                    bitmap = Bitmap.createScaledBitmap(bitmap, 75, 75, true)
                                }
                                // compressBitmap recycles only the scaled copy; the bitmap Glide
                                // delivered is left to Glide.
                                msg.thumbData = compressBitmap(bitmap, bitmap !== resource)
                                sendToWechat(msg, type, "req")
                            }
                        })
                } else {
                    ToastUtils2.show("未获取到数据")
                }
            }
        }
    }

    /**
     * 发送到微信
     * @param msg 微信分享内容
     * @param flag 微信好友朋友圈分享类型
     */
    private fun sendToWechat(msg: WXMediaMessage, flag: Int, type: String?) {
        // req.scene is set only for the session or timeline scenes; any other flag leaves the
        // request's default scene.
        val req = SendMessageToWX.Req()
        req.transaction = buildTransactionId(type)
        req.message = msg
        when(flag) {
            SendMessageToWX.Req.WXSceneSession -> req.scene = SendMessageToWX.Req.WXSceneSession
            SendMessageToWX.Req.WXSceneTimeline -> req.scene = SendMessageToWX.Req.WXSceneTimeline

        }
        wxApi.sendReq(req)
    }

    /**
     * 将图片裁剪为正方形并压缩为PNG字节数组
     */
    fun compressBitmap(bmp: Bitmap, isRecycled: Boolean): ByteArray {
        var width: Int
        var height: Int
        if (bmp.height > bmp.width) {
            width = bmp.width
            height = bmp.width
        } else {
            width = bmp.height
            height = bmp.height
        }
        val newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(newBmp)
        // ByteArrayOutputStream.close has no effect, so the first pass returns the bytes.
        while (true) {
            canvas.drawBitmap(bmp, Rect(0, 0, width, height), Rect(0, 0, width, height), null)
            // The source is recycled only when the caller says it owns it. newBmp can be recycled
            // right after compress because toByteArray copies the data out.
            if (isRecycled) {
                bmp.recycle()
            }
            val out = ByteArrayOutputStream()
            newBmp.compress(Bitmap.CompressFormat.PNG, 10, out)
            newBmp.recycle()
            val bytes = out.toByteArray()
            try {
                out.close()
                return bytes
            } catch (e: Exception) {
                e.printStackTrace()
                width = bmp.height
                height = bmp.height
            }
        }
    }


    /**
     * QQ返回监听
     */
    class QqShareListener: IUiListener {
        override fun onComplete(o: Any) {
            ToastUtils2.show("分享成功")
        }

        override fun onError(uiError: UiError) {
            ToastUtils2.show(uiError.errorMessage)
        }

        override fun onCancel() {
            ToastUtils2.show("取消分享")
        }
    }

    /**
     * Type 1 downloads the QR image, writes it to a file with a fixed name and passes the local
     * path to QQ. Type 3 builds a link card whose image QQ fetches from its URL. Other types do
     * nothing. The try covers only the synchronous setup, because the type-1 callback runs later.
     */
    private fun shareQqByType(){
        try {
            val params = Bundle()
            when (AppGlobals.globe.shareConfig.qqShareType) {
                1 -> {
                    if (qrCodeUrl.isNotEmpty()) {
                        ImageLoader.with(requireActivity()).asBitmap().load(qrCodeUrl).into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val file = ShareFriendActivity.saveBitmap(resource,"qqshare_img_filename.png", Bitmap.CompressFormat.PNG)
                                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_IMAGE)
                                params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,ShareFriendActivity.getPath(requireContext(), Uri.fromFile(file)))

                                shareToQq(params)
                            }
                        })
                    } else {
                        ToastUtils2.show("未获取到数据")
                    }
                }
                // Needs a title, an image URL and shareUrl; the summary may be empty.
                3 -> {
                    if (AppGlobals.globe.shareConfig.qqShareTitle.isNotEmpty() && AppGlobals.globe.shareConfig.qqShareImageUrl.isNotEmpty() &&  shareUrl.isNotEmpty()) {
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, AppGlobals.globe.shareConfig.qqShareTitle)
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, AppGlobals.globe.shareConfig.qqShareSummary)
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, AppGlobals.globe.shareConfig.qqShareImageUrl)
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl)

                        shareToQq(params)
                    } else {
                        ToastUtils2.show("未获取到数据")
                    }
                }
            }
        }catch (e : Exception){
            e.toastError()
        }

    }

    private fun shareToQq(params: Bundle){
        // Lazily creates the listener so that all SDK shares report through the same instance.
        if (qqListener == null) {
            qqListener = QqShareListener()
        }
        qqApi.shareToQQ(myActivity, params,qqListener)
    }

    /**
     * 通过系统分享直接打开QQ发送文本
     */
    private fun openQqWithText(context: Context, text: String?) {
        val ai = Intent()
        ai.action = Intent.ACTION_SEND
        ai.putExtra(Intent.EXTRA_TEXT, text)
        ai.type = "text/plain"
        ai.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        try {
            context.startActivity(ai)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils2.show("未安装QQ，或QQ版本过低！")
        }
    }

    /**
     * Prefixes the current milliseconds with the type; for example, "img" gives
     * "img1700000000123". A null type gives the bare milliseconds.
     */
    private fun buildTransactionId(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
