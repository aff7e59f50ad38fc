package com.briderix.arch.presentation

/**
 * Whose ViewModelStore a fragment's view models come from: its own ([NONE], not shared), its
 * activity's ([ACTIVITY], shared with the activity and its other fragments) or its parent
 * fragment's ([PARENT_FRAGMENT], shared with the fragment that shows it).
 */
enum class ViewModelSource {
    NONE,
    ACTIVITY,
    PARENT_FRAGMENT
}

/**
 * A fragment that chooses where its view models come from. Base fragments implement it; a
 * fragment that does not is treated as [ViewModelSource.ACTIVITY].
 */
interface ViewModelSourceOwner {
    fun viewModelSource(): ViewModelSource
}
