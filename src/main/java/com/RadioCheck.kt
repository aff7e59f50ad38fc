package com

import android.widget.RadioGroup

/**
 * Told which of the three scope options of a [SearchView] the user checked, by their order (the
 * user, the direct members, the agents); [checkedId] is the option's label.
 */
interface RadioCheck {
    fun onFirstChecked(group: RadioGroup?, checkedId: String)

    fun onSecondChecked(group: RadioGroup?, checkedId: String)

    fun onThirdChecked(group: RadioGroup?, checkedId: String)
}
