/*
 * Checks that get_not_in_group keeps the comma-separated roles of the first list that are missing
 * from the second, comparing whole names, so smmon is not found in smmonitors, and gives "" when
 * none are missing.
 */
package com.ibm.vmi.ui.authmgmt.edit.statemachine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EditApplianceUserWizardStateMachineTest {

	@Test
	public void rolesNotInTheOtherListAreWholeNamesNotParts() {
		assertEquals("smmon,g1", EditApplianceUserWizardStateMachine.get_not_in_group("smmon,g1", "smmonitors"));
		assertEquals("adm", EditApplianceUserWizardStateMachine.get_not_in_group("adm", "smadmin"));
		assertEquals("smadmin", EditApplianceUserWizardStateMachine.get_not_in_group("smadmin,smmgr", "smmgr,g2"));
		assertEquals("", EditApplianceUserWizardStateMachine.get_not_in_group("smmgr", "smadmin,smmgr"));
	}
}
