/*
 * Declares the static native entry points that the ECEZO wrapper calls, and loads their library
 * when this class is first initialized.
 */
package ralnovel;

public class javaupm_ecezoJNI {
  public final static native int ECEZO_MAX_BUFFER_LEN_get();
  public final static native int ECEZO_CALIBRATE_CLEAR_get();
  public final static native long new_ECEZO__SWIG_0(long jarg1, long jarg2, boolean jarg3);
  public final static native long new_ECEZO__SWIG_1(long jarg1, long jarg2);
  public final static native long new_ECEZO__SWIG_2(long jarg1);
  public final static native long new_ECEZO__SWIG_3();
  public final static native void delete_ECEZO(long jarg1);
  /**
   * Instance calls take the raw pointer first, which selects the native object, and the wrapper
   * second.
   */
  public final static native void ECEZO_update(long jarg1, ECEZO jarg1_);
  public final static native void ECEZO_setTemperature(long jarg1, ECEZO jarg1_, float jarg2);
  public final static native void ECEZO_setKValue(long jarg1, ECEZO jarg1_, float jarg2);
  public final static native void ECEZO_setSleep(long jarg1, ECEZO jarg1_, boolean jarg2);
  public final static native float ECEZO_getEC(long jarg1, ECEZO jarg1_);
  public final static native float ECEZO_getTDS(long jarg1, ECEZO jarg1_);
  public final static native float ECEZO_getSalinity(long jarg1, ECEZO jarg1_);
  public final static native float ECEZO_getSG(long jarg1, ECEZO jarg1_);
  public final static native void ECEZO_calibrate(long jarg1, ECEZO jarg1_, int jarg2, float jarg3);

  static {
    try {
      // Runs once, during class initialization, before any native method declared here can be
      // called.
      System.loadLibrary("javaupm_ecezo");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // If the library fails to load, the whole process ends with status 1 instead of an error
      // reaching the caller.
      System.exit(1);
    }
  }
}
