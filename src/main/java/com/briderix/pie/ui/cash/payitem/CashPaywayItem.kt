/*
 * Binds one payment-method row: name, logo, and an optional recommendation label with a marquee.
 * When recommendLabel is non-empty, the label and marquee are shown on a highlighted background.
 * The label's background layer is then widened after layout and the marquee animation is started.
 * Otherwise both views are hidden and the row goes back to white, which resets recycled rows.
 */
package com.briderix.pie.ui.cash.payitem

import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.binding.ItemCashPaywayBinding
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.MarqueeAnimator

class CashPaywayItem(val payment: FastPayments) : AdapterEntry() {
    override fun getLayout() = R.layout.item_cash_payway
    override fun bind(holder: ViewHolder) {
        val v = holder.binding<ItemCashPaywayBinding>()

        if (payment.recommendLabel.isNotEmpty()) {
            v.ivRightMarquee.visibility = View.VISIBLE
            v.tvRightBg.visibility = View.VISIBLE
            v.rootView.setBackgroundResource(R.mipmap.ic_cursor_1)
            // Widen the label background to fit the recommend text, then start the marquee
            v.tvRightBg.post(Runnable {
                val p = Paint()
                p.textSize = v.tvRightBg.textSize
                // Width in pixels of the label as drawn at the TextView's own text size.
                val fPadding = p.measureText(payment.recommendLabel)

                val background = v.tvRightBg.background
                if (background is LayerDrawable) {
                    // Only a ShapeDrawable layer with this id is resized; any other background
                    // type is left untouched.
                    val shape = background.findDrawableByLayerId(R.mipmap.icon_label)
                    if (shape is ShapeDrawable) {
                        val r = shape.bounds
                        // The new right edge is left + old right + ceil(text width). For example,
                        // bounds 0..40 with a 33.2px label become 0..74.
                        shape.setBounds(r.left, r.top, r.left + r.right + Math.ceil(fPadding.toDouble()).toInt(), r.bottom)
                    }
                }
                MarqueeAnimator.start(v.ivRightMarquee, v.tvRightBg)
            })
            v.tvRightBg.text = payment.recommendLabel
        } else {
            v.ivRightMarquee.visibility = View.GONE
            v.tvRightBg.visibility = View.GONE
            v.rootView.setBackgroundResource(R.color.white)
        }
        // A non-zero emptyUrl takes priority over the iconUrl string as the logo source.
        if (payment.emptyUrl != 0) {
            ImageLoader.load(v.imgLogo, payment.emptyUrl)
        } else {
            ImageLoader.load(v.imgLogo, payment.iconUrl)
        }

        v.textView.text = payment.name
        holder.addOnClickListener(R.id.item_cash_payway)
    }
}
