package com.briderix.pie.ui.game

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder

/**
 * What the game screens know of the lottery categories: which game family (play type) a lottery of
 * a category and plate type plays, which table shows it, its title style, its sounds and charts.
 *
 * Categories: 1 时时彩, 2 11选5, 3 快三, 4 PK10/赛车, 5 快乐8 (keno), 6 七星彩, 7 色彩, 8 排列三/五,
 * 9 福彩3D, 10 六合彩, 11 PC28, 12 others. Plate types: 1 credit (odds per number), 2 official.
 */
object GameConfig {

    const val SSC = 1
    const val FIVE11 = 2
    const val K3 = 3
    const val RACE = 4
    const val KENO = 5
    const val STAR7 = 6
    const val COLOR = 7
    const val PL35 = 8
    const val D3 = 9
    const val MARK6 = 10
    const val PC28 = 11

    /** The play type (game family, see GamePresenter.create) of a lottery of [categoryId] on [plateType]. */
    @JvmStatic
    fun playTypeOf(categoryId: Int, plateType: Int): Int {
        val credit = plateType == 1
        return when (categoryId) {
            SSC -> if (credit) 19 else 1
            FIVE11 -> if (credit) 32 else 2
            K3 -> if (credit) 31 else 3
            RACE -> if (credit) 15 else 4
            KENO -> if (credit) 18 else 5
            STAR7 -> 6
            COLOR -> 7
            PL35 -> 8
            D3 -> 9
            MARK6 -> if (credit) 20 else 16
            PC28 -> 33
            else -> 34
        }
    }

    /** Keno lotteries: their page shows the keno table with its issue tabs. */
    @JvmStatic
    fun isKeno(categoryId: Int): Boolean = categoryId == KENO

    /** Race lotteries (cars, horses, airships): race title and no state text. */
    @JvmStatic
    fun isRaceGame(categoryId: Int): Boolean = categoryId == RACE

    /** Categories whose game page shows no lottery state beside the draw (六合彩). */
    @JvmStatic
    fun hidesLotteryState(categoryId: Int): Boolean = categoryId == MARK6

    /** The zodiac number games (六合彩): their boards have the zodiac shortcuts. */
    @JvmStatic
    fun isNumberGame(playType: Int): Boolean = playType == 16 || playType == 20

    /** Game families whose draws show as images (dice, cars). */
    @JvmStatic
    fun isImageNumberGame(playType: Int): Boolean = playType == 3 || playType == 31 || playType == 4 || playType == 15

    /** Game families that count hot and miss themselves (the hot/miss page is not asked). */
    @JvmStatic
    fun skipsHotData(playType: Int): Boolean = playType == 5 || playType == 18 || playType == 16 || playType == 20

    /** Fast lotteries (a draw every few minutes) speak the last five seconds; the others the last ten. */
    @JvmStatic
    fun hasFiveSecondCountdown(lotteryId: Int): Boolean = isFast(categoryOf(lotteryId))

    @JvmStatic
    fun hasTenSecondCountdown(lotteryId: Int): Boolean = !isFast(categoryOf(lotteryId))

    private fun isFast(categoryId: Int) = categoryId == SSC || categoryId == FIVE11 || categoryId == K3 || categoryId == RACE || categoryId == PC28

    private fun categoryOf(lotteryId: Int): Int =
        if (lotteryId == GameStateHolder.lotteryId()) GameStateHolder.category()
        else GameStateHolder.lotteries().firstOrNull { it.id == lotteryId }?.categoryId ?: 0

    /** Lotteries whose draws are revealed with an animation on the game page. */
    @JvmStatic
    fun hasOpenAnimation(lotteryId: Int): Boolean = categoryOf(lotteryId).let {
        it == SSC || it == FIVE11 || it == K3 || it == RACE || it == PC28 || it == MARK6
    }

    /** The road charts (big/small, odd/even roads) are offered for lotteries with such results. */
    @JvmStatic
    fun showsRoadMap(lotteryId: Int): Boolean = categoryOf(lotteryId).let { it == SSC || it == FIVE11 || it == K3 || it == RACE || it == PC28 }

    /** The name of lottery [lotteryId] ("" when unknown). */
    @JvmStatic
    fun getLotteryName(lotteryId: Int): String =
        GameStateHolder.lotteries().firstOrNull { it.id == lotteryId }?.lotteryName
            ?: if (lotteryId == GameStateHolder.lotteryId()) GameStateHolder.lotteryName() else ""

    /** Whether the copy-plan tab (the experts' plans) is offered. */
    @JvmStatic
    fun isDocumentaryEnabled(): Boolean = AppGlobals.globe.pieConfig.expertPlanSwitch == 1

    /** Plays without a random pick (typed-in plays). */
    @JvmStatic
    fun isNoRandomPick(playId: Int): Boolean =
        playId == GameStateHolder.playId() && (GameStateHolder.playName.contains("单式") || GameStateHolder.playName.contains("输入"))

    /** Plan modes whose detail rows show the predicted numbers (the numbered plans). */
    @JvmStatic
    fun isPredictLayout(mode: Int): Boolean = mode in 5..7

    /** Trend charts drawn in two parts (numbers and their sums): the dice families ([playType] 3, 31). */
    @JvmStatic
    fun isDualTrend(playType: Int): Boolean = playType == 3 || playType == 31

    /** Trend charts whose first page shows the draws and then the lines: the racing families (4, 15). */
    @JvmStatic
    fun isSplitTrend(playType: Int): Boolean = playType == 4 || playType == 15

    /** Title styles of the game page by category. */
    @JvmStatic fun usesTitleStyle1(categoryId: Int) = categoryId == SSC
    @JvmStatic fun usesTitleStyle2(categoryId: Int) = categoryId == FIVE11
    @JvmStatic fun usesTitleStyle3(categoryId: Int) = categoryId == K3
    @JvmStatic fun usesTitleStyle4(categoryId: Int) = categoryId == KENO
    @JvmStatic fun usesTitleStyle5(categoryId: Int) = categoryId == STAR7
    @JvmStatic fun usesTitleStyle6(categoryId: Int) = categoryId == COLOR
    @JvmStatic fun usesTitleStyle7(categoryId: Int) = categoryId == PL35
    @JvmStatic fun usesTitleStyle8(categoryId: Int) = categoryId == D3
    @JvmStatic fun usesTitleStyle9(categoryId: Int) = categoryId == MARK6
    @JvmStatic fun usesTitleStyle10(categoryId: Int) = categoryId == PC28
}
