package com.briderix.pie.mchat.ui.view

import android.widget.TextView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView

/**
 * The contacts page as its presenter sees it: the list of friends and the footer view under it
 * (it shows how many friends there are).
 */
interface ContactsView {
    val recyclerView: MRecyclerView?
    var letterView: TextView?
}
