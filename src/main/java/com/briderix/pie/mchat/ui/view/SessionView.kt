package com.briderix.pie.mchat.ui.view

import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView

/** The one-to-one chat screen as its presenter sees it: the list the messages show in. */
interface SessionView {
    fun getRvMsg(): MRecyclerView
}
