package com.ibm.vmi.configuration.commmnservice.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The common service settings chosen and not applied yet; the apply job runs applySetting. It
 * needs no page, so it serves the job as well.
 */
@Copyright("")
public class CommonserviceStateMachine {
	private static final CommonserviceStateMachine s_default = new CommonserviceStateMachine();
	private static final String CHNETCFG = "/usr/smrshbin/chnetcfg";
	/**
	 * chnetcfg's exit values when the service already starts or does not start at boot.
	 */
	private static final int ALREADY_DISABLED = 47;
	private static final int ALREADY_ENABLED = 48;

	private final Map<String, Boolean> m_autoStart = new LinkedHashMap<String, Boolean>();

	public static CommonserviceStateMachine getDefault() {
		return s_default;
	}

	public synchronized void setAutoStart(String service, boolean autoStart) {
		m_autoStart.put(service, Boolean.valueOf(autoStart));
	}

	/**
	 * Makes the appliance start, or not start, each service at boot as chosen.
	 * 
	 * @throws Exception when the appliance refuses a setting; the refused setting leaves the
	 *         queue, the settings after it stay
	 */
	public synchronized void applySetting(List<IManageableElement> targets, IActivationContext context) throws Exception {
		for (Iterator<Map.Entry<String, Boolean>> settings = m_autoStart.entrySet().iterator(); settings.hasNext();) {
			Map.Entry<String, Boolean> setting = settings.next();
			boolean enable = setting.getValue().booleanValue();
			CommandResult result = Utils.runCommand(new String[] { CHNETCFG, "-s", enable ? "enable" : "disable", "-c", setting.getKey() });
			int rc = result == null ? -1 : result.getExitValue();
			settings.remove();
			if (rc != 0 && rc != (enable ? ALREADY_ENABLED : ALREADY_DISABLED)) {
				throw new Exception("chnetcfg could not " + (enable ? "enable " : "disable ") + setting.getKey() + ", rc " + rc
						+ (result == null ? "" : ": " + result.getStdErr()));
			}
		}
	}
}
