#!/bin/bash
# Unpacks every AAR in $1/aars: classes.jar and libs/*.jar into $1/classes, res/ into $1/res/NAME,
# and the manifest's package into $1/packages. aapt v1 reads <item type="id"> but not <id>.
set -e
t="$1"
rm -rf "$t/res" "$t/packages" "$t/aar-tmp"
mkdir -p "$t/classes" "$t/res"
: > "$t/packages"
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$t/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$t/classes" -x 'META-INF/*'
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$t/res/$name"
    find "$t/res/$name" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$t/packages"
done
rm -rf "$t/aar-tmp"
