#!/bin/sh
# Compiles the app's resources with those of each unpacked AAR (build/aars) into target/resources.ap_
# and writes R.java for the app, the intercom module and every AAR package that has resources.
set -e
gen=target/generated-sources/r
mkdir -p $gen
res=""
pkgs=com.telvozo.cloud.intercom
for d in build/aars/target/aar/*; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    [ -s "$d/R.txt" ] && pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -J $gen -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pkgs -F target/resources.ap_
