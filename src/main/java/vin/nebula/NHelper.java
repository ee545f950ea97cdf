/*
 * Declares JNI entry points through which Java hands size, frames, key codes and tilt to native
 * code.
 */
package vin.nebula;

public class NHelper {
    public static native void NativeResize(int pWidth, int pHeight);

    public static native void NativeRender();

    public static native void NativeKeyDown(int pKeyCode);

    public static native void NativeAccelerometerEvent(float pX, float pY, float pZ);
}
