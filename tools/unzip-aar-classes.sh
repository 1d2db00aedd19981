#!/bin/bash
# Puts the classes of each AAR in $1 into the class folder $2.
set -euo pipefail
shopt -s nullglob
TMP="$(mktemp -d)"
for a in "$1"/*.aar; do
  rm -rf "$TMP"/*; unzip -qo "$a" -d "$TMP"
  for j in "$TMP"/classes.jar "$TMP"/libs/*.jar; do unzip -qo "$j" -d "$2"; done
done
rm -rf "$TMP"; rm -f "$2/module-info.class"
