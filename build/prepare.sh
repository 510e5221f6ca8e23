#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, after the AARs are copied to target/aars):
#  1. puts each AAR's classes (jetified) into target/classes, and its res aside;
#  2. aapt makes R (final ids) for the app and every library package, and the resource apk;
#  3. R2 (ButterKnife's copy of R) from R; the config Robolectric reads for the app's manifest and res.
# "prepare.sh res" redoes steps 2-3 only.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ "${1:-}" != res ]; then
  rm -rf $T/aar-res; mkdir -p $T/aar-res $T/classes $T/test-classes $T/aar-tmp
  for aar in $T/aars/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aar-tmp/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -oq "$aar" -d "$d"
    out=$T/classes; case $n in monitor-*|espresso-*) out=$T/test-classes;; esac  # Robolectric's own
    [ -f "$d/classes.jar" ] && unzip -oq "$d/classes.jar" -d $out -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -oq "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      mkdir -p $T/aar-res/$n; cp -r "$d/res" $T/aar-res/$n/res
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 > $T/aar-res/$n/package
    fi
  done
  # aapt rejects a format on a redeclared android: attribute
  find $T/aar-res -name 'values*.xml' -path '*constraintlayout*' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
  ASM=$(tr ':' '\n' < $T/test-classpath.txt | grep -E '/asm(-commons|-tree)?-[0-9.]+\.jar$' | paste -sd:)
  java -cp "$ASM" build/Jetify.java $T/classes
  rm -rf $T/aar-tmp
fi
GEN=$T/generated-sources/r; TMP=$(mktemp -d)
RES=(-S src/main/res); PKGS=()
for r in $T/aar-res/*/; do RES+=(-S "$r/res"); PKGS+=("$(cat "$r/package")"); done
mkdir -p $TMP/gen src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -J $TMP/gen \
  -F $TMP/app.apk -A src/main/assets --extra-packages "$(IFS=:; echo "${PKGS[*]}")" "${RES[@]}"
sed -e 's/^public final class R {/public final class R2 {/' $TMP/gen/oblabex/hpp/R.java > $TMP/gen/oblabex/hpp/R2.java
rm -rf $GEN; mkdir -p $(dirname $GEN); mv $TMP/gen $GEN; mv $TMP/app.apk $T/app-res.apk; rmdir $TMP
CFG=$T/test-classes/com/android/tools; mkdir -p $CFG
cat > $CFG/test_config.properties <<CFGEOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-res.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=oblabex.hpp
CFGEOF
