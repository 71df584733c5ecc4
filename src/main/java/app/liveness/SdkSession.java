/*
 * Singleton that manages the screen capture permission and a bound projection service.
 * bindProjectionService stores the activity, requests the capture permission when no projection is
 * cached, reads the real display metrics and binds the service; once connected, the service is
 * held weakly, and if a projection already exists the result path is replayed. onActivityResult
 * gives the service the metrics, the restored flag and the activity, runs it in the foreground
 * with a notification, obtains or reuses a projection, and stops the service when none is
 * available. unbindProjectionService unbinds and clears the service reference, metrics and
 * manager.
 */
package app.liveness;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.megvii.lv5.sdk.screen.service.MediaProjectionService;

import java.lang.ref.WeakReference;
import java.util.Objects;

//媒体投影（录屏）会话管理
public class SdkSession {
    /**
     * Activity from the latest bind; its class is the target of the notification's pending intent.
     */
    public Activity activity;
    /**
     * Real display metrics read at bind time and handed to the service; null after unbind.
     */
    public DisplayMetrics metrics;
    /**
     * Cached projection, set in onActivityResult and not cleared by unbindProjectionService, so a
     * later result reuses it instead of asking the manager again.
     */
    public MediaProjection mediaProjection;
    public MediaProjectionManager mediaProjectionManager;
    public ServiceConnection serviceConnection;
    public WeakReference<MediaProjectionService> serviceRef = null;//媒体投影服务的弱引用

    public static class Holder {
        public static final SdkSession INSTANCE = new SdkSession();
    }

    //媒体投影服务结果回调
    public void onActivityResult(int requestCode, int resultCode, Intent intent, boolean restored) {
        // Does nothing unless the bound service is still reachable through the weak reference;
        // restored comes from the connection callback when a projection already exists and ends up
        // in the service's isPaused flag.
        WeakReference<MediaProjectionService> serviceRef = this.serviceRef;
        if (serviceRef != null && serviceRef.get() != null) {
            if (requestCode != 10086) { //非录屏请求
                return;
            }
            if (resultCode != -1) { //未授权录屏
                return;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 21) { //版本大于等于5.0
                MediaProjectionService service = this.serviceRef.get();
                DisplayMetrics metrics = this.metrics;
                MediaProjection mediaProjection = this.mediaProjection;
                Activity activity = this.activity;
                service.displayMetrics = metrics;
                service.isPaused = restored;
                service.hostActivity = activity;
                // With a null intent no projection can be obtained, so control falls through to
                // stopSelf.
                if (intent != null) {
                    //以前台服务的通知保持录屏
                    Class<?> activityClass = activity.getClass();
                    // activity.getClass() needs the activity stored by bindProjectionService to be
                    // non-null.
                    Notification.Builder builder = new Notification.Builder(service.getApplicationContext());
                    builder.setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, activityClass), 67108864))
                            .setContentText("").setWhen(System.currentTimeMillis());
                    // On API 26 and later the builder gets a channel id, and the channel with that
                    // id is created before startForeground.
                    if (sdkInt >= 26) {
                        builder.setChannelId("notification_id");
                    }
                    if (sdkInt >= 26) {
                        ((NotificationManager) service.getSystemService("notification"))
                                .createNotificationChannel(new NotificationChannel("notification_id",
                                "notification_name", 2));
                    }
                    Notification notification = builder.build();
                    notification.defaults = 1;
                    service.startForeground(110, notification);
                    MediaProjectionManager projectionManager = (MediaProjectionManager) service.getApplicationContext()
                            .getSystemService("media_projection");
                    service.projectionManager = projectionManager;
                    if (projectionManager != null) {
                        // A new projection is made from the result code and intent only when the
                        // session holds none, and it is stored back into the singleton; otherwise
                        // the cached one is handed over and projectionStopped is set.
                        if (mediaProjection == null) {
                            MediaProjection projection = service.mediaProjection = projectionManager.getMediaProjection(resultCode, intent);
                            Holder.INSTANCE.mediaProjection = projection;
                            Objects.toString(service.mediaProjection);
                        } else {
                            service.mediaProjection = mediaProjection;
                            service.projectionStopped = true;
                        }
                        // Only a non-null projection returns here; a null manager or a null
                        // projection falls through to stopSelf.
                        if (service.mediaProjection != null) {
                            return;
                        }
                    }
                }
                service.stopSelf();//未获得媒体投影时,停止服务
            }
        }
    }

    //绑定媒体投影服务
    public void bindProjectionService(Activity activity) {
        this.activity = activity;

        //已获取媒体投影管理器时,直接返回
        if (this.mediaProjectionManager != null) {
            // This return also skips the metrics and the service binding below, so binding again
            // only runs in full after unbindProjectionService has cleared the manager.
            return;
        }
        // With a cached projection no permission request is sent; the connection callback replays
        // a success result instead.
        if (Build.VERSION.SDK_INT >= 21 && this.mediaProjection == null) { //SDK版本不低于5.0,无媒体投影时
            //获取媒体投影服务
            MediaProjectionManager mediaProjectionManager2 = (MediaProjectionManager) activity.getSystemService("media_projection");
            this.mediaProjectionManager = mediaProjectionManager2;
            if (mediaProjectionManager2 != null) { //发起录屏权限申请
                activity.startActivityForResult(mediaProjectionManager2.createScreenCaptureIntent(), 10086);
            }
        }

        //获取屏幕的真实显示指标
        this.metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(this.metrics);

        //定义服务连接
        this.serviceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // Binders of any other type are ignored and serviceRef stays unchanged.
                if (iBinder instanceof MediaProjectionService.ServiceBinder) {
                    //获取绑定服务并保存其弱引用
                    MediaProjectionService service = ((MediaProjectionService.ServiceBinder) iBinder).serviceRef.get();
                    SdkSession.this.serviceRef = new WeakReference<>(service);
                    Objects.toString(SdkSession.this.mediaProjection);
                    //媒体投影已存在,则直接进行结果回调
                    if (SdkSession.this.mediaProjection != null) {
                        // Replays a success result with an empty intent and restored set to true;
                        // because the cached projection is non-null, the intent is never used to
                        // create a new one.
                        SdkSession.this.onActivityResult(10086, -1, new Intent(), true);
                    }
                }
            }

            public void onServiceDisconnected(ComponentName componentName) {
                if (SdkSession.this.serviceRef != null) {
                    // Only the referent is cleared; the field keeps the emptied WeakReference, so
                    // onActivityResult then finds get() null and does nothing.
                    SdkSession.this.serviceRef.clear();
                }
            }
        };

        //绑定媒体投影服务
        int state = MediaProjectionService.STATE_IDLE;
        activity.bindService(new Intent(activity, MediaProjectionService.class), this.serviceConnection, 1);
    }

    //取消绑定媒体投影服务
    public void unbindProjectionService(Context context) {
        //服务连接存在,则取消绑定服务
        if (this.serviceConnection != null) {
            int state = MediaProjectionService.STATE_IDLE;
            // Clearing the field after unbinding stops a second call from unbinding the same
            // connection again, which Android rejects with IllegalArgumentException.
            context.unbindService(this.serviceConnection);
            this.serviceConnection = null;
        }

        //媒体投影服务弱引用--直接清理
        if (this.serviceRef != null) {
            this.serviceRef.clear();
        }

        this.metrics = null; //清空显示指标
        // With the manager cleared, the next bindProjectionService runs in full; the cached
        // projection and the activity are kept.
        this.mediaProjectionManager = null; //清空媒体投影管理器
    }
}
