/* Stand-in for the I2C bus and EC EZO circuit, preloaded by the tests and the example:
   a circuit at 0x64 on /dev/i2c-0 that reads EZO_READING. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <errno.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define REAL(name) ((__typeof__(name) *)dlsym(RTLD_NEXT, #name))

static int bus = -1, address, asleep;
static char answer[64] = {255}; /* status byte, text, NUL */

static int valid(const char *cmd) {
  const char *forms[] = {"%*1[TK],%f%c", "Cal,%f%c", "Cal,low,%f%c", "Cal,high,%f%c"};
  float n;
  char end;
  for (int i = 0; i < 4; i++) if (sscanf(cmd, forms[i], &n, &end) == 1) return 1;
  return !strcmp(cmd, "Cal,clear") || !strcmp(cmd, "Cal,dry");
}

int open(const char *path, int flags, ...) {
  va_list ap;
  va_start(ap, flags);
  int mode = va_arg(ap, int);
  va_end(ap);
  if (strcmp(path, "/dev/i2c-0")) return REAL(open)(path, flags, mode);
  return bus = REAL(open)("/dev/null", flags);
}

int close(int fd) {
  if (fd == bus) bus = -1;
  return REAL(close)(fd);
}

int ioctl(int fd, unsigned long request, ...) {
  va_list ap;
  va_start(ap, request);
  long arg = va_arg(ap, long);
  va_end(ap);
  if (fd == bus) return address = arg, 0; /* I2C_SLAVE */
  return REAL(ioctl)(fd, request, arg);
}

ssize_t write(int fd, const void *buf, size_t n) {
  char cmd[64];
  if (fd != bus) return REAL(write)(fd, buf, n);
  if (address != 0x64) return errno = ENXIO, -1;
  snprintf(cmd, sizeof cmd, "%.*s", (int)n, (char *)buf);
  answer[0] = 1;
  answer[1] = 0;
  if (asleep || !strcmp(cmd, "Sleep")) {
    asleep = !asleep;
    answer[0] = 255;
  } else if (!strcmp(cmd, "R")) {
    snprintf(answer + 1, 63, "%s", getenv("EZO_READING"));
  } else if (!valid(cmd)) {
    answer[0] = 2;
  }
  return n;
}

ssize_t read(int fd, void *buf, size_t n) {
  if (fd != bus) return REAL(read)(fd, buf, n);
  n = n < sizeof answer ? n : sizeof answer;
  return memcpy(buf, answer, n), n;
}
