/*
 * Lists expert copy plans for the game's current issue and turns a chosen plan into bet settings
 * in the cart. startLoad fetches the play configuration, which fills planTypeNames, playNameList
 * and the label-to-id map playNames, sets both header pickers to their first entries and then
 * loads page 1 of plans. Picker choices, pull-to-refresh, endless scrolling and bus event 153 all
 * lead through onRefresh or refreshList into loadCopyPlanList. That method reads the picker text
 * as its key into playNames, and the shared lock flag keeps only one list request running at a
 * time. Row clicks open the plan detail, place follow or reverse bets, or expand a row's recent
 * history.
 */
package com.briderix.pie.ui.game.core

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.CopyPlan
import com.briderix.pie.data.bean.lottery.PlanHistory
import com.briderix.pie.data.bean.lottery.PlanPlayConfig
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.binding.PullRefreshBinding2
import com.briderix.pie.binding.ItemCopyPlanBinding
import com.briderix.pie.binding.ItemPlanHistory5Binding
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.ui.game.core.cart.OrderCartFragment
import com.briderix.pie.ui.game.core.play.CopyPlanItem
import com.briderix.pie.ui.game.core.play.PlanDetailActivity
import com.briderix.pie.utils.PopupUtils
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.briderix.pie.base.AppGlobals

/**
 * adapter, model, lock and reusedView are inherited, and this fragment is its own click, item,
 * pull and expansion listener, so every callback below runs on the same shared state.
 */
class CopyPlanFragment : BetFragment(), AdapterItemListener,
  ExpandableLayout2.OnExpansionUpdateListener, QMUIPullRefreshLayout.OnPullListener {

  /** Whether the copy-plan tab shows (its plans are loaded and refreshed only then). */
  var showing = false

  companion object {
    @JvmStatic
    fun newInstance(): CopyPlanFragment = CopyPlanFragment()
  }

  private lateinit var binding: PullRefreshBinding2
  /**
   * Both sets hold numbers in toInt().toString() form with no leading zeros, so the list
   * subtraction in addBetNumbers matches normalized predictions; for example, a predicted "03"
   * becomes "3".
   */
  private val sscNumbers = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
  private val racingNumbers = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
  /**
   * Picker labels of the configured plan types; the plan-type popup shows only entries whose
   * trimmed text is in this list.
   */
  private var planTypeNames: ArrayList<String> = ArrayList()
  /**
   * Configured play labels in server order; they decide which play-popup entries are visible and
   * which play is the default after a plan-type change.
   */
  private var playNameList: ArrayList<String> = ArrayList()
  /**
   * Maps each play label to its sub-play id. The picker text txtExpand2 is the key, so the `!!`
   * lookups in onClick and addBetNumbers throw if that text is not a key here.
   */
  private val playNames = HashMap<String, Int>()
  /**
   * pageNo is raised before a load-more request and lowered again if it fails; totalPage comes
   * from the last response.
   */
  private var pageNo = 1
  private var totalPage: Int = 1
  /**
   * Recomputed on every read from the current game category, so it follows game switches without
   * being stored.
   */
  private val isRacing: Boolean
    get() = GameConfig.isRaceGame(GameStateHolder.category())

  /** The game page hosting the plans. */
  private val loading: GameActivity
    get() = gameActivity()

  /** The user's id, sent with every plan request. */
  private val userId: Long
    get() = AppGlobals.globe.user.userId

  /** The issue on sale (the plans predict it). */
  private val issueNo: String
    get() = GameStateHolder.issueNo()
  /**
   * Stays 5 until a configuration arrives, and is sent as the plan type in every list and detail
   * request.
   */
  private var planType = 5
  /**
   * Set from outside through setPendingRefresh; bus event 153 refreshes the list only while it is
   * true.
   */
  private var pendingRefresh = false

  /**
   * Listeners are attached once per fragment instance, before any view exists, so a reused view
   * keeps the same handlers.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    adapter.setOnClickListener(this)
    adapter.setItemListener(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // The view is inflated only once and then reused, so binding and the header listeners always
    // belong to the first inflation.
    if (reusedView == null) {
      binding = PresentationUtils.inflate<PullRefreshBinding2>(inflater, R.layout.fragment_bet_copy_plan, container)
      binding.containerCart.setOnExpansionUpdateListener(this)
      binding.pullRefresh.setOnPullListener(this)
      // The plan-type and play pickers are the rows onClick knows by id, inside the header's boxes.
      binding.root.findViewById<View>(R.id.ll_planType).setOnClickListener(this)
      binding.root.findViewById<View>(R.id.ll_planName).setOnClickListener(this)
      initRecycler()
      reusedView = binding.root
    }
    return reusedView
  }

  /**
   * Requests the configuration with userId and the fixed "13", then rebuilds the three collections
   * from empty so a reload never duplicates entries. Ids it does not recognize are dropped, and it
   * finishes by loading the plan list for the chosen defaults.
   */
  private fun loadPlayConfig() {
    loading.showLoading()
    val disposable = model.getPlatformExpertPlan(
      PlanPlayConfig.PlanPlayConfigReq(
        userId,
        13L.toString()
      )
    ).subscribe({ config ->
      loading.dismissLoading()
      run {
        config.let {
          planTypeNames.clear()
          playNameList.clear()
          playNames.clear()
          // Only the three known plan types get a label; any other value is skipped and is then
          // missing from the picker.
          it.planTypes.forEach {
            when (it) {
              "5" -> planTypeNames.add("5码计划")
              "6" -> planTypeNames.add("6码计划")
              "7" -> planTypeNames.add("7码计划")
              else -> {
              }
            }
          }
          // For racing games only the rank ids are mapped; for other games only the ball ids are.
          // Each accepted id adds the same label to both playNameList and playNames, which keeps
          // the two in step.
          it.playIds.forEach {
            if (isRacing) {
              //赛车类只处理名次玩法
              when (it) {
                "3525" -> {
                  playNameList.add("冠军")
                  playNames["冠军"] = 3525
                }
                "3527" -> {
                  playNameList.add("亚军")
                  playNames["亚军"] = 3527
                }
                "3529" -> {
                  playNameList.add("第三名")
                  playNames["第三名"] = 3529
                }
                "3531" -> {
                  playNameList.add("第四名")
                  playNames["第四名"] = 3531
                }
                "3533" -> {
                  playNameList.add("第五名")
                  playNames["第五名"] = 3533
                }
                "3535" -> {
                  playNameList.add("第六名")
                  playNames["第六名"] = 3535
                }
                "3537" -> {
                  playNameList.add("第七名")
                  playNames["第七名"] = 3537
                }
                "3539" -> {
                  playNameList.add("第八名")
                  playNames["第八名"] = 3539
                }
                "3541" -> {
                  playNameList.add("第九名")
                  playNames["第九名"] = 3541
                }
                "3543" -> {
                  playNameList.add("第十名")
                  playNames["第十名"] = 3543
                }
                else -> {
                }
              }
              // This only moves on to the next id, so racing ids never reach the ball mapping
              // below.
              return@forEach
            }
            when (it) {
              "11028" -> {
                playNameList.add("第一球")
                playNames["第一球"] = 11028
              }
              "11029" -> {
                playNameList.add("第二球")
                playNames["第二球"] = 11029
              }
              "11030" -> {
                playNameList.add("第三球")
                playNames["第三球"] = 11030
              }
              "11031" -> {
                playNameList.add("第四球")
                playNames["第四球"] = 11031
              }
              "11032" -> {
                playNameList.add("第五球")
                playNames["第五球"] = 11032
              }
              else -> {
              }
            }
          }
          // The first configured type becomes the active one; for example, types ["6","7"] set
          // planType to 6.
          if (it.planTypes.isNotEmpty()) {
            planType = it.planTypes[0].toInt()
          }

          // The picker texts are the state that later lookups read. An empty list leaves a blank
          // text, and loadCopyPlanList then finds no id and stops.
          binding.txtExpand.text =
            if (planTypeNames.isEmpty()) "" else planTypeNames[0]
          binding.txtExpand2.text =
            if (playNameList.isEmpty()) "" else playNameList[0]
        }
        loadCopyPlanList()
      }
    }, {
      // Clearing lock on failure keeps later refreshes and scroll loads from being blocked.
      lock = false
      loading.dismissLoading()
      it.toast()
    })
    // The subscription is disposed together with onDestroyComposite, so no callback touches the
    // view after teardown.
    RxUtils.addTo(disposable, onDestroyComposite)
  }

  /**
   * Row clicks reach here through the adapter, and picker clicks through the header rows, so ids
   * from both share one dispatch.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.ll_planType -> {
        // The drop-down opens under the plan-type row and takes its width.
        val popView: View = LayoutInflater.from(activity)
          .inflate(R.layout.pop_copy_plan_type, null)
        val ll_planType = requireView().findViewById<LinearLayout>(R.id.ll_planType)
        val popupWindow = PopupUtils.showDropDown(
          popView, ll_planType.width, ViewGroup.LayoutParams.WRAP_CONTENT,
          requireView().findViewById<LinearLayout>(R.id.ll_planType), 0, 0, 0
        )
        //获取pop中的布局
        val linearLayout = popView as LinearLayout
        // Only TextView children count. Each one is visible only when its trimmed text is a
        // configured plan-type label.
        for (i in 0 until linearLayout.childCount) {
          val view = linearLayout.getChildAt(i)
          if (view is TextView) {
            val s = view.getText().toString()
            view.visibility = if (planTypeNames.contains(s.trim())) View.VISIBLE else View.GONE
            view.setOnClickListener(object : View.OnClickListener {
              override fun onClick(v: View?) {
                binding.txtExpand.text = (v as TextView).text
                // Changing the plan type also resets the play to the first rank or first ball when
                // it is configured, else to the first configured play.
                // That name must be a key in playNames for the later lookups to succeed.
                val defaultName = if (isRacing) getString(R.string.champion) else getString(R.string.first_ball)
                binding.txtExpand2.text = if (playNameList.isEmpty() || playNameList.contains(defaultName)) defaultName else playNameList[0]
                // The tapped view's tag holds the numeric plan type and is parsed here; a tag that
                // is not a number throws.
                planType = v.tag.toString().toInt()
                popupWindow.dismiss()
                // The reload is posted 200 ms later, after the popup has been dismissed.
                Handler().postDelayed({onRefresh() },200L)
              }
            })
          }
        }
        // The arrow shows the folded-up icon while the popup is open; the dismiss listener below
        // restores it.
        binding.expandDown.setImageResource(R.drawable.pop_fold_up)
        popupWindow.setOnDismissListener(PopupWindow.OnDismissListener { binding.expandDown.setImageResource(R.drawable.pop_expand_down) })
      }
      R.id.ll_planName -> {
        val popViews: View = LayoutInflater.from(activity)
          .inflate(if (isRacing) R.layout.pop_copy_plan_name_sc else R.layout.pop_copy_plan_name_ssc, null)
        val ll_planName = requireView().findViewById<LinearLayout>(R.id.ll_planName)
        val popupWindows = PopupUtils.showDropDown(
          popViews, ll_planName.width, ViewGroup.LayoutParams.WRAP_CONTENT,
          requireView().findViewById<LinearLayout>(R.id.ll_planName), 0, 0, 0
        )
        //获取pop中的布局
        val linearLayout = popViews as LinearLayout
        for (i in 0 until linearLayout.childCount) {
          val view = linearLayout.getChildAt(i)
          if (view is TextView) {
            view.visibility = if (playNameList.contains(view.getText())) View.VISIBLE else View.GONE
            view.setOnClickListener {
              binding.txtExpand2.text = view.text
              popupWindows.dismiss()
              Handler().postDelayed({ onRefresh() }, 200L)
            }
          }
        }
        binding.expandDown2.setImageResource(R.drawable.pop_fold_up)
        popupWindows.setOnDismissListener(PopupWindow.OnDismissListener { binding.expandDown2.setImageResource(R.drawable.pop_expand_down) })
      }
      // All three row areas open the plan detail. cartMap is refilled from the current selected
      // numbers grouped by playId, and the extras under keys "01" to "07" carry a request built
      // from the current pageNo with page size 20, the plan type, the play label, its numbers and
      // odds, and the row's expert name and id.
      R.id.ll_type_cl, R.id.ll_predict_num, R.id.iv_right_in -> {
        val holder = AdapterUtils.getHolder(v)
        val item = holder.getItem<CopyPlanItem>()
        val subPlayId = playNames[binding.txtExpand2.text.toString()]!!
        val betNumbers = model.getNumbers(subPlayId)
        val oddsConfigs = model.getOddsConfigs(subPlayId)
        OrderCartFragment.cartMap.clear()
        OrderCartFragment.cartMap.putAll(model.selectedNumbers.groupBy { it.playId })
        val intent = Intent(activity, PlanDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("01", CopyPlan.CopyPlanReq(pageNo, 20, userId, subPlayId, planType, issueNo))
        bundle.putInt("02", planType)
        bundle.putString("03", binding.txtExpand2.text.toString())
        bundle.putSerializable("04", ArrayList(betNumbers))
        bundle.putParcelableArrayList("05", oddsConfigs as ArrayList<QueryPlayByLotteryId.OddsConfig>)
        bundle.putString("06", item.item.expertName)
        bundle.putLong("07", item.item.id)
        startActivity(intent.putExtras(bundle))
      }
      // Follow bets the predicted numbers as settingType 1. The cart and the chosen numbers are
      // cleared first, so afterwards they hold only this plan's bets.
      R.id.tv_follow_up -> {
        resetSelection(true)
        val holder = AdapterUtils.getHolder(v)
        val item = holder.getItem<CopyPlanItem>()
        model.clearNumbers()
        addBetNumbers(item.item, false, 1)
        loading.tableFragment.refreshBalance()
      }
      // Reverse bets the complement of the prediction as settingType 2, after the same clearing.
      R.id.tv_reverse -> {
        resetSelection(true)
        val holder = AdapterUtils.getHolder(v)
        val item = holder.getItem<CopyPlanItem>()
        model.clearNumbers()
        addBetNumbers(item.item, true, 2)
        loading.tableFragment.refreshBalance()
      }
      // This toggles the row's history panel. History is fetched only when the panel opens, so
      // each opening loads it again.
      R.id.iv_expand -> {
        val holder = AdapterUtils.getHolder(v)
        val item = holder.getItem<CopyPlanItem>()

        val b = holder.binding<ItemCopyPlanBinding>()
        b.llHistory5.visibility = if (b.llHistory5.getVisibility() == View.VISIBLE) {
          View.GONE
        } else {
          View.VISIBLE
        }
        b.ivExpand.setImageResource(
          if (b.llHistory5.getVisibility() == View.VISIBLE) R.drawable.plan_expand_up else R.drawable.plan_expand_down
        )
        if (b.llHistory5.getVisibility() == View.VISIBLE) {
          //加载历史计划
          loadHistory(item.item, b)
        }
      }
    }
  }

  /**
   * Predicted numbers are normalized through toInt, so "05" becomes "5", and a non-numeric entry
   * throws. Each number becomes one BetSetting with play id 2 and the current picker's sub-play,
   * and its numbers and odds are looked up by that sub-play id.
   */
  private fun addBetNumbers(record: CopyPlan.Record, isAll: Boolean, settingType: Int) {
      var nums = record.predictOpenNumber.split(",").map{ num ->
          num.toInt().toString()
        }
        if (isAll) {
            //全码
            val functionList = if (isRacing) {
                    racingNumbers
            }
            else {
                sscNumbers
            }
            // For the full-code bet only the numbers of the set that are not predicted are bet.
            // For example, SSC with prediction "3,7" gives "0".."9" without "3" and "7".
            nums = functionList - nums
        }
        nums.forEachIndexed { _, bean ->
            val code = bean.trim().toInt().toString()
            val setting = BetSetting.newInstance()
            setting.setPlayId(2)
            setting.setSettingType(settingType)
            // Only follow bets (settingType 1) record the plan's item number.
            if (settingType == 1)
                setting.setItemNo(record.planItemNo)
            setting.setPlanNo(record.planNo)
            setting.setUserId(userId)
            setting.setIssueNo(issueNo)
            setting.setSubPlayId(playNames[binding.txtExpand2.text.toString()]!!)
            setting.setIdx(code)
            setting.setKey(code)
            setting.setTypes(CartFragment.headers)
            setting.setNumbers(model.getNumbers(setting.getSubPlayId()))
            val list = model.getOddsConfigs(setting.getSubPlayId())
            // Odds are copied only from the config entry whose name equals the code. Current odds
            // start at the maximum, and missing float limits become 0.0; with no matching entry,
            // the setting keeps its defaults.
            list?.forEach {
                if (code == it.name) {
                    setting.setFloatOddsEnabled(it.isFloatOddsEnabled)
                    setting.setFloatMaxOdds(it.floatMaxOdds ?: 0.0)
                    setting.setFloatMinOdds(it.floatMinOdds ?: 0.0)

                    setting.setMaxOdds(it.maxOdds)
                    setting.setCurrentOdds(it.maxOdds)
                    setting.setOddValue(it.number.toString())
                }
            }

            model.removeSettings(setting.getSubPlayId())
            model.addTypes(setting.extractTypes().toMutableList())
            model.addSetting(setting)
            // The number is picked on the play's board, so the cart holds the plan's bets.
            (loading.tableFragment.itemsHelper.itemsByType[setting.getSubPlayId()] ?: emptyList()).filterIsInstance<GNumberItem>()
                .firstOrNull { it.data.number.toIntOrNull()?.toString() == code }?.let { it.selected = true; model.addNumber(it.data) }
        }
        // The cart is shown once, after every number has been added.
        loading.tableFragment.cartFragment().showCart(true)
    }

  /**
   * The list uses a vertical linear layout; reaching its end may load the next page.
   */
  private fun initRecycler() {
    binding.recyclerView.layoutManager = LinearLayoutManager(activity)

    binding.recyclerView.addOnScrollListener(
      EndlessScrollListener(binding.recyclerView.layoutManager!!)
      { _, _ ->
        if (!lock) {
          if (pageNo < totalPage) {
            lock = true
            LoadMoreHelper.showLoading(adapter)
            // The page is raised before the request; the failure handler in loadCopyPlanList
            // lowers it again.
            pageNo++
            refreshList()
          }
        }
        // The toast appears only once pageNo has reached totalPage and no page is loading.
        if (!lock && pageNo >= totalPage) {
          Toast.makeText(activity, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show()
        }
      })

    binding.recyclerView.adapter = adapter

  }

  /**
   * Empties the list and rewinds to page 1 without making a request; it is used when the first
   * page comes back empty.
   */
  private fun resetAndLoad() {
    pageNo = 1
    adapter.clear()
  }

  /**
   * Stops the pull indicator and the load-more footer, takes the lock, then loads whatever pageNo
   * the caller left set.
   */
  private fun refreshList() {
    binding.pullRefresh.finishRefresh()
    LoadMoreHelper.hideLoading(adapter)
    lock = true
    loadCopyPlanList()
  }

  /**
   * With no plays configured, it only releases the lock. If the picker text is not a key in
   * playNames, it releases the lock and hides the loading view without a request. Pages hold 20
   * records.
   */
  private fun loadCopyPlanList() {
    if (playNames.isEmpty()) {
      lock = false
      return
    }
    loading.showLoading()
    val subPlayId = playNames[binding.txtExpand2.text.toString()]
    if (subPlayId != null){
      val request = CopyPlan.CopyPlanReq(pageNo,20, userId, subPlayId, planType, issueNo)
      run {
        val disposable = model.getCopyPlanList(
          request
        ).subscribe({ page ->

          lock = false
          loading.dismissLoading()
          run {
            page.let {
              // totalPage is updated from every response, so a shrinking total ends load-more
              // sooner.
              totalPage = it.totalPage
              // An empty first page clears the list; an empty later page changes nothing.
              if (it.records.isEmpty() && it.pageNo <= 1) {
                binding.pullRefresh.finishRefresh()
                LoadMoreHelper.hideLoading(adapter)
                resetAndLoad()
              } else {
                // The header's sort-order text is taken from the first record of each page that has records.
                if (it.records.isNotEmpty()) showSortOrder(it.records[0])
                val data = ArrayList<CopyPlanItem>()

                it.records.forEach { record ->
                  data.add(CopyPlanItem(record, binding.txtExpand2.text.toString(), planType))
                }
                // Replace versus append depends on the page number in the response, not on pageNo:
                // page 1 replaces the items, later pages are appended.
                if (it.pageNo == 1) {
                  adapter.setItems(data.toList())
                } else {
                  adapter.addAll(data.toList())
                }

              }
            }
          }
        }, {
          lock = false
          loading.dismissLoading()
          // Rolling back lets the next scroll retry the same page; page 1 never goes below 1.
          if (pageNo > 1) pageNo--
        })

        RxUtils.addTo(disposable, onDestroyComposite)
      }
    } else {
      lock = false
      loading.dismissLoading()
    }
  }

  /**
   * Ignored while a request holds the lock. Otherwise it rewinds to page 1, clears the plan bets
   * from the cart and reloads; the old rows stay until the response replaces them.
   */
  override fun onRefresh() {
    if (lock) {
      binding.pullRefresh.finishRefresh()
      return
    }
    pageNo = 1
    resetSelection(true)
    refreshList()
  }

  override fun onMoveRefreshView(offset: Int) {

  }

  /**
   * When the fragment becomes visible with an empty list, a reload is posted 200 ms later.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden && adapter.itemCount <= 0) {
      Handler().postDelayed({ onRefresh() },200L)
    }
  }

  override fun onMoveTarget(offset: Int) {

  }

  /** Drops the plan bets made from a plan (follow or reverse) before new ones. */
  fun resetSelection(flag: Boolean) {
    model.clearSettings()
    loading.tableFragment.cartFragment().clear()
  }


  /**
   * Writes "order/count" into the header; for example, order 3 of 10 issues gives "3/10". It needs
   * the view to exist, because of the `!!`.
   */
  private fun showSortOrder(record: CopyPlan.Record) {
    reusedView!!.findViewById<TextView>(R.id.iv_predictSortOrder).text = record.predictSortOrder.toString()+"/"+record.predictIssueCount
  }

  /**
   * Fetches page 1, with up to 20 records, of this plan's recent history. The panel is rebuilt
   * only when records came back or the page is above 1; otherwise its earlier rows remain.
   */
  private fun loadHistory(
    record: CopyPlan.Record,
    b: ItemCopyPlanBinding
  ) {
    loading.showLoading()
    val disposable = model.getRecentHistory(
      PlanHistory.PlanHistoryReq(
        record.id,
        1,
        20,
        userId,
        record.playId,
        record.planType,
        record.planNo,
        record.issueNo
      )
    ).subscribe({ history ->
      loading.dismissLoading()
      run {
        history.let {
          if (it.records.isNotEmpty() || it.pageNo > 1) {
            b.llHistory5.removeAllViews()
            it.records.forEach { record ->
              val inflater = LayoutInflater.from(activity)
              val binding1 = PresentationUtils.inflate<ItemPlanHistory5Binding>(inflater, R.layout.item_plan_history_5)
              // Issue numbers of 10 or more characters are shown from index 8 on; for example,
              // "12345678901" shows "901".
              binding1.tvIssueNo.text = if (record.issueNo.length >= 10)
                String.format(
                  getString(R.string.s_date),
                  record.issueNo.substring(8)
                )
              else
                String.format(
                  getString(R.string.s_date),
                  record.issueNo
                )
              // The label comes from the current play picker, not from the record.
              binding1.tvPlanName.text = "【" + binding.txtExpand2.text + "】"
              // Statuses 1, 3 and 4 get their own text and color; any other status is shown the
              // same way as 1.
              binding1.tvPlanStatus.text = when (record.planStatus) {
                1 -> {
                  binding1.tvPlanStatus.setTextColor(Color.parseColor("#0099cc"))
                  getString(R.string.to_be_opened)
                }
                3 -> {
                  binding1.tvPlanStatus.setTextColor(Color.parseColor("#34b822"))
                  getString(R.string.miss)
                }
                4 -> {
                  binding1.tvPlanStatus.setTextColor(Color.parseColor("#df2939"))
                  getString(R.string.win_a_prize)
                }
                else -> {
                  binding1.tvPlanStatus.setTextColor(Color.parseColor("#0099cc"))
                  getString(R.string.to_be_opened)
                }
              }

              showSortOrderOf(record, binding1)

              b.llHistory5.addView(binding1.root)
            }
          }
        }
      }
    }, {
      loading.dismissLoading()
      it.toast()
    })
    RxUtils.addTo(disposable, onDestroyComposite)
  }

  /**
   * For status 4, the play label gives the position inside the opened numbers, and every predicted
   * number equal to the opened number there is wrapped in a colored font tag. For example, open
   * "2,8,5" on the second ball gives position 1 ("8"), and prediction "03,08" renders as
   * "3,<red>8". Statuses 3 and 1 show a plain normalized list; other statuses leave the text
   * unchanged.
   */
  private fun showSortOrderOf(record: PlanHistory.Record, binding1: ItemPlanHistory5Binding) {
    var color = ""
    if (record.planStatus == 4) {
        //当前玩法在开奖号码中的位置
        val position = when(binding.txtExpand2.text.toString()){
          getString(R.string.champion),getString(R.string.first_ball) ->0
          getString(R.string.runner_up),getString(R.string.second_ball)->1
          getString(R.string.third_place),getString(R.string.third_ball)->2
          getString(R.string.fourth_place),getString(R.string.fourth_ball)->3
          getString(R.string.fifth_place),getString(R.string.fifth_ball)->4
          getString(R.string.sixth_place)->5
          getString(R.string.seventh_place)->6
          getString(R.string.eighth_place)->7
          getString(R.string.ninth_place)->8
          getString(R.string.tenth_place)->9 else -> 0
        }
        val predictNumbers = record.predictOpenNumber.split(",")
        val textColor = "<font color='#df2939'>"
        binding1.tvPredictNum.setTextColor(Color.parseColor("#999999"))

        predictNumbers.forEachIndexed { _, text ->
          color += if (record.openNumber.split(",")[position].toInt().toString() == Integer.parseInt(text).toString()) {
            textColor + Integer.parseInt(text) + "</font>,"
          } else {
            Integer.parseInt(text).toString() + ","
          }
        }
      // Each number adds a trailing comma, so the last one is cut off here before display.
      if (color.endsWith(",")) color = color.substring(0, color.length - 1)
      binding1.tvPredictNum.text = Html.fromHtml(color)
    }else if (record.planStatus == 3){
      binding1.tvPredictNum.setTextColor(Color.parseColor("#999999"))
      record.predictOpenNumber.split(",").forEachIndexed { _, text ->

        color += Integer.parseInt(text).toString() + ","
      }
      if (color.endsWith(",")) color = color.substring(0, color.length - 1)
      binding1.tvPredictNum.text = color
    }else if (record.planStatus == 1){
      binding1.tvPredictNum.setTextColor(Color.parseColor("#0099cc"))
      record.predictOpenNumber.split(",").forEachIndexed { _, text ->
        color += Integer.parseInt(text).toString() + ","
      }
      if (color.endsWith(",")) color = color.substring(0, color.length - 1)
      binding1.tvPredictNum.text = color
    }
  }

  override fun apply(count: Int) {
    // Returns early before the view exists. Otherwise the empty layout shows only when count is 0;
    // INVISIBLE keeps its space in the layout.
    val empty = reusedView?.findViewById<View>(R.id.layout_empty) ?: return
    empty.visibility = if (count > 0) View.INVISIBLE else View.VISIBLE
  }

  /**
   * Events are ignored while the game page is hidden. Code 153 reloads the list only when both
   * picker lists are loaded, a refresh is pending and the fragment is resumed.
   */
  override fun onRxBus(event: RxBus.BusEvent) {
    super.onRxBus(event)
    if (!GameStateHolder.pageShowing) return
    when (event.code) {

      153 -> {
        if (planTypeNames.isNotEmpty() && !playNameList.isEmpty()) {
          if (pendingRefresh && isResumed)
            onRefresh()
        }
      }
    }
  }

  fun setPendingRefresh(b: Boolean) {
    pendingRefresh = b
  }

  /**
   * Public entry that starts the configuration load. It writes binding, so it must run after
   * onCreateView.
   */
  fun startLoad() {
    loadPlayConfig()
  }

  override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

}
