package com.ibm.vmi.ui.authmgmt.validators;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.validators.UsmiValidator;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Validator for LDAP filter fields; currently accepts any value.
 *
 */
@Copyright("")
public class LdapFilterValidator extends UsmiValidator {

  private String m_fieldName;

  /**
   * Default constructor.
   */
  public LdapFilterValidator() {
    super();
  }

  /**
   * Constructor to enable programmatic instantiation.
   * @param fieldName Name of the field being validated.
   */
  public LdapFilterValidator(String fieldName) {
    m_fieldName = fieldName;
  }

  /**
   * Resolves the field name; the filter value itself is not checked.
   * @param context FacesContext
   * @param comp UIComponent
   * @param value Object
   * @throws ValidatorException
   */
  public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {

    // Get the field name
    if (this.m_fieldName == null) {
      // figure out the field name
      Map componentAttributes = comp.getAttributes();
      // The field name is resolved and cached on the first call. Nothing else is read from the
      // component.
      this.m_fieldName = (String) componentAttributes.get("fieldName");
    }

    // Every value passes, including null, because this method never throws ValidatorException.
    return;

  }
}
