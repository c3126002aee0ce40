/*
 * Tracks device orientation by feeding accelerometer and gyroscope events into an OrientationEKF
 * filter on a dedicated looper thread. start resets the filter, builds the listener, launches the
 * thread that registers both sensors, and waits until registration is done. stop unregisters the
 * listener and quits that thread's looper. Both methods are synchronized and guarded by the
 * volatile running flag, so repeated calls do nothing. The filter is updated only while holding
 * its own lock.
 */
package app.render;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.google.vrtoolkit.cardboard.sensors.internal.OrientationEKF;

import java.util.concurrent.CountDownLatch;

/**
 * Feeds accelerometer and gyroscope readings into an orientation filter.
 *
 * The sensor listener runs on its own looper thread, started by {@link #start()}.
 */
public class OrientationTracker {
    
    public final Context context;

    /** Base rotation of -90 degrees about the X axis. */
    public final float[] baseRotation = new float[16];

    public final float[] rotationMatrix = new float[16];
    /**
     * Single reusable buffer that each sensor event overwrites before it goes to the filter; it is
     * written only on the sensor thread.
     */
    public final float[] sensorValues = new float[3];
    public final OrientationEKF orientationEkf = new OrientationEKF();
    /**
     * System.nanoTime of the latest gyroscope event, set under the filter lock; this is separate
     * from the sensor's own event timestamp passed to the filter.
     */
    public long gyroTimeNanos;
    public static final int[] SENSOR_TYPES = new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE};
    
    public Looper looper;

    public volatile boolean running;

    public SensorEventListener sensorListener;

    public OrientationTracker(Context context) {
        this.context = context;
        Matrix.setRotateEulerM(baseRotation, 0, -90.0f, 0.0f, 0.0f);
    }

    /**
     * Starts the tracker. Must be called when the sensor should begin
     * monitoring.
     */
    public synchronized void start() {
        if (!running) {
            orientationEkf.reset();

            sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // Read before taking the lock, so waiting for the lock does not delay the
                    // recorded time.
                    final long currentGyroTimeNanos = System.nanoTime();
                    // Convert the heading from portrait to landscape.
                    sensorValues[0] = -event.values[1];
                    sensorValues[1] = event.values[0];
                    sensorValues[2] = event.values[2];
                    // Filter updates and gyroTimeNanos are set while holding the filter object,
                    // which keeps them apart from any other code that locks the same object.
                    synchronized (orientationEkf) {
                        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                            orientationEkf.processAcc(sensorValues, event.timestamp);
                        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                            gyroTimeNanos = currentGyroTimeNanos;
                            orientationEkf.processGyro(sensorValues, event.timestamp);
                        }
                    }

                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // Do nothing.
                }
            };

            // Makes start block until the thread has set looper and registered both sensors, so
            // stop can quit the looper once running is true.
            CountDownLatch latch = new CountDownLatch(1);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The looper must exist before the no-argument Handler is built, because that
                    // Handler binds to the current thread's looper and the sensor callbacks are
                    // delivered through it.
                    Looper.prepare();
                    looper = Looper.myLooper();
                    Handler handler = new Handler();
                    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    for (int sensorType : SENSOR_TYPES) {
                        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
                        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST, handler);
                    }
                    latch.countDown();
                    Looper.loop();
                }
            }).start();

            try {
                // If the wait is interrupted, the stack trace is printed and running is still set
                // to true.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            running = true;
        }
    }

    /**
     * Stops the tracker. Must be called when monitoring should halt.
     */
    public synchronized void stop() {
        if (running) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Unregistering before quitting the looper stops new sensor events; quitting then ends
            // Looper.loop so the thread can finish.
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
            this.looper.quit();
            // Cleared so that a later start creates a fresh thread and looper.
            this.looper = null;
            running = false;
        }
    }

}
