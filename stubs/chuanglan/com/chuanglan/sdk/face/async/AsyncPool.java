/*
 * Stand-in for the Chuanglan face-verify SDK's thread pools (com.chuanglan.sdk.face.async.AsyncPool):
 * VerifyModel runs its certifyId check on a single named worker thread.
 */
package com.chuanglan.sdk.face.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncPool {
    public static ExecutorService newSingleThreadExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
    }
}
