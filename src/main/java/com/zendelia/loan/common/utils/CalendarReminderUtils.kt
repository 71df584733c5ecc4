/*
 * Writes a reminder into the device calendar through the CalendarContract provider, and separately
 * opens Alipay by URI scheme. calendarWrite first deletes events titled "资料完善", then adds a new
 * one at 21:00 today lasting 30 minutes, with an alert at its start. Adding finds or creates the
 * app's own local calendar, keyed by a fixed account name and type. It then inserts the event,
 * then a reminder row tied to the new event id. A failed step returns silently and only full
 * success shows a toast; the caller must already hold the calendar permissions, since nothing here
 * requests them.
 */
package com.zendelia.loan.common.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import java.util.Calendar
import java.util.TimeZone

object CalendarReminderUtils {
    private const val CALENDARS_NAME = "reminder"
    /**
     * checkCalendarAccount matches a calendar on this account name together with
     * CALENDARS_ACCOUNT_TYPE, and addCalendarAccount writes the same pair, so both constants must
     * stay in step.
     */
    private const val CALENDARS_ACCOUNT_NAME = "REMINDER@reminder.example"
    private const val CALENDARS_ACCOUNT_TYPE = "com.android.reminder"
    private const val CALENDARS_DISPLAY_NAME = "REMINDER账户"
    private const val CALENDER_URL = "content://com.android.calendar/calendars"
    private const val CALENDER_EVENT_URL =
        "content://com.android.calendar/events"
    private const val CALENDER_REMINDER_URL =
        "content://com.android.calendar/reminders"

    /** 删除指定事件
     * @param title   需要删除的事件
     * @param context
     */
    fun deleteCalendarEvent(context: Context?, title: String) {
        // The query has no selection, so it scans events in every calendar on the device, not just
        // the app's own. Every event whose title equals title is deleted, and an empty title
        // matches nothing.
        if (context == null) return
        val eventCursor = context.contentResolver.query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null)
        try {
            if (null == eventCursor
                || eventCursor.count <= 0
            ) {
                // 游标为空代表日历为空则直接返回
                return
            }
            // 遍历所有事件，找到title跟需要查询的title一样的项
            eventCursor.moveToFirst()
            while (!eventCursor.isAfterLast) {
                val eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"))
                if (!TextUtils.isEmpty(title)
                    && title == eventTitle
                ) {
                    // Calendars._ID and Events._ID are both the BaseColumns "_id" column, so this
                    // reads the event's own row id.
                    val id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID))
                    // 取得可之后用于删除操作的uri
                    val uri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id.toLong())
                    //执行删除操作
                    val rows = context.contentResolver.delete(uri, null, null)
                    // Only a result of -1 stops the scan early; a delete that removes 0 rows moves
                    // on to the next event.
                    if (rows == -1) {
                        //事件删除失败
                        return
                    }
                }
                eventCursor.moveToNext()
            }
        } finally {
            // Closing in finally also covers the early returns inside the try.
            eventCursor?.close()
        }
    }

    /********************************** 日历操作 */
    /**
     * 删除同名旧事件后添加日历事件
     */
    fun calendarWrite(context: FragmentActivity?) {
        if(context == null) return
        // Deleting first means repeated calls leave a single such event rather than duplicates.
        deleteCalendarEvent(context, "资料完善")
        addCalendarEvent(context, "资料完善", "完善示例App平台身份证信息")
    }

    /**
     * 添加日历事件
     *
     * @param title       日历事件主题
     * @param description 事件描述
     */
    private fun addCalendarEvent(context: Context?, title: String, description: String) {
        if(context == null) return
        // 获取日历账户ID
        val calID = checkAndAddCalendarAccount(context)
        // calID is negative only when neither an existing app calendar nor a newly created one
        // could be found.
        if (calID < 0) {
            // 获取账户ID失败直接返回，添加日历事件失败
            return
        }
        /** 添加日历事件  */
        val mCalendar: Calendar = Calendar.getInstance()
        // Only the hour, minute and second are set, so the date stays today and the milliseconds
        // carry over from now. A call at 10:15:30.123 gives a start of 21:00:00.123, and a call
        // after 21:00 puts the start earlier the same day.
        mCalendar.set(Calendar.HOUR_OF_DAY, 21)
        mCalendar.set(Calendar.MINUTE, 0)
        mCalendar.set(Calendar.SECOND, 0)
        val start: Long = mCalendar.timeInMillis
        // This round trip yields startLong equal to start and endLong equal to start plus
        // 1,800,000 ms, so the event runs 21:00 to 21:30.
        val mCalendar1: Calendar = Calendar.getInstance()
        mCalendar1.timeInMillis = start
        val startDate = mCalendar1.time
        val startLong = startDate.time
        mCalendar1.timeInMillis = start + 30 * 60 * 1000
        val endDate = mCalendar1.time
        val endLong = endDate.time
        val event = ContentValues()
        event.put("title", title)
        event.put("description", description)
        // 插入账户
        event.put("calendar_id", calID)
        // DTSTART and DTEND are epoch milliseconds taken from the device's default zone, while the
        // zone label stored below is a fixed string.
        event.put(CalendarContract.Events.DTSTART, startLong)
        event.put(CalendarContract.Events.DTEND, endLong)
        event.put(CalendarContract.Events.HAS_ALARM, 1) //设置有闹钟提醒
        event.put(
            CalendarContract.Events.EVENT_TIMEZONE,
            "Asia/Shanghai"
        ) //这个是时区，必须有，
        // 添加事件
        val newEvent = context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), event)
            ?: // 添加日历事件失败直接返回
            return
        // 事件提醒的设定
        val values = ContentValues()
        // parseId takes the numeric id at the end of the returned event URI, which links this
        // reminder row to the event just inserted.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
        // 事件开始时提醒
        values.put(CalendarContract.Reminders.MINUTES, 0)
        // METHOD_ALERT asks for an on-screen alert rather than, say, an email.
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        val uri =
            context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), values) ?: // 添加事件提醒失败直接返回
            return
        // 添加事件和提醒成功提示
        ToastUtils.showShort("设置提醒成功")
    }

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     * 获取账户成功返回账户id，否则返回-1
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // This returns a calendar row id of 0 or more, or -1 when both the lookup and the creation
        // fail.
        val oldId = checkCalendarAccount(context)
        // This returns the app's own calendar, the one addCalendarAccount created, if it exists.
        return if (oldId >= 0) {
            oldId
        } else {
            val addId: Long = addCalendarAccount(context)
            if (addId >= 0) {
                // The calendars are queried again rather than using addId, so the result is again
                // the app's own calendar.
                checkCalendarAccount(context)
            } else {
                -1
            }
        }
    }

    /**
     * 检查是否存在日历账户
     */
    @SuppressLint("Range")
    private fun checkCalendarAccount(context: Context): Int {
        // A null cursor or no matching row gives -1; otherwise the first matching calendar's _ID
        // is used.
        val cursor = context.contentResolver.query(
            Uri.parse(CALENDER_URL),
            null,
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE),
            null
        )
            ?: return -1
        return try {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            } else {
                -1
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * 添加日历账户
     */
    private fun addCalendarAccount(context: Context): Long {
        // The new calendar is visible, synced and owner-level, and uses the device's current
        // default time zone.
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        var calendarUri = Uri.parse(CALENDER_URL)
        // CalendarContract accepts inserts into the calendars table only from sync adapters. The
        // URI therefore carries CALLER_IS_SYNCADAPTER along with the same account name and type as
        // the row.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            .build()
        val result = context.contentResolver.insert(calendarUri, value) ?: // 添加日历账户失败直接返回
        return -1
        // parseId returns the new calendar row id, or -1 if the returned URI ends without a
        // numeric id.
        return ContentUris.parseId(result)
    }

    fun openAlipay(context: FragmentActivity?) {
        if(context == null) return
        //构造intent启动信息，通过执行如下代码可以跳转支付宝
        try {
            // If no installed app handles the alipayqr scheme, startActivity throws
            // ActivityNotFoundException, which the catch turns into a toast.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("alipayqr://platformapi/startapp")
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("当前设备未安装支付宝")
        }
    }
}
