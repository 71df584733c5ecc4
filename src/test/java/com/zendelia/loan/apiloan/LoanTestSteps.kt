package com.zendelia.loan.apiloan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.testing.TestApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Steps the API-loan tests share: reading the stand-in server as the logged-in user, the screens started, list taps. */
object LoanTestSteps {

    /** Posts the body to the server with the app's token and returns the answer's data. */
    fun post(path: String, body: String = "{}"): JsonElement {
        val connection = URL(TestApp.server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("token", CacheUtil.userToken())
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        return answer.get("data")
    }

    fun postObject(path: String, body: String = "{}"): JsonObject = post(path, body).asJsonObject

    /** Opens the route with the extras its callers pass, as NavigationUtils does, and launches the screen it started. */
    fun <T : Activity> open(route: String, extras: Bundle, cls: Class<T>): T {
        started()
        NavigationUtils.navigation(route, extras)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent.component?.className == cls.name) { "route $route started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Launches the screen the last navigation started, checking it is the one expected. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent?.component?.className == cls.name) { "expected ${cls.simpleName}, started ${intent?.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The simple class names of the activities started since the last call, oldest first. */
    fun started(): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.map { it.component?.shortClassName?.substringAfterLast('.') ?: "" }.toList()
    }

    /** Lays the list out and gives the row's view. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row's view (the row itself when id is 0). */
    fun tapRow(list: RecyclerView, position: Int, id: Int = 0) {
        val row = row(list, position)
        (if (id == 0) row else row.requireViewById<View>(id)).performClick()
    }

    const val PHONE = "13800001001"
    const val CARD = "6222020000000001"

    private fun userId() = TestApp.server.userForPhone(PHONE).get("userId").asString

    /** The server side of the earlier steps: real name and basic info done, product 301 applied for and approved after its review. Returns its order number. */
    fun approvedOrder(): String {
        post("web/userAuth/authenticationAndSave", """{"realName":"张三","idCard":"110101199001011234"}""")
        post("web/app/certification/addBasic", """{"company":"示例科技有限责任公司"}""")
        post("web/app/certification/applyLoan", """{"id":"301","applicationAmount":"20000","staging":"12"}""")
        while (post("web/app/apiLoan/withdrawCashProduct").asJsonArray.isEmpty) Thread.sleep(500)
        return post("web/app/apiLoan/withdrawCashProduct").asJsonArray[0].asJsonObject.get("orderId").asString
    }

    /** A card bound on the server as the bind-card screens do it: the card, then the code sent to its phone. */
    fun boundCard(card: String = CARD) {
        post("web/app/bank/bindingCard", """{"productId":"301","bankCard":"$card","mobileNo":"13900001111","bindCardSrc":1,"bankId":1}""")
        post("web/app/bank/bindingCard", """{"productId":"301","bankCard":"$card","mobileNo":"13900001111","bindCardSrc":1,"verifyCode":"${TestApp.server.sentCode("card:" + userId())}"}""")
    }

    /** The order withdrawn (3 000 over the 3-month term) to the first card. */
    fun lent(orderNo: String) {
        post("web/app/payable/submitLoan", """{"quota":"3000","loanTerm":1,"loanProductId":301,"orderNo":"$orderNo","bankCardId":1}""")
        post("web/app/payable/immediateLoan", """{"orderNo":"$orderNo"}""")
    }

    fun code(purpose: String): String? = TestApp.server.sentCode(purpose + ":" + userId())
}
