#!/bin/bash
# Unpacks the AAR dependencies, puts their classes into target/classes and links the app's
# resources with theirs through Debian's aapt: R classes for the app and each library package,
# and target/app.ap_ for Robolectric. Args: target dir, app package, extra R packages (a:b:c).
set -euo pipefail
T="$1"; PKG="$2"; MORE_R="${3:-}"; BASE="$(cd "$T/.." && pwd)"
AARS="$T/aars"; GEN="$T/generated-sources/r"; CLS="$T/classes"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$CLS"; shopt -s nullglob
rm -rf "$AARS"; mkdir -p "$AARS"
for a in "$T"/aar-files/*.aar; do unzip -qo "$a" -d "$AARS/$(basename "$a" .aar)"; done
# Resources for API 30+ may name framework resources that the API-29 framework-res.apk lacks.
find "$AARS" -maxdepth 3 -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -prune -exec rm -rf {} +
# aapt2-only forms that aapt v1 does not read.
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do unzip -qo "$j" -d "$CLS"; done
rm -f "$CLS/module-info.class"
# flexible-adapter ships Java 21 class files: stamp them 61 (Java 17); they use nothing newer.
find "$CLS/eu/davidea" -name '*.class' 2>/dev/null | while read -r c; do
  if [ "$(od -An -j7 -N1 -tu1 "$c" | tr -d ' ')" -gt 61 ]; then printf '\x00\x3d' | dd of="$c" bs=1 seek=6 conv=notrunc status=none; fi; done
# Every id that an AAR's R.txt lists (aapt v1 misses @+id forward references in overlays).
mkdir -p "$T/aar-ids/res/values"
{ echo '<resources>'; cat "$AARS"/*/R.txt | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aar-ids/res/values/aar_ids.xml"
RES=(-S "$BASE/src/main/res" -S "$T/aar-ids/res"); PKGS=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")${MORE_R:+:$MORE_R}
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES[@]}" "${ASSETS[@]}" -J "$GEN" --extra-packages "$EXTRA" -F "$T/app.ap_"
