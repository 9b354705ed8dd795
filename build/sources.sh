#!/usr/bin/env bash
# Copies src/main/java into <build dir>/src, less the files that the exclusion list names
# (build/excluded.txt: first field of each line; the rest of the line is the reason).
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}; list=${2:-build/excluded.txt}
rm -rf "$t/src" && mkdir -p "$t/src"
{ grep -v '^\s*\(#\|$\)' "$list" || true; } | awk '{print $1}' | sort -u > "$t/excluded.sorted"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$t/all.sorted"
comm -23 "$t/all.sorted" "$t/excluded.sorted" > "$t/included.txt"
tar -C src/main/java -cf - -T "$t/included.txt" | tar -C "$t/src" -xf -
echo "sources: $(wc -l < "$t/included.txt") of $(wc -l < "$t/all.sorted") files in the build"
# stand-ins for outside code that the registries don't serve (see README.md, Stand-ins) build with the program
[ -d stubs/java ] && cp -r stubs/java/. "$t/src/"
true
