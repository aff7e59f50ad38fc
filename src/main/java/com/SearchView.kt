/*
 * Builds its whole UI in code: a horizontal group of three scope buttons above a row holding the
 * search field and a button. A scope check goes to the single OnCheckedChangeListener held; the
 * RadioCheck overload fills that slot with an adapter that forwards by position. The search button
 * and the keyboard's search or Enter key both call search. search trims the typed text and passes
 * it, with the checked button's label or null, to the OnSearchListener. With no listener set,
 * checks and searches are ignored.
 */
package com

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A search bar of the team reports: three scope options (the user, the direct members, the
 * agents) above a search field with its button. The search starts from the button or the
 * keyboard's search key.
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val scopes = RadioGroup(context)
    /**
     * Property initializers run in declaration order before init, so all three buttons exist by
     * the time init adds them to the group.
     */
    private val scopeCurrentUser = scopeButton(LABEL_CURRENT_USER)
    private val scopeDirect = scopeButton(LABEL_DIRECT)
    private val scopeAgent = scopeButton(LABEL_AGENT)

    /** The search field. */
    val etSearch: EditText = EditText(context)
    private val searchButton = Button(context)
    private var searchListener: OnSearchListener? = null
    private var checkedListener: OnCheckedChangeListener? = null

    init {
        orientation = VERTICAL
        scopes.orientation = HORIZONTAL
        scopes.addView(scopeCurrentUser)
        scopes.addView(scopeDirect)
        scopes.addView(scopeAgent)
        // Each button has a distinct generated id, so at most one branch runs. A cleared group
        // reports -1, which matches no branch.
        scopes.setOnCheckedChangeListener { group, checkedId ->
            val listener = checkedListener ?: return@setOnCheckedChangeListener
            when (checkedId) {
                scopeCurrentUser.id -> listener.onCurrentUserChecked(group, LABEL_CURRENT_USER)
                scopeDirect.id -> listener.onDirectChecked(group, LABEL_DIRECT)
                scopeAgent.id -> listener.onAgentChecked(group, LABEL_AGENT)
            }
        }
        addView(scopes, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        etSearch.setSingleLine()
        etSearch.hint = HINT
        etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // A hardware Enter press arrives as a down event and then an up event. Searching
                // only on the down event, or when no event is given, runs a single search per
                // press, while returning true consumes both events.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) search()
                true
            } else false
        }
        searchButton.text = LABEL_SEARCH
        searchButton.setOnClickListener { search() }
        // Zero width with weight 1 gives the field all the width the button leaves over.
        row.addView(etSearch, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(searchButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnClickSearch(listener: OnSearchListener?) {
        searchListener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedListener = listener
    }

    /** The same as the listener above, the options told by their order. */
    fun setOnCheckedChangeListener(listener: RadioCheck) {
        // Replaces any listener set before, whichever overload set it.
        checkedListener = object : OnCheckedChangeListener {
            override fun onCurrentUserChecked(group: RadioGroup?, checkedId: String) = listener.onFirstChecked(group, checkedId)

            override fun onDirectChecked(group: RadioGroup?, checkedId: String) = listener.onSecondChecked(group, checkedId)

            override fun onAgentChecked(group: RadioGroup?, checkedId: String) = listener.onThirdChecked(group, checkedId)
        }
    }

    /** Hides each scope option whose flag is true; with all hidden the option row goes away. */
    fun hideScopeOptions(hideCurrentUser: Boolean, hideDirect: Boolean, hideAgent: Boolean) {
        scopeCurrentUser.visibility = if (hideCurrentUser) View.GONE else View.VISIBLE
        scopeDirect.visibility = if (hideDirect) View.GONE else View.VISIBLE
        scopeAgent.visibility = if (hideAgent) View.GONE else View.VISIBLE
        // The group is hidden only when all three options are hidden; otherwise it stays visible
        // to show the rest.
        scopes.visibility = if (hideCurrentUser && hideDirect && hideAgent) View.GONE else View.VISIBLE
    }

    private fun search() {
        // With nothing checked, the id is -1, no view is found, and the scope passed on is null.
        val checked = scopes.findViewById<RadioButton>(scopes.checkedRadioButtonId)
        searchListener?.onSearch(etSearch.text.toString().trim(), checked?.text?.toString())
    }

    private fun scopeButton(label: String) = RadioButton(context).apply {
        // Distinct ids let the check listener above tell the three buttons apart.
        id = View.generateViewId()
        text = label
    }

    private companion object {
        const val LABEL_CURRENT_USER = "本人"
        const val LABEL_DIRECT = "直属"
        const val LABEL_AGENT = "代理"
        const val LABEL_SEARCH = "搜索"
        const val HINT = "请输入用户名"
    }
}
