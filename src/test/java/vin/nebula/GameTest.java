/*
 * Robolectric tests drive AppActivity through launch, key presses, sensor events and pause/resume.
 * They check what reaches the native layer through ShadowNHelper, which records arguments in
 * static fields instead of calling native code. Those fields outlive each test, so assertions
 * reset or overwrite them first.
 */
package vin.nebula;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.*;
import android.os.Looper;
import android.view.*;
import fenbevel.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import vin.game.spaceship.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.ShadowNHelper.class)
public class GameTest {
    @Implements(NHelper.class)
    public static class ShadowNHelper {
        /**
         * A null value means no event reached the native call since the last reset.
         */
        static float[] s_tilt;
        static int s_key;

        @Implementation
        protected static void NativeAccelerometerEvent(float pX, float pY, float pZ) {
            s_tilt = new float[] {pX, pY, pZ};
        }

        @Implementation
        protected static void NativeKeyDown(int pKeyCode) {
            s_key = pKeyCode;
        }
    }

    /**
     * The values are distinct, so any swap or sign change of an axis changes the expected array.
     */
    private static final float[] s_values = {1, 2, 3};

    /**
     * Feeds one event straight into a fresh NAccelerometer, bypassing SensorManager; a null
     * pExpected asserts that the event was ignored. The delta of 0 demands exact values.
     */
    private static void tilt(int pType, float[] pExpected) {
        ShadowNHelper.s_tilt = null;
        SensorEvent event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(pType), s_values).build();
        new NAccelerometer(RuntimeEnvironment.getApplication()).onSensorChanged(event);
        assertArrayEquals(pExpected, ShadowNHelper.s_tilt, 0);
    }

    @Test
    public void launchBuildsTheGameScreen() {
        // setup() runs create, start and resume, so the view is attached and visible.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(activity.m_glView.isShown());
        assertEquals(activity.getFilesDir().getAbsolutePath(), activity.m_dataPath);
        // Expects AppActivity to have put exactly one view into the overlay during launch.
        assertEquals(1, activity.getExtendContainer().getChildCount());
    }

    @Test
    public void backAsksBeforeExitWhileTheGlViewLeavesKeys() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // From the launch state, Back opens the exit confirmation, whereas A did not.
        activity.dispatchKeyEvent(back);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.n_alert_exit), dialog.getButton(BUTTON_POSITIVE).getText());
        assertEquals(activity.getString(R.string.n_alert_cancel), dialog.getButton(BUTTON_NEGATIVE).getText());
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        // Runs the posted dismissal work before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel must close the dialog without killing the process.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        activity.m_glView.setKeyEventEnable(true);
        // With GL keys on, the view consumes Back and forwards its code; since no new dialog
        // appears, the latest dialog is still the old one.
        activity.dispatchKeyEvent(back);
        assertEquals(KeyEvent.KEYCODE_BACK, ShadowNHelper.s_key);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        activity.m_glView.setKeyEventEnable(false);
        activity.dispatchKeyEvent(back);
        // With keys off again, Back reopens the dialog, and Exit must kill the process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The count must be exactly one, so a doubled exit report also fails.
        assertEquals(1, ShadowLog.getLogsForTag("AnalyticsUtil").stream().filter(l -> l.msg.equals("onExit")).count());
    }

    @Test
    public void tiltReachesTheEngineOnlyWhileRunning() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensorManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        // The sensor is added before launch so that the resume inside setup() finds an
        // accelerometer to register for.
        sensorManager.addSensor(sensor);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ShadowNHelper.s_tilt = null;
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, s_values).build());
        // At the default rotation, values reach the engine unchanged.
        assertArrayEquals(s_values, ShadowNHelper.s_tilt, 0);

        controller.pause();
        // Pause must unregister the listener, and resume must register exactly one again, with no
        // duplicates.
        assertTrue(sensorManager.getListeners().isEmpty());
        controller.resume();
        assertEquals(1, sensorManager.getListeners().size());
    }

    @Test
    public void axesFollowOrientationAndRotation() {
        tilt(Sensor.TYPE_ACCELEROMETER, s_values);
        // Only accelerometer events are forwarded; a gyroscope event leaves s_tilt null.
        tilt(Sensor.TYPE_GYROSCOPE, null);

        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        // At ROTATION_90 in the default configuration, (1,2,3) must arrive as (2,-1,3): x takes y,
        // y takes -x, and z is unchanged.
        tilt(Sensor.TYPE_ACCELEROMETER, new float[] {2, -1, 3});
        RuntimeEnvironment.setQualifiers("land");
        // With the landscape qualifier at the same rotation, both signs flip: (1,2,3) becomes
        // (-2,1,3).
        tilt(Sensor.TYPE_ACCELEROMETER, new float[] {-2, 1, 3});
    }
}
