/*
 * Renders through native code. Each surface size change and each frame on GLSurfaceView's render
 * thread calls straight into NHelper, so the native side runs on that thread, not the UI thread.
 * Key downs also go to native code while enabled; otherwise the normal view and activity handling
 * applies.
 */
package vin.nebula;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NGLSurfaceView extends GLSurfaceView {

    public NGLSurfaceView(Context pContext) {
        super(pContext);
        // Lets the view keep focus after touches, so the requestFocus in NActivity still routes
        // keys here.
        setFocusableInTouchMode(true);
        // GLSurfaceView accepts a renderer only once, and setting it starts the render thread.
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 pGL, EGLConfig pConfig) {
            }

            @Override
            public void onSurfaceChanged(GL10 pGL, int pWidth, int pHeight) {
                // GLSurfaceView calls this after each surface creation and before drawing, so
                // native code learns the size before the first frame.
                NHelper.NativeResize(pWidth, pHeight);
            }

            @Override
            public void onDrawFrame(GL10 pGL) {
                // In the default continuous render mode, this runs once per frame for as long as
                // the view is resumed.
                NHelper.NativeRender();
            }
        });
    }

    public void setKeyEventEnable(boolean pEnable) {
        m_keyEventEnable = pEnable;
    }

    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        // When keys are disabled, the event falls through to the default handling, which lets Back
        // reach the activity.
        if (!m_keyEventEnable)
            return super.onKeyDown(pKeyCode, pEvent);
        NHelper.NativeKeyDown(pKeyCode);
        // Returning true consumes the key, so the activity never sees it; a Back press here opens
        // no exit dialog.
        return true;
    }

    private boolean m_keyEventEnable = true;
}
