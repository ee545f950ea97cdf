/*
 * Builds the game screen and ties it to the activity lifecycle: a full-screen GL view with a
 * FrameLayout overlay stacked on top, plus the app's internal files path. Nothing here calls init,
 * so a subclass must call it before the first onResume, or onResume and onPause dereference null
 * fields. Resume restarts GL rendering and accelerometer delivery, and pause stops both.
 */
package vin.nebula;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NActivity extends Activity {

    protected void init() {
        m_dataPath = getFilesDir().getAbsolutePath();
        m_accelerometer = new NAccelerometer(this);

        // FrameLayout draws children in the order they are added, so the overlay added second sits
        // above the GL view.
        FrameLayout layout = new FrameLayout(this);
        m_glView = new NGLSurfaceView(this);
        layout.addView(m_glView);
        m_extendContainer = new FrameLayout(this);
        layout.addView(m_extendContainer);
        // Focus goes to the GL view so that its onKeyDown sees key presses.
        setContentView(layout);
        m_glView.requestFocus();
    }

    protected ViewGroup getExtendContainer() {
        return m_extendContainer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView needs these lifecycle calls to pause and resume its render thread and EGL
        // surface.
        m_glView.onResume();
        m_accelerometer.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_glView.onPause();
        m_accelerometer.disable();
    }

    protected NGLSurfaceView m_glView;
    protected String m_dataPath;
    private NAccelerometer m_accelerometer;
    private FrameLayout m_extendContainer;
}
