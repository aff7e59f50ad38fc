package com.briderix.pie.ui.game.lottery

/**
 * The official (A plate) plays of the number families and their bet rules: which columns a play's
 * board has, which numbers each column offers, and how many bets the picks of the columns make.
 * A pick is the numeric value of a cell; columns are counted from 0.
 */
object OfficialPlays {

    enum class Kind {
        /** Every column holds one number of the bet: product of the column counts. */
        DIRECT,
        /** Like DIRECT, but the numbers of one bet must all differ (race places). */
        DIRECT_DISTINCT,
        /** Every pick of every column is a bet of its own (定位胆, 猜冠军). */
        POSITION,
        /** One column; every k of its picks is one bet (任选, 三不同号, 组选). */
        ANY,
        /** One column; every ordered pair of two of its picks is one bet (组三). */
        GROUP3,
        /** One column of sums; every way the [Rule.digits] numbers make a chosen sum is a bet. */
        SUM,
        /** One column; every pick is one bet (和值 of the dice, 三同号, 三连号, 二同号复选). */
        EACH,
        /** Pair column and single column; every pair with a single of another number is a bet. */
        PAIR_SINGLE,
        /** Red column (k of them) and blue column (one of them). */
        RED_BLUE
    }

    /**
     * The rule of one play: [titles] of its columns, numbers [lowest]..[highest] in every column
     * (for SUM the sums), [k] numbers per bet for ANY and RED_BLUE, [digits] per bet for SUM, the
     * digit range [digitLow]..[digitHigh] the sums are made of ([distinct]: of different numbers,
     * as two cars), and the random-pick counts ([randomRule], one count per column).
     */
    class Rule(
        val kind: Kind,
        val titles: List<String>,
        val lowest: Int,
        val highest: Int,
        val k: Int = 1,
        val digits: Int = 0,
        val digitLow: Int = 0,
        val digitHigh: Int = 9,
        val blueHighest: Int = 0,
        val distinct: Boolean = false
    ) {
        val columns: Int get() = titles.size

        /** The numbers a column offers. */
        fun numbersOf(column: Int): IntRange =
            if (kind == Kind.RED_BLUE && column == 1) 1..blueHighest else lowest..highest

        /** The header of the result list while the play is shown: its column titles. */
        val hisTypeString: String get() = titles.joinToString(" ")

        /** Counts of a random pick, one per column, e.g. "1,1,1". */
        val randomRule: String
            get() = when (kind) {
                Kind.ANY -> "$k"
                Kind.GROUP3 -> "2"
                Kind.PAIR_SINGLE -> "1,1"
                Kind.RED_BLUE -> "$k,1"
                else -> titles.joinToString(",") { "1" }
            }
    }

    private val ssc5 = listOf("万位", "千位", "百位", "十位", "个位")
    private val pick5 = listOf("第一位", "第二位", "第三位", "第四位", "第五位")
    private val race10 = listOf("冠军", "亚军", "第三名", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名")
    private val star7 = listOf("第一位", "第二位", "第三位", "第四位", "第五位", "第六位", "第七位")

    private val rules: Map<Int, Rule> = mapOf(
        // five-ball digit games (时时彩)
        45 to Rule(Kind.DIRECT, ssc5, 0, 9),
        49 to Rule(Kind.DIRECT, ssc5.subList(1, 5), 0, 9),
        53 to Rule(Kind.DIRECT, ssc5.subList(0, 3), 0, 9),
        57 to Rule(Kind.DIRECT, ssc5.subList(2, 5), 0, 9),
        61 to Rule(Kind.DIRECT, ssc5.subList(0, 2), 0, 9),
        47 to Rule(Kind.SUM, listOf("和值"), 0, 18, digits = 2),
        63 to Rule(Kind.SUM, listOf("和值"), 0, 27, digits = 3),
        65 to Rule(Kind.GROUP3, listOf("组三"), 0, 9),
        66 to Rule(Kind.ANY, listOf("组六"), 0, 9, k = 3),
        72 to Rule(Kind.POSITION, ssc5, 0, 9),
        // eleven-pick-five (11选5): numbers 01-11, five different numbers drawn
        2101 to Rule(Kind.DIRECT_DISTINCT, pick5.subList(0, 3), 1, 11),
        2102 to Rule(Kind.ANY, listOf("前三组选"), 1, 11, k = 3),
        2103 to Rule(Kind.DIRECT_DISTINCT, pick5.subList(0, 2), 1, 11),
        2104 to Rule(Kind.ANY, listOf("前二组选"), 1, 11, k = 2),
        2105 to Rule(Kind.ANY, listOf("任选二"), 1, 11, k = 2),
        2106 to Rule(Kind.ANY, listOf("任选三"), 1, 11, k = 3),
        2107 to Rule(Kind.ANY, listOf("任选五"), 1, 11, k = 5),
        2108 to Rule(Kind.POSITION, pick5, 1, 11),
        // three dice (快三)
        2067 to Rule(Kind.EACH, listOf("和值"), 3, 18),
        2068 to Rule(Kind.EACH, listOf("三同号"), 1, 6),
        2069 to Rule(Kind.ANY, listOf("三不同号"), 1, 6, k = 3),
        2070 to Rule(Kind.EACH, listOf("三连号"), 1, 4),
        2071 to Rule(Kind.ANY, listOf("二不同号"), 1, 6, k = 2),
        2073 to Rule(Kind.PAIR_SINGLE, listOf("同号", "不同号"), 1, 6),
        2074 to Rule(Kind.EACH, listOf("二同号复选"), 1, 6),
        // ten-car race (赛车)
        3013 to Rule(Kind.POSITION, race10.subList(0, 1), 1, 10),
        3014 to Rule(Kind.DIRECT_DISTINCT, race10.subList(0, 2), 1, 10),
        3015 to Rule(Kind.DIRECT_DISTINCT, race10.subList(0, 3), 1, 10),
        3017 to Rule(Kind.POSITION, race10, 1, 10),
        3019 to Rule(Kind.SUM, listOf("冠亚和"), 3, 19, digits = 2, digitLow = 1, digitHigh = 10, distinct = true),
        // keno (快乐8): 任选一..五 of 1..80
        4024 to Rule(Kind.ANY, listOf("选号"), 1, 80, k = 1),
        4025 to Rule(Kind.ANY, listOf("选号"), 1, 80, k = 2),
        4026 to Rule(Kind.ANY, listOf("选号"), 1, 80, k = 3),
        4027 to Rule(Kind.ANY, listOf("选号"), 1, 80, k = 4),
        4028 to Rule(Kind.ANY, listOf("选号"), 1, 80, k = 5),
        // three/five digits (排列三/五)
        6101 to Rule(Kind.DIRECT, ssc5.subList(2, 5), 0, 9),
        6102 to Rule(Kind.GROUP3, listOf("组三"), 0, 9),
        6103 to Rule(Kind.ANY, listOf("组六"), 0, 9, k = 3),
        6038 to Rule(Kind.SUM, listOf("和值"), 0, 27, digits = 3),
        6047 to Rule(Kind.DIRECT, ssc5, 0, 9),
        6066 to Rule(Kind.POSITION, ssc5, 0, 9),
        // seven digits (七星彩) and red/blue balls
        7101 to Rule(Kind.DIRECT, star7, 0, 9),
        7102 to Rule(Kind.POSITION, star7, 0, 9),
        7001 to Rule(Kind.RED_BLUE, listOf("红球", "蓝球"), 1, 33, k = 6, blueHighest = 16)
    )

    /**
     * The statistic a result row of [playId] shows beside the draw: 1 the 牛牛 status of five
     * digits, 2 the form (豹子, 顺子, ...) for the group plays, 3 the sum for the sum plays, 0 none.
     */
    @JvmStatic
    fun statTypeOf(playId: Int): Int {
        val rule = rules[playId] ?: return 0
        return when {
            rule.kind == Kind.SUM -> 3
            rule.kind == Kind.GROUP3 || (rule.kind == Kind.ANY && rule.k == 3 && rule.highest == 9) -> 2
            rule.kind == Kind.DIRECT && rule.columns == 5 -> 1
            else -> 0
        }
    }

    /** The rule of [playId], null for a play that is no official play of these families. */
    @JvmStatic
    fun ruleOf(playId: Int): Rule? = rules[playId]

    /**
     * How many bets the picks make: [columns] holds the picked values of column 0, 1, ...
     */
    @JvmStatic
    fun countBets(playId: Int, columns: List<List<Int>>): Int {
        val rule = rules[playId] ?: return 0
        val picks = List(rule.columns) { columns.getOrNull(it)?.distinct() ?: emptyList() }
        return when (rule.kind) {
            Kind.DIRECT -> picks.fold(1) { product, column -> product * column.size }
            Kind.DIRECT_DISTINCT -> distinctTuples(picks, 0, HashSet())
            Kind.POSITION -> picks.sumOf { it.size }
            Kind.ANY -> choose(picks[0].size, rule.k)
            Kind.GROUP3 -> picks[0].size * (picks[0].size - 1)
            Kind.SUM -> picks[0].sumOf { waysToSum(it, rule) }
            Kind.EACH -> picks[0].size
            Kind.PAIR_SINGLE -> picks[0].sumOf { pair -> picks[1].count { it != pair } }
            Kind.RED_BLUE -> choose(picks[0].size, rule.k) * picks[1].size
        }
    }

    /**
     * The bet content of the picks: columns joined by "|", the numbers of a column by ",", each
     * number as shown on its cell (two digits for numbers past 9 in games of such numbers).
     */
    @JvmStatic
    fun betText(playId: Int, columns: List<List<Int>>): String {
        val rule = rules[playId] ?: return ""
        val twoDigits = rule.highest > 9 && rule.kind != Kind.SUM
        return List(rule.columns) { columns.getOrNull(it)?.distinct()?.sorted() ?: emptyList() }
            .joinToString("|") { column ->
                column.joinToString(",") { if (twoDigits) String.format("%02d", it) else it.toString() }
            }
    }

    @JvmStatic
    fun choose(n: Int, k: Int): Int {
        if (k < 0 || n < k) return 0
        var result = 1L
        for (i in 1..k) {
            result = result * (n - k + i) / i
        }
        return result.toInt()
    }

    private fun distinctTuples(columns: List<List<Int>>, index: Int, used: HashSet<Int>): Int {
        if (index == columns.size) return 1
        var count = 0
        for (value in columns[index]) {
            if (value in used) continue
            used.add(value)
            count += distinctTuples(columns, index + 1, used)
            used.remove(value)
        }
        return count
    }

    /**
     * In how many ordered ways the rule's digits add up to [sum].
     */
    private fun waysToSum(sum: Int, rule: Rule): Int {
        fun count(left: Int, remaining: Int, used: Set<Int>): Int {
            if (left == 0) return if (remaining == 0) 1 else 0
            var ways = 0
            for (d in rule.digitLow..rule.digitHigh) {
                if (rule.distinct && d in used) continue
                ways += count(left - 1, remaining - d, used + d)
            }
            return ways
        }
        return count(rule.digits, sum, emptySet())
    }
}
