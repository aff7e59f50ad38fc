package com.briderix.pie.ui.auth

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import javax.inject.Inject

/**
 * Base of the log-in and registration pages: the [AuthViewModel] they share with their activity
 * (so the name and password a registration leaves behind are there for the log-in page that
 * replaces it) and the host activity.
 */
abstract class AuthFragment : BaseFragment() {

    /** The host activity, set on attach. */
    @Inject
    lateinit var myActivity: BaseActivity

    protected val model: AuthViewModel by PresentationUtils.viewModel(AuthViewModel::class.java)

    /**
     * The preferences the pages remember the last user name and password in: the app's default
     * preferences, the file the registration page writes them to.
     */
    protected fun createSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
}
