package com.briderix.pie.ui.zygote.main

import androidx.fragment.app.Fragment

/** The lobby's lottery page: the lobby list at position 0, which shows the lottery groups. */
object LotteryGameFragment {

    @JvmStatic
    fun newInstance(): Fragment = LobbyListFragment.newInstance(0)
}
