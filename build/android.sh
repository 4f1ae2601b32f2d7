#!/usr/bin/env bash
# The Android step of the Maven build (generate-sources): jetifies the AARs, unpacks their classes
# into target/classes, and has aapt make R.java and the resource package target/app.ap_.
# Argument: the class path of the jetifier.
set -euo pipefail
shopt -s nullglob
t=target
gen=$t/generated-sources/aapt
rm -rf $t/aar-x $gen $t/test-classes
mkdir -p $t/aar-x $t/classes $gen

pairs=()
for a in $t/aars/*.aar; do pairs+=("$a" "$t/aar-x/$(basename "$a")"); done
java -cp "$1" build/Jetify.java "${pairs[@]}"

res=()
pkgs=()
for a in $t/aar-x/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do unzip -qo "$j" -d $t/classes; done
    values=("$d"/res/values*/*.xml)
    if [ ${#values[@]} -gt 0 ]; then
        # aapt v1 takes neither <id name=".."/> nor a format on a re-declared android: attr.
        sed -i -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' "${values[@]}"
    fi
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J $gen -F $t/app.ap_
