#!/usr/bin/env bash
# Build step run by maven-antrun-plugin (generate-sources), from the project's root, with the
# target folder as its argument. Maven puts no AAR on a class path, so each AAR copied by
# maven-dependency-plugin is unpacked: its classes go to target/classes (main) or
# target/test-classes (test only), and aapt links the main AARs' resources with the app's into
# target/generated-sources/r (R classes) and target/resources.ap_ (read by Robolectric).
set -e
t=$1
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
pkgs=""
for a in "$t"/aars-main/*.aar "$t"/aars-test/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  out=$t/classes
  case $a in
    "$t"/aars-test/*) [ -f "$t/aars-main/$n.aar" ] && continue; out=$t/test-classes ;;
  esac
  rm -rf "$d"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
  done
  if [ "$out" = "$t/classes" ]; then
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "${pkgs#:}" -F "$t/resources.ap_"
