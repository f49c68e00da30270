#!/bin/bash
# Unpacks the support library AARs that Maven copied to target/aar, puts their classes in
# target/classes, and has Debian's aapt make R and target/resources.ap_ from the app's resources
# and theirs.
set -euo pipefail
cd "$(dirname "$0")"
gen=target/generated-sources/r
rm -rf target/aar-unpacked "$gen"
mkdir -p target/aar-unpacked target/classes "$gen"
res=()
packages=()
for aar in target/aar/*.aar; do
  dir=target/aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  # Only a library with resources of its own gets an R class in its package.
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
