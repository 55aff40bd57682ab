#!/bin/bash
# Stages ../src/main/java less the files named in left-out.txt into $1/src, then makes R and the
# resource package with aapt v1 from ../src/main/res and the libraries' res (android-libs/target/res).
# The first commit holds the R classes of the lifecycle ktx packages, so aapt leaves them out.
set -e
t="$1"; fw="$2"; here="$(cd "$(dirname "$0")" && pwd)"; root="$here/.."
rm -rf "$t/src" && mkdir -p "$t/src" "$t/generated-sources/r"
excludes=()
while read -r line; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -n "$line" ] && excludes+=(--exclude="$line")
done < "$here/left-out.txt"
(cd "$root/src/main/java" && tar cf - "${excludes[@]}" .) | (cd "$t/src" && tar xf -)
libs="$root/android-libs/target"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
  $(for d in "$libs"/res/*; do echo -S "$d"; done) \
  -I "$fw" -J "$t/generated-sources/r" \
  $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
  --extra-packages "$(sort -u "$libs/packages" | grep -v '^androidx\.lifecycle\.\(ktx\|viewmodel\.ktx\|viewmodel\.savedstate\)$' | paste -sd:)" \
  -F "$t/resources.ap_"
