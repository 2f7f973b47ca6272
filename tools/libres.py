"""Copies an Android library's res/ into a form Debian's aapt (v1, Android 10) reads:
<id> and <macro> value tags, attributes newer than its framework, repeated styleable attrs,
@id/ references to ids declared elsewhere, and folders for newer framework versions."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
NEW_ATTRS = ("lStar",)  # android: attributes the Android 10 framework lacks
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(".xml"):
            t = open(os.path.join(root, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                macros[m.group(1)] = m.group(2).strip()

def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        line = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', line)
        a = re.search(r'<attr name="(android:[^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)

shutil.rmtree(dst, ignore_errors=True)
for root, _, files in os.walk(src):
    rel = os.path.relpath(root, src)
    if re.search(r"-v(3\d)\b", rel):  # for newer framework versions than aapt's
        continue
    os.makedirs(os.path.join(dst, rel), exist_ok=True)
    for f in files:
        s, d = os.path.join(root, f), os.path.join(dst, rel, f)
        if not f.endswith(".xml"):
            shutil.copy(s, d)
            continue
        t = open(s, encoding="utf-8").read()
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'="@id/', '="@+id/', t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        for a in NEW_ATTRS:
            t = re.sub(r'\sandroid:%s="[^"]*"' % a, "", t)
            t = re.sub(r'<attr name="android:%s"\s*/>' % a, "", t)
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
        open(d, "w", encoding="utf-8").write(t)
