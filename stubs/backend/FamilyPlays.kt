// Stand-in for the app's backend server (not ours, cannot be had): the plays and odds of the number families' lotteries, and whether a bet of those plays wins a draw.
package backend

import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The play tables the app's game pages are built from (queryAllEnabledPlayByLotteryId): for every
 * plate type (the game page family) its play types, plans and plays, each play with its odds
 * configs in the order the page lays out its cells.
 */
object FamilyPlays {

    /** The play types of a lottery of [playType]; empty for a plate of no number family. */
    fun playsOf(playType: Int): JsonArray = when (playType) {
        1 -> ssc()
        2 -> pick5()
        3 -> rapid3()
        4 -> race()
        5 -> keno()
        6 -> star7()
        8 -> line35()
        15 -> raceB()
        16 -> markSix(0)
        18 -> kenoB()
        19 -> instantB()
        20 -> markSix(1500)
        31 -> rapid3B()
        33 -> pk28()
        else -> JsonArray()
    }

    // ---- builders ----

    private fun odds(number: String, name: String, max: Double, min: Double = 0.0, middle: Double = 0.0) = JsonObject().apply {
        addProperty("number", number)
        addProperty("name", name)
        addProperty("minOdds", min)
        addProperty("middleOdds", middle)
        addProperty("maxOdds", max)
        addProperty("isFloatOddsEnabled", 0)
        addProperty("floatMinOdds", 0.0)
        addProperty("floatMaxOdds", 0.0)
    }

    /** One config per label, the label being both the bet code and the odds name. */
    private fun labels(odds: Double, vararg labels: String) = labels.map { odds(it, it, odds) }

    private fun two(n: Int) = n.toString().padStart(2, '0')

    private fun play(id: Int, name: String, configs: List<JsonObject>, default: Boolean = false, fullName: String = name) = JsonObject().apply {
        addProperty("id", id)
        addProperty("playName", name)
        addProperty("fullName", fullName)
        addProperty("isDefaultPlay", if (default) 1 else 0)
        addProperty("description", "${name}：所选与开奖结果相符即中奖，每注按赔率${configs.maxOfOrNull { it.num("maxOdds")?.toDouble() ?: 0.0 } ?: 0.0}派奖。")
        add("oddsConfigList", JsonArray().apply { configs.forEach { add(it) } })
    }

    private fun plan(id: Int, name: String, typeName: String, vararg plays: JsonObject) = JsonObject().apply {
        addProperty("id", id)
        addProperty("planName", name)
        addProperty("typeName", typeName)
        add("playList", JsonArray().apply { plays.forEach { add(it) } })
    }

    private fun type(id: Int, name: String, vararg plans: JsonObject) = JsonObject().apply {
        addProperty("id", id)
        addProperty("typeName", name)
        add("playPlanList", JsonArray().apply { plans.forEach { add(it) } })
    }

    private fun types(vararg types: JsonObject) = JsonArray().apply { types.forEach { add(it) } }

    private val zodiacs = listOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    private val tails = (0..9).map { "${it}尾" }
    private val balls49 = (1..49).map { two(it) }

    // ---- B plates ----

    /** Mark Six (六合彩); the second plate's play ids are 1500 higher. */
    private fun markSix(o: Int): JsonArray {
        fun numbers(odds: Double) = balls49.map { odds(it, it, odds) }
        fun side(vararg labels: String) = labels(1.98, *labels)
        val position = listOf("单", "双", "大", "小", "合单", "合双", "尾大", "尾小", "红波", "绿波", "蓝波")
        val names = listOf("正码一", "正码二", "正码三", "正码四", "正码五", "正码六")
        val dragon = ArrayList<String>()
        for (i in 1..5) for (j in i + 1..6) { dragon += "$i-${j}球龙"; dragon += "$i-${j}球虎" }
        fun wave(c: String) = side("${c}单", "${c}双", "${c}大", "${c}小", "${c}合单", "${c}合双")
        fun zodiacGroups() = zodiacs.mapIndexed { i, z -> odds("${i + 1}", z, 11.5) }
        // The page shows every play of the 特码 type (10003) in one group named after its first plan, 特码A, whose
        // 特码快选 picks each cell of that group holding one of a zodiac's numbers: the type holds 特码A and the
        // zodiac plays only, so a quick pick stakes on 特码A; 特码B is a plan of the 六合彩 type.
        return types(
            type(10003 + o, "特码",
                plan(10010 + o, "特码A", "六合彩",
                    play(10063 + o, "特码A", numbers(47.0), default = true)),
                plan(10016 + o, "生肖", "六合彩",
                    play(10102 + o, "一肖", labels(2.0, *zodiacs.toTypedArray())),
                    play(10103 + o, "特肖", labels(11.5, *zodiacs.toTypedArray())),
                    play(10104 + o, "合肖中", labels(1.9, *zodiacs.toTypedArray())),
                    play(10105 + o, "合肖不中", labels(1.9, *zodiacs.toTypedArray())),
                    play(10106 + o, "二连肖中", labels(4.0, *zodiacs.toTypedArray())),
                    play(10107 + o, "二连肖不中", labels(4.0, *zodiacs.toTypedArray())),
                    play(10108 + o, "三连肖中", labels(11.0, *zodiacs.toTypedArray())),
                    play(10109 + o, "三连肖不中", labels(11.0, *zodiacs.toTypedArray())),
                    play(10110 + o, "四连肖中", labels(30.0, *zodiacs.toTypedArray())),
                    play(10111 + o, "四连肖不中", labels(30.0, *zodiacs.toTypedArray())))),
            type(10004 + o, "六合彩",
                plan(10011 + o, "正码", "六合彩",
                    play(10066 + o, "正码", numbers(7.8)),
                    *names.indices.map { play(10075 + 2 * it + o, "${names[it]}特", numbers(42.0)) }.toTypedArray(),
                    *names.indices.map { play(10069 + it + o, "${names[it]}两面", side(*position.toTypedArray())) }.toTypedArray()),
                plan(10020 + o, "特码B", "六合彩",
                    play(10065 + o, "特码B", numbers(42.0)),
                    play(10064 + o, "特码两面", side("1~10", "11~20", "21~30", "31~40", "41~49", "大", "小", "单", "双",
                        "合单", "合双", "尾大", "尾小", "家禽", "野兽", "红波", "绿波", "蓝波"))),
                plan(10012 + o, "连码", "六合彩",
                    play(10089 + o, "二全中", numbers(62.0)),
                    play(10090 + o, "二中特", numbers(50.0)),
                    play(10091 + o, "特串", numbers(150.0)),
                    play(10087 + o, "三全中", numbers(650.0)),
                    play(10088 + o, "三中二", numbers(20.0)),
                    play(10122 + o, "四全中", numbers(9000.0))),
                plan(10013 + o, "半波", "六合彩",
                    play(10092 + o, "红波", wave("红")),
                    play(10093 + o, "蓝波", wave("蓝")),
                    play(10094 + o, "绿波", wave("绿"))),
                plan(10014 + o, "尾数", "六合彩",
                    play(10095 + o, "正特尾数", labels(1.8, *tails.toTypedArray())),
                    play(10119 + o, "特码尾数", labels(9.5, *tails.toTypedArray()))),
                plan(10015 + o, "不中", "六合彩",
                    *(0..5).map { play(10096 + it + o, "${it + 5}不中", numbers(2.1 + it * 0.4)) }.toTypedArray()),
                plan(10017 + o, "连尾", "六合彩",
                    *(0..5).map { play(10112 + it + o, listOf("二尾连中", "二尾连不中", "三尾连中", "三尾连不中", "四尾连中", "四尾连不中")[it],
                        labels(3.0 + it, *tails.toTypedArray())) }.toTypedArray()),
                plan(10018 + o, "总和龙虎", "六合彩",
                    play(10067 + o, "总和", side("总单", "总双", "总大", "总小", "总尾大", "总尾小", "龙", "虎")),
                    play(10118 + o, "龙虎", side(*dragon.toTypedArray()))),
                plan(10019 + o, "生肖对碰", "六合彩",
                    play(10127 + o, "生肖带号", zodiacGroups() + numbers(62.0)),
                    play(10128 + o, "生肖对碰", zodiacGroups()),
                    play(10129 + o, "肖尾对碰", zodiacGroups() + tails.mapIndexed { i, t -> odds("${i + 1}", t, 62.0) }))
            )
        )
    }

    /** Keno sum options (快乐8 B): codes 1..14 in the order of the page's cells. */
    private fun kenoB() = types(
        type(18001, "快乐8",
            plan(18010, "总和", "快乐8",
                play(18101, "总和", listOf("总和大", "总和小", "总和810", "总和单", "总和双", "大单", "大双", "小单", "小双",
                    "金", "木", "水", "火", "土").mapIndexed { i, n -> odds("${i + 1}", n, if (i == 2) 108.0 else if (i >= 9) 4.6 else 1.98) },
                    default = true)))
    )

    /** Five-ball two-sided board (时时彩 B). */
    private fun instantB(): JsonArray {
        val balls = listOf("第一球", "第二球", "第三球", "第四球", "第五球")
        val digits = (0..9).map { "$it" }
        val forms = listOf("豹子", "顺子", "对子", "半顺", "杂六")
        return types(
            type(11001, "两面",
                plan(11010, "总和龙虎", "两面",
                    play(11022, "总和龙虎", labels(1.98, "总和大", "总和小", "总和单", "总和双", "龙", "虎", "和"), default = true)),
                plan(11011, "单球两面", "两面",
                    *balls.indices.map { play(11023 + it, "${balls[it]}两面", labels(1.98, "大", "小", "单", "双")) }.toTypedArray())),
            type(11002, "数字盘",
                plan(11012, "单球号码", "数字盘",
                    *balls.indices.map { play(11028 + it, "${balls[it]}号码", labels(9.8, *digits.toTypedArray())) }.toTypedArray()),
                plan(11013, "前中后三", "数字盘",
                    play(11033, "前三", labels(3.2, *forms.toTypedArray())),
                    play(11034, "中三", labels(3.2, *forms.toTypedArray())),
                    play(11035, "后三", labels(3.2, *forms.toTypedArray()))),
                plan(11014, "梭哈", "数字盘",
                    play(11055, "梭哈", labels(5.0, "五梅", "炸弹", "顺子", "葫芦", "三条", "两对", "五散", "单对"))))
        )
    }

    /** Three dice B board (快三 B): configs before the app reshapes them per cell. */
    private fun rapid3B() = types(
        type(12001, "快三",
            plan(12010, "和值", "快三",
                play(12067, "和值", (3..18).map { odds("$it", "$it", if (it in 10..11) 6.0 else 8.0 + Math.abs(10 - it) * 3) }, default = true),
                play(12068, "大小单双", labels(1.98, "大", "小", "单", "双", "大单", "小单", "大双", "小双"))),
            plan(12011, "号码", "快三",
                play(12079, "三军", listOf(odds("01", "三军", 1.98))),
                play(12069, "三同号单选", listOf(odds("01", "三同号单选", 180.0))),
                play(12070, "三同号通选", listOf(odds("01", "三同号通选", 30.0))),
                play(12071, "三不同号", listOf(odds("01", "三不同号", 32.0))),
                play(12072, "三连号通选", listOf(odds("01", "三连号通选", 7.5))),
                play(12074, "二同号单选", listOf(odds("01", "二同号单选", 60.0))),
                play(12075, "二同号复选", listOf(odds("01", "二同号复选", 12.0))),
                play(12076, "二不同号", listOf(odds("01", "二不同号", 6.0)))))
    )

    /** Ten-car race B board (赛车 B). */
    private fun raceB(): JsonArray {
        val places = listOf("冠军", "亚军", "第三名", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名")
        return types(
            type(3501, "冠亚和",
                plan(3510 + 1, "冠亚和", "冠亚和",
                    play(3523, "冠亚和两面", labels(1.98, "冠亚大", "冠亚小", "冠亚单", "冠亚双"), default = true),
                    play(3524, "冠亚和值", (3..19).map { odds("$it", "$it", 8.0 + Math.abs(11 - it) * 4) }))),
            type(3502, "名次",
                plan(3512, "名次号码", "名次",
                    *places.indices.map { play(3525 + 2 * it, "${places[it]}号码", (1..10).map { n -> odds(two(n), two(n), 9.8) }) }.toTypedArray()),
                plan(3513, "名次两面", "名次",
                    *places.indices.map {
                        play(3526 + 2 * it, "${places[it]}两面",
                            if (it < 5) labels(1.98, "大", "小", "单", "双", "龙", "虎") else labels(1.98, "大", "小", "单", "双"))
                    }.toTypedArray()))
        )
    }

    /** Three digits and their sum (PC28). */
    private fun pk28() = types(
        type(12501, "PC28",
            plan(12510, "和值", "PC28",
                play(12508, "和值", (0..27).map { odds("$it", "$it", 10.0 + Math.abs(13 - it) * 5) }, default = true),
                play(12507, "两面", labels(1.98, "大", "小", "单", "双", "大单", "大双", "小单", "小双", "极大", "极小",
                    "豹子", "顺子", "对子", "龙", "虎", "和", "红波", "绿波", "蓝波"))),
            plan(12511, "单球", "PC28",
                *listOf("第一球", "第二球", "第三球").mapIndexed { i, n -> play(12509 + i, n, labels(1.98, "大", "小", "单", "双")) }.toTypedArray()))
    )

    // ---- A plates: one odds config (the prize of a winning bet) per play ----

    private fun prize(id: Int, name: String, odds: Double, default: Boolean = false) =
        play(id, name, listOf(odds("01", name, odds)), default)

    private fun ssc() = types(
        type(40, "五星", plan(41, "五星", "五星", prize(45, "五星直选复式", 98000.0, default = true))),
        type(42, "四星", plan(43, "四星", "四星", prize(49, "后四直选复式", 9800.0))),
        type(44, "三星", plan(46, "三星", "三星",
            prize(53, "前三直选复式", 980.0), prize(57, "后三直选复式", 980.0), prize(63, "前三和值", 980.0),
            prize(65, "前三组三", 326.0), prize(66, "前三组六", 163.0))),
        type(48, "二星", plan(50, "二星", "二星", prize(61, "前二直选复式", 98.0), prize(47, "前二和值", 98.0))),
        type(52, "定位胆", plan(54, "定位胆", "定位胆", prize(72, "定位胆", 9.8)))
    )

    private fun pick5() = types(
        type(2100, "11选5", plan(2110, "11选5", "11选5",
            prize(2101, "前三直选", 990.0, default = true), prize(2102, "前三组选", 165.0),
            prize(2103, "前二直选", 110.0), prize(2104, "前二组选", 55.0), prize(2105, "任选二", 6.5),
            prize(2106, "任选三", 19.5), prize(2107, "任选五", 540.0), prize(2108, "定位胆", 11.0)))
    )

    private fun rapid3() = types(
        type(2060, "快三", plan(2061, "快三", "快三",
            prize(2067, "和值", 8.0, default = true), prize(2068, "三同号", 180.0), prize(2069, "三不同号", 32.0),
            prize(2070, "三连号", 32.0), prize(2071, "二不同号", 6.0), prize(2073, "二同号单选", 60.0), prize(2074, "二同号复选", 12.0)))
    )

    private fun race() = types(
        type(3001, "赛车", plan(3002, "赛车", "赛车",
            prize(3013, "猜冠军", 9.8, default = true), prize(3014, "猜冠亚", 88.0), prize(3015, "猜前三", 700.0),
            prize(3017, "定位胆", 9.8), prize(3019, "冠亚和值", 8.0)))
    )

    private fun keno() = types(
        type(4001, "快乐8", plan(4002, "任选", "快乐8",
            prize(4024, "任选一", 3.6, default = true), prize(4025, "任选二", 18.0), prize(4026, "任选三", 50.0),
            prize(4027, "任选四", 100.0), prize(4028, "任选五", 1000.0)))
    )

    private fun star7() = types(
        type(7100, "七星彩", plan(7110, "七星彩", "七星彩",
            prize(7101, "七星直选", 5000000.0, default = true), prize(7102, "定位胆", 9.8)))
    )

    private fun line35() = types(
        type(6100, "排列三", plan(6110, "排列三", "排列三",
            prize(6101, "排三直选", 980.0, default = true), prize(6102, "排三组三", 326.0),
            prize(6103, "排三组六", 163.0), prize(6038, "排三和值", 980.0))),
        type(6040, "排列五", plan(6041, "排列五", "排列五",
            prize(6047, "排五直选", 98000.0), prize(6066, "定位胆", 9.8)))
    )

    // ---- settlement ----

    /** Every play of every family by id (the plate 16 and 20 Mark Six plays have distinct ids). */
    private val playIndex: Map<Int, JsonObject> by lazy {
        val index = HashMap<Int, JsonObject>()
        listOf(1, 2, 3, 4, 5, 6, 8, 15, 16, 18, 19, 20, 31, 33).forEach { plate ->
            playsOf(plate).forEach { type ->
                type.asJsonObject.array("playPlanList").forEach { plan ->
                    plan.asJsonObject.array("playList").forEach { play ->
                        val p = play.asJsonObject
                        index[p.num("id")?.toInt() ?: 0] = p
                    }
                }
            }
        }
        index
    }

    private fun codesOf(play: JsonObject): List<String> = play.array("oddsConfigList").map { it.asJsonObject.str("number") }

    private fun oddsOf(play: JsonObject, code: String): Double {
        val configs = play.array("oddsConfigList").map { it.asJsonObject }
        val config = configs.firstOrNull { it.str("number") == code } ?: configs.firstOrNull()
        return config?.num("maxOdds")?.toDouble() ?: 0.0
    }

    /**
     * Splits a bet line into the codes of the play: separators "," and "|" split it, and codes
     * written one after another (the app joins the picks of a line) are taken longest first.
     */
    private fun tokens(content: String, codes: List<String>): List<String> {
        val known = codes.filter { it.isNotEmpty() }.sortedByDescending { it.length }
        val result = ArrayList<String>()
        content.split(",", "|", " ").filter { it.isNotEmpty() }.forEach { part ->
            if (part in known) {
                result += part
                return@forEach
            }
            var i = 0
            while (i < part.length) {
                val code = known.firstOrNull { part.startsWith(it, i) }
                    ?: if (part.length - i >= 2 && part[i].isDigit() && part[i + 1].isDigit()) part.substring(i, i + 2) else part.substring(i, i + 1)
                result += code
                i += code.length
            }
        }
        return result
    }

    private fun choose(n: Int, k: Int): Int {
        if (k < 0 || n < k) return 0
        var r = 1L
        for (i in 1..k) r = r * (n - k + i) / i
        return r.toInt()
    }

    /**
     * The win per unit staked of the bet line [awardItems] of [playId] against the draw [openNumber]:
     * the odds of every winning bet of the line added up.
     */
    fun settle(playId: Int, awardItems: String, openNumber: String): Double {
        val draw = openNumber.split(",").mapNotNull { it.trim().toIntOrNull() }
        if (draw.isEmpty()) return 0.0
        val play = playIndex[playId] ?: return 0.0
        official(playId, awardItems, draw, play)?.let { return it }
        val picks = tokens(awardItems, codesOf(play))
        combination(playId, picks, draw)?.let { wins -> return wins * oddsOf(play, picks.firstOrNull() ?: "") }
        return picks.sumOf { code -> if (wins(playId, code, draw)) oddsOf(play, code) else 0.0 }
    }

    private fun zodiac(n: Int) = ZodiacStats.getAnimalName(n)
    private val domestic = listOf("牛", "马", "羊", "鸡", "狗", "猪")

    /** Whether the single pick [code] of [playId] wins the draw [d]. */
    private fun wins(playId: Int, code: String, d: List<Int>): Boolean {
        val id = if (playId in 11563..11631) playId - 1500 else playId
        val value = code.toIntOrNull()
        return when (id) {
            // Mark Six: special number d[6], regular numbers d[0..5]
            10063, 10065 -> d.size >= 7 && value == d[6]
            10066 -> d.size >= 7 && value != null && value in d.take(6)
            10075, 10077, 10079, 10081, 10083, 10085 -> d.size >= 7 && value == d[(id - 10075) / 2]
            10064 -> d.size >= 7 && sideOfBall(code, d[6])
            in 10069..10074 -> d.size >= 7 && sideOfBall(code, d[id - 10069])
            10067 -> d.size >= 7 && totalSide(code, d)
            10092, 10093, 10094 -> d.size >= 7 && halfWave(id, code, d[6])
            10095 -> d.any { "${it % 10}尾" == code }
            10119 -> d.size >= 7 && "${d[6] % 10}尾" == code
            10102 -> d.any { zodiac(it) == code }
            10103 -> d.size >= 7 && zodiac(d[6]) == code
            10118 -> {
                val m = Regex("(\\d)-(\\d)球(龙|虎)").matchEntire(code) ?: return false
                val a = d.getOrNull(m.groupValues[1].toInt() - 1) ?: return false
                val b = d.getOrNull(m.groupValues[2].toInt() - 1) ?: return false
                if (m.groupValues[3] == "龙") a > b else a < b
            }
            // keno sum options 1..14
            18101 -> {
                val sum = d.sum()
                val big = sum > 810
                val small = sum < 810
                when (value) {
                    1 -> big; 2 -> small; 3 -> sum == 810; 4 -> sum % 2 == 1; 5 -> sum % 2 == 0
                    6 -> big && sum % 2 == 1; 7 -> big && sum % 2 == 0; 8 -> small && sum % 2 == 1; 9 -> small && sum % 2 == 0
                    10 -> sum <= 695; 11 -> sum in 696..763; 12 -> sum in 764..855; 13 -> sum in 856..923; 14 -> sum >= 924
                    else -> false
                }
            }
            // five-ball two-sided board
            11022 -> {
                val sum = d.sum()
                when (code) {
                    "总和大" -> sum > 22; "总和小" -> sum <= 22; "总和单" -> sum % 2 == 1; "总和双" -> sum % 2 == 0
                    "龙" -> d[0] > d[4]; "虎" -> d[0] < d[4]; "和" -> d[0] == d[4]; else -> false
                }
            }
            in 11023..11027 -> digitSide(code, d.getOrNull(id - 11023) ?: return false, 5)
            in 11028..11032 -> value == d.getOrNull(id - 11028)
            in 11033..11035 -> formOf(d.drop(id - 11033).take(3)) == code
            11055 -> handOf(d) == code
            // three dice B board (cells reshaped to "01".."06" = dice 1..6)
            12067 -> value == d.sum()
            12068 -> {
                val sum = d.sum()
                val big = sum >= 11
                val odd = sum % 2 == 1
                when (code) {
                    "大" -> big; "小" -> !big; "单" -> odd; "双" -> !odd
                    "大单" -> big && odd; "小单" -> !big && odd; "大双" -> big && !odd; "小双" -> !big && !odd; else -> false
                }
            }
            12079, 12085 -> value != null && value in d
            12069 -> value != null && d.all { it == value }
            12070 -> d.toSet().size == 1
            12072 -> d.sorted().let { it[1] == it[0] + 1 && it[2] == it[1] + 1 }
            12075 -> value != null && d.count { it == value } >= 2
            // race B board
            3523 -> {
                val sum = d[0] + d[1]
                when (code) { "冠亚大" -> sum > 11; "冠亚小" -> sum <= 11; "冠亚单" -> sum % 2 == 1; "冠亚双" -> sum % 2 == 0; else -> false }
            }
            3524 -> value == d[0] + d[1]
            in 3525..3544 -> {
                val place = (id - 3525) / 2
                val n = d.getOrNull(place) ?: return false
                if ((id - 3525) % 2 == 0) {
                    value == n
                } else when (code) {
                    "龙" -> n > (d.getOrNull(9 - place) ?: n); "虎" -> n < (d.getOrNull(9 - place) ?: n)
                    else -> digitSide(code, n, 6)
                }
            }
            // three digits and their sum
            12508 -> value == d.sum()
            12507 -> pk28Side(code, d)
            in 12509..12511 -> digitSide(code, d.getOrNull(id - 12509) ?: return false, 5)
            else -> false
        }
    }

    private fun digitSide(code: String, n: Int, bigFrom: Int) = when (code) {
        "大" -> n >= bigFrom; "小" -> n < bigFrom; "单" -> n % 2 == 1; "双" -> n % 2 == 0; else -> false
    }

    /** A two-sided pick of one Mark Six ball. */
    private fun sideOfBall(code: String, n: Int): Boolean {
        val digitSum = n / 10 + n % 10
        return when (code) {
            "大" -> n >= 25; "小" -> n <= 24; "单" -> n % 2 == 1; "双" -> n % 2 == 0
            "合单" -> digitSum % 2 == 1; "合双" -> digitSum % 2 == 0
            "尾大" -> n % 10 >= 5; "尾小" -> n % 10 <= 4
            "红波" -> n in ZodiacStats.redNumbers; "绿波" -> n in ZodiacStats.greenNumbers; "蓝波" -> n in ZodiacStats.blueNumbers
            "家禽" -> zodiac(n) in domestic; "野兽" -> zodiac(n) !in domestic
            "1~10" -> n in 1..10; "11~20" -> n in 11..20; "21~30" -> n in 21..30; "31~40" -> n in 31..40; "41~49" -> n in 41..49
            else -> false
        }
    }

    private fun totalSide(code: String, d: List<Int>): Boolean {
        val sum = d.take(7).sum()
        return when (code) {
            "总单" -> sum % 2 == 1; "总双" -> sum % 2 == 0; "总大" -> sum >= 175; "总小" -> sum <= 174
            "总尾大" -> sum % 10 >= 5; "总尾小" -> sum % 10 <= 4; "龙" -> d[0] > d[6]; "虎" -> d[0] < d[6]
            else -> false
        }
    }

    private fun halfWave(id: Int, code: String, n: Int): Boolean {
        val colour = when (id) { 10092 -> ZodiacStats.redNumbers; 10093 -> ZodiacStats.blueNumbers; else -> ZodiacStats.greenNumbers }
        if (n !in colour) return false
        return sideOfBall(code.drop(1), n)
    }

    /** 豹子, 顺子 (0 and 9 adjacent), 对子, 半顺 or 杂六 of three digits. */
    private fun formOf(three: List<Int>): String {
        val s = three.sorted()
        fun next(a: Int, b: Int) = b - a == 1 || (a == 0 && b == 9)
        return when {
            s[0] == s[2] -> "豹子"
            (s[1] == s[0] + 1 && s[2] == s[1] + 1) || s == listOf(0, 8, 9) || s == listOf(0, 1, 9) -> "顺子"
            s[0] == s[1] || s[1] == s[2] -> "对子"
            next(s[0], s[1]) || next(s[1], s[2]) || next(s[0], s[2]) -> "半顺"
            else -> "杂六"
        }
    }

    /** The 梭哈 hand of five digits. */
    private fun handOf(d: List<Int>): String {
        val counts = d.groupingBy { it }.eachCount().values.sortedDescending()
        val s = d.sorted()
        val straight = s.zipWithNext().all { it.second == it.first + 1 } ||
            s == listOf(0, 6, 7, 8, 9) || s == listOf(0, 1, 7, 8, 9) || s == listOf(0, 1, 2, 8, 9) || s == listOf(0, 1, 2, 3, 9)
        return when {
            counts[0] == 5 -> "五梅"
            counts[0] == 4 -> "炸弹"
            straight -> "顺子"
            counts[0] == 3 && counts[1] == 2 -> "葫芦"
            counts[0] == 3 -> "三条"
            counts[0] == 2 && counts[1] == 2 -> "两对"
            counts[0] == 2 -> "单对"
            else -> "五散"
        }
    }

    private fun pk28Side(code: String, d: List<Int>): Boolean {
        val sum = d.sum()
        val odd = sum % 2 == 1
        val red = listOf(3, 6, 9, 12, 15, 18, 21, 24)
        val green = listOf(1, 4, 7, 10, 16, 19, 22, 25)
        val blue = listOf(2, 5, 8, 11, 17, 20, 23, 26)
        return when (code) {
            "大" -> sum >= 14; "小" -> sum <= 13; "单" -> odd; "双" -> !odd
            "大单" -> sum >= 15 && odd; "大双" -> sum >= 14 && !odd; "小单" -> sum <= 13 && odd; "小双" -> sum <= 12 && !odd
            "极大" -> sum >= 22; "极小" -> sum <= 5
            "豹子" -> d[0] == d[1] && d[1] == d[2]
            "顺子" -> d[1] - d[0] == 1 && d[2] - d[1] == 1
            "对子" -> d[0] == d[1] || d[1] == d[2] || d[0] == d[2]
            "龙" -> d[0] > d[2]; "虎" -> d[0] < d[2]; "和" -> d[0] == d[2]
            "红波" -> sum in red; "绿波" -> sum in green; "蓝波" -> sum in blue
            else -> false
        }
    }

    /**
     * The winning bets of a line of a play whose bets are groups of its picks (连码, 不中, 连肖, 连尾,
     * 三不同号, 二不同号); null for the plays of single picks.
     */
    private fun combination(playId: Int, picks: List<String>, d: List<Int>): Int? {
        val id = if (playId in 11563..11631) playId - 1500 else playId
        val numbers = picks.mapNotNull { it.toIntOrNull() }.distinct()
        val regular = d.take(6)
        val special = d.getOrNull(6)
        val hits = numbers.count { it in regular }
        return when (id) {
            10089 -> choose(hits, 2)
            10087 -> choose(hits, 3)
            10122 -> choose(hits, 4)
            10088 -> choose(hits, 2) * (numbers.size - hits) + choose(hits, 3)
            10090 -> choose(hits, 2) + if (special != null && special in numbers) hits else 0
            10091 -> if (special != null && special in numbers) hits else 0
            in 10096..10101 -> choose(numbers.count { it !in d }, id - 10096 + 5)
            10104 -> if (special != null && zodiac(special) in picks) 1 else 0
            10105 -> if (special != null && zodiac(special) !in picks) 1 else 0
            in 10106..10111 -> {
                val drawn = d.map { zodiac(it) }.toSet()
                val k = 2 + (id - 10106) / 2
                if ((id - 10106) % 2 == 0) choose(picks.count { it in drawn }, k) else choose(picks.count { it !in drawn }, k)
            }
            in 10112..10117 -> {
                val drawn = d.map { "${it % 10}尾" }.toSet()
                val k = 2 + (id - 10112) / 2
                if ((id - 10112) % 2 == 0) choose(picks.count { it in drawn }, k) else choose(picks.count { it !in drawn }, k)
            }
            12071 -> if (d.toSet().size == 3 && d.all { it in numbers }) 1 else 0
            12076 -> choose(d.toSet().count { it in numbers }, 2)
            else -> null
        }
    }

    /** The positions of the draw an official play's columns (or its one column) stand for. */
    private val positions: Map<Int, List<Int>> = mapOf(
        45 to (0..4).toList(), 49 to (1..4).toList(), 53 to (0..2).toList(), 57 to (2..4).toList(),
        61 to (0..1).toList(), 47 to (0..1).toList(), 63 to (0..2).toList(), 65 to (0..2).toList(),
        66 to (0..2).toList(), 72 to (0..4).toList(),
        2101 to listOf(0, 1, 2), 2102 to listOf(0, 1, 2), 2103 to listOf(0, 1), 2104 to listOf(0, 1),
        2105 to (0..4).toList(), 2106 to (0..4).toList(), 2107 to (0..4).toList(), 2108 to (0..4).toList(),
        3013 to listOf(0), 3014 to listOf(0, 1), 3015 to listOf(0, 1, 2), 3017 to (0..9).toList(), 3019 to listOf(0, 1),
        6101 to (2..4).toList(), 6102 to (2..4).toList(), 6103 to (2..4).toList(), 6038 to (2..4).toList(),
        6047 to (0..4).toList(), 6066 to (0..4).toList(),
        7101 to (0..6).toList(), 7102 to (0..6).toList()
    )

    /**
     * The win of a line of an official (A plate) play: its columns joined by "|", the numbers of a
     * column by ","; null for the plays of the B plates.
     */
    private fun official(playId: Int, content: String, d: List<Int>, play: JsonObject): Double? {
        if (playId !in positions && playId !in 2067..2074 && playId !in 4024..4028) return null
        // A keno line of the cart runs its two-digit picks together ("0517").
        val columns = if (playId in 4024..4028) listOf(tokens(content, emptyList()).mapNotNull { it.toIntOrNull() }.toSet())
            else content.split("|").map { column -> column.split(",").mapNotNull { it.trim().toIntOrNull() }.toSet() }
        val odds = oddsOf(play, "")
        fun at(i: Int) = d.getOrNull(positions[playId]?.getOrNull(i) ?: -1)
        val pos = positions[playId] ?: emptyList()
        val c0 = columns.getOrNull(0) ?: emptySet()
        val wins = when (playId) {
            45, 49, 53, 57, 61, 2101, 2103, 3014, 3015, 6101, 6047, 7101 ->
                if (pos.indices.all { i -> at(i) != null && at(i) in (columns.getOrNull(i) ?: emptySet()) }) 1 else 0
            72, 2108, 3013, 3017, 6066, 7102 -> pos.indices.count { i -> at(i) != null && at(i) in (columns.getOrNull(i) ?: emptySet()) }
            47, 63, 3019, 6038 -> if (pos.mapNotNull { d.getOrNull(it) }.sum() in c0) 1 else 0
            65, 6102 -> {
                val three = pos.mapNotNull { d.getOrNull(it) }
                if (three.toSet().size == 2 && three.all { it in c0 }) 1 else 0
            }
            66, 6103 -> {
                val three = pos.mapNotNull { d.getOrNull(it) }
                if (three.toSet().size == 3 && three.all { it in c0 }) 1 else 0
            }
            2102, 2104 -> if (pos.mapNotNull { d.getOrNull(it) }.all { it in c0 }) 1 else 0
            2105, 2106, 2107 -> choose(c0.count { it in d }, listOf(2, 3, 5)[playId - 2105])
            2067 -> if (d.sum() in c0) 1 else 0
            2068 -> if (d.toSet().size == 1 && d[0] in c0) 1 else 0
            2069 -> if (d.toSet().size == 3 && d.all { it in c0 }) 1 else 0
            2070 -> d.sorted().let { s -> if (s[1] == s[0] + 1 && s[2] == s[1] + 1 && s[0] in c0) 1 else 0 }
            2071 -> choose(d.toSet().count { it in c0 }, 2)
            2073 -> {
                val pair = d.groupingBy { it }.eachCount().filter { it.value == 2 }.keys.firstOrNull()
                val single = d.firstOrNull { it != pair }
                if (pair != null && single != null && pair in c0 && single in (columns.getOrNull(1) ?: emptySet())) 1 else 0
            }
            2074 -> d.groupingBy { it }.eachCount().filter { it.value >= 2 }.keys.count { it in c0 }
            in 4024..4028 -> choose(c0.count { it in d }, playId - 4024 + 1)
            else -> 0
        }
        return wins * odds
    }
}
