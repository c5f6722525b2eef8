#!/usr/bin/env bash
# Prepares the Android side of the Maven build: puts the classes of the
# AAR dependencies on the class paths, and runs Debian's aapt to make the R classes and the
# resource package that Robolectric loads.
set -euo pipefail
base=$1
t=$base/target
rm -rf "$t/generated-sources/r" "$t/aar"
mkdir -p "$t/generated-sources/r" "$t/aar" "$t/classes" "$t/test-classes/com/android/tools"

res_dirs=()
pkgs=(com.app.ads)
unpack() { # $1 aar dir, $2 class output
  for aar in "$t/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    [ -d "$d" ] && continue   # an AAR of the main class path is already there for tests too
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
    if [ "$1" = main ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g'
        res_dirs+=(-S "$d/res")
      fi
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/app.ap_"

# The first commit holds com.jalsadex.hhcxg.R$drawable itself: drop the generated twin.
perl -0pi -e 's/\n\s*public static final class drawable \{.*?\n    \}//s' "$t/generated-sources/r/com/jalsadex/hhcxg/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.jalsadex.hhcxg
PROPS
