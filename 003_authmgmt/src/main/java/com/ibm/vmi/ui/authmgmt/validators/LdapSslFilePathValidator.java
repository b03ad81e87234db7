package com.ibm.vmi.ui.authmgmt.validators;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.validators.UsmiValidator;
import com.ibm.vmi.ui.authmgmt.StringFetcher;

import java.io.File;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Checks whether the LDAP SSL filename is correct.
 *
 */
@Copyright("")
public class LdapSslFilePathValidator extends UsmiValidator {
  private static final String LOG_CLS = LdapSslFilePathValidator.class.getName();
  private String m_fieldName;
  private static final String LWI_DIR = "/opt/ibm/director/lwi";
  private static final String LWI_RUNTIME_CORE_DIRECTORY = "/opt/ibm/director/lwi/runtime/core";

  /**
   * Default constructor (required).
   */
  public LdapSslFilePathValidator() {
    super();
  }

  /**
   * Constructor to enable programmatic instantiation.
   * @param fieldName Name of the field being validated.
   */
  public LdapSslFilePathValidator(String fieldName) {
    m_fieldName = fieldName;
  }

  /**
   * Checks that the file name is correct.
   * @param context FacesContext
   * @param comp UIComponent
   * @param value Object
   * @throws ValidatorException
   */
  public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {

    String methodName = "validate";

    // Get the field name
    if (this.m_fieldName == null) {
      // figure out the field name
      Map componentAttributes = comp.getAttributes();
      this.m_fieldName = (String) componentAttributes.get("fieldName");
    }

    boolean fileExists = false;

    File test = new File((String) value);

    // The value is first tried as given. A relative path resolves against the process working
    // directory.
    fileExists = test.exists();

    // check for the file relative to the lwi runtime core directory
    if (!fileExists) {
      // Plain concatenation is used with no separator, so the value must start with "/" to land
      // inside the directory. For example, "/keys/ldap.jks" becomes
      // "/opt/ibm/director/lwi/runtime/core/keys/ldap.jks", while "keys/ldap.jks" becomes
      // ".../corekeys/ldap.jks".
      test = new File(LWI_RUNTIME_CORE_DIRECTORY + (String) value);
      fileExists = test.exists();
    }

    // raise an error if the file could not be found
    if (!fileExists) {
      // The message shows the value as entered, not the prefixed path that was also tried.
      String msg = StringFetcher.getString("FILE_NAME_NOT_VALID", context.getViewRoot().getLocale(), m_fieldName, (String) value);
      FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);

      throw new ValidatorException(facesMsg);
    }

  }
}
