package com.briderix.pie.ui.report.item

/** One choice of the gift-type filter: the gift type sent in the query and its label. */
data class AccountOption(val type: Int, val name: String)
