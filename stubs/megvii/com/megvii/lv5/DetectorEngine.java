/*
 * Stand-in for the Megvii liveness SDK's Camera2 engine (com.megvii.lv5.DetectorEngine): the capture
 * state that AfCaptureCallback drives (request builder, session, capture callback, handler and the
 * AF trigger count). With no camera here nothing opens a session, so captureSession stays null.
 */
package com.megvii.lv5;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

public class DetectorEngine {
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;
    public CameraCaptureSession.CaptureCallback captureCallback;
    public Handler handler;
    public int afTriggerCount;
}
