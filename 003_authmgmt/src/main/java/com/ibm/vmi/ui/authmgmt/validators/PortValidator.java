package com.ibm.vmi.ui.authmgmt.validators;

import com.ibm.usmi.console.widgets.validators.UsmiValidator;
import com.ibm.vmi.ui.authmgmt.AuthMgmtLogger;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

public class PortValidator extends UsmiValidator {

	private static final String sourceClass = PortValidator.class.getName();
	private static final Logger m_logger = AuthMgmtLogger.logger;
	private static final Level logLevel = Level.INFO;

	private String m_fieldName;

	public PortValidator() {
		super();
	}

	public PortValidator(String fieldName) {
		m_fieldName = fieldName;
	}

	public void validate(FacesContext context, UIComponent comp, Object value)
			throws ValidatorException {

		String sourceMethod = "validate";

		// valid starts true, so the finally block throws only after a failed match or a failed
		// cast.
		boolean valid = true;

		if (m_fieldName == null) {
			Map componentAttributes = comp.getAttributes();
			m_fieldName = (String) componentAttributes.get("fieldName");
		}

		try {
			// accepts port numbers 1 to 65535 without leading zeros
			String regex = "^([1-9]|[1-9]\\d{1,3}|[1-5]\\d{4}|6[0-4]\\d{3}|65[0-4]\\d{2}|655[0-2]\\d|6553[0-5])$";
			// Pattern.matches requires the whole string to match. For example, "8080" and "65535"
			// pass, while "0", "080" and "65536" fail.
			valid = Pattern.matches(regex, (String) value);
		} catch (ClassCastException cce) {
			m_logger.logp(logLevel, sourceClass, sourceMethod,
					"ClassCastException occured in port validator:" + cce);
			valid = false;
			// This return does not skip the finally block, which still runs with valid set to
			// false.
			return;
		} finally {
			// The finally block runs after both the normal path and the catch path, so every
			// failure reaches this check.
			if (valid == false) {
				String msg = "The field '"
						+ m_fieldName
						+ "' is not valid. "
						+ value
						+ " is not a valid port number.Please input a unoccupied one from 1 to 65535.";
				FacesMessage facesMsg = new FacesMessage(
						FacesMessage.SEVERITY_ERROR, msg, msg);

				throw new ValidatorException(facesMsg);
			}

		}

	}
}
