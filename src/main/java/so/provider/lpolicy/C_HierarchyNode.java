package so.provider.lpolicy;

/**
 * Instance policy document business representation.
 * The base class for all document that describes 
 * one node in the content tree.
 */
public class C_HierarchyNode {

	/**
	 * Name of property for holding a name-key property of database record.
	 */
	public final static String PROP_VALUE_KEY      = "ValueKey";
	
	/**
	 * Name of property for a last update time of the node document.
	 */
	public final static String PROP_UPDATE_TIME    = "UpdateTime";
	
	/**
	 * Name of property for storing a new name value.
	 */
	public final static String PROP_NEW_NAME       = "NewName";
	
	//======================================================================
	// Document BO properties
	//======================================================================
	
	/**
	 * Object property name for the business object instance id.
	 */
	public final static String INSTANCE_ID = "instanceId";

	//======================================================================
	// Names of document data fields
	//======================================================================
	
	/**
	 * Node name.
	 */
	public final static String NAM = "NAM";
	
	/**
	 * Previous node name.
	 */
	public final static String PNAM = "PNAM";
	
	/**
	 * Parent node instance ID path.
	 */
	public final static String PIPAT = "PIPAT";
	
	/**
	 * Parent node path.
	 */
	public final static String PNPAT = "PNPAT";
	
	/**
	 * Node description.
	 */
	public final static String DSCR = "DSCR";
	
	/**
	 * Set of own fields of effective timetable
	 * for the calendar constructed from this Id fields. 
	 */
	public final static String OFLDS = "OFLDS";
	
	/**
	 * Set of forbidden fields 
	 * for the calendar constructed from this Id fields. 
	 */
	public final static String FFLDS = "FFLDS";
	
	/**
	 * Field ID: this data set belongs to.
	 */
	public final static String VAL = "VAL";
	
	/**
	 * Name of data field containing calculated update rules.
	 */
	public final static String UPRS = "UPRS";
	
	/**
	 * Name of field to store error code of dependent nodes.
	 */
	public final static String ERRC = "ERRC";
	
	//======================================================================
	// Operation names
	//======================================================================
	
	public static final String OPERATION_CLASS_RETRIEVE_NAME = "Retrieve";
	
	/**
	 * This shares the value "Delete" with OPERATION_DELETE_NAME, so the two cannot be told apart
	 * by their string.
	 */
	public static final String OPERATION_CLASS_DIRECT_DELETE_NAME = "Delete";
	
	/**
	 * This shares the value "Undelete" with OPERATION_UNDELETE_NAME.
	 */
	public static final String OPERATION_CLASS_DIRECT_UNDELETE_NAME = "Undelete";
	
	public final static String OPERATION_CREATE_NAME = "New";
	
	/**
	 * The update operation is shown to users as "Re-Register", not "Update".
	 */
	public final static String OPERATION_UPDATE_NAME = "Re-Register";
	
	public final static String OPERATION_DELETE_NAME = "Delete";
	
	public final static String OPERATION_UNDELETE_NAME = "Undelete";
	
	/**
	 * These differ from OPERATION_CLASS_DIRECT_DELETE_NAME and
	 * OPERATION_CLASS_DIRECT_UNDELETE_NAME, which hold the plain names.
	 */
	public final static String OPERATION_DIRECT_DELETE_NAME = "DirectDelete";
	
	public final static String OPERATION_DIRECT_UNDELETE_NAME = "DirectUndelete";
	
	public final static String OPERATION_FIND_NAME = "Find";
	
	public final static String OPERATION_VIEW_NAME = "View";
	
	//======================================================================
	// Error codes
	//======================================================================
	
	/**
	 * This kinds of error can appears on a configuration document
	 * for the one node.
	 */
	public enum ErrorCode {
		/**
		 * Presents if the document for that node is not existed, 
		 * but any child node exists in the database.
		 */
		MISSING_NODE,
		
		/**
		 * ChildNode is has DESCENDENT_NODE error. 
		 */		    
		DESCENDENT_NODE
	};
	
	//======================================================================
	// Properties keys
	//======================================================================
	
	/**
	 * Properties whose identifiers are used in the code in operations with configuration properties.
	 */
	public enum PropertyKey {
		
		/**
		 * Property containing the node name.
		 */
		NAME,
	}

	//======================================================================
	// UI Icons
	//======================================================================
	
	public static final String ICON_NEW            = "img/New_Operation.gif";
	/**
	 * These are relative resource paths and are resolved by the caller.
	 */
	public static final String ICON_OPEN           = "img/Open_Operation.gif";
	public static final String ICON_YES            = "img/Yes_Operation.gif";
	public static final String ICON_DELETE         = "img/Delete_Operation.gif";
	/**
	 * Unlike the other icons, this one is a PNG.
	 */
	public static final String ICON_RECOVER        = "img/Recover_Operation.png";
	
	//======================================================================
	// Other
	//======================================================================
	
	/**
	 * Node status: registered.
	 */
	public static final String STATUS_REGISTERED = "Registered";
	
	/**
	 * Node status: deleted.
	 */
	public static final String STATUS_DELETED = "Deleted";
	
	/**
	 * This is a fixed text with no details of the failure.
	 */
	public final static String SERVER_ERROR_MESSAGE = "Server error!";
	
	//======================================================================
	// Node events
	//======================================================================
	
	/**
	 * Event number not intended to differentiate operations of explicit creation of document
	 * and modification of the document. Business processing can only be handled 
	 * only in one of these operations.
	 * 
	 * The code automatically performs verification registration of the document 
	 * and perform processing required in one or other event.
	 */
	public final static int EVENT_OPERATION_CREATE = 1025;

	/**
	 * Operation of modifying the document, handled by this event.
	 */
    public final static int EVENT_OPERATION_UPDATE = EVENT_OPERATION_CREATE+1;

    /**
	 * Operation of logically deleting the document, handled by this event.
	 */
    public final static int EVENT_OPERATION_DELETE = EVENT_OPERATION_CREATE+2;
    
    /**
	 * Operation of recovery of logically deleted document, handled by this event.
	 */
    public final static int EVENT_OPERATION_UNDELETE = EVENT_OPERATION_CREATE+3;
    
    /**
	 * Operation of physically deleting the document, handled by this event.
	 */
    public final static int EVENT_OPERATION_DIRECT_DELETE = EVENT_OPERATION_CREATE+4;
    
    /**
	 * Operation of recovery of document that was physically deleted, handled by this event.
	 */
    public final static int EVENT_OPERATION_DIRECT_UNDELETE = EVENT_OPERATION_CREATE+5;
    
    /**
     * Event that is fired when node's name is changed.
     */
    public final static int EVENT_NAME_CHANGED = EVENT_OPERATION_CREATE+6;
    
    /**
     * Custom initialization event.
     */
    public final static int EVENT_INITIALIZE = EVENT_OPERATION_CREATE+7;
    
    /**
     * Event that is fired when node's parent is changed.
     */
    public final static int EVENT_PARENT_CHANGED = EVENT_OPERATION_CREATE+8;
    
    /**
     * Custom finalization event.
     */
    public final static int EVENT_FINALIZE = EVENT_OPERATION_CREATE+9;
    
    /**
     * First user defined event ID for sub classes.
     */
    public final static int EVENT_MIN_ID = EVENT_OPERATION_CREATE+10;
}
