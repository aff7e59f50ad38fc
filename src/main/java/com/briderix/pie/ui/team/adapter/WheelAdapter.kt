package com.briderix.pie.ui.team.adapter

/** The options of the team pages' period wheel (今天, 昨天, 本周, ...), shown as they are. */
class WheelAdapter(private val items: List<String>) : com.contrarywind.adapter.WheelAdapter<String> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String = items.getOrElse(index) { "" }
}
