/*
 * Shows an agent commission panel and launches related screens from it. On lazy load it binds
 * click handlers, hides optional controls according to global config, and requests commission data
 * for the fixed `type`. `showCommission` writes that data into the bound views and into the fields
 * (`directNum`, description URLs, `thirdGames`) that later go out as extras when buttons open
 * other screens. Pull-to-refresh and a successful claim both rerun `loadCommission`, and each
 * network subscription is tied to `onDestroyComposite`.
 */
package com.briderix.pie.ui.redEnvelopeProxy

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.CommissionPanelBinding
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.data.bean.proxy.UserAgentCenterCommission
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.proxy.AlineManageActivity
import com.briderix.pie.ui.proxy.CommissionRecordActivity
import com.briderix.pie.ui.proxy.DevelopSubordinatesActivity
import com.briderix.pie.ui.proxy.DevelopSubordinatesWechatActivity
import com.briderix.pie.ui.proxy.MyTeamActivity
import com.briderix.pie.ui.proxy.ProxyBaseFragment
import com.briderix.pie.ui.proxy.ProxyKpiActivity
import com.briderix.pie.ui.proxy.QuerySubordinateActivity
import com.briderix.pie.ui.universal.WebViewFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class ProxyRedEnvelopeFragment : ProxyBaseFragment(),
    QMUIPullRefreshLayout.OnPullListener {

    private var selectedPosition = -1

    /**
     * Passed to the commission query, the claim call and most screens opened from here, so every
     * screen works on the same commission kind.
     */
    private val type = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is inflated once and cached in `reusedView`, so a recreated view keeps its
        // bound data and the same `binding` instance.
        if (reusedView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_proxy_red_envelope, container, false)
            reusedView = binding.run { this.root }
        }
        return reusedView
    }

    /**
     * Assigned only on the first `onCreateView`, so touching it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: CommissionPanelBinding

    override fun onResume() {
        super.onResume()
        // The condition reduces to "sharing is restricted and `isUserCodeShowed` is not 1". Only
        // then is the share button hidden, and it is checked again on every resume.
        if (GameSettings.isShareRestricted() && (!GameSettings.isShareRestricted() || AppGlobals.globe.user.isUserCodeShowed != 1)) {
            binding.btnShare.visibility = View.GONE
        } else {
            binding.btnShare.visibility = View.VISIBLE
        }
    }

    /**
     * Listeners are bound before the first load, so buttons work while data is still loading.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        bindClickListeners()
        // When `wiringCode` is "0" the aline button is removed from the grid entirely, not just
        // hidden.
        if(AppGlobals.globe.pieConfig.wiringCode == "0"){
            hideAlineManageButton()
        }

        if(GameSettings.isHideNote()){
            binding.textView20.visibility = View.GONE
        }
        loadCommission()
    }

    /**
     * Team size from the last response, forwarded to `MyTeamActivity`. It stays 0 until the first
     * load succeeds.
     */
    private var directNum: Int = 0

    override fun onClick(v: View) {
        // Any click within 800 ms of the previous accepted one is dropped, which stops one tap
        // from opening a screen twice.
        if (GameSettings.isFastClick(800L)) {
            return
        }
        when (v.id) {
            R.id.btn_commission_record -> {// 佣金记录
                val intent = Intent(activity, CommissionRecordActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)
            }
            R.id.btn_my_team -> { // 我的下线
                val intent = Intent(activity, MyTeamActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("directNum", directNum)
                startActivity(intent)
            }

            R.id.btn_share -> { //分享下线

                // With `shareMode` 1 a different activity opens with no `type` extra, and `return`
                // leaves `onClick` at once.
                if (AppGlobals.globe.shareConfig.shareMode == 1) {
                    startActivity(Intent(activity, DevelopSubordinatesWechatActivity::class.java))
                    return
                }
                val intent = Intent(activity, DevelopSubordinatesActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)

            }
            R.id.btn_aline_manage -> {
                val intent = Intent(activity, AlineManageActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("url", shareLineDescAddressUrl)
                startActivity(intent)
            }

            // The claim request runs only after the user confirms in the dialog.
            R.id.btn_get -> { // 领取
                val message = resources.getString(R.string.get_commission)
                DialogHelper.showConfirmDialog(requireActivity(), message, View.OnClickListener {
                    receiveCommission()
                })
            }
            R.id.btn_query_performance -> {// 查询业绩
                val intent = Intent(activity, ProxyKpiActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)
            }
            R.id.btn_query_subordinate -> {// 查询下线
                val intent = Intent(activity, QuerySubordinateActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)
            }
            R.id.btn_faq -> {
                val url = agentDescAddress
                // `WebViewFragment` reads this static URL, so it has to be set before `openFaq`
                // opens it.
                WebViewFragment.currentUrl = url
                Navigator.openFaq(this, type,thirdGames)
            }
        }
    }

    override fun onRefresh() {
        loadCommission()
        // The refresh spinner closes after a fixed 1000 ms, whether the request has finished or
        // not.
        RxUtils.postDelayed(
            Runnable {
                binding.pullRefreshLayout.finishRefresh()
            }, 1000
        )
    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }


    private fun loadCommission() {
        myActivity.showLoading()

        // The loading indicator is dismissed in both the success and the error callback, so it
        // cannot stay up after a failure.
        val disposable = model.queryUserAgentCenterCommission(type)
            .subscribe({ response ->
                myActivity.dismissLoading()
                // A success status with null `data` is treated like a failure and shows the
                // response message.
                if (response.status() && response.body.data != null) {
                    showCommission(response.body.data!!)
                } else {
                    ToastUtils2.show(response.message())
                }
            }, {
                myActivity.dismissLoading()
                DialogHelper.toastError(it)
            })


        // The subscription is added to `onDestroyComposite` so it can be disposed together with
        // the fragment.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * These start empty and change only when a response carries text. An empty value on a later
     * refresh keeps the previous URL.
     */
    private var agentDescAddress:String=""

    private var shareLineDescAddressUrl:String=""
    private var thirdGames:ArrayList<ThirdGame> = arrayListOf()

    @SuppressLint("SetTextI18n")
    private fun showCommission(userAgentCenterCommission: UserAgentCenterCommission) {
        directNum=userAgentCenterCommission.directNum
        if(GameSettings.hasText(userAgentCenterCommission.agentDescAddress)){
            agentDescAddress = userAgentCenterCommission.agentDescAddress!!
        }
        if(GameSettings.hasText(userAgentCenterCommission.shareLineDescAddressUrl)){
            shareLineDescAddressUrl = userAgentCenterCommission.shareLineDescAddressUrl!!
        }
        // The list is cleared before rebuilding, so refreshes never accumulate duplicates. A null
        // or empty `list` leaves it empty.
        thirdGames.clear()
        if(userAgentCenterCommission.list!=null && userAgentCenterCommission.list!!.isNotEmpty()){
            userAgentCenterCommission.list!!.forEach {
                 // Only the enabled flag, code, name and, when present, the description address
                 // are copied into each new `ThirdGame`.
                 val thirdGame = ThirdGame().apply {
                        isEnabled = it.isEnabled
                        thirdGameCode = it.thirdGameCode
                        thirdGameName = it.thirdGameName
                 }
                if(GameSettings.hasText(it.agentDescAddress)){
                    thirdGame.agentDescAddress = it.agentDescAddress!!
                }
                thirdGames.add(
                    thirdGame
                )
            }
        }


        binding.tvTodayCommission.text = AmountFormatter.format(userAgentCenterCommission.todayCommission)
        binding.tvTodayMycommission.text = AmountFormatter.format(userAgentCenterCommission.todayDirectCommission)
        binding.tvTodayProxycommission.text = AmountFormatter.format(userAgentCenterCommission.todayAgentCommission)
        binding.tvWeekMycommission.text = AmountFormatter.format(userAgentCenterCommission.thisWeekReceivedCommission)
        binding.tvYesterdayMycommission.text = AmountFormatter.format(userAgentCenterCommission.yesterdayReceivedCommission)
        binding.tvHuiyuan.text = "总数:"+userAgentCenterCommission.teamNum
        binding.tvNewaddvip.text = "昨日新增:"+userAgentCenterCommission.yesterdayAddTeamNum
        binding.tvMonthAddvip.text = "本月新增:"+userAgentCenterCommission.monthAddTeamNum
        binding.tvClaimAmount.text = AmountFormatter.format(userAgentCenterCommission.receivableCommission)
       try {
           // A null `crownNum` counts as 0. The crown note shows only when the count is above 0
           // and `crownEnable` is "1"; otherwise the note is blanked.
           val crownNum = userAgentCenterCommission.crownNum?:0
           if(crownNum>0 && AppGlobals.globe.pieConfig.crownEnable=="1"){
               binding.note.setText(Html.fromHtml(GameSettings.crownHtml(crownNum,0),imageGetter,null))
               binding.note.setOnClickListener {
                   // 按某一天的起止时间跳转
                   val day = LocalDateTime.now().toLocalDate().plusDays(-1L)
                   val start = LocalDateTime.of(day, LocalTime.MIN)
                   val end = LocalDateTime.of(day, LocalTime.MAX)
                   val startTime = DateUtils.formatTime(DateUtils.toDate(start).time)
                   val endTime = DateUtils.formatTime(DateUtils.toDate(end).time)
                   Navigator.openByDateRange(this,startTime,endTime)
               }
           }else{
               binding.note.text = ""
           }
       }catch (e:Exception){
            // If anything in the crown block throws, including image loading inside `fromHtml`,
            // the note falls back to the raw crown count as text.
            binding.note.text = Html.fromHtml(""+userAgentCenterCommission.crownNum.toString())
       }



    }

    //加载 HTML 中以资源 id 表示的图标
    private val imageGetter: Html.ImageGetter = object : Html.ImageGetter {
        @Suppress("DEPRECATION")
        override fun getDrawable(source: String?): Drawable? {
            // The `src` of each HTML image must be a decimal resource id. A non-numeric value
            // throws `NumberFormatException`, which reaches the catch in `showCommission`.
            val id: Int = Integer.parseInt(source)
            val drawable: Drawable = resources.getDrawable(id)
            // `Html` draws nothing for a drawable with empty bounds, so it is given its intrinsic
            // size.
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            return drawable
        }

    }

    private fun hideAlineManageButton() {
        // This casts the parent to `GridLayout` and removes the button, so the remaining cells
        // close up with no gap.
        val grid = binding.btnAlineManage.parent as GridLayout
        grid.removeView(binding.btnAlineManage)
    }

    private fun bindClickListeners() {
        // The fragment is its own pull listener and click listener; `onClick` sorts clicks by view
        // id.
        binding.pullRefreshLayout.setOnPullListener(this)
        binding.btnAlineManage.setOnClickListener(this)
        binding.btnQueryPerformance.setOnClickListener(this)
        binding.btnCommissionRecord.setOnClickListener(this)
        binding.btnMyTeam.setOnClickListener(this)
        binding.btnQuerySubordinate.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnGet.setOnClickListener(this)
        binding.btnFaq.setOnClickListener(this)
    }


    // 领取佣金
    private fun receiveCommission() {
        myActivity.showLoading()
        val disposable = model.receiveCommission(type)
            .subscribe({ response ->
                myActivity.dismissLoading()
                if (response.status()) {// 领取佣金成功，更新 佣金数据
                    // After a successful claim the panel is reloaded, so the claimable amount and
                    // the totals reflect the server state.
                    loadCommission()
                } else {
                    ToastUtils2.show(response.message())
                }
            }, {
                myActivity.dismissLoading()
                DialogHelper.toastError(it)
            })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
