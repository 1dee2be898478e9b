/*
 * Calibration modes whose numeric codes follow the native values.
 */
package ralnovel;

public enum ECEZO_CALIBRATION_T {
  ECEZO_CALIBRATE_CLEAR,
  ECEZO_CALIBRATE_DRY,
  ECEZO_CALIBRATE_ONE,
  ECEZO_CALIBRATE_LOW,
  ECEZO_CALIBRATE_HIGH;

  /**
   * Each code is the native CLEAR value plus the ordinal, so constants must stay in the native
   * order.
   */
  private final int swigValue = javaupm_ecezoJNI.ECEZO_CALIBRATE_CLEAR_get() + ordinal();

  public final int swigValue() {
    return swigValue;
  }
}
