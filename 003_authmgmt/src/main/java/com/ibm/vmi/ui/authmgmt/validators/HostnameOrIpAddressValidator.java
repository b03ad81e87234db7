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
 * Checks whether a hostname or IP address is valid.
 *
 */
@Copyright("")
public class HostnameOrIpAddressValidator extends UsmiValidator {
  private static final String LOG_CLS = HostnameOrIpAddressValidator.class.getName();
  protected String m_fieldName;

  /**
   * Default constructor.
   */
  public HostnameOrIpAddressValidator() {
    super();
  }

  /**
   * Constructor to enable programmatic instantiation.
   * @param fieldName Name of the field being validated.
   */
  public HostnameOrIpAddressValidator(String fieldName) {
    m_fieldName = fieldName;
  }

  /**
   * Checks that the value is a hostname or IP address.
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
      // The field name is resolved once from the "fieldName" attribute and then reused by later
      // calls on this instance.
      this.m_fieldName = (String) componentAttributes.get("fieldName");

    }

    try {
      // Only whether the lookup succeeds matters, and the returned address is discarded. A literal
      // IP address is accepted without a DNS query. A hostname must resolve at validation time, so
      // a correct name can still fail when name resolution is unavailable.
      InetAddress.getByName((String) value);

    } catch (UnknownHostException e) {

      // The message shows both the field name and the raw value entered.
      String msg = StringFetcher.getString("HOST_NAME_NOT_VALID", context.getViewRoot().getLocale(), m_fieldName, (String) value);
      FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);

      throw new ValidatorException(facesMsg);
    }

  }
}
