#!/usr/bin/env bash
# 1) unzip each target/aars/*.aar to target/aar/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
# 2) merge every classes.jar and libs/*.jar into target/classes (already on kotlinc's, javac's and surefire's class path)
# 3) Debian's aapt (v1) over src/main/res + every AAR's res/ (ids fixed by src/main/res/values/public.xml):
#    target/generated-sources/r/**/R.java for the app package, the app's own R packages ($5) and every AAR package,
#    target/resources.ap_ (binary resources + manifest) and
#    target/generated-test-resources/robolectric/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; FRAMEWORK=$4; OWN=${5:-}
AARS=$TARGET/aars; AAR=$TARGET/aar; CLASSES=$TARGET/classes
OUT_R=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
mkdir -p "$AAR" "$CLASSES" "$CFG"
stamp=$AAR/.merged
if [ ! -f "$stamp" ] || [ -n "$(find "$AARS" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf "$AAR"; mkdir -p "$AAR"
  for f in "$AARS"/*.aar; do
    d=$AAR/$(basename "$f" .aar)
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  done
  # Debian's framework-res.apk is API 29: drop resource variants for API 30+ (they name newer android: symbols)
  find "$AAR" -path '*/res/*' -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -prune -exec rm -rf {} +
  # ... and drop uses of android: attributes that API 29 does not define (e.g. android:lStar, API 31)
  known=$(mktemp); aapt dump resources "$FRAMEWORK" 2>/dev/null | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's#android:attr/##' | sort -u > "$known"
  for a in $(grep -rhoE 'name="android:[A-Za-z_0-9]+"' "$AAR"/*/res/values*/ 2>/dev/null | sed -E 's/name="android:(.*)"/\1/' | sort -u | comm -23 - "$known"); do
    grep -rlE "name=\"android:$a\"" "$AAR"/*/res/values*/ | xargs -r sed -i -E "/<(attr|item) name=\"android:$a\"/d"
  done; rm -f "$known"
  # aapt v1 predates aapt2's <id name=".."/> shorthand
  find "$AAR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
  # ... and its <macro> resources (each @macro/ reference gets the macro's value), a format on an android: attr
  # and forward @id/ references in layouts
  python3 - "$AAR" <<'PY'
import glob, re, sys
for d in glob.glob(sys.argv[1] + '/*/res'):
    files = glob.glob(d + '/**/*.xml', recursive=True)
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for f in files:
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if '/layout' in f:  # aapt v1 takes no forward @id/ reference: let each one declare the id
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
PY

  for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$CLASSES"
  done
  rm -f "$CLASSES/META-INF/MANIFEST.MF"; touch "$stamp"
fi
rm -rf "$OUT_R"; mkdir -p "$OUT_R"
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AAR"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
done
# the app's own R packages (colon-separated) get the same R as the app package
if [ -n "$OWN" ]; then IFS=: read -ra own <<< "$OWN"; pkgs+=("${own[@]}"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${args[@]}" \
  -J "$OUT_R" --custom-package "$PKG" ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$TARGET" -F "$TARGET/resources.ap_"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$AARS" | wc -l) AARs; R.java for $PKG + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) AAR packages; $(( ${#args[@]} / 2 )) res dirs"
