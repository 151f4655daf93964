package app.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.qibla.QiblaFragment;

/**
 * Turns the qibla dial from the accelerometer and magnetometer: the azimuth comes from the rotation
 * matrix of the last readings of both, and the dial is rotated so it points at the qibla bearing.
 */
public final class CompassListener implements SensorEventListener {
    public final QiblaFragment fragment;
    private float[] gravity;
    private float[] geomagnetic;

    public CompassListener(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Values are cloned because the platform may reuse the event's array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // Nothing updates until both sensors have reported, or when no matrix can be built, as in
        // free fall.
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // getOrientation gives radians; the azimuth is about -180 to 180 after conversion.
        fragment.setAzimuth((float) Math.toDegrees(orientation[0]));
        fragment.setPitch((float) Math.toDegrees(orientation[1]));
        fragment.setRoll((float) Math.toDegrees(orientation[2]));
        // Example: a bearing of 120 and an azimuth of 30 turn the dial 90 degrees.
        fragment.getDialImage().setRotation(fragment.getQiblaBearing() - fragment.getAzimuth());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
