/*
 * Looks up localized text for the auth management UI in one fixed resource bundle. getBundle
 * returns that bundle's name. getString passes a key, locale and parameters, together with this
 * class's class loader, to the shared localized-string fetcher.
 */
package com.ibm.vmi.ui.authmgmt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.vmi.ui.utils.VmiBaseStringFetcher;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StringFetcher extends VmiBaseStringFetcher {
    /**
     * Base name of the bundle. getBundle and getString both read it, so renaming the bundle needs
     * only this line.
     */
    private static final String RESOURCE_BUNDLE = "com.ibm.vmi.ui.authmgmt.mri.AuthMgmtResourceBundle";


    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }


    public static String getString(String key, Locale loc, Object... params) { 
        // The key is passed twice: once as the lookup key and again as the final argument.
        return BaseLocalizedStringFetcher.getString(
            StringFetcher.class.getClassLoader(), 
            key, 
            RESOURCE_BUNDLE, 
            loc,
            params, 
            key);
    }
}
