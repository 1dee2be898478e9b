/*
 * Reads the sensor three times, one second apart, printing its four readings, then calls delete to
 * release it.
 */
import ralnovel.ECEZO;

public class ECEZO_Example {
  public static void main(String[] args) throws InterruptedException {
    ECEZO sensor = new ECEZO(0, 0x64);
    for (int i = 0; i < 3; i++) {
      sensor.update();
      System.out.printf("EC %s uS/cm, TDS %s ppm, salinity %s PSU, SG %s%n", sensor.getEC(), sensor.getTDS(),
          sensor.getSalinity(), sensor.getSG());
      Thread.sleep(1000);
    }
    sensor.delete();
  }
}
