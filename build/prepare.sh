#!/usr/bin/env bash
# Build step run by Maven (generate-sources), after the AAR dependencies are copied to
# target/aars/{main,all}:
#  1. copies src/main/java, less the files named in build/excluded-sources.txt (or the list given third), to the folder that is compiled,
#     and merges the sub-folders of stubs/ (or the folder given fourth) into one source root;
#  2. puts each AAR's classes on the class path (target/classes, or target/test-classes for test AARs);
#  3. runs aapt once over src/main/res and every AAR's res, generating R for every package that has one;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads to find the resources.
set -euo pipefail
base=$1
target=$2
excludes=${3:-$base/build/excluded-sources.txt}
stubs=${4:-$base/stubs}
cd "$base"

# 1. sources
src="$target/generated-sources/main-java"
rm -rf "$src"
mkdir -p "$src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') |
  awk -v list="$excludes" '
    BEGIN { while ((getline l < list) > 0) { sub(/[ \t]+$/, "", l); if (l != "" && l !~ /^#/) ex[l] = 1 } }
    { p = $0; keep = !(p in ex)
      while (keep && match(p, /\/[^\/]*$/)) { p = substr(p, 1, RSTART - 1); if ((p "/") in ex) keep = 0 }
      if (keep) print $0 }' |
  (cd src/main/java && xargs -r cp --parents -t "$src")

# stubs/ holds a sub-folder per replaced thing; Kotlin finds Java classes by package folder under a
# source root, so the sub-folders are merged into one root
merged="$target/generated-sources/stubs"
rm -rf "$merged"
mkdir -p "$merged"
for d in "$stubs"/*/; do
  [ -d "$d" ] && cp -rL "$d". "$merged"/
done

# 2. AAR classes
for kind in main all; do
  for f in "$target/aars/$kind"/*.aar; do
    [ -f "$f" ] || continue
    rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"
  done
done
mkdir -p "$target/classes" "$target/test-classes"
for kind in main all; do
  dest="$target/classes"; [ "$kind" = all ] && dest="$target/test-classes"
  for aar in "$target/aars/$kind"/*/; do
    [ -d "$aar" ] || continue
    [ "$kind" = all ] && [ -d "$target/aars/main/$(basename "$aar")" ] && continue
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest" || [ $? -eq 11 ]; }
    done
  done
done

# 3. resources: aapt v1 with the API 29 framework rejects a few forms that newer AARs use; rewrite them in copies
res="$target/aar-res"
rm -rf "$res"
mkdir -p "$res" src/main/res
args=(-S src/main/res)
packages=(com.zendelia.loan.wallet com.zendelia.loan.home com.zendelia.loan.apiloan com.zendelia.loan.bankloan
  com.zendelia.loan.base com.zendelia.loan.common com.zendelia.loan.commonloan com.zendelia.loan.arouter
  com.zendelia.loan.login com.zendelia.loan.ocr com.zendelia.loan.query com.zendelia.tech.onlineloan
  com.chuanglan.sdk.face com.megvii.lv5.sdk)
for aar in "$target/aars/all"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    name=$(basename "$aar")
    cp -r "$aar/res" "$res/$name"
    find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")|<attr \1|g' {} +
    find "$res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    args+=(-S "$res/$name")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/app.ap_" \
  --extra-packages "$extra"

# 4. Robolectric's view of the app
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zendelia.loan.wallet
EOF
