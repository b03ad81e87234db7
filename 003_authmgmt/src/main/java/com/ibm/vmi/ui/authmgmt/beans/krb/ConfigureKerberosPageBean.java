package com.ibm.vmi.ui.authmgmt.beans.krb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.ui.authmgmt.Activator;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;
import com.ibm.vmi.ui.authmgmt.CommonUtils;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.beans.restart.RestartInterceptor;
import com.ibm.vmi.ui.authmgmt.dialogs.ViewKrbLogDialogListener;
import com.ibm.vmi.ui.authmgmt.pages.PageUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.model.ListDataModel;

/**
 * The bean of the Kerberos configuration dialog: the realm and the Kerberos servers (KDCs) the
 * user adds, applied with the appliance's cfgkrb command.
 */
@Copyright("")
public class ConfigureKerberosPageBean {
	private static final String LOG_CLS = ConfigureKerberosPageBean.class.getName();
	private static final String CFGKRB = "/usr/smrshbin/cfgkrb";

	private final List<String> m_servers = new ArrayList<String>();
	private final ListDataModel m_serverModel = new ListDataModel(m_servers);
	private String m_realm = "";
	private String m_newServer = "";

	public static ConfigureKerberosPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ConfigureKerberosPageBean) fc.getApplication().createValueBinding("#{krbConfigurePageBean}").getValue(fc);
	}

	/**
	 * @return true when the address or host name is already in the list of servers, as it was
	 *         entered or as the address or canonical name that a listed server resolves to
	 */
	public boolean checkDuplicateAddition(String hostOrIp) {
		for (String server : m_servers) {
			if (server.equals(hostOrIp)) {
				return true;
			}
			try {
				InetAddress address = InetAddress.getByName(server);
				if (hostOrIp.equals(address.getHostAddress()) || hostOrIp.equals(address.getCanonicalHostName())) {
					return true;
				}
			} catch (UnknownHostException e) {
				// a server that no longer resolves matches only as it was entered
			}
		}
		return false;
	}

	public List<String> getServers() {
		return m_servers;
	}

	/**
	 * The servers as the rows of the page's table.
	 */
	public ListDataModel getServerModel() {
		return m_serverModel;
	}

	public String getRealm() {
		return m_realm;
	}

	public void setRealm(String realm) {
		m_realm = realm == null ? "" : realm.trim();
	}

	public String getNewServer() {
		return m_newServer;
	}

	public void setNewServer(String newServer) {
		m_newServer = newServer == null ? "" : newServer.trim();
	}

	public boolean isConfigured() {
		return CommonUtils.isKrbCfged();
	}

	/**
	 * Adds the server the user entered; the field's validator has refused a duplicate.
	 */
	public String addServer() {
		if (m_newServer.length() > 0) {
			m_servers.add(m_newServer);
			m_newServer = "";
		}
		return null;
	}

	/**
	 * Removes the server of the table row whose button was pressed.
	 */
	public String removeServer() {
		m_servers.remove(m_serverModel.getRowData());
		return null;
	}

	/**
	 * Applies the realm and the servers. On success the restart dialog opens; on a failure the
	 * error shows with a button that opens the command's log.
	 * 
	 * @return 0 for success, -1 for failure
	 */
	public int callCmd() {
		Locale locale = ThreadContextService.getLocale();
		List<String> argv = new ArrayList<String>();
		argv.add(CFGKRB);
		argv.add("--operation");
		argv.add("s");
		argv.add("--realm");
		argv.add(m_realm);
		for (String server : m_servers) {
			argv.add("--server");
			argv.add(server);
		}
		argv.add("--force");
		int rc;
		try {
			rc = Command.exec(argv.toArray(new String[argv.size()])).getExitValue();
		} catch (CommandException e) {
			AuthMgmtLogger.logger.logp(Level.SEVERE, LOG_CLS, "callCmd", "Exception: " + e);
			rc = -1;
		}
		if (rc == 0) {
			PageUtils.showRestart(new KrbRestartInterceptor());
			return 0;
		}
		Activator.notifyKrbListeners(-1);
		ActionMessage message = new ActionMessage(StringFetcher.getString("COMMAND_ERROR_ID", locale), 5,
				StringFetcher.getString("KRB_COMMAND_ERROR", locale));
		ActionMessageResponse response = new ActionMessageResponse("ViewLog", StringFetcher.getString("VIEW_ERROR_LOG_BUTTON", locale));
		response.setListener(new ViewKrbLogDialogListener());
		message.addMessageResponse(response);
		ErrorMessageHelper.displayMessage(PageUtils.getCurrentSession(), message);
		return -1;
	}

	/**
	 * The Apply button of the dialog.
	 */
	public String apply() {
		ErrorMessageHelper.removeAllMessages(PageUtils.getCurrentSession());
		callCmd();
		return null;
	}

	public String cancel() {
		PageUtils.closePortlet();
		return null;
	}

	/**
	 * Listeners get 14 before a restart and 11 when the restart is cancelled, as for LDAP.
	 */
	static class KrbRestartInterceptor implements RestartInterceptor {
		public void beforeRestart() {
			Activator.notifyKrbListeners(14);
		}

		public void beforeCancel() {
			Activator.notifyKrbListeners(11);
		}
	}
}
