/* Native side of javaupm_ecezoJNI: the EC EZO circuit over Linux I2C. */
#include <jni.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/i2c-dev.h>

#define ECEZO_MAX_BUFFER_LEN 64
#define F(type, name) JNIEXPORT type JNICALL Java_ralnovel_javaupm_1ecezoJNI_##name
#define STATIC JNIEnv *env, jclass cls
#define ARGS STATIC, jlong ptr, jobject obj
#define DEV ((ecezo *)ptr)

typedef struct {
  int fd, debug;
  float reading[4]; /* EC, TDS, salinity, SG */
  unsigned char answer[ECEZO_MAX_BUFFER_LEN];
} ecezo;

static int fail(JNIEnv *env, const char *message) {
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), message);
  return -1;
}

/* Sends a command; reads and checks the answer when there is one. */
static int send(JNIEnv *env, jlong ptr, const char *format, float n, int answered) {
  char command[ECEZO_MAX_BUFFER_LEN];
  unsigned char *answer = DEV->answer;
  snprintf(command, sizeof command, format, n);
  if (DEV->debug) fprintf(stderr, "ECEZO sent: %s\n", command);
  if (write(DEV->fd, command, strlen(command)) < 0) return fail(env, "write failed");
  if (!answered) return 0;
  usleep(600000);
  if (read(DEV->fd, answer, ECEZO_MAX_BUFFER_LEN - 1) < 1) return fail(env, "read failed");
  if (DEV->debug) fprintf(stderr, "ECEZO answer: %d %s\n", answer[0], answer + 1);
  if (answer[0] == 1) return 0;
  return fail(env, answer[0] == 2 ? "syntax error" : answer[0] == 254 ? "still processing" : "no data");
}

static jlong open_ecezo(JNIEnv *env, jlong bus, jlong address, jboolean debug) {
  ecezo *dev = calloc(1, sizeof *dev);
  char path[32];
  snprintf(path, sizeof path, "/dev/i2c-%ld", bus);
  dev->debug = debug;
  dev->fd = open(path, O_RDWR);
  if (dev->fd >= 0 && ioctl(dev->fd, I2C_SLAVE, address) >= 0) return (jlong)dev;
  close(dev->fd);
  free(dev);
  return fail(env, "cannot open the I2C bus"), 0;
}

F(jint, ECEZO_1MAX_1BUFFER_1LEN_1get)(STATIC) { return ECEZO_MAX_BUFFER_LEN; }
F(jint, ECEZO_1CALIBRATE_1CLEAR_1get)(STATIC) { return 0; }

F(jlong, new_1ECEZO_1_1SWIG_10)(STATIC, jlong bus, jlong address, jboolean debug) {
  return open_ecezo(env, bus, address, debug);
}
F(jlong, new_1ECEZO_1_1SWIG_11)(STATIC, jlong bus, jlong address) { return open_ecezo(env, bus, address, 0); }
F(jlong, new_1ECEZO_1_1SWIG_12)(STATIC, jlong bus) { return open_ecezo(env, bus, 0x64, 0); }
F(jlong, new_1ECEZO_1_1SWIG_13)(STATIC) { return open_ecezo(env, 0, 0x64, 0); }

F(void, delete_1ECEZO)(STATIC, jlong ptr) {
  close(DEV->fd);
  free(DEV);
}

F(void, ECEZO_1update)(ARGS) {
  float *r = DEV->reading;
  if (!send(env, ptr, "R", 0, 1)) sscanf((char *)DEV->answer + 1, "%f,%f,%f,%f", r, r + 1, r + 2, r + 3);
}

#define GET(name, i) F(jfloat, ECEZO_1get##name)(ARGS) { return DEV->reading[i]; }
GET(EC, 0) GET(TDS, 1) GET(Salinity, 2) GET(SG, 3)

F(void, ECEZO_1setTemperature)(ARGS, jfloat t) { send(env, ptr, "T,%.2f", t, 1); }
F(void, ECEZO_1setKValue)(ARGS, jfloat k) { send(env, ptr, "K,%.2f", k, 1); }

F(void, ECEZO_1setSleep)(ARGS, jboolean sleep) { send(env, ptr, sleep ? "Sleep" : "R", 0, 0); }

F(void, ECEZO_1calibrate)(ARGS, jint func, jfloat level) {
  const char *cal[] = {"Cal,clear", "Cal,dry", "Cal,%.2f", "Cal,low,%.2f", "Cal,high,%.2f"};
  send(env, ptr, cal[func], level, 1);
}
