package com.briderix.pie.mchat.ui.contact

import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter

/** Presenter of the chat settings page, which only opens the pages of its rows. */
class SettingPresenter(activity: BaseActivity?) : BasePresenter(activity)
