package app.liveness;

import liveness.listener.Listener;
import liveness.listener.StringCallback;

public class ResultCallbackAdapter implements ResultListener {
    public final Listener listener;

    public ResultCallbackAdapter(ResultNotifier session, Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String str, ResultData data) {
        // Without a listener, the result is dropped. The response is forwarded only when data is
        // non-null.
        if (listener != null) {
            listener.onRequest(str, new StringCallback() {
                @Override
                public void onResponse(String response) {
                    if (data != null) {
                        data.onData(response);
                    }
                }
            });
        }
    }
}
