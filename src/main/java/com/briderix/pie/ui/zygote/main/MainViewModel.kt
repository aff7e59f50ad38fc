package com.briderix.pie.ui.zygote.main

import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.http.LotteryRepo
import javax.inject.Inject

/**
 * View model of the main screen and its tabs; the dependency graph fills in its [BaseViewModel]
 * fields.
 */
class MainViewModel : BaseViewModel() {

    @Inject
    lateinit var lotteryRepo: LotteryRepo
}
