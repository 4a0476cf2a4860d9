#!/usr/bin/env bash
# Runs at generate-sources: lays out the sources that the build compiles and makes R with aapt.
#  1. target/src-build: src/main/java less the files that the README lists under "Not in the build".
#  2. Each AAR unpacked under target/aars (classes into target/classes, test AARs into target/test-classes).
#  3. aapt: R classes for the app's R packages and the libraries', and target/app.ap_ for Robolectric.
set -euo pipefail
target=$1; packages=$2
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"

mkdir -p "$target"
sed -n '/^## Not in the build/,/^## /p' README.md | sed -n 's/^- `\(src\/main\/java\/[^`]*\)`.*/\1/p' \
  | sed 's|^src/main/java/|/|' > "$target/excluded.txt"
rm -rf "$target/src-build"; cp -a src/main/java "$target/src-build"
(cd "$target/src-build" && sed 's|^/||' "$target/excluded.txt" | xargs -r -d '\n' rm -rf)

stamp="$target/aars/.stamp"
if [ ! -f "$stamp" ] || [ pom.xml -nt "$stamp" ]; then
  rm -rf "$target/aars"; mkdir -p "$target/aars" "$target/classes" "$target/test-classes"
  for kind in aar-files aar-test-files; do
    out="$target/classes"; [ $kind = aar-test-files ] && out="$target/test-classes"
    for aar in "$target/$kind"/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar); dir="$target/aars/$name"
      unzip -qo "$aar" -d "$dir"
      if [ $kind = aar-test-files ]; then
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
        for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$out"; done
      fi
      [ $kind = aar-test-files ] && rm -rf "$dir/res"
      if [ -d "$dir/res" ]; then
        # aapt 1 cannot read some newer resource forms: rewrite them in the unpacked copy.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        # android:lStar came after API 29's framework: dropped here, and its R field made an alias below.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E '/<attr name="android:lStar"\/>/d' {} +
      fi
    done
  done
  touch "$stamp"
fi

# target/classes starts empty each build but for the AAR classes, so no class of a file that has
# left the build stays on the class path.
rm -rf "$target/classes"; mkdir -p "$target/classes"
for dir in "$target"/aars/*/; do
  [ -e "$target/aar-test-files/$(basename "$dir").aar" ] && continue
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
done

ress=(-S src/main/res); extra=$packages
for dir in "$target"/aars/*/; do
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    ress+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra="$extra:$pkg"
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
# The first commit's own R.java files keep their ids: a first run lists the resources that res defines,
# then public.xml pins each of those that a first-commit R.java names to the id given there.
link() {
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "$@" "${ress[@]}" "${assets[@]}" \
    -J "$target/generated-sources/aapt" -F "$target/app.ap_" --extra-packages "$extra" \
    --output-text-symbols "$target"
}
link
rm -rf "$target/res-app"; cp -r src/main/res "$target/res-app"
python3 - "$target/R.txt" "$target/res-app/values/public.xml" src/main/java/com/elvivan/{start,implement_module_function,ar}/R.java <<'PY'
import glob, os, re, sys
defined = {tuple(l.split()[1:3]) for l in open(sys.argv[1]) if l.startswith('int ')}
# aapt takes a public declaration only beside a definition in the same resource set (a copy of
# src/main/res): ids are defined here too; other kinds are pinned where src/main/res defines them.
own = set()
for f in glob.glob('src/main/res/*/*'):
    kind = os.path.basename(os.path.dirname(f)).split('-')[0]
    if kind == 'values':
        for m in re.finditer(r'<(\w+)[^>]*\bname="([^"]+)"', open(f, errors='replace').read()):
            t = m.group(1) if m.group(1) != 'item' else 'id'
            own.add((t, m.group(2)))
    else:
        own.add((kind, os.path.basename(f).split('.')[0]))
pins = {}
for f in sys.argv[3:]:
    kind = None
    for l in open(f):
        m = re.search(r'static final class (\w+)', l)
        if m: kind = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', l)
        if m and kind and (kind, m.group(1)) in defined and (kind == 'id' or (kind, m.group(1)) in own):
            pins[(kind, m.group(1))] = int(m.group(2), 0)
with open(sys.argv[2], 'w') as out:
    out.write('<resources>\n')
    for (kind, name), v in sorted(pins.items()):
        if kind == 'id':
            out.write('  <item type="id" name="%s"/>\n' % name)
        out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, v))
    out.write('</resources>\n')
PY
rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
ress=(-S "$target/res-app" "${ress[@]:2}")
link
find "$target/generated-sources/aapt" -name R.java -exec sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#' {} +
