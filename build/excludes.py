#!/usr/bin/env python3
"""Finds the shortest build-excludes.txt with which `mvn compile` passes, and writes it.

Run from the project's root: python3 build/excludes.py [--from-scratch]
Each round: files whose import names a class that neither the build nor a library holds are listed,
then both compilers run and every file they report an error in is listed, until the build passes.
With --compile-only it skips the import reading. Without --from-scratch it starts from the current list (the list only shrinks: take a file off by hand,
then run this to see what it still needs). Files under stubs/ or generated R never get listed.
"""
import os, re, subprocess, sys, zipfile

MVN = os.environ.get("MVN", "mvn")  # a wrapper such as a build-slot queue may stand in
SRC = "src/main/java"
LIST = "build-excludes.txt"
FILTERED = "target/src-filtered/"
ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::\[|:\d)")


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip()}


def write_list(paths):
    with open(LIST, "w") as f:
        f.writelines(p + "\n" for p in sorted(paths))


def sources():
    out = []
    for d, _, files in os.walk(SRC):
        out += [os.path.relpath(os.path.join(d, f), SRC) for f in files if f.endswith((".java", ".kt"))]
    return out


def library_classes():
    subprocess.run([MVN, "-B", "-q", "dependency:build-classpath", "-DexcludeTypes=aar",
                    "-Dmdep.outputFile=target/cp.txt", "-Dmdep.includeScope=compile"], check=True, stdout=subprocess.DEVNULL)
    names = set()
    def add(entry):
        if entry.endswith(".class"):
            names.add(entry[:-6].replace("/", ".").replace("$", "."))
    for jar in open("target/cp.txt").read().strip().split(":"):
        if jar.endswith(".jar") and os.path.exists(jar):
            for e in zipfile.ZipFile(jar).namelist():
                add(e)
    for base in ("target/classes",):
        for d, _, files in os.walk(base):
            for f in files:
                add(os.path.relpath(os.path.join(d, f), base))
    return names


DECL = re.compile(r"\b(?:class|interface|object|enum(?!\s+class\b))\s+([A-Za-z_]\w*)")  # "enum class X" declares X
TOPFUN = re.compile(r"^(?:(?:public|internal|private|inline|suspend|operator|infix)\s+)*(?:fun|val|var|const val|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", re.M)
PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)
IMPORT = re.compile(r"^\s*import\s+(static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$", re.M)


def parse(path, root=SRC):
    text = open(os.path.join(root, path), encoding="utf-8", errors="replace").read()
    m = PKG.search(text)
    pkg = m.group(1) if m else ""
    names = set(DECL.findall(text))
    if path.endswith(".kt"):
        names |= set(TOPFUN.findall(text))
        names.add(os.path.basename(path)[:-3] + "Kt")
    else:
        names.add(os.path.basename(path)[:-5])
    imports = [(bool(s), n, bool(w)) for s, n, w in IMPORT.findall(text)]
    return pkg, names, imports


def stub_classes():
    names = set()
    for d, _, files in os.walk("stubs"):
        for f in files:
            if f.endswith((".java", ".kt")):
                pkg, declared, _ = parse(os.path.relpath(os.path.join(d, f), "stubs"), "stubs")
                names |= {pkg + "." + n for n in declared}
    return names


def import_closure(excluded, info, libs, stubs):
    """Lists every file that imports a class that nothing holds, until nothing changes."""
    while True:
        own = set(stubs)
        for path, (pkg, names, _) in info.items():
            if path not in excluded:
                own |= {pkg + "." + n for n in names}
        known = own | libs
        prefixes = {k.rsplit(".", 1)[0] for k in known}
        added = set()
        for path, (pkg, _, imports) in info.items():
            if path in excluded:
                continue
            for static, name, wildcard in imports:
                if wildcard or name in known or name.startswith(("android.", "java.", "javax.", "kotlin.", "kotlinx.", "org.w3c", "org.xml", "org.json")):
                    continue
                parts = name.split(".")
                if parts[-1] == "R" or "R" in parts[:-1] or any(p.startswith("R$") for p in parts):
                    continue  # generated R is checked by the compilers
                if static or path.endswith(".kt"):
                    # a member import: fine when its owner is known
                    if ".".join(parts[:-1]) in known or (path.endswith(".kt") and ".".join(parts[:-1]) in prefixes):
                        continue
                if any(".".join(parts[:i]) in known for i in range(2, len(parts))):
                    continue  # a nested class or member of a known class: the compilers check it
                added.add(path)
                break
        if not added:
            return excluded
        excluded |= added


def compile_errors():
    proc = subprocess.run([MVN, "-B", "compile"], capture_output=True, text=True)
    with open("target/compile.log", "w") as f:
        f.write(proc.stdout + proc.stderr)
    failing = set()
    for line in proc.stdout.splitlines():
        m = ERR.match(line)
        if m:
            p = m.group(1)
            i = p.find(FILTERED)
            if i >= 0:
                failing.add(p[i + len(FILTERED):])
            else:
                print("error outside src/main/java:", line)
    return proc.returncode, failing


def main():
    all_sources = sources()
    excluded = set() if "--from-scratch" in sys.argv else read_list()
    if "--compile-only" not in sys.argv:
        info = {p: parse(p) for p in all_sources}
        libs, stubs = library_classes(), stub_classes()
        excluded = import_closure(excluded, info, libs, stubs)
        write_list(excluded)
        print("after imports:", len(excluded))
    rounds = 0
    while True:
        rounds += 1
        rc, failing = compile_errors()
        print(f"round {rounds}: rc={rc}, {len(failing)} failing files")
        if rc == 0:
            break
        if not failing - excluded:
            print("the build fails for a reason outside the listed sources; see target/compile.log")
            return 1
        excluded |= failing
        if "--compile-only" not in sys.argv:
            excluded = import_closure(excluded, info, libs, stubs)
        write_list(excluded)
    print("build passes with", len(excluded), "files listed")
    return 0


if __name__ == "__main__":
    sys.exit(main())
