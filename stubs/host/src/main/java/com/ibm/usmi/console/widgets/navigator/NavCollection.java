/* Stand-in for the console host: a navigator over nodes with check boxes and the actions that run on the nodes checked. */
package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.ListDataModel;

public class NavCollection {
	private final List<Row> m_rows = new ArrayList<Row>();
	private final ListDataModel m_actions;

	public NavCollection(List<? extends NavUITaskAdapter> actions) {
		m_actions = new ListDataModel(new ArrayList<NavUITaskAdapter>(actions));
	}

	/**
	 * Shows these nodes; the ones checked before stay checked.
	 */
	public void setNodes(List<? extends INavNode> nodes) {
		List<String> checked = new ArrayList<String>();
		for (Row row : m_rows) {
			if (row.isSelected()) {
				checked.add(row.getNode().getName());
			}
		}
		m_rows.clear();
		for (INavNode node : nodes) {
			Row row = new Row(node);
			row.setSelected(checked.contains(node.getName()));
			m_rows.add(row);
		}
	}

	public List<Row> getRows() {
		return m_rows;
	}

	public ListDataModel getActionModel() {
		return m_actions;
	}

	/**
	 * The action of the button pressed runs on the nodes checked.
	 */
	public String runAction() {
		NavUITaskAdapter action = (NavUITaskAdapter) m_actions.getRowData();
		final List<INavNode> selected = new ArrayList<INavNode>();
		for (Row row : m_rows) {
			if (row.isSelected()) {
				selected.add(row.getNode());
			}
		}
		action.setSelection(new INavCollectionSelection() {
			public List<INavNode> getNodeContext() {
				return selected;
			}
		});
		try {
			action.run(new HashMap<Object, Object>());
		} catch (NavException e) {
			ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), e.getMessage());
		}
		return null;
	}

	public static class Row {
		private final INavNode m_node;
		private boolean m_selected;

		Row(INavNode node) {
			m_node = node;
		}

		public INavNode getNode() {
			return m_node;
		}

		public boolean isSelected() {
			return m_selected;
		}

		public void setSelected(boolean selected) {
			m_selected = selected;
		}
	}
}
