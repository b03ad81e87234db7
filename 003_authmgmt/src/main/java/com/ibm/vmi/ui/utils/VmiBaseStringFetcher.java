/*
 * Reads the short and full product names for a locale from the utilities resource bundle, through
 * the base fetcher's getString with this class's class loader.
 */
package com.ibm.vmi.ui.utils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * Base of the plug-ins' string fetchers; it also gives the product names.
 */
@Copyright("")
public class VmiBaseStringFetcher extends BaseLocalizedStringFetcher {
	private static final String RESOURCE_BUNDLE = "com.ibm.vmi.ui.utils.mri.VmiUtilsResourceBundle";

	/**
	 * Protected, so only subclasses are created; the names come from the static methods.
	 */
	protected VmiBaseStringFetcher() {
	}

	public static String getShortProductName(Locale locale) {
		return getString(VmiBaseStringFetcher.class.getClassLoader(), "SHORT_PRODUCT_NAME", RESOURCE_BUNDLE, locale, null,
				"SHORT_PRODUCT_NAME");
	}

	public static String getFullProductName(Locale locale) {
		return getString(VmiBaseStringFetcher.class.getClassLoader(), "FULL_PRODUCT_NAME", RESOURCE_BUNDLE, locale, null,
				"FULL_PRODUCT_NAME");
	}
}
