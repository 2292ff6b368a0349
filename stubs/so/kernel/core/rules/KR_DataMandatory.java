/*
 * Stand-in for the document kernel so.kernel.core: see so.kernel.core.DataSet.
 */
package so.kernel.core.rules;

import so.kernel.core.DataField;

/**
 * Rule: the field must hold data.
 */
public class KR_DataMandatory {
	/**
	 * Runs the rule on a field.
	 * 
	 * @param field Field to verify.
	 * @return {@code false} if the field has no content or an empty string.
	 */
	public boolean verify(DataField field) {
		String content = field.getString();
		return content != null && !content.isEmpty();
	}
}
