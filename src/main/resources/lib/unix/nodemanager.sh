#!/bin/sh
# Start template of the node manager's pure-Java process control
# (-Dweblogic.nodemanager.nativeVersionEnabled=false): starts one server JVM in the background.
#   $1  the java arguments (class path, -D settings, main class and its arguments)
#   $2  file for the server's standard output
#   $3  file for the server's standard error
#   $4  file that receives the server's process id
# java is taken from $JAVA_HOME/bin when JAVA_HOME is set, else from the PATH.
JAVA="${JAVA_HOME:+$JAVA_HOME/bin/}java"
eval "exec \"$JAVA\" $1" > "$2" 2> "$3" < /dev/null &
echo $! > "$4"
