#!/usr/bin/env python3
"""Keeps build/out-of-build.txt current: compiles with Maven, adds every source file with a compile error to build/out-of-build.txt; repeat until green.
Usage: python3 build/exclude-loop.py [checkout] [max-iterations]. To bring a file in, delete its line first."""
import re, subprocess, sys, os
top = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
maxit = int(sys.argv[2]) if len(sys.argv) > 2 else 30
lst = os.path.join(top, 'build/out-of-build.txt')
pat = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?' + re.escape(top) + r'/target/src/(\S+?\.(?:kt|java))[:\s]*[\(\[]\d+[,:] ?\d+[\)\]] (.*)$')
for it in range(maxit):
    log = subprocess.run(['mvn', '-B', '-ntp', '-o', 'compile'], cwd=top, capture_output=True, text=True).stdout
    open('/tmp/exclude-loop-%s.log' % os.path.basename(top), 'w').write(log)
    if 'BUILD SUCCESS' in log:
        print('green after', it, 'iterations'); sys.exit(0)
    errs = {}
    for line in log.splitlines():
        m = pat.match(line)
        if m and m.group(1) not in errs:
            errs[m.group(1)] = m.group(2).strip()[:100]
    if not errs:
        print('failed without file errors; see /tmp/exclude-loop log'); sys.exit(1)
    with open(lst, 'a') as f:
        for rel, msg in sorted(errs.items()):
            f.write(f'{rel}  # does not compile yet: {msg}\n')
    print('iteration', it, 'excluded', len(errs), flush=True)
sys.exit(1)
