/*
 * Shows the user's invite page and shares the invite link through WeChat, QQ or the clipboard. On
 * lazy load it creates the WeChat and QQ SDK handles, requests the register data (link, ids,
 * invite code) and a share description, and sets which share labels are visible from the global
 * share config. The returned link is stored in shareUrl and registerUrl, shown as text and drawn
 * as a QR code. The button handlers later read these fields and the QR image view. Each channel's
 * share type in the config picks how content is sent: save the QR code to the gallery, send an
 * image, send plain text, or send a titled web link.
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
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.data.SystemIO
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.InviteBaseBinding
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.disk.FilesIO
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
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
import java.io.File

class ShareLinkFragment : ProxyBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = ShareLinkFragment()
    }

    /**
     * Assigned only on the first onCreateView. Later calls return the cached reusedView without
     * inflating again, so this binding always belongs to that view.
     */
    private lateinit var binding: InviteBaseBinding

    //微信
    private var wechatAppId = AppGlobals.globe.queryConfigInfo.appWechatAppId            //微信APP_ID
    /**
     * Set in actualLazyLoad and read by every WeChat share path, so a share click handled before
     * lazy load would reach an uninitialised property.
     */
    private lateinit var wxApi: IWXAPI
    //qq
    private val qqAppId = AppGlobals.globe.queryConfigInfo.appQqAppId            //应用ID
    /**
     * Also set in actualLazyLoad and read by every QQ share path.
     */
    private lateinit var qqApi: Tencent
    /**
     * Created on the first QQ SDK share and reused for every later one.
     */
    private var qqListener: ShareResultListener? = null

    /**
     * Filled from the description request. It stays empty if that request fails.
     */
    private var shareDescription = ""
    /**
     * Both URL fields stay empty strings until a register response carries a non-empty URL. A
     * later empty URL keeps the previous value. The share paths check them for emptiness before
     * sending.
     */
    private var shareUrl = ""
    private var registerUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and its click listeners are built once. When the fragment is shown again with a
        // kept view, inflation is skipped and the same binding is used.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_share_link, container)
            binding.btnCopy.setOnClickListener(this)
            binding.btnShareFriend.setOnClickListener(this)
            binding.btnShareQq.setOnClickListener(this)
            binding.btnShareWechat.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Order matters here: the SDK handles are created before loadShareData and
     * refreshShareVisibility run, and before any share button handler can use them.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(myActivity, wechatAppId, true)
        // 将应用的appId注册到微信
        wxApi.registerApp(wechatAppId)
        //QQ 实例
        qqApi = Tencent.createInstance(qqAppId, myActivity)
        loadShareData()
        refreshShareVisibility()
    }


    /**
     * Only bus code 145 is handled. It re-reads the share config and updates the labels, and other
     * codes are ignored.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            145 -> {
                refreshShareVisibility()
            }
        }
    }

    /**
     * A flag shows its labels only when it equals 1, and any other value, including 0, hides them.
     * The WeChat flag controls both the chat label and the timeline label. Calls requireView, so
     * it must run while the view exists.
     */
    private fun refreshShareVisibility() {
        //微信
        if (AppGlobals.globe.shareConfig.isShareWechatEnabled == 1) {
            requireView().findViewById<TextView>(R.id.tv_share_wechat).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_share_friend).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_share_wechat).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_share_friend).visibility = View.GONE
        }
        //QQ
        val qqEnabled = AppGlobals.globe.shareConfig.isShareQqEnabled == 1

        requireView().findViewById<TextView>(R.id.tv_share_qq).visibility = if (qqEnabled) View.VISIBLE else View.GONE
    }

    private fun loadShareData() {
        // Success and failure both clear the loading indicator and the lock. A successful status
        // with null body data is handled like a failed status and shows the server message.
        val disposable1 = model.shareRegistered(ShareRegister.Req()).subscribe({ res ->
            myActivity.dismissLoading()
            setLock(false)
            if (res.status() && res.body.data != null) {
                showRegister(res.body.data!!)
            } else {
                ToastUtils2.show(res.message())
            }
        }, {
            setLock(false)
            myActivity.dismissLoading()
            DialogHelper.toastError(it)
        })
        // Tied to onDestroyComposite so the subscription is released together with the fragment.
        disposable1.addTo(onDestroyComposite)


        // Runs alongside the register request. Its errors are swallowed, and shareDescription
        // keeps its last value.
        val disposable2 = model.getShareDescription().subscribe({ res ->

            this.shareDescription = res.description


        }, {
        })
        disposable2.addTo(onDestroyComposite)
    }

    //显示分享注册
    private fun showRegister(data: ShareRegister) {
        // Both URL fields take the value only when it is non-null and non-empty, so an empty
        // response does not erase a link loaded earlier.
        val url = data.shareRegisterUrl
        if (!url.isNullOrEmpty()) {
            this.shareUrl = url
        }

        if (!url.isNullOrEmpty()) {
            this.registerUrl = url
        }
        // The text view gets the raw value even when it is null or empty. The copy button copies
        // whatever this view shows.
        binding.tvInvite.text = data.shareRegisterUrl

        // Null ids pass null, which leaves the view empty.
        binding.tvMyId.text = data.userId?.toString()
        binding.tvParentId.text = data.parentId?.toString()
        binding.tvTipinvite.text = data.userCode.toString()
        //展示二维码
        com.briderix.pie.ui.game.GameSettings.showQrCode(requireContext(), registerUrl, binding.imgQrCode)
    }

    /**
     * Both WeChat buttons call shareToWechat with a different scene constant, and
     * sendWechatMessage copies that scene into the request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_share_qq                    //QQ
            -> shareViaQq()
            R.id.btn_share_wechat            //分享微信
            -> shareToWechat(SendMessageToWX.Req.WXSceneSession)
            R.id.btn_share_friend            //分享微信朋友圈
            -> shareToWechat(SendMessageToWX.Req.WXSceneTimeline)
            R.id.btn_copy -> {
                // 复制邀请链接
                com.briderix.pie.ui.game.GameSettings.copyToClipboard(myActivity, binding.tvInvite.text.toString())
            }
        }
    }

    //region 分享-微信
    private fun shareToWechat(optional: Int) {
        // 快速点击过滤
        if (com.briderix.pie.ui.game.GameSettings.isFastClick(R.id.btn_share_wechat, 1000L)) {
            // Reached when the last click on either WeChat button was within 1000 ms, because both
            // scenes use the btn_share_wechat key.
            return
        }
        //检测微信是否安装
        if (wxApi.isWXAppInstalled) {
            // Type 4 ignores the scene. It saves a screenshot of the QR view to the app picture
            // directory on a background scheduler, then shows a dialog whose button opens the
            // WeChat binding screen.
            if (AppGlobals.globe.shareConfig.wechatShareType == 4) {
                //微信是安装状态
                val dialog = DialogHelper.showLoadingDialog(this, true, true)

                // The loading dialog is dismissed on both success and error, and the subscription
                // is disposed with the fragment.
                RxUtils.applySchedulers(Completable.fromCallable {
                    //先保存二维码
                    val bitmap = ScreenshotUtils.shotView(binding.imgQrCode)

                    // The file name is the current time in whole seconds, e.g. 12345678 ms gives
                    // "12345", so two saves within the same second get the same name.
                    SystemIO.toGallery(myActivity, bitmap, SystemIO.toDirectory(FilesIO.appPictureDir()), "${System.currentTimeMillis() / 1000}")

                }).subscribe({
                    //隐藏加载弹窗
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                    //显示弹窗
                    DialogHelper.showWxShareDialog(requireActivity(), View.OnClickListener {
                        Navigator.toBindWechat(requireActivity())
                    })
                }, {
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                    DialogHelper.toastError(it)
                }).addTo(onDestroyComposite)

            } else {
                //微信是安装状态
                if (wechatAppId!!.isNotEmpty()) {
                    // Types 1 to 3 are built and sent by sendWechatByType. Any other type sends
                    // nothing.
                    sendWechatByType(optional)
                } else {
                    ToastUtils2.show("配置不正确,请稍后再试")
                }
            }
        } else {
            ToastUtils2.show("尚未安装微信")
        }
    }

    //分享QQ
    private fun shareViaQq() {
        // 快速点击过滤
        if (com.briderix.pie.ui.game.GameSettings.isFastClick(R.id.btn_share_qq, 1000L)) {
            // Reached when the last QQ click was within 1000 ms.
            return
        }
        //检测QQ是否安装
        if (qqApi.isQQInstalled(activity)) {
            // QQ type 4 works like WeChat type 4 but opens the QQ binding screen.
            if (AppGlobals.globe.shareConfig.qqShareType == 4) {
                //QQ是安装状态
                val dialog = DialogHelper.showLoadingDialog(this, true, true)

                RxUtils.applySchedulers(Completable.fromCallable {
                    //先保存二维码
                    val bitmap = ScreenshotUtils.shotView(binding.imgQrCode)

                    SystemIO.toGallery(myActivity, bitmap, SystemIO.toDirectory(FilesIO.appPictureDir()), "${System.currentTimeMillis() / 1000}")

                }).subscribe({
                    //隐藏加载弹窗
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                    //显示弹窗
                    DialogHelper.showQqShareDialog(requireActivity(), View.OnClickListener {
                        Navigator.toBindQq(requireActivity())
                    })
                }, {
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                    DialogHelper.toastError(it)
                }).addTo(onDestroyComposite)
            } else {
                if (qqAppId!!.isNotEmpty()) {
                    // Type 2 bypasses the QQ SDK and hands shareUrl to QQ through an intent. Other
                    // types go to shareQqWeb, which sends only for types 1 and 3.
                    if (AppGlobals.globe.shareConfig.qqShareType == 2) {
                        //打开QQ发送文本
                        openQqWithText(requireContext(), shareUrl)
                    } else {
                        //图文分享
                        shareQqWeb()
                    }
                } else {
                    ToastUtils2.show("配置不正确,请稍后再试")
                }
            }
        } else {
            ToastUtils2.show("尚未安装QQ")
        }
    }

    //微信分享
    private fun sendWechatByType(type: Int) {
        // The parameter is the WeChat scene, not the share type. The share type comes from the
        // config.
        when (AppGlobals.globe.shareConfig.wechatShareType) {
            1 -> {
                //图片
                if (registerUrl.isNotEmpty()) {
                    val mediaMessage = WXMediaMessage()
                    // Sends the bitmap currently shown in the QR view. The registerUrl check
                    // stands in for "a QR code has been drawn".
                    mediaMessage.mediaObject = WXImageObject((binding.imgQrCode.drawable).toBitmap())
                    sendWechatMessage(mediaMessage, type, "img")
                } else {
                    ToastUtils2.show("未获取到数据")
                }
            }
            2 -> {
                //文本
                if (shareUrl.isNotEmpty()) {

                    val textObj = WXTextObject()
                    textObj.text = shareUrl

                    val msg = WXMediaMessage()
                    msg.mediaObject = textObj
                    msg.description = shareUrl
                    sendWechatMessage(msg, type, "text")
                } else {
                    ToastUtils2.show("未获取到数据")
                }
            }
            3 -> {
                //链接
                //标题，简述，缩略图，连接
                if (AppGlobals.globe.shareConfig.wechatShareTitle.isNotEmpty() &&
                        AppGlobals.globe.shareConfig.wechatShareImageUrl.isNotEmpty() &&
                        shareUrl.isNotEmpty()) {
                    val webPage = WXWebpageObject()
                    webPage.webpageUrl = shareUrl
                    val msg = WXMediaMessage(webPage)
                    msg.title = AppGlobals.globe.shareConfig.wechatShareTitle
                    msg.description = AppGlobals.globe.shareConfig.wechatShareSummary
                    val options = BitmapFactory.Options()
                    //默认是Bitmap.Config.ARGB_8888,使用RGB_565会比其少占用2倍内存
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    // The message is sent only from onResourceReady, after Glide delivers the
                    // thumbnail. Nothing in this target sends it if the load fails.
                    ImageLoader.with(requireActivity()).asBitmap()
                            .load(AppGlobals.globe.shareConfig.wechatShareImageUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    var thumbBmp = resource

                                    // Images wider than 100 px become a 75x75 scaled copy, e.g.
                                    // 300x200 gives 75x75. Narrower ones, e.g. 90x120, are passed
                                    // on unscaled.
                                    if (resource.width > 100) {
                                        thumbBmp = Bitmap.createScaledBitmap(resource, 75, 75, true)
                                    }
                                    // Only a scaled copy is recycled. The bitmap Glide delivered
                                    // is left to Glide.
                                    msg.thumbData = compressBitmap(thumbBmp, thumbBmp !== resource)
                                    sendWechatMessage(msg, type, "req")
                                }
                            })
                } else {
                    ToastUtils2.show("未获取到数据")
                }
            }
        }
    }

    //微信发送消息
    private fun sendWechatMessage(msg: WXMediaMessage, scene: Int, type: String) {
        // The transaction tag is the type label followed by the current milliseconds, built by
        // buildTransaction.
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction(type)
        req.message = msg

        // Any scene other than session or timeline leaves req.scene at its default.
        when (scene) {
            SendMessageToWX.Req.WXSceneSession                //好友
            -> req.scene = SendMessageToWX.Req.WXSceneSession
            SendMessageToWX.Req.WXSceneTimeline            //朋友圈
            -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        wxApi.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // E.g. type "img" at 1234 ms gives "img1234", and a null type gives just "1234".
        return type?.plus(System.currentTimeMillis()) ?: System.currentTimeMillis().toString()
    }

    //微信分享压缩图片
    fun compressBitmap(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var width: Int
        var height: Int
        if (bmp.height > bmp.width) {
            width = bmp.width
            height = bmp.width
        } else {
            width = bmp.height
            height = bmp.height
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Returns on the first pass unless closing the stream throws.
        while (true) {
            canvas.drawBitmap(bmp,
                    Rect(0, 0, width, height),
                    Rect(0, 0, width, height), null)
            if (needRecycle) {
                bmp.recycle()
            }
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, output)
            // Recycled once its bytes are in the stream.
            bitmap.recycle()
            val result: ByteArray = output.toByteArray()
            try {
                output.close()
                return result
            } catch (e: Exception) {
                width = bmp.height
                height = bmp.height
            }
        }
    }
    //endregion

    //region 分享-QQ
    private fun shareQqWeb() {
        // Exceptions from saving the file or calling the SDK are caught and shown as a toast.
        try {
            val bundle = Bundle()
            when (AppGlobals.globe.shareConfig.qqShareType) {
                1 -> {
                    //图片
                    if (registerUrl.isNotEmpty()) {
                        // Every image share writes the QR bitmap under the same file name, and QQ
                        // receives that file's local path.
                        val share = (binding.imgQrCode.drawable).toBitmap()
                        val fileName = "qqshare_img_filename.png"
                        val f: File = ShareFriendActivity.saveBitmap(share, fileName, Bitmap.CompressFormat.PNG)
                        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
                        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,
                                ShareFriendActivity.getPath(requireContext(), Uri.fromFile(f)))
                        sendToQq(bundle)
                    } else {
                        ToastUtils2.show("未获取到数据")
                    }
                }
                3 -> {
                    //链接
                    //标题，简述，缩略图，连接
                    if (AppGlobals.globe.shareConfig.qqShareTitle.isNotEmpty() &&
                            AppGlobals.globe.shareConfig.qqShareImageUrl.isNotEmpty() &&
                            shareUrl.isNotEmpty()) {

                        // The default type sends a title, summary, thumbnail URL and target link
                        // as one card.
                        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                        //标题
                        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, AppGlobals.globe.shareConfig.qqShareTitle)
                        //简述
                        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, AppGlobals.globe.shareConfig.qqShareSummary)
                        //缩略图
                        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, AppGlobals.globe.shareConfig.qqShareImageUrl)
                        //连接
                        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl)
                        sendToQq(bundle)
                    } else {
                        ToastUtils2.show("未获取到数据")
                    }
                }
            }
        } catch (ex: Exception) {
            DialogHelper.toastError(ex)
        }
    }

    //QQ发送消息
    private fun sendToQq(bundle: Bundle) {
        // Created lazily so every QQ SDK share reuses one listener.
        if (qqListener == null) {
            qqListener = ShareResultListener()
        }

        qqApi.shareToQQ(myActivity, bundle, qqListener);
    }

    //打开QQ并发送文字
    private fun openQqWithText(context: Context, text: String?) {
        // Explicitly targets QQ's JumpActivity with plain text. If QQ is missing or cannot accept
        // the intent, startActivity throws and a toast is shown.
        val it = Intent()
        it.action = Intent.ACTION_SEND
        it.putExtra(Intent.EXTRA_TEXT, text)
        it.type = "text/plain"
        it.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")

        try {
            context.startActivity(it)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils2.show("未安装QQ，或QQ版本过低！")
        }
    }

    /**
     * Share results from the QQ SDK are only shown as toasts, and nothing else in the fragment
     * reacts to them.
     */
    internal class ShareResultListener : IUiListener {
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

    //endregion
}
