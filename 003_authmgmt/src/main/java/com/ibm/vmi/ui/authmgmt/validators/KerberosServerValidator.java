package com.ibm.vmi.ui.authmgmt.validators;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.ui.authmgmt.StringFetcher;
import com.ibm.vmi.ui.authmgmt.beans.krb.ConfigureKerberosPageBean;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * KerberosServerValidator is used to determine the validity of the 
 * input hostname or IP address and to check that the hostname or IP has
 * not already been added
 * 
 *
 */
@Copyright("")
public class KerberosServerValidator extends HostnameOrIpAddressValidator {
  private static final String LOG_CLS = KerberosServerValidator.class.getName();
  /**
   * Default constructor.
   */
  public KerberosServerValidator() {
    super();
  }

  /**
   * Constructor to enable programmatic instantiation.
   * 
   * @param fieldName
   *          Name of the field being validated.
   */
  public KerberosServerValidator(String fieldName) {
    m_fieldName = fieldName;
  }

  /**
   * Checks that the value is a hostname or IP address and that it has 
   * not already been added.
   * 
   * @param context
   *          FacesContext
   * @param comp
   *          UIComponent
   * @param value
   *          Object
   * @throws ValidatorException
   */
  @Override
  public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException {

    String methodName = "validate";

    // Check the validity of the hostname or IP address by deferring to the parent
    super.validate(context, comp, value);

    // Get the field name
    if (this.m_fieldName == null) {
      // figure out the field name
      Map componentAttributes = comp.getAttributes();
      // This name is resolved only after super.validate has passed, so a rejected value never
      // reaches this point.
      this.m_fieldName = (String) componentAttributes.get("fieldName");
    }

    String strIPAddress = null;
    String strHostname = null;

    // The value is resolved a second time here to get both of its forms. If this lookup fails even
    // though the parent accepted the value, the method returns without error.
    try {
      // try to resolve the hostname or IP address
      InetAddress testAddr = InetAddress.getByName((String) value);
      strIPAddress = testAddr.getHostAddress();
      // getCanonicalHostName may perform a reverse lookup. When no name can be obtained, it
      // returns the textual IP address, so both variables can hold the same string.
      strHostname = testAddr.getCanonicalHostName();
    } catch (UnknownHostException e) {

      // this is intended to never fail because we have already checked it using super.validate()
      return;

    }
    // A match on either the address or the canonical name counts as a duplicate. This lets a value
    // match an existing entry whichever form it was entered in.
    if (ConfigureKerberosPageBean.getInstance().checkDuplicateAddition(strIPAddress) || ConfigureKerberosPageBean.getInstance().checkDuplicateAddition(strHostname)) {

      // user entered a hostname or IP address that they have already added, flag this as an error
      String msg = StringFetcher.getString("KRB_SERVER_NAME_DUPLICATE", context.getViewRoot().getLocale(), m_fieldName, (String) value);
      FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      throw new ValidatorException(facesMsg);

    }
  }
}
