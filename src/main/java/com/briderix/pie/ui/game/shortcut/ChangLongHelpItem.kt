/*
 * Shows one streak row of a shortcut list: lottery logo, name, issue, the streak label and count,
 * and two bet options with odds, whose BetNumber objects the list reads through firstNumber and
 * secondNumber. A CountDownTimer started from the constructor updates remainingSeconds every
 * second. While a binding is held, it writes the time left before sealing into the timer text, or
 * covers the row with a mask once sealing or drawing starts. bind stores the binding that the
 * timer and applyStatus write through, and unbind clears it, so ticks while the row is off screen
 * only update fields. updateViews rebuilds the selection colours, trend chart, pk values and
 * status mask from current state on both full and payload binds.
 */
package com.briderix.pie.ui.game.shortcut

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.view.View
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemGameChangLongHelpBinding
import com.briderix.pie.data.bean.order.QueryLongDragonInfo
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.core.BetNumber

class ChangLongHelpItem(val data: QueryLongDragonInfo) : ClickItem(data) {

    private var binding: ItemGameChangLongHelpBinding? = null
    /**
     * Display strings are built once from data, so each rebind reuses them instead of formatting
     * again.
     */
    private val countText = data.count.toString()
    private val playNamePrefix = "${data.playName} - "
    private val issueText = "${data.currentIssueAbbr}期"
    /**
     * Red when the streak award text contains any of the three listed characters, blue otherwise.
     */
    private val awardColorRes = if (data.longDragonAwardItem.contains("单") ||
        data.longDragonAwardItem.contains("大") ||
        data.longDragonAwardItem.contains("龙")
    )
        R.color.color_d3556a else R.color.color_0099cc
    /**
     * Last formatted total countdown, written by onTick and shown in the timer text once sealing
     * starts.
     */
    private var timeText = ""
    /**
     * Cleared by onFinish; onTick only touches views while this is true.
     */
    private var countingDown = true
    /** Seconds left to the draw, kept current by the timer so a rebound row shows its status. */
    private var remainingSeconds = data.left
    /**
     * Hide task of the current binding, kept so unbind can cancel the delayed post and run it at
     * once.
     */
    private var hideTask: StopAnimationTask? = null
    /**
     * Bet option for the first side, built from the unsuffixed fields; maxOdds is parsed from
     * text, so a non-numeric value throws while the item is being constructed.
     */
    val firstOption = BetNumber.create().apply {
        setPlayId(data.playId)
        setName(data.awardItem)
        setNumbers(NumberUtils.splitNumbers(data.number))
        setNumber(data.number)
        setOdds(data.maxOdds.toDouble())
        setMaxOdds(data.maxOdds.toDouble())
    }
    /**
     * Same as firstOption, built from the fields suffixed with 2.
     */
    val secondOption = BetNumber.create().apply {
        setPlayId(data.playId)
        setName(data.awardItem2)
        setNumbers(NumberUtils.splitNumbers(data.number2))
        setNumber(data.number2)
        setOdds(data.maxOdds2.toDouble())
        setMaxOdds(data.maxOdds2.toDouble())
    }

    init {
        // Starts the timer with left converted from seconds to milliseconds, deferred through
        // RxUtils.post; e.g. left = 95 gives 95000 ms.
        RxUtils.post {
            startCountdown(data.left * 1000)
        }
    }


    override fun bind(holder: ViewHolder) {
        if (data is QueryLongDragonInfo) {
            val info = data
            playName = info.playName
            val bind = holder.binding<ItemGameChangLongHelpBinding>()
            ImageLoader.with(holder.itemView.context as Activity)
                .load(info.lotteryLogo)
                .placeholder(R.drawable.home_game_default).into(bind.ivIcon)
            bind.txtLabel.text = info.lotteryName
            bind.txtIssue.text = issueText
            bind.txtState1.text = playNamePrefix
            bind.txtState2.text = info.longDragonAwardItem
            bind.txtState3.text = countText
            bind.txtState2.setTextColor(bind.txtState2.context.resources.getColor(awardColorRes))
            bind.txtNumber1.text = info.awardItem
            bind.txtNumber2.text = info.awardItem2
            bind.txtPkOne.text = info.awardItem
            bind.txtPkTwo.text = info.awardItem2
            bind.txtOdds1.text = info.maxOdds
            bind.txtOdds2.text = info.maxOdds2
            // The proportion is divided by 100 for the bar, so 60 becomes 0.6.
            bind.pkChangLong.setProportion(info.awardItemProportion.toFloat() / 100)
            if (info.isOpenContinuousAnimation) {
                // The view's background must be an AnimationDrawable or this cast throws.
                val animation = bind.ivContinuousAnimation.background as AnimationDrawable
                bind.ivContinuousAnimation.visibility = View.VISIBLE
                // Checking isRunning avoids restarting a frame animation that is already running
                // on a reused view.
                if (!animation.isRunning) animation.start()
                // Stops the streak animation and hides it after ten seconds, or at once when the
                // holder is recycled before then.
                val task = StopAnimationTask(animation, bind)
                hideTask = task
                bind.ivContinuousAnimation.postDelayed(task, 10000)
            }
            // Stored before updateViews because applyStatus writes through this field, not through
            // the parameter, so the new views get the status.
            binding = bind
            updateViews(bind)
            // Registers the child ids whose clicks go to the holder's click listener.
            holder.addOnClickListener(R.id.layout_number1)
            holder.addOnClickListener(R.id.layout_number2)
            holder.addOnClickListener(com.briderix.pie.R.id.zg)
            holder.addOnClickListener(R.id.pk_chang_long)
            holder.addOnClickListener(R.id.rc_masking)
            holder.addOnClickListener(R.id.item_game_shortcut)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Cancels the pending hide and runs it now, so the animation stops and its view is hidden
        // before another row reuses these views.
        hideTask?.let {
            binding?.ivContinuousAnimation?.removeCallbacks(it)
            it.run()
        }
        hideTask = null
        // Dropping the binding stops the timer and applyStatus from writing into views that now
        // belong to another row.
        binding = null
    }

    /**
     * Payload contents are ignored and the whole state refresh runs again; applyStatus still
     * writes through the binding field that bind set.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val bind = holder.binding<ItemGameChangLongHelpBinding>()
        updateViews(bind)
    }

    fun updateViews(binding: ItemGameChangLongHelpBinding) {
        // mCheckedViewId picks the highlighted option: when checked, that option's texts turn
        // white and the other keeps its side colour.
        when (data.mCheckedViewId) {
            R.id.layout_number1 -> {
                binding.layoutNumber1.isSelected = data.isChecked
                binding.layoutNumber2.isSelected = false
                if (data.isChecked) {
                    binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                } else {
                    binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                    binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                }
                binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
            }
            R.id.layout_number2 -> {
                binding.layoutNumber1.isSelected = false
                binding.layoutNumber2.isSelected = data.isChecked
                if (data.isChecked) {
                    binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                } else {
                    binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                    binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                }
                binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.account_change_win))
                binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
            }
            else -> {
                // With neither option id, both cards follow isChecked together and keep their
                // default colours.
                binding.layoutNumber1.isSelected = data.isChecked
                binding.layoutNumber2.isSelected = data.isChecked
                binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.account_change_win))
                binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.front_three))
                binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.front_three))
            }
        }
        // While the trend chart is visible, applyStatus keeps the pk bar hidden.
        if (data.isShowTrendChart) {
            binding.pkTrendChart.visibility = View.VISIBLE
            binding.chartBigRoad.setData(roadData)
        } else {
            binding.pkTrendChart.visibility = View.GONE
        }
        pkValues?.apply {
            // Only a two-element list is shown; any other size leaves the previous text in place.
            if (this.size == 2) {
                binding.txtPkValue1.text = this[0]
                binding.txtPkValue2.text = this[1]
            }
        }
        // At 0 or less the mask shows the opening text twice; within sealSeconds it shows the
        // sealing text with an empty timer until the next tick; otherwise the mask is hidden. With
        // sealSeconds = 30: 45 hides it, 20 seals, 0 opens.
        if (remainingSeconds <= 0) {
            applyStatus(false,
                binding.layoutNumber1.context.getString(R.string.opening_ceremony),
                binding.layoutNumber1.context.getString(R.string.opening_ceremony))
        } else if (remainingSeconds <= data.sealSeconds && remainingSeconds > 0) {
            applyStatus(
                false,
                binding.layoutNumber1.context.getString(R.string.sealing_plate),
                ""
            )
        } else {
            applyStatus(true, "", "")
        }
    }

    private fun startCountdown(millis: Long) {
        // Ticks every 1000 ms; the timer is kept in the inherited timer field.
        timer = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                // Stops later tick handling and zeroes remainingSeconds, so a rebind shows the
                // opening state; the row is masked only if it is bound.
                countingDown = false
                remainingSeconds = 0L
                binding?.txtTimer?.apply {
                    applyStatus(
                        false,
                        this.context.getString(R.string.opening_ceremony),
                        this.context.getString(R.string.opening_ceremony)
                    )
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 45900 ms gives 45.
                val seconds = millisUntilFinished / 1000
                remainingSeconds = seconds
                timeText = TimeUtil.formatCountdown(seconds.toInt())
                // time left until betting is sealed
                val text = TimeUtil.formatCountdown((seconds - data.sealSeconds).toInt())
                if (countingDown) {
                    binding?.txtTimer?.apply {
                        // At or below sealSeconds the mask shows the sealing text with the total
                        // countdown. Above it, the timer shows seconds minus sealSeconds: 95 with
                        // sealSeconds = 30 shows the formatted 65.
                        if (millisUntilFinished / 1000 <= data.sealSeconds) {
                            applyStatus(
                                false,
                                this.context.getString(R.string.sealing_plate),
                                timeText
                            )
                        } else {
                            this.text = text
                        }
                    }
                }
            }
        }
        timer?.start()
    }

    private fun applyStatus(showChart: Boolean, text: String, time: String) {
        // The pk bar is shown only when the row is unmasked and the trend chart is hidden.
        if (data.isShowTrendChart || !showChart) {
            binding?.pkChangLong?.setIsShowPk(false)
        } else {
            binding?.pkChangLong?.setIsShowPk(true)
        }
        // An unmasked state writes no timer text, so the tick handler alone keeps it current.
        if (showChart) {
            binding?.rcMasking?.visibility = View.GONE

        } else {

            binding?.txtTimer?.text = time
            binding?.rcMasking?.visibility = View.VISIBLE
            binding?.txtMasking?.text = text
        }

    }

    override fun firstNumber(): BetNumber = firstOption

    override fun secondNumber(): BetNumber = secondOption

    override fun getLayout(): Int {
        return R.layout.item_game_chang_long_help
    }

}
