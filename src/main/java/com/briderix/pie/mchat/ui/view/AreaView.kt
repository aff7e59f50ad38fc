package com.briderix.pie.mchat.ui.view

import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView

/** A level of the region picker as its presenter sees it: the list the regions show in. */
interface AreaView {
    val recyclerView: MRecyclerView
}
