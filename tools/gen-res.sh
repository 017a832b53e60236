#!/bin/bash
# gen-res.sh APP_MANIFEST APP_RES OUTDIR AARDIR...  -> OUTDIR/r (R.java for app, $R_PACKAGES + every AAR package), OUTDIR/resources.ap_
set -e
man=$1; res=$2; out=$3; shift 3
mkdir -p "$out/r"
S=(); P=()
for f in $(find "$@" -name '*.aar' | sort); do
  d=$(dirname "$f")
  [ -f "$d/AndroidManifest.xml" ] || (cd "$d" && jar xf "$(basename "$f")" AndroidManifest.xml res R.txt)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && P+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt (v1) predates <id name=.../> in values files
    [ -f "$d/.fixed" ] || { grep -rl '<id ' "$d/res" --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'; touch "$d/.fixed"; }
    S+=(-S "$d/res")
  fi
done
# the app's assets (src/main/assets beside res) go into the resource package too
A=(); [ -d "$(dirname "$res")/assets" ] && A=(-A "$(dirname "$res")/assets")
extra=$(printf '%s\n' "${P[@]}" $R_PACKAGES | sort -u | paste -sd:)
# Debian's framework-res.apk is API 29: strip references to newer android: attributes from the AAR copies and retry
for try in 1 2 3 4 5 6 7 8; do
  if aapt package -f -m --auto-add-overlay --no-version-vectors -M "$man" -S "$res" "${S[@]}" "${A[@]}" \
      -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$out/r" -F "$out/resources.ap_" 2>"$out/aapt.err"; then exit 0; fi
  attrs=$(sed -n -e "s/.*unable to find attribute android:\([A-Za-z_]*\).*/\1/p" \
                 -e "s/.*No resource identifier found for attribute '\([A-Za-z_]*\)' in package 'android'.*/\1/p" \
                 -e "s/.*Attribute \"android:\([A-Za-z_]*\)\".*/\1/p" "$out/aapt.err" | sort -u)
  [ -n "$attrs" ] || { cat "$out/aapt.err" >&2; exit 1; }
  echo "stripping android: $attrs" >&2
  for a in $attrs; do
    grep -rlE "android:$a\b" "${S[@]/#-S/}" 2>/dev/null | xargs -r sed -i -E \
      -e "s#<attr name=\"android:$a\"[^>]*/>##g" -e "s#<item name=\"android:$a\">[^<]*</item>##g" -e "s#android:$a=\"[^\"]*\"##g"
  done
done
cat "$out/aapt.err" >&2; exit 1
