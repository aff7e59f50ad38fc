package com.briderix.pie.ui.task

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the task center; the dependency graph fills in its [BaseViewModel] fields.
 */
class TaskPresenter : BaseViewModel()
