#!/bin/bash
# Stand-in for the appliance's HA helper script of a node, in its state:
#   -p -h <name> -a <address>          adds the name of the other node to the hosts file ($STATE/hosts)
#   -r                                 removes every time server ($STATE/ntp)
#   -t                                 synchronizes the clock with the time servers (recorded)
#   -O addrChOff|addrChOn              turns the processing of address changes off or on
#   -O updateNodesStatus -m <status>   writes the configuration status file ($STATE/ha-status)
#   -O clock                           prints the node's clock in milliseconds since 1970
LOG=${LOG:-/tmp/smhaprmt.log}
. /usr/lib/vmi-appliance/common.sh
log "smhaprmt $*"
while [ $# -gt 0 ]; do
	case "$1" in
	-p | -r | -t) action=$1; shift ;;
	-h) name=$2; shift 2 ;;
	-a) address=$2; shift 2 ;;
	-O) action=$2; shift 2 ;;
	-m) status=$2; shift 2 ;;
	*) fail 1 "unknown option $1" ;;
	esac
done
case "$action" in
-p)
	[ -n "$name" ] && { valid_address 4 "$address" || valid_address 6 "$address"; } || fail 2 "give the name and the address of the node"
	{ [ -f "$STATE/hosts" ] && awk -v n="$name" '$2 != n' "$STATE/hosts"; printf '%s\t%s\n' "$address" "$name"; } > "$STATE/hosts.new"
	mv "$STATE/hosts.new" "$STATE/hosts"
	;;
-r) : > "$STATE/ntp" ;;
-t)
	[ -s "$STATE/ntp" ] || fail 2 "no time server is set"
	log "clock synchronized with $(paste -sd, "$STATE/ntp")"
	;;
addrChOff) set_property "$STATE/ha.properties" addressChangeProcessing off ;;
addrChOn) set_property "$STATE/ha.properties" addressChangeProcessing on ;;
updateNodesStatus)
	[ -n "$status" ] || fail 2 "give the status"
	[ "$status" = RESET_STATUS_FILES ] && rm -f "$STATE/ha-status" || echo "$status" > "$STATE/ha-status"
	;;
clock) date +%s%3N ;;
*) fail 1 "unknown operation $action" ;;
esac
exit 0
