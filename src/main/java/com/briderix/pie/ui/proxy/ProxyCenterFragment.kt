/*
 * Shows an agent commission dashboard that loads lazily for the proxy type passed in its
 * arguments. On the first lazy load it attaches the click and pull listeners, may remove the
 * line-management button, and requests the commission summary. bindCommission fills the text views
 * and caches directNum, the two description URLs and the third-game list, which the click handlers
 * later pass to other screens. Claiming commission goes from a confirm dialog to the receive
 * request and then reloads the summary, and pull-to-refresh reloads it too. Each request's
 * disposable is added to onDestroyComposite.
 */
package com.briderix.pie.ui.proxy

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.CommissionPanelIconBinding
import com.briderix.pie.R
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.data.bean.proxy.UserAgentCenterCommission
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.WebViewFragment
import com.briderix.pie.utils.tools.showConfirmDialog
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class ProxyCenterFragment : ProxyBaseFragment(), QMUIPullRefreshLayout.OnPullListener {

    companion object {

        @JvmStatic
        fun newInstance(type: Int) = ProxyCenterFragment().apply {
            arguments = Bundle().apply {
                // The proxy type is stored under the key "01", and onCreate reads it back with
                // that same key.
                putInt("01", type)
            }
        }
    }

    //region 属性
    private lateinit var binding: CommissionPanelIconBinding
    //代理类型(1=第三方代理)
    private var proxyType: Int = 0
    //直属用户数量
    private var directNum: Int = 0
    private var lastIndex : Int = -1

    // 将图片资源id转换为Drawable
    private val imageGetter: Html.ImageGetter = Html.ImageGetter { source ->
        val id = Integer.parseInt(source)
        // The img src is parsed as a resource id, so a non-numeric src throws here. Bounds must be
        // set, because Html draws a drawable with unset bounds at zero size.
        val drawable = resources.getDrawable(id)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable
    }
    /*代理链接地址*/
    private var agentDescUrl: String = ""
    /*分线链接地址*/
    private var shareLineUrl: String = ""

    /**
     * Rebuilt on every bindCommission and handed to the team, record, KPI and FAQ screens.
     */
    private val thirdGames = arrayListOf<ThirdGame>()

    //endregion

    //region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, proxyType keeps its default of 0.
        arguments?.let { args ->
            proxyType = args.getInt("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The binding is assigned only on the first inflate, and later calls return the same root,
        // so the state set on the views carries over.
        if (reusedView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_proxyhall_day_mode, container, false)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reduces to isShareRestricted() && isUserCodeShowed != 1. With sharing restricted
        // and isUserCodeShowed = 1, the else branch runs and the button is shown. The safe cast
        // means nothing is removed if the parent is not a GridLayout.
        if (GameSettings.isShareRestricted() && (!GameSettings.isShareRestricted() || AppGlobals.globe.user.isUserCodeShowed != 1)) {
            (binding.btnShare.parent as? GridLayout)?.removeView(binding.btnShare)
        } else {
            binding.btnShare.visibility = View.VISIBLE
        }
    }


    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Listeners are bound before the first load, so pull-to-refresh works once data arrives.
        bindListeners()
        // Line management is dropped for third-party agents (type 1) or when wiringCode is "0".
        // The button is removed from the grid, not just hidden.
        if (proxyType == 1
            || AppGlobals.globe.pieConfig.wiringCode == "0" ) {
            hideAlineManage()
        }
        loadCommission()
        if(GameSettings.isHideNote()){
            binding.textView20.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // When isFastClick(800) reports true, the click is dropped, which stops repeated taps from
        // opening screens twice.
        if(GameSettings.isFastClick(800))
            return
        when(v.id) {
            R.id.btn_share -> {
                Navigator.toShare(this@ProxyCenterFragment)
            }
            R.id.btn_get -> {
                // The confirm listener runs receiveCommission, so the claim request is sent only
                // from the dialog.
                showConfirmDialog(requireActivity(),
                        resources.getString(R.string.get_commission),
                         object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                receiveCommission()
                            }
                        })
            }
            R.id.btn_my_team -> {
                val intent = Intent(activity, MyTeamActivity::class.java)
                intent.putExtra("type", proxyType)
                // directNum comes from the latest bindCommission and is 0 until the first load
                // succeeds.
                intent.putExtra("directNum", directNum)
                if (proxyType == 1) {
                    // Only type-1 agents get the third-game list, so the target screens must
                    // handle its absence for other types.
                    intent.putParcelableArrayListExtra("thirdGameList", thirdGames)
                }
                startActivity(intent)
            }
            R.id.btn_commission_record -> {
                val intent = Intent(activity, CommissionRecordActivity::class.java)
                intent.putExtra("type", proxyType)
                if (proxyType == 1) {
                    intent.putParcelableArrayListExtra("thirdGameList", thirdGames)
                }
                startActivity(intent)
            }
            R.id.btn_aline_manage -> {
                val intent = Intent(activity, AlineManageActivity::class.java)
                // Stays an empty string until the server returns a non-blank line URL.
                intent.putExtra("url",shareLineUrl)
                startActivity(intent)
            }
            R.id.btn_query_performance -> {
               val intent = Intent(activity, ProxyKpiActivity::class.java)
               intent.putExtra("type", proxyType)
                if (proxyType == 1) {
                    intent.putParcelableArrayListExtra("thirdGameList", thirdGames)
                }
                startActivity(intent)
            }
            R.id.btn_query_subordinate -> {
                val intent = Intent(activity, QuerySubordinateActivity::class.java)
                startActivity(intent)
            }
            R.id.btn_faq -> {
                // The static currentUrl is set before navigating, so the FAQ page picks up the URL
                // from the last load.
                WebViewFragment.currentUrl = agentDescUrl
                Navigator.openFaq(this@ProxyCenterFragment, proxyType, thirdGames)
            }
            else -> {
            }
        }
    }

    //endregion

    //region private
    override fun onMoveTarget(offset: Int) {

    }

    /**
     * The pull interface requires these move callbacks, and this fragment has no use for them.
     */
    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onRefresh() {
        loadCommission()
        // 模拟1秒之后结束刷新
        RxUtils.postDelayed(Runnable {
            binding.pullLayout.finishRefresh()
        }, 1000)
    }

    /**
     * 加载佣金
     */
    private fun loadCommission() {
        // The loading view is dismissed in both the success and the error callbacks, so it cannot
        // stay on screen.
        myActivity.showLoading()
        val disposable = model.queryUserAgentCenterCommission(proxyType).subscribe({
            myActivity.dismissLoading()
            // A successful status with no data is treated as a failure, and the server message is
            // shown.
            if (it.status() && it.body.data != null) {
                bindCommission(it.body.data!!)
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            myActivity.dismissLoading()
            it.toast()
        })
        // The disposable is tied to onDestroyComposite, so it is disposed with the fragment.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * 绑定数据
     */
    private  fun bindCommission(commission: UserAgentCenterCommission) {
        directNum = commission.directNum
        // Each URL is overwritten only when the new value has text, so a blank reply keeps the
        // previous URL.
        if (GameSettings.hasText(commission.agentDescAddress)) {
            agentDescUrl = commission.agentDescAddress!!
        }
        if (GameSettings.hasText(commission.shareLineDescAddressUrl)) {
            shareLineUrl = commission.shareLineDescAddressUrl!!
        }

        // The list is cleared first so repeated loads do not pile up duplicate entries.
        thirdGames.clear()
        if (commission.list != null && (commission.list!!.isNotEmpty())){
            for(item in commission.list!!){
                // Only the enabled flag, code, name and description address are copied into each
                // ThirdGame.
                val thirdGame = ThirdGame()
                thirdGame.isEnabled = item.isEnabled
                thirdGame.thirdGameCode = item.thirdGameCode
                thirdGame.thirdGameName = item.thirdGameName
                if (GameSettings.hasText(item.agentDescAddress)) {
                    thirdGame.agentDescAddress = item.agentDescAddress!!
                }
                thirdGames.add(thirdGame)
            }
        }

        binding.tvTodayCommission.text = AmountFormatter.format(commission.todayCommission)
        binding.tvTodayMycommission.text = AmountFormatter.format(commission.todayDirectCommission)
        binding.tvTodayProxycommission.text = AmountFormatter.format(commission.todayAgentCommission)
        binding.tvWeekMycommission.text = AmountFormatter.format(commission.thisWeekReceivedCommission)
        binding.tvYesterdayMycommission.text = AmountFormatter.format(commission.yesterdayReceivedCommission)

        // Team counts are joined with their fixed labels, not passed through AmountFormatter.
        binding.tvHuiyuan.text = "总数:"+commission.teamNum
        binding.tvNewaddvip.text = "昨日新增:"+commission.yesterdayAddTeamNum
        binding.tvMonthAddvip.text = "本月新增:"+commission.monthAddTeamNum

        binding.tvClaimAmount.text = AmountFormatter.format(commission.receivableCommission)
        try{

            // A null crownNum counts as 0, which leads to the branch that clears the note.
            val crownNum = commission.crownNum?:0
            // The crown note shows only when crownNum is above 0 and crownEnable is "1". In that
            // case the HTML is rendered through imageGetter.
            if (crownNum > 0 && AppGlobals.globe.pieConfig.crownEnable == "1") {
                binding.note.text = Html.fromHtml(GameSettings.crownHtml(crownNum,0),
                        imageGetter,null)
                binding.note.setOnClickListener {

                    // The range is built from the current date minus one day, bounded by LocalTime.MIN
                    // and MAX, then formatted as the start and end passed to the commission
                    // range screen.
                    val queryDate = LocalDateTime.now().toLocalDate().plusDays(-1L)
                    // For example, the range covers all of yesterday, from midnight to the last
                    // nanosecond before today.
                    val start = LocalDateTime.of(queryDate, LocalTime.MIN)
                    val end = LocalDateTime.of(queryDate, LocalTime.MAX)
                    val startDate = DateUtils.formatTime(DateUtils.toDate(start).time)
                    val endDate = DateUtils.formatTime(DateUtils.toDate(end).time)
                    Navigator.openByDateRange(this@ProxyCenterFragment, startDate, endDate)
                }

            }
            else {
                binding.note.text = ""
            }
        } catch (e:Exception){
            // Any failure while building the crown note, such as an unparsable image source, falls
            // back to showing the raw crownNum as text.
            binding.note.text = Html.fromHtml(commission.crownNum.toString())
        }

    }

    /**
     * 隐藏分线管理
     */
    private fun hideAlineManage() {
        (binding.btnAlineManage.parent as GridLayout).removeView(binding.btnAlineManage)
    }


    /**
     * 绑定事件
     */
    private fun bindListeners() {
        // Every button routes to this fragment's onClick, which dispatches on the view id.
        binding.pullLayout.setOnPullListener(this)
        binding.btnAlineManage.setOnClickListener(this)
        binding.btnCommissionRecord.setOnClickListener(this)
        binding.btnFaq.setOnClickListener(this)
        binding.btnGet.setOnClickListener(this)
        binding.btnMyTeam.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnQueryPerformance.setOnClickListener(this)
        binding.btnQuerySubordinate.setOnClickListener(this)
    }

    /**
     * 领取佣金
     */
    private fun receiveCommission() {
        myActivity.showLoading()
        val disposable = model.receiveCommission(proxyType).subscribe({
            myActivity.dismissLoading()
            // After a successful claim the summary is reloaded, so the claimable amount and totals
            // are refreshed from the server.
            if (it.status()) {
                loadCommission()
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            myActivity.dismissLoading()
            it.toast()
        })
        // Like loadCommission, this adds its disposable to onDestroyComposite, so a pending claim
        // callback does not reach the views after destruction.
        RxUtils.addTo(disposable, onDestroyComposite)
    }
    //endregion


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
