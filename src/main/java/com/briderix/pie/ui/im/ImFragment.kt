/*
 * Runs a chat room screen that lists messages in a RecyclerView and lets the user send text,
 * pictures and red envelopes, open envelopes, view pictures and follow shared bet orders. Data
 * mostly arrives through onRxBus: model.loadPage asks for a page, and history comes back as event
 * 1009, which loadHistory prepends. Live messages arrive as other event codes and are appended
 * after a duplicate-id check. Entry and sending are gated by globe.imConfig strategies, where 2
 * blocks the action and 1 requires a minimum VIP level. Item clicks first store currentItem and
 * selectedPosition, which openEnvelope, followOrder, contributeShare and updateMessageStatus then
 * read. The captcha dialogs hand their result back through captchaResult before calling
 * openEnvelope.
 */
package com.briderix.pie.ui.im

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.common.NetworkUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.globe
import com.briderix.pie.binding.ChatBinding
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.Cmd1009
import com.briderix.pie.data.bean.Cmd1010
import com.briderix.pie.data.bean.Cmd1012
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.auth.BlockPuzzleDialog
import com.briderix.pie.ui.auth.WordCaptchaDialog
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.im.message.ImMessageItems
import com.briderix.pie.ui.im.message.MineItems
import com.briderix.pie.ui.im.message.ImMessageItemBase
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.setting.help.log.HelpLogger
import com.briderix.pie.ui.universal.RecyclerViewFragment
import com.briderix.pie.ui.user.AdvertisingWebViewActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.DimenUtils
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.zhihu.matisse.Matisse
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImFragment : RecyclerViewFragment(), View.OnLongClickListener, ItemImageListener,
    QMUIPullRefreshLayout.OnPullListener {
    /**
     * Set in onCreateView, so the view-touching methods below assume it is initialized; onDestroy
     * checks this before use.
     */
    private lateinit var binding: ChatBinding

    /**
     * Host activity, captured in onCreate; its concrete type (MainActivity, ImActivity or
     * GameActivity) decides which loading paths run.
     */
    private lateinit var myActivity: BaseActivity
    /**
     * Makes loadInitialData a one-shot call for the fragment's lifetime.
     */
    private var isLoaded: Boolean = false
    /**
     * Last MQTT connection state seen, compared on CODE_GLOBE_CHANGED so that only a change of
     * state re-subscribes the room.
     */
    private var isMqttConnected: Boolean = false
    private val model: ImViewModel by PresentationUtils.viewModel(ImViewModel::class.java)
    private val modelReport: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)
    /**
     * The message item last clicked in the list; envelope, order and contribute actions read it
     * with !!, so they only run after an item click has set it.
     */
    private var currentItem: ImMessageItemBase? = null
    private var isChatVisible: Boolean = false
    private lateinit var actionPopup: ActionPopup
    private lateinit var comeViews: Array<TextView>
    private lateinit var emptyHintView: TextView
    private var isChatReady: Boolean = false
    private var maxImageSize = 0
    private var advertisingByIm: AdvertisingByPage? = null
    /**
     * Adapter position of the clicked item, used to redraw it in updateMessageStatus;
     * collectImageUrls reuses it for an index into its returned URL array, and it stays -1 when
     * nothing matched.
     */
    private var selectedPosition = -1
    /**
     * Latest captcha result from either captcha dialog, passed to model.openEnvelope.
     */
    private var captchaResult = ""
    /**
     * Lazy, so the dialog is built on first use, after onCreate has set myActivity.
     */
    private val blockPuzzleDialog by lazy {
        BlockPuzzleDialog(myActivity, 1)
    }
    private val wordCaptchaDialog by lazy {
        WordCaptchaDialog(myActivity, 1)
    }
    private val dataService: DataService = MyApp.appComponent.dataService()
    /**
     * Notice last handed to the marquee, so an unchanged notice does not restart the scroll.
     */
    private var lastNotice = ""

    companion object {
        @JvmStatic
        fun newInstance(): ImFragment {
            return ImFragment()
        }
    }

    /**
     * This fragment takes its view models through PresentationUtils.viewModel delegates instead.
     */
    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    /**
     * Wires the shared adapter to this fragment's click, long-click and image-load callbacks, then
     * sizes chat pictures from the screen width.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity!! as BaseActivity
        adapter.setItemImageListener(this)
        adapter.setOnClickListener(this as View.OnClickListener)
        adapter.setOnLongClickListener(this as View.OnLongClickListener)
        // Example: a 1080 px wide screen gives 648 px; if 320dp is 960 px on that display, 648 is
        // smaller and is used. At 1200 px with 320dp = 640 px, the cap of 640 wins.
        val point = Point()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getSize(point)
        // Chat pictures take at most 60% of the screen width, capped at 320dp
        maxImageSize = if (point.x * 0.6 > com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(320f)) {
            com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(320f)
        } else {
            (point.x * 0.6).toInt()
        }
    }

    /**
     * Inflates the layout and routes every button through onClick by view id, the pull gesture
     * through onPull callbacks and list scrolling through scrollListener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_im, container)
        // The three TextViews that showComeMessage rotates through for the animated join notices.
        comeViews = arrayOf(binding.txtCome1, binding.txtCome2, binding.txtCome3)
        val onClickListener = this as View.OnClickListener
        binding.imgExpand.setOnClickListener(onClickListener)
        binding.txtContribute.setOnClickListener(onClickListener)
        binding.txtClear.setOnClickListener(onClickListener)
        binding.txtSend.setOnClickListener(onClickListener)
        binding.txtPicture.setOnClickListener(onClickListener)
        binding.txtEnvelope.setOnClickListener(onClickListener)
        binding.refreshLayout.setOnPullListener(this as QMUIPullRefreshLayout.OnPullListener)
        // The list stacks from the end, so a short history sits at the bottom like a chat log.
        binding.rvList.layoutManager = LinearLayoutManager(myActivity)
        (binding.rvList.layoutManager as LinearLayoutManager).setStackFromEnd(true)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(scrollListener)
        // Inside GameActivity, list touches are also passed to GameSettings; returning false
        // leaves the touch for the list to scroll.
        binding.rvList.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (myActivity is GameActivity) GameSettings.handleTouch(event!!)
                return false
            }
        })
        updateInputState()
        updateMask()
        actionPopup = ActionPopup(this)
        // The envelope entry button is shown only when red envelopes are enabled; a tap opens the
        // stored advertisement for logged-in users, or the login page otherwise.
        if (GameSettings.isRedEnvelopeEnabled()){
            binding.imgEnvelopeEnter.visibility = View.VISIBLE
            binding.imgEnvelopeEnter.setOnClickListener(onClickListener)
            binding.imgEnvelopeEnter.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (com.briderix.pie.ui.common.LoginChecker.isLogin()){
                        handleAdvertisement(advertisingByIm)
                    }else{
                        Navigator.toLogin(requireContext())
                    }
                }

            })
        }else{
            binding.imgEnvelopeEnter.visibility = View.GONE
        }
        binding.txtTip.setOnClickListener(onClickListener)
        binding.imgMarquee.setOnClickListener(onClickListener)
        // The empty/login hint sits inside noDataLayoutLog; the text asks the user to log in
        // first, with the link part shown in red.
        emptyHintView =
            binding.noDataLayoutLog.findViewById<TextView>(R.id.tv_notice_log)
        emptyHintView.text = Html.fromHtml("请先登录再进入聊天室<br/>是否立即 <font color=red>前往登录</font>")
        // Tapping the hint opens AuthActivity on its login page, passed under the "01" extra.
        emptyHintView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(myActivity, AuthActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("01", AuthActivity.PAGE_LOGIN)
                intent.putExtras(bundle)
                myActivity.startActivity(intent)
            }
        })
        // Captcha listeners are set only when envelope grabbing needs a behaviour captcha;
        // anJiPlusMode 0 uses the block puzzle and any other value the word captcha. On success
        // both store the result and retry openEnvelope; failures are ignored.
        if (globe.pieConfig.isSnatchHbVerifyCode == 1 && globe.pieConfig.registerVerificationCodeModel == 2) {
            if (globe.pieConfig.anJiPlusMode == 0) {
                blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
                    override fun onResultsClick(result: String) {
                        captchaResult = result
                        openEnvelope()
                    }

                    override fun onResultFailClick(result: String) {
                    }
                })
            } else {
                wordCaptchaDialog.setOnResultsListener(object : WordCaptchaDialog.OnResultsListener {
                    override fun onResultsClick(result: String) {
                        captchaResult = result
                        openEnvelope()
                    }

                    override fun onResultFailClick(result: String) {
                    }
                })
            }
        }
        return binding.root
    }

    /**
     * Runs on the base class's lazy-load hook; outside GameActivity it loads the room unless the
     * mask blocks entry.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        refreshIfNeeded()
    }

    /**
     * Pager visibility hook. When a connected MainActivity page becomes visible, it starts a
     * 3-second watchdog, then clears the list and asks for page 1 again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isAdded) return // the pager shows a page before it adds it: onResume loads the room then
        if (isVisibleToUser) {
            if (NetworkUtils.isConnected()) {
                if (myActivity is MainActivity) {
                    isChatReady = false
                    myActivity.showLoading()
                    // If no history event (1009) sets isChatReady within 3 seconds, the spinner is
                    // dropped and the empty layout is shown instead of waiting forever.
                    Handler().postDelayed({
                        if (!isChatReady) {
                            myActivity.dismissLoading()
                            binding.noDataLayoutLog.visibility = View.VISIBLE
                            emptyHintView.text = ""
                            HelpLogger().log("")
                        }
                    }, 3000)
                    refreshIfNeeded()
                    adapter.clear()
                    page = 0
                    loadNextPage()
                }
            } else {
                binding.noDataLayoutLog.visibility = View.VISIBLE
                emptyHintView.text = "聊天室当前无网络，请检查网络连接"
                HelpLogger().log("聊天室当前无网络，请检查网络连接")
            }
        }
    }

    /**
     * updateMask returns true when entry is blocked, so a blocked room never subscribes;
     * GameActivity loads through refreshChat instead.
     */
    private fun refreshIfNeeded() {
        if (myActivity !is GameActivity && !updateMask()) {
            loadInitialData()
        }
    }

    /**
     * Subscribes to the room once, showing the pull spinner only when MQTT is already up, since
     * otherwise no history event would end it. Config is fetched 3 seconds later on the main
     * thread.
     */
    fun loadInitialData() {
        if (isLoaded) return
        isLoaded = true
        isMqttConnected = globe.isMqttConnected()
        if (globe.isMqttConnected()) {
            binding.refreshLayout.startRefresh()
        }
        model.subscribeRoom()
        io.reactivex.Observable.just("Amit").delay(3, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                loadConfig()
            }

    }

    /**
     * Refreshes the chat config, updates the marquee, and pops the notice dialog when it is
     * enabled, has content and ImNoticeDialogFragment allows it; errors are ignored.
     */
    private fun loadConfig() {
        val disposable = model.refreshConfig().subscribe({
            updateMarquee()
            if (ImNoticeDialogFragment.canShow()) {
                if (it.isPopupNoticeEnabled == 1 && it.popupNoticeContent.length > 0) {
                    PresentationNavigator.showDialog(this, ImNoticeDialogFragment.newInstance())
                }
            }
        }, {})
        // Tied to onDestroyComposite so the subscription ends with the fragment.
        RxUtils.addTo(disposable, onDestroyComposite)
    }


    override fun onPause() {
        super.onPause()
        // Cleared here so that incoming messages and join notices do not scroll or animate while
        // the page is paused.
        isChatVisible = false
    }

    /**
     * Each resume in ImActivity or MainActivity reloads the room from page 1 under the same
     * 3-second watchdog, then sets the login overlay from imConfig.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected()) {
            if ((myActivity is ImActivity) || (myActivity is MainActivity)) {
                isChatReady = false
                myActivity.showLoading()
                Handler().postDelayed({
                    if (!isChatReady) {
                        myActivity.dismissLoading()
                        binding.noDataLayoutLog.visibility = View.VISIBLE
                        emptyHintView.text = ""
                        HelpLogger().log("")
                    }
                }, 3000)
                adapter.clear()
                page = 0
                loadNextPage()
            }
            isChatVisible = true
            // With the room shown, strategy 1 keeps the overlay only for logged-out users and
            // strategies 0 and 2 hide it; if isShow is not 1, the overlay says the chat room is
            // not open.
            if (globe.imConfig.isShow == 1) {
                when (globe.imConfig.intoChatStrategy) {
                    1 -> {
                        if (LoginChecker.isLogin()) {
                            binding.noDataLayoutLog.visibility = View.GONE
                        } else {
                            binding.noDataLayoutLog.visibility = View.VISIBLE
                        }
                    }
                    0, 2 -> {
                        binding.noDataLayoutLog.visibility = View.GONE
                    }
                }
            } else {
                binding.noDataLayoutLog.visibility = View.VISIBLE
                emptyHintView.text = "聊天室未开放"
            }
        } else {
            binding.noDataLayoutLog.visibility = View.VISIBLE
            emptyHintView.text = "聊天室当前无网络，请检查网络连接"
            HelpLogger().log("聊天室当前无网络，请检查网络连接")
        }
        // For logged-in users the advertisement for this page is fetched; a non-empty imageUrl
        // shows the envelope entry and keeps the ad for handleAdvertisement, an empty one hides
        // it.
        if (com.briderix.pie.ui.common.LoginChecker.isLogin()){
            RxUtils.applySchedulers(
                MyApp.appComponent.dataService().getAdvertisingByPage(AdvertisingByPage.Req(9).toApiRequest())
            )
                .flatMap { it.flatMap() }.subscribe(
                    {
                        if (it.imageUrl.isNotEmpty()){
                            binding.imgEnvelopeEnter.visibility = View.VISIBLE
                            ImageLoader.load(binding.imgEnvelopeEnter, it.imageUrl)
                            advertisingByIm = it
                        }else
                            binding.imgEnvelopeEnter.visibility = View.GONE
                    }, { it.printStackTrace() }
                )
        }
    }

    /**
     * Routes a tap on the envelope entry by advertisingType; a null ad or type 3 does nothing.
     */
    private fun handleAdvertisement(it: AdvertisingByPage?) {
        when (it?.advertisingType) {
            0 -> {
                Navigator.openUniversal(myActivity, 9)
            }
            1 -> {
                Navigator.openUniversal(myActivity, 8)
            }
            // Type 2 stores the redirect URL in globe.advertisingUrl and opens
            // AdvertisingWebViewActivity as single-top.
            2 -> {
                globe.advertisingUrl = it.redirectUrl
                val intent =
                    Intent(myActivity, AdvertisingWebViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                myActivity.startActivity(intent)
            }
            3 -> {

            }
            // Type 4 looks up a lottery by redirectId and opens its game screen with the returned
            // category, id, plate type and name.
            4 -> {
                myActivity.finish()
                val observable = dataService.getQueryById(
                    QueryById.Req(it.redirectId.toInt()).toApiRequest()
                ).flatMap { response -> response.flatMap() }
                RxUtils.applySchedulers(observable).subscribe({ query ->
                    Navigator.openGame(
                        myActivity, query.categoryId.toInt(), query.id.toString().toInt(),
                        query.plateType, query.lotteryName
                    )
                }, { error -> error.printStackTrace() })
            }
            5 -> {
                com.briderix.pie.ui.Navigator.openThirdGame(myActivity, it.redirectId, 1)
            }
        }
    }

    /**
     * Sets the mask text from imConfig and returns whether the mask is showing. Example: strategy
     * 1, required level 3, user at VIP 2 gives "VIP3及以上玩家才能进入聊天室" and true. Strategy 2 shows
     * maintenance text; any other strategy leaves the mask hidden.
     */
    private fun updateMask(): Boolean {
        binding.mask.text = ""
        if (globe.imConfig.intoChatStrategy == 2) {
            binding.mask.text = "聊天室维护中"
        } else if (globe.imConfig.intoChatStrategy == 1) {
            val vip = globe.imConfig.intoChatVipLevel
            if (globe.user.vipLevel < vip) {
                binding.mask.text = "VIP${vip}及以上玩家才能进入聊天室"
            }
        }
        binding.mask.visibility = if (binding.mask.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        return binding.mask.visibility == View.VISIBLE
    }

    /**
     * Shows the marquee only for a non-empty notice, hiding the whole strip otherwise.
     */
    private fun updateMarquee() {
        if (lastNotice == globe.imConfig.notice()) return
        lastNotice = globe.imConfig.notice()
        if (lastNotice.isNullOrEmpty()) {
            binding.layoutMarquee.visibility = View.GONE
        } else {
            binding.layoutMarquee.visibility = View.VISIBLE
            binding.txtMarquee.setContent(lastNotice, "0")
        }
    }

    /**
     * page counts the history pages already loaded; it is reset to 0 whenever the list is cleared
     * and raised in loadHistory.
     */
    private fun loadNextPage() {
        model.loadPage(page + 1)
    }

    /**
     * Uploads one picked image; the loading spinner is dismissed in the success handler, which
     * toasts either the server error or a send-success message.
     */
    private fun uploadImage(url: String) {
        myActivity.showLoading()
        val disposable = model.uploadImage(url).subscribe(
            {
                if (it.isError) {
                    it.error?.let { it1 -> DialogHelper.toastError(it1) }
                } else {
                    ToastUtils2.show(R.string.alert_send_success)
                }
                myActivity.dismissLoading()
            }, { it.printStackTrace() }
        )
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * Hides the "new messages" tip once the last item is fully on screen, meaning the user has
     * scrolled down to the newest message.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (adapter.itemCount == 0) {
                return
            }
            val lastPosition = (binding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            if (lastPosition == adapter.itemCount - 1) {
                binding.txtTip.visibility = View.GONE
            }
        }
    }

    /**
     * Single dispatcher for the toolbar buttons and, through the else branch, for views inside
     * list items.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txt_tip -> {
                binding.rvList.scrollToPosition(adapter.itemCount - 1)
                binding.txtTip.visibility = View.GONE
            }
            // Sending checks, in order: speaking fully banned (2), login, VIP gate (1) and blank
            // text. Example: required level 3 with the user at 2 toasts "3及以上等级才能聊天". On success
            // it collapses the panel and empties the input.
            R.id.txt_send -> {
                if (globe.imConfig.forbidSpeakStrategy == 2) {
                    ToastUtils2.show(R.string.im_no_chat)
                    return
                }
                if (!Navigator.checkLogin(this)) {
                    return
                }
                if (globe.imConfig.forbidSpeakStrategy == 1) {
                    val vip = globe.imConfig.forbidSpeakVipLevel
                    if (globe.user.vipLevel < vip) {
                        ToastUtils2.show("" + vip + "及以上等级才能聊天")
                        return
                    }
                }
                val edit = binding.editMessage.text.toString()
                if (edit.trim().isEmpty()) {
                    ToastUtils2.show("不能发送空消息")
                    return
                }
                model.sendMessage(edit)
                binding.layoutExpand.collapse(false)
                binding.editMessage.setText("")
            }
            R.id.txt_contribute -> {
                if (!Navigator.checkLogin(this)) {
                    return
                }
                Navigator.toSendPage(myActivity, EnvelopeActivity.PAGE_CONTRIBUTE, 0L, 0)
                RxUtils.postDelayed(Runnable {
                    binding.layoutExpand.collapse(false)
                }, 300)
            }
            // Clears the list only on this device and resets paging; nothing is reloaded until a
            // pull or a later refresh.
            R.id.txt_clear -> {
                adapter.clear()
                page = 0
                binding.layoutExpand.toggle()
            }
            // Same ban, login and VIP checks as sending text, using the image strategy; the picker
            // result comes back in onActivityResult.
            R.id.txt_picture -> {
                if (globe.imConfig.sendImageStrategy == 2) {
                    ToastUtils2.show(R.string.im_no_picture)
                    return
                }
                if (!Navigator.checkLogin(this)) {
                    return
                }
                if (globe.imConfig.sendImageStrategy == 1) {
                    val vip = globe.imConfig.sendImageVipLevel
                    if (globe.user.vipLevel < vip) {
                        ToastUtils2.show("" + vip + "及以上等级才能发送图片")
                        return
                    }
                }
                RxUtils.postDelayed(Runnable {
                    binding.layoutExpand.collapse(false)
                }, 300)
                if (GameSettings.checkPermission(myActivity)) {
                    Navigator.pickImage(this)
                }
            }
            R.id.img_back -> {
                binding.layoutExpand.toggle()
            }
            // Test users are stopped before the strategy and login checks.
            R.id.txt_envelope -> {
                if (LoginChecker.isTestUser()) {
                    ToastUtils2.show(R.string.alert_test_user)
                    return
                }
                if (globe.imConfig.sendRedEnvelopeStrategy == 2) {
                    ToastUtils2.show(R.string.im_no_envelope)
                    return
                }
                if (!Navigator.checkLogin(this)) {
                    return
                }
                if (globe.imConfig.sendRedEnvelopeStrategy == 1) {
                    val vip = globe.imConfig.sendRedEnvelopeVipLevel
                    if (globe.user.vipLevel < vip) {
                        ToastUtils2.show("" + vip + "及以上等级才能发送红包")
                        return
                    }
                }
                Navigator.toSendPage(myActivity, EnvelopeActivity.PAGE_SEND, 0L, 0)
                RxUtils.postDelayed(Runnable {
                    binding.layoutExpand.collapse(false)
                }, 300)
            }
            R.id.img_marquee -> {
                binding.layoutMarquee.visibility = View.GONE
            }
            R.id.img_envelope_enter ->{
                if (com.briderix.pie.ui.common.LoginChecker.isLogin()){
                    handleAdvertisement(advertisingByIm)
                }else{
                    Navigator.toLogin(requireContext())
                }
            }
            else -> {
                // Item-level click: the holder supplies the message and its position, stored for
                // the handlers below.
                val holder = AdapterUtils.getHolder(v)
                currentItem = holder.getItem<ImMessageItemBase>()
                selectedPosition = holder.itemPosition()

                when (v.id) {
                    // Envelope taps need a captcha only when isSnatchHbVerifyCode is 1 and the
                    // model is 2; the captcha listeners then call openEnvelope. Every other case
                    // opens the envelope straight away.
                    R.id.layout_friend_envelope, R.id.layout_mine_envelope -> {
                        if (globe.pieConfig.isSnatchHbVerifyCode == 1) {
                            if (globe.pieConfig.registerVerificationCodeModel == 2) { // 行为验证码
                                if (globe.pieConfig.anJiPlusMode == 0) {
                                    blockPuzzleDialog.show()
                                } else {
                                    wordCaptchaDialog.show()
                                }
                            } else {
                                openEnvelope()
                            }
                        } else {
                            openEnvelope()
                        }
                    }
                    // The viewer gets every picture URL in the list, and collectImageUrls finds
                    // the starting index by matching the message time.
                    R.id.img_friend_picture, R.id.img_mine_picture -> {
                        PresentationNavigator.showDialog(this,
                            PictureViewerDialogFragment.newInstance(
                                collectImageUrls(currentItem!!.message.time), selectedPosition
                            )
                        )
                    }
                    R.id.txt_more, R.id.txt_share_order_append -> followOrder()
                    // Order cards without an orderId do nothing; otherwise they open the bet
                    // detail for that order and its sender.
                    R.id.layout_order -> {
                        if (currentItem!!.shareOrder.orderId.isEmpty()) {
                            return
                        }
                        Navigator.toBetDetail(this, currentItem!!.shareOrder.orderId.toLong(), true, currentItem!!.message.userId)
                    }
                    R.id.layout_order_result -> {
                        if (currentItem!!.shareOrderResult.orderId.isEmpty()) {
                            return
                        }
                        Navigator.toBetDetail(this, currentItem!!.shareOrderResult.orderId.toLong(), true, currentItem!!.message.userId)
                    }
                    R.id.txt_share_earn_contribute, R.id.txt_share_order_contribute -> contributeShare()
                }
            }
        }
    }

    /**
     * Copies the shared order into globe so AppendActivity can use it, and records whether the
     * flow started inside a game (1) or not (0).
     */
    private fun followOrder() {
        if (globe.imConfig.isFollowBetEnabled == 0) {
            ToastUtils2.show(R.string.im_no_follow)
            return
        }
        globe.shareOrder = currentItem!!.shareOrder.copy()
        val isGame = myActivity is GameActivity
        if (isGame) {
            globe.startAppendForm = 1
        } else {
            globe.startAppendForm = 0
        }
        // Without an orderId the append page opens at once; otherwise the order detail decides:
        // followStatus 1 opens the append page, anything else shows the bet detail.
        if (currentItem!!.shareOrder.orderId.isEmpty()) {
            PresentationNavigator.startActivity(myActivity, AppendActivity::class.java)
            return
        }
        myActivity.showLoading()
        val disposable = modelReport.getOrderDetail(currentItem!!.shareOrder.orderId.toLong(), 1, currentItem!!.message.userId)
            .subscribe({
                if (it.first.followStatus!! == 1) {
                    PresentationNavigator.startActivity(myActivity, AppendActivity::class.java)
                } else {
                    Navigator.toBetDetail(this, currentItem!!.shareOrder.orderId.toLong(), true, currentItem!!.message.userId)
                }
                myActivity.dismissLoading()
            }, {
                DialogHelper.toastError(it)
                myActivity.dismissLoading()
            })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * Test users (userType -1), disabled sharing and logged-out users are stopped in that order
     * before the contribute dialog opens for the message's sender.
     */
    private fun contributeShare() {
        if (globe.user.userType == -1) {
            ToastUtils2.show(R.string.alert_test_user)
            return
        }
        if (globe.imConfig.isShareGiveEnabled == 0) {
            ToastUtils2.show(R.string.im_no_contribute)
            return
        }
        if (!Navigator.checkLogin(this)) {
            return
        }
        val message = currentItem!!.message
        lifecycleScope.launch {
            myActivity.showLoading()
            try {
                PresentationNavigator.showDialog(this@ImFragment, ContributeDialogFragment.newInstance(message.userId, message.nickName))
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                myActivity.dismissLoading()
            }
        }
    }

    /**
     * Opens the clicked envelope through the view model in a lifecycle coroutine; any exception
     * becomes an error toast, and the spinner is always dismissed in finally.
     */
    private fun openEnvelope() {
        if (!Navigator.checkLogin(this)) {
            return
        }
        val share = currentItem!!.envelope
        // 1 for an envelope sent by the current user, 2 for someone else's
        val type = if (LoginChecker.isCurrentUser(currentItem!!.message.userId)) 1 else 2
        lifecycleScope.launch {
            myActivity.showLoading()
            try {
                model.openEnvelope(share, type, captchaResult)
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                myActivity.dismissLoading()
            }
        }
    }

    /**
     * 更新当前消息的红包状态并刷新该条目
     */
    fun updateMessageStatus(mode: Int) {
        // Uses the item and position saved by the last click, saves the new status through the
        // model, and redraws only that row with payload 0.
        if (currentItem != null) {
            currentItem!!.envelope.status = mode
            model.updateEnvelope(currentItem!!.envelope)
            adapter.notifyItemChanged(selectedPosition, 0)
        }
    }

    /**
     * When speaking is banned (strategy 2), the input is disabled, centred and cleared, and its
     * hint shows the ban text, which onLongClick later reuses as a toast.
     */
    private fun updateInputState() {
        if (globe.imConfig.forbidSpeakStrategy == 2) {
            binding.editMessage.isEnabled = false
            binding.editMessage.gravity = Gravity.CENTER
            binding.editMessage.setText(null)
            binding.editMessage.setHint(R.string.im_no_chat)
        } else {
            binding.editMessage.isEnabled = true
            binding.editMessage.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            binding.editMessage.hint = ""
        }
    }

    /**
     * Pull-to-refresh asks for the next older page; the spinner stops in loadHistory when the page
     * arrives.
     */
    override fun onRefresh() {
        loadNextPage()
    }

    /**
     * GameActivity counterpart of the reload in onResume: clears the list and reloads from page 1
     * under the same 3-second watchdog.
     */
    fun refreshChat() {
        if (NetworkUtils.isConnected()) { // 判断是否有网
            if (myActivity is GameActivity) {
                isChatReady = false
                myActivity.showLoading()
                Handler().postDelayed({
                    if (!isChatReady) {
                        myActivity.dismissLoading()
                        binding.noDataLayoutLog.visibility = View.VISIBLE
                        emptyHintView.text = ""
                        HelpLogger().log("")
                    }
                }, 3000)
                adapter.clear()
                page = 0
                loadNextPage()
            }
        } else {
            binding.noDataLayoutLog.visibility = View.VISIBLE
            emptyHintView.text = "聊天室当前无网络，请检查网络连接"
            HelpLogger().log("聊天室当前无网络，请检查网络连接")
        }
    }

    /**
     * Picture messages are first decoded by Glide to learn their size, and the view is resized
     * into a fixed aspect bucket before the image is loaded into it; any other image view gets the
     * sender avatar.
     */
    override fun loadImage(view: ImageView, holder: ViewHolder) {
        val item = holder.getItem<ImMessageItemBase>()

        if (view.id == R.id.img_friend_picture || view.id == R.id.img_mine_picture) {
            GlideApp.with(this).asBitmap().load(item.message.content)
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                        var w: Int = resource.width
                        val h: Int = resource.height

                        // Width over height, rounded to 4 decimals, so 1.0 only matches images
                        // that are square after rounding.
                        val whRatio = BigDecimal(w).divide(BigDecimal(h), 4, RoundingMode.HALF_UP).toDouble()

                        // Only the width is clamped, and only when either side exceeds
                        // maxImageSize; smaller images keep their own width as the base.
                        if (w > maxImageSize || h > maxImageSize) {
                            w = maxImageSize
                        }

                        // Landscape buckets are 4:3, 16:9 and 7:3 on width w; portrait buckets use
                        // the same factors on the width with height w. Example: 1600x900 at max
                        // 648 gives ratio 1.7778, so 648x364; 600x1000 gives 0.6, so 364x648.
                        if (whRatio == 1.0) {
                            view.layoutParams.width = w
                            view.layoutParams.height = w
                        } else if (whRatio > 1 && whRatio <= 1.34) {
                            view.layoutParams.width = w
                            view.layoutParams.height = (w * 0.75).toInt()
                        } else if (whRatio > 1.34 && whRatio <= 1.78) {
                            view.layoutParams.width = w
                            view.layoutParams.height = (w * 0.5625).toInt()
                        } else if (whRatio > 1.78) {
                            view.layoutParams.width = w
                            view.layoutParams.height = (w * 0.4285).toInt()
                        } else if (whRatio < 1 && whRatio >= 0.75) {
                            view.layoutParams.width = (w * 0.75).toInt()
                            view.layoutParams.height = w
                        } else if (whRatio < 0.75 && whRatio >= 0.5625) {
                            view.layoutParams.width = (w * 0.5625).toInt()
                            view.layoutParams.height = w
                        } else if (whRatio < 0.5625) {
                            view.layoutParams.width = (w * 0.4285).toInt()
                            view.layoutParams.height = w
                        }

                        ImageLoader.load(view, item.message.content!!)
                    }
                })
        } else {
            DialogHelper.setProfileAvatarUrl(view, GlideApp.with(this), item.message.headUrl)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        val holder = AdapterUtils.getHolder(v)
        when (v!!.id) {
            R.id.img_friend_header -> { // 长按头像@用户
                val item = holder.getItem<ImMessageItemBase>()
                if (binding.editMessage.isEnabled) {
                    val text = "@" + item.message.userName + " "
                    val old = binding.editMessage.text.toString()
                    if (!old.contains(text)) {
                        binding.editMessage.setText(text + old)
                        EditTextUtils.moveCursorToEnd(binding.editMessage)
                    }
                } else {
                    ToastUtils2.show(binding.editMessage.hint.toString())
                }
            }
            R.id.txt_friend_msg -> {
                val item = holder.getItem<ImMessageItemBase>()
                actionPopup.show(v, false, false, item)
            }
            R.id.img_friend_picture -> {
                val item = holder.getItem<AdapterEntry>()
                selectedPosition = holder.itemPosition()
                if (item is ImMessageItems.FriendPictureItem) {
                    val content = item.message.content
                    if (content != null) {
                        PresentationNavigator.showDialog(this,
                            PictureViewerDialogFragment.newInstance(
                                arrayOf(content), selectedPosition
                            )
                        )
                    }
                }
            }
            R.id.txt_mine_msg -> {
                val item = holder.getItem<ImMessageItemBase>()
                actionPopup.show(v, true, false, item)
            }
            R.id.img_mine_picture -> {
                val item = holder.getItem<AdapterEntry>()
                selectedPosition = holder.itemPosition()
                if (item is MineItems.MinePictureItem) {
                    // A picture that failed to send gets the action popup (mine, failed) instead
                    // of the viewer.
                    if (item.sendFailed) {// 该图片处于发送失败状态
                        actionPopup.show(v, true, true, item)
                    } else {
                        val content = item.message.content
                        if (content != null) {
                            PresentationNavigator.showDialog(this,
                                PictureViewerDialogFragment.newInstance(
                                    arrayOf(content), selectedPosition
                                )
                            )
                        }
                    }
                }
            }
        }
        return true
    }


    /**
     * Each path picked through Matisse is uploaded on its own, so several pictures start several
     * uploads, each with its own spinner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isImageResult(requestCode, resultCode)) {
            globe.setTrackingContinueJump(true)
            val list = Matisse.obtainPathResult(data!!)
            if (!list.isNullOrEmpty()) {
                for (url in list) {
                    uploadImage(url)
                }
            }
        }
    }

    /**
     * Back first collapses the expanded input panel and consumes the press; otherwise the host
     * handles it.
     */
    override fun onBackPressed(): Boolean {
        try {
            if (binding.layoutExpand.isExpanded) {
                binding.layoutExpand.collapse()
                return true
            }
        } catch (e: java.lang.Exception) {

        }
        return false
    }

    /**
     * Collects the URLs of all picture messages in list order and sets selectedPosition to the
     * index of the first one whose time matches. Example: items [text, pic A at time 5, pic B at
     * time 9], time 9 gives [A, B] and selectedPosition 1.
     */
    private fun collectImageUrls(envelopeTime: Long): Array<String> {
        selectedPosition = -1
        val result = arrayListOf<String>()
        for (i in 0 until adapter.itemCount) {
            val item = adapter.get(i) as ImMessageItemBase
            if (item is ImMessageItems.FriendPictureItem || item is MineItems.MinePictureItem) {
                if (selectedPosition == -1 && envelopeTime == item.message.time) {
                    selectedPosition = result.size
                }
                val content = item.message.content
                if (content != null) {
                    result.add(content)
                }
            }
        }
        return result.toTypedArray()
    }

    /**
     * Handles room events by their code; the payload is read from MqttResponse.body.data and cast
     * to the class that code uses.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        val myUserId = globe.user.userId
        when (event.code) {
            // Chat messages: any incoming one ends a pending pull refresh. Codes 1007 and 1008 are
            // always appended, other codes only when no listed item has the same id. A null result
            // from toMsgItem drops the message.
            1002, 1003, 1004, 1005, 1006, 1007, 1008, 1011 -> {
                val data = (event.data as MqttResponse<*>).body.data as Cmd1002?
                if (data != null) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh()
                    }
                    val message = data.toImMessage()
                    val item = model.toMsgItem(myUserId, event.code, message) ?: return
                    if (event.code == 1007 || event.code == 1008 || findMessageById(message.id) == null) {
                        adapter.add(item)
                    }
                    // Own messages always jump to the bottom. Others do so only when the page is
                    // visible and already at the bottom; if the list can still scroll down, the
                    // tip is shown instead.
                    if (myUserId == item.message.userId) {
                        binding.rvList.scrollToPosition(adapter.itemCount - 1)
                        if (event.code == 1004) {
                            ToastUtils2.show("")
                        }
                    } else {
                        if (isVisible && userVisibleHint) {
                            if (isChatVisible) {
                                if (binding.rvList.canScrollVertically(1)) { //底部
                                    binding.txtTip.visibility = View.VISIBLE
                                } else {
                                    binding.rvList.scrollToPosition(adapter.itemCount - 1)
                                }
                            }
                        }

                    }
                }
            }
            // Same duplicate check and scroll rule as above, without the refresh-ending or
            // own-message cases.
            1012 -> {
                val data = (event.data as MqttResponse<*>).body.data as Cmd1012?
                if (data != null) {
                    val message = data.toImMessage()
                    val item = model.toMsgItem(myUserId, event.code, message) ?: return
                    if (findMessageById(message.id) == null) {
                        adapter.add(item)
                    }
                    if (isVisible && userVisibleHint) {
                        if (isChatVisible) {
                            if (binding.rvList.canScrollVertically(1)) { //底部
                                binding.txtTip.visibility = View.VISIBLE
                            } else {
                                binding.rvList.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                }
            }
            1000 -> {
                val data = (event.data as MqttResponse<*>).body.data as Cmd1000?
                if (data != null) {
                    showComeMessage(data.content)
                }
            }
            // Codes 107 and 108 reload the room from page 1 and reapply the login overlay rule
            // used in onResume.
            107, 108 -> {
                adapter.clear()
                page = 0
                loadNextPage()
                if (globe.imConfig.isShow == 1) {
                    when (globe.imConfig.intoChatStrategy) {
                        1 -> {
                            if (LoginChecker.isLogin()) {
                                binding.noDataLayoutLog.visibility = View.GONE
                            } else {
                                binding.noDataLayoutLog.visibility = View.VISIBLE
                            }
                        }
                        0, 2 -> {
                            binding.noDataLayoutLog.visibility = View.GONE
                        }
                    }
                } else {
                    binding.noDataLayoutLog.visibility = View.VISIBLE
                    emptyHintView.text = "聊天室未开放"
                }
            }
            // A history page: setting isChatReady stops the pending 3-second watchdogs from
            // showing the empty layout.
            1009 -> {
                val history = (event.data as MqttResponse<*>).body.data as Cmd1009?
                if (history != null) {//isChatReady这个属性是为了防止初次进入聊天室就显示 “无网络”
                    isChatReady = true
                    myActivity.dismissLoading()
                    binding.noDataLayoutLog.visibility = View.GONE
                    loadHistory(history)
                }
            }
            1010 -> {
                val remove = (event.data as MqttResponse<*>).body.data as Cmd1010?
                if (remove != null) {
                    removeMessages(remove)
                }
            }
            // Acts only when the MQTT state changes; on reconnect it re-requests the page if a
            // pull was still spinning and subscribes to the room again.
            AppGlobals.CODE_GLOBE_CHANGED -> {
                if (isMqttConnected != globe.isMqttConnected()) {
                    isMqttConnected = globe.isMqttConnected()
                    if (isMqttConnected) {
                        if (binding.refreshLayout.isRefreshing()) {
                            loadNextPage()
                        }
                        model.subscribeRoom()
                    }
                }
            }
            // Code 144 reinstalls the captcha listeners under the same config conditions as
            // onCreateView.
            144 -> {
                if (globe.pieConfig.isSnatchHbVerifyCode == 1 && globe.pieConfig.registerVerificationCodeModel == 2) {
                    if (globe.pieConfig.anJiPlusMode == 0) {
                        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
                            override fun onResultsClick(result: String) {
                                captchaResult = result
                                openEnvelope()
                            }

                            override fun onResultFailClick(result: String) {
                            }
                        })
                    } else {
                        wordCaptchaDialog.setOnResultsListener(object : WordCaptchaDialog.OnResultsListener {
                            override fun onResultsClick(result: String) {
                                captchaResult = result
                                openEnvelope()
                            }

                            override fun onResultFailClick(result: String) {
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Removes each listed id that is still present; ids not in the list are skipped.
     */
    private fun removeMessages(cmd: Cmd1010) {
        for (id in cmd.ids) {
            val item = findMessageById(id.toLong())
            if (item != null) {
                adapter.remove(item)
            }
        }
    }

    /**
     * Linear scan over all adapter entries; non-message entries are ignored.
     */
    private fun findMessageById(messageId: Long): ImMessageItemBase? {
        for (item in adapter.items) {
            if (item is ImMessageItemBase) {
                val valId = item.message.id
                if (valId == messageId) return item
            }
        }
        return null
    }

    /**
     * Parses the history off the main thread, drops messages already listed and inserts the rest
     * at the top as older messages. It then scrolls to the last inserted row, just above the
     * previous top.
     */
    private fun loadHistory(cmd: Cmd1009) {
        lifecycleScope.launch {
            try {
                val items = withContext(Dispatchers.Default) {
                    model.parseHistory(cmd)
                }
                removeDuplicateMessages(items)
                if (items.size > 0) {
                    adapter.addAll(0, items.toList())
                    binding.rvList.smoothScrollToPosition(items.size - 1)
                }
                // The page counter advances even when every message was a duplicate or the page
                // was empty.
                page += 1
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Drops entries whose id is already in the adapter; it does not check for repeats inside the
     * batch itself. Removal happens after the scan because removing during forEach would throw
     * ConcurrentModificationException.
     */
    private fun removeDuplicateMessages(items: ArrayList<AdapterEntry>) {
        val list = arrayListOf<AdapterEntry>()
        items.forEach {
            if (it is ImMessageItemBase) {
                if (findMessageById(it.message.id) != null) {
                    list.add(it)
                }
            }
        }
        list.forEach {
            items.remove(it)
        }
    }

    /**
     * Join notices are shown only while the page is visible. The first view tagged "0" is reused,
     * falling back to the first view; the tag then goes from "0" to "1" at animation start and "2"
     * at its end.
     */
    private fun showComeMessage(message: String?) {
        if (isChatVisible && !message.isNullOrEmpty()) {
            var view = comeViews[0]
            for (index in comeViews.indices) {
                if (comeViews[index].tag == "0") {
                    view = comeViews[index]
                    break
                }
            }

            view.clearAnimation()
            view.tag = "0"
            view.text = message
            val animation =
                AnimationUtils.loadAnimation(myActivity, R.anim.im_come)
            animation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {
                    view.tag = "1"
                }

                override fun onAnimationEnd(animation: Animation) {
                    view.tag = "2"
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            view.startAnimation(animation)
        }
    }

    /**
     * The isInitialized checks cover a fragment destroyed before onCreateView ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::comeViews.isInitialized) {
            for (view in comeViews) {
                view.clearAnimation()
            }
        }
        if (this::binding.isInitialized) {
            binding.txtMarquee.stopScroll()
        }
    }

    /**
     * Converts f from dp to px and sets it as the input view's top margin, setting the other
     * margins to 0.
     */
    fun setTopMargin(f: Float) {
        val mParams: RelativeLayout.LayoutParams = binding.inputView.getLayoutParams() as RelativeLayout.LayoutParams
        mParams.setMargins(0, DimenUtils.dpToPx(getContext()!!, f), 0, 0)
        binding.inputView.setLayoutParams(mParams)
    }
}
