package so.provider.dscontent;

import so.provider.lpolicy.C_HierarchyNode;

/**
 * Content document business representation of the time schedule.
 */
public class C_DayScheduleContent extends C_HierarchyNode {
	/**
	 * The SOURCE_CONTENT_UPDATED value is independent of DOC_NAME in D_DayScheduleContent.
	 */
	public static final String SOURCE_CONTENT_UPDATED = "DayScheduleContentNode";
	
	/**
	 * Event number that is fired if some aspects of the node are changed.
	 */
	public static final int EVENT_CONTENT_UPDATED = EVENT_MIN_ID;
}
