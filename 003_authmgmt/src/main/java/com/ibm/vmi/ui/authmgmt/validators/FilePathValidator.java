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
 * Checks whether the file name is correct.
 *
 */
@Copyright("")
public class FilePathValidator extends UsmiValidator {
 /**
  * LOG_CLS is not read anywhere in this class.
  */
 private static final String LOG_CLS = FilePathValidator.class.getName();
 private String m_fieldName;

 public FilePathValidator() {
   super();
 }

 /**
  * Constructor to enable programmatic instantiation.
  * @param fieldName Name of the field being validated.
  */
 public FilePathValidator(String fieldName) {
   m_fieldName = fieldName;
 }

 /**
  * Checks that the value is the path of an existing file.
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
     // The field name is taken from the component's "fieldName" attribute on the first call only,
     // then kept on this instance for later calls.
     this.m_fieldName = (String) componentAttributes.get("fieldName");

   }

   // The value must be a String. A relative path resolves against the process working directory.
   // exists() is also true for a directory.
   File test = new File((String) value);
   if (!test.exists()) {

     // The message shows the value exactly as entered.
     String msg = StringFetcher.getString("FILE_NAME_NOT_VALID", context.getViewRoot().getLocale(), m_fieldName, (String) value);
     FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);

     throw new ValidatorException(facesMsg);
   }

 }
}
