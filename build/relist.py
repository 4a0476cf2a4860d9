#!/usr/bin/env python3
"""Developer tool: builds, then adds every first-commit file with a compile error to README's list "Not in the build";
repeats until the build compiles. Usage: python3 build/relist.py [--retry] [--only PATH_PREFIX] [max_rounds]
Run it from the project root (a worktree's root). --retry first drops every listed file (or those under
PATH_PREFIX with --only) from the list, so that all that compiles now comes in."""
import re, subprocess, sys, collections, os
def readme_list():
    s=open('README.md').read()
    head, rest = s.split('## Not in the build\n',1)
    m=re.search(r'\n## ', rest)
    body, tail = (rest[:m.start()+1], rest[m.start()+1:]) if m else (rest, '')
    items=collections.OrderedDict()
    for l in body.splitlines():
        mm=re.match(r'- `(src/main/java/[^`]*)`: (.*)', l)
        if mm: items[mm.group(1)]=mm.group(2)
    return head, items, tail
def write(head, items, tail):
    body='\n'.join('- `%s`: %s'%(k,v) for k,v in sorted(items.items()))
    open('README.md','w').write(head+'## Not in the build\n\n'+body+'\n'+('\n'+tail if tail else ''))
args=sys.argv[1:]
retry='--retry' in args
only=None
if '--only' in args: only=args[args.index('--only')+1]
nums=[a for a in args if a.isdigit()]
rounds=int(nums[0]) if nums else 12
if retry:
    head, items, tail = readme_list()
    # lines with a reason written by hand (a second copy, nothing calls it) stay listed
    items={k:v for k,v in items.items() if (only and not k.startswith(only)) or not v.startswith(('needs what is not yet written','does not compile yet'))}
    write(head, items, tail)
for r in range(rounds):
    out=subprocess.run(['mvn','-B','-q','-o','compile'],capture_output=True,text=True).stdout
    errs=collections.defaultdict(list)
    for l in out.splitlines():
        m=re.match(r'\[ERROR\] file://\S*/target/src-build/(\S+?\.kt):\d+:\d+ (.*)',l) or re.match(r'\[ERROR\] \S*/target/src-build/(\S+?\.java):\[\d+,\d+\] (.*)',l)
        if m: errs[m.group(1)].append(m.group(2))
    # javac 'cannot find symbol' puts the symbol on the next lines
    lines=out.splitlines()
    for i,l in enumerate(lines):
        m=re.match(r'\[ERROR\] \S*/target/src-build/(\S+?\.java):\[\d+,\d+\] cannot find symbol',l)
        if m:
            for k in range(i+1,min(i+4,len(lines))):
                mm=re.search(r'symbol:\s+\w+ (\S+)',lines[k])
                if mm: errs[m.group(1)].append("Unresolved reference '%s'"%mm.group(1).split('(')[0]); break
    stub=[f for f in errs if not os.path.exists('src/main/java/'+f)]
    errs={f:v for f,v in errs.items() if os.path.exists('src/main/java/'+f)}
    print('round',r,'files with errors:',len(errs),'other:',stub[:10], flush=True)
    if not errs:
        if 'BUILD FAILURE' in out or 'ERROR' in out: print(out[-3000:])
        break
    head, items, tail = readme_list()
    for f,v in errs.items():
        names=[]
        for e in v:
            m=re.search(r"Unresolved reference '([^']*)'",e)
            if m and m.group(1) not in names: names.append(m.group(1))
        reason = ('needs what is not yet written: '+', '.join(names[:4])) if names else ('does not compile yet: '+v[0][:80].replace('`',"'"))
        items['src/main/java/'+f]=reason
    write(head, items, tail)
