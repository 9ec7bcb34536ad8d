#!/usr/bin/env python3
"""Recomputes build/left-out.txt: compiles (mvn -o compile) and leaves out each given source that
fails, with the first symbol it misses, until the rest compiles. With --fresh it starts from an
empty list, so files that compile now come back in. Errors outside src/main/java stop it."""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(root, 'build', 'left-out.txt')
app = os.path.join(root, 'target', 'generated-sources', 'app') + '/'

def load():
    header, entries = [], {}
    for line in open(lst, encoding='utf-8'):
        if line.startswith('#'):
            header.append(line.rstrip('\n'))
        elif line.strip():
            path, _, why = line.strip().partition('  ')
            entries[path] = why
    return header, entries

def save(header, entries):
    with open(lst, 'w', encoding='utf-8') as f:
        f.write('\n'.join(header) + '\n')
        for path in sorted(entries):
            f.write('%s  %s\n' % (path, entries[path]))

def failures(lines):
    found, foreign = {}, []
    for i, line in enumerate(lines):
        m = re.match(r'\[ERROR\] file://(\S+\.kt):\d+:\d+ (.*)', line)
        if m:
            path, msg = m.groups()
            ref = re.search(r"Unresolved reference '([^']+)'", msg)
            why = ref.group(1) if ref else msg[:100]
        else:
            m = re.match(r'\[ERROR\] (/\S+\.java):\[\d+,\d+\] (.*)', line)
            if not m:
                continue
            path, msg = m.groups()
            why = msg[:100]
            pkg = re.match(r'package (\S+) does not exist', msg)
            if pkg:
                why = pkg.group(1)
            elif 'cannot find symbol' in msg and i + 1 < len(lines):
                sym = re.search(r'symbol:\s+(?:class|variable|method|interface)?\s*(\S+)', lines[i + 1])
                if sym:
                    why = sym.group(1)
        if not path.startswith(app):
            foreign.append(line)
        else:
            found.setdefault('src/main/java/' + path[len(app):], 'waits for ' + why)
    return found, foreign

header, entries = load()
if '--fresh' in sys.argv:
    entries = {}
    save(header, entries)
while True:
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=root, capture_output=True, text=True)
    if 'BUILD SUCCESS' in run.stdout:
        print('compiles; %d files left out' % len(entries))
        break
    found, foreign = failures(run.stdout.split('\n'))
    if foreign or not found:
        print('\n'.join(foreign or [l for l in run.stdout.split('\n') if 'ERROR' in l][:40]))
        sys.exit(1)
    entries.update(found)
    save(header, entries)
    print('left out %d more, %d in all' % (len(found), len(entries)), flush=True)
