#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources), called with the build directory and the
# class path of jetifier-processor:
# copies src/main/java less sources-left-out.txt into <target>/app-src, unpacks each AAR
# (classes onto the class path, res rewritten for Debian's aapt v1), and runs aapt to make R
# for com.QUANEVEX, io.talbevo.sdk and the libraries, and <target>/resources.ap_ for Robolectric.
set -euo pipefail
T=$1
JETIFIER_CP=${2:-}
cd "$(dirname "$0")/.."

rm -rf "$T/app-src"
mkdir -p "$T/app-src" "$T/classes" "$T/test-classes" "$T/aar-unpacked" "$T/generated-sources/r"
cp -r src/main/java/. "$T/app-src/"
grep -v -e '^[[:space:]]*#' -e '^[[:space:]]*$' sources-left-out.txt | while read -r f; do
    rm -f "$T/app-src/$f"
done

# unpack <aar dir> <classes dir>: each AAR into its own folder, its jars into the classes dir
unpack() {
    [ -d "$1" ] || return 0
    for a in "$1"/*.aar; do
        [ -e "$a" ] || continue
        n=$(basename "$a" .aar)
        d="$T/aar-unpacked/$n"
        [ -f "$d/.done" ] && continue
        rm -rf "$d"; mkdir -p "$d"
        unzip -qo "$a" -d "$d"
        # an AAR built on the old support library is rewritten to AndroidX first
        if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -qa "android/support/"; then
            java -cp "$JETIFIER_CP" tools/Jetify.java "$a" "$d.jetified.aar"
            rm -rf "$d"; mkdir -p "$d"
            unzip -qo "$d.jetified.aar" -d "$d"
        fi
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$2"
        done
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        touch "$d/.done"
    done
}
unpack "$T/aar" "$T/classes"
unpack "$T/test-aar" "$T/test-classes"

# aapt: the app's res first (leftmost -S wins), then every AAR's res
args=(-S src/main/res)
pkgs=io.talbevo.sdk
for a in "$T"/aar/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar-unpacked/$(basename "$a" .aar)"
    [ -d "$d/res" ] && args+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# the AARs' assets too (libphonenumber's metadata, which the country code picker reads)
for a in "$T"/aar/*.aar; do d="$T/aar-unpacked/$(basename "$a" .aar)"; [ -d "$d/assets" ] && assets+=(-A "$d/assets"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pkgs"
