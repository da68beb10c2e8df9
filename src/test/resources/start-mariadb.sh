#!/bin/bash
# Starts the local MariaDB server that the data tests use as their second DBMS (run as root) and
# makes their user and database. Settings: WL_TEST_MARIADB_USER, WL_TEST_MARIADB_PASSWORD,
# WL_TEST_MARIADB_NAME (default wltest). Idempotent: does only what is not done yet.
set -e
U=${WL_TEST_MARIADB_USER:-wltest}; P=${WL_TEST_MARIADB_PASSWORD:-wltest}; D=${WL_TEST_MARIADB_NAME:-wltest}
export DEBIAN_FRONTEND=noninteractive
if ! command -v mariadb-admin >/dev/null; then
  apt-get update -q && apt-get install -y -q mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null 2>&1 || {
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mysqld_safe --bind-address=127.0.0.1 >/dev/null 2>&1 &)
  }
  for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS $D; CREATE USER IF NOT EXISTS '$U'@'127.0.0.1' IDENTIFIED BY '$P'; GRANT ALL ON $D.* TO '$U'@'127.0.0.1'"
