/*
 * A pull-to-refresh header that is a vertical LinearLayout holding an inflated binding layout and
 * answers the refresh layout's callbacks. onPull switches the status prompt between pull-down and
 * release while no refresh runs. doRefresh starts the frame animation and shows the refreshing
 * text, and stop halts it, restores the pull-down prompt and stamps the current time. Every
 * constructor runs initView first, because binding and animation are lateinit and each callback
 * reads them.
 */
package com.briderix.pie.utils.tools.views.pull

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.text.StringResBuilder
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.text.StringTemplateBuilder
import com.briderix.pie.R
import com.briderix.pie.binding.RefreshHeaderBaseBinding
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * 上下拉刷新 头视图
 */
class PieRefreshHeaderView : LinearLayout, QMUIPullRefreshLayout.IRefreshView {

    lateinit var binding: RefreshHeaderBaseBinding
        private set
    lateinit var animation: AnimationDrawable
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        setGravity(Gravity.CENTER)
        orientation = LinearLayout.VERTICAL
        val layoutInflater = LayoutInflater.from(context)
        binding = PresentationUtils.inflate(layoutInflater, R.layout.layout_refresh_header)
        // The cast throws ClassCastException if the layout's image drawable is not an
        // AnimationDrawable.
        animation = binding.imgAnimation.drawable as AnimationDrawable
        addView(binding.root)
        updateTime()
    }

    fun setTextColor(color: Int) {
        binding.txtTime.setTextColor(color)
        binding.txtStatus.setTextColor(color)
    }

    override fun stop() {
        animation.stop()
        binding.txtStatus.setText(R.string.refresh_pull_down)
        updateTime()
    }

    override fun doRefresh() {
        animation.start()
        binding.txtStatus.setText(R.string.refresh_ing)
    }

    override fun onPull(offset: Int, total: Int, overPull: Int) {
        // While the refresh animation runs, further pull offsets leave the refreshing text
        // unchanged.
        if (animation.isRunning) {
            return
        }
        // With total 100, an offset of 120 shows the release prompt and an offset of 80 shows the
        // pull-down prompt.
        if (offset >= total) {
            binding.txtStatus.setText(R.string.refresh_release)
        } else {
            binding.txtStatus.setText(R.string.refresh_pull_down)
        }
    }

    /**
     * Shows the last five characters of the formatted current time.
     */
    private fun updateTime() {
        val time = DateUtils.timeFormatter().format(Instant.now().atZone(ZoneId.systemDefault()) as org.threeten.bp.temporal.TemporalAccessor)
        val timeBuilder: StringTemplateBuilder.ResourceTextBuilder = StringResBuilder
                .of(R.string.refresh_time)
        // The substring throws StringIndexOutOfBoundsException if the formatted time has fewer
        // than five characters.
        val shortTime = time.substring(time.length - 5, time.length)
        // The short time fills the placeholder named key in the refresh_time template.
        binding.txtTime.setText(timeBuilder.put("key", shortTime).format())
    }
}
