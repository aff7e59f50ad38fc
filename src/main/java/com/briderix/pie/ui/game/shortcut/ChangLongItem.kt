/*
 * Shows one long-streak entry from a QueryLongDragonInfo in a list row and counts down to its next
 * draw. bind fills the views and keeps the binding. applySelection sets the selection colours, the
 * trend chart and a masking status chosen from remainingSeconds, and bindPayloads reapplies only
 * that part. A CountDownTimer started from init updates remainingSeconds every second and writes
 * to the views through the stored binding, so its view changes land only while the item is bound.
 * firstBet and secondBet turn the two award options into BetNumber values, which firstNumber and
 * secondNumber return.
 */
package com.briderix.pie.ui.game.shortcut

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.view.View
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.binding.ItemGameChangLongBinding
import com.briderix.pie.data.bean.order.QueryLongDragonInfo
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.core.BetNumber

/**
 * description:长龙Item
 */
class ChangLongItem(val data: QueryLongDragonInfo) : ClickItem(data) {

    override fun getLayout(): Int = R.layout.item_game_chang_long

    private val countText: String = "${data.count}"//连续期数

    private val playLabel: String = "${data.playName} - "//玩法名称

    private val issueText: String = "${data.currentIssueAbbr}期"//期号

    /**
     * Red when the awarded item text contains 单, 大 or 龙, otherwise blue; for example "双" gives
     * color_0099cc.
     */
    private val awardColor: Int = if (data.longDragonAwardItem.contains("单") || data.longDragonAwardItem.contains("大") || data.longDragonAwardItem.contains("龙")) R.color.color_d3556a else R.color.color_0099cc//开出的玩法值颜色

    private var countdownText: String = ""//倒计时时间

    /**
     * Cleared only in onFinish; while it is true, onTick keeps writing the timer text.
     */
    private var animating = true//是否在倒计时

    /**
     * Starts as data.left in seconds, is set to the whole seconds left on each tick and to 0 at
     * finish; applySelection reads it to choose the status after a rebind.
     */
    private var remainingSeconds: Long = data.left//剩余秒数

    /**
     * Kept so unbind can cancel the pending delayed hide and run it at once.
     */
    private var hideTask: HideAnimationTask? = null

    /**
     * Set in bind and cleared in unbind; showStatus and the timer callbacks write only through
     * this field, so while it is null they change no views.
     */
    private var binding: ItemGameChangLongBinding? = null

    override fun bind(holder: ViewHolder) {
        // Every view write and click registration in bind depends on this check.
        if (getInfo() is QueryLongDragonInfo) {
            playName = (getInfo() as QueryLongDragonInfo).playName
            val itemBinding = holder.binding() as ItemGameChangLongBinding
            itemBinding.txtLabel.text = getInfo().lotteryName
            itemBinding.txtIssue.text = issueText
            itemBinding.txtState1.text = playLabel
            itemBinding.txtState2.text = (getInfo() as QueryLongDragonInfo).longDragonAwardItem
            itemBinding.txtState3.text = countText
            itemBinding.txtState2.setTextColor(itemBinding.txtState2.context.resources.getColor(awardColor))
            itemBinding.txtNumber1.text = getInfo().awardItem
            itemBinding.txtNumber2.text = (getInfo() as QueryLongDragonInfo).awardItem2
            itemBinding.txtPkOne.text = getInfo().awardItem
            itemBinding.txtPkTwo.text = (getInfo() as QueryLongDragonInfo).awardItem2
            itemBinding.txtOdds1.text = (getInfo() as QueryLongDragonInfo).maxOdds
            itemBinding.txtOdds2.text = (getInfo() as QueryLongDragonInfo).maxOdds2
            // awardItemProportion is read as a percentage, so 40 gives a proportion of 0.4.
            itemBinding.pkChangLong.setProportion((getInfo() as QueryLongDragonInfo).awardItemProportion.toFloat() / 100)
            if (getInfo().isOpenContinuousAnimation) {
                val imageView = itemBinding.ivContinuousAnimation
                // The cast assumes the image background is an AnimationDrawable and throws if it
                // is not.
                val animationDrawable = imageView.background as AnimationDrawable
                imageView.visibility = View.VISIBLE
                if (!animationDrawable.isRunning) {
                    animationDrawable.start()
                }
                val task = HideAnimationTask(animationDrawable, itemBinding)
                hideTask = task
                // Hides the animation after 10 seconds unless unbind runs the task sooner.
                imageView.postDelayed(task, 10000)
            }
            // Stored before applySelection because showStatus writes through this field, not
            // through the parameter.
            binding = itemBinding
            applySelection(itemBinding)
            holder.addOnClickListener(R.id.layout_number1)
            holder.addOnClickListener(R.id.layout_number2)
            holder.addOnClickListener(R.id.pk_chang_long)
            holder.addOnClickListener(R.id.rc_masking)
            holder.addOnClickListener(R.id.item_game_shortcut)
        }
    }

    /**
     * Removing the callback and then running the task directly stops the animation and hides the
     * image at once, so a recycled view does not keep a running animation or a delayed hide from
     * this item.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        hideTask?.let {
            it.binding.ivContinuousAnimation.removeCallbacks(it)
            it.run()
        }
        hideTask = null
        binding = null
    }

    /**
     * A payload update refreshes only the selection, chart and status, not the texts or the
     * animation.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
        applySelection(holder.binding() as ItemGameChangLongBinding)
    }

    private fun applySelection(itemBinding: ItemGameChangLongBinding) {
        // mCheckedViewId names the tapped option; only that option follows isChecked and turns
        // white when checked, while the other is deselected with its own colours. Any other id
        // sets both options from isChecked with default colours.
        when (getInfo().mCheckedViewId) {
            R.id.layout_number1 -> {
                itemBinding.layoutNumber1.isSelected = getInfo().isChecked
                itemBinding.layoutNumber2.isSelected = false
                if (getInfo().isChecked) {
                    itemBinding.txtNumber1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.white))
                    itemBinding.txtOdds1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.white))
                } else {
                    itemBinding.txtNumber1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_d3556a))
                    itemBinding.txtOdds1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_999999))
                }
                itemBinding.txtNumber2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_0099cc))
                itemBinding.txtOdds2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_999999))
            }

            R.id.layout_number2 -> {
                itemBinding.layoutNumber1.isSelected = false
                itemBinding.layoutNumber2.isSelected = getInfo().isChecked
                if (getInfo().isChecked) {
                    itemBinding.txtNumber2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.white))
                    itemBinding.txtOdds2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.white))
                } else {
                    itemBinding.txtNumber2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_0099cc))
                    itemBinding.txtOdds2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_999999))
                }
                itemBinding.txtNumber1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.account_change_win))
                itemBinding.txtOdds1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_999999))
            }

            else -> {
                itemBinding.layoutNumber1.isSelected = getInfo().isChecked
                itemBinding.layoutNumber2.isSelected = getInfo().isChecked
                itemBinding.txtNumber1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.account_change_win))
                itemBinding.txtOdds1.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.front_three))
                itemBinding.txtNumber2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.color_0099cc))
                itemBinding.txtOdds2.setTextColor(ResourceUtils.getColor(itemBinding.layoutNumber1.context, R.color.front_three))
            }
        }
        if (getInfo().isShowTrendChart) {
            itemBinding.pkTrendChart.visibility = View.VISIBLE
            itemBinding.chartBigRoad.setData(roadData)
        } else itemBinding.pkTrendChart.visibility = View.GONE
        val arraylist = pkValues
        // The PK texts change only when exactly two values are present; otherwise the previous
        // text stays.
        if (arraylist != null && arraylist.size == 2) {
            itemBinding.txtPkValue1.text = arraylist[0]
            itemBinding.txtPkValue2.text = arraylist[1]
        }
        // Status comes from the time left: zero or less shows the drawing mask, 1 to sealSeconds
        // shows the sealing mask, and more hides the mask. With sealSeconds 10, 8 seconds gives
        // sealing and 30 gives open.
        if (remainingSeconds <= 0L) {
            showStatus(itemBinding.layoutNumber1.context, false, itemBinding.layoutNumber1.context.getString(R.string.opening_ceremony), itemBinding.layoutNumber1.context.getString(R.string.opening_ceremony))
        } else if (remainingSeconds <= getInfo().sealSeconds && remainingSeconds > 0L) {
            showStatus(itemBinding.layoutNumber1.context, false, itemBinding.layoutNumber1.context.getString(R.string.sealing_plate), "")
        } else showStatus(itemBinding.layoutNumber1.context, true, "", "")
    }

    /**
     * 开始倒计时
     * @param second Long 倒计时时间
     */
    private fun startCountdown(second: Long) {
        // Any earlier timer held for this item is cancelled first so two countdowns never write to
        // the same views.
        // The timer counts milliseconds with a one-second tick; the value passed in is data.left
        // converted from seconds, so a left of 90 gives a 90000 ms run and about 90 ticks.
        timer = object : CountDownTimer(second, 1000) {
            // remainingSeconds is set to 0 even when no binding exists, so the next applySelection
            // shows the drawing status.
            override fun onFinish() {
                animating = false
                remainingSeconds = 0L
                val binding = binding
                if (binding?.txtTimer != null) {
                    showStatus(binding.txtTimer.context, false, binding.txtTimer.context.getString(R.string.opening_ceremony), binding.txtTimer.context.getString(R.string.opening_ceremony))
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 8999 ms gives 8 seconds.
                remainingSeconds = millisUntilFinished / 1000
                val text = TimeUtil.formatCountdown((millisUntilFinished / 1000).toInt())
                countdownText = text
                // Time until sealing: with 95 seconds left and sealSeconds 10, 85 seconds is
                // formatted. Once inside the sealing window, the branch below shows the sealing
                // mask with the full remaining time instead.
                val start = TimeUtil.formatCountdown(((millisUntilFinished / 1000) - getInfo().sealSeconds).toInt())
                if (animating) {
                    val binding = binding
                    if (binding?.txtTimer != null)
                        if (millisUntilFinished / 1000 <= getInfo().sealSeconds) showStatus(binding.txtTimer.context, false, binding.txtTimer.context.getString(R.string.sealing_plate), countdownText)
                        else binding.txtTimer.text = start
                }
            }
        }
        timer?.start()
    }

    /**
     * isShow true means betting is open: the mask is hidden and the PK bar is shown unless the
     * trend chart is shown. False shows the mask with status and puts the last argument in the
     * timer text.
     */
    private fun showStatus(ctx: Context, isShow: Boolean, status: String, playName: String) {
        if (!getInfo().isShowTrendChart && isShow) binding?.pkChangLong?.setIsShowPk(true) else binding?.pkChangLong?.setIsShowPk(false)
        if (isShow) binding?.rcMasking?.visibility = View.GONE
        else {
            binding?.txtTimer?.text = playName
            binding?.rcMasking?.visibility = View.VISIBLE
            binding?.txtMasking?.text = status
        }
    }

    /**
     * data.left is in seconds and is multiplied by 1000 because CountDownTimer takes milliseconds.
     */
    init {
        RxUtils.post(Runnable {
            startCountdown(data.left * 1000L)
        })
    }

    val firstBet: BetNumber = BetNumber.create().apply {
        setPlayId(data.playId)
        setName(data.awardItem)
        setNumbers(NumberUtils.splitNumbers(data.number))
        setNumber(data.number)
        setOdds(data.maxOdds.toDouble())
        setMaxOdds(data.maxOdds.toDouble())
    }
    /**
     * Built the same way as firstBet from the second option's fields: awardItem2, number2 and
     * maxOdds2.
     */
    val secondBet: BetNumber = BetNumber.create().apply {
        setPlayId(data.playId)
        setName(data.awardItem2)
        setNumbers(NumberUtils.splitNumbers(data.number2))
        setNumber(data.number2)
        setOdds(data.maxOdds2.toDouble())
        setMaxOdds(data.maxOdds2.toDouble())
    }

    override fun firstNumber(): BetNumber = firstBet

    override fun secondNumber(): BetNumber = secondBet

    //停止连续开奖动画并隐藏
    class HideAnimationTask(val animation: AnimationDrawable, val binding: ItemGameChangLongBinding) : Runnable {
        /**
         * Runs either after the delay or directly from unbind.
         */
        override fun run() {
            animation.stop()
            binding.ivContinuousAnimation.visibility = View.GONE
        }
    }
}
