package so.provider.lpolicy;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import so.example.DayScheduleExample.NameListingProcessor;
import so.provider.dscontent.D_DayScheduleContent;

/**
 * Ancestor processing of a node.
 */
public class NodePathProcessorTest {
	/**
	 * Creates a node document.
	 * 
	 * @param name Name of the node.
	 * @param parentPath Parent instance-id path, or {@code null} for a root node.
	 * @return The document.
	 */
	private static D_DayScheduleContent node(String name, String parentPath) {
		D_DayScheduleContent document = new D_DayScheduleContent();
		document.de(C_HierarchyNode.NAM).setContent(name);
		document.de(C_HierarchyNode.PIPAT).setContent(parentPath);
		return document;
	}

	/**
	 * The main node comes first, then the ancestors nearest first, each with the node resolved
	 * for the parent path.
	 */
	@Test
	public void mainNodeThenAncestors() {
		// Only the parent path is mapped, yet every ancestor shows "Parent". Each is given the
		// node resolved for the parent path.
		NameListingProcessor processor = new NameListingProcessor(Map.of("/10/20/30", node("Parent", "/10/20")));
		processor.processMainNode(node("Morning", "/10/20/30"));
		assertEquals(List.of("main node Morning", "ancestor 30: Parent", "ancestor 20: Parent", "ancestor 10: Parent"),
				processor.processed);
	}

	/**
	 * A node without PIPAT is processed alone.
	 */
	@Test
	public void rootNodeAlone() {
		NameListingProcessor processor = new NameListingProcessor(Map.of());
		// With PIPAT null, no ancestor is processed, so the empty map is enough.
		processor.processMainNode(node("Root", null));
		assertEquals(List.of("main node Root"), processor.processed);
	}

	/**
	 * The last id of a path, with or without a delimiter.
	 */
	@Test
	public void lastNode() {
		assertEquals("30", NodePathProcessor.getLastNode("/10/20/30"));
		// A path without a delimiter is its own last node. This differs from removeLastObject,
		// which throws on it.
		assertEquals("30", NodePathProcessor.getLastNode("30"));
	}
}
