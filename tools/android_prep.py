#!/usr/bin/env python3
"""Android build step for a Maven-only build (run by exec-maven-plugin at generate-sources).

From the <dependencies> of pom.xml (every AAR listed explicitly with <type>aar</type>, see
tools/closure.py) and the local Maven repository it
  1. merges the classes.jar (+ libs/*.jar) of every AAR into target/classes (test-scope AARs
     into target/test-classes): Maven puts no AAR on a class path;
     META-INF/services files are concatenated, clashing *.kotlin_module files renamed;
     arouter-api's references to the old support library are rewritten to androidx ("jetified");
  2. copies every AAR's res/ into target/android/res/NNN-artifact, leaving out what aapt 1
     (Debian's aapt, linked against the API 29 framework-res.apk) cannot compile:
     resource folders qualified -v30 and higher, android:* attributes and @android: references
     that API 29 does not make public (android:lStar, @android:color/system_*, ...);
  3. writes res/values/public.xml from the project's own hand-written R.java files, so aapt
     gives their resources exactly the ids those files hold;
  4. merges the library manifests' components into the app manifest;
  5. runs aapt 1 -> target/android/resources.ap_ (+ R.txt);
  6. writes an R.java for every library package (non-final ints, the symbols of that AAR's
     R.txt, values from the final table; styleables get back the android attrs that step 2 had
     to drop, with their ids from the android-all jar) -> target/generated-sources/android-r;
     no R is written for packages that have their own R.java;
  7. checks every own R.java value against the final table (a mismatch fails the build);
  8. writes com/android/tools/test_config.properties (Robolectric's binary-resources input)
     into target/test-classes.
Steps 1-2 and 5-6 are skipped when their inputs did not change (stamp files)."""
import argparse, hashlib, io, json, os, re, shutil, subprocess, sys, time, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'
POM_NS = '{http://maven.apache.org/POM/4.0.0}'
MAX_API = 29   # the API level of Debian's framework-res.apk
# "jetifier" for the few support-library classes arouter-api 1.5.2 uses
JETIFY = [(r'android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
          (r'android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
          (r'android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
          (r'android/support/annotation/', 'androidx/annotation/')]
JETIFY_ARTIFACTS = {'com.alibaba:arouter-api'}

ET.register_namespace('android', ANDROID_NS)
ET.register_namespace('tools', TOOLS_NS)
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
ET.register_namespace('aapt', 'http://schemas.android.com/aapt')

def log(*a): print('[android-prep]', *a, flush=True)

# ---------------------------------------------------------------- inputs
def pom_deps(pom):
    root = ET.parse(pom).getroot()
    out = []
    for d in root.findall(f'{POM_NS}dependencies/{POM_NS}dependency'):
        t = lambda k: (d.find(POM_NS + k).text.strip() if d.find(POM_NS + k) is not None else None)
        out.append(dict(g=t('groupId'), a=t('artifactId'), v=t('version'), type=t('type') or 'jar',
                        scope=t('scope') or 'compile'))
    return out

def artifact_file(repo, d, ext):
    return f"{repo}/{d['g'].replace('.', '/')}/{d['a']}/{d['v']}/{d['a']}-{d['v']}.{ext}"

def digest(*parts):
    h = hashlib.sha256()
    for p in parts: h.update(repr(p).encode())
    return h.hexdigest()

def tree_state(path):
    """(relative path, size, mtime) of every file under path, for change detection"""
    out = []
    for dp, dn, fn in os.walk(path):
        dn.sort()
        for f in sorted(fn):
            p = os.path.join(dp, f); st = os.stat(p)
            out.append((os.path.relpath(p, path), st.st_size, int(st.st_mtime)))
    return out

# ---------------------------------------------------------------- 1. classes
def jetify_class(data):
    """rewrite CONSTANT_Utf8 entries of a class file (names and descriptors)"""
    buf = io.BytesIO(data)
    head = buf.read(8)
    n = int.from_bytes(buf.read(2), 'big')
    out = [head, n.to_bytes(2, 'big')]
    i = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    changed = False
    while i < n:
        tag = buf.read(1)[0]
        if tag == 1:
            ln = int.from_bytes(buf.read(2), 'big'); s = buf.read(ln).decode('latin-1')
            s2 = s
            for old, new in JETIFY:
                s2 = re.sub(re.escape(old) + (r'(?=[;$<]|$)' if not old.endswith('/') else ''), new, s2)
            if s2 != s: changed = True
            b = s2.encode('latin-1'); out += [b'\x01', len(b).to_bytes(2, 'big'), b]
        else:
            out += [bytes([tag]), buf.read(sizes[tag])]
        i += 2 if tag in (5, 6) else 1
    out.append(buf.read())
    return b''.join(out), changed

def merge_jar(zf_bytes, dest, owner, kotlin_modules, jetify):
    n = 0
    with zipfile.ZipFile(io.BytesIO(zf_bytes)) as z:
        for info in z.infolist():
            name = info.filename
            if name.endswith('/') or name.upper() in ('META-INF/MANIFEST.MF',) or \
               re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', name, re.I) or name.startswith('META-INF/versions/'):
                continue
            data = z.read(info)
            target = os.path.join(dest, name)
            if name.startswith('META-INF/services/') and os.path.exists(target):
                old = open(target, 'rb').read()
                if data not in old:
                    data = old.rstrip(b'\n') + b'\n' + data
            elif name.endswith('.kotlin_module'):
                if name in kotlin_modules and kotlin_modules[name] != owner:
                    target = os.path.join(dest, 'META-INF', owner.replace(':', '_') + '_' + os.path.basename(name))
                kotlin_modules.setdefault(name, owner)
            elif name.endswith('.class') and jetify:
                data, _ = jetify_class(data)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f: f.write(data)
            n += 1
    return n

def merge_classes(aars, out_main, out_test):
    kotlin_modules = {}
    count = 0
    for d, z in aars:
        dest = out_test if d['scope'] == 'test' else out_main
        owner = f"{d['g']}:{d['a']}"
        jet = owner in JETIFY_ARTIFACTS
        names = z.namelist()
        if 'classes.jar' in names:
            count += merge_jar(z.read('classes.jar'), dest, owner, kotlin_modules, jet)
        for n in names:
            if n.startswith('libs/') and n.endswith('.jar'):
                count += merge_jar(z.read(n), dest, owner + '/' + os.path.basename(n), kotlin_modules, jet)
    return count

# ---------------------------------------------------------------- 2. resources
def framework_public():
    """public (type, name) of the framework-res.apk that aapt links against"""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK_RES], capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r'spec resource 0x01[0-9a-f]{6} android:([a-z\-]+)/([^:]+): flags=(0x[0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:   # the public bit; the low bits tell the configs it varies by
            pub.add((m.group(1), m.group(2)))
    return pub

REF = re.compile(r'([@?])(\*?)android:(?:([a-z\-]+)/)?([A-Za-z0-9_.]+)')

def bad_refs(text, pub):
    """references in text to android resources that API 29 does not make public"""
    bad = []
    for m in REF.finditer(text or ''):
        kind, priv, typ, name = m.groups()
        if priv: continue
        typ = typ or 'attr'
        if kind == '?' : typ = 'attr'
        if (typ, name) not in pub and (typ, name.replace('.', '_')) not in pub:
            bad.append(m.group(0))
    return bad

def qualifier_api(dirname):
    for q in dirname.split('-')[1:]:
        m = re.fullmatch(r'v(\d+)', q)
        if m: return int(m.group(1))
    return 0

MACROS = {}   # aapt2 <macro> resources of all libraries: name -> value (aapt 1 has no macros)

def collect_macros(text):
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
        MACROS[m.group(1)] = m.group(2).strip()

def expand_macros(text):
    for _ in range(5):
        if '@macro/' not in text: break
        text = re.sub(r'@macro/([\w.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text

def filter_xml(path, text, pub, dropped_styleable_attrs, report):
    """drop or rewrite what aapt 1 cannot compile or link against API 29; returns new text or None"""
    attr_names = set(re.findall(r'android:([A-Za-z_]+)\s*=', text)) | set(re.findall(r'name="android:([A-Za-z_]+)"', text))
    special = (re.search(r'<dimen[^>]*>[^<]*%p?\s*</dimen>', text) or '<macro' in text or '@macro/' in text or re.search(r'<id\s', text) or '<declare-styleable' in text)
    if all(('attr', a) in pub for a in attr_names) and not bad_refs(text, pub) and not special:
        return None
    if '@macro/' in text:
        n = len(re.findall('@macro/', text))
        text = expand_macros(text)
        report.append(f'{path}: {n} @macro/ references expanded')
    root = ET.fromstring(text)
    is_values = root.tag == 'resources'
    if is_values:
        for c in list(root):
            if c.tag == 'macro':     # expanded where used (aapt2 does this at compile time)
                root.remove(c); report.append(f'{path}: <macro name="{c.attrib.get("name")}"> expanded where used'); continue
            if c.tag == 'dimen' and (c.text or '').strip().endswith(('%', '%p')):   # aapt2 accepts it
                c.tag = 'item'; c.attrib['type'] = 'dimen'; c.attrib['format'] = 'fraction'
                report.append(f'{path}: <dimen name="{c.attrib.get("name")}"> {c.text} -> fraction item')
            if c.tag == 'id':        # aapt2 shorthand for <item type="id">
                report.append(f'{path}: <id name="{c.attrib.get("name")}"/> -> <item type="id">')
                c.tag = 'item'; c.attrib['type'] = 'id'
            if c.tag == 'declare-styleable':   # aapt 1 rejects an attr listed twice
                seen = set()
                for a in list(c):
                    if a.tag == 'attr':
                        if a.attrib.get('name', '').startswith('android:') and 'format' in a.attrib:
                            del a.attrib['format']   # aapt 1: "already been defined" (the framework defines it)
                            report.append(f'{path}: format of {a.attrib["name"]} in {c.attrib.get("name")}')
                        if a.attrib.get('name') in seen:
                            c.remove(a); report.append(f'{path}: duplicate attr {a.attrib.get("name")} in {c.attrib.get("name")}')
                        seen.add(a.attrib.get('name'))
    def walk(el, parent):
        for k in list(el.attrib):
            if k.startswith('{' + ANDROID_NS + '}'):
                a = k.split('}')[1]
                if ('attr', a) not in pub:
                    del el.attrib[k]; report.append(f'{path}: attribute android:{a}'); continue
            if bad_refs(el.attrib[k], pub) and el.tag not in ('item', 'attr', 'style', 'declare-styleable'):
                report.append(f'{path}: {k.split("}")[-1]}="{el.attrib[k]}"'); del el.attrib[k]
        for c in list(el):
            name = c.attrib.get('name', '')
            if is_values and c.tag == 'attr' and el.tag == 'declare-styleable' and name.startswith('android:') \
                    and ('attr', name[8:]) not in pub:
                el.remove(c); dropped_styleable_attrs.setdefault(el.attrib['name'], set()).add(name[8:])
                report.append(f'{path}: <declare-styleable {el.attrib["name"]}> attr {name}')
                continue
            if is_values and c.tag == 'item' and name.startswith('android:') and ('attr', name[8:]) not in pub:
                el.remove(c); report.append(f'{path}: <item name="{name}">'); continue
            if is_values and bad_refs(''.join(c.itertext()), pub) and c.tag not in ('declare-styleable',):
                el.remove(c); report.append(f'{path}: <{c.tag} name="{name}"> refers to {bad_refs("".join(c.itertext()), pub)}'); continue
            walk(c, el)
    walk(root, None)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding='unicode')

def strip_layout(text):
    """a data-binding layout without its <layout> wrapper and <data> (the data-binding compiler strips them before aapt)"""
    view = [c for c in ET.fromstring(text) if c.tag != 'data'][0]
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(view, encoding='unicode')

def expand_only(text):
    return expand_macros(text) if '@macro/' in text else None

def copy_res(src_zip, prefix, dest, pub, dropped, report):
    """copy res/ of an AAR (zip) or folder into dest, filtered"""
    n = 0
    entries = []
    label = os.path.basename(dest).split('-', 1)[-1] + ':'
    if isinstance(src_zip, zipfile.ZipFile):
        for name in src_zip.namelist():
            if name.startswith(prefix) and not name.endswith('/'):
                entries.append((name[len(prefix):], lambda name=name: src_zip.read(name)))
    else:
        for dp, dn, fn in os.walk(src_zip):
            for f in fn:
                p = os.path.join(dp, f)
                entries.append((os.path.relpath(p, src_zip), lambda p=p: open(p, 'rb').read()))
    for rel, read in entries:
        parts = rel.split('/')
        if len(parts) != 2: continue
        if qualifier_api(parts[0]) > MAX_API:
            report.append(f'{label}{rel}: folder -v{qualifier_api(parts[0])} left out'); continue
        data = read()
        if rel.endswith('.xml'):
            text = data.decode('utf-8')
            if parts[0].startswith('layout') and re.search(r'<layout[\s>]', text):
                text = strip_layout(text)
            new = filter_xml(label + rel, text, pub, dropped, report)
            if new is not None: text = new
            if not parts[0].startswith('values') and '"@id/' in text:
                # aapt 1 rejects a reference to an id defined further down (aapt2 accepts it)
                text = re.sub(r'"@id/', '"@+id/', text)
                report.append(f'{label}{rel}: "@id/" -> "@+id/"')
            data = text.encode('utf-8')
        target = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, 'wb') as f: f.write(data)
        n += 1
    return n

# ---------------------------------------------------------------- 3. own R.java -> public.xml
R_FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')

def own_r_files(src_dirs):
    out = []
    for s in src_dirs:
        for dp, dn, fn in os.walk(s):
            if 'R.java' in fn: out.append(os.path.join(dp, 'R.java'))
    return sorted(out)

def parse_own_r(path):
    """{(type, name): id} of a hand-written R.java (styleable index fields left out)"""
    text = open(path, encoding='utf-8').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', text, re.M).group(1)
    out = {}
    for m in re.finditer(r'static\s+(?:final\s+)?class\s+(\w+)\s*\{(.*?)\n\s*\}', text, re.S):
        typ, body = m.group(1), m.group(2)
        if typ == 'styleable': continue
        for f in R_FIELD.finditer(body):
            out[(typ, f.group(1))] = int(f.group(2), 0)
    return pkg, out

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable', 'id': 'id'}
# aapt 1 dies ("First type is not attr!") when type id 0x01 holds a type other than attr, and gives
# types without a <public> entry the lowest free ids. So every type gets a pinned id: those of the
# own R.java files, else this order (the one AGP's aapt2 used for the real tree), 0x01 only for attr.
TYPE_ORDER = ['anim', 'animator', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
              'interpolator', 'layout', 'macro', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style',
              'transition', 'xml', 'array', 'fraction', 'navigation']

def type_pins(own, defined):
    """{type: type id} for every resource type present, plus one <public> entry per type not in own"""
    ids = {}
    for (typ, name), (v, p) in own.items():
        tid = (v >> 16) & 0xff
        if ids.setdefault(typ, tid) != tid: sys.exit(f'own R.java files give type {typ} two ids: 0x{ids[typ]:02x}, 0x{tid:02x}')
    used = set(ids.values())
    if len(used) != len(ids): sys.exit(f'own R.java files give two types one id: {ids}')
    extra = {}
    for typ in sorted({t for t, n in defined if t != 'styleable'} - set(ids), key=lambda t: (TYPE_ORDER + [t]).index(t)):
        want = TYPE_ORDER.index(typ) + 1 if typ in TYPE_ORDER else 0x30
        if want in used or (want == 1 and typ != 'attr'):
            want = next(i for i in range(0x16, 0x100) if i not in used)
        ids[typ] = want; used.add(want)
        name = sorted(n for t, n in defined if t == typ)[0]
        extra[(typ, name)] = (0x7f000000 | (want << 16), 'type pin')
    return ids, extra

def defined_resources(res_dirs):
    """{(type, java field name): resource name} defined by a list of res folders"""
    found = {}
    for rd in res_dirs:
        for sub in os.listdir(rd):
            typ = sub.split('-')[0]
            for f in os.listdir(os.path.join(rd, sub)):
                p = os.path.join(rd, sub, f)
                if typ != 'values':
                    found[(typ, f.split('.')[0])] = f.split('.')[0]
                if f.endswith('.xml'):
                    text = open(p, encoding='utf-8', errors='replace').read()
                    for m in re.finditer(r'@\+id/([\w.]+)', text): found[('id', m.group(1).replace('.', '_'))] = m.group(1)
                    if typ == 'values':
                        for m in re.finditer(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                            tag, name = m.group(1), m.group(2)
                            t = VALUE_TAGS.get(tag)
                            if tag == 'item':
                                tm = re.search(r'type="(\w+)"', m.group(0)); t = tm.group(1) if tm else None
                            if t and ':' not in name: found[(t, name.replace('.', '_'))] = name
    return found

# ---------------------------------------------------------------- 4. manifest
def merge_manifest(app_manifest, lib_manifests, package, out):
    A = '{%s}' % ANDROID_NS; T = '{%s}' % TOOLS_NS
    tree = ET.parse(app_manifest); root = tree.getroot()
    app = root.find('application')
    have = {(c.tag, c.attrib.get(A + 'name')): c for c in app}
    perms = {c.attrib.get(A + 'name') for c in root.findall('uses-permission')}
    def fix(el):
        for k, v in list(el.attrib.items()):
            if k.startswith(T): del el.attrib[k]
            else: el.attrib[k] = v.replace('${applicationId}', package)
        for c in el: fix(c)
    for owner, text in lib_manifests:
        lroot = ET.fromstring(text)
        lpkg = lroot.attrib.get('package', '')
        for p in lroot.findall('uses-permission'):
            n = p.attrib.get(A + 'name', '').replace('${applicationId}', package)
            if n not in perms and p.attrib.get(T + 'node') != 'remove':
                perms.add(n); fix(p); root.insert(0, p)
        lapp = lroot.find('application')
        if lapp is None: continue
        for c in lapp:
            if c.tag not in ('activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data', 'uses-library'):
                continue
            name = c.attrib.get(A + 'name', '')
            if name.startswith('.'): name = lpkg + name
            c.attrib[A + 'name'] = name
            key = (c.tag, name)
            if c.attrib.get(T + 'node') == 'remove':
                if key in have: app.remove(have.pop(key))
                continue
            fix(c)
            if key in have:   # same component from several libraries: merge its meta-data
                names = {m.attrib.get(A + 'name') for m in have[key].findall('meta-data')}
                for m in c.findall('meta-data'):
                    if m.attrib.get(A + 'name') not in names: have[key].append(m)
            else:
                have[key] = c; app.append(c)
    fix(root)
    tree.write(out, encoding='utf-8', xml_declaration=True)

# ---------------------------------------------------------------- 6. R classes
def read_rtxt(path):
    """R.txt lines -> ordered {(type, name): (javatype, value-string)}"""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4: continue
        jt, typ, name, val = parts
        out[(typ, name)] = (jt, val)
    return out

def sdk_attr_ids(android_all):
    """android.R.attr name -> id of the android-all jar (the SDK Robolectric runs)"""
    out = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'], capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out)}

def patch_styleables(table, dropped, sdk_ids, report):
    """put the android attrs dropped for aapt 1 back into the styleables, with their SDK ids"""
    for sname, attrs in dropped.items():
        key = ('styleable', sname)
        if key not in table: continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', table[key][1])]
        # index -> child field names
        children = {int(v): n for (t, n), (jt, v) in table.items() if t == 'styleable' and jt == 'int' and n.startswith(sname + '_') and n.count('_') >= 1}
        named = [(ids[i], children.get(i)) for i in range(len(ids))]
        for a in attrs:
            if a not in sdk_ids: report.append(f'styleable {sname}: no SDK id for android:{a}'); continue
            named.append((sdk_ids[a], f'{sname}_android_{a}'))
        named.sort(key=lambda x: x[0] & 0xffffffff)
        table[key] = ('int[]', '{ ' + ', '.join('0x%08x' % (i & 0xffffffff) for i, _ in named) + ' }')
        for idx, (i, n) in enumerate(named):
            if n: table[('styleable', n)] = ('int', str(idx))

def write_r(pkg, symbols, table, dest):
    by_type = {}
    missing = 0
    for (typ, name) in symbols:
        v = table.get((typ, name))
        if v is None:
            missing += 1
            v = ('int[]', '{ }') if symbols[(typ, name)][0] == 'int[]' else ('int', '0')
        by_type.setdefault(typ, []).append((name, v))
    lines = [f'package {pkg};', '', '/** Generated by tools/android_prep.py from the app resource table. */',
             'public final class R {', '  private R() {}']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        lines.append(f'    private {typ}() {{}}')
        for name, (jt, v) in by_type[typ]:
            if jt == 'int[]':
                lines.append(f'    public static final int[] {name} = {v.replace("{", "{ ").replace("}", " }")};')
            else:
                lines.append(f'    public static int {name} = {v};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(dest, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f: f.write('\n'.join(lines) + '\n')
    return missing

# ---------------------------------------------------------------- main
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--pom', required=True); ap.add_argument('--repo', required=True)
    ap.add_argument('--basedir', required=True); ap.add_argument('--package', required=True)
    ap.add_argument('--android-all', required=True)
    ap.add_argument('--no-manifest-merge', action='store_true')
    ap.add_argument('--own-r-check', choices=['fail', 'warn'], default='fail',
                    help='what a hand-written R.java id that the resource table does not give does to the build')
    o = ap.parse_args()
    t0 = time.time()
    base = o.basedir; target = os.path.join(base, 'target')
    andr = os.path.join(target, 'android'); os.makedirs(andr, exist_ok=True)
    classes = os.path.join(target, 'classes'); test_classes = os.path.join(target, 'test-classes')
    rgen = os.path.join(target, 'generated-sources', 'android-r')
    src_main = os.path.join(base, 'src', 'main')
    deps = pom_deps(o.pom)
    aar_deps = [d for d in deps if d['type'] == 'aar']
    aars = []
    for d in aar_deps:
        p = artifact_file(o.repo, d, 'aar')
        if not os.path.exists(p): sys.exit(f'AAR not in the local repository: {p}')
        aars.append((d, zipfile.ZipFile(p)))

    # 1. classes
    cls_key = digest([(d['g'], d['a'], d['v'], d['scope']) for d, _ in aars], open(__file__).read())
    stamp = os.path.join(classes, '.android-aar-classes')
    if not (os.path.exists(stamp) and open(stamp).read() == cls_key):
        # the dependency list changed: start from empty class folders (no stale library classes)
        shutil.rmtree(classes, ignore_errors=True); shutil.rmtree(test_classes, ignore_errors=True)
        n = merge_classes(aars, classes, test_classes)
        open(stamp, 'w').write(cls_key)
        log(f'merged {n} files of {len(aars)} AARs into target/classes and target/test-classes ({time.time() - t0:.1f}s)')

    # 2.-6. resources
    own_r = own_r_files([os.path.join(src_main, 'java')])
    res_key = digest(cls_key, tree_state(os.path.join(src_main, 'res')), tree_state(os.path.join(src_main, 'assets')),
                     [(p, open(p).read()) for p in own_r], open(os.path.join(src_main, 'AndroidManifest.xml')).read(),
                     o.package, o.no_manifest_merge, o.own_r_check)
    rstamp = os.path.join(andr, '.stamp')
    if os.path.exists(rstamp) and open(rstamp).read() == res_key and os.path.isdir(rgen):
        log('resources up to date')
    else:
        build_resources(o, base, andr, rgen, src_main, aars, own_r, t0)
        open(rstamp, 'w').write(res_key)

    # 8. Robolectric's input
    cfg = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w') as f:
        f.write(f'android_merged_manifest={andr}/AndroidManifest.xml\n'
                f'android_merged_assets={andr}/assets\n'
                f'android_resource_apk={andr}/resources.ap_\n'
                f'android_custom_package={o.package}\n')
    log(f'done in {time.time() - t0:.1f}s')

def build_resources(o, base, andr, rgen, src_main, aars, own_r, t0):
    for sub in ('res', 'assets', 'public'):
        shutil.rmtree(os.path.join(andr, sub), ignore_errors=True)
    shutil.rmtree(rgen, ignore_errors=True)
    pub = framework_public()
    report, dropped = [], {}
    for d, z in aars:
        for n in z.namelist():
            if n.startswith('res/values') and n.endswith('.xml'):
                t = z.read(n).decode('utf-8')
                if '<macro' in t: collect_macros(t)
    res_dirs = []
    app_res = os.path.join(andr, 'res', '000-app')
    if os.path.isdir(os.path.join(src_main, 'res')):
        copy_res(os.path.join(src_main, 'res'), '', app_res, pub, dropped, report)
        res_dirs.append(app_res)
    lib_manifests, packages = [], {}
    for i, (d, z) in enumerate(aars, 1):
        names = z.namelist()
        mtext = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else None
        if mtext:
            pkg = re.search(r'package="([^"]+)"', mtext)
            lib_manifests.append((f"{d['g']}:{d['a']}", mtext))
            if pkg and 'R.txt' in names:
                rtxt = z.read('R.txt').decode('utf-8')
                if rtxt.strip():
                    packages.setdefault(pkg.group(1), []).append(rtxt)
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            dest = os.path.join(andr, 'res', '%03d-%s' % (i, d['a']))
            copy_res(z, 'res/', dest, pub, dropped, report)
            if os.path.isdir(dest): res_dirs.append(dest)
        for n in names:
            if n.startswith('assets/') and not n.endswith('/'):
                p = os.path.join(andr, 'assets', n[7:]); os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, 'wb') as f: f.write(z.read(n))
    if os.path.isdir(os.path.join(src_main, 'assets')):
        shutil.copytree(os.path.join(src_main, 'assets'), os.path.join(andr, 'assets'), dirs_exist_ok=True)
    os.makedirs(os.path.join(andr, 'assets'), exist_ok=True)
    with open(os.path.join(andr, 'filtered.txt'), 'w') as f: f.write('\n'.join(report) + '\n')
    log(f'{len(res_dirs)} res folders, {len(report)} items filtered for aapt 1 (target/android/filtered.txt) ({time.time() - t0:.1f}s)')

    # 3. public.xml from the own R.java files
    own = {}
    own_pkgs = set()
    conflicts = []
    for p in own_r:
        pkg, fields = parse_own_r(p)
        own_pkgs.add(pkg)
        for k, v in fields.items():
            if k in own and own[k][0] != v: conflicts.append(f'{k[0]}/{k[1]}: 0x{own[k][0]:08x} ({own[k][1]}) vs 0x{v:08x} ({p})')
            own.setdefault(k, (v, p))
    by_id = {}
    for k, (v, p) in own.items():
        if v in by_id and by_id[v] != k: conflicts.append(f'0x{v:08x}: {by_id[v]} and {k}')
        by_id[v] = k
    if conflicts: sys.exit('conflicting ids in the own R.java files:\n  ' + '\n  '.join(conflicts))
    defined = defined_resources(res_dirs)
    undefined = sorted(k for k in own if k not in defined)
    tids, extra = type_pins(own, defined)
    log('type ids: ' + ', '.join(f'{t}=0x{i:02x}' for t, i in sorted(tids.items(), key=lambda x: x[1])))
    pub_dir = os.path.join(andr, 'public')
    os.makedirs(os.path.join(pub_dir, 'values'), exist_ok=True)
    with open(os.path.join(pub_dir, 'values', 'ids.xml'), 'w') as f:   # aapt 1 reads public.xml before
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')   # the layouts that define @+id
        for (typ, name) in sorted(own):
            if typ == 'id' and (typ, name) in defined: f.write(f'  <item type="id" name="{defined[(typ, name)]}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(pub_dir, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name), (v, p) in sorted(list(own.items()) + list(extra.items()), key=lambda x: x[1][0]):
            if (typ, name) in defined:
                f.write(f'  <public type="{typ}" name="{defined[(typ, name)]}" id="0x{v:08x}"/>\n')
        f.write('</resources>\n')
    if undefined:
        log(f'WARNING: {len(undefined)} own R fields have no resource: ' + ', '.join(f'{t}/{n}' for t, n in undefined[:20]))

    # 4. manifest
    manifest = os.path.join(andr, 'AndroidManifest.xml')
    merge_manifest(os.path.join(src_main, 'AndroidManifest.xml'), [] if o.no_manifest_merge else lib_manifests,
                   o.package, manifest)

    # 5. aapt
    gen = os.path.join(andr, 'aapt-r'); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '--non-constant-id',
           '-M', manifest, '-I', FRAMEWORK_RES, '-S', pub_dir]
    for r in res_dirs: cmd += ['-S', r]
    # aapt 1 refuses asset names outside ASCII ("skill资源.json"; aapt2 takes them): it packs the
    # others, and those are added to the APK after it
    assets, aapt_assets = os.path.join(andr, 'assets'), os.path.join(andr, 'assets-aapt')
    shutil.rmtree(aapt_assets, ignore_errors=True)
    shutil.copytree(assets, aapt_assets, ignore=lambda d, names: [n for n in names if not n.isascii()])
    cmd += ['-A', aapt_assets, '-F', os.path.join(andr, 'resources.ap_'),
            '-J', gen, '--output-text-symbols', andr]
    with open(os.path.join(andr, 'aapt-command.txt'), 'w') as f: f.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr); sys.exit(f'aapt failed ({r.returncode})')
    with zipfile.ZipFile(os.path.join(andr, 'resources.ap_'), 'a') as apk:
        for d, _, names in os.walk(assets):
            for rel in (os.path.relpath(os.path.join(d, n), assets) for n in names):
                if not rel.isascii():
                    apk.write(os.path.join(assets, rel), 'assets/' + rel)
    warn = [l for l in (r.stdout + r.stderr).splitlines() if l.strip()]
    with open(os.path.join(andr, 'aapt-output.txt'), 'w') as f: f.write('\n'.join(warn) + '\n')
    log(f'aapt: target/android/resources.ap_ ({len(warn)} lines of output in aapt-output.txt) ({time.time() - t0:.1f}s)')

    # 6. library R classes
    table = read_rtxt(os.path.join(andr, 'R.txt'))
    report2 = []
    patch_styleables(table, dropped, sdk_attr_ids(o.android_all), report2)
    nmiss = 0
    for pkg, rtxts in sorted(packages.items()):
        if pkg in own_pkgs: continue
        symbols = {}
        for rtxt in rtxts:
            for line in rtxt.splitlines():
                parts = line.split(' ', 3)
                if len(parts) == 4: symbols[(parts[1], parts[2])] = (parts[0], parts[3])
        for sname in dropped:   # fields for attrs put back into styleables
            if ('styleable', sname) in symbols:
                for a in dropped[sname]:
                    symbols.setdefault(('styleable', f'{sname}_android_{a}'), ('int', '0'))
        nmiss += write_r(pkg, symbols, table, rgen)
    log(f'R classes for {len([p for p in packages if p not in own_pkgs])} library packages'
        f' ({nmiss} symbols absent from the table, set to 0) ({time.time() - t0:.1f}s)')

    # 7. own R.java values against the final table
    bad = []
    for (typ, name), (v, p) in own.items():
        t = table.get((typ, name))
        if t is None: bad.append(f'{typ}/{name}: not in the resource table ({p})')
        elif int(t[1], 16) != v: bad.append(f'{typ}/{name}: R.java 0x{v:08x}, table {t[1]} ({p})')
    with open(os.path.join(andr, 'own-r-check.txt'), 'w') as f: f.write('\n'.join(bad) + '\n')
    if bad:
        msg = f'{len(bad)} own R.java ids differ from the resource table (target/android/own-r-check.txt):\n  ' + '\n  '.join(bad[:30])
        if o.own_r_check == 'fail': sys.exit(msg)
        log('WARNING: ' + msg)
    log(f'{len(own)} ids of {len(own_r)} own R.java files match the resource table')

if __name__ == '__main__':
    main()
