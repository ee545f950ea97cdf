/*
 * Passes accelerometer readings to native code. The constructor looks up the sensor and caches the
 * display rotation, and enable and disable register and unregister this listener. Each reading has
 * its axes remapped for the current orientation before going to NHelper.NativeAccelerometerEvent.
 */
package vin.nebula;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class NAccelerometer implements SensorEventListener {

    public NAccelerometer( Context pContext) {
        m_conContext = pContext;
        m_sensorManager = (SensorManager)m_conContext.getSystemService(Context.SENSOR_SERVICE);
        m_accelerometer = m_sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Display display = ((WindowManager) m_conContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Read once here, so a rotation change after construction is not seen by onSensorChanged.
        mRotation = display.getRotation();
    }

    public void enable() {
        // Callbacks arrive at game rate until disable is called.
        m_sensorManager.registerListener(this, m_accelerometer,SensorManager.SENSOR_DELAY_GAME);
    }

    public void disable() {
        // Removes this listener from every sensor it was registered on.
        m_sensorManager.unregisterListener(this);
    }

    /**
     * @param sensor 事件源
     * @param accuracy 精度(未使用)
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * @param event 重力感应器事件
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from other sensor types are ignored.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            //处理方向
            int orientation = m_conContext.getResources().getConfiguration().orientation;
            // Landscape with a non-zero rotation maps (x=2, y=5) to (-5, 2). Portrait with a
            // non-zero rotation maps (2, 5) to (5, -2). Rotation 0 leaves the values unchanged.
            if ((orientation == Configuration.ORIENTATION_LANDSCAPE)
                    && (mRotation != Surface.ROTATION_0)) { // 将X和Y值互换
                float tmp = x;
                x = -y;
                y = tmp;
            } else if ((orientation == Configuration.ORIENTATION_PORTRAIT)
                    && (mRotation != Surface.ROTATION_0)) { // 将X和Y值互换
                float tmp = x;
                x = y;
                y = -tmp;
            }

            NHelper.NativeAccelerometerEvent(x,y,z);
        }
    }

    private Context m_conContext;
    private SensorManager m_sensorManager;
    private Sensor m_accelerometer; //加速度传感器
    private int mRotation;

}
