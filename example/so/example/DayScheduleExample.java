package so.example;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.provider.dscontent.DS_TimeIntervalsType;
import so.provider.dscontent.D_DayScheduleContent;
import so.provider.lpolicy.C_HierarchyNode;
import so.provider.lpolicy.NodePathProcessor;
import so.provider.lpolicy.PathProcessor;
import so.provider.lpolicy.TypeDOMAccessor;

/**
 * Start of the project: does the document kernel's part with its stand-in, and runs each job on the
 * node name, parent instance-id path and field ids given on the command line.
 */
public class DayScheduleExample {

	/**
	 * Runs the jobs and prints their results.
	 * 
	 * @param args Node name, parent instance-id path such as /10/20/30, then field ids.
	 */
	public static void main(String[] args) {
		// At least three arguments are needed because args[2] and the last argument are read
		// below. Fewer would throw ArrayIndexOutOfBoundsException.
		if (args.length < 3) {
			System.out.println("Usage: <node name> <parent instance-id path> <field id>...");
			return;
		}
		String path = args[1];

		// The day schedule content document, as the kernel creates and verifies it
		D_DayScheduleContent document = new D_DayScheduleContent();
		document.de(C_HierarchyNode.NAM).setContent(args[0]);
		document.de(C_HierarchyNode.PIPAT).setContent(path);
		// Gives the names of the fields whose rules failed. As the test shows, an empty or unset
		// name fails on NAM.
		List<String> failedFields = document.fireEvent(KernelEventConstants.DATA_VERIFY);
		System.out.println("DATA_VERIFY: " + (failedFields.isEmpty() ? "passed" : "failed on " + failedFields));
		FinderInfo finder = document.getFinderInfo();
		System.out.println("Finder: search " + finder.searchFields + ", view " + finder.viewFields
				+ ", colours " + finder.resultSetColors);

		// Path strings
		System.out.println("Path tokens: " + Collections.list(PathProcessor.createTokenizer(path)));
		System.out.println("createNameObject: " + PathProcessor.createNameObject(document));
		System.out.println("getLastObject: " + PathProcessor.getLastObject(path));
		System.out.println("updateLastObject with 99: " + PathProcessor.updateLastObject(path, "99"));
		// Throws StringIndexOutOfBoundsException for a path without "/", such as "10", so such a
		// path ends the run here.
		String parentPath = PathProcessor.removeLastObject(path);
		System.out.println("removeLastObject: " + parentPath);
		// The segment before the last one. The replacement matches whole segments only and leaves
		// the first and last segments of the path unchanged.
		String intermediateObject = PathProcessor.getLastObject(parentPath);
		System.out.println("updateIntermediateObject " + intermediateObject + " with 99: "
				+ PathProcessor.updateIntermediateObject(path, intermediateObject, "99"));

		// Ancestors of the document, resolved from a parent document made here
		D_DayScheduleContent parent = new D_DayScheduleContent();
		parent.de(C_HierarchyNode.NAM).setContent("Parent of " + args[0]);
		// Only the document's own parent path is mapped. As the test shows, every ancestor is then
		// listed with this one parent's name.
		NameListingProcessor processor = new NameListingProcessor(Map.of(path, parent));
		processor.processMainNode(document);
		// The main node comes first, then the ancestors, nearest first.
		processor.processed.forEach(System.out::println);
		System.out.println("getLastNode: " + NodePathProcessor.getLastNode(path));

		// Own and forbidden fields of a time-schedule type
		DS_TimeIntervalsType type = new DS_TimeIntervalsType();
		ValueTypeDOMAccessor accessor = new ValueTypeDOMAccessor();
		// Own fields are the ids from args[2] onward.
		for (int i = 2; i < args.length; i++) {
			accessor.addOwnField(type, args[i]);
		}
		// The last id also goes into the forbidden list. That list is kept apart from the own
		// list, so the id stays an own field too.
		accessor.forbidField(type, args[args.length - 1]);
		System.out.println("Own fields: " + accessor.getOwnFieldsCount(type) + ", forbidden fields: "
				+ accessor.getForbiddenFieldsCount(type) + ", contains own " + args[2] + ": "
				+ accessor.containsOwnField(type, args[2]));
		accessor.removeOwnField(type, args[2]);
		System.out.println("After removing " + args[2] + ": own fields " + accessor.getOwnFieldsCount(type)
				+ ", contains own " + args[2] + ": " + accessor.containsOwnField(type, args[2]));
		// Clearing one list leaves the other untouched, so both are cleared.
		accessor.clearOwnFields(type);
		accessor.clearForbiddenFields(type);
		System.out.println("After clearing: own fields " + accessor.getOwnFieldsCount(type)
				+ ", forbidden fields " + accessor.getForbiddenFieldsCount(type));
	}

	/**
	 * The caller's node path processor: lists the name of each processed node.
	 */
	public static class NameListingProcessor extends NodePathProcessor {
		/**
		 * Node documents by their instance-id path, made by the caller.
		 */
		private final Map<String, DataSet> nodes;

		/**
		 * One line for each processed node, in order.
		 */
		public final List<String> processed = new ArrayList<>();

		/**
		 * @param nodes Node documents by their instance-id path.
		 */
		public NameListingProcessor(Map<String, DataSet> nodes) {
			// Held as given, not copied.
			this.nodes = nodes;
		}

		/**
		 * Lists the main node by its name.
		 */
		@Override
		protected void processNode(DataSet mainNode) {
			processed.add("main node " + mainNode.de(C_HierarchyNode.NAM).getString());
		}

		/**
		 * Lists an ancestor id with the name of the node resolved for the parent path.
		 */
		@Override
		protected void processNode(String nodeId, DataSet node) {
			// The node is the one resolved for a parent path, not one looked up by nodeId. Several
			// ids can therefore show the same name.
			processed.add("ancestor " + nodeId + ": " + node.de(C_HierarchyNode.NAM).getString());
		}

		/**
		 * Answers from the caller's node documents.
		 */
		@Override
		protected DataSet resolveAncestorNode(String nodePath) {
			// Gives null for a path that is not in the map.
			return nodes.get(nodePath);
		}
	}

	/**
	 * The caller's type accessor for string ids, kept in the VAL field of each entry.
	 */
	public static class ValueTypeDOMAccessor extends TypeDOMAccessor<String> {

		/**
		 * Keeps the id in VAL.
		 */
		@Override
		public void setFieldID(KNumberedSubDocument field, String id) {
			// Setting VAL is what makes an entry non-empty.
			field.de(C_HierarchyNode.VAL).setContent(id);
		}

		/**
		 * Reads the id from VAL.
		 */
		@Override
		public String getFieldID(KNumberedSubDocument field) {
			return field.de(C_HierarchyNode.VAL).getString();
		}

		/**
		 * Keeps the id in VAL, as for own fields.
		 */
		@Override
		protected void initIDDocument(KNumberedSubDocument idDocument, String id) {
			// Forbidden entries hold their id the same way, so getFieldID reads both kinds.
			setFieldID(idDocument, id);
		}

		/**
		 * Reads the id from VAL, as for own fields.
		 */
		@Override
		public String transformIDDocumentToID(KNumberedSubDocument fieldID) {
			return getFieldID(fieldID);
		}
	}
}
