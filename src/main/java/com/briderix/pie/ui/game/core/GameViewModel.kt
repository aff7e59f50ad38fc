package com.briderix.pie.ui.game.core

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the lottery game screens: plays, bets and the cart; the dependency graph fills in
 * its [BaseViewModel] fields.
 */
class GameViewModel : BaseViewModel()
