#!/bin/bash
# Makes R (app and libraries) and the resource package Robolectric loads, with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/generated-sources/r $T/generated-test-resources/com/android/tools
for a in $T/aar/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] && [ "$d" -nt "$a" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"; [ -f "$d/classes.jar" ] || cp "$(dirname "$0")/empty.jar" "$d/classes.jar"; }
done
RES=(-S src/main/res)
PKGS=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ "$d/res-aapt" -nt tools/libres.py ] || python3 tools/libres.py "$d/res" "$d/res-aapt"
    RES+=(-S "$d/res-aapt")
  fi
  [ -f "$d/AndroidManifest.xml" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# R classes for the libraries, and for the project's own library packages named in tools/res-packages.txt
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; cat tools/res-packages.txt 2>/dev/null) | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets -I $FW \
  -J $T/generated-sources/r -F $T/app-resources.ap_ --extra-packages "$EXTRA"
B=$(pwd)/$T
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$B/app-resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.jalvono.allegiant
P
# The other packages' R classes hold the same fields as the app's: each becomes a thin class whose
# nested classes extend the app's (static fields are found through the superclass, at compile
# and at run time), so javac does not hold 130-odd full copies.
APP_R=$T/generated-sources/r/com/jalvono/allegiant/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
# android:lStar (API 31) is not in aapt's framework, so tools/libres.py drops it from the styleable;
# the libraries' code still reads its index: it reads the app-namespace lStar beside it instead.
sed -i 's/^\( *\)public static final int ColorStateListItem_lStar\(.*\)$/&\n\1public static final int ColorStateListItem_android_lStar\2/' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APP_R")
find $T/generated-sources/r -name R.java ! -path "$APP_R" | while read -r f; do
  p=$(sed -n 's/^package \([^;]*\);/\1/p' "$f" | head -1)
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "    public static final class $k extends com.jalvono.allegiant.R.$k {}"; done
    echo "}"; } > "$f"
done
