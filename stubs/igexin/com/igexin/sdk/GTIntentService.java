/*
 * Stand-in for the GeTui push SDK's com.igexin.sdk.GTIntentService (the SDK is not served here):
 * the service the app extends, and declares in its manifest, to hear about push messages. The push
 * channel (PushDelivery) starts it with a notification message: when the notification is posted
 * the message reaches onNotificationMessageArrived, when the user taps it
 * onNotificationMessageClicked, each with its title and payload.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    static final String EXTRA_TITLE = "push.title";
    static final String EXTRA_PAYLOAD = "push.payload";
    /** True when the user tapped the notification, false when it was just posted. */
    static final String EXTRA_CLICKED = "push.clicked";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_TITLE)) {
            GTNotificationMessage msg = new GTNotificationMessage(
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_PAYLOAD));
            if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
                onNotificationMessageClicked(this, msg);
            } else {
                onNotificationMessageArrived(this, msg);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
