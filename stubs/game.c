/* Stand-in for the engine library libgame.so: defines each NHelper native and does nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_vin_nebula_NHelper_NativeResize(JNIEnv *pEnv, jclass pClass, jint pWidth, jint pHeight) {}
JNIEXPORT void JNICALL Java_vin_nebula_NHelper_NativeRender(JNIEnv *pEnv, jclass pClass) {}
JNIEXPORT void JNICALL Java_vin_nebula_NHelper_NativeKeyDown(JNIEnv *pEnv, jclass pClass, jint pKeyCode) {}
JNIEXPORT void JNICALL Java_vin_nebula_NHelper_NativeAccelerometerEvent(JNIEnv *pEnv, jclass pClass, jfloat pX, jfloat pY, jfloat pZ) {}
