#!/usr/bin/env bash
# Android resources without the Android Gradle plugin:
#  - unpacks each AAR that Maven resolved (target/android/aars.txt) into target/android/aar/<name>,
#    and its classes.jar into target/classes, so that kotlinc, javac and the tests see them;
#  - links src/main/res with the AARs' res/ through Debian's aapt against Android's framework-res.apk,
#    writing R.java (one R for the program, plus the R of each library that reads its own)
#    and the resource package that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
out=$t/android
mkdir -p $out/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
extra=()
res=()
while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # Debian's aapt rejects the <id name="x"/> shorthand of newer AARs
    [ -f "$dir/res/values/values.xml" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    extra+=("$pkg")
  fi
done < <(tr ':' '\n' < $out/aars.txt | tr -s '\n')
rpkg=com.renlaria.cyvomex.foxsdk
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --custom-package $rpkg \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F $out/resources.ap_
cp src/main/AndroidManifest.xml $out/AndroidManifest.xml
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $out)/resources.ap_
android_merged_manifest=$(realpath $out)/AndroidManifest.xml
android_custom_package=$rpkg
PROPS
