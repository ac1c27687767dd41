#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run at generate-sources:
#  1. unpack every AAR that maven-dependency-plugin copied: classes into target/classes
#     (androidx.test:monitor, a test AAR, into target/test-aar-classes), res/ kept for aapt;
#  2. the four mechanical fixes that Debian's aapt v1 needs on copies of the libraries' res/;
#  3. one aapt call: resources.ap_ for Robolectric and the libraries' R classes
#     (the app's own R stays the committed src/main/java/brite/pandoraBox/R.java);
#  4. Robolectric's test_config.properties.
set -euo pipefail
B=$1
ROOT=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$B/aar" "$B/aar-res" "$B/classes" "$B/test-aar-classes" "$B/generated-sources/r" "$B/generated-test-resources/com/android/tools"

stamp="$B/aar/.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$B/aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf "$B/aar"/* "$B/aar-res"/*
  for f in "$B"/aars/*.aar; do
    name=$(basename "$f" .aar)
    d="$B/aar/$name"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    out="$B/classes"
    case "$name" in monitor-*) out="$B/test-aar-classes";; esac
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" 
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      r="$B/aar-res/$name"
      cp -r "$d/res" "$r"
      # aapt v1 fixes (copies only): <id/> items, format on framework attrs, lStar, @id in layouts.
      find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#android:lStar#android_lStar#g'
      find "$r" -name '*.xml' -path '*/color*' -print0 | xargs -0 -r sed -i -E -e 's#android:lStar="[^"]*"##g'
      find "$r" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
    fi
  done
  touch "$stamp"
fi

# Resources
args=()
pkgs=()
for r in "$B"/aar-res/*; do
  [ -d "$r" ] || continue
  args+=(-S "$r")
  man="$B/aar/$(basename "$r")/AndroidManifest.xml"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
pkglist=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$B/generated-sources/r-all"
mkdir -p "$B/generated-sources/r-all"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r-all" -F "$B/resources.ap_" \
  --extra-packages "$pkglist"
rm -rf "$B/generated-sources/r"
mkdir -p "$B/generated-sources/r"
(cd "$B/generated-sources/r-all" && find . -name R.java ! -path './brite/pandoraBox/*' -exec cp --parents {} "$B/generated-sources/r" \;)

cat > "$B/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=brite.pandoraBox
EOF
