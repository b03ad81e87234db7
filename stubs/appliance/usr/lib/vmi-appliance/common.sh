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

# The appliance's LAN adapters, a file each under $STATE/network (mac, ipv4 as address/mask,
# ipv6 as a list of address/prefix, dhcp4, dhcp6, private with dhcprange, link settings, and
# fw.<application>=0|1|2 with fwhosts.<application>); the first use sets up four adapters.
NETWORK=$STATE/network
if [ ! -d "$NETWORK" ]; then
	mkdir -p "$NETWORK"
	printf 'hostname=%s\ndomain=example.com\n' "$(hostname -s 2>/dev/null || echo vmi)" > "$STATE/host"
	printf 'mac=52:54:00:00:00:10\nipv4=192.168.10.10/255.255.255.0\nipv6=fd00:10::10/64\nfw.ssh=1\nfw.https=1\nfw.snmp.name=2\nfwhosts.snmp.name=10.0.0.0/255.0.0.0\n' > "$NETWORK/eth0"
	printf 'mac=52:54:00:00:00:11\ndhcp4=yes\nfw.ssh=1\nfw.https=1\n' > "$NETWORK/eth1"
	printf 'mac=52:54:00:00:00:12\nipv4=0.0.0.0/0.0.0.0\nfw.ssh=0\nfw.https=0\n' > "$NETWORK/eth2"
	printf 'mac=52:54:00:00:00:13\nipv4=192.168.100.1/255.255.255.0\nprivate=yes\ndhcprange=192.168.100.10 192.168.100.50 255.255.255.0\nfw.ssh=1\n' > "$NETWORK/eth3"
	for file in "$NETWORK"/*; do
		printf 'speed=1000\nduplex=full\nmtu=1500\nauto=yes\n' >> "$file"
	done
fi

# valid_address 4|6 <address>: an address of the family, written as one
valid_address() {
	perl -MSocket=inet_pton,AF_INET,AF_INET6 -e 'exit(defined inet_pton($ARGV[0] == 6 ? AF_INET6 : AF_INET, $ARGV[1]) ? 0 : 1)' "$1" "$2"
}
