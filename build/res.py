#!/usr/bin/env python3
"""Android resources for the Maven build (run from the project root in generate-sources).

1. Unpacks each AAR in target/aar: classes.jar and libs/*.jar into target/classes, res/ aside for aapt.
2. Pins the ids of the committed R.java: values/public.xml and values/ids.xml in target/pinned-res.
3. Runs Debian's aapt (aapt1) against framework-res.apk: resources.ap_, R classes for the libraries.
4. Fails when aapt's R.txt differs from R.java; writes Robolectric's test_config.properties.
"""
import re, shutil, subprocess, sys, zipfile
from pathlib import Path

ROOT = Path.cwd()
T = ROOT / 'target'
AARS, CLASSES, LIBRES = T / 'aar', T / 'classes', T / 'aar-res'
PINNED, GEN, SYMBOLS = T / 'pinned-res', T / 'generated-sources/r', T / 'r-txt'
APK = T / 'resources.ap_'
MANIFEST, RES, ASSETS = ROOT / 'src/main/AndroidManifest.xml', ROOT / 'src/main/res', ROOT / 'src/main/assets'
R_JAVA = ROOT / 'src/main/java/com/tordatix/coin/R.java'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.tordatix.coin'
EXTRA_PACKAGES = ['com.rainy.base', 'com.rainy.ui.view']  # the maker library's R, from the same res


def fresh(d):
    shutil.rmtree(d, ignore_errors=True)
    d.mkdir(parents=True)
    return d


def aapt1_values(text):
    """aapt2-era syntax that aapt1 rejects."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group()), text)


def unpack_aars():
    fresh(LIBRES)
    res_dirs = []
    for aar in sorted(AARS.glob('*.aar')):
        with zipfile.ZipFile(aar) as z:
            for jar in [n for n in z.namelist() if n == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', n)]:
                with zipfile.ZipFile(z.open(jar)) as j:
                    j.extractall(CLASSES, [n for n in j.namelist() if n != 'META-INF/MANIFEST.MF'])
            r_txt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            if not r_txt.strip():
                continue
            out = LIBRES / aar.stem
            z.extractall(out, [n for n in z.namelist() if n.startswith('res/') or n == 'AndroidManifest.xml'])
        for values in out.glob('res/values*/*.xml'):
            values.write_text(aapt1_values(values.read_text(encoding='utf-8')), encoding='utf-8')
        EXTRA_PACKAGES.append(re.search(r'package="([^"]+)"', (out / 'AndroidManifest.xml').read_text()).group(1))
        if (out / 'res').is_dir():
            res_dirs.append(out / 'res')
    return res_dirs


def r_java_fields():
    """(type, field name, id) for every field of the committed R.java."""
    fields, kind = [], None
    for line in R_JAVA.read_text().splitlines():
        m = re.search(r'static final class (\w+)', line) or re.search(r'static int (\w+) = (0x[0-9a-fA-F]+);', line)
        if m and m.lastindex == 1:
            kind = m.group(1)
        elif m:
            fields.append((kind, m.group(1), m.group(2).lower()))
    return fields


def pin_ids(fields):
    # field names of styles carry '_' for the '.' of the real names: take those from src/main/res/values*
    styles = {n.replace('.', '_'): n for f in RES.glob('values*/*.xml')
              for n in re.findall(r'<style\s+name="([^"]+)"', f.read_text(encoding='utf-8'))}
    values = fresh(PINNED / 'values')
    public = ''.join(f'  <public type="{t}" name="{styles.get(n, n) if t == "style" else n}" id="{i}"/>\n'
                     for t, n, i in fields)
    # every id of R.java and of the layouts (aapt1, unlike aapt2, rejects an @id/x used before its @+id/x)
    names = {n for t, n, i in fields if t == 'id'} | {n for f in RES.glob('*/*.xml')
                                                       for n in re.findall(r'@\+id/(\w+)', f.read_text(encoding='utf-8'))}
    ids = ''.join(f'  <item type="id" name="{n}"/>\n' for n in sorted(names))
    (values / 'public.xml').write_text(f'<?xml version="1.0" encoding="utf-8"?>\n<resources>\n{public}</resources>\n')
    (values / 'ids.xml').write_text(f'<?xml version="1.0" encoding="utf-8"?>\n<resources>\n{ids}</resources>\n')


def main():
    res_dirs = unpack_aars()
    fields = r_java_fields()
    pin_ids(fields)
    fresh(GEN), fresh(SYMBOLS)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', PINNED, '-S', RES, *[a for d in res_dirs for a in ('-S', d)],
           '-J', GEN, '--output-text-symbols', SYMBOLS, '-F', APK,
           '--extra-packages', ':'.join(sorted(set(EXTRA_PACKAGES)))]
    if ASSETS.is_dir():
        cmd += ['-A', ASSETS]
    if subprocess.run([str(c) for c in cmd]).returncode:
        sys.exit('res.py: aapt failed')
    (GEN / PACKAGE.replace('.', '/') / 'R.java').unlink()  # the committed R.java is the one compiled
    table = set(re.findall(r'^int (\w+) (\w+) (0x[0-9a-f]+)$', (SYMBOLS / 'R.txt').read_text(), re.M))
    wrong = [f'{t}/{n} {i}' for t, n, i in fields if (t, n, i) not in table]
    if wrong:
        sys.exit(f'res.py: {len(wrong)} R.java ids missing or moved in aapt\'s table, e.g. ' + ', '.join(wrong[:20]))
    config = fresh(T / 'generated-test-resources/com/android/tools') / 'test_config.properties'
    config.write_text(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n'
                      f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    main()
