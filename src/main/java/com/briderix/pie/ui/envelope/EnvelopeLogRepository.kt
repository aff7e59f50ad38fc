package com.briderix.pie.ui.envelope

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the red-envelope records (sent, received, contributions); the dependency graph
 * fills in its [BaseViewModel] fields.
 */
class EnvelopeLogRepository : BaseViewModel()
