package com.briderix.pie.ui.game.instant

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ChooseOptionsBinding
import com.briderix.pie.binding.SvgaNumberGroupBinding
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GGroupItem
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.applyStripedBackground

/**
 * Rows of the three-dice games: the result rows of the result sheet and the latest-draw strip.
 */
object Rapid3Items {

    /**
     * One column of an official three-dice play: its dice cells in a grid, the quick choices
     * 大 (4-6), 小 (1-3), 单 and 双, and for the plays that offer it the 通选 cell ([special]) that
     * takes every number of the column at once. Every change of the picks is told to the bet panel
     * through a click on the row's txt_for_click view.
     */
    class Rapid3UnitItem(
        group: BetNumber,
        numbers: List<GNumberItem>,
        private val special: String?
    ) : GGroupItem(group, numbers), View.OnClickListener {

        private var binding: ChooseOptionsBinding? = null
        private var quickKind = 0
        private var allChosen = false

        override fun getLayout(): Int = R.layout.item_rapid3_unit

        override fun bind(holder: ViewHolder) {
            val b = holder.binding<ChooseOptionsBinding>()
            binding = b
            b.txtUnitTitle.text = group.name
            if (b.recyclerView.adapter !== adapter) {
                b.recyclerView.layoutManager = GridLayoutManager(b.recyclerView.context, if (items.size > 6) 4 else 6)
                b.recyclerView.adapter = adapter
            }
            b.quickChoose.visibility = if (special == null) View.VISIBLE else View.GONE
            b.allChooseLayout.visibility = if (special != null) View.VISIBLE else View.GONE
            b.allChooseContent.text = special ?: ""
            b.allChoose.isSelected = allChosen
            val boxes = arrayOf(b.bigRadio, b.smallRadio, b.singleRadio, b.doubleRadio)
            boxes.forEachIndexed { index, box ->
                box.setOnClickListener(this)
                box.isChecked = quickKind == index + 1
            }
            b.allChoose.setOnClickListener(this)
            holder.addOnClickListener(R.id.txt_for_click)
        }

        override fun onClick(v: View) {
            val b = binding ?: return
            when (v) {
                b.allChoose -> if (allChosen) unselectAll() else selectSpecial()
                b.bigRadio -> quickChoose(1, (v as CheckBox).isChecked) { it >= 4 }
                b.smallRadio -> quickChoose(2, (v as CheckBox).isChecked) { it <= 3 }
                b.singleRadio -> quickChoose(3, (v as CheckBox).isChecked) { it % 2 == 1 }
                b.doubleRadio -> quickChoose(4, (v as CheckBox).isChecked) { it % 2 == 0 }
            }
        }

        /** Picks every number of the column at once (通选). */
        fun selectSpecial() {
            AppGlobals.globe.selectedAllChoose = true
            AppGlobals.globe.quickSelect = intArrayOf(0, 0)
            allChosen = true
            quickKind = 0
            applyPicks { true }
        }

        /** Drops the quick choice or the 通选 and every pick of the column. */
        fun unselectAll() {
            AppGlobals.globe.selectedAllChoose = false
            AppGlobals.globe.quickSelect = intArrayOf(0, 0)
            allChosen = false
            quickKind = 0
            applyPicks { false }
        }

        private fun quickChoose(kind: Int, checked: Boolean, rule: (Int) -> Boolean) {
            AppGlobals.globe.selectedAllChoose = false
            allChosen = false
            if (checked) {
                AppGlobals.globe.quickSelect = intArrayOf(kind, 1)
                quickKind = kind
                applyPicks(rule)
            } else {
                unselectAll()
            }
        }

        /** Sets the picks of the column to the numbers [rule] accepts and tells the bet panel. */
        private fun applyPicks(rule: (Int) -> Boolean) {
            val b = binding ?: return
            val model: GameViewModel = GameSettings.activityOf(b.root).model
            items.forEach { cell ->
                if (cell.selected) model.removeNumber(cell.data)
                cell.selected = rule(cell.data.value)
                if (cell.selected) model.addNumber(cell.data)
            }
            adapter.notifyItemRangeChanged(0, adapter.itemCount, false)
            arrayOf(b.bigRadio, b.smallRadio, b.singleRadio, b.doubleRadio).forEachIndexed { index, box ->
                box.isChecked = quickKind == index + 1
            }
            b.allChoose.isSelected = allChosen
            b.txtForClick.performClick()
        }
    }

    /**
     * One drawn issue: the issue, the three dice and the sum with its size and parity (sum 11 and
     * up is big), or the waiting mark while the issue is not drawn.
     */
    class Rapid3ResultItem(data: GResult) : GResultItem(data) {

        override fun getLayout(): Int = R.layout.item_rapid3_result

        override fun bind(holder: ViewHolder) {
            holder.findView<TextView>(R.id.txt_issue)?.text = IssueFormatter.format(data.issue)
            val dice = arrayOf(
                holder.findView<ImageView>(R.id.img_number1),
                holder.findView<ImageView>(R.id.img_number2),
                holder.findView<ImageView>(R.id.img_number3)
            )
            val numbers = data.numbers()
            val state = holder.findView<TextView>(R.id.txt_state)
            if (numbers.size < 3) {
                holder.findView<View>(R.id.wait)?.visibility = View.VISIBLE
                dice.forEach { it?.setImageResource(R.drawable.rapid3_number_unknown) }
                state?.text = ""
            } else {
                holder.findView<View>(R.id.wait)?.visibility = View.GONE
                val values = numbers.take(3).map { it.trim().toInt() }
                dice.forEachIndexed { index, view -> view?.setImageResource(ResultParser.fastDrawable(values[index])) }
                val sum = values.sum()
                val size = if (sum >= 11) "大" else "小"
                val parity = if (sum % 2 == 1) "单" else "双"
                state?.text = "$sum $size $parity"
            }
            applyStripedBackground(holder)
        }
    }

    /**
     * The latest draw above the board: status -100 (and status 1 while not drawn) plays the dice
     * animation, status 2 shows unknown dice, otherwise the drawn dice.
     */
    class Rapid3LotteryItem(data: GResult) : GResultItem(data) {

        override fun getLayout(): Int = R.layout.item_open_lottery_fast3

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<SvgaNumberGroupBinding>()
            val dice = arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3)
            val numbers = data.numbers()
            when {
                data.status == -100 || (data.status == 1 && numbers.size < 3) -> {
                    dice.forEach { it.visibility = View.INVISIBLE }
                    playAnimation(binding, true)
                }
                data.status == 2 || numbers.size < 3 -> {
                    playAnimation(binding, false)
                    dice.forEach {
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.drawable.rapid3_number_unknown)
                    }
                }
                else -> {
                    playAnimation(binding, false)
                    dice.forEachIndexed { index, view ->
                        view.visibility = View.VISIBLE
                        view.setImageResource(ResultParser.fastDrawable(numbers[index].trim().toInt()))
                    }
                }
            }
        }

        private fun playAnimation(binding: SvgaNumberGroupBinding, start: Boolean) {
            val views = arrayOf(binding.svgaNumber1, binding.svgaNumber2, binding.svgaNumber3)
            if (start) {
                SVGAParser(binding.svgaNumber1.context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        views.forEach {
                            it.visibility = View.VISIBLE
                            it.setVideoItem(videoItem)
                            it.startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
            } else {
                views.forEach {
                    it.stopAnimation()
                    it.visibility = View.GONE
                }
            }
        }
    }
}
