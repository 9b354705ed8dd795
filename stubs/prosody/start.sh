#!/usr/bin/env bash
# Starts the local prosody for the call module on 127.0.0.1:5222 (domain "localhost"):
# a self-signed certificate made here, trusted by the JVM through the trust store
# $RUN/truststore.p12 (password "changeit"; the tests point javax.net.ssl.trustStore at it),
# and the accounts of accounts.txt. RUN defaults to /tmp/callmodule-prosody.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
RUN="${CALLMODULE_PROSODY_RUN:-/tmp/callmodule-prosody}"
mkdir -p "$RUN/data"
cfg="$RUN/prosody.cfg.lua"
sed "s#@RUN@#$RUN#g" "$here/prosody.cfg.lua" > "$cfg"
if [ ! -f "$RUN/localhost.crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj "/CN=localhost" \
    -addext "subjectAltName=DNS:localhost" -keyout "$RUN/localhost.key" -out "$RUN/localhost.crt" 2>/dev/null
  rm -f "$RUN/truststore.p12"
  keytool -importcert -noprompt -alias callmodule-prosody -file "$RUN/localhost.crt" \
    -keystore "$RUN/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
chmod 644 "$RUN/localhost.key" "$RUN/localhost.crt"
if [ -f "$RUN/prosody.pid" ] && kill -0 "$(cat "$RUN/prosody.pid")" 2>/dev/null; then
  echo "prosody already running (pid $(cat "$RUN/prosody.pid"))"
else
  prosodyctl --config "$cfg" start
fi
grep -v '^#' "$here/accounts.txt" | while read -r user pass; do
  [ -n "$user" ] && prosodyctl --config "$cfg" register "$user" localhost "$pass"
done
echo "prosody on 127.0.0.1:5222, trust store $RUN/truststore.p12"
