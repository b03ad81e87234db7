/* Stand-in for the console host: an enhanced data model over a plain one; all its calls go to that model. */
package com.ibm.usmi.console.faces.model;

import javax.faces.model.DataModel;

public class FactoryListEnhancedDataModel extends EnhancedDataModel {
	private final DataModel m_model;

	private FactoryListEnhancedDataModel(DataModel model) {
		m_model = model;
	}

	public static EnhancedDataModel getEnhancedDataModel(DataModel model) {
		return new FactoryListEnhancedDataModel(model);
	}

	public boolean isRowAvailable() {
		return m_model.isRowAvailable();
	}

	public int getRowCount() {
		return m_model.getRowCount();
	}

	public Object getRowData() {
		return m_model.getRowData();
	}

	public int getRowIndex() {
		return m_model.getRowIndex();
	}

	public void setRowIndex(int rowIndex) {
		m_model.setRowIndex(rowIndex);
	}

	public Object getWrappedData() {
		return m_model.getWrappedData();
	}

	public void setWrappedData(Object data) {
		m_model.setWrappedData(data);
	}
}
