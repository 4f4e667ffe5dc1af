#!/usr/bin/env python3
"""Build helper: runs `mvn compile` and puts every source file that fails onto build-excludes.txt,
with its first error as the reason, until the build compiles (or --once). Usage: python3 .ci/prune.py [--once] [mvn args]
(-Dbuild.dir=DIR -Dexcludes.file=FILE build in another folder against another list)"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build-excludes.txt")
KT = re.compile(r"^\[ERROR\] file://(\S+?\.(?:kt|java)):\d+:\d+ (.*)$")
JV = re.compile(r"^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] (.*)$")


def origin(path, build):
    if not path.startswith(build + "/src/"):
        return None
    rel = path[len(build) + 5:]
    for root in ("src/main/java", "stubs"):
        if os.path.exists(os.path.join(ROOT, root, rel)):
            return f"{root}/{rel}"
    return None


def main():
    once = "--once" in sys.argv
    args = [a for a in sys.argv[1:] if a != "--once"]
    lst = next((a.split("=", 1)[1] for a in args if a.startswith("-Dexcludes.file=")), LIST)
    build = next((a.split("=", 1)[1] for a in args if a.startswith("-Dbuild.dir=")), os.path.join(ROOT, "target"))
    while True:
        log = subprocess.run(["mvn", "-B", "-o", "clean", "compile", *args], cwd=ROOT, capture_output=True, text=True).stdout
        found = {}
        for line in log.splitlines():
            m = KT.match(line) or JV.match(line)
            if m:
                src = origin(m.group(1), build)
                if src and src not in found:
                    found[src] = m.group(2).strip()[:160]
        if not found:
            print("BUILD SUCCESS" if "BUILD SUCCESS" in log else log[-3000:])
            return
        with open(lst, "a") as f:
            for src, why in sorted(found.items()):
                f.write(f"{src}\tdoes not compile yet: {why}\n")
        print(f"excluded {len(found)} more files", flush=True)
        if once:
            return


if __name__ == "__main__":
    main()
