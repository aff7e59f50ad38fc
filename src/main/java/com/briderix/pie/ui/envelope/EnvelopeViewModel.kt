package com.briderix.pie.ui.envelope

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the red-envelope screens; the dependency graph fills in its [BaseViewModel] fields.
 */
class EnvelopeViewModel : BaseViewModel()
