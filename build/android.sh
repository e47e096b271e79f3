#!/usr/bin/env bash
# Runs in Maven's initialize phase: unpacks each AAR of target/aar (classes into target/classes,
# resources handed to aapt), then makes R for the app, its library packages and every library
# whose classes use their own R, R2 for the library packages, the resource package and the
# Robolectric test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.obbetia.cwwork
LIBS="com.obbetia.sharedlibrary com.obbetia.logincompoen com.obbetia.surveycompoen com.obbetia.work"
mkdir -p $T/classes $T/aar-x $T/test-classes/com/android/tools
RES=(-S src/main/res)
extra=""
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d $T/classes -x 'META-INF/*' || [ $? -le 11 ]; }
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads only the long form of an id item.
      { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    fi
    # The packages whose R the library's classes read.
    { [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aoE '[a-z][a-zA-Z0-9_]*(/[a-zA-Z0-9_]+)*/R\$[a-z]+' | sed 's|/R\$.*||; s|/|.|g' | sort -u; } > "$d/rpackages" || true
    touch "$d/.done"
  fi
  # The support libraries are there for the classes that refresh-layout-kernel is compiled against;
  # their resources would clash with androidx's.
  [ -f "$d/rpackages" ] && extra="$extra $(cat "$d/rpackages")"
  case "$n" in *-28.0.0) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
done
# The first commit holds this package's R itself, with its own ids.
extra=$(echo $LIBS $extra | tr ' ' '\n' | grep -vx 'androidx.lifecycle.viewmodel.savedstate\|android' | sort -u | paste -sd: -)
G=${GEN:-$T/generated-sources/r}; AP=${AP:-$T/resources.ap_}
rm -rf $G; mkdir -p $G
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F $AP \
  --extra-packages "$extra" > $AP.log 2>&1 || { cat $AP.log; exit 1; }
for p in $LIBS; do
  dir=$G/${p//.//}
  sed 's/\bclass R\b/class R2/' "$dir/R.java" > "$dir/R2.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
CFG
