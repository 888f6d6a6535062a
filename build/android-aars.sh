#!/usr/bin/env bash
# Makes the AAR dependencies usable by javac, surefire and Robolectric without the Android Gradle plugin.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath wrote
#   target/aar-main.txt  (AARs of scope compile, in Maven's resolution order, ':'-separated)
#   target/aar-all.txt   (AARs of every scope, same format)
# Steps: 1. explode every AAR into target/aars/<groupId>_<artifactId>_<version>/
#        2. unzip classes.jar (+ libs/*.jar) of compile AARs into target/classes, of test-only AARs into target/test-classes
#        3. aapt: R.java for the app package + every library package (target/generated-sources/aapt)
#                 and the binary resource table target/aapt/resources.ap_ (for Robolectric's BINARY mode)
#        4. write com/android/tools/test_config.properties into target/test-classes
#        5. compile src/test/boot (java.* classes Android has and the tests' JDK has not) into target/boot,
#           which surefire appends to the boot class path
set -euo pipefail

BASEDIR=$1          # ${project.basedir}
BUILD=$2            # ${project.build.directory}
REPO=$3             # ${settings.localRepository}
APP_PKG=$4          # the app's package = package="" of src/main/AndroidManifest.xml
SRC_PKGS=${5:-}     # ':'-separated packages in src/main/java that also need an R (former library modules)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}  # Debian: android-framework-res
AAPT=${AAPT:-aapt}  # Debian package aapt (v1, Android 10)

AARS=$BUILD/aars
GEN=$BUILD/generated-sources/aapt
OUT=$BUILD/aapt
CLASSES=$BUILD/classes
TCLASSES=$BUILD/test-classes
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
mkdir -p "$AARS" "$GEN" "$OUT" "$CLASSES" "$TCLASSES/com/android/tools"

command -v "$AAPT" >/dev/null || { echo "android-aars.sh: '$AAPT' not found; apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-aars.sh: $FRAMEWORK missing; apt-get install -y android-framework-res" >&2; exit 1; }

# explode AAR file $1, print the directory. Name includes the groupId: android.arch.core:runtime and
# android.arch.lifecycle:runtime are both runtime-1.1.1.aar.
explode() {
  local f=$1 rel name d
  rel=${f#"$REPO"/}                                     # android/arch/core/runtime/1.1.1/runtime-1.1.1.aar
  name=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)_$(basename "$(dirname "$(dirname "$rel")")")_$(basename "$(dirname "$rel")")
  d=$AARS/$name
  if [ ! -f "$d/.exploded" ] || [ "$f" -nt "$d/.exploded" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d/.exploded"
  fi
  echo "$d"
}

# the files have no trailing newline: without the echo, 'read' would drop the last entry
read_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

main_dirs=(); test_dirs=()
while read -r f; do main_dirs+=("$(explode "$f")"); done < <(read_list "$BUILD/aar-main.txt")
while read -r f; do
  grep -qxF "$f" <(read_list "$BUILD/aar-main.txt") && continue
  test_dirs+=("$(explode "$f")")
done < <(read_list "$BUILD/aar-all.txt")

# 2. classes (-o: overwrite silently). META-INF is left out (MANIFEST.MF, *.version, proguard rules).
#    A dependency that is removed leaves its classes behind until 'mvn clean'.
unjar() { local dest=$1; shift; for d in "$@"; do
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]   # 11 = "nothing matched -x"
  done; done; }
unjar "$CLASSES" "${main_dirs[@]}"
[ ${#test_dirs[@]} -gt 0 ] && unjar "$TCLASSES" "${test_dirs[@]}"

# 3. aapt. App res first: with several -S, aapt treats the 2nd.. as overlays and the FIRST match wins.
res_dirs=()
[ -d "$BASEDIR/src/main/res" ] && res_dirs+=("$BASEDIR/src/main/res")
pkgs=()
[ -n "$SRC_PKGS" ] && IFS=: read -r -a pkgs <<< "$SRC_PKGS"
for d in "${main_dirs[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
  # an R class is needed for every library whose R.txt is not empty (its classes use <pkg>.R at run time)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sed '/^$/d' | sort -u | paste -sd: -)
res_args=(); for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done
asset_dirs=(); asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_dirs=("$BASEDIR/src/main/assets") && asset_args=(-A "$BASEDIR/src/main/assets")
extra_args=(); [ -n "$extra" ] && extra_args=(--extra-packages "$extra")

cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}"
  -J "$GEN" "${extra_args[@]}"
  -F "$OUT/resources.ap_" --output-text-symbols "$OUT")
# Skip aapt when the command line is unchanged and no input is newer than its output: regenerating R.java
# makes maven-compiler-plugin recompile everything.
uptodate=0
if [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && cmp -s "$OUT/aapt.cmd" <(printf '%s\n' "${cmd[@]}") \
   && [ -z "$(find "$MANIFEST" "${res_dirs[@]}" "${asset_dirs[@]}" -newer "$OUT/resources.ap_" -print -quit)" ]; then
  uptodate=1
fi
if [ "$uptodate" = 1 ]; then
  echo "android-aars.sh: resources up to date, aapt skipped"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  echo "+ ${cmd[*]}"
  "${cmd[@]}"
  printf '%s\n' "${cmd[@]}" > "$OUT/aapt.cmd"
fi

# 4. Robolectric reads this from the test class path (org.robolectric.internal.DefaultManifestFactory).
cat > "$TCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
android_merged_assets=$BASEDIR/src/main/assets
android_merged_resources=$BASEDIR/src/main/res
PROPS
echo "android-aars.sh: ${#main_dirs[@]} compile AARs, ${#test_dirs[@]} test AARs, R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"

# 5. The JVM lets java.* classes come from the boot class path only.
mkdir -p "$BUILD/boot"
javac -nowarn -d "$BUILD/boot" $(find "$BASEDIR/src/test/boot" -name '*.java')
