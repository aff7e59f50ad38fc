/*
 * Builds the list entries for a figure result screen: two-column trend rows, a tabbed trend list,
 * and two road-chart panels that combine a tab grid, a column of left selectors and a
 * FigureChartView. TrendTabsItem shows TrendItem rows under its first tab and, when the second tab
 * is tapped, rebuilds the same data as TrendSplitItem rows. RoadChartItem and SixRoadChartItem
 * keep two indices, the tapped tab and the tapped left selector, and draw
 * roads[selectedLay][selectedItem]. After drawing, showRoad counts the drawn cells by key and
 * fills fixed label slots with those totals. Both chart entries capture their views and set up
 * their nested adapters only on the first bind into a holder, so showRoad and onClick depend on
 * that bind having happened.
 */
package com.briderix.pie.ui.game.chart.figure.result

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.AppContext
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.FigureTrendHeader2BindingBase
import com.briderix.pie.binding.FigureTrendHeaderBindingBase
import com.briderix.pie.binding.ItemTextBindingBase
import com.briderix.pie.binding.RoadBinding
import com.briderix.pie.binding.SingleTextBindingBase
import com.briderix.pie.binding.SixRoadBinding
import com.briderix.pie.binding.TextPairBaseBinding
import com.briderix.pie.binding.TwoRoadHeaderBaseBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.scrollToRight
import com.briderix.pie.ui.game.chart.figure.view.FigureChartView
import com.briderix.pie.ui.game.chart.road.item.RoadData

/**
 * Only groups the entry classes below; it has no state or behaviour of its own.
 */
class FigureItems {
    /**
     * One trend row: the key is split into a label and an outcome shown in the first text, and
     * value fills the second text as a count.
     */
    class TrendItem(val key: String, val value: String) : AdapterEntry() {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TextPairBaseBinding>()
            // A value of "1" shows the row with empty text.
            if (value != "1") {
                // Only parts 0 and 1 of the split are read, so the key must yield at least two
                // parts. For example, parts ["3", "大"] render as "3 - 大" with the second part
                // coloured.
                val split: List<String> = NumberUtils.splitNumbers(key, "-")
                binding.firstText.text = buildSpannedString {
                    append(split[0])
                    append(" - ")
                    // Only the second part is coloured: "单" and "大" are red, "和" is green, and
                    // anything else uses primary2. The first part and the " - " separator keep the
                    // view's own text colour.
                    when {
                        split[1] == "单" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.red)) {
                                append(split[1])
                            }
                        }
                        split[1] == "大" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.red)) {
                                append(split[1])
                            }
                        }
                        split[1] == "和" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.green)) {
                                append(split[1])
                            }
                        }
                        else -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append(split[1])
                            }
                        }
                    }
                }
                // For example, value "12" is shown as "12 期".
                binding.secondText.text = "$value 期"
            } else {
                // Both texts are cleared explicitly because the holder may be reused, and it would
                // otherwise keep another row's text.
                binding.firstText.text = ""
                binding.secondText.text = ""
            }
        }

        override fun getLayout(): Int = R.layout.item_figure_trend_item
    }

    /**
     * Row built by TrendTabsItem from each TrendItem's key and value when its second tab is
     * selected. It reads the same split key but shows a different label for the second part.
     */
    class TrendSplitItem(private val key: String, private val value: String) : AdapterEntry() {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TextPairBaseBinding>()
            if (value != "1") {
                // As in TrendItem, index 1 is read, so the split must give at least two parts.
                val split: List<String> = NumberUtils.splitNumbers(key, "-")
                // The five elements show no period count
                var period = value
                binding.firstText.text = buildSpannedString {
                    append(split[0])
                    append(" - ")
                    // For paired outcomes, the branch appends the other member of the pair instead
                    // of the key's own text. For example, "大" is shown as "小", "单" as "双", and
                    // "绿波" as "红波". The colour is picked per branch, not from the key.
                    when (split[1]) {
                        "单" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("双")
                            }
                        }
                        "双" -> {
                            // In this branch the appended "单" is red, just as a "小" key shows a
                            // red "大" and a "虎" key shows a red "龙".
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.red)) {
                                append("单")
                            }
                        }
                        "和" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("")
                            }
                        }
                        "大" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("小")
                            }
                        }
                        "小" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.red)) {
                                append("大")
                            }
                        }
                        "合双" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("合单")
                            }
                        }
                        "合单" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("合双")
                            }
                        }
                        "水" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("")
                            }
                            // With period blanked, the second text later becomes " 期" with no
                            // number in front.
                            period = ""
                        }
                        "木" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append(split[1])
                            }
                            period = ""
                        }
                        "金" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("")
                            }
                            period = ""
                        }
                        "土" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("")
                            }
                            period = ""
                        }
                        "火" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("")
                            }
                            period = ""
                        }
                        "龙" -> {
                            // This branch adds no colour span, so the appended text takes the
                            // view's default text colour.
                            append("虎")
                        }
                        "虎" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.red)) {
                                append("龙")
                            }
                        }
                        "尾大" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("尾小")
                            }
                        }
                        "尾小" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("尾大")
                            }
                        }
                        "绿波" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("红波")
                            }
                        }
                        "红波" -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append("绿波")
                            }
                        }
                        else -> {
                            color(ResourceUtils.getColor(holder.itemView.context, R.color.primary2)) {
                                append(split[1])
                            }
                        }
                    }
                }
                // For example, value "5" with a non-blanked key gives "5 期".
                binding.secondText.text = "$period 期"
            }
        }

        override fun getLayout(): Int = R.layout.item_figure_trend_item
    }

    /**
     * One tab cell. Its selected flag, set by the owning entry before it notifies the adapter,
     * drives both the view's selected state and the red or grey text.
     */
    class RoadTabItem(val name: String) : BaseBindingItem() {
        override fun bind(holder: ViewHolder) {

            holder.binding<SingleTextBindingBase>().apply {
                this.txtItem.text = name
                this.txtItem.isSelected = selected
                // Colours are read from AppContext.context rather than the holder's context.
                this.txtItem.setTextColor(if (selected) ContextCompat.getColor(AppContext.context, R.color.red) else ContextCompat.getColor(AppContext.context, R.color.grey))
            }

            // The tap is routed to the adapter's click listener under R.id.txt_item. That is the
            // id TrendTabsItem, RoadChartItem and SixRoadChartItem branch on in onClick.
            holder.addOnClickListener(R.id.txt_item)
        }

        override fun getLayout(): Int = R.layout.item_figure_road_item
    }

    class RoadButtonItem : BaseBindingItem(), View.OnClickListener {

        override fun bind(holder: ViewHolder) {
            holder.binding<ItemTextBindingBase>().apply {

                this.txtItemB.setOnClickListener { }

            }
        }

        override fun getLayout(): Int = R.layout.item_figure_road_item_b

        override fun onClick(v: View?) {

        }

    }

    /**
     * Left selector for RoadChartItem. The first two characters of name go into two text views, so
     * name needs at least two characters; any further characters are not shown.
     */
    class RoadLeftItem(val name: String): BaseBindingItem() {
        override fun bind(holder: ViewHolder) {
            holder.binding<FigureTrendHeaderBindingBase>().apply {
                this.txtFigureTrendHeader1.text = name[0].toString()
                this.txtFigureTrendHeader2.text = name[1].toString()
                // The container's selected state mirrors the item's selected flag. The two helpers
                // below then restyle each letter for that state.
                this.txtFigureTrendLay.isSelected = selected

                txtFigureTrendHeader1.applyBigStyle()
                txtFigureTrendHeader2.applySmallStyle()
                // The visible flag hides the whole selector with GONE, so it takes no space in the
                // column. RoadChartItem sets this flag on the item in position 2.
                txtFigureTrendLay.updateVisibility()
            }

            // The tap is routed under R.id.txt_figure_trend_lay, which RoadChartItem.onClick
            // handles.
            holder.addOnClickListener(R.id.txt_figure_trend_lay)
        }

        /**
         * Maps the item's visible flag to VISIBLE or GONE. It must run on every bind because a
         * reused view keeps its previous visibility.
         */
        private fun View.updateVisibility() {
            visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Small style: a filled background with white text when selected, otherwise the outlined
         * "_s" background with cursor-coloured text.
         */
        private fun TextView.applySmallStyle() {
            this.setBackgroundResource(if (selected) R.drawable.shape_apply_small else R.drawable.shape_apply_small_s)
            this.setTextColor(if (selected) ContextCompat.getColor(AppContext.context, R.color.white) else ContextCompat.getColor(AppContext.context, R.color.cursor))
        }

        /**
         * Big style: the same switch as the small style, but unselected text is red.
         */
        private fun TextView.applyBigStyle() {
            this.setBackgroundResource(if (selected) R.drawable.shape_apply_big else R.drawable.shape_apply_big_s)
            this.setTextColor(if (selected) ContextCompat.getColor(AppContext.context, R.color.white) else ContextCompat.getColor(AppContext.context, R.color.red))
        }

        override fun getLayout(): Int = R.layout.item_figure_road_item_left
    }

    /**
     * Two-tab header over a trend list. The tab array, both adapters and selectedIndex live on the
     * entry rather than on the holder, so the chosen tab survives rebinding.
     */
    class TrendTabsItem(private val data1: List<TrendItem>, private val data2: List<TrendItem>): AdapterEntry(), View.OnClickListener {
        private val tabAdapter = ItemAdapter()
        private val listAdapter = ItemAdapter()

        /**
         * The first tab starts selected, matching selectedIndex = 0. Those two must stay in step
         * because onClick clears the flag at selectedIndex.
         */
        private val tabs = arrayOf(
                RoadTabItem("长龙排行").apply {
                    selected = true
                },
                RoadTabItem("遗漏排行")
        )

        private var selectedIndex = 0

        override fun bind(holder: ViewHolder) {

            holder.binding<TwoRoadHeaderBaseBinding>().run {

                // Two columns, so the two tabs sit side by side in one row.
                tabRecycler.layoutManager = GridLayoutManager(holder.itemView.context, 2, RecyclerView.VERTICAL, false)
                // The tab adapter is cleared and refilled on every bind, so the tab views always
                // reflect the current selected flags.
                tabAdapter.clear()
                tabAdapter.setOnClickListener(this@TrendTabsItem)
                tabRecycler.adapter = tabAdapter
                tabAdapter.setItems(tabs.toList())

                firstRecycler.run {
                    // The list adapter is attached and filled only when this recycler does not
                    // already hold it. Rebinding to the same holder therefore keeps whatever list
                    // the last tab tap produced.
                    if (adapter!= listAdapter) {
                        firstRecycler.layoutManager = LinearLayoutManager(holder.itemView.context)
                        firstRecycler.adapter = listAdapter
                        listAdapter.setItems(data1)
                    }
                }
            }
        }

        override fun getLayout(): Int = R.layout.item_figure_trend

        override fun onClick(v: View?) {
            // v is assumed non-null; a null view throws here.
            when (v!!.id) {
                R.id.txt_item -> {
                    // The holder is looked up from the tapped view, so its adapterPosition is the
                    // tab's index in tabAdapter.
                    val holder = AdapterUtils.getHolder(v)
                    (tabAdapter.get(selectedIndex) as RoadTabItem).selected = false
                    (holder.getItem() as RoadTabItem).selected = true

                    // Both the old and the new positions are notified before selectedIndex is
                    // overwritten; updating it first would lose the old position. Tapping the
                    // selected tab notifies the same position twice.
                    tabAdapter.notifyItemChanged(selectedIndex)
                    tabAdapter.notifyItemChanged(holder.adapterPosition)

                    selectedIndex = holder.adapterPosition

                    // Position 0 restores the original TrendItem rows. Position 1 wraps each row's
                    // key and value in a TrendSplitItem, so both tabs show the same data with
                    // different labels.
                    when (selectedIndex) {
                        0 -> {
                            listAdapter.clear()
                            listAdapter.setItems(data1)
                        }
                        1 -> {
                            listAdapter.clear()
                            listAdapter.setItems(data1.map {
                                TrendSplitItem(it.key, it.value)
                            })
                        }
                    }
                }
            }

        }

    }

    /**
     * Road panel: a grid of tab items, a column of RoadLeftItem selectors, and a chart. roads is
     * indexed first by left-selector position and then by tab position, so roads[lay] must hold
     * one entry for each tab.
     */
    class RoadChartItem(private val header: String, private val items: List<RoadTabItem>, private val roads: ArrayList<ArrayList<RoadData>>, private val items1: List<RoadLeftItem>) : AdapterEntry(), View.OnClickListener {
        /**
         * These views are captured from the binding on the first bind and then used by showRoad.
         * Neither showRoad nor onClick can run before that bind without hitting an uninitialised
         * lateinit.
         */
        private lateinit var chartView: FigureChartView
        private lateinit var scrollView: HorizontalScrollView
        private lateinit var header1: TextView
        private lateinit var value1: TextView
        private lateinit var header2: TextView
        private lateinit var value2: TextView
        private lateinit var header3: TextView
        private lateinit var value3: TextView
        private lateinit var header4: TextView
        private lateinit var value4: TextView
        private lateinit var header5: TextView
        private lateinit var value5: TextView
        private var primaryAdapter = ItemAdapter()
        private var secondaryAdapter = ItemAdapter()
        /**
         * selectedItem is the tab position and selectedLay is the left-selector position. Together
         * they choose roads[selectedLay][selectedItem].
         */
        private var selectedItem = 0
        private var selectedLay = 0

        override fun getLayout(): Int = R.layout.item_figure_road

        override fun bind(holder: ViewHolder) {
            holder.binding<RoadBinding>().run {

                // Setup runs only when the recycler does not already hold primaryAdapter. A repeat
                // bind into the same holder keeps the current selection and chart as they are.
                if (this.recycler.adapter != primaryAdapter) {

                    chartView = this.chart
                    this@RoadChartItem.scrollView = this.scrollView

                    header1 = this.txtFigureTrendHeader1
                    value1 = this.txtFigureTrendHeader1Txt
                    header2 = this.txtFigureTrendHeader2
                    value2 = this.txtFigureTrendHeader2Txt
                    header3 = this.txtFigureTrendHeader3
                    value3 = this.txtFigureTrendHeader3Txt
                    header4 = this.txtFigureTrendHeader4
                    value4 = this.txtFigureTrendHeader4Txt
                    header5 = this.txtFigureTrendHeader5
                    value5 = this.txtFigureTrendHeader5Txt

                    this.txtFigureTrendHeader.text = header
                    // The tabs are laid out in five columns.
                    this.recycler.layoutManager = GridLayoutManager(holder.itemView.context, 5, RecyclerView.VERTICAL, false)
                    primaryAdapter.clear()
                    primaryAdapter.setOnClickListener(this@RoadChartItem)
                    this.recycler.adapter = primaryAdapter
                    primaryAdapter.setItems(items)

                    // With a single tab there is nothing to choose, so the tab grid is hidden.
                    // Nothing here sets it back to visible.
                    if (items.size == 1) {
                        this.recycler.visibility = View.GONE
                    }

                    this.recycler2.layoutManager = LinearLayoutManager(holder.itemView.context)
                    secondaryAdapter.clear()
                    secondaryAdapter.setOnClickListener(this@RoadChartItem)
                    this.recycler2.adapter = secondaryAdapter
                    secondaryAdapter.setItems(items1)


                    // These rules depend on the first tab's name. "冠亚和" hides the left selector in
                    // position 2, so at least three selectors are assumed.
                    if (items[0].name == "冠亚和") {
                        (secondaryAdapter.get(2) as RoadLeftItem).visible = false
                    }
                    // For "总和" with more than two selectors, the third selector stays visible only
                    // if it is named "龙虎" or "五行" and there are not exactly 9 tabs. For example, 9
                    // tabs with "龙虎" hides it, while 6 tabs shows it.
                    if (items[0].name == "总和") {
                        if (items1.size > 2) {
                            if ((secondaryAdapter.get(2) as RoadLeftItem).name == "龙虎" || (secondaryAdapter.get(2) as RoadLeftItem).name == "五行") {
                                (secondaryAdapter.get(2) as RoadLeftItem).visible = items.size != 9
                            } else {
                                (secondaryAdapter.get(2) as RoadLeftItem).visible = false
                            }
                        }
                    }

                    // With an empty roads list, or a selector index past its end, setup ends here
                    // and the chart is left without data.
                    if (selectedLay >= roads.size) {
                        return
                    }

                    val list = roads[selectedLay]

                    // This is the initial draw, using the stored indices (0 and 0 on first bind).
                    this@RoadChartItem.showRoad(list, selectedItem)
                }

            }
        }

        /**
         * Draws one road and shows its totals. list is one selector's roads and i1 is the tab
         * position, so list must have more than i1 entries.
         */
        private fun showRoad(
            list: java.util.ArrayList<RoadData>,
            i1: Int
        ) {
            chartView.setData(list[i1])

            scrollToRight(scrollView)

            // Counts the drawn cells by key(). For example, keys 大, 小, 大 give {大=2, 小=1}.
            val map = HashMap<String, Int>()

            list[i1].cells().forEach {
                map[it.key()] = (map[it.key()]?: 0).plus(1)
            }

            // Every slot is hidden and emptied first, so only keys present in this road are shown.
            header1.visibility = View.GONE
            value1.visibility = View.GONE
            header2.visibility = View.GONE
            value2.visibility = View.GONE
            header3.visibility = View.GONE
            value3.visibility = View.GONE
            header4.visibility = View.GONE
            value4.visibility = View.GONE
            header5.visibility = View.GONE
            value5.visibility = View.GONE
            value1.text = ""
            value2.text = ""
            value3.text = ""
            value4.text = ""
            value5.text = ""
            // Each recognised key goes to a fixed slot and sets that slot's header, background and
            // count; unrecognised keys are ignored. Several keys share a slot, for example "单",
            // "大" and "龙" all use slot 1. Continuing the example above, slot 1 shows 大 with 2 and
            // slot 2 shows 小 with 1.
            for (i in map.entries) {
                when (i.key) {
                    "单" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "双" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "和" -> {
                        header3.visibility = View.VISIBLE
                        value3.visibility = View.VISIBLE
                        header3.text = i.key
                        header3.setBackgroundResource(R.drawable.shape_apply_sum)
                        value3.text = i.value.toString()
                    }
                    "大" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "小" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "土" -> {
                        header5.visibility = View.VISIBLE
                        value5.visibility = View.VISIBLE
                        header5.text = i.key
                        header5.setBackgroundResource(R.drawable.shape_apply_small)
                        value5.text = i.value.toString()
                    }
                    "水" -> {
                        header3.visibility = View.VISIBLE
                        value3.visibility = View.VISIBLE
                        header3.text = i.key
                        header3.setBackgroundResource(R.drawable.shape_apply_small)
                        value3.text = i.value.toString()
                    }
                    "虎" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "龙" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "木" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_big)
                        value2.text = i.value.toString()
                    }
                    "金" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_small)
                        value1.text = i.value.toString()
                    }
                    "火" -> {
                        header4.visibility = View.VISIBLE
                        value4.visibility = View.VISIBLE
                        header4.text = i.key
                        header4.setBackgroundResource(R.drawable.shape_apply_big)
                        value4.text = i.value.toString()
                    }
                }
            }

        }

        /**
         * Handles taps from both nested adapters, telling them apart by the view id registered in
         * the child items.
         */
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.txt_item -> {
                    val holder = AdapterUtils.getHolder(v)

                    // Before switching tabs, the tapped tab's name decides whether the selector in
                    // position 2 is shown.
                    when ((holder.getItem() as RoadTabItem).name) {
                        "冠军", "亚军", "第三名", "第四名", "第五名" -> {
                            if (items1.size > 2) (secondaryAdapter.get(2) as RoadLeftItem).visible = true
                        }
                        "第一球", "第二球", "第三球", "第四球" -> {
                            if (items.size == 9 && items1.size > 2) {
                                if ((secondaryAdapter.get(2) as RoadLeftItem).name == "龙虎") {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = true
                                } else {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = false
                                }
                            }
                            if (items.size == 6 && items1.size > 2) {
                                if ((secondaryAdapter.get(2) as RoadLeftItem).name == "龙虎") {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = false
                                } else {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = true
                                }
                            }
                        }
                        "总和" -> {
                            if (items1.size > 2) {
                                if ((secondaryAdapter.get(2) as RoadLeftItem).name == "龙虎" || (secondaryAdapter.get(2) as RoadLeftItem).name == "五行") {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = items.size != 9
                                } else {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = false
                                }
                            }
                        }
                        else -> {
                            if (items1.size > 2) {
                                if ((secondaryAdapter.get(2) as RoadLeftItem).name == "龙虎" || (secondaryAdapter.get(2) as RoadLeftItem).name == "五行") {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = false
                                } else {
                                    (secondaryAdapter.get(2) as RoadLeftItem).visible = true
                                }
                            }
                        }
                    }

                    // Position 2 is notified unconditionally, so the secondary adapter is expected
                    // to hold at least three items.
                    secondaryAdapter.notifyItemChanged(2)

                    (primaryAdapter.get(selectedItem) as RoadTabItem).selected = false
                    (holder.getItem() as RoadTabItem).selected = true

                    primaryAdapter.notifyItemChanged(selectedItem)
                    primaryAdapter.notifyItemChanged(holder.adapterPosition)

                    selectedItem = holder.adapterPosition

                    (secondaryAdapter.get(selectedLay) as RoadLeftItem).selected = false
                    secondaryAdapter.notifyItemChanged(selectedLay)
                    selectedLay = 0
                    (secondaryAdapter.get(selectedLay) as RoadLeftItem).selected = true
                    secondaryAdapter.notifyItemChanged(selectedLay)

                    // roads[0] matches the selectedLay reset to 0 just above.
                    val list = roads[0]

                    showRoad(list, selectedItem)
                }
                // Tapping a left selector keeps the current tab and switches to that selector's
                // roads.
                R.id.txt_figure_trend_lay -> {

                    val holder = AdapterUtils.getHolder(v)

                    (secondaryAdapter.get(selectedLay) as RoadLeftItem).selected = false
                    (holder.getItem() as RoadLeftItem).selected = true

                    secondaryAdapter.notifyItemChanged(selectedLay)
                    secondaryAdapter.notifyItemChanged(holder.adapterPosition)

                    selectedLay = holder.adapterPosition

                    // The selector's position must be a valid index into roads, or this throws.
                    val list = roads[selectedLay]

                    showRoad(list, selectedItem)
                }
            }
        }

    }

    /**
     * Same structure as RoadChartItem but with RoadLeftWideItem selectors and twelve label slots.
     * roads is again indexed by selector position, then by tab position.
     */
    class SixRoadChartItem(private val header: String, private val items: List<RoadTabItem>, private val roads: ArrayList<ArrayList<RoadData>>, private val items1: List<RoadLeftWideItem>) : AdapterEntry(), View.OnClickListener {
        private lateinit var chartView: FigureChartView
        private lateinit var scrollView: HorizontalScrollView
        private lateinit var header1: TextView
        private lateinit var value1: TextView
        private lateinit var header2: TextView
        private lateinit var value2: TextView
        private lateinit var header3: TextView
        private lateinit var value3: TextView
        private lateinit var header4: TextView
        private lateinit var value4: TextView
        private lateinit var header5: TextView
        private lateinit var value5: TextView
        private lateinit var header6: TextView
        private lateinit var value6: TextView
        private lateinit var header7: TextView
        private lateinit var value7: TextView
        private lateinit var header8: TextView
        private lateinit var value8: TextView
        private lateinit var header9: TextView
        private lateinit var value9: TextView
        private lateinit var header10: TextView
        private lateinit var value10: TextView
        private lateinit var header11: TextView
        private lateinit var value11: TextView
        private lateinit var header12: TextView
        private lateinit var value12: TextView
        /**
         * The adapters are val here and var in RoadChartItem; in both classes they are created
         * once per entry and reused on every bind.
         */
        private val primaryAdapter = ItemAdapter()
        private val secondaryAdapter = ItemAdapter()
        private var selectedItem = 0
        private var selectedLay = 0

        override fun getLayout(): Int = R.layout.item_figure_road_six

        override fun bind(holder: ViewHolder) {
            holder.binding<SixRoadBinding>().run {
                // As in RoadChartItem, setup runs only on the first bind of this entry into a
                // holder.
                if (this.recycler.adapter != primaryAdapter) {

                    chartView = this.chart
                    this@SixRoadChartItem.scrollView = this.scrollView

                    header1 = this.txtFigureTrendHeader1
                    header2 = this.txtFigureTrendHeader2
                    header3 = this.txtFigureTrendHeader3
                    header4 = this.txtFigureTrendHeader4
                    header5 = this.txtFigureTrendHeader5
                    header6 = this.txtFigureTrendHeader6
                    // The assignments are not in numeric order, but all twelve header and value
                    // pairs are set before showRoad can read them.
                    value7 = this.txtFigureTrendHeader7Txt
                    header7 = this.txtFigureTrendHeader7
                    header8 = this.txtFigureTrendHeader8
                    header9 = this.txtFigureTrendHeader9
                    header10 = this.txtFigureTrendHeader10
                    header11 = this.txtFigureTrendHeader11
                    header12 = this.txtFigureTrendHeader12
                    value1 = this.txtFigureTrendHeader1Txt
                    value2 = this.txtFigureTrendHeader2Txt
                    value3 = this.txtFigureTrendHeader3Txt
                    value4 = this.txtFigureTrendHeader4Txt
                    value5 = this.txtFigureTrendHeader5Txt
                    value6 = this.txtFigureTrendHeader6Txt
                    value8 = this.txtFigureTrendHeader8Txt
                    value9 = this.txtFigureTrendHeader9Txt
                    value10 = this.txtFigureTrendHeader10Txt
                    value11 = this.txtFigureTrendHeader11Txt
                    value12 = this.txtFigureTrendHeader12Txt

                    this.txtFigureTrendHeader.text = header
                    this.recycler.layoutManager = GridLayoutManager(holder.itemView.context, 5, RecyclerView.VERTICAL, false)
                    primaryAdapter.clear()
                    primaryAdapter.setOnClickListener(this@SixRoadChartItem)
                    this.recycler.adapter = primaryAdapter
                    primaryAdapter.setItems(items)

                    this.recycler2.layoutManager = LinearLayoutManager(holder.itemView.context)
                    secondaryAdapter.clear()
                    secondaryAdapter.setOnClickListener(this@SixRoadChartItem)
                    this.recycler2.adapter = secondaryAdapter
                    secondaryAdapter.setItems(items1)

                    // Same guard as RoadChartItem: empty roads leave the chart undrawn.
                    if (selectedLay >= roads.size) {
                        return
                    }

                    val list = roads[selectedLay]

                    this@SixRoadChartItem.showRoad(list, selectedItem)
                }

            }
        }

        /**
         * Same flow as RoadChartItem.showRoad: draw list[i1], count cells by key, then fill the
         * slots.
         */
        private fun showRoad(
            list: java.util.ArrayList<RoadData>,
            i1: Int
        ) {
            chartView.setData(list[i1])

            scrollToRight(scrollView)

            val map = HashMap<String, Int>()

            list[i1].cells().forEach {
                map[it.key()] = (map[it.key()]?: 0).plus(1)
            }

            // Resets all twelve slots before repopulating them.
            hideLabels()
            for (i in map.entries) {
                // The twelve animal keys each use their own slot from 1 to 12, except "虎", which
                // shares slot 3 with "和" and "绿". The other recognised keys share slots 1 to 3,
                // and unlisted keys are dropped.
                when (i.key) {
                    "单" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "双" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "和" -> {
                        header3.visibility = View.VISIBLE
                        value3.visibility = View.VISIBLE
                        header3.text = i.key
                        header3.setBackgroundResource(R.drawable.shape_apply_sum)
                        value3.text = i.value.toString()
                    }
                    "大" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "小" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "绿" -> {
                        header3.visibility = View.VISIBLE
                        value3.visibility = View.VISIBLE
                        header3.text = i.key
                        header3.setBackgroundResource(R.drawable.shape_apply_sum)
                        value3.text = i.value.toString()
                    }
                    "家" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "野" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "红" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "蓝" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "虎" -> {
                        header3.visibility = View.VISIBLE
                        value3.visibility = View.VISIBLE
                        header3.text = i.key
                        header3.setBackgroundResource(R.drawable.shape_apply_big)
                        value3.text = i.value.toString()
                    }
                    "鼠" -> {
                        header1.visibility = View.VISIBLE
                        value1.visibility = View.VISIBLE
                        header1.text = i.key
                        header1.setBackgroundResource(R.drawable.shape_apply_big)
                        value1.text = i.value.toString()
                    }
                    "牛" -> {
                        header2.visibility = View.VISIBLE
                        value2.visibility = View.VISIBLE
                        header2.text = i.key
                        header2.setBackgroundResource(R.drawable.shape_apply_small)
                        value2.text = i.value.toString()
                    }
                    "猴" -> {
                        header9.visibility = View.VISIBLE
                        value9.visibility = View.VISIBLE
                        header9.text = i.key
                        header9.setBackgroundResource(R.drawable.shape_apply_small)
                        value9.text = i.value.toString()
                    }
                    "蛇" -> {
                        header6.visibility = View.VISIBLE
                        value6.visibility = View.VISIBLE
                        header6.text = i.key
                        header6.setBackgroundResource(R.drawable.shape_apply_small)
                        value6.text = i.value.toString()
                    }
                    "马" -> {
                        header7.visibility = View.VISIBLE
                        value7.visibility = View.VISIBLE
                        header7.text = i.key
                        header7.setBackgroundResource(R.drawable.shape_apply_small)
                        value7.text = i.value.toString()
                    }
                    "兔" -> {
                        header4.visibility = View.VISIBLE
                        value4.visibility = View.VISIBLE
                        header4.text = i.key
                        header4.setBackgroundResource(R.drawable.shape_apply_big)
                        value4.text = i.value.toString()
                    }
                    "狗" -> {
                        header11.visibility = View.VISIBLE
                        value11.visibility = View.VISIBLE
                        header11.text = i.key
                        header11.setBackgroundResource(R.drawable.shape_apply_small)
                        value11.text = i.value.toString()
                    }
                    "鸡" -> {
                        header10.visibility = View.VISIBLE
                        value10.visibility = View.VISIBLE
                        header10.text = i.key
                        header10.setBackgroundResource(R.drawable.shape_apply_small)
                        value10.text = i.value.toString()
                    }
                    "羊" -> {
                        header8.visibility = View.VISIBLE
                        value8.visibility = View.VISIBLE
                        header8.text = i.key
                        header8.setBackgroundResource(R.drawable.shape_apply_small)
                        value8.text = i.value.toString()
                    }
                    "猪" -> {
                        header12.visibility = View.VISIBLE
                        value12.visibility = View.VISIBLE
                        header12.text = i.key
                        header12.setBackgroundResource(R.drawable.shape_apply_small)
                        value12.text = i.value.toString()
                    }
                    "龙" -> {
                        header5.visibility = View.VISIBLE
                        value5.visibility = View.VISIBLE
                        header5.text = i.key
                        header5.setBackgroundResource(R.drawable.shape_apply_big)
                        value5.text = i.value.toString()
                    }
                }
            }

        }

        /**
         * Hides all twelve header and value pairs and empties the value texts, so nothing from the
         * previous road remains.
         */
        private fun hideLabels() {
            header1.visibility = View.GONE
            value1.visibility = View.GONE
            header2.visibility = View.GONE
            value2.visibility = View.GONE
            header3.visibility = View.GONE
            value3.visibility = View.GONE
            header4.visibility = View.GONE
            value4.visibility = View.GONE
            header5.visibility = View.GONE
            value5.visibility = View.GONE
            header6.visibility = View.GONE
            value6.visibility = View.GONE
            header7.visibility = View.GONE
            value7.visibility = View.GONE
            header8.visibility = View.GONE
            value8.visibility = View.GONE
            header9.visibility = View.GONE
            value9.visibility = View.GONE
            header10.visibility = View.GONE
            value10.visibility = View.GONE
            header11.visibility = View.GONE
            value11.visibility = View.GONE
            header12.visibility = View.GONE
            value12.visibility = View.GONE
            value1.text = ""
            value2.text = ""
            value3.text = ""
            value4.text = ""
            value5.text = ""
            value6.text = ""
            value7.text = ""
            value8.text = ""
            value9.text = ""
            value10.text = ""
            value11.text = ""
            value12.text = ""
        }

        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.txt_item -> {
                    val holder = AdapterUtils.getHolder(v)

                    // The tab named "特码" shows selectors 4 and 6, and every other tab hides them.
                    // The secondary adapter must therefore hold at least seven items.
                    when ((holder.getItem() as RoadTabItem).name) {
                        "特码" -> {
                            (secondaryAdapter.get(4) as RoadLeftWideItem).visible = true
                            (secondaryAdapter.get(6) as RoadLeftWideItem).visible = true
                        }
                        else -> {
                            (secondaryAdapter.get(4) as RoadLeftWideItem).visible = false
                            (secondaryAdapter.get(6) as RoadLeftWideItem).visible = false
                        }
                    }

                    // Both toggled positions are notified so their views re-run updateVisibility.
                    secondaryAdapter.notifyItemChanged(4)
                    secondaryAdapter.notifyItemChanged(6)

                    (primaryAdapter.get(selectedItem) as RoadTabItem).selected = false
                    (holder.getItem() as RoadTabItem).selected = true

                    primaryAdapter.notifyItemChanged(selectedItem)
                    primaryAdapter.notifyItemChanged(holder.adapterPosition)

                    selectedItem = holder.adapterPosition

                    (secondaryAdapter.get(selectedLay) as RoadLeftWideItem).selected = false
                    secondaryAdapter.notifyItemChanged(selectedLay)
                    // As in RoadChartItem, switching tabs resets the selector to position 0 and
                    // redraws from roads[0].
                    selectedLay = 0
                    (secondaryAdapter.get(selectedLay) as RoadLeftWideItem).selected = true
                    secondaryAdapter.notifyItemChanged(selectedLay)

                    val list = roads[selectedLay]

                    showRoad(list, selectedItem)
                }
                // The wide selector registers this id, distinct from the narrow selector's id.
                R.id.txt_figure_trend_lay2 -> {

                    val holder = AdapterUtils.getHolder(v)

                    (secondaryAdapter.get(selectedLay) as RoadLeftWideItem).selected = false
                    (holder.getItem() as RoadLeftWideItem).selected = true

                    secondaryAdapter.notifyItemChanged(selectedLay)
                    secondaryAdapter.notifyItemChanged(holder.adapterPosition)

                    selectedLay = holder.adapterPosition

                    val list = roads[selectedLay]

                    showRoad(list, selectedItem)
                }
            }
        }

    }

    /**
     * Wide left selector. Names of up to two characters fill two views and hide the other two.
     * Longer names fill four views, so they are read as exactly four characters.
     */
    class RoadLeftWideItem(private val name: String): BaseBindingItem() {
        override fun bind(holder: ViewHolder) {
            holder.binding<FigureTrendHeader2BindingBase>().apply {
                // For a four-character name, the first two letters get the big style and the last
                // two the small style. For a two-character name, the first letter gets the big
                // style and the second the small style.
                if (name.length > 2) {
                    this.txtFigureTrendHeader21.text = name[0].toString()
                    this.txtFigureTrendHeader22.text = name[1].toString()
                    this.txtFigureTrendHeader23.text = name[2].toString()
                    this.txtFigureTrendHeader24.text = name[3].toString()
                    this.txtFigureTrendHeader23.visibility = View.VISIBLE
                    this.txtFigureTrendHeader24.visibility = View.VISIBLE

                    txtFigureTrendHeader21.applyBigStyle()
                    txtFigureTrendHeader22.applyBigStyle()
                    txtFigureTrendHeader23.applySmallStyle()
                    txtFigureTrendHeader24.applySmallStyle()
                } else {
                    this.txtFigureTrendHeader21.text = name[0].toString()
                    this.txtFigureTrendHeader22.text = name[1].toString()
                    this.txtFigureTrendHeader23.visibility = View.GONE
                    this.txtFigureTrendHeader24.visibility = View.GONE

                    txtFigureTrendHeader21.applyBigStyle()
                    txtFigureTrendHeader22.applySmallStyle()
                }
                // The selected state is set on the container here, while the helpers below restyle
                // each letter from the same selected flag.
                this.txtFigureTrendLay2.isSelected = selected

                // visible is set by SixRoadChartItem for positions 4 and 6; GONE removes the
                // selector from the column.
                txtFigureTrendLay2.updateVisibility()
            }

            // Routed under R.id.txt_figure_trend_lay2, which SixRoadChartItem.onClick handles.
            holder.addOnClickListener(R.id.txt_figure_trend_lay2)
        }

        private fun View.updateVisibility() {
            visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Same state-based style as RoadLeftItem's small style, though this one reads colours
         * through resources.getColor instead of ContextCompat.
         */
        private fun TextView.applySmallStyle() {
            this.setBackgroundResource(if (selected) R.drawable.shape_apply_small else R.drawable.shape_apply_small_s)
            this.setTextColor(if (selected) AppContext.context.resources.getColor(R.color.white) else AppContext.context.resources.getColor(R.color.cursor))
        }

        /**
         * Unselected letters are red on the outlined background; selected letters are white on the
         * filled one.
         */
        private fun TextView.applyBigStyle() {
            this.setBackgroundResource(if (selected) R.drawable.shape_apply_big else R.drawable.shape_apply_big_s)
            this.setTextColor(if (selected) ContextCompat.getColor(AppContext.context, R.color.white) else ContextCompat.getColor(AppContext.context, R.color.red))
        }

        override fun getLayout(): Int = R.layout.item_figure_road_item_left2
    }
}
