package so.provider.lpolicy;

import so.kernel.core.DataSet;

/**
 * Method template to iterate through all hierarchy node path
 * and perform particular action since the node is found.
 */
public abstract class NodePathProcessor {
	private static final char PATH_DELIMITER = '/';
	
	/**
	 * Starts main node processing. This method invokes {@link #processNode(DataSet)}
	 * method for the main node manually and then calls {@link #processAncestorNodes(String)}
	 * for parent node. 
	 * 
	 * @param currentNode Node the needs to be additionally processed.
	 */
	public void processMainNode(DataSet currentNode){
		// The main node is processed before any of its ancestors.
		processNode(currentNode);
		
		// Process all ancestor nodes
		String parentPath = currentNode.de(C_HierarchyNode.PIPAT).getString();
		// A root node has no PIPAT value, so only the main node is processed.
		if(parentPath != null){
			processAncestorNodes(parentPath);
		}
	}
	
	/**
	 * Iterates through all ancestor nodes for the node search determined
	 * by the given path to the node.
	 * 
	 * @param parentPath Path to the parent of the node that needs to be processed.
	 */
	public void processAncestorNodes(String parentPath){
		// Resolve the node document the parent path points to
		DataSet ancestorNode = resolveAncestorNode(parentPath);
		
		// Parse all ancestor nodes of the leaf node
		NodePathTokenizer nodePathTokenizer = new NodePathTokenizer(parentPath);
		// The same resolved document, for the last node of the path, is passed with every ancestor
		// id. The ids are visited from nearest to farthest.
		String ancestorNodeID = null;
		while((ancestorNodeID = nodePathTokenizer.next()) != null){
			processNode(ancestorNodeID, ancestorNode);
		}
	}
	
	/**
	 * Performs particular initial action with the main node of the node path.
	 * This method is automatically called by the {@link #processMainNode(DataSet)}
	 * method. The given node may be already populated with data.
	 * 
	 * @param mainNode Node document that can be manually processed.
	 */
	protected abstract void processNode(DataSet mainNode);
	
	/**
	 * Performs particular action with the resolved ancestor node.
	 * During iteration the method will be call with every ID or ancestor node.
	 * 
	 * @param nodeId ID of the ancestor node in the processed hierarchy.
	 * 
	 * @param node node Node document that can be manually processed.
	 */
	protected abstract void processNode(String nodeId, DataSet node);
	
	/**
	 * Resolves read-only node document by the given node path (chain of IDs) during
	 * search of node path.
	 * 
	 * @param nodePath Node path by which the last node needs to be retrieved.
	 * 
	 * @return The last node corresponding to the node path.
	 */
	protected abstract DataSet resolveAncestorNode(String nodePath);
	
	/**
	 * Returns ID of the last node from the given node path.
	 * This path does not perform any lookup actions.
	 * 
	 * @param nodePath Node path from which the last is needed to be retrieved.
	 * 
	 * @return ID of the last node in the given path.
	 */
	public static String getLastNode(String nodePath) {
		// With no delimiter, lastIndexOf gives -1, so the whole path is returned. For example
		// "a/b/c" gives "c".
		int lastNodePathDelimiter = nodePath.lastIndexOf(PATH_DELIMITER);
		return nodePath.substring(lastNodePathDelimiter+1);
	}
	
	/**
	 * Node path tokenizer for re-calculating node path during processing.
	 */
	private static class NodePathTokenizer{
		private String nodePath;
		private int position;
		
		private NodePathTokenizer(String nodePath){
			this.nodePath = nodePath;
			// Start past the last character to grab the last ancestor.
			this.position = nodePath.length();
		}
		
		/**
		 * Returns next ancestor node from the path.
		 * 
		 * @return Part of the node path corresponding to the next ancestor.
		 *         {@code null} in case of the last node.
		 */
		private String next(){
			// All tokens are already returned
			if(position < 0){
				// After the first segment has been returned, position becomes 0 or less. The next
				// call then returns null.
				return null;
			}
			
			int initialPosition = position;
			// The scan stops at index 0, so a leading "/" is never matched. For "/a/b", the calls
			// give "b", then "a", then null.
			while ((--position > 0) && (nodePath.charAt(position) != PATH_DELIMITER)) {	}
			
			// A path of length zero makes position -1, so no tokens are produced.
			return (position < 0) ? null : nodePath.substring(position+1, initialPosition);
		}
	}
}
