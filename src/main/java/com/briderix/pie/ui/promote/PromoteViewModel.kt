package com.briderix.pie.ui.promote

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the promotions; the dependency graph fills in its [BaseViewModel] fields.
 */
class PromoteViewModel : BaseViewModel()
