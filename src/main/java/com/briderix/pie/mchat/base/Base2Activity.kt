package com.briderix.pie.mchat.base

/**
 * Base of the chat's activities that host one page fragment (the group chat): the app's base
 * activity with its loading indicator, which the hosted fragment shows while it waits.
 */
abstract class Base2Activity : com.briderix.pie.base.BaseActivity()
