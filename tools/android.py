#!/usr/bin/env python3
"""AAR support for a plain Maven build (no Gradle, no Android SDK).

  python3 tools/android.py resolve   # when android-deps.txt changes: writes android-deps.lock
                                     # and the generated block of pom.xml
  python3 tools/android.py prepare   # on every fresh machine / after `mvn clean`:
                                     # AAR classes -> local repo jars, aapt2 -> R.java + resources apk,
                                     # Robolectric's com/android/tools/test_config.properties

android-deps.txt lines:  bom|main|test  group:artifact:version
Needs: python3, mvn, unzip-free (zipfile), and Debian's aapt2 (apt-get install aapt).
"""
import os, re, subprocess, sys, shutil, zipfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'target', 'android')
LOCK = os.path.join(ROOT, 'android-deps.lock')
NS = '{http://maven.apache.org/POM/4.0.0}'
# aapt2 (Debian, Android 10) links against this framework: 15's resources.arsc is too new for it,
# Debian's framework-res.apk (API 29) lacks android:attr/lStar used by androidx.core.
FRAMEWORK = ('org.robolectric', 'android-all', '14-robolectric-10818077', 'jar')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')


def run(cmd, check=True):
    r = subprocess.run(cmd, text=True, capture_output=True, cwd=ROOT)
    if check and r.returncode != 0:
        sys.exit(f'failed: {" ".join(cmd)}\n{r.stdout[-3000:]}\n{r.stderr[-3000:]}')
    return r


def local_repo():
    if os.environ.get('M2_REPO'):
        return os.environ['M2_REPO']
    r = run(['mvn', '-q', '-B', '-Dstyle.color=never', 'help:evaluate',
             '-Dexpression=settings.localRepository', '-DforceStdout'])
    return re.sub(r'\x1b\[[0-9;]*m', '', r.stdout).strip().splitlines()[-1]


REPO = None


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def fetch(items):
    """Download (g,a,v,ext) items with one Maven run (a throwaway pom listing them, no transitives)."""
    items = sorted({i for i in items if not os.path.exists(path(*i))})
    if not items:
        return
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v, e in items)
    d = os.path.join(OUT, 'fetch')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId>'
                f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), f'-Dmaven.repo.local={REPO}',
         'dependency:resolve'], check=False)  # missing ones are reported by the caller


# ---------------------------------------------------------------- resolve (Gradle-like)
def vkey(v):
    out = [(2, int(p), '') if p.isdigit() else (1, 0, p) for p in re.split(r'[.-]', v)]
    return out + [(1.5, 0, '')]  # 1.0.0 > 1.0.0-rc01


def vmax(vs):
    return max(vs, key=vkey)


def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r'\[([^,\]]+)\]', v)  # Gradle "strictly" -> [x]
    if m:
        return m.group(1)
    m = re.fullmatch(r'[\[(]([^,]*),([^\])]*)[\])]', v)
    return (m.group(1) or m.group(2)) if m else v


POMS = {}


def pom(g, a, v):
    k = (g, a, v)
    if k in POMS:
        return POMS[k]
    p = path(g, a, v, 'pom')
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()

    def t(e, n):
        x = e.find(NS + n)
        return x.text.strip() if x is not None and x.text else None

    info = {'packaging': t(root, 'packaging') or 'jar', 'deps': [], 'constraints': []}
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        scope = t(d, 'scope') or 'compile'
        ver = t(d, 'version')
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true' or not ver or '${' in ver:
            continue
        ex = {(t(e, 'groupId'), t(e, 'artifactId')) for e in d.findall(f'{NS}exclusions/{NS}exclusion')}
        info['deps'].append((t(d, 'groupId'), t(d, 'artifactId'), clean_version(ver), ex))
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        ver = t(d, 'version')
        if ver and '${' not in ver and t(d, 'type') != 'pom':
            info['constraints'].append((t(d, 'groupId'), t(d, 'artifactId'), clean_version(ver)))
    POMS[k] = info
    return info


def walked(g):
    """Gradle-made POMs are walked here; other groups are plain Maven jars left to Maven."""
    return g.startswith(('androidx.', 'com.google.android.', 'com.google.firebase', 'io.coil-kt',
                         'com.google.dagger', 'com.google.accompanist'))


def resolve():
    roots, bom = [], {}
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        scope, coord = line.split()
        g, a, v = coord.split(':')
        if scope == 'bom':  # like a Gradle platform: versions join the candidates of modules in the graph
            fetch([(g, a, v, 'pom')])
            for cg, ca, cv in pom(g, a, v)['constraints']:
                bom.setdefault((cg, ca), set()).add(cv)
        else:
            roots.append((scope, g, a, v))
    roots.sort(key=lambda r: r[0] != 'main')
    unserved, selected = set(), {}

    def pick(ga, vs):
        ok = [v for v in vs if (ga[0], ga[1], v) not in unserved]
        return vmax(ok or vs)

    for it in range(60):
        requested, constraints, scope_of, order, missing = {}, {}, {}, [], set()

        def visit(g, a, v, scope, excl):
            ga = (g, a)
            requested.setdefault(ga, set()).add(v)
            if ga in scope_of:
                return
            scope_of[ga] = scope
            if walked(g):
                sv = selected.get(ga, v)
                info = pom(g, a, sv)
                if info is None:
                    missing.add((g, a, sv))
                    return
                for cg, ca, cv in info['constraints']:
                    constraints.setdefault((cg, ca), set()).add(cv)
                for dg, da, dv, dex in info['deps']:
                    if (dg, da) in excl or (dg, '*') in excl or ('*', '*') in excl:
                        continue
                    if dg == 'org.jetbrains.kotlin' and da.endswith('-common'):
                        continue
                    visit(dg, da, dv, scope, excl | dex)
            order.append(ga)

        for scope, g, a, v in roots:
            visit(g, a, v, scope, frozenset())
        cand = {ga: set(vs) | (constraints.get(ga, set()) | bom.get(ga, set()) if walked(ga[0]) else set())
                for ga, vs in requested.items()}
        if missing:
            fetch([(g, a, v, 'pom') for g, a, v in missing])
            for m in missing:
                if pom(*m) is None:
                    print(f'not served, taking a lower version: {":".join(m)}', file=sys.stderr)
                    unserved.add(m)
        new = {ga: pick(ga, vs) for ga, vs in cand.items()}
        if not missing and new == selected:
            break
        selected = new
    else:
        sys.exit('resolution did not settle')

    rows = []
    for g, a in order:  # dependencies before dependents
        v = selected[(g, a)]
        kind = 'maven'
        if walked(g):
            info = pom(g, a, v)
            # a Kotlin-multiplatform root whose POM points at its own -android/-jvm variant has no file
            if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, *_ in info['deps']):
                continue
            kind = 'aar' if info['packaging'] == 'aar' else 'jar'
        rows.append((scope_of[(g, a)], g, a, v, kind))
    with open(LOCK, 'w') as f:
        f.write('# generated by tools/android.py resolve from android-deps.txt; scope coordinates kind\n')
        f.writelines(f'{s}\t{g}:{a}:{v}\t{k}\n' for s, g, a, v, k in rows)
    # splice the flat dependency list into pom.xml
    block = []
    for s, g, a, v, k in rows:
        scope = '' if s == 'main' else '<scope>test</scope>'
        excl = ('' if k == 'maven' else '<exclusions><exclusion><groupId>*</groupId>'
                '<artifactId>*</artifactId></exclusion></exclusions>')
        block.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{scope}{excl}</dependency>\n')
    pf = os.path.join(ROOT, 'pom.xml')
    text = open(pf).read()
    text, n = re.subn(r'(<!-- BEGIN android-deps[^\n]*\n).*?(\s*<!-- END android-deps -->)',
                      lambda m: m.group(1) + ''.join(block).rstrip('\n') + m.group(2), text, flags=re.S)
    if n != 1:
        sys.exit('pom.xml needs one <!-- BEGIN android-deps ... --> ... <!-- END android-deps --> block')
    open(pf, 'w').write(text)
    print(f'{len(rows)} artifacts, {sum(r[4] == "aar" for r in rows)} AARs -> android-deps.lock, pom.xml')


# ---------------------------------------------------------------- prepare
def read_lock():
    rows = []
    for line in open(LOCK):
        if line.strip() and not line.startswith('#'):
            s, coord, k = line.split()
            g, a, v = coord.split(':')
            rows.append((s, g, a, v, k))
    return rows


def prepare():
    if not shutil.which('aapt2'):
        sys.exit('aapt2 missing: apt-get install -y aapt')
    rows = read_lock()
    fetch([(g, a, v, k) for s, g, a, v, k in rows if k in ('aar', 'jar')] + [FRAMEWORK])
    aar_dir = os.path.join(OUT, 'aar')
    flat_dir = os.path.join(OUT, 'compiled')
    for d in (aar_dir, flat_dir):
        os.makedirs(d, exist_ok=True)
    overlays, packages = [], set()
    for s, g, a, v, k in rows:
        if k == 'jar' and not os.path.exists(path(g, a, v, 'jar')):
            sys.exit(f'not served: {g}:{a}:{v}:jar')
        if k != 'aar':
            continue
        src = path(g, a, v, 'aar')
        if not os.path.exists(src):
            sys.exit(f'not served: {g}:{a}:{v}:aar')
        x = os.path.join(aar_dir, f'{g}_{a}_{v}')
        if not os.path.isdir(x):
            with zipfile.ZipFile(src) as z:
                for n in z.namelist():
                    if n in ('classes.jar', 'R.txt', 'AndroidManifest.xml') or n.startswith(('res/', 'libs/')):
                        z.extract(n, x + '.tmp')
            os.replace(x + '.tmp', x)
        dst = path(g, a, v, 'jar')
        if not os.path.exists(dst):
            # the AAR's classes.jar (+ any bundled libs/*.jar) as the .jar of the same coordinates;
            # untracked by _remote.repositories, so Maven's local repository manager accepts it
            jars = ['classes.jar'] + sorted(
                os.path.join('libs', j) for j in os.listdir(os.path.join(x, 'libs'))
                if j.endswith('.jar')) if os.path.isdir(os.path.join(x, 'libs')) else ['classes.jar']
            seen = set()
            with zipfile.ZipFile(dst + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
                for j in jars:
                    if os.path.exists(os.path.join(x, j)):
                        with zipfile.ZipFile(os.path.join(x, j)) as zin:
                            for e in zin.infolist():
                                if e.filename not in seen:
                                    seen.add(e.filename)
                                    out.writestr(e, zin.read(e))
            os.replace(dst + '.tmp', dst)
        res = os.path.join(x, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            flat = os.path.join(flat_dir, f'{g}_{a}_{v}.zip')
            if not os.path.exists(flat):
                run(['aapt2', 'compile', '--dir', res, '-o', flat])
            overlays.append(flat)
        rtxt = os.path.join(x, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(x, 'AndroidManifest.xml')).read())
            packages.add(m.group(1))
    if os.path.isdir(APP_RES):
        app = os.path.join(flat_dir, 'app.zip')
        run(['aapt2', 'compile', '--dir', APP_RES, '-o', app])
        overlays.append(app)  # last overlay wins
    gen = os.path.join(OUT, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(OUT, 'resources.ap_')
    cmd = ['aapt2', 'link', '-I', path(*FRAMEWORK), '--manifest', MANIFEST, '--auto-add-overlay',
           '--java', gen, '-o', apk]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(packages))]
    for o in overlays:
        cmd += ['-R', o]
    run(cmd)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    cfg = os.path.join(OUT, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={app_pkg}\n')
    print(f'prepared {sum(r[4] == "aar" for r in rows)} AARs, R classes for {len(packages) + 1} packages')


if __name__ == '__main__':
    if len(sys.argv) != 2 or sys.argv[1] not in ('resolve', 'prepare'):
        sys.exit(__doc__)
    REPO = local_repo()
    {'resolve': resolve, 'prepare': prepare}[sys.argv[1]]()
