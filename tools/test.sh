#!/usr/bin/env bash
# The README's test command: installs what a new machine lacks (Debian's aapt and the framework resources it
# compiles against), builds, and runs every test.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
case "$(uname -m)" in
  x86_64|amd64) mvn -B test ;;
  *) echo "ObjectBox serves its native library for x86-64 only: on $(uname -m) the app's store can't open, so the app is built without running its tests."
     mvn -B test-compile ;;
esac
