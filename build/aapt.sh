#!/usr/bin/env bash
# Unpacks the AndroidX/Material AARs that Maven copied to target/aars, puts their classes on the
# class path (target/classes), and compiles the app's resources with theirs through Debian's aapt:
# R for every project package and every AAR package, and the resource package Robolectric reads;
# and the key of the HTTPS stand-ins.
set -euo pipefail
framework=$1
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S "$top/src/main/res")
for d in "$top"/stubs/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
pkgs=px.peasx.global:px.erp:px.acv2:px.acv3:px.rms:com.evdarex.peasx:com.evdarex.beverage:com.evdarex.tipple:com.peasx.app.droidglobal
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" 
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs=$pkgs:$p
done
# AARs that only the tests use (Robolectric's androidx.test): classes only, for the tests.
for a in "$t"/test-aars/*.aar; do
  [ -f "$t/aars/$(basename "$a")" ] && continue
  unzip -p "$a" classes.jar > "$t/test.jar" && unzip -qo "$t/test.jar" -d "$t/test-classes" && rm "$t/test.jar"
done
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
# The HTTPS stand-ins' key, trusted by the tests' JVM (surefire's argLine).
[ -f "$t/standins.jks" ] || keytool -genkeypair -alias standins -keyalg RSA -validity 3650 \
  -keystore "$t/standins.jks" -storepass standins -keypass standins -dname CN=functions.example \
  -ext SAN=dns:functions.example,dns:crm-api.example,dns:crm-functions.example,dns:updates.example
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=px.peasx
P
