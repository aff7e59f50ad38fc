package com.briderix.pie.ui.common

/** One key of the number keyboard: the key [code] it types and the [label] it shows. */
class KeyCodeLabel(val code: Int?, val label: String)
