// Stand-in for the Intsig camera library's (com.intsig.libcamera) shake helper: listens to the
// accelerometer through Android's SensorManager and reports shake / no shake.
package com.intsig.libcamera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Registers for accelerometer readings on construction; from the second reading on, each sums the
 * absolute per-axis change, so 0.5+0.6+0.5=1.6 exceeds 1.5 and reports a shake, else no shake.
 */
public class SensorManagerHelper implements SensorEventListener {
    private static final float SHAKE_THRESHOLD = 1.5f;

    public interface OnShakeListener {
        void onShake();

        void onNoShake();
    }

    private final SensorManager sensorManager;
    private OnShakeListener listener;
    private float lastX, lastY, lastZ;
    private boolean hasLast;

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    public void start() {
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (hasLast && listener != null) {
            float delta = Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ);
            if (delta > SHAKE_THRESHOLD) listener.onShake();
            else listener.onNoShake();
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        hasLast = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
