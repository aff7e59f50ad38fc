/*
 * Binds one copy-plan record into a list row: expert name, plan name, win rate, total profit and
 * the predicted numbers. The numbers appear either as images or as text, depending on the current
 * game's play type. The planType argument decides which of the sixth and seventh number slots are
 * visible. Every bind resets the history container and registers the child views that take clicks.
 * Because holders are recycled, each branch writes every child it owns, so nothing from an earlier
 * record is left behind.
 */
package com.briderix.pie.ui.game.core.play

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEachIndexed
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCopyPlanBinding
import com.briderix.pie.data.bean.lottery.CopyPlan
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.race.RaceScores

class CopyPlanItem(val item: CopyPlan.Record, private val planName: String,
                   private val planType: Int) : AdapterEntry() {
    override fun bind(holder: ViewHolder) {
        holder.binding<ItemCopyPlanBinding>().apply {
            tvExpertName.text = this@CopyPlanItem.item.expertName
            tvPlanName.text = planName
            tvWinRate.text = "${this@CopyPlanItem.item.expertTotalWinRate}%"
            tvTotalProfitAmount.text = "￥${this@CopyPlanItem.item.expertTotalProfitAmount}"
            // Only one of the two predicted-number rows is visible per bind, and the other is
            // hidden; the choice comes from the play type read from the shared game state.
            if (GameConfig.isImageNumberGame(GameViewModel.GameStateHolder.playType())) {
                llPredictOpenNumberIV.visibility = View.VISIBLE
                llPredictOpenNumberTV.visibility = View.GONE

                // Each entry must parse as an integer after trimming, since toInt throws
                // otherwise; for example "3, 7,10" maps the first three image children to the
                // drawables for 3, 7 and 10.
                val openNumberList = this@CopyPlanItem.item.predictOpenNumber.split(",")
                llPredictOpenNumberIV.forEachIndexed { index, child ->
                    (child as? ImageView)?.let {
                        // Image children past the end of the list are cleared so a recycled holder
                        // shows no stale numbers.
                        if (index < openNumberList.size) {
                            it.setImageResource(
                                    RaceScores.raceNumberDrawable(openNumberList[index].trim().toInt()))
                        } else {
                            it.setImageDrawable(null)
                        }
                    }
                }
            } else {
                llPredictOpenNumberIV.visibility = View.GONE
                llPredictOpenNumberTV.visibility = View.VISIBLE

                val openNumberList = this@CopyPlanItem.item.predictOpenNumber.split(",")
                llPredictOpenNumberTV.forEachIndexed { index, child ->
                    (child as? TextView)?.let {
                        // Parsing and reprinting normalises each entry, so " 05" shows as 5, and
                        // children past the end of the list get an empty string.
                        it.text = (if (index < openNumberList.size) {
                            openNumberList[index].trim().toInt().toString()
                        } else "")
                    }
                }
            }
            tvPredictSortOrder.text = "${this@CopyPlanItem.item.totalLongDragonCount}期"

            // Values other than 5, 6 or 7 change none of these four views, so they keep whatever
            // visibility an earlier bind left on the holder.
            when (planType) {
                5 -> {
                    tvNum6.visibility = View.GONE
                    ivNum6.visibility = View.GONE
                    tvNum7.visibility = View.GONE
                    ivNum7.visibility = View.GONE
                }
                6 -> {
                    tvNum6.visibility = View.VISIBLE
                    ivNum6.visibility = View.VISIBLE
                    tvNum7.visibility = View.GONE
                    ivNum7.visibility = View.GONE
                }
                7 -> {
                    tvNum6.visibility = View.VISIBLE
                    ivNum6.visibility = View.VISIBLE
                    tvNum7.visibility = View.VISIBLE
                    ivNum7.visibility = View.VISIBLE
                }
            }

            // The history container is hidden and emptied on every bind so that views added to it
            // for an earlier record do not survive recycling.
            llHistory5.visibility = View.GONE
            llHistory5.removeAllViews()
        }

        // Registers these ids with the holder for click handling; what each click does is decided
        // outside this item.
        with(holder) {
            addOnClickListener(R.id.tv_follow_up)
            addOnClickListener(R.id.tv_reverse)
            addOnClickListener(R.id.iv_expand)
            addOnClickListener(R.id.ll_history_5)
            addOnClickListener(R.id.ll_predict_num)
            addOnClickListener(R.id.ll_type_cl)
            addOnClickListener(R.id.iv_right_in)
        }
    }

    override fun getLayout() = R.layout.item_copy_plan
}
