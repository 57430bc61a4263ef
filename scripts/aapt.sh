#!/bin/bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R with Debian's
# aapt from the app's and the AARs' resources, and tells Robolectric where the compiled app is.
set -euo pipefail
T=target
X=$T/aar/unpacked
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack_classes() { # aar folder, destination
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}

res=()
packages=()
for aar in "$T"/aar/main/*.aar; do
    dir=$X/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    if [ -d "$dir/res" ]; then
        # aapt1 rejects <id name=""/> in values, format on android: attrs in declare-styleable,
        # and @id/ before the id is declared.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

for aar in "$T"/aar/test/*.aar; do
    name=$(basename "$aar")
    if [ ! -e "$T/aar/main/$name" ]; then
        dir=$X/test-${name%.aar}
        unzip -qo "$aar" -d "$dir"
        unpack_classes "$dir" "$T/test-classes"
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -0 "" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.prirovel.omeradreweez
EOF
