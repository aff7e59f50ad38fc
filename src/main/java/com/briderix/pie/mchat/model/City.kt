package com.briderix.pie.mchat.model

/** A city of the region picker with its districts. */
class City(
    val name: String = "",
    val area: List<String> = emptyList()
)
