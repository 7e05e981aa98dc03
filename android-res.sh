#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar, puts their classes in target/classes, and runs Debian's aapt over the app's resources and
# theirs. It makes R for the app, for each library and for each package given as an argument, and the
# resource apk that Robolectric loads (target/resources.ap_).
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/generated-sources/r
packages=$(IFS=:; echo "$*")
res=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  # unzip exits 11 when the jar holds nothing but the skipped manifest
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d $t/classes -x META-INF/MANIFEST.MF || [ $? = 11 ]; }
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && { unzip -q -o "$jar" -d $t/classes -x META-INF/MANIFEST.MF || [ $? = 11 ]; }; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 can't read these forms of newer AARs (NOTES.md)
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr [^>]*name="android:[^"]*")\s*format="[^"]*"/\1/g; s/(<attr [^>]*)format="[^"]*"([^>]*name="android:[^"]*")/\1\2/g' \
      -e '/android:lStar/d' {} +
    res+=(-S "$d/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# libraries' assets (pdfbox-android's fonts and glyph lists) go into the resource apk too
for d in $t/aar-x/*/assets; do [ -d "$d" ] && assets+=(-A "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J $t/generated-sources/r -F $t/resources.ap_
