#!/bin/sh
# Compiles the app's resources and R, then checks R's numbers and the manifest.
set -e
rm -rf build
mkdir -p build/gen build/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F build/app.ap_ -J build/gen
javac -d build/classes src/main/java/com/RalroRia/CartoonZigZag/R.java
passed=0 failed=0
check() { if eval "$2"; then passed=$((passed+1)); else echo "FAILED: $1"; failed=$((failed+1)); fi; }
pairs() { grep -o '[A-Za-z_]*=0x[0-9a-f]*' "$1" | sort; }
check R '[ "$(pairs build/gen/R.java)" = "$(pairs src/main/java/com/RalroRia/CartoonZigZag/R.java)" ]'
manifest=$(aapt dump xmltree build/app.ap_ AndroidManifest.xml)
check manifest '[ "$(echo "$manifest" | grep -c -e "icon.*=@0x7f020000$" -e "label.*=@0x7f04000a$" -e "theme.*=@0x7f050000$")" = 3 ]'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
