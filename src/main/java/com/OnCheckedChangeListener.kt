package com

import android.widget.RadioGroup

/** Told which scope option of a [SearchView] the user checked; [checkedId] is the option's label. */
interface OnCheckedChangeListener {
    fun onCurrentUserChecked(group: RadioGroup?, checkedId: String)

    fun onDirectChecked(group: RadioGroup?, checkedId: String)

    fun onAgentChecked(group: RadioGroup?, checkedId: String)
}
