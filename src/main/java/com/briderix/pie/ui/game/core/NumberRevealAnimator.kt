/*
 * Drives the animated lottery draw shown over a game screen. It inserts a result layout into a
 * container and pulses twenty placeholder chips with random numbers until the layout is first
 * drawn, then flies each chip onto one of twenty number slots that carry the drawn values. When
 * the last chip lands, a game-specific routine repeatedly pulls numbers from those slots into the
 * middle row, combines them into one result, flies that result onto the caller's target view for
 * the position and reports it, recursing until every target is filled. The steps are chained
 * through animation end callbacks and delayed posts on one Handler, and usedNumbers is shared
 * across steps to reject repeated results. Callers are expected to call setup, then
 * addLayoutListener and setListener, then startReveal; stopReveal cancels every pending post and
 * detaches the layout.
 */
package com.briderix.pie.ui.game.core

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.briderix.pie.R
import java.text.DecimalFormat
import java.util.Random
import java.util.regex.Pattern

class NumberRevealAnimator {

    /**
     * Set once startReveal has posted its watchdog and cleared only by stopReveal, so a second
     * startReveal during an active draw returns early without restarting anything.
     */
    private var running = false
    private var finished = false
    /**
     * Flipped to true by the first global-layout pass after setup, so the chip pulse starts once
     * per setup even though the layout listener keeps firing on later passes.
     */
    var layoutReady = false
    private var logTag = "log"

    var numberViews = arrayListOf<TextView>()
        private set
    /**
     * Placeholder chips wait_num1..wait_num20. Their indexes match numberViews and the drawn value
     * list, because startReveal reads numberViews[index] for every chip.
     */
    val waitNumViews = arrayListOf<TextView>()
    var middleViews = arrayListOf<TextView>() //游戏开奖显示的6个位置
        private set
    /**
     * Results already delivered in the current draw, stored after wrapping. The Mark Six, PK10,
     * Lucky Farm and Five11 routines send a candidate found here back and retry the same position.
     * It is cleared at the start of startReveal.
     */
    val usedNumbers = HashSet<Int>()
    val random = Random()
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this object. Every delayed step, the watchdog and the retry chains run on it, and stopReveal
     * drops them all at once.
     */
    val handler = Handler()
    var context: Context? = null
        private set
    var gameType = 0
        private set
    var listener: OpenNumberListener? = null
        private set
    var multiplierText: TextView? = null
        private set
    var centerText: TextView? = null
        private set
    /**
     * Caller's destination views, one per result position: result i lands on element i. The
     * recursion stops when the index reaches the list size, and a null element makes startReveal
     * stop with onRevealTimeout.
     */
    var openViewList: ArrayList<View?>? = null
        private set

    // 初始化的时候就把开奖显示的位置的 View 传递进来
    fun setup(
        context: Context,
        container: ViewGroup,
        open_number_layout: View,
        openViewList: ArrayList<out View?>,
        type: Int
    ): NumberRevealAnimator {

        // The context is read only when text colours are set during the reveal, through context!!.
        this.context = context
        // type  0=快三 1=五分11 2=时时彩 3=六合彩 4=pc28
        gameType = type
        // Must come after the gameType assignment because computeOpenCount reads gameType; for
        // example, type 4 gives 6 middle slots per position.
        openCount = computeOpenCount()

        // 动画主体
        openLayout = open_number_layout
        // 开奖充血显示的
        this.container = container
        // Copied into a new list, so later changes to the caller's list do not alter the targets
        // used by the reveal.
        this.openViewList = ArrayList(openViewList)

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The params are set before addView so that the re-added layout fills the container.
        openLayout?.layoutParams = params

        // 先移除
        this.container?.removeView(openLayout)
        // 再添加回游戏的空余处
        this.container?.addView(openLayout)

        // 初始化一些视图
        numberViews.clear()
        waitNumViews.clear()
        middleViews.clear()

        // Reset so the next global-layout pass restarts the chip pulse for this setup.
        layoutReady = false
        finished = false

        // The three lists were cleared just above, so a repeated setup does not append a second
        // set of views.
        bindViews(openLayout)
        return this
    }

    private var openLayout: View? = null
    private var container: ViewGroup? = null

    // 添加视图绘制完成监听
    fun addLayoutListener(): NumberRevealAnimator {
        // The listener is added on each call and never removed; the layoutReady check lets only
        // the first callback after setup start the pulse. Call this after setup, because
        // openLayout is null before it.
        openLayout?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (!layoutReady) {
                layoutReady = true
                animateWaitNumbers()
            }
        }
        return this
    }

    fun setListener(aniAnimationListener: OpenNumberListener): NumberRevealAnimator {
        this.listener = aniAnimationListener
        return this
    }

    // 待开列的转动效果
    private fun animateWaitNumbers() {
        // Each chip gets its own random number, direction and endless reversing animation, so the
        // chips pulse out of step while the caller waits for startReveal.
        for (view in waitNumViews) {
            view.visibility = View.VISIBLE
            // nextInt(99) yields 0..98, so chips show 1..99. The colour comes from the value
            // modulo 49, so 57 shows the mark for 8.
            var textNumber = random.nextInt(99) + 1
            view.text = textNumber.toString()
            view.setBackgroundResource(getMarkDrawable(textNumber % 49))

            // Picks the pulse direction. With 1 the chip starts large and opaque and goes to 0.8
            // scale and 0.09 alpha; with 0 it runs the other way.
            val type = random.nextInt(2)

            val animationSet = AnimationSet(true)
            val scaleAnimation = ScaleAnimation(
                if (1 == type) 1f else 0.8f, if (1 == type) 0.8f else 1f,
                if (1 == type) 1f else 0.8f, if (1 == type) 0.8f else 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )

            val alphaAnimation =
                AlphaAnimation(if (1 == type) 1f else 0.09f, if (1 != type) 1f else 0.09f)

            animationSet.addAnimation(alphaAnimation)
            animationSet.addAnimation(scaleAnimation)

            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    try {
                        // Reads Animation's private mCycleFlip flag, which tracks whether a
                        // reversing animation is in its backward cycle.
                        val field = scaleAnimation.javaClass.superclass?.getDeclaredField("mCycleFlip")
                        field?.isAccessible = true
                        val mCycleFlip = field?.get(scaleAnimation) as Boolean
                        // Paired with type, this check lets the number change only on every other
                        // repeat, at the end where the chip is small and faint for either
                        // direction. If the reflection throws, the catch below changes the number
                        // on every repeat instead.
                        if (1 == type && mCycleFlip || type == 0 && !mCycleFlip) {
                            textNumber = random.nextInt(99) + 1
                            view.text = textNumber.toString()
                            view.setBackgroundResource(getMarkDrawable(textNumber % 49))
                        }
                    } catch (e: Exception) {
                        textNumber = random.nextInt(99) + 1
                        view.text = textNumber.toString()
                        view.setBackgroundResource(getMarkDrawable(textNumber % 49))
                    }
                }
            })

            scaleAnimation.duration = 900
            alphaAnimation.duration = 900

            // INFINITE with REVERSE keeps each 900 ms cycle going back and forth until startReveal
            // or stopReveal clears the chip's animation.
            scaleAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatCount = Animation.INFINITE

            scaleAnimation.repeatMode = Animation.REVERSE
            alphaAnimation.repeatMode = Animation.REVERSE

            view.startAnimation(animationSet)
        }
    }

    // 根据游戏传递的游戏type，判断需要开列几个id
    var openCount: Int = 1
        private set

    /**
     * Number of middle slots combined into one result: three for K3 and Mark Six, four for SSC,
     * six for PC28, and one for the single-number games. collectMiddleSum and startReveal only
     * touch middle slots below this count.
     */
    fun computeOpenCount(): Int = when (gameType) {

        GameType.K3.code -> 3
        GameType.Five11.code -> 1
        GameType.SSC.code -> 4
        GameType.MarkSix.code -> 3
        GameType.PC28.code -> 6
        GameType.Pk10.code, GameType.LuckyFarm.code -> 1
        else -> 1
    }

    /**
     * The three arrays split 1..49 between them, and 0 is green like 49, so values from n % 49
     * (0..48) or from a wrap always find a colour. Only values outside 0..49 get the unknown mark.
     * For example, 57 % 49 = 8 gives red, and 98 % 49 = 0 gives green.
     */
    fun getMarkDrawable(position: Int): Int {
        return if (position == 0) {
            R.mipmap.game_b_mark_green
        } else if (redNumbers.contains(position)) {
            R.mipmap.game_b_mark_red
        } else if (blueNumbers.contains(position)) {
            R.mipmap.game_b_mark_blue
        } else if (greenNumbers.contains(position)) {
            R.mipmap.game_b_mark_green
        } else {
            R.mipmap.game_b_mark_unknow
        }
    }

    /**
     * 绑定查找View
     */
    private fun bindViews(openNumberLayout: View?) {
        // The views are looked up by fixed ids, so the inflated layout must contain every one of
        // them.
        if (openNumberLayout != null) {
            // numberViews[i] is slot tv(i+1) and receives the i-th drawn value in startReveal.
            numberViews.add(openNumberLayout.findViewById(R.id.tv1))
            numberViews.add(openNumberLayout.findViewById(R.id.tv2))
            numberViews.add(openNumberLayout.findViewById(R.id.tv3))
            numberViews.add(openNumberLayout.findViewById(R.id.tv4))
            numberViews.add(openNumberLayout.findViewById(R.id.tv5))
            numberViews.add(openNumberLayout.findViewById(R.id.tv6))
            numberViews.add(openNumberLayout.findViewById(R.id.tv7))
            numberViews.add(openNumberLayout.findViewById(R.id.tv8))
            numberViews.add(openNumberLayout.findViewById(R.id.tv9))
            numberViews.add(openNumberLayout.findViewById(R.id.tv10))
            numberViews.add(openNumberLayout.findViewById(R.id.tv11))
            numberViews.add(openNumberLayout.findViewById(R.id.tv12))
            numberViews.add(openNumberLayout.findViewById(R.id.tv13))
            numberViews.add(openNumberLayout.findViewById(R.id.tv14))
            numberViews.add(openNumberLayout.findViewById(R.id.tv15))
            numberViews.add(openNumberLayout.findViewById(R.id.tv16))
            numberViews.add(openNumberLayout.findViewById(R.id.tv17))
            numberViews.add(openNumberLayout.findViewById(R.id.tv18))
            numberViews.add(openNumberLayout.findViewById(R.id.tv19))
            numberViews.add(openNumberLayout.findViewById(R.id.tv20))

            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num1))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num2))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num3))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num4))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num5))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num6))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num7))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num8))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num9))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num10))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num11))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num12))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num13))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num14))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num15))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num16))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num17))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num18))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num19))
            waitNumViews.add(openNumberLayout.findViewById(R.id.wait_num20))

            // Numbers gather in these six slots before they are combined. Only the first openCount
            // are used, so the single-number games use slot 0 alone.
            middleViews.add(openNumberLayout.findViewById(R.id.tv_open_num1))
            middleViews.add(openNumberLayout.findViewById(R.id.tv_open_num2))
            middleViews.add(openNumberLayout.findViewById(R.id.tv_open_num3))
            middleViews.add(openNumberLayout.findViewById(R.id.tv_open_num4))
            middleViews.add(openNumberLayout.findViewById(R.id.tv_open_num5))
            middleViews.add(openNumberLayout.findViewById(R.id.tv_open_num6))

            // bi2 shows the short-lived subtraction hint, such as -49x1, and the K3 invalid text;
            // tv_open_middle shows the combined total.
            multiplierText = openNumberLayout.findViewById(R.id.bi2)
            multiplierText?.visibility = View.INVISIBLE
            multiplierText?.text = ""

            centerText = openNumberLayout.findViewById(R.id.tv_open_middle)
            centerText?.visibility = View.INVISIBLE

            for (i in numberViews) {
                i.visibility = View.INVISIBLE
            }

            // GONE takes no space; startReveal switches the first openCount slots to INVISIBLE
            // before numbers fly into them.
            for (i in middleViews) {
                i.visibility = View.GONE
            }

            for (i in waitNumViews) {
                i.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 把 fromView 移动并缩放到 toView 的位置
     */
    private fun animateMove(
        fromView: View, toView: View,
        onEnd: (Int, Int) -> Unit = defaultOnEnd,
        duration: Long = 200L.adjustDuration(),
        needSetContent: Boolean = true,
        callBackParameter: Array<Int> = arrayOf(0, 0),
        needGone: Boolean = true
    ) {

        // Both locations are screen coordinates, so their difference is the shift relative to
        // fromView's own position. For example, moving from (100, 200) at 40x40 to (300, 250) at
        // 80x80 gives a shift of (200, 50) and a scale of 2.
        val fromViewLocation = IntArray(2)  // 左上角的位置，是在屏幕上的
        val toViewLocation = IntArray(2)  // 左上角的位置，是在屏幕上的

        fromView.getLocationOnScreen(fromViewLocation)
        toView.getLocationOnScreen(toViewLocation)

        val animationSet = AnimationSet(true)

        // 因为使用的是相对位置移动相对的距离，所以减去开始的位置就是相对移动的位置。
        val translateAnimation = TranslateAnimation(
            0f,
            (toViewLocation[0] - fromViewLocation[0]).toFloat(),
            0f,
            (toViewLocation[1] - fromViewLocation[1]).toFloat()
        )

        translateAnimation.duration = duration

        // The pivot is the top-left corner, so after scaling the source's top-left corner and size
        // match the target's.
        val scaleAnimation = ScaleAnimation(
            1f,
            toView.width.toFloat() / fromView.width,
            1f,
            toView.height.toFloat() / fromView.height,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        scaleAnimation.duration = duration

        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(translateAnimation)
        // fillAfter keeps the moved and resized image in place. With needGone the source is then
        // hidden; without it the source stays drawn over the target, which sortNumberViews relies
        // on.
        animationSet.fillAfter = true

        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束，隐藏源
                if (needGone) {
                    // Hides the source and shows the target so the number seems to travel. Callers
                    // that reuse a source later set it VISIBLE again.
                    fromView.visibility = View.INVISIBLE
                    toView.visibility = View.VISIBLE
                    // 清楚源整个动画
                    fromView.clearAnimation()
                    // 取消移动动画
                    animationSet.cancel()
                }
                // 文字和背景赋值
                if (needSetContent) {
                    // Text is copied only between TextViews. A mark is set only when the text is
                    // all digits, so non-numeric text is copied but the target keeps its
                    // background.
                    if (fromView is TextView) {
                        if (toView is TextView) {
                            toView.text = fromView.text
                            if (isDigits(fromView.text.toString())) {
                                toView.setBackgroundResource(getMarkDrawable(fromView.text.toString().toInt() % 49))
                            }
                        }
                    }
                }
                // Runs after the visibility and content changes, so the next step can read the
                // target's text.
                onEnd(callBackParameter[0], callBackParameter[1])
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        fromView.startAnimation(animationSet)
    }

    /**
     *
     * index从0-19
     * @param openNum 开奖号码
     * @param openNum20 20个号码
     * @param speed
     */
    private var openNumbers: List<String> = emptyList()
    /**
     * openNum holds the final result per position and is read only by fillRemainingNumbers.
     * openNum20 must hold exactly 20 integers, which become the source numbers. Each chip flies to
     * its slot, and when the last one lands the game routine is posted to the Handler.
     */
    fun startReveal(
        openNum: String,
        openNum20: String,
        speed: Int
    ) {
        // Assigned before the running check, so a call during an active draw still changes the
        // timing of later steps.
        this.speed = speed
        if (running) return
        // 30-second watchdog: unless stopReveal clears the Handler first, the listener gets
        // onRevealTimeout and the layout is removed.
        handler.postDelayed({
            listener?.onRevealTimeout()
            stopReveal()
        }, 30000)
        this.running = true
        usedNumbers.clear()
        val resultList = openNum20.split(",")
        openNumbers = openNum.split(",")
        // On bad input the draw is already stopped when this returns, and that stop also removes
        // the watchdog posted above.
        if (checkResultCount(resultList)) return
        var tValue: String
        waitNumViews.forEachIndexed { index, textView ->
            textView.clearAnimation()
            // The first openCount middle slots switch from GONE to INVISIBLE so they take layout
            // space before numbers arrive.
            if (index < openCount) {
                middleViews[index].visibility = View.INVISIBLE
            }
            val numberView = numberViews[index]
            tValue = resultList[index]
            // Each slot gets its final text and mark now but stays invisible until its chip lands;
            // every entry must parse as an Int. For example, 57 gets the mark for 8.
            numberViews[index].text = tValue
            numberViews[index].setBackgroundResource(
                getMarkDrawable(
                    tValue.toInt() % 49
                )
            )
            // The chip is blanked but coloured with the target's mark, so a coloured dot flies and
            // the number appears when the slot is shown. needSetContent is false because the slot
            // already has its text.
            textView.text = ""
            textView.setBackgroundResource(
                getMarkDrawable(
                    tValue.toInt() % 49
                )
            )
            // All twenty moves start together with the same 500 ms duration, so the callback for
            // the last index serves as the signal that every slot has landed.
            animateMove(
                textView, numberView,
                duration = 500L,
                needSetContent = false,
                callBackParameter = arrayOf(index, 0),
                onEnd = { t1, _ ->
                    numberView.visibility = View.VISIBLE
                    if (index == waitNumViews.size - 1) {
                        // For K3 and Mark Six the twenty slots are queued three times over, sixty
                        // entries in all. Each position uses three numbers and each retry uses
                        // three more; after slot 20 the iterator starts again at slot 1.
                        val tvNumList = arrayListOf<TextView>()
                        when (gameType) {
                            // onRevealFinished goes out here, once the sources are in place; the
                            // per-position reveal is posted so it starts on a later Handler turn.
                            GameType.K3.code -> { //K3
                                tvNumList.apply {
                                    tvNumList.addAll(numberViews)
                                    tvNumList.addAll(numberViews)
                                    tvNumList.addAll(numberViews)
                                }
                                listener?.onRevealFinished()
                                // K3
                                handler.post {
                                    revealTripleGroup(tvNumList.iterator(), 0)
                                }
                            }

                            // PC28 sorts the slots into ascending order first, and reveals from
                            // the sorted list after the sort's wait.
                            GameType.PC28.code -> //pc28
                                sortNumberViews {
                                    listener?.onRevealFinished()
                                    handler.post {
                                        //pc28
                                        revealFourGroup(numberViews.iterator(), 0)
                                    }
                                }

                            GameType.SSC.code ->  {//时时彩
                                // 停止开奖动画
                                listener?.onRevealFinished()
                                handler.post {
                                    //时时彩
                                    revealFourGroup(numberViews.iterator(), 0)
                                }
                            }

                            // PK10, Lucky Farm and Five11 each take one number per position from a
                            // single pass over the twenty slots.
                            GameType.Pk10.code -> { //pk10
                                listener?.onRevealFinished()
                                // 停止开奖动画
                                handler.post {
                                    revealSingleDigit(numberViews.iterator(), 0)
                                }
                            }

                            GameType.LuckyFarm.code -> {//幸运农场
                                listener?.onRevealFinished()
                                handler.post {
                                    revealPadded(numberViews.iterator(), 0)
                                }
                            }

                            GameType.Five11.code -> { //五分11
                                listener?.onRevealFinished()
                                handler.post {
                                    revealEleven(numberViews.iterator(), 0)
                                }
                            }

                            GameType.MarkSix.code -> {//六合彩
                                listener?.onRevealFinished()
                                tvNumList.apply {
                                    tvNumList.addAll(numberViews)
                                    tvNumList.addAll(numberViews)
                                    tvNumList.addAll(numberViews)
                                }
                                handler.post {
                                    revealNumberGroup(tvNumList.iterator(), 0)
                                }
                            }

                            else -> {
                                // An unknown game type ends the draw at once through the timeout
                                // path.
                                listener?.onRevealFinished()
                                abortReveal()
                            }
                        }
                    }
                })
        }
    }

    /**
     * 检查结果数量是否正常
     */
    private fun checkResultCount(resultList: List<String>): Boolean {
        // Returns true after stopping the draw and reporting onRevealTimeout. Any count other than
        // twenty, or any null target, rejects the whole draw.
        if (resultList.size != 20) {
            listener?.onRevealTimeout()
            stopReveal()
            return true
        }
        openViewList?.forEach {
            if (it == null) {
                listener?.onRevealTimeout()
                stopReveal()
                return true
            }
        }
        return false
    }

    /**
     * Shared end path that reports onRevealTimeout and stops. The reveal routines also reach it
     * through isIndexOutOfRange once every target is filled, so listeners get onRevealTimeout at
     * the end of a completed draw too.
     */
    private fun abortReveal() {
            listener?.onRevealTimeout()
            stopReveal()
    }

    /**
     * 停止游戏开奖动画
     */
    fun stopReveal() {
        // Resets the flags, removes the watchdog and every pending step in one call, stops all
        // chip animations and detaches the layout. setup must run again before another draw.
        running = false
        finished = true
        handler.removeCallbacksAndMessages(null)
        waitNumViews.forEach { it.clearAnimation() }
        numberViews.forEach { it.clearAnimation() }
        middleViews.forEach { it.clearAnimation() }
        container?.removeView(openLayout)
    }

    /**
     * 检查递归中下标是否越界， 如果是， 游戏应该出现了意外， 就应该杀死游戏
     */
    private fun isIndexOutOfRange(index: Int): Boolean {
        // Requires setup to have run, because openViewList is read with !!. For example, with six
        // targets, index 6 ends the draw here.
        if (index >= openViewList!!.size) {
            abortReveal()
            return true
        }
        return false
    }

    /** 出错时，剩余位置赋正确的开奖值
     *
     */
    private fun fillRemainingNumbers(index: Int) {
        // Writes the results from position index onward into the first slots, so a fresh iterator
        // yields them next. For example, index 7 with ten results puts results 7, 8 and 9 into
        // slots 0, 1 and 2. An exception stops the copy at that entry and is printed.
        runCatching {
            openNumbers.subList(index, openNumbers.size).forEachIndexed { i, s ->
                numberViews[i].text = s
                numberViews[i].setBackgroundResource(getMarkDrawable(s.toInt() % 49))
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * 对号码排序，并把号码移动到排序后的位置
     */
    private fun sortNumberViews(onEnd: () -> Unit) {
        // Sorts numerically by text, so every slot must hold an integer. For example, texts 7, 3
        // and 5 become 3, 5 and 7: the 7 moves to the third slot, the 3 to the first and the 5 to
        // the second.
        val nList = mutableListOf<TextView>().apply {
            addAll(numberViews)
            sortWith(numberViewOrder)
        }
        numberViews.forEachIndexed { index, view ->
            val newIndex = nList.indexOf(view)
            // Only out-of-place views move, onto the view now at their sorted slot. needGone is
            // false, so the moved view stays drawn there by fillAfter.
            if (index != newIndex) {
                animateMove(
                    view,
                    numberViews[newIndex],
                    sortOnEnd,
                    600L.adjustDuration(),
                    needSetContent = false,
                    needGone = false
                )
            }
        }
        // From here on numberViews is in ascending order, so the iterator built in onEnd yields
        // the smallest number first.
        numberViews = nList as ArrayList<TextView>
        // onEnd waits as long as the sort moves take, so the reveal begins after they have ended.
        handler.postDelayed(onEnd, 600L.adjustDuration())
    }

    /**
     * 统计中间数字和
     */
    private fun collectMiddleSum(onEnd: (Int) -> Unit) {
        // Flies each of the first openCount middle slots into the centre view and adds up their
        // texts. The sum is passed on only after the last of those moves ends; for example, slots
        // holding 4, 5 and 3 give 12.
        var tempInt = 0
        var tempSum = 0
        middleViews.forEachIndexed { index, textView ->
            if (index < openCount) {
                // Default content copying puts each slot's text into the centre view as it
                // arrives, and needGone hides the slot.
                animateMove(
                    textView,
                    centerText!!,
                    onEnd = { _, _ ->
                        tempInt += 1
                        tempSum += textView.text.toString().toInt()
                        if (tempInt == openCount) {
                            onEnd(tempSum)
                        }
                    }
                )
            }
        }
    }

    /**
     * 六合彩的开奖动画 和数字时间处理
     */
    private fun revealNumberGroup(lis: Iterator<TextView>, index: Int) {
        // Mark Six routine. Three numbers per position are added, the sum is wrapped to 1..49 and
        // flown to the target. An already used result makes the three sources visible again and
        // retries the position with the next three numbers.
        runCatching {
            // runCatching is inline, so this return leaves the whole function. It only guards this
            // synchronous part, not the callbacks and posts that run later.
            if (isIndexOutOfRange(index)) return
            val pos = openViewList!![index]!! // 应该在的位置

            val first = lis.next()
            val second = lis.next()
            val third = lis.next()

            animateMove(first, middleViews[0])
            animateMove(second, middleViews[1])
            // Only the third move has a callback; all three use the same default duration, so the
            // first two have ended by then.
            animateMove(third, middleViews[2], onEnd = { _, _ ->
                collectMiddleSum { total ->
                    centerText?.setBackgroundResource(R.drawable.game_b_mark_gray)
                    centerText?.text = "$total"

                    handler.postDelayed({
                        // For example, 30 + 25 + 40 = 95 first shows 95, then 46; 98 shows 49 with
                        // the green mark for 0.
                        centerText?.text = wrap49(total).formatTwoDigits()
                        centerText?.setBackgroundResource(getMarkDrawable(total % 49))
                        centerText?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                        // 已经重复使用就不处理了，显示原来的位置
                        if (usedNumbers.contains(wrap49(total))) {
                            // The moves hid these sources; showing them again matters because the
                            // queued list repeats each slot.
                            first.visibility = View.VISIBLE
                            second.visibility = View.VISIBLE
                            third.visibility = View.VISIBLE
                            revealNumberGroup(lis, index)
                            return@postDelayed
                        }
                        usedNumbers.add(wrap49(total)) // 没有重复记录下来，方便后面判断重复
                        // Sums above 49 float a hint up 60 px for 500 ms; for example, 95 shows
                        // -49x1 and 110 shows -49x2.
                        if (total > 49) {
                            // 显示倍数
                            val translateAnimation = TranslateAnimation(
                                0f,
                                0f,
                                0f,
                                -60f
                            )
                            translateAnimation.duration = 500
                            translateAnimation.setAnimationListener(object :
                                Animation.AnimationListener {
                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    multiplierText?.visibility = View.INVISIBLE
                                    multiplierText?.text = ""
                                }

                                override fun onAnimationStart(animation: Animation?) {
                                    multiplierText?.visibility = View.VISIBLE
                                }
                            })
                            multiplierText?.text = "-49x${total / 49}"
                            multiplierText?.startAnimation(translateAnimation)
                        }

                        // After another pause the centre value flies to this position's target, is
                        // reported, and the next position starts.
                        handler.postDelayed({
                            animateMove(centerText!!, pos, onEnd = { _, _ ->
                                centerText?.visibility = View.INVISIBLE
                                // 开奖完成一个位置完成一个位置
                                listener?.onNumberRevealed(index, wrap49(total).formatTwoDigits())
                                // 显示回原来的位置
                                first.visibility = View.VISIBLE
                                second.visibility = View.VISIBLE
                                third.visibility = View.VISIBLE
                                revealNumberGroup(lis, index + 1)
                            }, needSetContent = false)
                        }, 600L.adjustDuration())
                    }, 600L.adjustDuration()) // 数字显示延时
                } // 數字统计
            }) // 移動三个数字到中间的最后一个结束
        }.onFailure {
            // A synchronous failure, such as an exhausted iterator, ends the draw through the
            // timeout path.
            abortReveal()
        }
    }

    /**
     * PK10的开奖动画
     */
    private fun revealSingleDigit(lis: Iterator<TextView>, index: Int) {
        // PK10 routine. Each position takes one number, wraps it to 1..10 and flies it to the
        // target. A repeated value flies back to its slot and the position is retried with the
        // next number.
        runCatching {
            if (isIndexOutOfRange(index)) return
            val pos = openViewList!![index]!! // 应该在的位置

            val first = lis.next()

            // For example, 23 becomes 3 and 30 becomes 10. The first three positions pause 600 ms
            // and later ones 60 ms, both halved at speed 1.
            animateMove(first, middleViews[0], onEnd = { _, _ ->
                val v = wrap10(first.text.toString().toInt())
                val duration = (if (index < 3) 600L else 60L).adjustDuration() // 前三个位置慢，后面快

                handler.postDelayed({
                    middleViews[0].text = v.toString()
                    middleViews[0].setTextColor(ContextCompat.getColor(context!!, R.color.black))
                    middleViews[0].setBackgroundResource(
                        getMarkDrawable(
                            v

                        )
                    )
                    // 已经重复使用就不处理了，显示原来的位置
                    if (usedNumbers.contains(v)) {
                        // Moving the middle slot onto its source makes the source visible again.
                        // The same index is retried with the iterator already one number further
                        // on.
                        animateMove(
                            middleViews[0], first,
                            onEnd = { _, _ ->
                                revealSingleDigit(lis, index)
                            }, needSetContent = false
                        )
                        return@postDelayed
                    }
                    usedNumbers.add(v) // 没有重复记录下来，方便后面判断重复

                    handler.postDelayed({
                        animateMove(
                            middleViews[0],
                            pos,
                            onEnd = { _, _ ->

                                // 开奖完成一个位置完成一个位置
                                listener?.onNumberRevealed(index, v.toString())
                                revealSingleDigit(lis, index + 1)
                            },
                            needSetContent = false
                        )
                    }, duration) // 数字显示延时

                }, 160L) // 形成两个的延时

            }) // 移动到中间结束
        }.onFailure {
            // When the iterator runs out or a step throws, the remaining positions take their
            // values from openNumbers: they are copied into the first slots and a fresh iterator
            // restarts at the same index.
            fillRemainingNumbers(index)
            revealSingleDigit(numberViews.iterator(), index)
        }
    }

    /**
     * 幸运农场开奖动画
     */
    private fun revealPadded(lis: Iterator<TextView>, index: Int) {
        // Lucky Farm routine: the PK10 flow with values wrapped to 1..20 and shown as two digits,
        // so 45 becomes 05 and 40 becomes 20.
        runCatching {
            if (isIndexOutOfRange(index)) return
            val pos = openViewList!![index]!! // 应该在的位置

            val first = lis.next()

            animateMove(first, middleViews[0], onEnd = { _, _ ->
                val v = wrap20(first.text.toString().toInt())

                val duration = (if (index < 3) 600L else 60L).adjustDuration() // 前三个位置慢，后面快

                handler.postDelayed({
                    middleViews[0].text = v.formatTwoDigits()
                    middleViews[0].setTextColor(ContextCompat.getColor(context!!, R.color.black))
                    middleViews[0].setBackgroundResource(
                        getMarkDrawable(
                            v

                        )
                    )
                    // 已经重复使用就不处理了，显示原来的位置
                    if (usedNumbers.contains(v)) {
                        animateMove(
                            middleViews[0], first,
                            onEnd = { _, _ ->
                                revealPadded(lis, index)
                            }, needSetContent = false
                        )
                        return@postDelayed
                    }
                    usedNumbers.add(v) // 没有重复记录下来，方便后面判断重复

                    handler.postDelayed({
                        animateMove(middleViews[0], pos,
                            onEnd = { _, _ ->

                                // 开奖完成一个位置完成一个位置
                                listener?.onNumberRevealed(index, v.formatTwoDigits())
                                revealPadded(lis, index + 1)
                            }, needSetContent = false)
                    }, duration) // 数字显示延时
                }, 160L) // 形成两个的延时
            }) // 移动到中间结束
        }.onFailure {
            // Same fallback as PK10: the results go into the first slots and a fresh iterator
            // restarts at the same index.
            fillRemainingNumbers(index)
            revealPadded(numberViews.iterator(), index)
        }

    }

    /**
     * PC28与时时彩 的开奖动画,数字置位到中间，相加
     */
    private fun revealFourGroup(lis: Iterator<TextView>, index: Int) {
        // SSC and PC28 routine. Four numbers (six for PC28) go to the middle slots, their sum is
        // shown, then its last digit, which flies to the target and is reported. No repeat check
        // is made.
        runCatching {
            if (isIndexOutOfRange(index)) return

            val pos = openViewList!![index]!! // 应该在的位置

            // The first three moves have no callback; their default duration is shorter than the
            // 800 ms wait after the fourth, so they have landed before the sum is taken.
            lis.next().apply { animateMove(this, middleViews[0]) }

            lis.next().apply { animateMove(this, middleViews[1]) }

            lis.next().apply { animateMove(this, middleViews[2]) }

            lis.next().let {
                animateMove(it, middleViews[3], onEnd = { _, _ ->
                    handler.postDelayed({
                        collectMiddleSum { total ->
                            centerText?.setBackgroundResource(R.drawable.img_instant_a_unit_number_tv_t)
                            centerText?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                            centerText?.text = total.toString()

                            handler.postDelayed({
                                // For example, 3 + 7 + 9 + 5 = 24 is shown first, then 4 is kept
                                // and reported.
                                centerText?.text = "${total % 10}"
                                handler.postDelayed({
                                    animateMove(
                                        centerText!!,
                                        pos,
                                        onEnd = { _, _ ->
                                            centerText?.visibility = View.INVISIBLE

                                            // 开奖完成一个位置完成一个位置
                                            listener?.onNumberRevealed(index, "${total % 10}")

                                            revealFourGroup(lis, index + 1)
                                        },
                                        needSetContent = false
                                    )
                                }, 600L.adjustDuration()) // 显示到中间后停多久
                            }, 600L.adjustDuration()) // 显示个位数之间停留多久
                        } // 數字统计
                    }, 800L.adjustDuration()) // 数字移动到中间慢些
                })
            }

            // PC28 starts two more moves right after the fourth, so they land before the 800 ms
            // wait ends. collectMiddleSum includes them because openCount is 6.
            if (gameType == GameType.PC28.code) {
                lis.next().let {
                    animateMove(it, middleViews[4])
                }
                lis.next().let {
                    animateMove(it, middleViews[5])
                }
            }
        }.onFailure {
            // Failures here, including an exhausted iterator, end the draw rather than using
            // openNumbers.
            abortReveal()
        }
    }

    /**
     * 五分11 的开奖动画,数字置位到中间
     */
    private fun revealEleven(lis: Iterator<TextView>, index: Int) {
        // Five11 routine. One number per position is wrapped to 1..11 and reported as two digits.
        // A repeated value pauses, flies back to its slot, and the position is retried with the
        // next number.
        runCatching {
            if (isIndexOutOfRange(index)) return
            val pos = openViewList!![index]!! // 应该在的位置

            val first = lis.next()

            val currentPos = IntArray(2)
            first.getLocationOnScreen(currentPos)
            // At this point the middle slot shows the raw source text copied by animateMove; the
            // wrapped value replaces it only on the non-repeat path.
            animateMove(first, middleViews[0], onEnd = { _, _ ->
                middleViews[0].setTextColor(ContextCompat.getColor(context!!, R.color.black))
                val v = first.text.toString().toInt()
                val position = wrap11(v)
                // 已经重复使用就不处理了，显示原来的位置
                if (usedNumbers.contains(position)) {
                    handler.postDelayed({
                        animateMove(
                            middleViews[0],
                            first,
                            onEnd = { _, _ ->
                                handler.postDelayed({
                                    revealEleven(lis, index)
                                }, 400L.adjustDuration())
                            },
                            needSetContent = false
                        )
                    }, 400L.adjustDuration())
                    // Leaves only the move callback; the retry is already posted.
                    return@animateMove
                }
                usedNumbers.add(position) // 没有重复记录下来，方便后面判断重复

                handler.postDelayed({

                    middleViews[0].setBackgroundResource(R.drawable.img_instant_a_unit_number_tv_t)
                    middleViews[0].setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    middleViews[0].text = position.formatTwoDigits()
                    // Sources above 11 float a hint; for example, 25 shows 03 with -11x2, and 22
                    // shows 11 with -11x2.
                    if (v > 11) {
                        // 显示倍数
                        val translateAnimation =
                            TranslateAnimation(
                                0f,
                                0f,
                                0f,
                                -60f
                            )
                        translateAnimation.duration = 400
                        translateAnimation.setAnimationListener(object :
                            Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                multiplierText?.visibility =
                                    View.INVISIBLE
                            }

                            override fun onAnimationStart(animation: Animation?) {
                                multiplierText?.visibility = View.VISIBLE
                            }
                        })
                        multiplierText?.text = "-11x${v / 11}"
                        multiplierText?.startAnimation(translateAnimation)
                    }
                    handler.postDelayed({
                        animateMove(
                            middleViews[0],
                            pos,
                            onEnd = { _, _ ->
                                listener?.onNumberRevealed(
                                    index,
                                    position.formatTwoDigits()
                                )
                                revealEleven(lis, index + 1)
                            },
                            needSetContent = false
                        )
                    }, 400L.adjustDuration())
                }, 400L.adjustDuration())
            }) // 结束处理和显示完的延时
        }.onFailure {
            // Same fallback as PK10, starting again from the first slots at this index.
            fillRemainingNumbers(index)
            revealEleven(numberViews.iterator(), index)
        }

    }

    /**
     * K3的开奖动画
     */
    private fun revealTripleGroup(lis: Iterator<TextView>, index: Int) {
        // K3 routine. Three numbers per position are added and only the last digit counts. Digits
        // 1..6 fly to the target; any other digit shows the invalid text, returns the three
        // numbers to their slots and retries the position with the next three queued numbers.
        runCatching {
            if (isIndexOutOfRange(index)) return

            val pos = openViewList!![index]!! // 应该在的位置
            val first = lis.next()
            val second = lis.next()
            val third = lis.next()

            animateMove(first, middleViews[0])
            animateMove(second, middleViews[1])

            animateMove(third, middleViews[2], onEnd = { _, _ ->

                collectMiddleSum { sum ->
                    centerText?.text = "$sum"
                    // For example, 4 + 5 + 3 = 12 gives 2, which is kept; 3 + 3 + 4 = 10 gives 0
                    // and 9 + 9 + 9 = 27 gives 7, and both are retried.
                    val digit = sum % 10
                    centerText?.setBackgroundResource(getMarkDrawable(digit))
                    handler.postDelayed({
                        when {
                            digit in 1..6 -> {
                                centerText?.text = "$digit"
                                handler.postDelayed({
                                    animateMove(centerText!!,
                                        pos,
                                        onEnd = { _, _ ->
                                            // 开奖完成一个位置完成一个位置
                                            listener?.onNumberRevealed(
                                                index,
                                                "$digit"
                                            )
                                            revealTripleGroup(lis, index + 1)
                                        },
                                        needSetContent = false
                                    )
                                }, 800L.adjustDuration())
                            }

                            else -> {
                                // The invalid text grows to double size and is held there by
                                // fillAfter while the centre value is hidden. clearAnimation
                                // resets it before the retry.
                                multiplierText?.text = "无效"
                                multiplierText?.background = null
                                multiplierText?.setTextColor(ContextCompat.getColor(context!!, R.color.white))

                                val scaleAnimation = ScaleAnimation(
                                    1f, 2f,
                                    1f, 2f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                                ).apply {
                                    duration = 200
                                    fillAfter = true
                                }

                                centerText?.visibility = View.INVISIBLE
                                multiplierText?.startAnimation(scaleAnimation)
                                // Moving each middle slot onto its source shows the source again;
                                // only the third move waits and then retries.
                                animateMove(middleViews[0], first, needSetContent = false)
                                animateMove(middleViews[1], second, needSetContent = false)
                                animateMove(
                                    middleViews[2], third,
                                    onEnd = { _, _ ->
                                        handler.postDelayed({
                                            multiplierText?.visibility = View.INVISIBLE
                                            multiplierText?.clearAnimation()
                                            revealTripleGroup(lis, index)
                                        }, 800L.adjustDuration())
                                    },
                                    needSetContent = false
                                )
                            }
                        }
                    }, 500L.adjustDuration())
                } //数字统计
            }) //移动三个数字到中间的最后一个结束
        }.onFailure {
            // Synchronous failures end the draw through the timeout path.
            abortReveal()
        }
    }

    /**
     * True only for one or more ASCII digits, so empty text, signs and spaces all return false.
     * animateMove checks this before parsing text into a mark.
     */
    fun isDigits(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]+")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * Set by startReveal; only the value 1 changes timings.
     */
    private var speed = 0
    /**
     * Halves a base duration when speed is 1, so 600 becomes 300. It is evaluated as each step is
     * scheduled, so a speed change affects later steps.
     */
    fun Long.adjustDuration() = if (speed == 1) {
        this / 2
    } else {
        this
    }

    /** 49进制 49的倍数为49
     *
     */
    fun wrap49(n: Int): Int = (n % 49).takeIf { it != 0 } ?: 49

    /**
     * Like wrap49 above, these map positive numbers to 1..n, with exact multiples giving n instead
     * of 0; for example, wrap49(98) = 49, wrap10(23) = 3 and wrap11(22) = 11.
     */
    fun wrap10(n: Int): Int = (n % 10).takeIf { it != 0 } ?: 10

    fun wrap20(n: Int): Int = (n % 20).takeIf { it != 0 } ?: 20

    fun wrap11(n: Int): Int = (n % 11).takeIf { it != 0 } ?: 11

    /**
     * Pads to at least two digits, so 3 becomes 03 and 123 stays 123.
     */
    fun Int.formatTwoDigits(): String = DecimalFormat("00").format(this)

    /**
     * No-op callbacks used when a move needs no follow-up step.
     */
    private val defaultOnEnd: (Int, Int) -> Unit = { a, b -> }

    private val sortOnEnd: (Int, Int) -> Unit = { a, b -> }

    // 号码视图按数字从小到大排序
    private val numberViewOrder: Comparator<TextView> = compareBy { it.text.toString().toInt() }

    /**
     * These codes match the type passed to setup and are compared against gameType.
     */
    enum class GameType(val code: Int) {
        K3(0),
        Five11(1),
        SSC(2),
        MarkSix(3),
        PC28(4),
        Pk10(5),
        LuckyFarm(6)
    }

    // 开奖情况
    interface OpenNumberListener {
        /**
         * Called once a position's result has reached its target, with the zero-based index and
         * the displayed text.
         */
        fun onNumberRevealed(index: Int, result: String)
        /**
         * Called on the watchdog, on rejected input, on failures, for unknown game types, and
         * after the last position.
         */
        fun onRevealTimeout()
        /**
         * Called once the twenty source numbers have landed, before the per-position reveal
         * starts.
         */
        fun onRevealFinished()
    }
    /**
     * The three arrays split 1..49 with no overlap: seventeen red, sixteen blue and sixteen green
     * values, all read by getMarkDrawable.
     */
    val redNumbers: IntArray by lazy {
        intArrayOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46)
    }
    val blueNumbers: IntArray by lazy {
        intArrayOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48)
    }
    val greenNumbers: IntArray by lazy {
        intArrayOf(5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49)
    }
}
