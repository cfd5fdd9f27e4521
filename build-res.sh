#!/usr/bin/env bash
# Called by Maven in generate-sources. Unpacks the library AARs that Maven copied to target/aars
# (their classes onto the class path), links the app's and the libraries' resources with Debian's
# aapt into target/resources.apk and R sources, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
here=$PWD t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # aar, classes folder
  local d=$t/aar/$(basename "$1" .aar) j
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
for a in "$t"/aars/test/*.aar; do unpack "$a" "$t/test-classes"; done
rm -rf "$t/test-classes/META-INF"

# The first -S wins: the app's res, then material, exoplayer-ui and appcompat, then the rest.
res=(-S src/main/res) first=() rest=() pkgs=()
for a in "$t"/aars/main/*.aar; do
  unpack "$a" "$t/classes"
  d=$t/aar/$(basename "$a" .aar)
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  [ -d "$d/res" ] || continue
  # What aapt v1 can't read in these AARs, mended in the unpacked copy.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  case $d in
    */material-*) first[0]=$d/res ;;
    */exoplayer-ui-*) first[1]=$d/res ;;
    */appcompat-1*) first[2]=$d/res ;;
    *) rest+=(-S "$d/res") ;;
  esac
done
rm -rf "$t/classes/META-INF"
for d in "${first[@]}"; do res+=(-S "$d"); done
pkglist=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res[@]}" "${rest[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$pkglist" -F "$t/resources.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_custom_package=com.eldato.navajokeyboard
PROPS
