/*
 * Renders one plan-history record as a list row: the issue number, win rate, profit, a status
 * badge and the predicted numbers, then marks those numbers against the drawn result. bind fills
 * the fields and picks an image grid or a text grid from the planMode held in
 * GameViewModel.GameStateHolder. It then writes the predicted numbers into that grid, sets how
 * many rows show from planType, and calls highlightWinNumbers last. highlightWinNumbers reads back
 * the text and tags that bind wrote, and it reads the same shared mode, so its styling lands on
 * the grid bind filled. planName chooses which drawn number the grid is compared with.
 */
package com.briderix.pie.ui.game.core.play

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemPlanDetailBinding
import com.briderix.pie.data.bean.lottery.PlanHistory
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.race.RaceScores
import java.text.DecimalFormat

/**
 * @description: 计划详情

 */
class PlanDetailItem(private val item: PlanHistory.Record,private var planName:String) : AdapterEntry() {

    override fun getLayout(): Int {
        return R.layout.item_plan_detail
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemPlanDetailBinding>()
        // Issue numbers of 10 or more characters keep only the part from index 8 on, so
        // "000000001234" shows as "1234期". Shorter ones are shown whole.
        binding.tvIssueNo.text = "${if(item.issueNo.length>=10){
            item.issueNo.substring(8)
        }else{
            item.issueNo
        }}期"
        // Two fixed decimals, so a winRate of 12.5 shows as "12.50%".
        val decimal = DecimalFormat("0.00")
        binding.tvWinRate.text = "${decimal.format(item.winRate)}%"
        // Colours are set on every bind before the status branch, because status 1 overrides them
        // with grey and recycled rows would otherwise keep that grey.
        binding.tvWinRate.setTextColor(Color.parseColor("#ff9900"))
        binding.tvTotalProfitAmount.text = "￥${item.totalProfitAmount}"
        binding.tvTotalProfitAmount.setTextColor(Color.parseColor("#df2939"))
        // Each branch sets the badge background as a side effect and yields the badge text.
        // Statuses 1 and any unknown value both read "待开", but only 1 also greys the dashed win
        // rate and profit.
        binding.tvPlanStatus.text = when (item.planStatus) {
            3 -> {
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_34b822_2dp)
                "未中"
            }
            4 -> {
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_df2939_2dp)
                "中奖"
            }
            1 -> {
                binding.tvWinRate.text = "--"
                binding.tvWinRate.setTextColor(Color.parseColor("#999999"))
                binding.tvTotalProfitAmount.text = "--"
                binding.tvTotalProfitAmount.setTextColor(Color.parseColor("#999999"))
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_0099cc_2dp)
                "待开"
            }
            else -> {
                binding.tvWinRate.text = "--"
                binding.tvTotalProfitAmount.text = "--"
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_0099cc_2dp)
                "待开"
            }
        }
        // Both grids exist in the layout. This mode decides which one is visible and filled, and
        // highlightWinNumbers repeats the same check to style that same grid.
        val currentMode = GameViewModel.GameStateHolder.planMode
        if(GameConfig.isPredictLayout(currentMode)){
            binding.llPredictOpenNumberIV.visibility  = View.VISIBLE
            binding.llPredictOpenNumberTV.visibility = View.GONE
            // Numbers are matched to rows by index, and every image in a row gets that row's
            // number. For example, "03, 7" puts 3 on row 0 and 7 on row 1. A value that is not an
            // integer after trimming throws NumberFormatException.
            val numbers = item.predictOpenNumber.split(",")
            val ivWinNumberContainer = binding.llPredictOpenNumberIV as ViewGroup
            val rowCount = ivWinNumberContainer.childCount
            for (row in 0 until rowCount) {
                val rowView = ivWinNumberContainer.getChildAt(row)
                if (rowView is LinearLayout) {
                    val itemCount = rowView.childCount
                    for (item in 0 until itemCount) {
                        val itemView = rowView.getChildAt(item)
                        if (itemView is ImageView) {
                            // In this image grid, rows beyond the predicted list are not touched,
                            // so their image and tag are whatever the view already held.
                            if(row<numbers.size){
                                itemView.setImageResource(RaceScores.raceNumberDrawable(numbers.get(row).trim().toInt()))
                                // The tag keeps the number so highlightWinNumbers can compare it
                                // with the drawn number, since an ImageView has no text to read
                                // back.
                                itemView.tag = numbers.get(row).trim().toString()
                            }
                        }
                    }
                }
            }
        }else {
            binding.llPredictOpenNumberIV.visibility  = View.GONE
            binding.llPredictOpenNumberTV.visibility = View.VISIBLE
            val numbers = item.predictOpenNumber.split(",")
            val ivWinNumberContainer = binding.llPredictOpenNumberTV as ViewGroup
            val rowCount = ivWinNumberContainer.childCount
            for (row in 0 until rowCount) {
                val rowView = ivWinNumberContainer.getChildAt(row)
                if (rowView is LinearLayout) {
                    val itemCount = rowView.childCount
                    for (item in 0 until itemCount) {
                        val itemView = rowView.getChildAt(item)
                        if (itemView is TextView) {
                            // In the text grid, rows beyond the list are cleared to "".
                            // highlightWinNumbers treats empty cells as non-matching and never
                            // parses them.
                            itemView.text = if(row<numbers.size){
                                // Parsing and reprinting drops leading zeros ("07" becomes "7"),
                                // which is the same form the win comparison produces from
                                // openNumber.
                                numbers.get(row).trim().toInt().toString()
                            }else{
                                ""
                            }
                        }
                    }
                }
            }
        }
        // planType sets how many number rows show in both grids: 5 hides rows 6 and 7, 6 shows row
        // 6 only, and 7 shows both. Any other value leaves visibility as the recycled view had it.
        when (item.planType) {
            5 -> {
                binding.llNum6.visibility = View.GONE
                binding.llNum7.visibility = View.GONE
                binding.llIvNum6.visibility = View.GONE
                binding.llIvNum7.visibility = View.GONE
            }
            6 -> {
                binding.llNum6.visibility = View.VISIBLE
                binding.llNum7.visibility = View.GONE
                binding.llIvNum6.visibility = View.VISIBLE
                binding.llIvNum7.visibility = View.GONE
            }
            7 -> {
                binding.llNum6.visibility = View.VISIBLE
                binding.llNum7.visibility = View.VISIBLE
                binding.llIvNum6.visibility = View.VISIBLE
                binding.llIvNum7.visibility = View.VISIBLE
            }
        }
        // This must come after the grid is filled, because the highlighting reads the text and
        // tags written above.
        highlightWinNumbers(binding)
    }

    /**
     * Restyles the number views for the plan status: status 3 and 1 use fixed colours, and 4 marks
     * the drawn number. Any other status is styled as pending, like 1.
     */
    private fun highlightWinNumbers(binding: ItemPlanDetailBinding) {
        // Status 3: in the text grid every number cell gets the same background with white text
        // and every other child in a row is hidden. In the image grid only the non-image children
        // are hidden. INVISIBLE keeps their space, so row alignment does not shift.
        when (item.planStatus) {
            3 -> {
                if(!GameConfig.isPredictLayout(GameViewModel.GameStateHolder.planMode)){
                    val ivWinNumberContainer = binding.llPredictOpenNumberTV as ViewGroup
                    val rowCount = ivWinNumberContainer.childCount
                    for (row in 0 until rowCount) {
                        val rowView = ivWinNumberContainer.getChildAt(row)
                        if (rowView is LinearLayout) {
                            val itemCount = rowView.childCount
                            for (item in 0 until itemCount) {
                                val itemView = rowView.getChildAt(item)
                                if (itemView is TextView) {
                                    itemView.setBackgroundResource(R.drawable.shape_d3556a_10dp)
                                    itemView.setTextColor(Color.parseColor("#ffffff"))
                                }else{
                                    itemView.visibility  = View.INVISIBLE
                                }
                            }
                        }
                    }
                }else{
                    val rv = binding.llPredictOpenNumberIV as ViewGroup
                    val rowCount = rv.childCount
                    for (row in 0 until rowCount) {
                        val rowView = rv.getChildAt(row)
                        if (rowView is LinearLayout) {
                            val itemCount = rowView.childCount
                            for (item in 0 until itemCount) {
                                val itemView = rowView.getChildAt(item)
                                if (itemView !is ImageView) {
                                    itemView.visibility  = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // Turns the plan label into a zero-based index into the comma-separated
                // openNumber. For example, "第三名" gives 2, so an openNumber of "1,5,9" is compared
                // as 9. Labels not listed here fall back to index 0. An openNumber with fewer
                // entries than the index throws IndexOutOfBoundsException.
                val position= when(planName){
                    "亚军"->{
                        1
                    }
                    "第三名"->{
                        2
                    }
                    "第四名"->{
                        3
                    }
                    "第五名"->{
                        4
                    }
                    "第六名"->{
                        5
                    }
                    "第七名"->{
                        6
                    }
                    "第八名"->{
                        7
                    }
                    "第九名"->{
                        8
                    }
                    "第十名"->{
                        9
                    }
                    "第二球"->{
                        1
                    }
                    "第三球"->{
                        2
                    }
                    "第四球"->{
                        3
                    }
                    "第五球"->{
                        4
                    }
                    else->0
                }
                if(!GameConfig.isPredictLayout(GameViewModel.GameStateHolder.planMode)){
                    val ivWinNumberContainer = binding.llPredictOpenNumberTV as ViewGroup
                    val rowCount = ivWinNumberContainer.childCount
                    for (row in 0 until rowCount) {
                        val rowView = ivWinNumberContainer.getChildAt(row)
                        if (rowView is LinearLayout) {
                            val itemCount = rowView.childCount
                            // Reset for each row. Children are visited in order, so a non-text
                            // child is shown only if a matching number cell comes before it in the
                            // same row.
                            var hasColor = false//是否排的命中号码
                            for (column in 0 until itemCount) {
                                val itemView = rowView.getChildAt(column)
                                if (itemView is TextView) {
                                    if (!TextUtils.isEmpty(itemView.text)) {
                                        // The drawn number is normalised to an integer string, as
                                        // the cell text was in bind, so "05" and "5" compare
                                        // equal.
                                        val number= item.openNumber.split(",")[position].toInt().toString()
                                        if (number == itemView.text?.toString()?.toInt().toString()) {
                                            // A matching cell gets the highlight background and
                                            // accent text colour. Every other cell gets the plain
                                            // filled style.
                                            itemView.setBackgroundResource(R.drawable.plan_win_num)
                                            itemView.setTextColor(Color.parseColor("#d3556a"))
                                            hasColor = true
                                        } else {
                                            itemView.setBackgroundResource(R.drawable.shape_d3556a_10dp)
                                            itemView.setTextColor(Color.parseColor("#ffffff"))
                                        }
                                    } else {
                                        // Empty cells are rows past the predicted list. They get
                                        // the non-winning style without any parsing.
                                        itemView.setBackgroundResource(R.drawable.shape_d3556a_10dp)
                                        itemView.setTextColor(Color.parseColor("#ffffff"))
                                    }
                                }else{
                                    if(hasColor){//已经排过命中单号,才执行整行显示
                                        itemView.visibility  = View.VISIBLE
                                    }else{
                                        itemView.visibility  = View.INVISIBLE
                                    }
                                }
                            }
                        }
                    }
                }else{
                    // In the image grid the images themselves are never restyled. Only the
                    // non-image children after a matching image in the row are shown, and all
                    // others are hidden.
                    val rv = binding.llPredictOpenNumberIV as ViewGroup
                    val rowCount = rv.childCount
                    for (row in 0 until rowCount) {
                        val rowView = rv.getChildAt(row)
                        if (rowView is LinearLayout) {
                            val itemCount = rowView.childCount
                            // Reset for each row. It turns true once an image in this row carries
                            // the drawn number, and it governs only the siblings that come after
                            // that image.
                            var hasImg = false
                            for (column in 0 until itemCount) {
                                val ivView = rowView.getChildAt(column)
                                if (ivView is ImageView) {
                                    // Images with no tag are skipped. Such an image can still show
                                    // a picture but never counts as a match.
                                    if (!TextUtils.isEmpty(ivView.tag?.toString())) {
                                        val number= item.openNumber.split(",")[position].toInt().toString()
                                        val imgNubmer = ivView.tag?.toString()?.toInt().toString()
                                        if(number == imgNubmer){
                                            hasImg = true
                                        }
                                    }

                                }else{
                                    if(hasImg){
                                        ivView.visibility  = View.VISIBLE
                                    }else{
                                        ivView.visibility  = View.INVISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Statuses 1, 2 and any unknown value fall through to this pending style. Text
                // cells get the pending background with white text, and non-number children are
                // hidden just as for status 3.
                if(!GameConfig.isPredictLayout(GameViewModel.GameStateHolder.planMode)){
                    val ivWinNumberContainer = binding.llPredictOpenNumberTV as ViewGroup
                    val rowCount = ivWinNumberContainer.childCount
                    for (row in 0 until rowCount) {
                        val rowView = ivWinNumberContainer.getChildAt(row)
                        if (rowView is LinearLayout) {
                            val itemCount = rowView.childCount
                            for (item in 0 until itemCount) {
                                val itemView = rowView.getChildAt(item)
                                if (itemView is TextView) {
                                    itemView.setBackgroundResource(R.drawable.shape_0099cc_10dp)
                                    itemView.setTextColor(Color.parseColor("#ffffff"))
                                }else{
                                    itemView.visibility  = View.INVISIBLE
                                }
                            }
                        }
                    }
                }else{
                    // The image grid gets no pending styling of its own here. Only its non-image
                    // children are hidden.
                    val rv = binding.llPredictOpenNumberIV as ViewGroup
                    val rowCount = rv.childCount
                    for (row in 0 until rowCount) {
                        val rowView = rv.getChildAt(row)
                        if (rowView is LinearLayout) {
                            val itemCount = rowView.childCount
                            for (item in 0 until itemCount) {
                                val itemView = rowView.getChildAt(item)
                                if (itemView !is ImageView) {
                                    itemView.visibility  = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
