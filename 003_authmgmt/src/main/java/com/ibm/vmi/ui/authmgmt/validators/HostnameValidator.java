package com.ibm.vmi.ui.authmgmt.validators;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.validators.UsmiValidator;
import com.ibm.vmi.ui.authmgmt.StringFetcher;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * HostnameValidator is used to determine the validity of the 
 * input hostname and the fact that it is not an IP address.
 *
 */
@Copyright("")
public class HostnameValidator extends UsmiValidator {
  private static final String LOG_CLS = HostnameValidator.class.getName();
  private String m_fieldName;

  /**
   * Default constructor.
   */
  public HostnameValidator() {
    super();
  }

  /**
   * Constructor to enable programmatic instantiation.
   * 
   * @param fieldName
   *          Name of the field being validated.
   */
  public HostnameValidator(String fieldName) {
    m_fieldName = fieldName;
  }

  /**
   * Checks that the value is a hostname.
   * 
   * @param context
   *          FacesContext
   * @param comp
   *          UIComponent
   * @param value
   *          Object
   * @throws ValidatorException
   */
  public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {

    String methodName = "validate";

    // Get the field name
    if (this.m_fieldName == null) {
      // figure out the field name
      Map componentAttributes = comp.getAttributes();
      // The field name is resolved once from the "fieldName" attribute and cached for later calls.
      this.m_fieldName = (String) componentAttributes.get("fieldName");
    }

    try {
      InetAddress testAddr = InetAddress.getByName((String) value);
      String test = (String) value;
      // A host name holds no ':', so an IPv6 address in any notation is flagged too.
      if (test.equals(testAddr.getHostAddress()) || test.indexOf(':') >= 0) {
        // user is trying to use an IP address, flag it as an error
        String msg = StringFetcher.getString("KRB_SERVER_NAME_NOT_VALID", context.getViewRoot().getLocale(), m_fieldName, (String) value);
        FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);

        // This ValidatorException is not caught below, because that catch only handles
        // UnknownHostException.
        throw new ValidatorException(facesMsg);

      }
    } catch (UnknownHostException e) {

      // An unresolvable name gets the same message key as an IP address.
      String msg = StringFetcher.getString("KRB_SERVER_NAME_NOT_VALID", context.getViewRoot().getLocale(), m_fieldName, (String) value);
      FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);

      throw new ValidatorException(facesMsg);
    }
  }
}
