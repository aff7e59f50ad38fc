package com.briderix.pie.mchat.model

/** A province of the region picker (assets/area.json) with its cities. */
class Area(
    val name: String = "",
    val city: List<City> = emptyList()
)
