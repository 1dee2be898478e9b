/*
 * Exposes the native library's maximum buffer length as a Java constant.
 */
package ralnovel;

public interface javaupm_ecezoConstants {
  public final static int ECEZO_MAX_BUFFER_LEN = javaupm_ecezoJNI.ECEZO_MAX_BUFFER_LEN_get();
}
