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
