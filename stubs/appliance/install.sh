#!/bin/sh
# Installs the stand-ins of the appliance's own commands at their real paths (needs root) and
# creates the folder where they keep the appliance's state.
# Every file under usr/, opt/ and bin/ beside this script is copied to the same path under /.
# The HA user vmiha (password $VMIHA_PASSWORD, "vmiha-pass" if unset) logs in over SSH with the
# restricted shell /bin/smrsh, as the other node of an HA pair does; this machine's SSH server
# (Debian's openssh-server, when installed) is started for it.
set -e
here=$(cd "$(dirname "$0")" && pwd)
state=${APPLIANCE_STATE:-/var/lib/vmi-appliance}
mkdir -p "$state"
cd "$here"
for top in usr opt bin; do
	[ -d "$top" ] || continue
	find "$top" -type f | while read -r file; do
		mkdir -p "/$(dirname "$file")"
		cp "$file" "/$file"
		chmod 755 "/$file"
	done
done
# the appliance's default state, readable by the HA user
/usr/smrshbin/lsnetcfg -n > /dev/null
grep -qx /bin/smrsh /etc/shells || echo /bin/smrsh >> /etc/shells
id vmiha > /dev/null 2>&1 || useradd -m -s /bin/smrsh vmiha
echo "vmiha:${VMIHA_PASSWORD:-vmiha-pass}" | chpasswd
if [ -x /usr/sbin/sshd ] && ! pgrep -x sshd > /dev/null; then
	mkdir -p /run/sshd
	/usr/sbin/sshd
fi
echo "Appliance command stand-ins installed; state in $state"
