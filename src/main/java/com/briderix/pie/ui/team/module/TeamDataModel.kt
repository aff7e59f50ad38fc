package com.briderix.pie.ui.team.module

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the team data screens; the dependency graph fills in its [BaseViewModel] fields.
 */
class TeamDataModel : BaseViewModel()
