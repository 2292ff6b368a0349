package so.provider.lpolicy;

/**
 * Several names match C_HierarchyNode: NAM is shared, while OFDS and FFDS differ from OFLDS and
 * FFLDS, so the two sets of constants cannot be swapped for each other.
 */
public interface C_LoginPolicy {

	/**
	 * Name of field for own fields list.
	 */
	public static final String OFDS = "OFDS";
	
	/**
	 * Name of field for forbidden fields list.
	 */
	public static final String FFDS = "FFDS";
	
	/**
	 * Name of field for effective name. 
	 */
	public static final String NAM = "NAM";
	
	/**
	 * Name of field for roster name. The keyword can help to place the timetable in the calendar
	 */
	public static final String ROT = "ROT";
	
	/**
	 * Name of field containing the list of sub calendars of 
	 * specified calendar. 
	 */
	public static final String CLD = "CLD";
	
	/**
	 * Name of field for ID field. 
	 */
	public static final String INT = "ID";
	
	/**
	 * Name of field for string representation of ID field type. 
	 */
	public static final String TYP = "TYP";
	
	/**
	 * Name of field for string representation of 
	 * working step field type. 
	 */
	public static final String WSTYP = "WSTYP";
	
	/**
	 * Name of field for string representation of 
	 * coil storage step field type. 
	 */
	public static final String CSTYP = "CSTYP";
	
	/**
	 * Name of field for day name. 
	 */
	public static final String DAY = "DAY";
	
	/**
	 * Name of data field containing shift assignments.
	 */
	public static final String CNT = "CNT";
	
	/**
	 * Name of data field containing recurring shift assignments.
	 */
	public static final String RCNT = "RCNT";
	
	/**
	 * Name of data field containing recursion schedule assignments.
	 */
	public static final String RSCH = "RSCH";
}
