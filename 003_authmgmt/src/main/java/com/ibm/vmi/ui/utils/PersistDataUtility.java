package com.ibm.vmi.ui.utils;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Keeps small values of a plug-in across console restarts.
 */
@Copyright("")
public class PersistDataUtility {
	private static final Logger logger = Logger.getLogger(PersistDataUtility.class.getName());

	/**
	 * @return the value stored under the key, or null when there is none
	 */
	public static String readData(String pluginId, String key) {
		return Preferences.userRoot().node(pluginId).get(key, null);
	}

	public static void writeData(String pluginId, String key, String value) {
		Preferences node = Preferences.userRoot().node(pluginId);
		node.put(key, value);
		try {
			node.flush();
		} catch (BackingStoreException e) {
			logger.logp(Level.SEVERE, PersistDataUtility.class.getName(), "writeData", "Cannot store " + key, e);
		}
	}
}
