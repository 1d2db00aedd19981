# Sets the pom's exclude list: argv[1] = file listing paths relative to src/main/java.
import sys,re
paths=sorted(set(l.strip() for l in open(sys.argv[1]) if l.strip()))
p=open('pom.xml').read()
body=''.join(f'            <exclude>{x}</exclude>\n' for x in paths)
p=re.sub(r'(<excludes>\n)(.*?)(          </excludes>)', lambda m: m.group(1)+body+m.group(3), p, flags=re.S)
open('pom.xml','w').write(p)
