/*
 * Shows wash-amount records through two rows of radio tabs above a list. A refresh calls
 * loadThirdGameTypes, which builds one button per game type in radioGroup1 and checks the first
 * one. Each check reaches onCheckedChanged, which uses the group's view id to choose the next
 * request. A type check loads that type's wash bet list into radioGroup2, and a check there loads
 * the records for that game code as WashPropItem rows. Button ids are list positions, so
 * thirdGameTypes and washBetRecords must match the buttons built from them.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.lqr.emoji.ServiceUtil
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.TableReportBaseBinding
import com.briderix.pie.data.bean.lottery.QueryQbyIdListRecord
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.data.bean.lottery.ThirdGameTypeRecord
import com.briderix.pie.ui.report.item.WashPropItem
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import io.reactivex.functions.Consumer

/**
 * report 对账 洗码量转账记录
 */
class WashRecordProportionFragment : UniversalFragment(), RadioGroup.OnCheckedChangeListener,
    AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance() =
            WashRecordProportionFragment()
    }

    /**
     * Set only in onCreateView, and only when reusedView is null; every loader and callback here
     * dereferences it.
     */
    private lateinit var binding: TableReportBaseBinding
    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private val adapter = ItemAdapter()
    /**
     * Index i matches the radioGroup1 button whose id is i; replaced only when a type query
     * succeeds with non-null data.
     */
    private var thirdGameTypes = listOf<ThirdGameTypeRecord>()
    /**
     * Index i matches the radioGroup2 button whose id is i, in the same way.
     */
    private var washBetRecords = listOf<QueryWashBetListRecord>()
    /**
     * While true, appendRecords clears the list before adding; refresh is the only place in this
     * class that assigns it.
     */
    private var reloading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Item clicks and item events from the adapter come back to this fragment.
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated and wired only the first time, so later calls return the same
        // root without adding listeners twice.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_wash_proportion, container)
            binding.refreshLayout.setOnPullListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.adapter = adapter
            binding.radioGroup1.setOnCheckedChangeListener(this)
            binding.radioGroup2.setOnCheckedChangeListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    //更新第三方的游戏名称
    private fun loadThirdGameTypes() {
        // Both the success and error paths stop the refresh indicator; a null body data keeps the
        // old types and buttons.
        model.queryThirdGameTypes().subscribe(Consumer {
            //停止刷新或加载
            binding.refreshLayout.finishRefresh()
            //根据接口状态进行处理
            if (it.status()) {
                val records = it.body.data
                records?.let {
                    thirdGameTypes = records
                    showThirdGameTypes(records)
                }
            } else {
                //失败回调
                ToastUtils2.show(it.message())
            }

        }, Consumer {
            binding.refreshLayout.finishRefresh()
            //网络错误回调
            DialogHelper.toastError(it)
        })
    }

    //放入第三方的游戏名称
    @SuppressLint("ResourceType")
    private fun showThirdGameTypes(records: List<ThirdGameTypeRecord>) {
        // Clearing the check first means check(0) below counts as a change even when button 0 was
        // already checked, so the bet list reloads on every refresh.
        binding.radioGroup1.clearCheck()
        binding.radioGroup1.removeAllViews()
        for (record in records) {
            val inflater = LayoutInflater.from(myActivity)
            // Each button's id is its position in records (0, 1, 2 for three records), which
            // onCheckedChanged uses as a list index.
            val radio =
                (inflater.inflate(
                    R.layout.item_wash_button,
                    binding.radioGroup1,
                    false
                ) as RadioButton)
                    .apply {
                        //给RadioButton动态设置大小并赋值
                        text = record.thirdGameTypeName
                        //设置radioButton的属性id, 通过这个id去获取
                        id = records.indexOf(record)
                        val layoutParams = this.layoutParams
                        // Each type button is one fifth of the screen width, e.g. 1080 px gives
                        // 216 px.
                        layoutParams.width = screenWidth / 5
                        this.layoutParams = layoutParams
                    }
            binding.radioGroup1.addView(radio)
        }
        // Checking 0 fires onCheckedChanged for the first type, which starts loadWashBetList.
        binding.radioGroup1.check(0)
    }

    @SuppressLint("ResourceType")
    private fun showWashBetRecords(records: List<QueryWashBetListRecord>) {
        binding.radioGroup2.clearCheck()
        binding.radioGroup2.removeAllViews()
        // An empty bet list also empties the rows and hides itemTodayOrder; a non-empty list shows
        // it again.
        if (records.isEmpty()) {
            adapter.clear()
            binding.itemTodayOrder.visibility = View.GONE
        } else {
            binding.itemTodayOrder.visibility = View.VISIBLE
        }
        for (record in records) {
            val inflater = LayoutInflater.from(myActivity)
            val rb =
                (inflater.inflate(
                    R.layout.item_wash_two_button,
                    binding.radioGroup2,
                    false
                ) as RadioButton)
                    .apply {
                        text = record.thirdGameName

                        //设置radioButton的属性id, 通过这个id去获取
                        id = records.indexOf(record)
                    }
            binding.radioGroup2.addView(rb)
        }
        // Checking 0 loads the records of the first game in the new list.
        binding.radioGroup2.check(0)
    }


    /**
     * A status failure only shows a toast and keeps the current rows, but a network error clears
     * them.
     */
    private fun QueryQBYIdList(id: String) {
        model.queryQbyIdList(id).subscribe(Consumer {
            //停止刷新或加载
            binding.refreshLayout.finishRefresh()
            val records = it.body.data
            //根据接口状态进行处理
            if (it.status()) {
                records?.let {
                    appendRecords(records)
                }
            } else {
                //失败回调
                ToastUtils2.show(it.message())
            }
        }, Consumer {
            adapter.clear()
            binding.refreshLayout.finishRefresh()
            //网络错误回调
            DialogHelper.toastError(it)
        })
    }

    //添加到显示列表
    private fun appendRecords(records: List<QueryQbyIdListRecord>) {
        // The list is cleared first while reloading is true.
        if (reloading) {
            adapter.clear()
        }
        val items = records.map {
            WashPropItem(
                it
            )
        }
        adapter.addAll(items)
        val itemCount = adapter.itemCount
        // Shows the empty text when the adapter holds no items after the append.
        apply(itemCount)
    }


    override fun apply(count: Int) {
        if (count > 0) {
            binding.txtEmpty.visibility = View.GONE
        } else {
            binding.txtEmpty.visibility = View.VISIBLE
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The two groups are told apart by view id; checkedId is used directly as the index into
        // the matching list.
        when (group!!.id) {
            R.id.table_header -> {
                // A checkedId outside the list, such as -1 from clearCheck, or a null id throws
                // here and is caught, so no request is sent.
                try {
                    val id = thirdGameTypes[checkedId].id
                    loadWashBetList(id!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            R.id.table_header2 -> {
                // The same index lookup, over washBetRecords; a null thirdGameCode is caught in
                // the same way.
                try {
                    val thirdGameCode =
                        washBetRecords[checkedId].thirdGameCode
                    QueryQBYIdList(thirdGameCode!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Worked out again on every read from the default display size, in pixels.
     */
    private val screenWidth: Int
        get() {
            val point = Point()
            ServiceUtil.getWindowManager(myActivity).defaultDisplay.getSize(point)
            return point.x
        }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Starts the refresh layout's refresh; in this class, loading of types begins only from
        // onRefresh.
        binding.refreshLayout.startRefresh()
    }

    override fun onClick(view: View?) {

    }

    //洗码量转账
    private fun loadWashBetList(tab: Int) {
        // This request never calls finishRefresh, because the type request has already stopped the
        // indicator.
        model.queryWashBetList(tab).subscribe(Consumer {
            val records = it.body.data
            //根据接口状态进行处理
            if (it.status()) {
                records?.let {
                    washBetRecords = records
                    showWashBetRecords(records)
                }
            } else {
                //失败回调
                ToastUtils2.show(it.message())
            }
        }, Consumer {
            DialogHelper.toastError(it)
        })
    }

    /**
     * 移动返回view局部
     */
    override fun onMoveTarget(offset: Int) {
    }

    /**
     * 移动返回view整体
     */
    override fun onMoveRefreshView(offset: Int) {

    }

    /**
     * Called by the pull layout as its refresh listener; a pull restarts the whole chain from the
     * game types.
     */
    override fun onRefresh() {
        refresh()
    }

    private fun refresh() {
        lock = true
        // Makes the next appendRecords replace the rows instead of adding to them.
        reloading = true
        loadThirdGameTypes()
        // Runs right after the type request is started; the rows are replaced when the chained
        // record request returns.
        LoadMoreHelper.showLoading(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
