package so.provider.dscontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.util.List;

import org.junit.Test;

import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEventConstants;
import so.provider.lpolicy.C_HierarchyNode;

/**
 * The day schedule content document as the kernel creates it.
 */
public class D_DayScheduleContentTest {
	/**
	 * The define hooks give the key and the fields.
	 */
	@Test
	public void modelHoldsKeyAndFields() {
		// The define hooks run in the constructor, so the fields exist right after creation. A
		// missing field would give null from de.
		D_DayScheduleContent document = new D_DayScheduleContent();
		for (String name : List.of(C_HierarchyNode.INSTANCE_ID, C_HierarchyNode.NAM, C_HierarchyNode.PNAM,
				C_HierarchyNode.PIPAT, C_HierarchyNode.DSCR)) {
			assertNotNull(name, document.de(name));
		}
	}

	/**
	 * DATA_VERIFY passes with a name and reports NAM without one.
	 */
	@Test
	public void dataVerifyRequiresName() {
		D_DayScheduleContent document = new D_DayScheduleContent();
		// A new document has NAM unset, which fails the same way as the empty string below.
		assertEquals(List.of(C_HierarchyNode.NAM), document.fireEvent(KernelEventConstants.DATA_VERIFY));
		document.de(C_HierarchyNode.NAM).setContent("");
		assertEquals(List.of(C_HierarchyNode.NAM), document.fireEvent(KernelEventConstants.DATA_VERIFY));
		document.de(C_HierarchyNode.NAM).setContent("Morning");
		// With a name set, no field fails, so the list is empty.
		assertEquals(List.of(), document.fireEvent(KernelEventConstants.DATA_VERIFY));
	}

	/**
	 * The finder searches and shows NAM captioned "Name" and colours deleted rows light gray.
	 */
	@Test
	public void finderModel() {
		FinderInfo finder = new D_DayScheduleContent().getFinderInfo();
		// A search entry is the caption, then the type name.
		assertEquals(List.of("Name", "so.kernel.core.types.String"), finder.searchFields.get(C_HierarchyNode.NAM));
		assertEquals("Name", finder.viewFields.get(C_HierarchyNode.NAM));
		assertEquals(Color.LIGHT_GRAY, finder.resultSetColors.get(C_HierarchyNode.STATUS_DELETED));
	}
}
