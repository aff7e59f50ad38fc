package com.briderix.pie.ui.sambo

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.load.more.adapter.footer.helper.LoadMoreHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** One page of records as the record lists show it: its number (from 1), the page count and its rows. */
class RecordPage(val pageNo: Int, val totalPage: Int, val entries: List<AdapterEntry>)

/**
 * A paged record list of the Yuebao, Jiebei and golden-butler screens: [load] gives a page by its
 * number; the first page replaces the rows (on [reload] and on a pull of [refreshLayout]), the
 * next page is asked for when the list is scrolled to its end. [emptyView] shows while there are
 * no rows. Requests end with [disposables].
 */
class RecordList(
    private val recycler: RecyclerView,
    private val refreshLayout: PiePullRefreshLayout?,
    private val emptyView: View?,
    private val disposables: CompositeDisposable,
    private val load: (Int) -> Observable<RecordPage>
) : QMUIPullRefreshLayout.OnPullListener {

    val adapter = ItemAdapter()
    private var page = 0
    private var totalPage = 1
    private var loading = false

    init {
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        recycler.addOnScrollListener(EndlessScrollListener(recycler.layoutManager!!) { _, _ ->
            if (!loading && page < totalPage) {
                LoadMoreHelper.showLoading(adapter)
                loadPage(page + 1)
            }
        })
        refreshLayout?.setOnPullListener(this)
    }

    /** Loads the first page again. */
    fun reload() {
        if (!loading) loadPage(1)
    }

    private fun loadPage(pageNo: Int) {
        loading = true
        load(pageNo).subscribe({ result ->
            loading = false
            refreshLayout?.finishRefresh()
            LoadMoreHelper.hideLoading(adapter)
            page = pageNo
            totalPage = result.totalPage
            if (pageNo == 1) adapter.setItems(result.entries) else adapter.addAll(result.entries)
            emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }, {
            loading = false
            refreshLayout?.finishRefresh()
            LoadMoreHelper.hideLoading(adapter)
            DialogHelper.toastError(it)
        }).addTo(disposables)
    }

    override fun onMoveTarget(offset: Int) {}

    override fun onMoveRefreshView(offset: Int) {}

    override fun onRefresh() {
        if (loading) refreshLayout?.finishRefresh() else loadPage(1)
    }
}

/**
 * Asks for an amount in a dialog titled [title] ([hint] under the field) and hands the text to
 * [onAmount] when it is a positive number; an empty or non-positive entry is refused with a toast.
 */
fun askAmount(context: Context, title: String, hint: String, onAmount: (String) -> Unit) {
    val edit = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        this.hint = hint
    }
    val dialog = AlertDialog.Builder(context, R.style.DialogGreen)
        .setTitle(title)
        .setView(edit)
        .setNegativeButton(R.string.alert_cancel, null)
        .setPositiveButton(R.string.alert_confirm, null)
        .create()
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val text = edit.text.toString().trim()
            val amount = text.toDoubleOrNull()
            when {
                text.isEmpty() -> ToastUtils2.show("请输入金额")
                amount == null || amount <= 0 -> ToastUtils2.show("请输入正确的金额")
                else -> {
                    dialog.dismiss()
                    onAmount(text)
                }
            }
        }
    }
    dialog.show()
}

/** Shows [lines] (label, value) one under the other in a message dialog. */
fun showDetail(context: Context, lines: List<Pair<String, String>>) {
    DialogHelper.showMessageDialog(context, lines.joinToString("\n") { "${it.first}：${it.second}" })
}

/** Builds the views of the screens whose layouts hold none: a vertical column of rows. */
class Column(val context: Context) {

    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    private fun <T : View> add(view: T, weight: Float = 0f): T {
        val params = if (weight > 0) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        root.addView(view, params)
        return view
    }

    /** A line of text ([size] in sp). */
    fun text(text: CharSequence = "", size: Float = 14f): TextView = add(TextView(context).apply {
        this.text = text
        textSize = size
        setPadding(dp(16), dp(6), dp(16), dp(6))
    })

    /** An input field. */
    fun edit(hint: String, inputType: Int = InputType.TYPE_CLASS_TEXT): EditText = add(EditText(context).apply {
        this.hint = hint
        this.inputType = inputType
    })

    /** A button running [onClick]. */
    fun button(text: String, onClick: (View) -> Unit): Button = add(Button(context).apply {
        this.text = text
        setOnClickListener(onClick)
    })

    /** A row of buttons, side by side. */
    fun buttons(vararg actions: Pair<String, (View) -> Unit>): List<Button> {
        val row = add(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
        return actions.map { (label, onClick) ->
            Button(context).apply {
                text = label
                setOnClickListener(onClick)
                row.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    /** A pull-to-refresh list filling the rest of the column, and the text shown while it is empty. */
    fun list(empty: String): Pair<PiePullRefreshLayout, TextView> {
        val emptyView = text(empty).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val refresh = add(PiePullRefreshLayout(context), 1f)
        refresh.addView(RecyclerView(context), android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
        return refresh to emptyView
    }
}

/**
 * Shows [column] in [activity] inside the root of the data-binding layout [layoutId] (a layout whose
 * binding holds no views of its own).
 */
fun showInLayout(activity: android.app.Activity, layoutId: Int, column: Column) {
    val binding: androidx.databinding.ViewDataBinding = androidx.databinding.DataBindingUtil.setContentView(activity, layoutId)
    (binding.root as android.view.ViewGroup).addView(column.root, android.view.ViewGroup.LayoutParams(
        android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
}

/** The list inside a pull-to-refresh layout that [Column.list] made. */
val PiePullRefreshLayout.recycler: RecyclerView
    get() = (0 until childCount).map { getChildAt(it) }.first { it is RecyclerView } as RecyclerView
