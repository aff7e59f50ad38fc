/*
 * Sizes the bar view6 inside the track view5 to the ratio txtValue/maxValue, then pads tv_warn so
 * that it sits centred over the bar's end. The Ref holders are read when run executes, so values
 * set after construction are used.
 */
package com.briderix.pie.ui.auth

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.briderix.pie.R
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.utils.tools.views.TextPaddingUtils

import kotlin.jvm.internal.Ref

internal class VipProgressRunnable(
    private  val fragment: VipFragment,
    private val mVipUpgradeInfo: VipUpgradeInfo,
    private val txtValue: Ref.DoubleRef,
    private val maxValue: Ref.DoubleRef
) : Runnable {

    override fun run() {
        // Capped at 1, and forced to 1 when nextVipLevel is -1. Example: 30 of 120 gives 0.25.
        var rate: Double =
            if (mVipUpgradeInfo.nextVipLevel == -1 || txtValue.element / maxValue.element > 1) 1.0 else txtValue.element / maxValue.element
        // Rates below 0.01, including 0, hide view6; larger rates leave its visibility unchanged.
        if (rate == 0.0) {
            fragment.requireView().findViewById<LinearLayoutCompat>(R.id.view6).visibility = View.GONE
        } else if (rate < 0.01) {
            fragment.requireView().findViewById<LinearLayoutCompat>(R.id.view6).visibility = View.GONE
        }


        // While tv_level2 still has zero width, the rate is scaled by 0.8; for example, 0.25
        // becomes 0.2.
        rate *= if (fragment.requireView().findViewById<TextView>(R.id.tv_level2).width > 0) 1.0 else 0.8
        //总长度 * 占比
        val viewValue = rate * fragment.requireView().findViewById<View>(R.id.view5).width

        // Example: a 400 px track at 0.25 gives viewValue 100; with a 60 px label the margin is
        // 70.
        var margin = (viewValue - fragment.requireView().findViewById<TextView>(R.id.tv_warn).width / 2).toInt()

        fragment.requireView().findViewById<LinearLayoutCompat>(R.id.view6).run {
            val layoutParams = layoutParams
            // The width is applied only when view6 already has layout params.
            if (layoutParams != null) {
                layoutParams.width = viewValue.toInt()
                setLayoutParams(layoutParams)
            }
        }

        // Clamped so that a bar shorter than half the label never produces negative left padding.
        if (margin < 0) {
            margin = 0
        }
        TextPaddingUtils.setTextPadding(fragment.requireView().findViewById<TextView>(R.id.tv_warn), margin, 0, 0, 0)
    }
}
