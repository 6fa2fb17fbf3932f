#!/usr/bin/env bash
# The README's start: the backend stand-in and the app under Robolectric, on the launcher screen, then the given
# steps (see src/test/java/com/obvavel/payenergy/Start.java); prints the screen's texts and writes its picture.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="${1:-}" -Dshot="${2:-target/screen.png}" -Dbackend.port="${BACKEND_PORT:-8080}" "${@:3}"
