#!/usr/bin/env python3
"""Android side of the Maven build (generate-sources / generate-test-resources).

- unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
- rewrites the AARs' res/ so that Debian's aapt v1 reads it, and links src/main/res with it into
  target/resources.apk (the table Robolectric loads);
- writes the R class of every R package that the code uses, all from that one table;
- copies src/main/java less the files in excluded-sources.txt into target/src-main, and prints the count.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP = 'com.zalvonex.edfetmoi'
# The app's own R packages: each gets the whole app table (one resource table, as in the original build).
APP_R = [APP, APP + '.android.resources', APP + '.newsfeed', APP + '.core', APP + '.uikit', APP + '.legacy.uikit',
         APP + '.legacy.core', APP + '.common.services.composeUtils', 'com.zentatix.lib.consent']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def sh(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('prepare: %s failed\n%s%s' % (cmd[0], r.stdout[-20000:], r.stderr[-20000:]))
    return r.stdout


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                data = z.read(n)
                tmp = os.path.join(T, 'tmp.jar')
                open(tmp, 'wb').write(data)
                with zipfile.ZipFile(tmp) as j:
                    for m in j.namelist():
                        if m.endswith('.class') and not m.startswith('META-INF/versions/'):
                            out = os.path.join(dest, m)
                            if not os.path.exists(out):
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                open(out, 'wb').write(j.read(m))
                        elif m.startswith('META-INF/') and m.endswith(('.kotlin_module', '.version')) or m.startswith('META-INF/services/'):
                            out = os.path.join(dest, m)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            open(out, 'wb').write(j.read(m))


# --- aapt v1 rewrites of AAR resources -------------------------------------------------------
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"').replace('"?android:attr/lStar"', '"?attr/android_lStar"')
    text = re.sub(r'android:lStar', 'android_lStar', text)
    text = text.replace('<attr name="android_lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        body, seen = m.group(2), set()
        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text


def copy_res(src, dest, macros):
    for d in os.listdir(src):
        if re.search(r'-v(3[0-9]|[4-9][0-9])\b', d):   # API levels above the framework's 29
            continue
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                if d.startswith('values'):
                    text = rewrite_values(text, macros)
                else:
                    text = text.replace('"@id/', '"@+id/').replace('android:lStar', 'app:android_lStar')
                    if 'app:android_lStar' in text and 'xmlns:app=' not in text:
                        text = re.sub(r'(<\w[\w.]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
                    for name, value in macros.items():
                        text = text.replace('@macro/' + name, value)
                open(os.path.join(dest, d, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(p, os.path.join(dest, d, f))


def aar_manifest_package(z):
    m = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
    return re.search(r'package="([^"]+)"', m).group(1)


def main():
    os.makedirs(T, exist_ok=True)
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    aars = []
    for scope, dest in (('compile', classes), ('provided', classes), ('test', test_classes)):
        d = os.path.join(T, 'aars', scope)
        if os.path.isdir(d):
            for f in sorted(os.listdir(d)):
                if f.endswith('.aar'):
                    unzip_classes(os.path.join(d, f), dest)
                    if scope != 'test':
                        aars.append(os.path.join(d, f))

    # resources of the AARs, rewritten for aapt v1
    resdir = os.path.join(T, 'aar-res')
    shutil.rmtree(resdir, ignore_errors=True)
    macros, libs = {}, []
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    for m in MACRO.finditer(z.read(n).decode('utf-8')):
                        macros[m.group(1)] = m.group(2).strip()
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            pkg = aar_manifest_package(z)
            rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if has_res:
                z.extractall(os.path.join(T, 'aar-unzip', name), [n for n in z.namelist() if n.startswith('res/')])
                copy_res(os.path.join(T, 'aar-unzip', name, 'res'), os.path.join(resdir, name), macros)
        libs.append((name, pkg, rtxt, has_res))
    shutil.rmtree(os.path.join(T, 'aar-unzip'), ignore_errors=True)

    # link
    rgen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21',
           '--target-sdk-version', '34', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for name, pkg, rtxt, has_res in libs:
        if has_res:
            cmd += ['-S', os.path.join(resdir, name)]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['-J', rgen, '-F', os.path.join(T, 'resources.apk'), '--output-text-symbols', T]
    sh(*cmd)

    # one table: the app's R packages are copies of the generated R; each library gets the entries of its own R.txt
    app_r = open(os.path.join(rgen, *APP.split('.'), 'R.java')).read()
    for p in APP_R[1:]:
        d = os.path.join(rgen, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(app_r.replace('package %s;' % APP, 'package %s;' % p, 1))
    table = {}
    for line in open(os.path.join(T, 'R.txt')):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    done = set(APP_R)
    for name, pkg, rtxt, has_res in libs:
        if pkg in done or not rtxt.strip():
            continue
        done.add(pkg)
        types = {}
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                kind, value = table[(parts[1], parts[2])]
                types.setdefault(parts[1], []).append('        public static %s %s = %s;' % (kind, parts[2], value))
        src = ['package %s;' % pkg, '', 'public final class R {']
        for t, fields in sorted(types.items()):
            src += ['    public static final class %s {' % t] + fields + ['    }']
        src.append('}')
        d = os.path.join(rgen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(src) + '\n')

    # Robolectric's binary-resources configuration
    cfg = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'resources.apk'), APP))

    # the sources that compile: src/main/java less the exclusion list
    src, out = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'src-main')
    excluded = {l.strip() for l in open(os.path.join(ROOT, 'excluded-sources.txt')) if l.strip() and not l.startswith('#')}
    shutil.rmtree(out, ignore_errors=True)
    total = kept = 0
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            total += 1
            if rel in excluded:
                continue
            kept += 1
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.link(os.path.join(d, f), os.path.join(out, rel))
    first = [l[len('src/main/java/'):] for l in first_commit_sources()]
    compiled = sum(1 for f in first if f not in excluded and os.path.exists(os.path.join(src, f)))
    print('prepare: compiling %d of the first commit\'s %d source files (%d sources in all, %d on excluded-sources.txt)'
          % (compiled, len(first), kept, len(excluded)))


def first_commit_sources():
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split()
    if not root:
        return []
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root[-1], 'src/main/java'], cwd=ROOT, capture_output=True, text=True).stdout
    # each file under the path it has now, following the moves commit by commit
    original = {l: l for l in out.splitlines() if l}
    moves = subprocess.run(['git', 'log', '--reverse', '-M', '--diff-filter=R', '--name-status', '--format=',
                            root[-1] + '..HEAD', '--', 'src/main/java'], cwd=ROOT, capture_output=True, text=True).stdout
    for line in moves.splitlines():
        parts = line.split('\t')
        if len(parts) == 3 and parts[1] in original:
            original[parts[2]] = original.pop(parts[1])
    return list(original)


if __name__ == '__main__':
    main()
