package com.zendelia.loan.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.home.R
import com.zendelia.loan.home.dialog.LoginDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer
import java.time.Duration

/** Shared steps of the flow tests: the stand-in server and the app's own SMS login. */
object TestApp {

    lateinit var server: BackendServer

    /** Starts the stand-in server on a free port and points the app at it, its domain lookup (MainWorker) too. */
    fun start(): BackendServer {
        server = BackendServer.start(0)
        CacheUtil.setBaseUrl(server.url())
        System.setProperty("app.domain.primary", server.url())
        System.setProperty("app.domain.backup", server.url())
        System.setProperty("app.gateway.test", server.url())
        System.setProperty("app.gateway.release", server.url())
        return server
    }

    /** Stops the server, then lets the answers already on their way land in this test rather than the next. */
    fun stop() {
        server.stop()
        idleUntil()
    }

    /** Runs the main looper while the OkHttp threads answer, until the condition holds (or ~5 s pass; ~1 s without one). */
    fun idleUntil(condition: (() -> Boolean)? = null) {
        repeat(if (condition == null) 5 else 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition?.invoke() == true) return
            Thread.sleep(100)
        }
    }

    /** Opens the route as the app's callers do and launches the activity it started. */
    fun <T : Activity> open(route: String, cls: Class<T>): T {
        NavigationUtils.navigation(route)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent.component?.className == cls.name) { "route $route started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The app's login: LoginDialog, the phone, send code, the code from the SMS, login. Returns the screen. */
    fun login(phone: String): LoginDialog {
        val dialog = open("/home/dialog/Login", LoginDialog::class.java)
        idleUntil { dialog.binding.root.findViewById<View>(R.id.llProtocol)!!.visibility == View.VISIBLE }
        dialog.binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
        dialog.binding.etPhone.setText(phone)
        dialog.binding.tvSendCode.performClick()
        idleUntil { server.sentCode("login:$phone") != null }
        dialog.binding.etPassword.setText(server.sentCode("login:$phone"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.binding.btnLogin.performClick()
        idleUntil { CacheUtil.userToken().isNotEmpty() }
        return dialog
    }
}
