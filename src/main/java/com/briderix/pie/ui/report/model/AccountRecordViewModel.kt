package com.briderix.pie.ui.report.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the recharge and withdrawal records; the dependency graph fills in its
 * [BaseViewModel] fields.
 */
class AccountRecordViewModel : BaseViewModel()
