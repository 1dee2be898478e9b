/*
 * Wraps a native object that it holds only as a raw pointer. Each public constructor asks the
 * native layer for a new instance and owns it. Every other method passes that pointer and this
 * wrapper to the matching static native call. delete frees the native object once.
 */
package ralnovel;

public class ECEZO {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ECEZO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ECEZO obj) {
    // Returns 0 for a null wrapper, so native code receives a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Acts as a fallback when the wrapper is collected; delete's zero check makes a second call do
    // nothing.
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Ownership is cleared before the native delete, and the method is synchronized, so
        // repeated calls cannot free twice.
        swigCMemOwn = false;
        javaupm_ecezoJNI.delete_ECEZO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ECEZO(long bus, long address, boolean debug) {
    this(javaupm_ecezoJNI.new_ECEZO__SWIG_0(bus, address, debug), true);
  }

  public ECEZO(long bus, long address) {
    this(javaupm_ecezoJNI.new_ECEZO__SWIG_1(bus, address), true);
  }

  public ECEZO(long bus) {
    this(javaupm_ecezoJNI.new_ECEZO__SWIG_2(bus), true);
  }

  public ECEZO() {
    this(javaupm_ecezoJNI.new_ECEZO__SWIG_3(), true);
  }

  public void update() {
    javaupm_ecezoJNI.ECEZO_update(swigCPtr, this);
  }

  public void setTemperature(float object_temp) {
    javaupm_ecezoJNI.ECEZO_setTemperature(swigCPtr, this, object_temp);
  }

  public void setKValue(float k_val) {
    javaupm_ecezoJNI.ECEZO_setKValue(swigCPtr, this, k_val);
  }

  public void setSleep(boolean set_state) {
    javaupm_ecezoJNI.ECEZO_setSleep(swigCPtr, this, set_state);
  }

  public float getEC() {
    return javaupm_ecezoJNI.ECEZO_getEC(swigCPtr, this);
  }

  public float getTDS() {
    return javaupm_ecezoJNI.ECEZO_getTDS(swigCPtr, this);
  }

  public float getSalinity() {
    return javaupm_ecezoJNI.ECEZO_getSalinity(swigCPtr, this);
  }

  public float getSG() {
    return javaupm_ecezoJNI.ECEZO_getSG(swigCPtr, this);
  }

  public void calibrate(ECEZO_CALIBRATION_T func, float level) {
    // Only the enum's integer value crosses to native code, so func must not be null.
    javaupm_ecezoJNI.ECEZO_calibrate(swigCPtr, this, func.swigValue(), level);
  }

}
