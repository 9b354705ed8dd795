-- Local XMPP server for the call-and-chat module (Debian's prosody on loopback).
-- start.sh copies this file into the run directory with @RUN@ replaced, then starts prosody.
pidfile = "@RUN@/prosody.pid"
data_path = "@RUN@/data"
certificates = "@RUN@"
run_as_root = true
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
http_ports = { }
https_ports = { }
admins = { }
modules_enabled = {
    "roster"; "saslauth"; "tls"; "disco"; "ping"; "mam"; "carbons"; "posix";
}
modules_disabled = { "s2s"; }
authentication = "internal_hashed"
c2s_require_encryption = true
allow_registration = false
archive_expires_after = "1w"
default_archive_policy = true
log = { info = "@RUN@/prosody.log"; error = "@RUN@/prosody.err"; }

VirtualHost "localhost"
    ssl = {
        certificate = "@RUN@/localhost.crt";
        key = "@RUN@/localhost.key";
    }
