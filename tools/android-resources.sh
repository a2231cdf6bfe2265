#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt (v1) against framework-res.apk (API 29), then
#   - writes R.java for the app package (aapt -J) and one R.java per AAR package (from the AAR's R.txt,
#     values taken from the final table, like AGP's non-namespaced R classes),
#   - writes resources.apk (resources.arsc + binary manifest + assets) for Robolectric, and
#     com/android/tools/test_config.properties pointing Robolectric at it.
# Run by maven-antrun-plugin in generate-sources (see pom.xml); inputs come as environment variables.
set -euo pipefail

: "${AAR_DIR:?}" "${OUT_DIR:?}" "${GEN_DIR:?}" "${TEST_RES_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}"
: "${FRAMEWORK_RES:?}" "${APP_PACKAGE:?}" "${ASSETS_DIR:=}" "${OWN_R_PACKAGES:=}"

AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: needs Debian's aapt and $FRAMEWORK_RES:" >&2
  echo "    apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# --- up to date? (inputs: app res/assets/manifest, unpacked AARs, this script, the settings below) -------
STAMP=$OUT_DIR/android-resources.stamp
SETTINGS="$APP_PACKAGE|$OWN_R_PACKAGES|$FRAMEWORK_RES|${AAR_SKIP_RES:-}|$GEN_DIR|$TEST_RES_DIR"
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SETTINGS" ] && [ -d "$GEN_DIR" ] \
   && [ -f "$TEST_RES_DIR/com/android/tools/test_config.properties" ] \
   && [ -z "$(find "$RES_DIR" "$MANIFEST" "$AAR_DIR" "${BASH_SOURCE[0]}" ${ASSETS_DIR:+$(ls -d "$ASSETS_DIR" 2>/dev/null)} \
                -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-resources.sh: up to date"
  exit 0
fi
rm -f "$STAMP"

LIBRES=$OUT_DIR/lib-res            # pre-processed copies of the AARs' res/
rm -rf "$LIBRES" "$GEN_DIR" "$TEST_RES_DIR/com/android/tools"
mkdir -p "$LIBRES" "$GEN_DIR" "$TEST_RES_DIR/com/android/tools" "$OUT_DIR"

# --- make an AAR's res/ (written for aapt2) acceptable to aapt v1 ------------------------------------
prep_res() {
  local r=$1
  # (1) aapt2-only <id name="x"/>                          -> <item type="id" name="x"/>
  # (2) <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/> (aapt1: "already defined")
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  declare_ids "$r" "$r/values/zz_aapt1_ids.xml"
}

# aapt1 creates no id for a forward reference (@id/x used before the @+id/x that defines it, which aapt2
# accepts): write a values file declaring every id that $1 uses but does not declare in a values file.
declare_ids() {
  local r=$1 out=$2 used declared missing
  used=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$r" --include='*.xml' | sed -E 's#@\+?id/##' | sort -u || true)
  declared=$(grep -rhoE '<item[^>]*type="id"[^>]*>' "$r" --include='*.xml' | sed -nE 's#.*name="([^"]*)".*#\1#p' | sort -u || true)
  missing=$(comm -23 <(printf '%s\n' "$used" | sed '/^$/d') <(printf '%s\n' "$declared" | sed '/^$/d'))
  if [ -n "$missing" ]; then
    mkdir -p "$(dirname "$out")"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      printf '  <item type="id" name="%s"/>\n' $missing
      echo '</resources>'; } > "$out"
  fi
}

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# --- collect AARs --------------------------------------------------------------------------------------
RES_ARGS=(-S "$RES_DIR")               # the app's res/ first: first -S wins, later ones are overlays
rm -rf "$OUT_DIR/app-ids"
declare_ids "$RES_DIR" "$OUT_DIR/app-ids/values/ids.xml"   # app res is not copied: ids go to an overlay
[ -d "$OUT_DIR/app-ids" ] && RES_ARGS+=(-S "$OUT_DIR/app-ids")
declare -a LIB_RTXT=() LIB_PKG=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(manifest_package "$d/AndroidManifest.xml")
  # AAR_SKIP_RES: extended regex of unpacked AAR dir names whose res/ must not reach aapt
  # (e.g. 'support-compat-.*' when ACRA 5.1.x drags in the pre-AndroidX support library)
  skip_res=0
  [ -n "${AAR_SKIP_RES:-}" ] && [[ $name =~ ^(${AAR_SKIP_RES})$ ]] && skip_res=1
  if [ $skip_res = 0 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$LIBRES/$name"
    prep_res "$LIBRES/$name"
    RES_ARGS+=(-S "$LIBRES/$name")
  fi
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then
    LIB_RTXT+=("$d/R.txt"); LIB_PKG+=("$pkg")
  fi
done

ASSET_ARGS=()
[ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ] && ASSET_ARGS=(-A "$ASSETS_DIR")

# --- aapt: resource table + app R.java + R.txt of the whole table --------------------------------------
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN_DIR" --output-text-symbols "$OUT_DIR" \
  -F "$OUT_DIR/resources.apk"

# --- one R class per library package, holding that library's symbols (its R.txt) with the final ids ----
gen_lib_r() {  # $1 = package, $2 = library R.txt
  local pkg=$1 rtxt=$2 dir
  [ "$pkg" = "$APP_PACKAGE" ] && return 0
  [[ " $OWN_R_PACKAGES " == *" $pkg "* ]] && return 0   # the app's sources hold this R already
  dir=$GEN_DIR/$(echo "$pkg" | tr . /)
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; jt[$2 " " $3] = $1; next }
    {
      k = $2 " " $3
      if (!(k in val)) next            # symbol not in the final table (cannot happen unless res was dropped)
      if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      body[$2] = body[$2] "        public static final " jt[k] " " $3 " = " val[k] ";\n"
    }
    END {
      printf "/* Generated by tools/android-resources.sh from the AAR R.txt. Do not edit. */\n"
      printf "package %s;\n\npublic final class R {\n    private R() {}\n", pkg
      for (i = 1; i <= nt; i++)
        printf "    public static final class %s {\n        private %s() {}\n%s    }\n", types[i], types[i], body[types[i]]
      printf "}\n"
    }' "$OUT_DIR/R.txt" "$rtxt" > "$dir/R.java"
}
for i in "${!LIB_PKG[@]}"; do
  gen_lib_r "${LIB_PKG[$i]}" "${LIB_RTXT[$i]}"
done

# --- Robolectric: read by RobolectricTestRunner from the test class path (same keys AGP writes) ----------
cat > "$TEST_RES_DIR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT_DIR/resources.apk
android_custom_package=$APP_PACKAGE
EOF

printf '%s' "$SETTINGS" > "$STAMP"
echo "android-resources.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#LIB_PKG[@]} library R classes, $OUT_DIR/resources.apk"
