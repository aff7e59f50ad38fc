package com.briderix.pie.ui.sambo.jiebei

import com.briderix.pie.base.BaseViewModel

/**
 * View model of Jiebei (borrowing); the dependency graph fills in its [BaseViewModel] fields.
 */
class JiebeiViewModel : BaseViewModel()
