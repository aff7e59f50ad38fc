package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn11Binding
import com.briderix.pie.binding.AbstractTrendColumn12AltBinding

/**
 * Base of the trend table rows: the row's texts ([args], also read as [record] and [args]) and its
 * layout, which is the layout of the row width the subclass binds unless [layoutRes] overrides it.
 */
abstract class TrendRowBinder(@LayoutRes private val layoutRes: Int?, args: Array<String>) : AdapterEntry() {

    val args: Array<String> = args

    /** The row's texts, under the name some rows use. */
    val record: Array<String>
        get() = args

    fun args(): Array<String> = args

    /** The layout this kind of row is drawn with. */
    @LayoutRes
    protected abstract fun defaultLayout(): Int

    override fun getLayout(): Int = layoutRes ?: defaultLayout()
}

/** Rows of five columns (item_trend_row5). */
abstract class BaseTextRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row5
}

/** Rows of six columns (item_trend_row6). */
abstract class BaseStyledRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row6
}

/** Rows of seven columns (item_trend_row7). */
abstract class BaseColumnsRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row7
}

/** Rows of three columns (item_trend_row3). */
abstract class BaseThreeColumnRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row3
}

/** Rows of sixteen columns (item_trend_row16). */
abstract class BaseSixteenRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row16
}

/** Rows of thirty-three columns (item_trend_row33). */
abstract class BaseHitRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row33
}

/** Rows of twenty-four columns (item_trend_row24). */
abstract class BaseTripleRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row24
}

/** Rows of fourteen columns (item_trend_row14). */
abstract class ColumnRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row14
}

/** Rows of eight columns (item_trend_rapid3_celll_f, the eight-column cell row). */
abstract class BaseNumberRowBinder(@LayoutRes layoutRes: Int?, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_rapid3_celll_f
}

/** Rows of four columns (item_trend_row4). */
abstract class BaseTrendFourColumnRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row4
}

/** Rows of eight columns (item_trend_rapid3_celll_f). */
abstract class BaseTrendTripleRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_rapid3_celll_f
}

/** Rows of ten columns (item_trend_row10). */
abstract class BaseTrendTenColumnRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row10
}

/** Rows of eleven columns (item_trend_row11). */
abstract class BaseTrendEightColumnRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row11
}

/** Rows of twelve columns (item_trend_row12). */
abstract class BaseTrendFiveTailRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row12
}

/** Rows of thirteen columns (item_trend_row13). */
abstract class BaseTrendThirteenRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row13
}

/** Rows of nineteen columns (item_trend_row19). */
abstract class BaseTrendNineteenRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row19
}

/** Rows of twenty columns (item_trend_row20). */
abstract class BaseTrendTwentyRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row20
}

/** Rows of twenty-eight columns (item_trend_row28). */
abstract class BaseTrendTwentyEightRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row28
}

/** Rows of forty-nine columns (item_trend_row49). */
abstract class BaseTrendFortyNineRow(@LayoutRes layoutRes: Int? = null, args: Array<String>) : TrendRowBinder(layoutRes, args) {
    override fun defaultLayout(): Int = R.layout.item_trend_row49
}

/**
 * Counter row of eleven columns (item_trend_row11_counter): the statistic's label and ten values,
 * bound by [TrendRowHelper.bindRow]; subclasses may restyle after calling bind.
 */
abstract class BaseSplitRow(args: Array<String>, flag: Int) : TrendItemBase(args, flag) {

    override fun getLayout(): Int = R.layout.item_trend_row11_counter

    override fun bind(holder: ViewHolder) {
        val b = holder.binding<AbstractTrendColumn11Binding>()
        TrendRowHelper.bindRow(this, holder, arrayOf<TextView>(
            b.txtColumn1, b.txtColumn2, b.txtColumn3, b.txtColumn4, b.txtColumn5, b.txtColumn6,
            b.txtColumn7, b.txtColumn8, b.txtColumn9, b.txtColumn10, b.txtColumn11
        ))
    }
}

/**
 * Counter row of twelve columns (item_trend_row12_counter): the statistic's label and eleven
 * values, bound by [TrendRowHelper.bindRow]; subclasses may restyle after calling bind.
 */
abstract class BaseSplitColumnRow(args: Array<String>, flag: Int) : TrendItemBase(args, flag) {

    override fun getLayout(): Int = R.layout.item_trend_row12_counter

    override fun bind(holder: ViewHolder) {
        val b = holder.binding<AbstractTrendColumn12AltBinding>()
        TrendRowHelper.bindRow(this, holder, arrayOf<TextView>(
            b.txtColumn1, b.txtColumn2, b.txtColumn3, b.txtColumn4, b.txtColumn5, b.txtColumn6,
            b.txtColumn7, b.txtColumn8, b.txtColumn9, b.txtColumn10, b.txtColumn11, b.txtColumn12
        ))
    }
}

/**
 * The row header of an issue that has no numbers: an empty cell of the row header height, so the
 * headers stay aligned with the table rows.
 */
class BlankCell : EmptyRow("")
