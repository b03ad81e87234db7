/* Stand-in for the console host: a wizard page that a plug-in adds to another wizard. */
package com.ibm.usmi.console.faces.model;

public interface IWizardDynamicPage extends IWizardPage {
}
