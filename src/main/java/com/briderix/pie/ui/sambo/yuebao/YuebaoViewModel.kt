package com.briderix.pie.ui.sambo.yuebao

import com.briderix.pie.base.BaseViewModel

/**
 * View model of Yuebao (interest-bearing balance); the dependency graph fills in its
 * [BaseViewModel] fields.
 */
class YuebaoViewModel : BaseViewModel()
