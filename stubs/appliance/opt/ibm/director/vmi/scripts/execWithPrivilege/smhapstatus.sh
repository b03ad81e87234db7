#!/bin/bash
# Stand-in for the appliance's HA status script: from $STATE/ha.properties, exit 0 when this node
# is the active node of a configured HA pair, 3 when it is the passive one, 2 when HA is not configured.
# For a configured pair it prints the primary, secondary, active and passive node, a "key: value" line each.
LOG=/tmp/smhapstatus.log
. /usr/lib/vmi-appliance/common.sh
role=$(get_property "$STATE/ha.properties" role)
if [ "$role" = active ] || [ "$role" = passive ]; then
	for key in primary secondary active passive; do
		echo "$key: $(get_property "$STATE/ha.properties" $key)"
	done
fi
case "$role" in
active) exit 0 ;;
passive) exit 3 ;;
*) exit 2 ;;
esac
