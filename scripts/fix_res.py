"""Rewrites the few library resource forms that Debian's aapt v1 rejects."""
import os, re, sys, shutil

root = sys.argv[1]
for dirpath, dirs, files in os.walk(root):
    if '/res' not in dirpath:
        continue
    base = os.path.basename(dirpath)
    m = re.search(r'-v(\d+)', base)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(dirpath)
        dirs[:] = []
        continue
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<macro [^>]*>.*?</macro>', '', t, flags=re.S)
        if base.startswith('layout'):
            ids = set(re.findall(r'@\+id/(\w+)', t))
            for i in set(re.findall(r'"@id/(\w+)"', t)):
                if i in ids:
                    t = t.replace('"@+id/%s"' % i, '"@id/%s"' % i).replace('"@id/%s"' % i, '"@+id/%s"' % i)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
