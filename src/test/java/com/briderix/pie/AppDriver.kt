package com.briderix.pie

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.BackendState
import backend.GameRoutes
import backend.SocialBroker
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.net.URI
import java.time.Duration
import java.time.LocalDate

/**
 * Drives the app under Robolectric the way a person would: starts the backend stand-in and points
 * the app at it, launches activities, follows every activity the app starts, waits for the
 * background work the screens wait for, clicks views and reads what the screen shows.
 */
object AppDriver {

    private var broker: SocialBroker? = null

    /** The platform's day the stand-in last started on: its seed dates the past orders in that day. */
    private var startedOn: LocalDate? = null

    /** The ports the stand-in and its broker took last in this JVM (0: none yet). */
    private var ports = 0 to 0

    /**
     * Starts the backend stand-in and its MQTT broker, and makes them the app's server and broker (before the app
     * starts): the first time on free ports, then on the ports they took last, as the app's MQTT client (one in the JVM)
     * keeps the broker it first reached, and each test's app holds the addresses from its start (a class's rerun, a
     * new day's stand-in).
     */
    fun startBackend(): BackendServer {
        val server = BackendServer().start(ports.first)
        System.setProperty("pie.baseUrl", server.baseUrl)
        broker = SocialBroker(server.state).also { System.setProperty("pie.mqttUrl", it.start(ports.second)) }
        ports = server.port to URI(broker!!.url).port
        startedOn = LocalDate.now(server.state.zone)
        return server
    }

    /**
     * [server] while the platform's day is the one it started on; after a midnight, a new stand-in (and broker) started
     * in its place, whose seeded orders are of today, the day the records' pages open on.
     */
    fun sameDay(server: BackendServer): BackendServer {
        if (LocalDate.now(server.state.zone) == startedOn) return server
        stopBackend(server)
        return startBackend()
    }

    /** Stops the broker and the backend stand-in. */
    fun stopBackend(server: BackendServer) {
        broker?.stop()
        broker = null
        server.stop()
    }

    /** Creates, starts and resumes an activity of [type]. */
    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).also { started += it }.setup().get().also { step() }

    /** The screens the driver started; their fragments stay subscribed to the app's bus until they are destroyed. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens earlier tests left, so their bus handlers don't answer this test's events too. */
    fun closeAll() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** Destroys the screens that finished (the back key, a close) as Android does, so their timers stop calling the server. */
    fun closeFinished() {
        started.filter { it.get().isFinishing }.forEach { runCatching { it.pause().stop().destroy() }; started.remove(it) }
    }

    /**
     * Draws frames only when the driver lets time pass (20 ms a step), not whenever a view asks for one: a game
     * page's waiting pulse (a draw pending) asks for frames without end, and Robolectric would run them all in
     * one idle. Robolectric sets it back after each test.
     */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun step() {
        if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main thread's queued work (and what the background answers post) for [millis]. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        do {
            step()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        step()
    }

    /** Waits (running the main thread) until [done] holds or [millis] pass; returns whether it holds. */
    fun waitFor(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            step()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits until each pager under [root] has slid its page in (where no frames are drawn, its scroll moves on here). */
    fun paged(root: View): Boolean {
        fun pagers(v: View): List<androidx.viewpager.widget.ViewPager> = (if (v is androidx.viewpager.widget.ViewPager) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { pagers(v.getChildAt(it)) } else emptyList()
        return waitFor { pagers(root).all { it.computeScroll(); it.scrollX == it.currentItem * it.width } }
    }

    /**
     * Waits (running the app) until lottery [gameId]'s issue on sale has more than half a minute left on the stand-in's
     * clock, so a bet made on the page opened now is not closed by the issue's seal.
     */
    fun awaitSale(server: BackendServer, gameId: Int) = waitFor(120_000) { server.state.currentIssue(gameId).second > 30 }

    /** [user]'s balance less what the draws have paid its orders: what its bets alone move (a draw may pay an earlier test's order while a test bets). */
    fun betBalance(server: BackendServer, user: BackendState.User) =
        user.balance - GameRoutes.orders(server.state).filter { it.userId == user.userId }.sumOf { it.winAmount }

    /** Launches the activity the app started last, if it started one: where the code leads. */
    fun follow(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get().also { step() }
    }

    /** Waits until the app starts an activity, and launches it. */
    fun awaitNext(millis: Long = 15_000): Activity? {
        var next: Activity? = null
        waitFor(millis) { next = follow(); next != null }
        return next
    }

    /** The shown view with [id] under [root], or null. */
    fun find(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /** Waits until a view with [id] shows under [root] and taps it as a finger does ([tap]); false if none shows. */
    fun click(root: View, id: Int): Boolean {
        var view: View? = null
        waitFor(WAIT) { view = find(root, id); view != null }
        return view?.let { tap(it) } ?: false
    }

    /** Waits until the text [text] shows under [root] and taps it as a finger does ([tap]); false if it does not show. */
    fun tapText(root: View, text: String): Boolean {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text?.toString()?.trim() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View? = null
        waitFor(WAIT) { view = find(root); view != null }
        return view?.let { tap(it) } ?: false
    }

    /** How long [click] and [tapText] wait for what they tap to show. */
    private const val WAIT = 5_000L

    /**
     * Taps [view] as a finger does: scrolls it into sight, then sends a touch (down, up) at its middle through its
     * window. Fails the step when the view is 0 wide or high, when its middle lies outside the window, or when
     * another view that takes taps lies over its middle (the touch goes to a view that is neither it, nor a view
     * around it, nor one inside it that it holds). Returns whether a view took the touch.
     */
    fun tap(view: View): Boolean {
        check(view.isShown) { "not shown: ${describe(view)}" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        step()
        check(view.width > 0 && view.height > 0) { "${view.width}x${view.height}: ${describe(view)}" }
        val window = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        check(x >= 0 && y >= 0 && x < window.width && y < window.height) {
            "middle ($x, $y) outside the ${window.width}x${window.height} window: ${describe(view)}"
        }
        val down = SystemClock.uptimeMillis()
        val taken = window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        val target = touchTarget(window)
        val takesTaps = view.isClickable || view.hasOnClickListeners()
        // a control takes the touch itself; a label, the view around it that takes taps (a row, a tab) or one inside it
        val ok = if (takesTaps) taken && target === view else !taken || isInside(view, target) || isInside(target, view)
        if (!ok) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_CANCEL, x, y, 0))
            step()
            throw IllegalStateException(
                if (taken) "${describe(target)} lies over the middle of ${describe(view)}" else "the touch at the middle of ${describe(view)} reaches nothing")
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0))
        // a list row's click runs after the pressed state's delay (64 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return taken
    }

    /** The view that took the touch going on in [window]: the end of its views' chain of touch targets. */
    private fun touchTarget(window: View): View {
        var view = window
        while (view is ViewGroup) {
            val first = firstTouchTarget.get(view) ?: break
            view = touchTargetChild.get(first) as View
        }
        return view
    }

    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    private val touchTargetChild = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }

    /** Whether [inner] is [outer] or lies inside it. */
    private fun isInside(inner: View, outer: View): Boolean {
        var v: View? = inner
        while (v != null && v !== outer) v = v.parent as? View
        return v != null
    }

    private fun describe(view: View): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        return view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " '$it'" } ?: "")
    }

    /** The pictures in the gallery (the media store), their bytes (none when a picture cannot be read). */
    fun gallery(context: Context): List<ByteArray> {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        return resolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, null)?.use { c -> List(c.count) { c.moveToPosition(it)
            runCatching { resolver.openInputStream(ContentUris.withAppendedId(images, c.getLong(0)))!!.use { s -> s.readBytes() } }.getOrDefault(ByteArray(0)) } }.orEmpty()
    }

    /** Drags [list] up by half its height as a finger does. */
    fun swipeUp(list: View) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val from = at[1] + list.height * 0.75f
        val by = list.height * 0.5f
        val window = list.rootView
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, y: Float) = window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + t, action, x, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0, from)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i * 30L, from - by * i / 10)
        send(android.view.MotionEvent.ACTION_UP, 330, from - by)
        settle(300)
    }

    /** Drags up by [by] px (down if negative) by finger from the middle of [view], holding still before letting go. */
    fun drag(view: View, by: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int, dy: Float) = view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, y - dy, 0))
        send(MotionEvent.ACTION_DOWN, 0, 0f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i, by * i / 10)
        send(MotionEvent.ACTION_MOVE, 20, by)
        send(MotionEvent.ACTION_UP, 20, by)
        settle(300)
    }

    fun type(root: View, id: Int, text: String): Boolean {
        val field = find(root, id) as? EditText ?: return false
        field.setText(text)
        return true
    }

    /** Types [text] into the focused field [id] under [root] a key at a time through its input connection, as a keyboard does. */
    fun keyIn(root: View, id: Int, text: String): Boolean {
        val input = (find(root, id) as? EditText)?.onCreateInputConnection(android.view.inputmethod.EditorInfo()) ?: return false
        text.forEach { input.commitText("$it", 1); step() }
        return true
    }

    /** Types into the last shown field with [id] under [root]: a cart bar's amount, under the cart lines' own amount fields. */
    fun typeLast(root: View, id: Int, text: String): Boolean {
        fun all(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        val field = all(root).lastOrNull { it.id == id } as? EditText ?: return false
        field.setText(text)
        return true
    }

    /** What [activity] shows: its name, the fragments on screen, then the texts of its shown views in order. */
    fun screen(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.simpleName)
        if (activity is FragmentActivity) {
            val shown = shownFragments(activity.supportFragmentManager.fragments)
            if (shown.isNotEmpty()) append(" [").append(shown.joinToString(", ")).append("]")
        }
        append('\n')
        texts(activity.window.decorView).forEach { append("  ").append(it).append('\n') }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
                val decor = dialog.dialog?.takeIf { it.isShowing }?.window?.decorView ?: return@forEach
                append("  -- ").append(dialog.javaClass.simpleName).append('\n')
                texts(decor).forEach { append("  ").append(it).append('\n') }
            }
        }
    }

    private fun shownFragments(fragments: List<Fragment>): List<String> = fragments
        .filter { it.isAdded && !it.isHidden && it.userVisibleHint && it.view?.isShown == true }
        .flatMap { listOf(it.javaClass.simpleName) + shownFragments(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.replace('\n', ' ')
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return listOfNotNull(own) + children
    }
}
