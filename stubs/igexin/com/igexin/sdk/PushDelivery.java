/*
 * Stand-in for the GeTui push channel (its server and the SDK's own service, not served here):
 * delivers a notification message to this device as the SDK does. It finds the GTIntentService
 * subclass that the app declares in its manifest, starts it with the message (arrived), and posts
 * the notification, whose tap starts that service again with the same message (clicked).
 */
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public final class PushDelivery {

    private static final String CHANNEL = "push";
    private static int lastId;

    private PushDelivery() {
    }

    /** Delivers one notification message; returns its notification id, or -1 when the app declares no push service. */
    public static synchronized int deliver(Context context, String title, String payload) {
        ComponentName service = declaredService(context);
        if (service == null) return -1;
        int id = ++lastId;
        Intent message = new Intent().setComponent(service)
                .putExtra(GTIntentService.EXTRA_TITLE, title)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(new Intent(message).putExtra(GTIntentService.EXTRA_CLICKED, false));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent tap = PendingIntent.getService(context, id,
                message.putExtra(GTIntentService.EXTRA_CLICKED, true),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        int icon = context.getApplicationInfo().icon;
        manager.notify(id, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
        return id;
    }

    /** The app's subclass of GTIntentService among the services its manifest declares. */
    private static ComponentName declaredService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo s : services) {
                if (GTIntentService.class.isAssignableFrom(Class.forName(s.name, false, context.getClassLoader()))) {
                    return new ComponentName(s.packageName, s.name);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
