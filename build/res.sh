#!/usr/bin/env bash
# Links the app's resources with the unzipped AARs' res (aapt v1) into <target>/resources.ap_ and
# generates R for the app, for every package in build/r-packages.txt and for every AAR that has resources.
# Usage: bash build/res.sh <project_dir> <target_dir>   (AARs unzipped beforehand into <target_dir>/aar/<g.a>/)
set -eu
proj=$1 target=$2
pkgs=$(cat "$proj/build/r-packages.txt")
# nothing to do when no input is newer than the last output
if [ -f "$target/resources.ap_" ] && [ -z "$(find "$proj/src/main/res" "$proj/src/main/res-fallback" "$proj/src/main/AndroidManifest.xml" "$proj/src/main/assets" \
    "$proj/build/r-packages.txt" "$0" "$target"/aar/*/.done -newer "$target/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi
libres=()
for d in "$target"/aar/*/; do
  [ -d "$d" ] || continue
  # the support library's res repeats androidx's under the same names: its R comes from androidx's
  case $(basename "$d") in com.android.support.*) ;; *) if [ -d "$d/res" ]; then
    # aapt v1 pitfalls in newer AARs: the <id name="x"/> shorthand, a format on an android: attr,
    # and layouts that name an id before it is declared
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' {} +
    libres+=(-S "$d/res")
  fi ;; esac
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=$'\n'$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  fi
done
# src/main/res-fallback: placeholders for library resources that public.xml pins; a file there is left out
# when a linked AAR has a file of the same name (aapt v1 matches overlay files by exact file name only)
fb=$target/res-fallback; rm -rf "$fb"
for s in "${libres[@]}"; do [ "$s" = -S ] || find "$s" -mindepth 2 -maxdepth 2 -type f; done |
  sed -E 's|.*/res/([a-z]+)[^/]*/([^./]+)[^/]*$|\1/\2|' | sort -u > "$target/aar-files.txt"
(cd "$proj/src/main/res-fallback" && for f in */*; do
  n=${f##*/}; t=${f%%/*}
  [ "$t" != values ] && grep -qx "${t%%-*}/${n%%.*}" "$target/aar-files.txt" && continue
  mkdir -p "$fb/$t" && cp "$f" "$fb/$f"
done)
mkdir -p "$target/generated-sources/r"
assets=()
[ -d "$proj/src/main/assets" ] && assets=(-A "$proj/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$proj/src/main/AndroidManifest.xml" ${assets[@]+"${assets[@]}"} \
  -S "$proj/src/main/res" ${libres[@]+"${libres[@]}"} -S "$fb" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(sort -u <<<"$pkgs" | grep -vx com.duowan.sydedex | paste -sd:)"
# aapt's javadoc is two thirds of the generated R sources: drop it
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/\n?}{}gs; s{\n\s*\n}{\n}g'
