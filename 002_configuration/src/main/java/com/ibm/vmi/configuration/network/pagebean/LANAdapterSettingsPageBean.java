/*
 * Edits one adapter of the LAN adapter page as a wizard substep. performPreProcessing finds the
 * working copy whose name matches the page's selected adapter and copies it into text and boolean
 * fields. The view edits those fields through setters that trim, and validate only parses them.
 * performPostProcessing then writes them back into the same working copy and rebuilds that
 * adapter's row in the page's table. Both processing methods look the adapter up again rather than
 * keeping a reference to it.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.HostInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkInterfaceInformation.DhcpServerRange;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * The substep of the LAN adapter page that edits the adapter chosen there (managed bean
 * lanAdapterSettingsPageBean): its addressing, the range of its DHCP server when it is private,
 * its firewall rules and, on the hardware appliance, its link settings. Leaving the step writes
 * the fields into the page's working copy of the adapter and marks it configured.
 */
@Copyright("")
public class LANAdapterSettingsPageBean implements IWizardPage {
	public static final String PAGE_NAME = "LANAdapterSettings";

	private String m_ifname = "";
	private String m_ipv4Address = "";
	private String m_ipv4Mask = "";
	private boolean m_dhcp4;
	private boolean m_dhcp6;
	private String m_ipv6Addresses = "";
	private boolean m_privateIf;
	private String m_rangeStart = "";
	private String m_rangeEnd = "";
	private String m_rangeMask = "";
	private List<FirewallRow> m_firewall = new ArrayList<FirewallRow>();
	private String m_speed = "";
	private String m_duplex = "";
	private String m_mtu = "";
	private boolean m_autoNegotiation;
	private boolean m_hardware;

	/**
	 * Matches the selected name against each working copy's ifname and returns null when none
	 * matches; both callers use the result at once, so the selection must name an adapter in the
	 * list.
	 */
	private static NetworkInterfaceInformation getAdapter() {
		LANAdapterPageBean page = LANAdapterPageBean.getInstance();
		for (NetworkInterfaceInformation nif : page.getNetworkIfs()) {
			if (nif.getIfname().equals(page.getSelectedLanAdapter())) {
				return nif;
			}
		}
		return null;
	}

	/**
	 * Fills the fields from the working copy of the adapter chosen.
	 */
	public void performPreProcessing() {
		NetworkInterfaceInformation nif = getAdapter();
		m_ifname = nif.getIfname();
		// The IPv4 address and mask are shown only when isIPV6Address() returns an odd value;
		// otherwise both fields start empty.
		m_ipv4Address = nif.isIPV6Address() % 2 == 1 ? nif.getIpAddress().getHostAddress() : "";
		m_ipv4Mask = nif.isIPV6Address() % 2 == 1 ? nif.getNetworkMask().getHostAddress() : "";
		m_dhcp4 = nif.isDhcpClient();
		m_dhcp6 = nif.isDhcpv6Client();
		StringBuilder ipv6 = new StringBuilder();
		// Pairs the address and prefix length at the same index, for example fd00::10 with 64 and
		// fd00::11 with 64, giving "fd00::10/64,fd00::11/64"; the two lists must be the same
		// length.
		for (int i = 0; i < nif.getStaticIPv6Addresses().size(); i++) {
			ipv6.append(i == 0 ? "" : ",").append(nif.getStaticIPv6Addresses().get(i).getHostAddress()).append('/')
					.append(nif.getStaticPrefixLengths().get(i));
		}
		m_ipv6Addresses = ipv6.toString();
		m_privateIf = nif.isPrivateIf();
		DhcpServerRange range = nif.getDhcpServerRangeConfig();
		// An adapter with no DHCP server range gets all three range fields empty.
		m_rangeStart = range == null ? "" : range.getStart();
		m_rangeEnd = range == null ? "" : range.getEnd();
		m_rangeMask = range == null ? "" : range.getMask();
		// The rows are rebuilt on each entry in the order of the adapter's rules, and
		// performPostProcessing relies on that order to pair row i with rule i.
		m_firewall = new ArrayList<FirewallRow>();
		for (Object rule : nif.getFirewallRules()) {
			m_firewall.add(new FirewallRow((FirewallRule) rule));
		}
		m_speed = nif.getMediaSpeed();
		m_duplex = nif.getDuplex();
		m_mtu = nif.getMtu();
		m_autoNegotiation = nif.isAutoNegotiation();
		// The hardware check runs its script each time the step is entered.
		m_hardware = Utils.isHardwareAppliance();
	}

	/**
	 * The addresses must be addresses and their masks masks or prefix lengths; the appliance
	 * checks the rest when they are applied.
	 */
	public PageStatus validate(boolean displayMessages) {
		try {
			// The mask is checked only together with a non-empty address, so an empty address
			// skips both checks.
			if (m_ipv4Address.length() > 0) {
				NetworkInterfaceInformation.address(m_ipv4Address);
				NetworkInterfaceInformation.address(m_ipv4Mask);
			}
			for (String ipv6 : list(m_ipv6Addresses)) {
				// Each entry needs a "/" and a numeric prefix; without "/" the index [1] throws,
				// and that exception is reported below like any other parse failure.
				NetworkInterfaceInformation.address(ipv6.split("/")[0]);
				Integer.parseInt(ipv6.split("/")[1]);
			}
			if (m_privateIf) {
				// The range object and its subnet are built only for the exceptions they throw on
				// bad input; the results are discarded.
				new DhcpServerRange(m_rangeStart, m_rangeEnd, m_rangeMask).getSubnet();
			}
			for (FirewallRow row : m_firewall) {
				for (String host : list(row.getHosts())) {
					HostInfo info = HostInfo.parse(host);
					// The host's address is taken from its text up to "/"; IPv4 hosts must also
					// have a parsable netmask, and other hosts a numeric prefix length.
					NetworkInterfaceInformation.address(info.toString().split("/")[0]);
					if (info.getIPv4orIPv6() == HostInfo.IPV4) {
						NetworkInterfaceInformation.address(info.getNetmask());
					} else {
						Integer.parseInt(info.getIPv6PrefixLength());
					}
				}
			}
			return PageStatus.VALID;
		} catch (RuntimeException e) {
			ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), Utils.getResouceString("LAN_SETTINGS_NOT_VALID",
					new String[] { String.valueOf(e.getMessage()) }));
			return PageStatus.ERROR;
		}
	}

	/**
	 * Splits on commas, trims each item and drops empty ones, so "a, ,b," gives [a, b] and empty
	 * text gives an empty list.
	 */
	private static List<String> list(String text) {
		List<String> items = new ArrayList<String>();
		for (String item : text.split(",")) {
			if (item.trim().length() > 0) {
				items.add(item.trim());
			}
		}
		return items;
	}

	/**
	 * False while the HA status script blocks network changes: the view shows the settings
	 * disabled, so they stay as they are and Finish has nothing to apply.
	 */
	public boolean isNetworkAllowedChange() {
		return LANAdapterPageBean.getInstance().isNetworkAllowedChange();
	}

	/**
	 * Writes the fields into the working copy of the adapter and marks it and its row configured.
	 */
	public void performPostProcessing() {
		NetworkInterfaceInformation nif = getAdapter();
		boolean ipv4 = m_ipv4Address.length() > 0 && !m_dhcp4;
		nif.setStaticIPv4(ipv4);
		nif.setIpAddress(NetworkInterfaceInformation.address(ipv4 ? m_ipv4Address : "0.0.0.0"));
		nif.setNetworkMask(NetworkInterfaceInformation.address(ipv4 ? m_ipv4Mask : "0.0.0.0"));
		nif.setDhcpClient(m_dhcp4);
		nif.setDhcpv6Client(m_dhcp6);
		// Both IPv6 lists are cleared and refilled together so indices stay paired; with DHCPv6
		// on, no static IPv6 address is kept, even if some were typed.
		nif.getStaticIPv6Addresses().clear();
		nif.getStaticPrefixLengths().clear();
		for (String ipv6 : m_dhcp6 ? new ArrayList<String>() : list(m_ipv6Addresses)) {
			nif.getStaticIPv6Addresses().add(NetworkInterfaceInformation.address(ipv6.split("/")[0]));
			nif.getStaticPrefixLengths().add(Integer.valueOf(ipv6.split("/")[1]));
		}
		nif.setPrivateIf(m_privateIf);
		// A non-private interface gets a null range, which removes any range it had.
		nif.setDhcpServerRangeConfig(m_privateIf ? new DhcpServerRange(m_rangeStart, m_rangeEnd, m_rangeMask) : null);
		// Row i updates rule i, which holds only while the adapter's rules keep the order and
		// count read in performPreProcessing; the allow status text is parsed back to an int.
		for (int i = 0; i < m_firewall.size(); i++) {
			FirewallRule rule = (FirewallRule) nif.getFirewallRules().get(i);
			rule.setAllowStatus(Integer.parseInt(m_firewall.get(i).getAllowStatus()));
			rule.getAllowedHostList().clear();
			for (String host : list(m_firewall.get(i).getHosts())) {
				rule.getAllowedHostList().add(HostInfo.parse(host));
			}
		}
		nif.setMediaSpeed(m_speed);
		nif.setDuplex(m_duplex);
		nif.setMtu(m_mtu);
		nif.setAutoNegotiation(m_autoNegotiation);
		nif.setConfigured(true);
		LANAdapterPageBean page = LANAdapterPageBean.getInstance();
		for (LANAdapterItemBean row : (List<LANAdapterItemBean>) page.getLanAdatperDataModel().getWrappedData()) {
			if (row.getLanAdapter().equals(m_ifname)) {
				row.setConfigured(true);
				row.setIPAddress("");
				if (nif.isIPV6Address() % 2 == 1) {
					row.appendIPAddress(nif.getIpAddress().getHostAddress());
				} else if (nif.isDhcpClient()) {
					row.appendIPAddress("DHCPv4 client");
				}
				for (InetAddress ipv6 : nif.getStaticIPv6Addresses()) {
					row.appendIPAddress(ipv6.getHostAddress());
				}
				if (nif.isDhcpv6Client()) {
					row.appendIPAddress("DHCPv6 client");
				}
			}
		}
		page.setShouldShow(true);
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	public String getWizardTitle() {
		return Utils.getResouceString("LAN_SETTINGS_TITLE", new String[] { m_ifname });
	}

	public String getWizardTOCTitle() {
		return Utils.getResouceString("LAN_SETTINGS_TOC");
	}

	public String getWizardDescription() {
		return Utils.getResouceString("LAN_SETTINGS_DESCRIPTION");
	}

	public boolean isHidden() {
		return false;
	}

	/**
	 * Only the name is cleared; the other fields keep their values until performPreProcessing
	 * fills them again.
	 */
	public void reset() {
		m_ifname = "";
	}

	public String getHelpLinkTargetAction() {
		return UIUsmcForm.getJavaScriptContainerClientId();
	}

	public void learnMoreHandler(ActionEvent event) {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		// Help is looked up under the plug-in id and this page's name.
		gui.launchHelp(new NavHelpId("com.ibm.vmi.configuration", PAGE_NAME));
	}

	public String getIfname() {
		return m_ifname;
	}

	public String getIpv4Address() {
		return m_ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		// The setters trim input so that validate, the empty checks and the parsing see bare text.
		m_ipv4Address = ipv4Address.trim();
	}

	public String getIpv4Mask() {
		return m_ipv4Mask;
	}

	public void setIpv4Mask(String ipv4Mask) {
		m_ipv4Mask = ipv4Mask.trim();
	}

	public boolean isDhcp4() {
		return m_dhcp4;
	}

	public void setDhcp4(boolean dhcp4) {
		m_dhcp4 = dhcp4;
	}

	public boolean isDhcp6() {
		return m_dhcp6;
	}

	public void setDhcp6(boolean dhcp6) {
		m_dhcp6 = dhcp6;
	}

	/**
	 * The static IPv6 addresses, "address/prefix length" separated by commas.
	 */
	public String getIpv6Addresses() {
		return m_ipv6Addresses;
	}

	public void setIpv6Addresses(String ipv6Addresses) {
		m_ipv6Addresses = ipv6Addresses.trim();
	}

	public boolean isPrivateIf() {
		return m_privateIf;
	}

	public void setPrivateIf(boolean privateIf) {
		m_privateIf = privateIf;
	}

	public String getRangeStart() {
		return m_rangeStart;
	}

	public void setRangeStart(String rangeStart) {
		m_rangeStart = rangeStart.trim();
	}

	public String getRangeEnd() {
		return m_rangeEnd;
	}

	public void setRangeEnd(String rangeEnd) {
		m_rangeEnd = rangeEnd.trim();
	}

	public String getRangeMask() {
		return m_rangeMask;
	}

	public void setRangeMask(String rangeMask) {
		m_rangeMask = rangeMask.trim();
	}

	public List<FirewallRow> getFirewall() {
		return m_firewall;
	}

	public String getSpeed() {
		return m_speed;
	}

	public void setSpeed(String speed) {
		m_speed = speed.trim();
	}

	public String getDuplex() {
		return m_duplex;
	}

	public void setDuplex(String duplex) {
		m_duplex = duplex.trim();
	}

	public String getMtu() {
		return m_mtu;
	}

	public void setMtu(String mtu) {
		m_mtu = mtu.trim();
	}

	public boolean isAutoNegotiation() {
		return m_autoNegotiation;
	}

	public void setAutoNegotiation(boolean autoNegotiation) {
		m_autoNegotiation = autoNegotiation;
	}

	/**
	 * The link settings are shown only on the hardware appliance.
	 */
	public boolean isHardware() {
		return m_hardware;
	}

	/**
	 * A firewall rule as the page edits it: its allow status and its hosts as text.
	 */
	public static class FirewallRow {
		private final String m_applicationID;
		private String m_allowStatus;
		private String m_hosts;

		/**
		 * The allow status is kept as text for the view and parsed back in performPostProcessing.
		 */
		FirewallRow(FirewallRule rule) {
			m_applicationID = rule.getApplicationID();
			m_allowStatus = String.valueOf(rule.getAllowStatus());
			StringBuilder hosts = new StringBuilder();
			for (Object host : rule.getAllowedHostList()) {
				// Each host is written with its toString and joined by commas; validate and
				// performPostProcessing read them back through HostInfo.parse.
				hosts.append(hosts.length() == 0 ? "" : ",").append(host);
			}
			m_hosts = hosts.toString();
		}

		public String getApplicationID() {
			return m_applicationID;
		}

		public String getAllowStatus() {
			return m_allowStatus;
		}

		public void setAllowStatus(String allowStatus) {
			m_allowStatus = allowStatus;
		}

		/**
		 * The hosts of the rule, "address/mask" separated by commas.
		 */
		public String getHosts() {
			return m_hosts;
		}

		public void setHosts(String hosts) {
			m_hosts = hosts;
		}
	}
}
