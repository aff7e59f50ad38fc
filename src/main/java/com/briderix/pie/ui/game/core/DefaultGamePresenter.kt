package com.briderix.pie.ui.game.core

/**
 * The presenter of the lotteries of no known game family: a board of plans and plays with their
 * odds, each number bet on its own (the table helper's rules).
 */
class DefaultGamePresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId.Play): List<com.briderix.arch.widget.AdapterEntry> {
        betMap[play.id] = com.briderix.pie.ui.game.core.stats.BoundsStats
        return play.oddsConfigList.mapIndexed { index, config ->
            DefaultNumberItem(BetNumber.create().apply {
                playId = play.id
                playName = play.playName
                number = config.number
                name = config.name
                text = config.name.ifEmpty { config.number }
                value = config.number.toIntOrNull() ?: index
                odds = config.maxOdds
                maxOdds = config.maxOdds
                minOdds = config.minOdds
            })
        }
    }
}
