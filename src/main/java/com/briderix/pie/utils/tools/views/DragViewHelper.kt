/*
 * Makes a view draggable inside its parent through a touch listener whose closure holds the
 * per-gesture state. A press records the touch point and the view position and dims the view.
 * Moves farther than touchSlop from the press point switch into dragging, and each later move
 * places the view at its start plus the total finger offset, kept inside the parent. Release or
 * cancel restores full opacity, then either snaps the view to the nearer side wall or, if no drag
 * happened, treats the gesture as a click.
 */
package com.briderix.pie.utils.tools.views

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import kotlin.math.sqrt

object DragViewHelper {

    /**
     * 启用拖动
     * @param touchSlop 触摸滑动阈值（像素）
     * @param snapDuration 碰到边缘吸附动画时长（毫秒）
     * @param dragAlpha 拖动时透明度
     */
    @JvmStatic
    @JvmOverloads
    fun enableDrag(
        view: View,
        touchSlop: Int = 20,
        snapDuration: Long = 300,
        dragAlpha: Float = 0.8f
    ) {
        var lastX = 0f
        var lastY = 0f
        var isDragging = false
        // These locals are captured by the listener, so each view keeps its own gesture state, and
        // every press resets it.
        var startX = 0f
        var startY = 0f
        var viewX = 0f
        var viewY = 0f

        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    lastX = event.rawX
                    lastY = event.rawY
                    startX = event.rawX
                    startY = event.rawY
                    viewX = v.x
                    viewY = v.y
                    v.alpha = dragAlpha
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - startX
                    val dy = event.rawY - startY
                    // Distance is measured from the press point, not the previous move: dx 12 and
                    // dy 16 give 20, which is not above the default slop of 20, so no drag yet.
                    // Once set, dragging stays on until the next press.
                    if (sqrt((dx * dx + dy * dy).toDouble()) > touchSlop) {
                        isDragging = true
                    }

                    if (isDragging) {
                        v.alpha = dragAlpha
                        // 移动
                        val parent = v.parent as? ViewGroup
                        if (parent != null) {
                            val parentWidth = parent.width
                            val parentHeight = parent.height
                            val viewWidth = v.width
                            val viewHeight = v.height

                            // Parent 1080 wide, view 200, viewX 900 and dx 100 give 1000, clamped
                            // to 880. A view wider than its parent leaves an empty range, and
                            // coerceIn then throws.
                            val newX = (viewX + dx).coerceIn(0f, (parentWidth - viewWidth).toFloat())
                            val newY = (viewY + dy).coerceIn(0f, (parentHeight - viewHeight).toFloat())

                            v.x = newX
                            v.y = newY
                        }
                    }

                    lastX = event.rawX
                    lastY = event.rawY
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1f
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                    if (isDragging) {
                        animateToEdge(v, snapDuration)
                    } else {
                        // A press that never passed the slop is delivered as a click here.
                        v.performClick() // ✅ 点击
                    }
                }
            }
            // The listener consumes every event, so the view's own onTouchEvent does not run.
            true
        }
    }

    /**
     * 吸附到左/右最近的碰撞墙面
     */
    @JvmStatic
    private fun animateToEdge(v: View, duration: Long) {
        val parent = v.parent as? ViewGroup ?: return
        val parentWidth = parent.width
        val viewWidth = v.width
        // Integer halves decide the side: parent 1080, view 200 at x 400 gives 500, below 540, so
        // it snaps to 0; at x 450 it gives 550 and goes to 880.
        val targetX = if (v.x + viewWidth / 2 < parentWidth / 2) {
            0f // 靠左
        } else {
            (parentWidth - viewWidth).toFloat() // 靠右
        }
        ObjectAnimator.ofFloat(v, "x", v.x, targetX).apply {
            this.duration = duration
            this.interpolator = DecelerateInterpolator()
            start()
        }

    }
}
