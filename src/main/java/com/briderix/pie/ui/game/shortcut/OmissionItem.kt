/*
 * Binds one QueryMissingBettingInfo record into a list row that shows three numbers with their
 * odds, and runs a per-item countdown that drives a status card. The constructor builds one
 * BetNumber per number slot and starts a CountDownTimer of data.left seconds through RxUtils.post.
 * bind fills the texts, stores the binding in a field and then calls updateNumberColors, which
 * sets selection and colors and picks the status. The timer callbacks and showStatus write only
 * through that stored field, which unbind clears. bindPayloads redoes colors and status without
 * rewriting the texts.
 */
package com.briderix.pie.ui.game.shortcut

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.R
import com.briderix.pie.binding.GameShortcutItemBaseBinding
import com.briderix.pie.data.bean.order.QueryMissingBettingInfo
import com.briderix.pie.ui.common.formatNumber
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.core.BetNumber

/**
 * 遗漏信息表
 */
class OmissionItem(val data: QueryMissingBettingInfo) : ClickItem(data) {

    /**
     * Computed once at construction, so later changes to data.playName do not reach this title.
     */
    private val playTitle = data.playName + " - "

    /**
     * The issue abbreviation gets the 期 suffix and is also fixed at construction; an abbreviation
     * of 123 reads 123期.
     */
    private val issueText = data.currentIssueAbbr + "期"

    /**
     * Set by bind and cleared by unbind. Every timer callback and every showStatus call goes
     * through this field, so views change only while the item is bound.
     */
    private var binding: GameShortcutItemBaseBinding? = null

    val firstNumberBet: BetNumber = BetNumber.create().apply {
        playId = data.playId
        number = data.number1
        displayText = data.number1.formatNumber()
        numberText = data.number1
        odds = data.missingBettingNumberMaxOdds.toDouble()
        maxOdds = data.missingBettingNumberMaxOdds.toDouble()
    }
    /**
     * Slot two follows the same pattern with number2 and coldestNumberMaxOdds.
     */
    val secondNumberBet: BetNumber = BetNumber.create().apply {
        playId = data.playId
        number = data.number2
        displayText = data.number2.formatNumber()
        numberText = data.number2
        odds = data.coldestNumberMaxOdds.toDouble()
        maxOdds = data.coldestNumberMaxOdds.toDouble()
    }
    /**
     * Slot three pairs number3 with hottestNumberMaxOdds.
     */
    val thirdNumberBet: BetNumber = BetNumber.create().apply {
        playId = data.playId
        number = data.number3
        displayText = data.number3.formatNumber()
        numberText = data.number3
        odds = data.hottestNumberMaxOdds.toDouble()
        maxOdds = data.hottestNumberMaxOdds.toDouble()
    }

    /**
     * Each accessor returns the same instance built at construction, so changes a caller makes to
     * it stay with this item.
     */
    override fun firstNumber(): BetNumber = firstNumberBet

    override fun secondNumber(): BetNumber = secondNumberBet

    override fun thirdNumber(): BetNumber = thirdNumberBet

    /**
     * The full remaining time in formatted form, refreshed on each tick and shown only once the
     * sealing window starts.
     */
    private var countdownText = ""
    /**
     * Cleared only by the timer's onFinish. After that, bind and the ticks treat the draw as
     * opening, whatever data.left says.
     */
    private var counting = true

    init {
        // The countdown length is data.left seconds in milliseconds, ticking once per second. For
        // example, 90 seconds gives 90000 ms. It is started through RxUtils.post rather than
        // directly in the constructor.
        RxUtils.post {
            this.startCountdown(data.left * 1000L)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_game_omission
    }

    /**
     * Only this full bind path rewrites the texts and the stored binding. bindPayloads reuses the
     * holder's binding for colors and status only.
     */
    override fun bind(holder: ViewHolder) {
        val data = data
        if (data is QueryMissingBettingInfo) {
            // Copies the play name into the inherited playName property on every bind.
            playName = data.playName
            val binding = holder.binding<GameShortcutItemBaseBinding>()
            binding.txtName.text = data.lotteryName
            // The stand-alone page (from 0) uses the smaller 11sp lottery name, all other styles 15sp.
            if (from == 0) {
                binding.txtName.textSize = 11f
            } else {
                binding.txtName.textSize = 15f
            }
            binding.txtIssue.text = issueText
            binding.txtState1.text = playTitle
            binding.txtState2.text = data.awardItemOpenNumber
            binding.txtNumber1.text = data.number1
            binding.txtNumber2.text = data.number2
            binding.txtNumber3.text = data.number3
            binding.txtOmissionCoefficient.text = data.missingBettingCoefficient
            binding.txtCount.text = data.missingBettingCount.toString()
            // Each odds label shows its string minus the last character, so a value of length 5
            // shows its first 4 characters. The string must hold at least one character, or
            // subSequence gets an end index of -1 and throws.
            binding.txtOdds1.text =
                data.missingBettingNumberMaxOdds.subSequence(0, data.missingBettingNumberMaxOdds.length - 1)
            binding.txtOdds2.text = data.coldestNumberMaxOdds.subSequence(0, data.coldestNumberMaxOdds.length - 1)
            binding.txtOdds3.text = data.hottestNumberMaxOdds.subSequence(0, data.hottestNumberMaxOdds.length - 1)
            // Stored before updateNumberColors, because its status step writes through this field
            // rather than through its argument.
            this.binding = binding
            updateNumberColors(binding)
        }
        holder.findView<View>(R.id.layout_number1)
        holder.findView<View>(R.id.layout_number2)
        holder.findView<View>(R.id.layout_number3)

        // The masking view is hidden on every bind.
        holder.hideView(R.id.omission_masking_out)
    }

    /**
     * Dropping the binding stops the still-running timer from writing into views that may now show
     * another item.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        binding = null
    }

    /**
     * This is a partial refresh: only selection, colors and status are redone. showStatus writes
     * through the stored field, so the status part takes effect only if bind has stored a binding.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
        val binding = holder.binding<GameShortcutItemBaseBinding>()
        updateNumberColors(binding)
    }

    /**
     * mCheckedViewId picks which slot may show as selected. That slot takes data.isChecked, and
     * its texts turn white when checked. The other two are deselected and keep their default
     * colors: 55d46a, 0099cc and d3556a for number and count, and 999999 for odds. For example,
     * layout_number2 with isChecked true selects only slot two and turns its three texts white.
     */
    private fun updateNumberColors(binding: GameShortcutItemBaseBinding) {
        when (data.mCheckedViewId) {
            R.id.layout_number1 -> {
                binding.layoutNumber1.isSelected = data.isChecked
                binding.layoutNumber2.isSelected = false
                binding.layoutNumber3.isSelected = false
                if (data.isChecked) {
                    binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtCount1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                } else {
                    binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                    binding.txtCount1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                    binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                }
                binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtCount2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                binding.txtNumber3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                binding.txtCount3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                binding.txtOdds3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
            }
            R.id.layout_number2 -> {
                binding.layoutNumber1.isSelected = false
                binding.layoutNumber2.isSelected = data.isChecked
                binding.layoutNumber3.isSelected = false
                if (data.isChecked) {
                    binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtCount2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                } else {
                    binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                    binding.txtCount2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                    binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                }
                binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                binding.txtCount1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                binding.txtNumber3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                binding.txtCount3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                binding.txtOdds3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
            }
            R.id.layout_number3 -> {
                binding.layoutNumber1.isSelected = false
                binding.layoutNumber2.isSelected = false
                binding.layoutNumber3.isSelected = data.isChecked
                if (data.isChecked) {
                    binding.txtNumber3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtCount3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                    binding.txtOdds3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.white))
                } else {
                    binding.txtNumber3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                    binding.txtCount3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                    binding.txtOdds3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                }
                binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                binding.txtCount1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtCount2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
            }
            else -> {
                // With no matching id, all three slots share data.isChecked for selection, and
                // every text takes its default color.
                binding.layoutNumber1.isSelected = data.isChecked
                binding.layoutNumber2.isSelected = data.isChecked
                binding.layoutNumber3.isSelected = data.isChecked
                binding.txtNumber1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                binding.txtCount1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_55d46a))
                binding.txtOdds1.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                binding.txtNumber2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtCount2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_0099cc))
                binding.txtOdds2.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
                binding.txtNumber3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                binding.txtCount3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_d3556a))
                binding.txtOdds3.setTextColor(ResourceUtils.getColor(binding.layoutNumber1.context, R.color.color_999999))
            }
        }
        // Status comes from data.left at bind time, or the draw status once the timer has finished;
        // the timer keeps it current afterwards.
        if (data.left <= 0 || !counting) {
            // Draw time reached: both the status text and the countdown text show the opening
            // string.
            showStatus(
                binding.layoutNumber1.context,
                false,
                binding.layoutNumber1.context.getString(R.string.opening_ceremony),
                binding.layoutNumber1.context.getString(R.string.opening_ceremony)
            )
        } else {
            // Inside the sealing window (0 < left <= sealSeconds), the card shows the sealing text
            // with an empty countdown, which a later tick fills in. Above that, the card is
            // hidden. With left 90 and sealSeconds 30, it stays hidden until a tick reaches 30.
            if (data.left <= data.sealSeconds && data.left > 0) {
                showStatus(
                    binding.layoutNumber1.context,
                    false,
                    binding.layoutNumber1.context.getString(R.string.sealing_plate),
                    ""
                )
            } else {
                showStatus(binding.layoutNumber1.context, true, "", "")
            }
        }
    }

    fun startCountdown(count: Long) {
        // Replaces the inherited timer field with a new CountDownTimer that ticks every 1000 ms.
        timer = object : CountDownTimer(count, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated; 75400 ms gives 75.
                val second = millisUntilFinished / 1000
                countdownText = TimeUtil.formatCountdown(second.toInt())
                // The time left until sealing. With 75 seconds left and sealSeconds 30, this
                // formats 45. It goes negative inside the sealing window, but it is not shown
                // there.
                val text = TimeUtil.formatCountdown((second - data.sealSeconds).toInt())
                // Ticks write to views only while the countdown is running and a binding is
                // stored.
                if (counting && binding != null && binding!!.txtCountdown != null) {
                    // Inside the sealing window, the card switches to the sealing text and shows
                    // the full remaining time. Before that, only the countdown text to sealing
                    // changes, and the card visibility stays as bind set it.
                    if (millisUntilFinished / 1000 <= data.sealSeconds) {
                        showStatus(
                            binding!!.txtCountdown.context,
                            false,
                            binding!!.txtCountdown.context.getString(R.string.sealing_plate),
                            countdownText
                        )
                    } else {
                        binding!!.txtCountdown.text = text
                    }
                }
            }

            override fun onFinish() {
                // Set before the view check so that an unbound item still records that the draw
                // opened. The next bind then shows the opening status.
                counting = false
                if (binding != null && binding!!.txtCountdown != null) {
                    showStatus(
                        binding!!.txtCountdown.context,
                        false,
                        binding!!.txtCountdown.context.getString(R.string.opening_ceremony),
                        binding!!.txtCountdown.context.getString(R.string.opening_ceremony)
                    )
                }
            }
        }
        timer?.start()
    }

    /**
     * isDone hides the status card and leaves its texts unchanged. Otherwise date goes into the
     * countdown text, the card is shown, and status goes into the status text. Every write is
     * skipped when no binding is stored.
     */
    private fun showStatus(ctx: Context, isDone: Boolean, status: String, date: String) {
        if (isDone) {
            binding?.cardStatus?.visibility = View.GONE
            return
        }
        if (binding?.txtCountdown != null) binding!!.txtCountdown.text = date
        binding?.cardStatus?.visibility = View.VISIBLE
        if (binding?.txtStatus != null) binding!!.txtStatus.text =
            status
    }
}
