/*
 * Shows the result figures for one page as a list under a header chosen by config id. onCreate
 * hands the page index from the arguments to FigureViewModel and re-applies the visibility hint.
 * The first time the fragment is visible and added, it subscribes to fetchResult, and handleResult
 * fills the adapter. Afterwards, only bus events with code 1024 whose MqttOpen matches the current
 * lottery id trigger another fetch.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.ColumnHeaderListBinding
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.figure.FigureViewModel
import com.briderix.pie.ui.game.core.TrendPictureActivity
import io.reactivex.functions.Consumer
import java.io.IOException

class TrendFragment3 : BaseFragment(), View.OnClickListener {

    companion object

    private lateinit var binding: ColumnHeaderListBinding

    private val adapter = ItemAdapter()

    private val model by PresentationUtils.viewModel(FigureViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (reusedView == null) {
            binding = PresentationUtils.inflate<ColumnHeaderListBinding>(inflater, R.layout.fragment_trend3, container)

            // Config ids not listed here get no header view.
            val headRes : Int? = when(ChartConfig.configId()) {
                1, 2, 8, 19, 32 -> R.layout.item_figure_result_mark_head_now
                4, 9, 15 -> R.layout.item_figure_result_mark_head_bj
                16, 20 -> R.layout.item_figure_result_mark_head_lh
                3 -> R.layout.item_figure_result_mark_head_bj28
                5, 18 -> R.layout.item_figure_result_mark_head_happy
                6 -> R.layout.item_figure_result_mark_7
                33 -> R.layout.item_figure_result_mark_head_pcdd
                34 -> R.layout.item_figure_result_mark_head_luck
                else -> null
            }

            headRes?.let {
                // Inflated with no parent, so the header's root layout params from XML are not
                // applied, and addView gives it default ones.
                binding.headerLayout.addView(View.inflate(context, it, null))
            }

            // The host must be a TrendPictureActivity, or this cast throws.
            binding.listView.layoutManager = LinearLayoutManager(activity as TrendPictureActivity)
            binding.listView.adapter = adapter

            reusedView = binding.rootLayout
        }

        return reusedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives page 0, and with no arguments the model's page index is left
            // unchanged.
            model.setPageIndex(it.getInt("01", 0))
        }
        // Re-applies the current hint so a fragment already visible when it is created can start
        // loading here, since it is added by this point.
        setUserVisibleHint(userVisibleHint)
    }

    /**
     * Limits the visibility-driven subscription to the first visible call, and later reloads come
     * only from the bus.
     */
    private var isFirstLoad = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser && isFirstLoad && isAdded){
            isFirstLoad = false
            subscribeData()
        }
    }

    private fun subscribeData() {
        // A failed fetch is printed and shown as the same no-data toast as an empty result; the
        // subscription is kept in onDestroyComposite.
        val disposable = model.fetchResult().subscribe(
            Consumer<List<AdapterEntry>> { handleResult(it) },
            Consumer<Throwable> {
                it.printStackTrace()
                ToastUtils2.show(R.string.no_data)
            }
        )
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun handleResult(rows : List<AdapterEntry>) {
        // An empty result leaves the previous items in place, and a non-empty one is passed to the
        // adapter as a copy.
        if (rows.isNotEmpty()) {

            adapter.setItems(rows.toList())
        } else {
            ToastUtils2.show(R.string.no_data)
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(busEvent: RxBus.BusEvent) {
        super.onRxBus(busEvent)

        if (busEvent.code == 1024) {
            // 收到当前彩种的 MQTT 消息时重新拉取结果
            val data = (busEvent.data as MqttResponse<*>).body.data!!

            if ((data as MqttOpen).lotteryId == ChartConfig.lotteryId()) {
                // Each matching message starts a new subscription, and the adapter's items are
                // replaced on each result.
                subscribeData()
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
