#!/usr/bin/env bash
# ARouter's route tables (com.alibaba.android.arouter.routes.ARouter$$Root/Group/Providers/Interceptors$$app), as
# arouter-compiler generates them in the Android build, for the Java and Kotlin routes together (one class per group):
# its route and interceptor processors run once (javac -proc:only) over the Java sources and the compiled Kotlin classes
# that carry @Route/@Interceptor; the generated sources are then compiled into the classes folder.
# The tree holds most Java screens' @Autowired injectors; the Autowired processor runs only over the Java sources and
# the compiled Kotlin classes whose injector it lacks (kapt made those in the Android build).
# Usage: bash build/arouter.sh <target_dir> <compile_classpath> <processor_path (holds arouter-compiler and its deps)>
set -eu
target=$1 cp=$2 pp=$3
gen=$target/generated-sources/arouter
rm -rf "$gen" && mkdir -p "$gen"
# the Android build jetifies annotation processors and libraries: the compiler's support Fragment becomes androidx's, so
# that a route on an androidx fragment (ChargeDialog) is a fragment route, and so does the runtime's (arouter-api's
# classes, in place), so that a routed androidx fragment gets the route's parameters
jar=$(tr ':' '\n' <<<"$pp" | grep '/arouter-compiler-[^/]*\.jar$')
jetified=$target/arouter/arouter-compiler-jetified.jar
mkdir -p "$target/arouter"
python3 - "$jar" "$jetified" $(grep -rlF android/support/v4/app/Fragment "$target/classes/com/alibaba/android/arouter") <<'EOF'
import struct, sys, zipfile
def jetify(data):  # a CONSTANT_Utf8 entry: tag 1, u2 length, bytes; the name as a string (compiler) or a class (runtime)
    for old, new in ((b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'),
                     (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment')):
        data = data.replace(b'\x01' + struct.pack('>H', len(old)) + old, b'\x01' + struct.pack('>H', len(new)) + new)
    return data
with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for e in src.infolist():
        data = src.read(e)
        dst.writestr(e, jetify(data) if e.filename.endswith('.class') else data)
for c in sys.argv[3:]:
    data = jetify(open(c, 'rb').read())
    open(c, 'wb').write(data)
EOF
pp=${pp//$jar/$jetified}
java_srcs=$(grep -rlE --include=*.java '@(Route|Interceptor)\b' "$target/src-filtered" || true)
kt_classes=$(grep -rlE --include=*.class 'facade/annotation/(Route|Interceptor);' "$target/kotlin-classes" 2>/dev/null |
  sed "s#^$target/kotlin-classes/##; s#\.class\$##; s#/#.#g" || true)
javac -proc:only -nowarn -encoding UTF-8 --release 11 -processorpath "$pp" \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor,com.alibaba.android.arouter.compiler.processor.InterceptorProcessor \
  -AAROUTER_MODULE_NAME=app -s "$gen" -cp "$target/classes:$cp" $java_srcs $kt_classes
kt_autowired=$(cd "$target/kotlin-classes" 2>/dev/null && grep -rlE --include=*.class 'facade/annotation/Autowired;' . | grep -v '\$' |
  while read -r c; do [ -f "$target/classes/${c%.class}\$\$ARouter\$\$Autowired.class" ] || echo "$c"; done |
  sed 's#^\./##; s#\.class$##; s#/#.#g')
java_autowired=$(grep -rlE --include=*.java '@Autowired\b' "$target/src-filtered" | grep -v '\$\$' |
  while read -r f; do [ -f "${f%.java}\$\$ARouter\$\$Autowired.java" ] || echo "$f"; done)
[ -z "$kt_autowired$java_autowired" ] || javac -proc:only -nowarn -encoding UTF-8 --release 11 -processorpath "$pp" \
  -processor com.alibaba.android.arouter.compiler.processor.AutowiredProcessor \
  -AAROUTER_MODULE_NAME=app -s "$gen" -cp "$target/classes:$cp" $kt_autowired $java_autowired
javac -nowarn -proc:none -encoding UTF-8 --release 11 -d "$target/classes" -cp "$target/classes:$cp" $(find "$gen" -name '*.java')
