#!/bin/sh
# Installs the stand-ins of the appliance's own commands at their real paths (needs root) and
# creates the folder where they keep the appliance's state.
# Every file under usr/ and opt/ beside this script is copied to the same path under /.
set -e
here=$(cd "$(dirname "$0")" && pwd)
state=${APPLIANCE_STATE:-/var/lib/vmi-appliance}
mkdir -p "$state"
cd "$here"
for top in usr opt; do
	[ -d "$top" ] || continue
	find "$top" -type f | while read -r file; do
		mkdir -p "/$(dirname "$file")"
		cp "$file" "/$file"
		chmod 755 "/$file"
	done
done
echo "Appliance command stand-ins installed; state in $state"
