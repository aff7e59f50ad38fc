package com.briderix.pie.ui.game.append

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the follow-bet (append) screens; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class AppendState : BaseViewModel()
