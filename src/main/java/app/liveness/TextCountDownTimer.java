/*
 * Countdown that writes the remaining whole seconds into a weakly held TextView on each tick and
 * clears the text on finish. It calls a TickListener once, when the remaining time first reaches
 * half the total. If the view has been collected, the timer cancels itself. As with any
 * CountDownTimer, nothing runs until start() is called.
 */
package app.liveness;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TextCountDownTimer extends CountDownTimer {
    public long totalMillis; // 倒计时总时长
    public long tickMillis;  // 当前剩余时长
    public WeakReference<TextView> view; // 弱引用避免内存泄漏
    public TickListener listener = null; // 中途监听器

    @Override
    public void onTick(long millisUntilFinished) {
        // A collected view leaves nothing to update, so the timer stops; otherwise the shown
        // seconds are truncated, e.g. 2999 ms left shows as 2s.
        if (view.get() == null) {
            cancel();
            return;
        }
        // 更新文本（带"s"后缀）
        view.get().setText((millisUntilFinished / 1000) + "s");
        long previousMillis = tickMillis;
        // With a total of 10000, a tick at 5000 after one at 6000 fires onHalfway (10000 <= 10000
        // and 12000 > 10000). tickMillis starts at 0, so if the first tick is already at or below
        // half, the check never fires.
        tickMillis = millisUntilFinished;
        
        // 触发中途监听：剩余时长为总时长一半时执行
        if (listener != null) {
            // Fires once, on the tick where the remaining time first drops to half the total or below.
            if (millisUntilFinished * 2 <= totalMillis && previousMillis * 2 > totalMillis) {
                listener.onHalfway();
            }
        }
    }

    public interface TickListener {
        void onHalfway(); // 中途回调
    }

    // 构造方法：传入 TextView、总时长、间隔、中途监听器
    public TextCountDownTimer(TextView view, long totalMillis, long intervalMillis, TickListener listener) {
        // CountDownTimer keeps its own schedule; totalMillis is also stored here because the
        // halfway test needs it.
        super(totalMillis, intervalMillis);
        this.view = new WeakReference<>(view);
        this.totalMillis = totalMillis;
        this.listener = listener;
    }

    // 停止倒计时
    public void stop() {
        // cancel() does not call onFinish, so the text keeps its last value and the listener stays
        // set.
        cancel();
    }

    @Override
    public void onFinish() {
        if (view.get() == null) {
            cancel();
            return;
        }
        view.get().setText(""); // 倒计时结束清空文本
        listener = null;        // 释放监听器
    }
}
