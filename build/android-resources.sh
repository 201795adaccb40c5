#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar/{main,test}: their classes go to
# $1/classes (test-only ones to $1/test-classes), their res and R packages to aapt, which writes R into
# $1/generated-sources/r and the resources into $1/resources.ap_ that Robolectric loads.
set -euo pipefail
target=$(realpath "$1")
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
packages=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target"/aar/$scope/*.aar; do
    [ $scope = test ] && [ -f "$target/aar/main/$(basename "$aar")" ] && continue
    dir=$target/aar/x/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ $scope = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects these three forms that newer AAR tools write
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" -A src/main/assets \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
