package com

/** Told when the user starts a search from a [SearchView]. */
fun interface OnSearchListener {
    /** [key] is the text typed; [scope] the label of the checked scope option, if any. */
    fun onSearch(key: String, scope: String?)
}
