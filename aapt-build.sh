#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources:
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aars (test-only ones: target/test-aars)
#  2. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (resp. target/test-classes),
#     so javac and surefire see them with no further class path setup
#  3. runs aapt v1: app res first, then every AAR's res (overlays, --auto-add-overlay), linked against
#     the API 29 framework-res.apk; writes R.java for the app AND for every library package (AAR
#     classes read their own R class, which only the app build generates) and the resource APK
#     target/resources.ap_ that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties)
set -euo pipefail
cd "$(dirname "$0")"
B=${BUILD_DIR:-target}
AAPT=${AAPT:-aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
M=src/main
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

# AAR values written for aapt2 that aapt v1 rejects:
#   <id name="x"/>                                  "Found tag id where item is expected"
#   <attr format="float" name="android:alpha"/>     "Attribute "android:alpha" has already been defined"
fix_res() {
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
              -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
              -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
  done
}

# NB: after changing an AAR's version or removing one from the pom, run `mvn clean`:
# dependency:copy leaves the old .aar in target/aars and its classes stay in target/classes.

unpack() {  # $1 = folder with *.aar, $2 = class output folder; prints the unpacked folders
  local aar n d j
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$B/aar/$n
    if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ] || [ ! -f "$2/.aar-$n" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      fix_res "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
      done
      touch "$d/.stamp" "$2/.aar-$n"
    fi
    echo "$d"
  done
}
MAIN_AARS=$(unpack "$B/aars" "$B/classes")
unpack "$B/test-aars" "$B/test-classes" >/dev/null

RES=(-S "$M/res")
PKGS=(com.lw.internalmarkiting)   # the bundled promo library reads its own R from the same resources
for d in $MAIN_AARS; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # the AAR's classes use R fields: generate R for its package
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
if [ -d "$M/assets" ]; then ASSETS=(-A "$M/assets"); fi

APK=$B/resources.ap_
if [ -f "$APK" ] && [ -f "$B/generated-sources/r/.done" ] && \
   [ -z "$(find "$M/res" "$M/AndroidManifest.xml" "$B/aars" "$0" ${ASSETS[1]:+"${ASSETS[1]}"} -newer "$APK" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -rf "$B/generated-sources/r" "$APK"; mkdir -p "$B/generated-sources/r"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$M/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  -J "$B/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$APK.tmp"
{ set +x; } 2>/dev/null
mv "$APK.tmp" "$APK"
touch "$B/generated-sources/r/.done"
