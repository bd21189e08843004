#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml):
#   android-prepare.sh <project.basedir> <project.build.directory> <app package> [stand-in server ip]
# Expects maven-dependency-plugin (phase initialize) to have copied the AARs to
#   <target>/aar/main/*.aar (compile scope) and <target>/aar/test/*.aar (test scope).
# Does:
#   1. explode every AAR, unzip its classes.jar (+ libs/*.jar) into target/classes
#      (test AARs into target/test-classes) so Maven's class paths see them;
#   2. run Debian's aapt over src/main/res + every AAR's res/: R.java for the app and for
#      every AAR package that has resources (final ids), and the resources apk
#      target/resources.ap_ that Robolectric loads;
#   3. write target/test-classes/com/android/tools/test_config.properties;
#   4. write a hosts file mapping every host the code names to the stand-in server's loopback
#      address (127.0.0.1 unless given), and a self-signed
#      TLS key/trust store for those hosts (for the stand-in server; tests and the start only).
set -euo pipefail

BASE=${1:?basedir}
TARGET=${2:?build directory}
APP_PACKAGE=${3:?app package}
SERVER_IP=${4:-127.0.0.1}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null 2>&1 || { echo "android-prepare: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null 2>&1 || { echo "android-prepare: unzip not found: apt-get install unzip" >&2; exit 1; }

EXPLODED="$TARGET/aar/exploded"
rm -rf "$EXPLODED"
mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes"

# ---- 1. AAR classes onto the class paths -----------------------------------
explode() { # scope classes-dir
  local scope=$1 out=$2 f d j
  for f in "$TARGET/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$EXPLODED/$scope/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  return 0
}
explode main "$TARGET/classes"
explode test "$TARGET/test-classes"

# ---- 2. aapt: R.java + resources apk ----------------------------------------
RES_ARGS=()
ASSET_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")        # app first: it wins
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
PKGS=()
for d in "$EXPLODED"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  # an AAR whose R.txt is non-empty has code that may read <its package>.R
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd: -)

GEN="$TARGET/generated-sources/r"
rm -rf "$GEN"
mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

# ---- 3. Robolectric's build-system properties --------------------------------
CFG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<CFGEOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
CFGEOF

# ---- 4. every host the code names -> the stand-in server, and TLS material for them ----
TLS="$TARGET/test-tls"
mkdir -p "$TLS"
HOSTS=$( { echo localhost; grep -rhoE 'https?://[A-Za-z0-9.-]+' "$BASE/src/main/java" | sed -E 's#https?://##'; } | sort -u)
printf "$SERVER_IP %s\n" $HOSTS > "$TLS/hosts.new"
if ! cmp -s "$TLS/hosts.new" "$TLS/hosts" || [ ! -f "$TLS/truststore.p12" ]; then
  rm -f "$TLS/server.p12" "$TLS/server.pem" "$TLS/truststore.p12"
  SAN=$(printf 'dns:%s,' $HOSTS)ip:127.0.0.1
  keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=www.server.example" -ext "SAN=$SAN" \
    -keystore "$TLS/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null
  keytool -exportcert -rfc -alias server -keystore "$TLS/server.p12" -storepass changeit -file "$TLS/server.pem" >/dev/null
  keytool -importcert -noprompt -alias server -file "$TLS/server.pem" \
    -keystore "$TLS/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
fi
mv "$TLS/hosts.new" "$TLS/hosts"
