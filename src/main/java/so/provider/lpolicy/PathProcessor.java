package so.provider.lpolicy;

import java.util.StringTokenizer;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;

/**
 * Service class. Utility class containing methods which provide generating string
 * and reading the path string.
 */
public class PathProcessor {
	private static final String PATH_DELIMITER = "/";
	
	/**
	 * Creates path tokenizer.
	 * 
	 * @param path string which must be created parser.
	 * @return tokenizer of path string.
	 */
	public static StringTokenizer createTokenizer(String path){
		// StringTokenizer skips empty tokens, so leading and doubled delimiters yield no empty
		// parts.
		return new StringTokenizer(path, PATH_DELIMITER);
	}
	
	/**
	 * Creates tree node object string using calendar name.
	 *  
	 * @param document calendar document with name property.
	 * @return string representation of calendar as tree node.
	 */
	public static String createNameObject(DataSet document){
		DataField nameDataField = document.de(C_HierarchyNode.NAM);
		return createObject(nameDataField.getString());
	}
	
	/**
	 * Creates tree node object string using its name.
	 * 
	 * @param object name of node.
	 * @return string representation of the node with root object.
	 */
	public static String createObject(String object){
		// The result is a one-level absolute path. A null name gives "/null".
		return PATH_DELIMITER + object;
	}
	
	/**
	 * Return last part of the path.
	 * 
	 * @param path string representation of absolute object path.
	 * @return last part of the path string. 
	 */
	public static String getLastObject(String path){
		return path.substring(getLastObjectIndex(path));
	}
	
	/**
	 * Finds last object name index.
	 * 
	 * @param path string containing last object name.
	 * @return object name index in the path string.
	 */
	private static int getLastObjectIndex(String path){
		// Adding the delimiter length skips the "/". With no delimiter, -1 + 1 = 0 gives the whole
		// path.
		return path.lastIndexOf(PATH_DELIMITER) + PATH_DELIMITER.length();
	}

	/**
	 * Replaces last part of the path string with new name.
	 *  
	 * @param path string with last part which must be replaces.
	 * @param newObject new object
	 * 
	 * @return string which the new object as last object in path
	 */
	public static String updateLastObject(String path, String newObject){
		// The prefix keeps the trailing "/". For example, "/a/b" with "c" gives "/a/c".
		int lastObjectIndex = getLastObjectIndex(path);
		return path.substring(0, lastObjectIndex) + newObject; 
	}
	
	/**
	 * Removes last part of the path string ( last object of the path) 
	 * 
	 * @param path string with path which last node must be removed.
	 * @return new path string without last object.
	 */
	public static String removeLastObject(String path){
		// The trailing delimiter is dropped. "/a/b" gives "/a". A path with no "/" makes substring
		// throw, because the index is -1.
		int lastDelimiterIndex = path.lastIndexOf(PATH_DELIMITER);
		return path.substring(0, lastDelimiterIndex);
	}
	
	/**
	 * Replaces an intermediate object of the path with new one.
	 * 
	 * @param path path string containing the object.
	 * @param oldObject object to be replaced.
	 * @param newObject replacement object.
	 * @return path string with the object replaced.
	 */
	public static String  updateIntermediateObject(String path, String oldObject, String newObject){
		// Wrapping in delimiters matches whole segments only. The first and last segments are
		// never replaced, since they lack a "/" on both sides.
		oldObject = PATH_DELIMITER + oldObject + PATH_DELIMITER;
		newObject = PATH_DELIMITER + newObject + PATH_DELIMITER;
		
		// Every occurrence is replaced, not just the first.
		return path.replace(oldObject,newObject);
	}
}
