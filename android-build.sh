#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): puts the classes of the AARs that
# maven-dependency-plugin copied into target/aar on the class path (the test ones in
# target/aar/test-classes, which surefire adds), and makes R.java and the
# resource apk with Debian's aapt, from the app's res and every compile-scope AAR's res.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/aar/test-classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar/res

unpack() { # $1 AAR, $2 folder its classes go to
    unzip -q -o -p "$1" classes.jar > $t/aar/classes.jar
    unzip -q -o $t/aar/classes.jar -d "$2"
}

res_args=(-S src/main/res)
packages=()
for aar in $t/aar/main/*.aar; do
    unpack "$aar" $t/classes
    name=$(basename "$aar" .aar)
    rm -rf "$t/aar/res/$name"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$t/aar/res/$name" 2>/dev/null || true
    [ -d "$t/aar/res/$name/res" ] && res_args+=(-S "$t/aar/res/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar/res/$name/AndroidManifest.xml" | head -n 1)")
done
for aar in $t/aar/test/*.aar; do
    unpack "$aar" $t/aar/test-classes
done

extra=$(printf '%s\n' "${packages[@]}" | grep . | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"

# Robolectric's binary resource mode reads this from the class path.
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.dradanex.asdvcfvh
EOF
