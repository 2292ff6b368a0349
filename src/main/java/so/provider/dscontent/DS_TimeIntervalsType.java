/*
 * Schedule field type whose own-field list uses time-interval sub-documents; the base data set
 * gets a null name.
 */
package so.provider.dscontent;

import so.kernel.core.KNumberedSubDocument;
import so.provider.lpolicy.DS_Type;

/**
 * Type of time schedule fields
 */
public class DS_TimeIntervalsType extends DS_Type {
	
	public DS_TimeIntervalsType() {
		super(null);
	}

	@Override
	protected KNumberedSubDocument createFieldSubDocument() {
		// Runs inside the base constructor, before any field of this class is initialized.
		return new DS_TimeInterval();
	}	
}
