package com.briderix.pie.ui.auth

/**
 * The credentials a password change leaves in the global event, so the log-in page it opens shows
 * the user name and the new password.
 */
class LogInInfo(val userName: String?, val passWord: String?)
