#!/usr/bin/env bash
# Unpacks the AARs that pom.xml copied to target/aars: classes into target/classes (test-only ones into
# target/test-classes), res into target/res/NAME, and writes target/res-order.txt (aapt's -S order) and
# target/packages.txt (each library package with resources, for aapt's --extra-packages).
# The support-library AARs are first rewritten to androidx by Jetify.java. $1: the jetifier's class path.
set -euo pipefail
cd "$(dirname "$0")"
t=target
# Done once: later builds reuse the unpacked libraries until this script or the list changes.
[ "$t/prepared" -nt aars.txt ] && [ "$t/prepared" -nt prepare.sh ] && exit 0
rm -rf "$t/res" "$t/jetified" "$t/unpacked"
mkdir -p "$t/classes" "$t/test-classes" "$t/res" "$t/jetified" "$t/unpacked"
: > "$t/res-order.txt"; : > "$t/packages.txt"
grep -v '^#' aars.txt | while read -r name flag; do
  aar="$t/aars/$name.aar"
  if [ "$flag" = jetify ]; then
    java -cp "$1" Jetify.java "$aar" "$t/jetified/$name.aar"
    aar="$t/jetified/$name.aar"
  fi
  u="$t/unpacked/$name"
  mkdir -p "$u" && unzip -qo "$aar" -d "$u"
  dest="$t/classes"; [ "$flag" = test ] && dest="$t/test-classes"
  for jar in "$u"/classes.jar "$u"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
  [ "$flag" = test ] && continue
  if [ -d "$u/res" ] && [ -n "$(ls -A "$u/res")" ]; then
    cp -r "$u/res" "$t/res/$name"
    echo "$name" >> "$t/res-order.txt"
  fi
  if [ -s "$u/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$u/AndroidManifest.xml" | head -n 1 >> "$t/packages.txt"
  fi
done
# aapt (v1) rejects some AAPT2-era syntax in the libraries' res; rewrite it as the older form.
find "$t/res" -maxdepth 2 -type d -name '*-v[0-9]*' | while read -r d; do
  v=$(echo "$d" | sed -E 's/.*-v([0-9]+).*/\1/'); if [ "$v" -ge 30 ]; then rm -rf "$d"; fi
done
find "$t/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
  -e 's#<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
find "$t/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 sed -i -e 's#"@id/#"@+id/#g'
touch "$t/prepared"
