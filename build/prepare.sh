#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs into target/classes, runs Debian's aapt over
# src/main/res and the AARs' res into R classes and target/resources.ap_, and copies the sources that are on
# the build (all of src/main/java but the paths in build/out-of-build.txt, and the stand-ins in stubs/java)
# to target/src.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/gen"

# 1. AARs: unpacked once; their classes and libs go into a fresh target/classes on every build, so that no
# class compiled by an earlier build (of a file since left out) stands in for a missing one.
rm -rf "$target/classes" "$target/test-classes"
mkdir -p "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
  done
done

# 2. Resources.
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$target/gen"; mkdir -p "$target/gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$target/gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"
find "$target/gen" -name R.java > "$target/gen/files.txt"
javac -nowarn -d "$target/classes" @"$target/gen/files.txt"

# 3. The sources on the build.
rm -rf "$target/src"
python3 - "$base" "$target/src" <<'PY'
import os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src/main/java')
excluded = []
for line in open(os.path.join(base, 'build/out-of-build.txt')):
    path = line.split('#', 1)[0].strip()
    if path:
        excluded.append(path.rstrip('/'))
for root, dirs, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(rel == e or rel.startswith(e + '/') for e in excluded):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), dest)
stubs = os.path.join(base, 'stubs/java')
if os.path.isdir(stubs):
    shutil.copytree(stubs, out, dirs_exist_ok=True)
PY
