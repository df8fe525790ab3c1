#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build (no Android plugin).
#   android-res.sh main <basedir> <target>: unpacks the main AARs, puts their classes into target/classes,
#     and links src/main/res with the AARs' res through Debian's aapt: R.java for the app, com.torsavik.base
#     and each library package, and target/aapt/resources.ap_ that Robolectric reads.
#   android-res.sh test <basedir> <target>: puts the test AARs' classes into target/test-classes and writes
#     Robolectric's test_config.properties.
set -euo pipefail
mode=$1 base=$2 target=$3
JAR=${JAR:-jar}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install -y android-framework-res" >&2; exit 1; }

classes=$target/classes
[ "$mode" = test ] && classes=$target/test-classes
mkdir -p "$classes" "$target/aar" "$target/aapt/libres"

packages=() resdirs=()
for aar in "$target/aar-files/$mode"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && "$JAR" xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && "$JAR" xf "$jar" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res=$target/aapt/libres/$name
    rm -rf "$res" && cp -r "$dir/res" "$res"
    # aapt v1 knows no <id name=".."/>, nor a format on a re-declared android: attribute
    find "$res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    resdirs+=(-S "$res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

if [ "$mode" = main ]; then
  out=$target/generated-sources/r
  rm -rf "$out" && mkdir -p "$out"
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  extra=$(IFS=:; echo "com.torsavik.base:${packages[*]}")
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    --extra-packages "$extra" -I "$FRAMEWORK" -J "$out" -F "$target/aapt/resources.ap_"
else
  mkdir -p "$classes/com/android/tools"
  cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=com.example.tap_pc
PROPS
fi
