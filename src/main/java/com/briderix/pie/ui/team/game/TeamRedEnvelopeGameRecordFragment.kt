/*
 * Shows one user's red envelope game records, either snatch or send, for a date window, and
 * reloads the list whenever the record type or the window changes. onCreateView builds the view
 * once, sets the window to today and runs the first load. Tab clicks change recordType. Day steps
 * in onClick and picker results in onActivityResult move startDay and chooseDay, then call
 * updateDateRange, which refreshes the label and the arrows and reloads. Every load asks for page
 * 1 with 20 rows and replaces the whole adapter content with the result.
 */
package com.briderix.pie.ui.team.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briderix.arch.common.DateUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.R
import com.briderix.pie.binding.ReportBaseBinding
import com.briderix.pie.data.bean.hb.TeamPageDateReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.redEnvelopeGame.item.EmptyRecordItem
import com.briderix.pie.ui.redEnvelopeGame.item.HbSendRecordItem
import com.briderix.pie.ui.redEnvelopeGame.item.HbSnatchRecordItem
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.GroupieViewHolder
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class TeamRedEnvelopeGameRecordFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun newInstance(userId: String): TeamRedEnvelopeGameRecordFragment = TeamRedEnvelopeGameRecordFragment().apply {
            arguments = Bundle().apply {
                // The user id is stored under key "01", and loadRecords reads it back under the
                // same key.
                putString("01", userId)
            }
        }
    }

    private lateinit var binding: ReportBaseBinding
    /**
     * A value of 1 selects send records. Any other value, including null, selects snatch records
     * in loadRecords.
     */
    private var recordType: Int? = 0

    /**
     * startDay is the beginning of the window and chooseDay is its end. In single-day mode they
     * hold the start and end of the same day.
     */
    private lateinit var startDay: LocalDateTime
    /**
     * This is the earliest start day. It only decides whether the previous-day control is shown.
     */
    private lateinit var minDay: LocalDateTime
    private lateinit var chooseDay: LocalDateTime

    /**
     * When true, the label shows a start-end span and the two step actions move only one edge of
     * the window.
     */
    private var rangeMode = false

    /**
     * Set to true when a load begins and cleared on success or error.
     */
    private var loading = false
    /**
     * dataService delegates to this lazy value, so the app component is asked for the service only
     * on the first load.
     */
    private val dataServiceLazy = lazy { com.briderix.pie.MyApp.appComponent.dataService() }

    private val adapter: GroupAdapter<GroupieViewHolder<*>> = GroupAdapter()

    private val dataService: DataService by dataServiceLazy

    /**
     * Captured when the fragment is created. Every later "is today" check compares against this
     * instant, not the current clock.
     */
    private val today: LocalDateTime = LocalDateTime.now()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and its listeners are built only once. Later calls return the cached root
        // without reloading.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_red_team_record, container)

            binding.dateInclude.layoutChooseDate.setOnClickListener(this)
            binding.dateInclude.layoutNextDate.setOnClickListener(this)
            binding.dateInclude.layoutPreDate.setOnClickListener(this)

            binding.recordList.apply {
                adapter = this@TeamRedEnvelopeGameRecordFragment.adapter
                this@TeamRedEnvelopeGameRecordFragment.adapter.apply {
                    // This placeholder is visible until the first response replaces it.
                    add(EmptyRecordItem())
                }
            }

            // LocalTime.MAX sets the end of the day, 23:59:59.999999999, and LocalTime.MIN sets
            // its start, 00:00. For today called day D, minDay becomes the start of D-30.
            chooseDay = today.with(LocalTime.MAX)
            startDay = chooseDay.with(LocalTime.MIN)
            minDay = startDay.plusDays(-30)
            binding.dateInclude.txtDate.text = DateUtils.formatDate(DateUtils.toDate(today).time)

            loadRecords()

            // Selects snatch records (recordType 0), shows the send underline, recolors the two
            // titles and reloads.
            binding.dateLayout.setOnClickListener {
                binding.sendLine.visibility = View.VISIBLE
                binding.snatchLine.visibility = View.GONE
                binding.sendTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.universal_top_bar))
                binding.emptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                recordType = 0
                loadRecords()
            }

            // Selects send records (recordType 1), shows the snatch underline, swaps the title
            // colors and reloads.
            binding.sendLayout.setOnClickListener {
                binding.sendLine.visibility = View.GONE
                binding.snatchLine.visibility = View.VISIBLE
                binding.sendTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.emptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.universal_top_bar))
                recordType = 1
                loadRecords()
            }

            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {

        // Throws if the view is null.
        when (v!!.id) {
            R.id.abs -> {
                // In range mode only the end moves forward by a day. Otherwise both edges move to
                // day D+1: chooseDay becomes D+1 at 23:59:59, and startDay becomes D+1 at
                // 00:00:00.
                if (rangeMode) {
                    chooseDay = chooseDay.plusDays(1)
                } else {
                    chooseDay = chooseDay.plusDays(1).withHour(23).withMinute(59).withSecond(59)

                    startDay = chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateRange()
            }
            R.id.acc -> {
                // In range mode only the start moves back a day, which widens the span. Otherwise
                // the single day moves back to D-1.
                if (rangeMode) {
                    startDay = startDay.plusDays(-1)
                } else {
                    chooseDay = chooseDay.plusDays(-1).withHour(23).withMinute(59).withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateRange()
            }
            R.id.aag -> {
                Navigator.setResult(this@TeamRedEnvelopeGameRecordFragment, Activity.RESULT_OK, null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Start and end arrive as epoch millis under keys "01" and "02". Each is turned into a
        // local date in the system zone.
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            //这里接收返回的区间时间
            val startTime = data!!.getLongExtra("01", 0L)
            val endTime = data.getLongExtra("02", 0L)
            //endTime为0表示dayOfMonth日统计
            if (endTime != 0L) {
                val newStartDay = Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(Instant.ofEpochMilli(endTime).atZone(ZoneId.systemDefault()).toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(newStartDay, LocalTime.MIN)
                rangeMode = true
            } else {
                val newStartDay = Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault()).toLocalDate()

                chooseDay = LocalDateTime.of(newStartDay, LocalTime.MAX)

                startDay = LocalDateTime.of(newStartDay, LocalTime.MIN)
                rangeMode = false
            }

            updateDateRange()

        } else {
            // Any result that is not a date result just reloads the current window.
            loadRecords()
        }
    }

    private fun updateDateRange() {
        if (rangeMode) {
            // In range mode the label reads as start-end, for example formatDate(start) + "-" +
            // formatDate(end).
            binding.dateInclude.txtDate.text = "${DateUtils.formatDate(DateUtils.toDate(startDay).time)}-${DateUtils.formatDate(DateUtils.toDate(chooseDay).time)}"
        } else {
            binding.dateInclude.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        }

        // The dates are compared as formatted strings, so the time of day is ignored. The next
        // control is hidden and unclickable only when chooseDay formats as today.
        if (DateUtils.formatDate(DateUtils.toDate(today).time) == DateUtils.formatDate(DateUtils.toDate(chooseDay).time)) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }

        // The previous control is hidden only when the start date exactly matches minDay.
        if (DateUtils.formatDate(DateUtils.toDate(startDay).time) == DateUtils.formatDate(DateUtils.toDate(minDay).time)) {
            setPreDateVisible(false)
        } else {
            setPreDateVisible(true)
        }

        loadRecords()
    }

    private fun setNextDateVisible(visible: Boolean) {
        if (visible) {
            binding.dateInclude.layoutNextDate.visibility = View.VISIBLE
            binding.dateInclude.layoutNextDate.isClickable = true
        } else {
            // INVISIBLE keeps the control's layout space, so the date label does not shift
            // position.
            binding.dateInclude.layoutNextDate.visibility = View.INVISIBLE
            binding.dateInclude.layoutNextDate.isClickable = false
        }
    }

    private fun setPreDateVisible(visible: Boolean) {
        if (visible) {
            binding.dateInclude.layoutPreDate.visibility = View.VISIBLE
            binding.dateInclude.layoutPreDate.isClickable = true
        } else {
            binding.dateInclude.layoutPreDate.visibility = View.INVISIBLE
            binding.dateInclude.layoutPreDate.isClickable = false
        }
    }

    private fun loadRecords() {
        // If there are no arguments, nothing is requested, but loading stays true.
        loading = true
        val bundle = arguments
        if (bundle != null) {
            // Both edges are sent as formatted date strings, so the server receives whole days,
            // not the exact times.
            val startTime = DateUtils.formatDate(DateUtils.toDate(startDay).time)
            val endTime = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
            val userId = bundle.getString("01")

            if (recordType != 1) {
                loadSnatchRecords(1, 20, startTime, endTime, userId)
            } else {
                loadSendRecords(1, 20, startTime, endTime, userId)
            }
        }
    }

    //领包记录列表
    private fun loadSnatchRecords(page: Int, pageSize: Int, startTime: String, endTime: String, userId: String) {

        // The outer flatMap unwraps the API response into the payload. applySchedulers sets the
        // threads that subscribe runs on.
        dataService.queryTPageHbSnatchRecord(TeamPageDateReq(page, pageSize, startTime, endTime, userId).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()
                .subscribe({
                    run {
                        // The list is cleared before the new rows are added, so each load replaces
                        // the previous result.
                        adapter.clear()

                        if (it.records.isNotEmpty()) {
                            it.records.forEach { query ->
                                adapter.add(HbSnatchRecordItem(model = query))
                            }
                        } else {
                            adapter.add(EmptyRecordItem())
                        }

                        loading = false
                    }
                }, {
                    // On failure a toast shows the error and the previous list stays in place.
                    DialogHelper.toastError(it)
                    loading = false
                }).addTo(onDestroyComposite)
    }

    //发包记录列表
    private fun loadSendRecords(page: Int, pageSize: Int, startTime: String, endTime: String, userId: String) {

        // Same request shape as the snatch query, but it calls the send-record endpoint and builds
        // HbSendRecordItem rows.
        dataService.queryTPageHbSendRecord(TeamPageDateReq(page, pageSize, startTime, endTime, userId).toApiRequest()).flatMap { it.flatMap() }.applySchedulers()
                .subscribe({
                    adapter.clear()

                    if (it.records.isNotEmpty()) {
                        it.records.forEach { query ->
                            adapter.add(HbSendRecordItem(model = query))
                        }
                    } else {
                        adapter.add(EmptyRecordItem())
                    }

                    loading = false
                }, { throwable ->
                    loading = false
                    DialogHelper.toastError(throwable)
                }).addTo(onDestroyComposite)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Range mode is reset here. The window dates themselves are not reset in this method.
        rangeMode = false
    }
}
