#!/bin/bash
# Links src/main/res with the AARs' resources into R.java and an .ap_ for Robolectric,
# and puts each AAR's classes.jar into target/classes.
set -e
# The sources that build: src/main/java less the files listed in build/excluded.txt.
rm -rf target/src && mkdir -p target/src && tar -C src/main/java -X build/excluded.txt -cf - . | tar -C target/src -xf -
# The stand-ins for outside code that no registry serves.
cp -r stubs/. target/src/
T=target
rm -rf $T/aar-x $T/res-aars && mkdir -p $T/aar-x $T/res-aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
args=(); pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/res-aars/$n
    grep -rl '<id name=' $T/res-aars/$n | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    args+=(-S $T/res-aars/$n)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${args[@]}" \
  ${extra:+--extra-packages $extra} -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=cytanex.cubex
P
