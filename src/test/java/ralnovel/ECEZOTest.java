/*
 * Self-running test harness that exercises a single shared ECEZO instance in sequence: reading,
 * configuration and calibration, sleep and wake, double delete, then bad addresses. Each block
 * runs through check, which counts passes and failures and prints the stack trace of any failure.
 * Later blocks depend on the earlier ones, because delete runs on the same instance.
 */
package ralnovel;

public class ECEZOTest {
  static int passed, failed;

  static void check(Runnable test) {
    try {
      test.run();
      passed++;
    } catch (Throwable e) {
      failed++;
      e.printStackTrace();
    }
  }

  /**
   * Passes only if the call throws a RuntimeException with a non-null message; returning normally
   * or a null message both end in AssertionError.
   */
  static void fails(Runnable call) {
    try {
      call.run();
    } catch (RuntimeException e) {
      if (e.getMessage() != null) return;
    }
    throw new AssertionError();
  }

  public static void main(String[] args) {
    ECEZO sensor = new ECEZO();
    check(() -> {
      sensor.update();
      if (sensor.getEC() != 12880 || sensor.getTDS() != 6955 || sensor.getSalinity() != 7.43f
          || sensor.getSG() != 1.005f) throw new AssertionError();
    });
    check(() -> {
      sensor.setTemperature(25.5f);
      sensor.setKValue(1);
      for (ECEZO_CALIBRATION_T func : ECEZO_CALIBRATION_T.values()) sensor.calibrate(func, 12880);
    });
    check(() -> {
      sensor.setSleep(true);
      // A sleeping sensor must reject update, while a second sleep call must not throw.
      fails(sensor::update);
      sensor.setSleep(true);
      sensor.setSleep(false);
      sensor.update();
    });
    check(() -> {
      sensor.delete();
      sensor.delete();
    });
    check(() -> {
      fails(() -> new ECEZO(0, 0x10).update());
      fails(() -> new ECEZO(9));
    });
    System.out.println(passed + " passed, " + failed + " failed");
    // The exit status equals the failure count, so zero means every check passed.
    System.exit(failed);
  }
}
