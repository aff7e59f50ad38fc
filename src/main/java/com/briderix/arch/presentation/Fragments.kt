package com.briderix.arch.presentation

import androidx.fragment.app.Fragment

/** Shows [fragment] again after [hideFragment]. */
fun showFragment(fragment: Fragment) {
    fragment.parentFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
}

/** Hides [fragment] while keeping it and its state. */
fun hideFragment(fragment: Fragment) {
    fragment.parentFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
}
