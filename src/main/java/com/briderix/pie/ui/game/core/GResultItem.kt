package com.briderix.pie.ui.game.core

import com.briderix.arch.widget.AdapterEntry

/**
 * Base of the rows that show one draw result ([data]): the latest result strip of the game page and
 * the rows of its result list. Each game family binds the numbers its own way.
 */
abstract class GResultItem(val data: GResult) : AdapterEntry()
