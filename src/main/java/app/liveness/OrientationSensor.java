/*
 * Sensor listener singleton that keeps the second value of the latest sensor event in yValue,
 * which starts at 8. A null event, null values or fewer than two values set it to 0 instead.
 */
package app.liveness;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor;
    public float yValue = 8.0f;

    public static final class Holder {
        public static final OrientationSensor INSTANCE = new OrientationSensor();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values;
        try {
            if (sensorEvent == null || (values = sensorEvent.values) == null || values.length <= 1) {
                this.yValue = 0.0f;
            } else {
                this.yValue = sensorEvent.values[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor changedSensor, int accuracy) {

    }
}
