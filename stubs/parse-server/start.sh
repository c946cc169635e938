#!/usr/bin/env bash
# Starts PostgreSQL and the app's Parse server (index.js) on localhost:1337, installing its npm packages
# and creating its database role and database when missing. Run as root. The server's log: server.log.
set -e
cd "$(dirname "$0")"
[ -d node_modules ] || npm ci --no-audit --no-fund
read -r version cluster _ < <(pg_lsclusters -h | head -1)
pg_ctlcluster "$version" "$cluster" start >/dev/null 2>&1 || pg_ctlcluster "$version" "$cluster" status >/dev/null
su postgres -c "createuser parse" 2>/dev/null || true
su postgres -c "createdb -O parse parse" 2>/dev/null || true
echo "ALTER ROLE parse PASSWORD :'password'" | su postgres -c "psql -q -v password=parse"
curl -fs http://localhost:1337/parse/health >/dev/null && exit 0
nohup node index.js > server.log 2>&1 &
for i in $(seq 60); do
  curl -fs http://localhost:1337/parse/health >/dev/null && exit 0
  sleep 1
done
cat server.log
exit 1
