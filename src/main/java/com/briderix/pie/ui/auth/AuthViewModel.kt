package com.briderix.pie.ui.auth

import com.briderix.pie.base.BaseViewModel

/**
 * View model of the log-in, registration and account screens; the dependency graph fills in its
 * [BaseViewModel] fields.
 */
class AuthViewModel : BaseViewModel()
