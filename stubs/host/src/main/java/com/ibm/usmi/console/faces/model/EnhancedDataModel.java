/* Stand-in for the console host: the data model behind its enhanced tables. */
package com.ibm.usmi.console.faces.model;

import javax.faces.model.DataModel;

public abstract class EnhancedDataModel extends DataModel {
}
