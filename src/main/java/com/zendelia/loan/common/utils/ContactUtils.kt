/*
 * Reads one field of a contact whose URI arrives in an Intent's data, such as a contact-picker
 * result. Both functions query that contact row, and if HAS_PHONE_NUMBER is "1", query its phone
 * rows by contact id. getContactsName reads the DISPLAY_NAME column of those rows and getContacts
 * reads NUMBER. A missing intent, data, cursor or row, or a contact without a phone, yields "".
 */
package com.zendelia.loan.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract

object ContactUtils {

    @SuppressLint("Range")
    fun getContactsName(context: Context, intent: Intent?): String {
        if (intent == null) return ""
        var dataStr = ""
        if (intent.data == null) return ""
        val contactData = intent.data
        val cr = context.contentResolver
        // A null cursor returns dataStr, which is still "".
        val cursor = cr.query(contactData!!, null, null, null, null) ?: return dataStr
        if (cursor.moveToFirst()) {
            val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //是否含有手机号码
            val isPhone = "1".equals(hasPhone, true);
            if (isPhone) {
                // The selection is built by appending contactId straight into the string rather
                // than passing it as an argument.
                var phone = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone
                        .CONTACT_ID + " = " + contactId,
                    null,
                    null
                )
                // Each row overwrites dataStr, so the result is the last phone row's value; with
                // no rows it stays "".
                while (phone!!.moveToNext()) {
                    var phoneNum: String =
                        phone!!.getString(phone!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    dataStr = phoneNum
                }
                phone.close()
            }
            cursor.close()
        } else {
            cursor.close()
            return ""
        }
        // All spaces are removed, so "12 34 56" becomes "123456".
        return dataStr.replace(" ", "")
    }

    @SuppressLint("Range")
    fun getContacts(context: Context, intent: Intent?): String {
        if (intent == null) return ""
        var dataStr = ""
        if (intent.data == null) return ""
        val contactData = intent.data
        val cr = context.contentResolver
        val cursor = cr.query(contactData!!, null, null, null, null) ?: return dataStr
        if (cursor.moveToFirst()) {
            val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //是否含有手机号码
            val isPhone = "1".equals(hasPhone, true);
            if (isPhone) {
                var phone = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone
                        .CONTACT_ID + " = " + contactId,
                    null,
                    null
                )
                // As in getContactsName, only the last phone row survives, here taken from the
                // NUMBER column.
                while (phone!!.moveToNext()) {
                    var phoneNum: String =
                        phone!!.getString(phone!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    dataStr = phoneNum
                }
                phone.close()
            }
            cursor.close()
        } else {
            cursor.close()
        }
        // Unlike getContactsName, a failed moveToFirst falls through to here, which still returns
        // the empty dataStr.
        return dataStr.replace(" ", "")
    }
}
