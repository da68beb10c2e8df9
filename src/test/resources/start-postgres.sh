#!/bin/bash
# Starts the local PostgreSQL cluster that the data tests use (run as root) and makes their role
# and database. Settings: WL_TEST_DB_USER, WL_TEST_DB_PASSWORD, WL_TEST_DB_NAME (default wltest).
# Idempotent: does only what is not done yet.
set -e
U=${WL_TEST_DB_USER:-wltest}; P=${WL_TEST_DB_PASSWORD:-wltest}; D=${WL_TEST_DB_NAME:-wltest}
export DEBIAN_FRONTEND=noninteractive
if ! command -v pg_ctlcluster >/dev/null; then
  apt-get update -q && apt-get install -y -q postgresql >/dev/null
fi
V=$(ls /etc/postgresql 2>/dev/null | sort -n | tail -1)
if [ -z "$V" ]; then
  V=$(ls /usr/lib/postgresql | sort -n | tail -1); pg_createcluster "$V" main >/dev/null
fi
conf=/etc/postgresql/$V/main/postgresql.conf
# prepared (XA) transactions are used by the transaction recovery test
restart=
grep -q "^max_prepared_transactions = 10" "$conf" || { echo "max_prepared_transactions = 10" >> "$conf"; restart=1; }
if pg_ctlcluster "$V" main status >/dev/null 2>&1; then
  [ -n "$restart" ] && pg_ctlcluster "$V" main restart
else
  pg_ctlcluster "$V" main start
fi
q() { su postgres -c "psql -qtAX -c \"$1\""; }
[ "$(q "SELECT 1 FROM pg_roles WHERE rolname='$U'")" = 1 ] || q "CREATE ROLE $U LOGIN PASSWORD '$P'"
[ "$(q "SELECT 1 FROM pg_database WHERE datname='$D'")" = 1 ] || q "CREATE DATABASE $D OWNER $U"
