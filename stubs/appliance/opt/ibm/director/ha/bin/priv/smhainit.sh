#!/bin/bash
# Stand-in for the appliance's HA set-up script. -u and --groups copy the users or the groups
# to the partner node of the configured HA pair ($STATE/ha.properties); each copy is recorded
# in $STATE/ha-sync.log.
LOG=/tmp/smhainit.log
. /usr/lib/vmi-appliance/common.sh
log "smhainit.sh $*"
partner=$(get_property "$STATE/ha.properties" partner)
case "$1" in
-u | --groups)
	[ -n "$partner" ] || fail 1 "HA is not configured, there is no partner node"
	what=users
	[ "$1" = --groups ] && what=groups
	echo "$(date '+%Y-%m-%d %H:%M:%S') $what copied to $partner" >> "$STATE/ha-sync.log"
	log "$what copied to $partner"
	;;
*) fail 1 "unknown option $1" ;;
esac
exit 0
