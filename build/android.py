#!/usr/bin/env python3
"""Android steps of the Maven build, in place of the Android Gradle plugin.

  prepare - EXCLUDES                (phase initialize)
      AAR classes onto the main and test class paths; a copy of src/main/java for kapt without the
      committed generated files; the app's and the libraries' resources linked by aapt into
      target/resources.apk, the libraries' R classes, and Robolectric's test_config.properties.
  sources - EXCLUDES                (phase process-sources, after kapt)
      src/main/java copied to target/src; every kapt output that has a committed twin is dropped.

EXCLUDES: comma separated globs, relative to src/main/java, of files left out of the build.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
KAPT_OUT = os.path.join(T, "generated-sources", "kapt")
R_OUT = os.path.join(T, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = "0x01010647"  # android.R.attr.lStar, missing from the framework apk that aapt reads
GENERATED = ["*_HiltComponents.java", "*_ComponentTreeDeps.java", "*_GeneratedInjector.java",
             "*_MembersInjector.java", "*_Factory.java", "*_HiltModules*.java", "*_LazyMapKey.java"]


def excluded(rel, patterns):
    return any(fnmatch.fnmatch(rel, p) for p in patterns)


def copy_tree(dst, skip):
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if not skip(rel):
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(SRC, rel), os.path.join(dst, rel))


def unpack_classes(aar_dir, out):
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    jar = os.path.join(T, "aar-jars", os.path.basename(aar) + "-" + name.replace("/", "_"))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(name))
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(out, [n for n in j.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])


def normalise(path, macros):
    """Rewrites what aapt 10 refuses in the libraries' resource files."""
    s = open(path, encoding="utf-8").read()
    o = s
    s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
    s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
    s = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", s)
    while "@macro/" in s:
        s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], s)
    # android: attrs are only referenced in a declare-styleable, never given a format there
    s = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>", lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), s)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\s+name=\"([^\"]+)\"\s*/>", line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    s = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, s, flags=re.S)
    s = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>(\d+(?:\.\d+)?)%</dimen>",
               r'<item name="\1_fraction" type="fraction">\2%</item><dimen name="\1">@fraction/\1_fraction</dimen>', s)
    if s != o:
        open(path, "w", encoding="utf-8").write(s)


def ids_in(path):
    s = open(path, encoding="utf-8", errors="replace").read()
    return set(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", s))


def prepare(patterns):
    for d in [KAPT_OUT, R_OUT, os.path.join(T, "kaptStubs"), os.path.join(T, "kapt-classes"), os.path.join(T, "src")]:
        shutil.rmtree(d, ignore_errors=True)
    # classes of an earlier build would hide what Hilt has to generate again: the output starts anew
    shutil.rmtree(os.path.join(T, "classes"), ignore_errors=True)
    unpack_classes(os.path.join(T, "aars", "main"), os.path.join(T, "classes"))
    unpack_classes(os.path.join(T, "aars", "test"), os.path.join(T, "test-classes"))
    copy_tree(os.path.join(T, "kapt-src"), lambda rel: excluded(rel, patterns) or
              any(fnmatch.fnmatch(os.path.basename(rel), g) for g in GENERATED))
    if os.path.exists(MANIFEST):
        link_resources()


def link_resources():
    work = os.path.join(T, "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    libs = []  # (package, R.txt path, res dir)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "main", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if "R.txt" not in names:
                continue
            pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            d = os.path.join(work, name)
            z.extractall(d, [n for n in names if n.startswith("res/") or n == "R.txt"])
            libs.append((pkg, os.path.join(d, "R.txt"), os.path.join(d, "res")))
    ids = set()
    res_dirs = [RES] + [r for _, _, r in libs if os.path.isdir(r)]
    for r in res_dirs:
        files = glob.glob(os.path.join(r, "*", "*.xml"))
        macros = {}
        for f in files:
            if r != RES and os.path.basename(os.path.dirname(f)).startswith("values"):
                macros.update(re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", open(f, encoding="utf-8").read()))
        for f in files:
            if r != RES:
                normalise(f, macros)
            ids |= ids_in(f)
    gen = os.path.join(T, "res-ids", "values")
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(gen, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    # a tiny "android" package that declares lStar at its real id, for the second -I
    ls = os.path.join(T, "lstar")
    os.makedirs(os.path.join(ls, "res", "values"), exist_ok=True)
    open(os.path.join(ls, "AndroidManifest.xml"), "w").write('<manifest package="android"/>\n')
    open(os.path.join(ls, "res", "values", "values.xml"), "w").write(
        '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="%s"/></resources>\n' % LSTAR)
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(ls, "AndroidManifest.xml"), "-S", os.path.join(ls, "res"),
         "-F", os.path.join(ls, "lstar.apk")])
    assets = os.path.join(ROOT, "src", "main", "assets")
    txt = os.path.join(T, "aapt")
    os.makedirs(txt, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "--max-res-version", "29", "-M", MANIFEST, "-I", FRAMEWORK, "-I", os.path.join(ls, "lstar.apk"),
           "-F", os.path.join(T, "resources.apk"), "-J", txt, "--output-text-symbols", txt]
    for r in res_dirs + [os.path.dirname(gen)]:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd)
    write_library_r(libs, os.path.join(txt, "R.txt"))
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=com.dramelio.sumefy\n" % (os.path.join(T, "resources.apk"), MANIFEST, assets))


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (p.stdout + p.stderr).splitlines() if "entry index beyond type entryCount" not in l
              and "not a valid resource" not in l and l.strip()]
    if p.returncode != 0:
        sys.exit("\n".join(errors) + "\naapt failed")


def write_library_r(libs, app_rtxt):
    final = {}
    for line in open(app_rtxt):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        final[(typ, name)] = value
    by_pkg = {}
    for pkg, rtxt, _ in libs:
        syms = by_pkg.setdefault(pkg, {})
        for line in open(rtxt):
            kind, typ, name, _ = line.rstrip("\n").split(" ", 3)
            syms[(typ, name)] = kind
    for pkg, syms in by_pkg.items():
        if pkg == "com.dramelio.sumefy":
            continue
        out = ["package %s;\n\npublic final class R {" % pkg]
        for typ in sorted({t for t, _ in syms}):
            out.append("  public static final class %s {" % typ)
            for (t, name), kind in sorted(syms.items()):
                if t != typ:
                    continue
                v = final.get((t, name))
                if kind == "int[]":
                    out.append("    public static final int[] %s = %s;" % (name, v or "{ }"))
                else:
                    out.append("    public static final int %s = %s;" % (name, v or "0"))
            out.append("  }")
        out.append("}\n")
        path = os.path.join(R_OUT, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(out))


def sources(patterns):
    copy_tree(os.path.join(T, "src"), lambda rel: excluded(rel, patterns))
    for d, _, files in os.walk(KAPT_OUT):
        for f in files:
            p = os.path.join(d, f)
            for root in glob.glob(os.path.join(KAPT_OUT, "*")):
                if p.startswith(root + os.sep) and os.path.exists(os.path.join(SRC, os.path.relpath(p, root))):
                    os.remove(p)


if __name__ == "__main__":
    step = sys.argv[1]
    patterns = [p for p in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if p]
    prepare(patterns) if step == "prepare" else sources(patterns)
