package com.zendelia.loan.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the OkHttp threads answer and their results post back to the main looper. */
fun idle(rounds: Int = 20) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(40) }

/** The texts of the shown text views under the view, in layout order. */
fun shownTexts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}

fun shownTexts(a: Activity) = shownTexts(a.window.decorView)

/** The next activity the app started (through the route stand-in or the activity itself). */
fun nextStarted(from: Activity): Intent? =
    shadowOf(from).nextStartedActivity ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

/** Opens the route with the extras its callers send and launches the activity it started. */
fun <T : Activity> openRoute(route: String, cls: Class<T>, extras: android.os.Bundle? = null): T {
    if (extras == null) com.zendelia.loan.arouter.utils.NavigationUtils.navigation(route)
    else com.zendelia.loan.arouter.utils.NavigationUtils.navigation(route, extras)
    val intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent?.component?.className == cls.name) { "route $route started ${intent?.component}" }
    return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
}

/** The stand-in server's list of that name for the user of the phone (messages, contracts, rewards, orders ...). */
fun standin.server.BackendServer.stateList(phone: String, name: String): com.google.gson.JsonArray =
    javaClass.getDeclaredMethod("list", com.google.gson.JsonObject::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(this, userForPhone(phone), name) as com.google.gson.JsonArray
