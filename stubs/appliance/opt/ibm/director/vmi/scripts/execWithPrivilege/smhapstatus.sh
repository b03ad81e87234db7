#!/bin/bash
# Stand-in for the appliance's HA status script: from $STATE/ha.properties, exit 0 when this node
# is the active node of a configured HA pair, 3 when it is the passive one, 2 when HA is not configured.
LOG=/tmp/smhapstatus.log
. /usr/lib/vmi-appliance/common.sh
case "$(get_property "$STATE/ha.properties" role)" in
active) exit 0 ;;
passive) exit 3 ;;
*) exit 2 ;;
esac
