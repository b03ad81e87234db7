#!/bin/bash
# Stand-in for the appliance's script that creates the HA cluster model and restarts the server:
# smhastartinit.sh --tsa -n <node> -p <password> -L <address> -R <address> [-q <quorum>]
# [--old-hostname=..] [--network-alias=..|--network-alias6=..].. [--agent-manager-address=..]
# [--dhcp=..] [-A ..]. The pair is written to $STATE/ha.properties with this node primary and
# active, and the restart is asked of smshutdown.
LOG=/tmp/smhastartinit.log
. /usr/lib/vmi-appliance/common.sh
[ "$1" = --tsa ] || fail 1 "unknown option $1"
shift
aliases=
while [ $# -gt 0 ]; do
	case "$1" in
	-n) node=$2; shift 2 ;;
	-p) password=$2; shift 2 ;;
	-L) local=$2; shift 2 ;;
	-R) remote=$2; shift 2 ;;
	-q | -A) shift 2 ;;
	--network-alias=* | --network-alias6=*) aliases="${aliases:+$aliases;}${1#*=}"; shift ;;
	--old-hostname=* | --agent-manager-address=* | --dhcp=*) shift ;;
	*) fail 1 "unknown option $1" ;;
	esac
done
[ -n "$node" ] && [ -n "$password" ] && [ -n "$local" ] && [ -n "$remote" ] || fail 2 "give -n, -p, -L and -R"
[ "$(get_property "$STATE/ha.properties" partner)" = "$node" ] || fail 2 "$node is not the partner node set up by smhainit.sh"
me=$(get_property "$STATE/host" hostname)
for key in role=active primary=$me secondary=$node active=$me passive=$node floating=$aliases; do
	set_property "$STATE/ha.properties" "${key%%=*}" "${key#*=}"
done
log "cluster of $me and $node created, replication $local - $remote"
/usr/smrshbin/smshutdown -r -t now
exit 0
