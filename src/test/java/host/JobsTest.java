/*
 * Checks with Robolectric that constructing each adapter activates exactly the expected managed
 * type and signature, and that rows then come from the objects Example registers. It then checks
 * reference keeping and how failures surface. The @Before method reruns Example.declare before
 * each test. This clears the static activated log and restores every constructor, so each test
 * sees only its own activations.
 */
package host;

/** One test a job, through the six peers with the example's managed types; then the failures. */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class JobsTest
{
	private final java.util.List<String> names = java.util.Arrays.asList ("a", "b", "c");
	// Activation arguments are compared with equals, which for this anonymous object means
	// identity, so the same instance must reach the constructor.
	private final com.telerik.android.data.SelectionAdapter selection = new com.telerik.android.data.SelectionAdapter () { };

	@org.junit.Before
	public void declare ()
	{
		Example.declare (names);
	}

	// Builds the triple in the shape Example records, so a whole expected list can be compared
	// with Example.activated.
	private static java.util.List<Object> activation (String managedType, String signature, Object... args)
	{
		return java.util.Arrays.asList (managedType, signature, java.util.Arrays.asList (args));
	}

	private static String text (android.view.View view)
	{
		return ((android.widget.TextView) view).getText ().toString ();
	}

	@org.junit.Test
	public void variantsListShowsTheManagedRows ()
	{
		melvabex.SingleVariantAdapter adapter = new melvabex.SingleVariantAdapter ();
		android.widget.ListView list = Example.show (adapter);
		org.junit.Assert.assertEquals (3, list.getChildCount ());
		org.junit.Assert.assertEquals ("b", text (list.getChildAt (1)));
		org.junit.Assert.assertTrue (list.getChildAt (1).getTag () instanceof melvabex.VariantHolder);
		// getItem returns the managed Variants item, here names[2].
		org.junit.Assert.assertEquals ("c", adapter.getItem (2));
		org.junit.Assert.assertEquals (2L, adapter.getItemId (2));
	}

	@org.junit.Test
	public void variantHolderActivatesTheParameterlessConstructor ()
	{
		new melvabex.VariantHolder ();
		// A one-entry list means the constructor must activate exactly once with the empty
		// signature.
		org.junit.Assert.assertEquals (java.util.List.of (activation (Example.HOLDER, "")), Example.activated);
	}

	@org.junit.Test
	public void telerikListAdapterReachesItsPeer ()
	{
		zalvirio.MvxBaseTelerikListAdapter adapter = new zalvirio.MvxBaseTelerikListAdapter (names);
		java.util.List<com.telerik.widget.list.ListViewHolder> holders = Example.drive (new zalvirio.MvxBaseTelerikListAdapter (names, selection));
		// The entries come in construction order: the one-argument constructor uses LIST, the
		// two-argument one LIST_SELECTION. Both pass the same names and selection objects.
		org.junit.Assert.assertEquals (java.util.List.of (activation (Example.BASE, Example.LIST, names), activation (Example.BASE, Example.LIST_SELECTION, names, selection)), Example.activated);
		org.junit.Assert.assertEquals (3, holders.size ());
		// Position 1 gives viewType 1 (1 % 2), which onCreateViewHolder stored as the tag.
		org.junit.Assert.assertEquals (1, holders.get (1).itemView.getTag ());
		org.junit.Assert.assertEquals ("item: b", text (holders.get (1).itemView));
		// This is the first adapter, not the driven one. It can still bind the driven holder
		// because both managed objects hold the same names list.
		adapter.onBindSwipeContentHolder (holders.get (2), 2);
		org.junit.Assert.assertEquals ("swipe: c", text (holders.get (2).itemView));
	}

	/** Drives the adapter: it activated its own managed type once, and its peer binds every row. */
	private void assertListActivatesOnce (zalvirio.MvxBaseTelerikListAdapter adapter, java.util.List<Object> activation, String label)
	{
		java.util.List<com.telerik.widget.list.ListViewHolder> holders = Example.drive (adapter);
		// Equality with a one-entry list shows the subclass activated only its own type. A parent
		// constructor activating BASE as well would add a second entry.
		org.junit.Assert.assertEquals (java.util.List.of (activation), Example.activated);
		org.junit.Assert.assertEquals (3, holders.size ());
		org.junit.Assert.assertEquals (label + ": c", text (holders.get (2).itemView));
	}

	@org.junit.Test
	public void genericAdapterActivatesOnceAndUsesTheParentBindings ()
	{
		// Rows read "item" because GENERIC is registered with the same label as BASE.
		assertListActivatesOnce (new zalvirio.MvxBaseTelerikListAdapter_1 (names), activation (Example.GENERIC, Example.LIST, names), "item");
	}

	@org.junit.Test
	public void documentsListBindsThroughItsOwnPeer ()
	{
		assertListActivatesOnce (new qualaren.DocumentsAdapter (names), activation (Example.DOCUMENTS, Example.LIST, names), "document");
	}

	@org.junit.Test
	public void objectDocumentsListBindsThroughItsOwnPeer ()
	{
		assertListActivatesOnce (new qualaren.ObjectDocumentsAdapter (names, selection), activation (Example.OBJECT_DOCUMENTS, Example.LIST_SELECTION, names, selection), "object document");
	}

	private static boolean collected (java.lang.ref.WeakReference<Object> weak) throws InterruptedException
	{
		// Up to 20 rounds of System.gc and a 10 ms sleep give the collector about 200 ms. Since gc
		// is only a request, a false result means "not collected within that time".
		for (int i = 0; i < 20 && weak.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
		return weak.get () == null;
	}

	@org.junit.Test
	public void managedReferencesKeepObjectsReachableUntilCleared () throws InterruptedException
	{
		melvabex.VariantHolder peer = new melvabex.VariantHolder ();
		// Clearing first means the peer starts with no references held.
		peer.monodroidClearReferences ();
		Object referenced = new Object ();
		java.lang.ref.WeakReference<Object> weak = new java.lang.ref.WeakReference<> (referenced);
		peer.monodroidAddReference (referenced);
		// Dropping the local leaves the peer's reference as the only strong path to the object.
		referenced = null;
		org.junit.Assert.assertFalse (collected (weak));
		peer.monodroidClearReferences ();
		org.junit.Assert.assertTrue (collected (weak));
	}

	@org.junit.Test
	public void failuresReachTheJavaCaller ()
	{
		Exception undeclared = org.junit.Assert.assertThrows (IllegalArgumentException.class, () -> mono.android.TypeManager.Activate ("Undeclared", "", new Object (), new Object[0]));
		org.junit.Assert.assertTrue (undeclared.getMessage ().contains ("Undeclared"));
		// VARIANTS is registered only with the empty signature, so asking for it with LIST fails
		// even though the type name is known.
		org.junit.Assert.assertThrows (IllegalArgumentException.class, () -> mono.android.TypeManager.Activate (Example.VARIANTS, Example.LIST, new Object (), new Object[] { names }));
		// Replaces the VARIANTS constructor for the rest of this test. The next @Before declare
		// restores the normal one.
		mono.android.TypeManager.register (Example.VARIANTS, "", args -> new Example.Variants (names)
		{
			@Override
			public int getCount ()
			{
				throw new IllegalStateException ("managed");
			}
		});
		// The receiver of the method reference is built when the reference is evaluated, so only
		// the getCount call runs inside assertThrows. The managed IllegalStateException must
		// arrive unwrapped, with its message intact.
		org.junit.Assert.assertEquals ("managed", org.junit.Assert.assertThrows (IllegalStateException.class, new melvabex.SingleVariantAdapter ()::getCount).getMessage ());
	}
}
