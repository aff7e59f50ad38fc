// Stand-in for the app's backend server (not ours, cannot be had): the draw results of the lotteries (the trend, road and figure charts and the result lists).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Random

/**
 * The draws of every lottery: each past issue is drawn by a generator seeded with the lottery and
 * the issue, in the number format of the lottery's category, so the same issue always has the same
 * numbers and every route (charts, results, bet settlement) sees one history.
 *
 * Issues are numbered as [BackendState.currentIssue] numbers them: the date and the draw of the
 * day ("202401010042"); draw n of a day is drawn at n * issueSeconds after midnight.
 */
object DrawHistory {

    /** One drawn issue. */
    class Draw(val issue: String, val openNumber: String, val openTime: String)

    /** The category of a lottery (1 five digits, 2 eleven-pick-five, 3 dice, 4 racing, 5 keno, ...). */
    fun categoryOf(game: JsonObject?): Int = game?.num("categoryId")?.toInt() ?: 1

    /**
     * The numbers of [issue] of lottery [lotteryId] of category [category], comma-separated:
     * five digits (1 five digits, 8 three/five digits), eleven-pick-five (2), three dice sorted (3),
     * a racing order (4), keno twenty of 80 sorted (5), seven digits (6), seven of 49 (7 colour,
     * 10 mark six: six and a special number), three digits (9, 11), lucky ten eight of 20 (others).
     */
    fun numbersOf(category: Int, lotteryId: Int, issue: String): String {
        val random = Random(lotteryId * 1_000_003L + issue.hashCode())
        fun digits(count: Int) = List(count) { random.nextInt(10).toString() }
        fun pick(count: Int, max: Int) = (1..max).shuffled(random).take(count)
        fun two(n: Int) = n.toString().padStart(2, '0')
        val numbers: List<String> = when (category) {
            1, 8 -> digits(5)
            2 -> pick(5, 11).map(::two)
            3 -> List(3) { random.nextInt(6) + 1 }.sorted().map { it.toString() }
            4 -> pick(10, 10).map(::two)
            5 -> pick(20, 80).sorted().map(::two)
            6 -> digits(7)
            7, 10 -> pick(7, 49).map(::two)
            9, 11 -> digits(3)
            else -> pick(8, 20).map(::two)
        }
        return numbers.joinToString(",")
    }

    private fun period(state: BackendState, gameId: Int): Long =
        state.games[gameId]?.num("issueSeconds")?.toLong()?.takeIf { it > 0 } ?: 60L

    /** The issue before [issue] (the last draw of the day before, before a day's first). */
    private fun previous(issue: String, perDay: Long): String {
        val date = LocalDate.parse(issue.take(8), DateTimeFormatter.BASIC_ISO_DATE)
        val number = issue.drop(8).toLong()
        return if (number > 1) {
            issue.take(8) + (number - 1).toString().padStart(4, '0')
        } else {
            DateTimeFormatter.BASIC_ISO_DATE.format(date.minusDays(1)) + perDay.toString().padStart(4, '0')
        }
    }

    /** The draw time of [issue]. */
    private fun drawTime(state: BackendState, issue: String, period: Long): String {
        val date = LocalDate.parse(issue.take(8), DateTimeFormatter.BASIC_ISO_DATE)
        val seconds = issue.drop(8).toLong() * period
        val millis = date.atStartOfDay(state.zone).toInstant().plusSeconds(seconds).toEpochMilli()
        return state.formatTime(millis)
    }

    /** The drawn issue [issue] of lottery [gameId]. */
    fun draw(state: BackendState, gameId: Int, issue: String): Draw =
        Draw(issue, numberOf(state, gameId, issue), drawTime(state, issue, period(state, gameId)))

    /** The numbers drawn in [issue] of lottery [gameId], comma-separated. */
    fun numberOf(state: BackendState, gameId: Int, issue: String): String =
        numbersOf(categoryOf(state.games[gameId]), gameId, issue)

    /** The last [count] drawn issues of lottery [gameId], newest first (the issue on sale is not drawn yet). */
    fun draws(state: BackendState, gameId: Int, count: Int): List<Draw> {
        val period = period(state, gameId)
        val perDay = (86_400L + period - 1) / period
        var issue = state.currentIssue(gameId).first
        val draws = ArrayList<Draw>()
        repeat(count) {
            issue = previous(issue, perDay)
            draws.add(draw(state, gameId, issue))
        }
        return draws
    }

    fun json(draw: Draw): JsonObject = JsonObject().apply {
        addProperty("issue", draw.issue)
        addProperty("openNumber", draw.openNumber)
        addProperty("openTime", draw.openTime)
    }
}

object ChartRoutes : Routes {

    /** How many issues the result lists and charts get. */
    private const val HISTORY = 120

    override fun register(server: BackendServer) {
        val state = server.state

        // The latest 120 draws of a lottery, newest first.
        server.route("config-issue-api/openNumber/query120IssueOpenNumber") { call ->
            val lotteryId = call.int("lotteryId")
            if (state.games[lotteryId] == null) throw ApiError(CODE_NO_LOTTERY, "彩种不存在")
            JsonArray().apply { DrawHistory.draws(state, lotteryId, HISTORY).forEach { add(DrawHistory.json(it)) } }
        }

        // The last draw of every lottery, with the lottery it belongs to.
        server.route("config-issue-api/openNumber/queryAllLastIssueOpenNumber") {
            JsonArray().apply {
                state.games.keys.sorted().forEach { id ->
                    val game = state.gameJson(id) ?: return@forEach
                    val draw = DrawHistory.draws(state, id, 1).first()
                    add(DrawHistory.json(draw).apply {
                        addProperty("lotteryId", id)
                        addProperty("lotteryName", game.str("name"))
                        add("categoryId", game.get("categoryId"))
                        addProperty("logo", game.str("logo"))
                    })
                }
            }
        }
    }

    private const val CODE_NO_LOTTERY = 3001
}
