#!/usr/bin/env bash
# Makes R (target/generated-sources/r) and the resources package that Robolectric loads (target/resources.ap_)
# from src/main/res and the libraries' res that libs/prepare.sh unpacked, with Debian's aapt against Debian's
# framework-res (aapt can't read Robolectric's android-all).
set -euo pipefail
cd "$(dirname "$0")"
# Nothing to do while the package is newer than every resource, the manifest and the unpacked libraries.
if [ -f target/resources.ap_ ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml \
    libs/target/prepared -newer target/resources.ap_ | head -n 1)" ]; then exit 0; fi
libs=libs/target
res=()
while read -r name; do res+=(-S "$libs/res/$name"); done < "$libs/res-order.txt"
# androidx.cardview's R is src/main/java/androidx/cardview/R.java, with ids pinned by res/values/public.xml.
extra=$(grep -vx 'androidx.cardview' "$libs/packages.txt" | sort -u | paste -sd: -)
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
