#!/bin/sh
# Builds the app's resources: unpacks each aar, puts its classes in target/classes, then runs
# aapt over the app's res and the aars' res into target/app.ap_ and the libraries' R classes.
set -e
cd target
mkdir -p classes gen
res=""
pkgs=""
for a in aar/*.aar; do
  d="${a%.aar}"
  mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$a")")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ --extra-packages "${pkgs#:}"
rm gen/com/dalbetra/cybersecurity/R.java
