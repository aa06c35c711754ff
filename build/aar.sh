#!/usr/bin/env bash
# Unzips each AAR that Maven copied to <target>/aar-files/{main,test}: its files into <target>/aar/<group.artifact>/,
# its classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test), so both compilers and surefire see them.
set -euo pipefail
target=$1
for scope in main test; do
  classes=$target/classes; [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    touch "$dir/.done"
  done
done
