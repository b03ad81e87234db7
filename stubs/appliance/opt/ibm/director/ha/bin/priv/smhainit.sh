#!/bin/bash
# Stand-in for the appliance's HA set-up script. Each step is recorded in $STATE/ha-sync.log.
#   -n <node> -p <password> [-A <component:1|0,...>]   makes <node> the partner node ($STATE/ha.properties)
#   -f | -B | -N | --syslog | --authentication-mech | -m | --prep
#                                   copies the firewall, DNS resolver, NTP, syslog, authentication
#                                   files or the passive folders to the partner, or prepares the nodes
#   -d -L <address> -R <address>    sets up the replication between the two addresses
#   -u | --groups                   copies the users or the groups to the partner node
LOG=/tmp/smhainit.log
. /usr/lib/vmi-appliance/common.sh
log "smhainit.sh $(printf '%s\n' "$*" | sed 's/-p [^ ]*/-p ********/')"
partner=$(get_property "$STATE/ha.properties" partner)
record() {
	echo "$(date '+%Y-%m-%d %H:%M:%S') $*" >> "$STATE/ha-sync.log"
	log "$*"
}
case "$1" in
-n)
	[ -n "$2" ] && [ "$3" = -p ] && [ -n "$4" ] || fail 2 "give the partner node and its password"
	if [ -n "$5" ] && { [ "$5" != -A ] || [ -z "$6" ]; }; then
		fail 2 "unknown option $5"
	fi
	set_property "$STATE/ha.properties" partner "$2"
	record "partner node set to $2${6:+, components $6}"
	;;
-f | -B | -N | --syslog | --authentication-mech | -m | --prep | -u | --groups)
	[ -n "$partner" ] || fail 1 "HA is not configured, there is no partner node"
	case "$1" in
	-f) what="firewall copied" ;;
	-B) what="DNS resolver copied" ;;
	-N) what="NTP settings copied" ;;
	--syslog) what="syslog settings copied" ;;
	--authentication-mech) what="authentication files copied" ;;
	-m) what="passive folders mirrored" ;;
	--prep) what="nodes prepared" ;;
	-u) what="users copied" ;;
	--groups) what="groups copied" ;;
	esac
	record "$what to $partner"
	;;
-d)
	[ -n "$partner" ] || fail 1 "HA is not configured, there is no partner node"
	[ "$2" = -L ] && [ "$4" = -R ] && [ -n "$3" ] && [ -n "$5" ] || fail 2 "give the replication addresses with -L and -R"
	record "replication set up from $3 to $5 on $partner"
	;;
*) fail 1 "unknown option $1" ;;
esac
exit 0
