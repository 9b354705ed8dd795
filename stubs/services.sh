#!/usr/bin/env bash
# Starts, on loopback, the real servers that the program talks to here: Debian's mosquitto
# (MQTT realtime, port 1883) and prosody (XMPP for the call module, port 5222).
# The REST backend stand-in (stubs/backend) is started by the tests and the start command themselves.
set -euo pipefail
cd "$(dirname "$0")"
pgrep -x mosquitto >/dev/null || mosquitto -d -p 1883
./prosody/start.sh
