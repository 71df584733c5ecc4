package com.zendelia.loan.run

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.igexin.sdk.PushDelivery
import com.zendelia.loan.common.cache.CacheUtil
import java.io.File
import java.lang.reflect.InaccessibleObjectException
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.BackendServer

/**
 * Starts the app as a phone would, with Robolectric as the host: the stand-in server, the app's
 * base-URL setting pointed at it, the launcher activity that the manifest declares. Then performs
 * the steps of the file named by -Dsteps (or of the standard input of mvn), one a line:
 * `tap <id>`, `tap "<text>"` (a text, or an image's description), `tap <id> <n>` (the nth thing to tap shown within it),
 * `longpress <id>`, `type <id> <text>`, `back`, `wait <ms>`,
 * `pick <file>`, `js <name> <method> [args]`, `push <title> <payload-json>`; after each it prints the
 * screen in front. It plays the system's part only: activities and services the app starts are
 * launched from their intents, finished ones are closed and the one below resumed with its result;
 * permission requests are allowed; other apps' screens (camera, gallery) wait for `pick`; the page
 * script calls the WebView's bridge (`js`); the push channel delivers and the user taps (`push`).
 * Not a test (its name keeps it out of the test run): `mvn test -Dtest=AppRunner -Dsteps=FILE`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, not Robolectric's small default
class AppRunner {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requests = HashMap<Activity, Intent>() // activities started for a result: their intent
    private var shown = ""
    private var toast: Toast? = null // the last toast printed
    private var picker: Pair<Activity, Intent>? = null // the latest request for a result that another app answers
    private var picked = 0L // the media-store ids given to picked files
    private val bridgeThread by lazy { HandlerThread("JavaBridge").apply { start() } } // the pages' bridge thread, with its message loop

    @Test
    fun run() {
        val server = BackendServer.start(0)
        try {
            CacheUtil.setBaseUrl(server.url())
            System.setProperty("app.domain.primary", server.url())
            System.setProperty("app.domain.backup", server.url())
            System.setProperty("app.gateway.test", server.url())
            System.setProperty("app.gateway.release", server.url())
            // the phone's camera app
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "com.android.camera.Camera" }
            })
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
            println("> start ${launcher.name}")
            launch(main.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1)
            settle()
            for (line in steps()) {
                if (stack.isEmpty()) break
                println("> $line")
                step(line)
                settle()
            }
        } finally {
            server.stop()
        }
    }

    /** The steps file (-Dsteps), else the standard input of the mvn command unless it is a terminal; read as they come. */
    private fun steps(): Sequence<String> {
        val path = System.getProperty("steps")
        val file = if (!path.isNullOrEmpty()) File(path) else stdin() ?: return emptySequence()
        return file.bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    /** Surefire talks to this JVM through its stdin: the user's is that of the first parent process with another one. */
    private fun stdin(): File? {
        fun in0(pid: Long) = runCatching { Files.readSymbolicLink(Paths.get("/proc/$pid/fd/0")).toString() }.getOrNull()
        val own = in0(ProcessHandle.current().pid()) ?: return null
        var p = ProcessHandle.current().parent().orElse(null)
        while (p != null && in0(p.pid()) == own) p = p.parent().orElse(null)
        val target = p?.let { in0(it.pid()) } ?: return null
        return if (target.startsWith("/dev/pts") || target.startsWith("/dev/tty") || target == "/dev/null") null
        else File("/proc/${p.pid()}/fd/0")
    }

    private fun step(line: String) {
        val words = line.split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap", "longpress" -> {
                val (arg, nth) = Regex("(\".*\"|\\S+)(?:\\s+(\\d+))?").matchEntire(line.substringAfter(' ').trim())?.destructured
                    ?: return println("  ${words[0]} <id or \"text\"> [n]")
                val view = if (arg.startsWith("\"")) find { word(it) == arg.trim('"') }
                else find { idName(it) == arg }
                var target = view ?: return println("  no such view: $arg")
                if (nth.isNotEmpty()) target = tappable(target).getOrNull(nth.toInt() - 1) ?: return println("  $arg shows no child $nth")
                val long = words[0] == "longpress"
                while (!(if (long) target.isLongClickable else target.isClickable) && target.parent is View) target = target.parent as View
                if (!target.isEnabled) return println("  not enabled: $arg") // a finger's touch does nothing there
                if (long) target.performLongClick() else target.performClick()
            }
            "type" -> {
                val view = find { if (words[1].startsWith("\"")) (it as? EditText)?.hint?.toString() == words[1].trim('"')
                    else idName(it) == words[1] } as? EditText ?: return println("  no text field ${words[1]}")
                view.setText(words.getOrElse(2) { "" })
            }
            "back" -> windows().lastOrNull()?.let {
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> run(words.getOrNull(1)?.toLongOrNull() ?: return println("  wait <ms>"))
            "pick" -> pick(File(line.substringAfter(' ').trim()))
            "js" -> js(Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groupValues[2].ifEmpty { it.groupValues[1] } }.drop(1).toList())
            "push" -> push(words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            else -> println("  unknown step")
        }
    }

    /** Lets the host run for ms: the main looper's clock and the real one (network threads) alike. */
    private fun run(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            Thread.sleep(minOf(left, 100))
            left -= 100
            system()
        }
    }

    /**
     * Runs until the screen in front stays the same for 1 s (30 s at most; digits aside, so a
     * countdown does not hold it), printing each new screen (new windows at once, new texts at the end).
     */
    private fun settle() {
        var still = 0
        var rounds = 0
        var last = shown
        var printed = false
        while (still < 10 && rounds++ < 300) {
            run(100)
            if (stack.isEmpty()) return println("(the app has closed)")
            ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let {
                toast = it
                println("-- toast\n" + (it.view?.let { v -> StringBuilder().also { b -> texts(v, b, true) } } ?: "  ${ShadowToast.getTextOfLatestToast()}\n"))
            }
            val now = screen()
            if (now.filterNot { it.isDigit() } == last.filterNot { it.isDigit() }) still++ else still = 0
            if (frame(now) != frame(shown)) { shown = now; println(now); printed = true }
            last = now
        }
        if (last != shown || !printed) { shown = last; println(last) }
    }

    /** The screen less its texts: the activity, fragments and windows. */
    private fun frame(screen: String) = screen.lines().filterNot { it.startsWith("  [") }

    /** The system's part: launch what the app started, close what it finished and resume the one below. */
    private fun system() {
        while (stack.isNotEmpty()) {
            val started = shadowOf(stack.last().get()).nextStartedActivityForResult ?: break
            launch(started.intent, started.requestCode)
        }
        for (c in stack.reversed()) if (c.get().isFinishing) close(c)
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val info = app.packageManager.resolveService(intent, 0)?.serviceInfo?.takeIf { it.packageName == app.packageName }
                ?: continue
            val service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java), intent).create()
            service.startCommand(0, 1)
            if (shadowOf(service.get()).isStoppedBySelf) service.destroy()
        }
    }

    private fun launch(intent: Intent, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
            ?: return outside(intent, requestCode)
        val cls = Class.forName(info.name).asSubclass(Activity::class.java)
        val at = stack.indexOfFirst { it.get().javaClass == cls }
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && at == stack.size - 1
        if (at >= 0 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || singleTop ||
                intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            stack.drop(at + 1).forEach { it.get().finish() }
            stack[at].newIntent(intent)
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        val below = stack.lastOrNull()
        below?.pause()
        val c = Robolectric.buildActivity(cls, intent).setup()
        if (requestCode >= 0) requests[c.get()] = intent
        stack += c
        below?.stop()
    }

    /**
     * An activity of another app: the system's permission dialog, where the user allows; another
     * app started for a result (camera, gallery) waits for `pick`.
     */
    private fun outside(intent: Intent, requestCode: Int) {
        val caller = stack.lastOrNull()?.get() ?: return
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
            println("  (the system asks for ${names.joinToString()}: allowed)")
            shadowOf(app).grantPermissions(*names)
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
            return
        }
        println("  (started outside the app: $intent)")
        if (requestCode >= 0) picker = caller to intent
    }

    /**
     * Answers the latest request of another app with the file, as that app would: a camera writes
     * it where EXTRA_OUTPUT says; a gallery or file picker returns its media-store Uri.
     */
    private fun pick(file: File) {
        val (caller, intent) = picker?.takeIf { (a, _) -> stack.any { it.get() === a } } ?: return println("  nothing asks for a file")
        if (!file.isFile) return println("  no such file: $file")
        picker = null
        val output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        if (output != null) app.contentResolver.openOutputStream(output)!!.let { out ->
            file.inputStream().use { it.copyTo(out) }
            // the file is closed first; then Robolectric's close of the descriptor reaches into java.io, which the JVM keeps closed
            try { out.close() } catch (e: InaccessibleObjectException) {}
        }
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++picked)
        shadowOf(app.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME))
            setResults(arrayOf(arrayOf(file.absolutePath, file.name)))
        })
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, if (output != null) null else Intent().setData(uri))
    }

    /** The page's script calls `name.method(args)` on the bridge the page in front registered, on the bridge's own thread (it has a message loop). */
    private fun js(words: List<String>) {
        if (words.size < 2) return println("  js <name> <method> [args]")
        val bridge = windows().reversed().firstNotNullOfOrNull { root ->
            all(root).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).getJavascriptInterface(words[0]) }
        } ?: return println("  no page registered ${words[0]}")
        val args = words.drop(2)
        val method = bridge.javaClass.methods.firstOrNull {
            it.name == words[1] && it.parameterCount == args.size && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: return println("  ${words[0]} has no ${words[1]} with ${args.size} arguments")
        val values = method.parameterTypes.zip(args) { type, a ->
            when (type.kotlin.javaObjectType) {
                Int::class.javaObjectType -> a.toDouble().toInt()
                Long::class.javaObjectType -> a.toDouble().toLong()
                Double::class.javaObjectType -> a.toDouble()
                Float::class.javaObjectType -> a.toFloat()
                Boolean::class.javaObjectType -> a.toBoolean()
                else -> a
            }
        }
        val done = CountDownLatch(1)
        Handler(bridgeThread.looper).post {
            runCatching { method.invoke(bridge, *values.toTypedArray()) }.onFailure { println("  ${it.cause ?: it}") }
            done.countDown()
        }
        while (done.count > 0) run(100)
    }

    /** A push: the push channel delivers it, then the user taps its notification. */
    private fun push(title: String, payload: String) {
        if (PushDelivery.deliver(app, title, payload) < 0) return println("  the app declares no push service")
        run(500)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val posted = manager.activeNotifications.lastOrNull() ?: return println("  no notification")
        println("-- notification\n  ${posted.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}")
        posted.notification.contentIntent.send()
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
    }

    /** What a finger can tap inside v, in order: its outermost clickable views shown within its bounds (a pager's pages off to the side are not). */
    private fun tappable(v: View): List<View> {
        val bounds = Rect().also { v.getDrawingRect(it) }
        fun walk(c: View): List<View> {
            val at = Rect().also { c.getDrawingRect(it); (v as ViewGroup).offsetDescendantRectToMyCoords(c, it) }
            if (!c.isShown || !Rect.intersects(at, bounds)) return emptyList()
            return if (c.isClickable) listOf(c) else (c as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } }.orEmpty()
        }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } }.orEmpty()
    }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun close(c: ActivityController<out Activity>) {
        val a = c.get()
        val wasTop = c === stack.last()
        stack.remove(c)
        c.close()
        val below = stack.lastOrNull() ?: return
        if (!wasTop) return
        requests.remove(a)?.let { shadowOf(below.get()).receiveResult(it, shadowOf(a).resultCode, shadowOf(a).resultIntent) }
        below.restart().resume().visible()
    }

    /** The windows in front, lowest first: the resumed activity's, then those that sit on it (dialogs, popups). */
    private fun windows(): List<View> {
        val top = stack.lastOrNull()?.get() ?: return emptyList()
        val tokens = mutableSetOf(top.activityToken)
        return WindowManagerGlobal.getInstance().windowViews.filter { root ->
            val lp = root.layoutParams as? WindowManager.LayoutParams
            (root.isShown && lp?.token in tokens).also { if (it) tokens += root.windowToken }
        }.sortedBy { it !== top.window.decorView }
    }

    private fun find(match: (View) -> Boolean): View? {
        fun walk(v: View): View? = if (!v.isShown) null else if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return windows().reversed().firstNotNullOfOrNull { walk(it) }
    }

    /** What a view shows in words: a text view's text, an image's description. */
    private fun word(v: View): String? = if (v is TextView) v.text.toString() else (v as? ImageView)?.contentDescription?.toString()

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The screen in front: the activity, its fragments, each window on it, and their visible texts. */
    private fun screen(): String {
        val top = stack.last().get()
        val out = StringBuilder("== ${top.javaClass.name}\n")
        val dialogs = HashMap<View, String>()
        fun fragments(list: List<Fragment>, indent: String) {
            for (f in list.filter { it.isAdded }) {
                val d = (f as? DialogFragment)?.dialog
                if (d != null) { if (d.isShowing) dialogs[d.window!!.decorView] = "dialog fragment ${f.javaClass.name}" }
                else if (f.isVisible) out.append("${indent}fragment ${f.javaClass.name}\n") else continue
                fragments(f.childFragmentManager.fragments, "$indent  ")
            }
        }
        if (top is FragmentActivity) fragments(top.supportFragmentManager.fragments, "   ")
        for (d: Dialog in ShadowDialog.getShownDialogs()) if (d.isShowing) dialogs.putIfAbsent(d.window!!.decorView, "dialog ${d.javaClass.name}")
        for (root in windows()) {
            out.append("-- ${dialogs[root] ?: if (root === top.window.decorView) "activity window" else "window ${root.javaClass.simpleName}"}\n")
            texts(root, out)
        }
        return out.toString()
    }

    private fun texts(v: View, out: StringBuilder, all: Boolean = false) {
        if (!v.isShown && !all) return
        val text = if (v is EditText && v.text.isEmpty()) "(field: ${v.hint ?: ""})" else word(v)
        if (!text.isNullOrBlank()) out.append("  [${idName(v) ?: ""}] ${text.replace('\n', ' ')}\n")
        else if (v !is EditText && v.isClickable && idName(v) != null) out.append("  [${idName(v)}] (no text)\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out, all)
    }
}
