#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs it copied to target/aar (their classes into
# target/classes, test ones into target/test-classes), then Debian's aapt builds R.java for the app and
# every library, and target/resources.apk, which Robolectric finds through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=""
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar) out=$t/classes
  if [[ $aar == */test/* ]]; then
    [ -e "$t/aar/main/$name.aar" ] && continue
    out=$t/test-classes
  fi
  d=$t/aar/x/$name
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = "$t/test-classes" ] && continue
  if [ -d "$d/res" ]; then
    # aapt1 knows neither aapt2's <id name=.../> shorthand nor the API 31 attribute android:lStar.
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.apk" --extra-packages "${pkgs#:}"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.dortetix.valverdewallpapers
PROPS
