# Stand-in for the appliance: what its command stand-ins share. They keep the appliance's state
# in files under $STATE and log to the file each command names in $LOG.
STATE=${APPLIANCE_STATE:-/var/lib/vmi-appliance}
mkdir -p "$STATE"

log() {
	echo "$(date '+%Y-%m-%d %H:%M:%S') $*" >> "$LOG"
}

# fail <exit code> <reason>: logs the reason, prints it on stderr and ends the command
fail() {
	local rc=$1
	shift
	log "ERROR: $*"
	echo "$*" >&2
	exit "$rc"
}

# A password as the management server keeps it: {xor} and base64 of its bytes xor 0x2A
encode_password() {
	printf '%s' "$1" | perl -e 'local $/; my $s = <STDIN>; $s ^= chr(0x2A) x length($s); print $s' | base64 -w0 | sed 's/^/{xor}/'
}

# A value for a Java properties file
property_value() {
	printf '%s' "$1" | sed 's/\\/\\\\/g'
}

# get_property <file> <key>: the value of a key of a properties file written by these stand-ins
get_property() {
	[ -f "$1" ] && sed -n "s/^$2=//p" "$1" | sed 's/\\\\/\\/g' | tail -n 1
}

# The appliance's common services, a file each under $STATE/services (autostart, running,
# and stop_fails for a service that cannot be stopped); the first use sets up the appliance's own.
SERVICES=$STATE/services
if [ ! -d "$SERVICES" ]; then
	mkdir -p "$SERVICES"
	printf 'autostart=yes\nrunning=yes\n' > "$SERVICES/xntp"
	printf 'autostart=no\nrunning=no\n' > "$SERVICES/snmpd"
	printf 'autostart=yes\nrunning=yes\nstop_fails=yes\n' > "$SERVICES/cimserver"
fi

# set_property <file> <key> <value>: sets a key of a properties file of these stand-ins
set_property() {
	{ [ -f "$1" ] && grep -v "^$2=" "$1"; echo "$2=$3"; } > "$1.new"
	mv "$1.new" "$1"
}
