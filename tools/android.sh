#!/usr/bin/env bash
# Build step run by maven-antrun-plugin (generate-sources): unpacks the aars that
# maven-dependency-plugin copied (target/aars into target/classes, target/test-aars
# into target/test-classes), runs Debian's aapt over the app's and the aars' resources
# (R.java for every package, and the resource apk), and writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
res=(-S src/main/res)
pkgs=ink.itwo.common:ink.itwo.media:ink.itwo.alioss
unpack() {
    mkdir -p "$t/$2"
    for aar in "$t/$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=$t/aar/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$t/$2" -x 'META-INF/MANIFEST.MF'
        done
        [ "$1" = aars ] || continue
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    done
}
unpack aars classes
unpack test-aars test-classes
mkdir -p "$t/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.telvefen
PROPS
