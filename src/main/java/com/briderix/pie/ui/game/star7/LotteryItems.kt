/*
 * Provides the RecyclerView rows for a four-position lottery game screen: a result header, history
 * rows showing drawn numbers, a live draw row, digit checkboxes and a digit group with
 * quick-select buttons. The two result rows read GameViewModel.GameStateHolder.playId and
 * GameSettings to decide which of the four positions get a mark, reading the position mask one
 * character per position. The live row resets its SVGA animations on each bind, then chooses
 * placeholders, animation or real numbers by status. Marks can also be refreshed with an Int
 * payload. In the group item, a button click changes every digit's selected flag and moves
 * selections out of and back into the GameViewModel. It then refreshes the digit rows with a
 * payload and performs a click on txtForClick.
 */
package com.briderix.pie.ui.game.star7

import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.CheckItemBaseBinding
import com.briderix.pie.binding.LotteryIssueBaseBinding
import com.briderix.pie.binding.SvgaImagesBindingBase
import com.briderix.pie.binding.UnitForClickBaseBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GGroupItem
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.instantb.NumberRules

/**
 * Holds no state of its own and only groups the nested item classes.
 */
class LotteryItems {

    /**
     * The header row carries no data, so bind has nothing to set and only the layout matters.
     */
    class Star7ResultHeaderItem : AdapterEntry() {
        override fun bind(holder: ViewHolder) {}

        override fun getLayout() = R.layout.item_star7_result_header

    }

    /**
     * History row for one draw: shows the issue, then either a waiting view or four number images
     * with their position marks.
     */
    class Star7ResultItem(data: GResult) : GResultItem(data) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<LotteryIssueBaseBinding>()
            
            // 设置期号
            if (data.openNumber.isNullOrEmpty()) {
                // A null or empty openNumber counts as not yet drawn; the issue text is set in
                // both branches so a recycled view never keeps an old issue.
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                binding.itemStar7Lottery.visibility = View.GONE
            } else {
                binding.wait.visibility = View.GONE
                binding.itemStar7Lottery.visibility = View.VISIBLE
                binding.txtIssue.text =
                    IssueFormatter.format(data.issue)
                // sMarks and sResultImages are parallel arrays, so index i covers the same
                // position in both, from 0 to 3.
                val sMarks = arrayOf(
                    binding.imgLight1,
                    binding.imgLight2,
                    binding.imgLight3,
                    binding.imgLight4
                )
                val sResultImages = arrayOf(
                    binding.imgNumber1,
                    binding.imgNumber2,
                    binding.imgNumber3,
                    binding.imgNumber4
                )
                // The loop reads four entries and calls toInt on each, so openNumber must split
                // into at least four numeric parts.
                val numbers = NumberUtils.splitNumbers(data.openNumber)
                for (i in sResultImages.indices) {
                    sResultImages[i].setImageResource(NumberRules.numberDrawable(numbers[i].toInt()))
                    // Passing -1 leaves only the mask test: the isPositionPlay branch needs index
                    // == value, which cannot hold for indices 0 to 3.
                    setMarkVisibility(i, sMarks, -1)
                }
            }
            // 处理背景颜色
            applyStripedBackground(holder)
        }

        // A mark is shown when the stored selection flags this position (value -1)
        // or when marking is on and the position equals value
        private fun setMarkVisibility(index: Int, marks: Array<ImageView>, value: Int) {
            // When playId is -1 or the mask is shorter than index, the mark's visibility is left
            // as it was, so a recycled view keeps its previous state.
            if (-1 != GameViewModel.GameStateHolder.playId
                && GameSettings.positionMask(GameViewModel.GameStateHolder.playId).length > index
            ) {
                // && binds tighter than ||. Example: with mask "1010" and value -1, positions 0
                // and 2 become VISIBLE and 1 and 3 become INVISIBLE.
                if ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId)[index].toString() && -1 == value
                    || GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId) && index == value
                ) {
                    marks[index].visibility = View.VISIBLE
                } else {
                    marks[index].visibility = View.INVISIBLE
                }
            }
        }

        // 必须指定对应的 layout
        override fun getLayout() = R.layout.item_star7_result

    }

    /**
     * Live draw row with four number images, four ball images, four marks and four SVGA views;
     * marks appear after a delay, and an Int payload refreshes them.
     */
    class Star7LotteryItem(data: GResult) : GResultItem(data) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<SvgaImagesBindingBase>()
            val marks =
                arrayOf(binding.sMark1_1, binding.sMark1_2, binding.sMark1_3, binding.sMark1_4)
            val sResultImages = arrayOf(binding.sBall1_1
                ,binding.sBall1_2, binding.sBall1_3, binding.sBall1_4)
            val numbers =
                arrayOf(binding.sResultImageView1_1, binding.sResultImageView1_2, binding.sResultImageView1_3, binding.sResultImageView1_4)

            // Stopping and hiding the animations first also drops any parse still in flight, so
            // each branch below starts from a clean state.
            setSVGA(binding, false)
            // Status 1 with no number shows the animation, status 2 always shows placeholders, and
            // any other status shows the numbers when present.
            when (data.status) {
                1 -> {
                    if (data.openNumber.isNullOrEmpty()) {
                        for (img in numbers) {
                            // The number views are GONE while the SVGA balls play, but the
                            // placeholder image is still set for when they are shown again.
                            img.visibility = View.GONE
                            img.setImageResource(R.drawable.star7_number_unknown)
                        }
                        // Value 110 clears every mark and ball, so the index passed here is
                        // ignored.
                        setImageVisibility(0, marks, sResultImages, 110)
                        //display SVGA
                        setSVGA(binding, true)
                    } else {
                        setSVGA(binding, false)
                        // Each of the four positions gets its drawn digit, and the stored mask
                        // decides its mark, which appears after the 300 ms delay.
                        val nums = NumberUtils.splitNumbers(data.openNumber)
                        for (i in numbers.indices) {
                            numbers[i].visibility = View.VISIBLE
                            numbers[i].setImageResource(NumberRules.numberDrawable(nums[i].toInt()))
                            setImageVisibility(i, marks, sResultImages, -1)
                        }
                    }
                }
                // Unlike status 1, the placeholders stay VISIBLE here and no animation is started.
                2 -> {
                    setImageVisibility(0, marks, sResultImages, 110)
                    for (img in numbers) {
                        img.visibility = View.VISIBLE
                        img.setImageResource(R.drawable.star7_number_unknown)
                    }
                }
                else -> {
                    // A status outside 1 and 2 still falls back to placeholders when the number is
                    // missing.
                    if (data.openNumber.isNullOrEmpty()) {
                        setImageVisibility(0, marks, sResultImages, 110)
                        for (img in numbers) {
                            img.visibility = View.VISIBLE
                            img.setImageResource(R.drawable.star7_number_unknown)
                        }

                    } else {
                        val nums = NumberUtils.splitNumbers(data.openNumber)
                        for (i in numbers.indices) {
                            numbers[i].visibility = View.VISIBLE
                            numbers[i].setImageResource(NumberRules.numberDrawable(nums[i].toInt()))
                            setImageVisibility(i, marks, sResultImages, -1)
                        }
                    }
                }
            }
        }

        /**
         * With true, parses the named asset and plays one shared SVGAVideoEntity on all four
         * views. With false, stops them and makes them GONE.
         */
        private fun setSVGA(binding: SvgaImagesBindingBase, visibility: Boolean) {
            val context = binding.svgaNumber1.context
            val images = arrayOf(binding.svgaNumber1, binding.svgaNumber2, binding.svgaNumber3, binding.svgaNumber4)
            if (visibility) {
                // Parsing completes asynchronously, so a completion is ignored when the row was
                // rebound in the meantime. A parse error leaves the views as
                // they were.
                val token = Any()
                // Only svgaNumber1 carries the token, yet it guards all four views because they
                // always change together.
                binding.svgaNumber1.tag = token
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (binding.svgaNumber1.tag !== token) return
                        for (img in images) {
                            img.visibility = View.VISIBLE
                            img.setVideoItem(videoItem)
                            img.startAnimation()
                        }
                    }

                    override fun onError() {}
                })
            } else {
                // Clearing the tag makes any parse still running fail the identity check in
                // onComplete.
                binding.svgaNumber1.tag = null
                images.forEach { img ->
                    img.stopAnimation()
                    img.visibility = View.GONE
                }
            }
        }

        /**
         * Partial refresh of marks: the first payload must be an Int, and any other type throws
         * ClassCastException at the cast.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            super.bindPayloads(holder, payloads)
            // Only payloads[0] is read, so any later payloads are ignored.
            if (payloads.isEmpty()) return
            val binding = holder.binding<SvgaImagesBindingBase>()
            // Value -1 lets the stored mask decide, 0 to 3 mark that position when isPositionPlay
            // is true, and 110 clears all. Example: value 2 with isPositionPlay true and mask
            // "0000" shows position 2 after the delay and hides the others at once.
            val value = payloads[0] as Int
            val marks =
                arrayOf(binding.sMark1_1, binding.sMark1_2, binding.sMark1_3, binding.sMark1_4)
            val sResultImages = arrayOf(binding.sBall1_1
                ,binding.sBall1_2, binding.sBall1_3, binding.sBall1_4)
            val numbers =
                arrayOf(binding.sResultImageView1_1, binding.sResultImageView1_2, binding.sResultImageView1_3, binding.sResultImageView1_4)
            // Visibility of the number views is not changed here, and with no open number the
            // marks are left untouched.
            if (data.openNumber.isNullOrEmpty()) {
                for (img in numbers) {
                    img.setImageResource(R.drawable.star7_number_unknown)
                }
            } else {
                val nums = NumberUtils.splitNumbers(data.openNumber)
                for (i in numbers.indices) {
                    numbers[i].setImageResource(NumberRules.numberDrawable(nums[i].toInt()))
                    setImageVisibility(i, marks, sResultImages, value)
                }
            }
        }

        // value 110 hides all marks; otherwise the mark at index is shown after a delay
        // when the stored selection or the marked position matches
        private fun setImageVisibility(
            index: Int,
            marks: Array<ImageView>,
            sResultImages: Array<ImageView>,
            value: Int
        ) {
            // Clearing every tag also cancels any pending delayed show.
            if (value == 110) {
                for (m in marks) {
                    m.tag = null
                    m.visibility = View.INVISIBLE
                }
                for (m in sResultImages) {
                    m.visibility = View.INVISIBLE
                }
            } else if (-1 != GameViewModel.GameStateHolder.playId
                && GameSettings.positionMask(GameViewModel.GameStateHolder.playId).length > index
            ) {
                if ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId)[index].toString() && -1 == value
                    || GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId) && index == value
                ) {
                    // Showing is delayed by 300 ms while hiding happens at once. A hide that runs
                    // within the delay makes the pending show do nothing.
                    val token = Any()
                    // A fresh token per show means only the latest request for this position can
                    // take effect.
                    marks[index].tag = token
                    // The no-argument Handler uses the looper of the current thread, which is the
                    // UI thread during bind, so the delayed views are changed on that thread.
                    Handler().postDelayed({
                        if (marks[index].tag === token) {
                            marks[index].visibility = View.VISIBLE
                            sResultImages[index].visibility = View.VISIBLE
                        }
                    }, 300)
                } else {
                    // Setting the tag to null makes an earlier pending show for this index do
                    // nothing.
                    marks[index].tag = null
                    marks[index].visibility = View.INVISIBLE
                    sResultImages[index].visibility = View.INVISIBLE
                }
            }
        }


        override fun getLayout(): Int = R.layout.item_star7_lottery
    }

    /**
     * One digit checkbox: its text, an optional hot/miss label, a checked state from selected, and
     * up to two count badges.
     */
    open class InstantDigitItem(data: BetNumber) : GNumberItem(data) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<CheckItemBaseBinding>()
            binding.checkBox.text = data.text
            when {
                // A positive mode fills the label through bindHotMiss with key "digitStar7". Zero
                // and negative both hide it, and INVISIBLE keeps its space in the layout.
                GameViewModel.GameStateHolder.hotMissMode() > 0 -> {
                    binding.titleText.visibility = View.VISIBLE
                    bindHotMiss("digitStar7", binding.titleText)
                }

                GameViewModel.GameStateHolder.hotMissMode() < 0 -> {
                    binding.titleText.visibility = View.INVISIBLE
                }

                else -> {
                    binding.titleText.visibility = View.INVISIBLE
                }
            }
            binding.checkBox.isChecked = selected
            // Clicks on box_number go to the adapter's listener; in GameUnitItem they reach
            // onClick, which copies the checkbox state into selected.
            holder.addOnClickListener(R.id.box_number)
            // Both badges are hidden first because views are recycled and only the matching branch
            // below shows them again.
            binding.firstIcon.visibility = View.GONE
            binding.secondIcon.visibility = View.GONE
            when {
                // Example: orderCount 3 and trackCount 2 give a chip badge on firstIcon and a
                // track badge on secondIcon.
                data.orderCount > 0 && data.trackCount > 0 -> {
                    binding.secondIcon.visibility = View.VISIBLE
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.secondIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackCount))
                    binding.firstIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderCount))
                }

                data.orderCount > 0 -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderCount))
                }

                // With only a track count, the track drawable goes on firstIcon, so that single
                // badge slot is reused rather than showing secondIcon.
                data.trackCount > 0 -> {
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.firstIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackCount))
                }


            }
        }

        /**
         * A payload refresh only updates the check state, leaving the label and badges as they
         * were bound.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding<CheckItemBaseBinding>()
            binding.checkBox.isChecked = selected
        }

        override fun getLayout() = R.layout.item_instant_a_digit


    }

    /**
     * A titled group of digit items in a seven-column grid with quick-select buttons. isShow picks
     * which buttons appear, and the title becomes the text of the group's BetNumber.
     */
    open class GameUnitItem(
        private val index: Int,
        private val title: String,
        numbers: List<GNumberItem>,
        private val isShow: Int

    ) : GGroupItem(
        BetNumber.create().apply { text = title },
        numbers
    ), View.OnClickListener {
        // 0 means no option; 1 to 5 match rb1 to rb5, and clicking the selected option again
        // resets it to 0.
        private var selectedOption: Int = 0
        // Built once per item with the application context and reused on every bind. Every child
        // takes one span, so each row holds spanCount = 7 digits.
        private val gridManager = GridLayoutManager(MyApp.INSTANCE, spanCount).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }

        // Both are assigned only in the first bind, so selectOption and applySelection must not
        // run before that, or reading them throws UninitializedPropertyAccessException.
        lateinit var radioGroup: RadioGroup
        lateinit var txtForClick: TextView
        val spanCount: Int
            get() = 7


        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<UnitForClickBaseBinding>()
            // Setup runs only on the first bind of this item instance; later binds leave the views
            // as they are.
            if (!bound) {
                bound = true

                binding.rb1.text = "全"
                binding.rb2.text = "大"
                binding.rb3.text = "小"
                binding.rb4.text = "单"
                binding.rb5.text = "双"
                binding.rb6.text = "清"
                binding.txtUnitTitle.text = title
                binding.recycler.setItemViewCacheSize(20)
                binding.recycler.layoutManager = gridManager
                binding.recycler.adapter = adapter
                binding.rb1.setOnClickListener(this)
                binding.rb2.setOnClickListener(this)
                binding.rb3.setOnClickListener(this)
                binding.rb4.setOnClickListener(this)
                binding.rb5.setOnClickListener(this)
                binding.rb6.setOnClickListener(this)
                radioGroup = binding.rgTab
                // Clearing the group matches the initial selectedOption of 0.
                radioGroup.clearCheck()
                txtForClick = binding.txtForClick
                bindHeader(holder)
                holder.addOnClickListener(R.id.item_star7_units)
                holder.addOnClickListener(R.id.txt_for_click)

                // 根据 isShow 设置 RadioButton 的可见性
                when (isShow) {
                    // Case 1 hides the whole button group but keeps its space, and does not change
                    // the individual buttons.
                    1 -> {
                        binding.rgTab.visibility = View.INVISIBLE
                    }

                    // Case 2 keeps only rb1 and rb6 visible.
                    2 -> {
                        binding.rgTab.visibility = View.VISIBLE
                        binding.rb1.visibility = View.VISIBLE
                        binding.rb2.visibility = View.GONE
                        binding.rb3.visibility = View.GONE
                        binding.rb4.visibility = View.GONE
                        binding.rb5.visibility = View.GONE
                        binding.rb6.visibility = View.VISIBLE
                    }



                    else -> {
                        // Any other isShow value shows all six buttons and the group.
                        binding.rb1.visibility = View.VISIBLE
                        binding.rb2.visibility = View.VISIBLE
                        binding.rb3.visibility = View.VISIBLE
                        binding.rb4.visibility = View.VISIBLE
                        binding.rb5.visibility = View.VISIBLE
                        binding.rb6.visibility = View.VISIBLE
                        binding.rgTab.visibility = View.VISIBLE
                    }
                }
            }
        }


        override fun getLayout() = R.layout.item_game_unit_wrapcontent

        // v must not be null, because the !! throws on null. Any id other than rb1 to rb6 is
        // treated as a CheckBox inside a digit row, so other views would fail the cast.
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.rb1 -> selectOption(v as RadioButton, 1)
                R.id.rb2 -> selectOption(v as RadioButton, 2)
                R.id.rb3 -> selectOption(v as RadioButton, 3)
                R.id.rb4 -> selectOption(v as RadioButton, 4)
                R.id.rb5 -> selectOption(v as RadioButton, 5)
                R.id.rb6 -> {
                    // rb6 always clears, whatever option was chosen, by calling applySelection
                    // with false.
                    selectedOption = 0
                    (v as RadioButton).isChecked = false
                    applySelection(false, GameSettings.activityOf(v).model)
                }

                else -> {
                    // The digit row's item is found from the clicked view, and its selected flag
                    // mirrors the checkbox.
                    val holder = AdapterUtils.getHolder(v)
                    val item = holder.getItem<GNumberItem>()
                    item.selected = (v as CheckBox).isChecked
                }
            }

        }

        // Select an option, or deselect it when it is clicked again
        private fun selectOption(rb: RadioButton, option: Int) {
            // Example: with option 2 active, clicking rb2 again sets 0, deselects everything and
            // clears the group; clicking rb4 instead sets 4 and selects the odd digits.
            if (selectedOption == option) {
                selectedOption = 0
                applySelection(false, GameSettings.activityOf(rb).model)
                rb.isChecked = false
                radioGroup.clearCheck()
            } else {
                selectedOption = option
                applySelection(true, GameSettings.activityOf(rb).model)
            }
        }

        // Apply selection or deselection to numbers based on the chosen option
        private fun applySelection(apply: Boolean, holder: GameViewModel) {
            adapter.items.forEach {
                if (it is GNumberItem) {
                    if (it.selected) {
                        holder.removeNumber(it.data)
                    }
                }
            }
            if (apply) {
                // For digits 0 to 9: option 2 selects 5 to 9, option 3 selects 0 to 4, option 4
                // selects 1, 3, 5, 7 and 9, and option 5 selects 0, 2, 4, 6 and 8.
                when (selectedOption) {
                    1 -> items.forEach { it.selected = true } // 全选
                    2 -> items.forEach { it.selected = it.data.value >= 5 }
                    3 -> items.forEach { it.selected = it.data.value < 5 }
                    4 -> items.forEach { it.selected = it.data.value % 2 != 0 } // 单
                    5 -> items.forEach { it.selected = it.data.value % 2 == 0 } // 双
                }
            } else {
                items.forEach { it.selected = false } // 取消全选或其他
            }
            // A payload is passed so each digit row goes through bindPayloads and only refreshes
            // its checkbox instead of rebinding fully.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, apply)
            // Re-adds to the model exactly the items that are selected after the change.
            adapter.items.forEach {
                if (it is GNumberItem) {
                    if (it.selected) {
                        holder.addNumber(it.data)
                    }
                }
            }
            // Performing a click on txtForClick fires the holder click listener registered in
            // bind, so the outer adapter can react after the selection has changed.
            txtForClick.performClick()
        }

    }

}
