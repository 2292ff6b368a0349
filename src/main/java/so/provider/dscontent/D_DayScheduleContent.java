package so.provider.dscontent;

import so.provider.lpolicy.D_HierarchyNode;

/**
 * Document to represent data model structure of a content document.
 */
public class D_DayScheduleContent extends D_HierarchyNode {
	/**
	 * Passed to D_HierarchyNode as the document type name.
	 */
	private static final String DOC_NAME = "DayScheduleContent";
	
	/**
	 * Constructor to create a main document.
	 */
	public D_DayScheduleContent() {
		super(DOC_NAME);
	}

	//======================================================================
	// Service localization
	//======================================================================

	@Override
	protected String lng(String prop) {
		// The key is returned unchanged, so finder captions such as "Name" appear as written.
		return prop;
	}
}
