package com.briderix.pie.ui.report.model

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the bet and order reports; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class ReportViewModel : BaseViewModel()
