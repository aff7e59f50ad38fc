package com.briderix.pie.ui.sambo.goldenbutler

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the golden butler; the dependency graph fills in its [BaseViewModel] fields.
 */
class GoldenButlerViewModel : BaseViewModel()
