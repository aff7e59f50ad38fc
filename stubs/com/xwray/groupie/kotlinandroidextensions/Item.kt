// Stand-in for groupie-kotlin-android-extensions (not served): an item whose row holder is the LayoutContainer GroupieViewHolder.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

/**
 * The rows are made with [GroupieViewHolder]. Subclasses override either bind with that holder
 * (the usual way) or bind with the core holder, which the adapter calls and which passes the
 * holder on to the first.
 */
abstract class Item : com.xwray.groupie.Item<com.xwray.groupie.GroupieViewHolder>() {

    override fun createViewHolder(itemView: View): com.xwray.groupie.GroupieViewHolder =
        GroupieViewHolder(itemView)

    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int) {
        bind(viewHolder as GroupieViewHolder, position)
    }

    open fun bind(viewHolder: GroupieViewHolder, position: Int) {
        throw IllegalStateException("${javaClass.name} overrides neither bind(GroupieViewHolder, Int)")
    }
}
