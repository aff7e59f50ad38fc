/*
 * Shows a date picker that spans the past 30 days through tomorrow and returns the chosen day or
 * range to the hosting activity as epoch milliseconds under "01" and, for a range, "02". Each day
 * cell shows a lunar date or holiday label, plus an amount picked by mode when server statistics
 * were passed in. onCreate reads mode and statisList from the arguments before onCreateView builds
 * the view once and calls initCalendar. initCalendar installs the cell decorator, which reads
 * those two fields, and the listeners. A result is sent either from onClick or when two selections
 * land within 300 ms.
 */
package com.briderix.pie.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.CalendarTipsBindingBase
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.ui.universal.UniversalFragment
import com.squareup.timessquare.CalendarCellDecorator
import com.squareup.timessquare.CalendarPickerView
import org.threeten.bp.LocalDate
import java.util.Date

/**
 * 查看日历
 */
class TimeFragment : UniversalFragment() {
    /**
     * Stays -1 only when the fragment has no arguments, because getInt falls back to 0 for a
     * missing key. The decorator hides the amount in every cell when the value is -1.
     */
    private var mode = -1
    private lateinit var binding: CalendarTipsBindingBase
    /**
     * Starts empty and is replaced only when argument "02" is true, so without server data no cell
     * shows an amount.
     */
    var statisList = ArrayList<OrderDateStatis>()
        private set

    companion object Factory {
        /**
         * 开始时间 ~ 结束时间查询
         *
         * @param mode 0 按已派单笔数算的利润查询 1 追单利润 2 撤单金额 3 派单利润查询
         */
        @JvmStatic
        fun newInstance(
            mode: Int, isServer: Boolean, data:
            ArrayList<OrderDateStatis>
        ): TimeFragment {
            // The keys "01", "02" and "03" must match those read in onCreate. This overload
            // differs from the next one only by also storing the list.
            val fragment = TimeFragment()
            val args = Bundle()
            args.putInt("01", mode)
            // 是否是服务器数据
            args.putBoolean("02", isServer)
            // 服务器数据
            args.putParcelableArrayList("03", data)

            fragment.arguments = args
            return fragment
        }

        fun newInstance(mode: Int, isServer: Boolean): TimeFragment {
            val fragment = TimeFragment()
            val args = Bundle()
            args.putInt("01", mode)
            // 是否是服务器数据
            args.putBoolean("02", isServer)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getInt("01")
            val server = it.getBoolean("02")
            if (server) {
                // Replaces the empty default with the list passed under "03".
                statisList = it.getParcelableArrayList("03")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only on the first call; later calls return the cached root and
        // leave binding as it is, so initCalendar runs once per instance.
        if (reusedView == null) {
            // binding 本身就会去填充成View
            binding = PresentationUtils.inflate(
                inflater, R.layout.fragment_time, container
            ) as CalendarTipsBindingBase
            initCalendar()
            reusedView = binding.root
        }
        return reusedView
    }

    // 上一次点击的时间
    private var lastClickTime: Long = 0
    // 间隔时间 300MS
    private val clickIntervalMs = 300
    /**
     * Returns true when the gap since the last recorded click is at least 1 ms and under 300 ms. A
     * true result does not update lastClickTime. For example, calls at 1000 and 1200 give a gap of
     * 200 and return true. A third call at 1350 is measured from 1000, so its gap of 350 returns
     * false and 1350 is recorded. The first call measures from 0 and returns false.
     */
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isDouble: Boolean
        val  timeD = currentTime - lastClickTime
        if (1L  in 1..timeD && timeD < clickIntervalMs) {
            isDouble = true
        } else {
            lastClickTime = currentTime
            isDouble = false
        }
        return isDouble
    }

    /**
     * 时间控件样式组合
     */
    private val dayView = CustomDayView
    /**
     * 时间控件的修饰样式
     */
    private val cellDecorator = CalendarCellDecorator { cellView, date ->
        // 获取到 每一个 天的 布局
        val txtDay = cellView.findViewById<TextView>(R.id.txt_day)
        val lunar = cellView.findViewById<TextView>(R.id.lunar)
        val txtProfit = cellView.findViewById<TextView>(R.id.txt_profit)
        val txtHoliday = cellView.findViewById<TextView>(R.id.txt_holiday)
        // The formatted day is compared as text with each entry's statTime, so both must use the
        // same yyyyMMdd form.
        val shortOrderDate = DateUtils.formatShortDate(
            date.time
        )
        // 长度必须为8位 yyyyMMdd格式
        if (TextUtils.isEmpty(shortOrderDate) || shortOrderDate.length != 8) {
            return@CalendarCellDecorator
        }

        // Scans the list in order, and the first entry whose statTime matches sets the amount and
        // leaves the run block. Modes 0 and 3 both show todayProfitAmount. Any other mode falls
        // through to the empty branch and leaves the amount untouched.
        if (statisList.isNotEmpty()) {
            run breaking@{
                statisList.forEach {
                    if (shortOrderDate == it.statTime) {
                        when (mode) {
                            // 按已派单笔数算的利润查询
                            0 -> {
                                txtProfit.text = AmountFormatter.format(
                                    it.todayProfitAmount
                                )
                                return@breaking
                            }
                            // 追单利润
                            1 -> {
                                txtProfit.text = AmountFormatter.format(
                                        it.todayChaseProfitAmount
                                    )
                                return@breaking
                            }
                            // 撤单金额
                            2 -> {
                                txtProfit.text = AmountFormatter.format(
                                    it.todayCancelMoney
                                )
                                return@breaking
                            }
                            // 派单利润查询
                            3 -> {
                                txtProfit.text = AmountFormatter.format(
                                    it.todayProfitAmount
                                )
                                return@breaking
                            }
                            else -> {

                            }

                        }
                    }
                }
            }
        }

        if (mode == -1) {
            txtProfit.visibility = View.GONE
        }


        // Cuts the 8-character day into year (characters 0–3), month (4–5) and day (6–7) as
        // integers for the lunar lookup.
        val year = shortOrderDate.substring(
            0, 4
        ).toInt()
        val month = shortOrderDate.substring(
            4, 6
        ).toInt()
        val date2 = shortOrderDate.substring(
            6, 8
        ).toInt()

        val day = LunarCalendar.getLunarDay(
            year,
            month,
            date2
        )

        // 包含节假日
        if (day.contains("@")) {
            // 节假日
            txtHoliday.visibility = View.VISIBLE

            val split = day.split(
                "@"
            )
            // The holiday text is set only when the split gives exactly two pieces and the second
            // is not empty. The day number and lunar text are hidden in either case. INVISIBLE
            // keeps their layout space, unlike GONE.
            if (split.size == 2 && !TextUtils.isEmpty(
                    split[1]
                )) {
                txtHoliday.text = split[1]
            }
            txtDay.visibility = View.INVISIBLE
            lunar.visibility = View.INVISIBLE

        } else {
            lunar.text = day

        }

        // The cell is hidden when isCurrentMonth() is false and made unclickable with no amount shown when isSelectable()
        // is false; this runs after the amount is set, so it overrides the profit text for those
        // cells.
        if (!cellView.isCurrentMonth()){
            cellView.visibility = View.GONE
        } else if (!cellView.isSelectable()) {
            cellView.isClickable = false
            txtProfit.visibility = View.GONE

        }

    }

    private fun initCalendar() {

        // The selectable window runs from 30 days before today up to the tomorrow date given to
        // init, as computed from the device clock when the view is first built.
        val today = LocalDate.now()
        val oneMonthAgo = today.plusDays(-30) //一个月前
        val tomorrow = today.plusDays(1) //明天
        binding.calendarView.setCustomDayView(dayView)
        binding.calendarView.setDecorators(listOf(cellDecorator))

        // RANGE mode lets a second tap extend the selection, and onClick treats the first and last
        // selected dates as the range ends.
        binding.calendarView.init(
            DateUtils.toDate(oneMonthAgo),
            DateUtils.toDate(tomorrow)
        ).inMode(CalendarPickerView.SelectionMode.RANGE)

        binding.confirmButton.setOnClickListener(this)

        binding.calendarView.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date?) {
                // 300ms 内连续两次选择时直接返回所选日期
                if(isDoubleClick()) {
                    val sl = binding.calendarView.selectedDates
                    if (sl.size == 1) {
                        val intent = Intent()
                        intent.putExtra("01", sl[0].time)
                        Navigator.finishWithResult(myActivity as Activity, intent)
                    }
                }
            }

            override fun onDateUnselected(date: Date?) {
            }

        })

    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws. One selected date returns only "01". More
        // than one returns the first date under "01" and the last under "02". No selection shows a
        // toast and keeps the screen open.
        when (v!!.id) {
            R.id.h0 -> {
                val sl = binding.calendarView.selectedDates
                when {
                    sl.size == 1 -> {
                        val intent = Intent()
                        intent.putExtra("01", sl[0].time)
                        Navigator.finishWithResult(myActivity as Activity, intent)
                    }
                    sl.size > 1 -> {
                        val intent = Intent()
                        intent.putExtra("01", sl[0].time)
                        intent.putExtra("02",
                            sl[sl.size - 1].time)
                        Navigator.finishWithResult(myActivity as Activity, intent)
                    }
                    else -> {
                        ToastUtils2.show("请至少选择一个日期")
                    }
                }

            }
        }
    }

    /**
     * Only calls through to super. The cached view and binding are kept, which lets onCreateView
     * reuse them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
