#!/usr/bin/env bash
# The jobs through the start, a fresh player a case: each death's result (t/f) in order.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q compile
check() { # WORLD EXPECTED EVENTS
	got=$(echo "$3" | tr ';' '\n' | mvn -B -q exec:java -Dexec.args=$1 | grep -o 'true\|false' | cut -c1 | tr -d '\n')
	[ "$got" = "$2" ] || { echo "FAIL: $3 gave $got, not $2"; exit 1; }
}
spell() { echo "down $1 $2;tick $1;up $1"; }
far=9999999999999
k=generic_kill
# Watch: tick, login, tick after up. Final or not: timed out, forced, timer running, still or
# never downed, non-positive expiry, second death, after logout, after stop; hardcore.
check normal ttftfffffff "$(spell a 1);die a;down b 1;login b;up b;die b;$(spell c 1);tick c;die c $k;\
$(spell d $far);die d $k;$(spell e $far);die e;down f 1;tick f;die f $k;die g $k;\
$(spell h 0);die h;die h $k;$(spell i 1);logout i;die i $k;$(spell j 1);stop;die j $k"
check hardcore t "$(spell a $far);die a"
echo "jobs: passed"
