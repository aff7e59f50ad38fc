/*
 * Shows a C2C trading screen with the user's header figures, an HTML usage note and a list of
 * orders. Each resume and pull-to-refresh runs loadData, which sends three separate requests
 * (description, first order page, user detail), each tied to onDestroyComposite. Tapping an order
 * asks for its split detail, then its CTC detail, and picks the page to open from those answers.
 * The recharge and withdraw buttons stay inert until the user detail has loaded, and are blocked
 * while the credit score is zero or below. Closing the withdraw reminder loads config and bank
 * info, then routes to a cash page.
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.blankj.utilcode.util.ColorUtils
import com.briderix.arch.common.toast.toast
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.FragmentC2cTradingHallBinding
import com.briderix.pie.data.bean.c2c.SplitOrderDetail
import com.briderix.pie.data.bean.c2c.UserOrderPage
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.C2CUserDetail
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator as AppRouter
import com.briderix.pie.ui.game.HtmlWebView
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.WindowUtils
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_trading_order.*

class C2CTradingHallFragment : UniversalFragment(), View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {

    // Taken from the app component once, when the fragment is constructed, and shared by the
    // description, order page, split detail and user detail requests.
    private val dataService = MyApp.appComponent.dataService()

    // Assigned only on the first onCreateView. Later calls return the same reusedView, so every
    // method here works on that first binding.
    private lateinit var binding: FragmentC2cTradingHallBinding

    // Used only for getCtcDetailById when an order is opened.
    private val accountModel by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    // Supplies updateConfig and getUserBankInfo, which are chained in loadConfigAndBankInfo.
    private val model by PresentationUtils.viewModel(MainViewModel::class.java)

    // Filled only by a successful getUserDetail. onClick checks isInitialized first, because
    // reading it before then would throw.
    private lateinit var c2cUserDetail: C2CUserDetail

    // Filled from the description response. The withdraw button checks isInitialized, so a tap
    // before that response does nothing.
    private lateinit var withdrawRemind: String

    // Inflating and adding listeners only when reusedView is null stops the refresh and button
    // listeners from being registered again when the view is recreated.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_trading_hall, container)
            setupListeners()
            reusedView = binding.root
        }
        return reusedView
    }

    // Pull-to-refresh reruns the whole load. The indicator is closed in the order-page callbacks.
    override fun onRefresh() {
        loadData()
    }

    // Pull offsets need no handling here. Only onRefresh acts.
    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }


    // Reloads every time the fragment resumes, so returning from an order page shows current
    // figures and orders.
    override fun onResume() {
        super.onResume()
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): C2CTradingHallFragment {
            return C2CTradingHallFragment()
        }
    }


    /* load data */
    private fun loadData() {
        // code() == 1 counts as success. Both fields are force-unwrapped, so this branch needs the
        // server to send both values.
        dataService.c2cUseDescription(EmptyReq().toApiRequest()).applySchedulers().subscribe({
            if (it.code() == 1) {
                showExplain(it.body.data?.c2cUseDescription!!)
                withdrawRemind = it.body.data?.withdrawRemind!!
            } else {
                ToastUtils2.show(it.message())
            }
        }, { it.printStackTrace() }).addTo(onDestroyComposite)


        // A new adapter is made on each load and replaces the old one, so a refresh shows only the
        // latest page and never appends to old rows.
        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
        binding.recyclerViewTradingOrder.adapter = adapter
        // loadData runs on every resume. Without this count check, one more divider decoration
        // would stack up on each load.
        if (binding.recyclerViewTradingOrder.itemDecorationCount == 0) {
            binding.recyclerViewTradingOrder.addItemDecoration(DividerBuilder.create(requireActivity()).linear().colorAndSize(R.color.divider, R.dimen.size_05dp).hideLastDivider().build())
        }
        // Asks for page 1 with 20 records. Items come only from that page, so later records are
        // not shown.
        dataService.userOrderPage(UserOrderPage.Req(1, 20).toApiRequest()).applySchedulers().map { it.body.data!! }.subscribe({
            for (item in it.records) {
                adapter.add(TradingOrderItem(item))
                // The same click handler is set on every pass through the loop. Only orders made
                // as TradingOrderItem react.
                adapter.setOnItemClickListener { item, view ->
                    if (item is TradingOrderItem) {
                        // isSplit == 1 sends the order to openCtcOrderDetail, and any other value
                        // sends it to openCtcOrder. Each typeName is matched against two fixed
                        // labels, which map to type 1 and type 2. A record with any other label
                        // opens nothing.
                        dataService.splitOrderDetail(SplitOrderDetail.Req(item.record.dealOrderNo, item.record.amount).toApiRequest()).applySchedulers().map { it.body.data!! }.subscribe({ splitOrderDetail ->
                            if (splitOrderDetail.isSplit == 1) {
                                if (item.record.typeName == "充值") {
                                    openCtcOrderDetail(1, item.record)
                                }
                                else if (item.record.typeName == "提现") {
                                    openCtcOrderDetail(2, item.record)
                                }
                            } else {
                                if (item.record.typeName == "充值") {
                                    openCtcOrder(1, item.record)
                                }
                                else if (item.record.typeName == "提现") {
                                    openCtcOrder(2, item.record)
                                }
                            }
                            // dismissLoading runs on both success and error, so a loading state
                            // shown by the activity does not stay on screen.
                            myActivity.dismissLoading()
                        }) {
                            myActivity.dismissLoading()
                            it.printStackTrace()
                        }.addTo(onDestroyComposite)
                    }
                }
            }
            // finishRefresh runs on both success and error, so the pull indicator never stays
            // spinning.
            binding.refreshLayout.finishRefresh()
        }) {
            binding.refreshLayout.finishRefresh()
            it.printStackTrace()
        }.addTo(onDestroyComposite)

        // status() marks success. The nickname comes from AppGlobals, while the score, amount and
        // remaining counts come from this response.
        dataService.getUserDetail(EmptyReq().toApiRequest()).applySchedulers().subscribe({
            if (it.status()) {
                c2cUserDetail = it.body.data!!
                binding.tvUsernameValue.text = AppGlobals.globe.user.nickName
                binding.tvCreditScoreValue.text = c2cUserDetail.creditScore.toString()
                binding.tvAvailableAmountValue.text = c2cUserDetail.withdrawableAmount
                binding.tvTodayRechargeCountValue.text = c2cUserDetail.todayRemainingRechargeTimes.toString()
                binding.tvTodayWithdrawalCountValue.text = c2cUserDetail.todayRemainingWithdrawTimes.toString()
            } else {
                ToastUtils2.show(it.message())
            }
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }


    // show() is called before setContentView, so the dialog window exists and the custom tips
    // layout replaces the default content.
    @SuppressLint("SetJavaScriptEnabled")
    private fun showWithdrawDialog(html: String) {
        val showDialog = AlertDialog.Builder(context).create()
        showDialog.show()
        showDialog.window?.also { w ->
            w.setContentView(R.layout.dialog_tips)
            WindowUtils.setupDialogWindow(w)

            val content = w.findViewById<HtmlWebView>(R.id.tv_content)
            val exitBtn = w.findViewById<Button>(R.id.btn_exit)

            // JavaScript is enabled for the reminder HTML. The page is wrapped by
            // GameSettings.wrapHtml before loading, and drawn with a software layer.
            content.settings.javaScriptEnabled = true
            content.loadHtml(com.briderix.pie.ui.game.GameSettings.wrapHtml(html))
            content.isDrawingCacheEnabled = false
            content.settings.loadWithOverviewMode = true
            content.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
            content.webViewClient = TradingWebViewClient(content)
            content.webChromeClient = TradingWebChromeClient()

            // Closing the reminder goes on to the config and bank check, which opens a cash page,
            // and then dismisses the dialog.
            exitBtn.setOnClickListener {
                loadConfigAndBankInfo()
                showDialog.dismiss()
            }
        }
    }

    // One order row. It shows type, order number, amount and status text, and colours the status
    // by its code: for example, 3 is green, 1 and 2 are orange, and 8 is red. Codes outside 0..8
    // have no branch.
    class TradingOrderItem(val record: UserOrderPage.UserOrderRecords) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.tv_type.text = record.typeName
            viewHolder.tv_order_no.text = record.dealOrderNo
            viewHolder.tv_amount.text = record.amount
            when (record.status) {
                0 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_333333))
                }
                1, 2 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_ff9900))
                }
                3 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_339933))
                }
                4, 5 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_8E24AA))
                }
                6 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_333333))
                }
                7 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_333333))
                }
                8 -> {
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_E53935))
                }
            }

            // Runs after the status colour is set, so it overrides it. For example, status 3 with
            // onlineConfirmStatus 1 is shown in orange.
            if (record.onlineConfirmStatus == 1) {
                viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.color_ff9900))
            }

            viewHolder.tv_status.text = record.statusName
        }

        override fun getLayout(): Int = R.layout.item_trading_order

    }

    override fun onClick(v: View?) {
        // c2cUserDetail is set only after getUserDetail succeeds; clicks that come before that
        // are ignored.
        if (!::c2cUserDetail.isInitialized) return
        // A score of 0 or below blocks both the recharge and the withdraw action with a toast.
        if (c2cUserDetail.creditScore <= 0) {
            ToastUtils2.show("信用分过低，您被限制使用该功能")
        } else {
            when (v?.id) {
                // Both ids open page code 89 in UniversalActivity, stored under the "01" key.
                R.id.btn_recharge, R.id.h8 -> {
                    // "01" carries the page code that UniversalActivity opens
                    val bundle = Bundle()
                    bundle.putInt("01", 89)
                    Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                }
                R.id.btn_withdraw -> {
                    if (::withdrawRemind.isInitialized) showWithdrawDialog(withdrawRemind)
                }
            }
        }
    }

    // updateConfig runs first, and its result is stored into AppGlobals before the bank info
    // request starts, so the bank request always comes after the global config is set.
    private fun loadConfigAndBankInfo() {
        val request = model.updateConfig().flatMap {
            AppGlobals.globe.setValue(it)
            model.getUserBankInfo()
        }

        val disposable = request.applySchedulers().subscribe({
            // Only when every payout method is empty (cards, alipay account, USDT address, virtual
            // accounts and receipt codes) does it open cash page 2. Any single one present opens
            // page 68. A failure in either request shows a toast.
            if (it.cards.cards.isEmpty() && it.userAlipayAccount.alipayAccount.isNullOrEmpty() && it.userUsdtAccount.usdtAddress.isNullOrEmpty() && it.virtualAccountInfoList.isEmpty() && it.userReceiptCodeList.isEmpty())
                AppRouter.openCashPage(myActivity, 2)
            else
                AppRouter.openCashPage(myActivity, 68)
        }, {
            it.toast()
        })
        disposable.addTo(onDestroyComposite)
    }


    // HTML is detected only by the text having both '<' and '>'. For example, plain "abc" hides
    // the view, while "<p>abc</p>" is wrapped and loaded with a transparent background and no base
    // URL.
    private fun showExplain(explain: String) {
        if (explain.contains("<") && explain.contains(">")) {
            binding.explain.visibility = View.VISIBLE
            val html = com.briderix.pie.ui.game.GameSettings.wrapHtml(explain)
            binding.explain.setBackgroundColor(resources.getColor(android.R.color.transparent))
            binding.explain.loadDataWithBaseURL(null, html,  "text/html", "utf-8", null)
            binding.explain.isVerticalScrollBarEnabled = false
        } else {
            binding.explain.visibility = View.GONE
        }
    }

    // Called once, from the first onCreateView, so each listener is set only once.
    private fun setupListeners() {
        binding.refreshLayout.setOnPullListener(this)

        binding.btnWithdraw.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
    }


    // When the CTC detail has onlineConfirmStatus 1, type 1 opens page 94 and any other type opens
    // page 95, with the order number under "02". Otherwise the order page opens with the record's
    // type and status.
    private fun openCtcOrder(type: Int, record: UserOrderPage.UserOrderRecords) {
        val disposable = accountModel.getCtcDetailById(record.dealOrderNo).subscribe({
            if (it.status()) {
                val data = it.body.data
                if (data != null && data.onlineConfirmStatus == 1) {
                    if (type == 1) {
                        val bundle = Bundle()
                        bundle.putInt("01", 94)
                        bundle.putString("02", record.dealOrderNo)
                        Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("01", 95)
                        bundle.putString("02", record.dealOrderNo)
                        Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                    }

                } else {
                    AppRouter.openCtcOrderPage(this, record.dealOrderNo, type,record.status)
                }
            } else {
                ToastUtils2.show(it.message())
            }
        }, { it.toast() })
        disposable.addTo(onDestroyComposite)
    }

    // Matches openCtcOrder when onlineConfirmStatus is 1. Otherwise it opens page 96, passing the
    // order number under "02" and the amount under "03".
    private fun openCtcOrderDetail(type: Int, record: UserOrderPage.UserOrderRecords) {
        val disposable = accountModel.getCtcDetailById(record.dealOrderNo).subscribe({
            if (it.status()) {
                val data = it.body.data
                if (data != null && data.onlineConfirmStatus == 1) {
                    if (type == 1) {
                        val bundle = Bundle()
                        bundle.putInt("01", 94)
                        bundle.putString("02", record.dealOrderNo)
                        Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("01", 95)
                        bundle.putString("02", record.dealOrderNo)
                        Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                    }

                } else {
                    val bundle = Bundle()
                    bundle.putInt("01", 96)
                    bundle.putString("02", record.dealOrderNo)
                    bundle.putString("03", record.amount)
                    Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                }
            } else {
                ToastUtils2.show(it.message())
            }
        }, { it.toast() })
        disposable.addTo(onDestroyComposite)
    }

    // Sets the software layer again on construction. It blocks network images while a page loads
    // and unblocks them once it finishes, so text is drawn before images arrive.
    class TradingWebViewClient(content: HtmlWebView) : WebViewClient() {
        init {
            content.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            webView?.settings?.blockNetworkImage = false
        }

        override fun onPageStarted(webView: WebView?, s: String?, favicon: Bitmap?) {
            webView?.settings?.blockNetworkImage = true
        }
    }

    // Returning true from onJsTimeout tells the WebView to interrupt long-running JavaScript in
    // the reminder dialog.
    internal class TradingWebChromeClient : WebChromeClient() {
        override fun onJsTimeout(): Boolean = true
    }


}
