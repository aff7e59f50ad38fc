/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library: a centred, vertical
 * LinearLayout that inflates a bound layout holding a frame animation, a status text and a time
 * text. Every constructor goes through initView, which must run before any callback because
 * binding and animation are lateinit. The refresh layout then drives the header: onStateChanged
 * swaps the status text and stamps the time, onStartAnimator starts the frame animation and
 * onFinish stops it. The header moves with the content and ignores the drag, release and
 * horizontal callbacks.
 */
package com.briderix.pie.utils.tools

import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.text.StringResBuilder
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.RefreshHeaderBaseBinding
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class AkRefreshHeaderView : LinearLayout, RefreshHeader {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    lateinit var binding: RefreshHeaderBaseBinding

    lateinit var animation: AnimationDrawable
        private set

    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        val inflater = LayoutInflater.from(context)
        // If the inflate helper returns anything other than a RefreshHeaderBaseBinding, this cast
        // throws while the view is still being constructed.
        binding = PresentationUtils.inflate(inflater, R.layout.layout_refresh_header) as RefreshHeaderBaseBinding
        // The image's drawable must be an AnimationDrawable, or construction fails here; this
        // single instance is the one that onStartAnimator starts and onFinish stops.
        animation = binding.imgAnimation.drawable as AnimationDrawable
        addView(binding.root)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * The returned value is how long the layout keeps the finished header shown before closing it;
     * 0 asks for no pause.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animation.stop()
        return 0
    }

    override fun getView(): View {
        return this
    }

    /**
     * Only the first colour is used, for the status text; an empty call leaves everything
     * unchanged.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) {
            binding.txtRefresh.setTextColor(colors[0])
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, offset: Int, headerHeight: Int) {
        animation.start()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Both states rewrite the status text and stamp the current time, so the time shown is
            // when the header was last at rest or pulled, not when a refresh finished.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                binding.txtRefresh.setText(R.string.refresh_pull_down)
                // The substring below needs a formatted string of at least five characters,
                // otherwise it throws; a string ending in 09:41 yields 09:41.
                val time = DateUtils.timeFormatter().format(Instant.now().atZone(ZoneId.systemDefault()))
                // Only the trailing "HH:mm" part of the formatted time is shown
                binding.txtTime.text = StringResBuilder.of(R.string.refresh_time)
                    .put("key", time.substring(time.length - 5, time.length))
                    .format()
            }
            RefreshState.ReleaseToRefresh -> {
                binding.txtRefresh.setText(R.string.refresh_release)
            }
            RefreshState.Refreshing -> {
                binding.txtRefresh.setText(R.string.refresh_ing)
            }
            else -> {
            }
        }
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, offset: Int, extendedOffset: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, offset: Int, headerHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendedHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

}
