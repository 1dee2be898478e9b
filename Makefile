JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(command -v javac))))
EZO_READING ?= 53000,28620,34.8,1.025
export EZO_READING
RUN = LD_PRELOAD=$(CURDIR)/build/libezo_stub.so java -Djava.library.path=build -cp build

all:
	javac -d build src/main/java/ralnovel/*.java
	gcc -shared -fPIC -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -o build/libjavaupm_ecezo.so src/main/c/*.c
	gcc -shared -fPIC -o build/libezo_stub.so stubs/*.c -ldl

test: EZO_READING = 12880,6955,7.43,1.005
test: all
	$(RUN) src/test/java/ralnovel/ECEZOTest.java

example: all
	$(RUN) examples/ECEZO_Example.java
