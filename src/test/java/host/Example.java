/*
 * Registers Java objects as the managed constructors of the adapter type names, builds the
 * adapters in melvabex, zalvirio and qualaren, and prints what their rows show. declare must run
 * before any adapter is built. Each registered constructor first logs its managed type, signature
 * and arguments to activated, then builds a Variants or ListAdapter whose output the adapters'
 * rows then carry, as JobsTest asserts. show makes Android pull rows through a ListView. drive
 * instead calls the list adapter's create and bind methods itself.
 */
package host;

/**
 * The example, run by the README's second command: it plays the Xamarin host and the app's
 * managed side (not in this repo), declares small managed types, and drives the real adapters.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	// Each name is assembly-qualified. It is paired with a constructor signature that is empty for
	// parameterless constructors, LIST for one IList argument, or LIST_SELECTION for an IList
	// followed by an ISelectionAdapter.
	public static final String VARIANTS = "TORMobile.Droid.Android.Adapters.Service.SingleVariantAdapter, TORMobile.Android";
	public static final String HOLDER = "TORMobile.Droid.Android.Adapters.Service.VariantHolder, TORMobile.Android";
	public static final String BASE = "TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter, TORMobile.Android";
	// The `1 suffix names the generic type of arity one. It has its own registrations, separate
	// from BASE, so activating it logs GENERIC and not BASE.
	public static final String GENERIC = "TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter`1, TORMobile.Android";
	public static final String DOCUMENTS = "TORMobile.Droid.Views.Modules.Documents.DocumentsList.DocumentsAdapter, TORMobile.Android";
	public static final String OBJECT_DOCUMENTS = "TORMobile.Droid.Views.Modules.Documents.DocumentsList.ObjectDocumentsAdapter, TORMobile.Android";
	public static final String LIST = "System.Collections.IList, mscorlib";
	// Two parameter types are joined by ':' to form one signature string.
	public static final String LIST_SELECTION = LIST + ":Com.Telerik.Android.Data.ISelectionAdapter, Telerik.Xamarin.Android.Data";

	/** Each activation: managed type, signature and args. */
	public static final java.util.List<java.util.List<Object>> activated = new java.util.ArrayList<> ();

	/** The managed variants adapter: one row a name, tagged with a new VariantHolder. */
	public static class Variants
	{
		private final java.util.List<String> names;

		public Variants (java.util.List<String> names)
		{
			this.names = names;
		}

		public int getCount ()
		{
			return names.size ();
		}

		public Object getItem (int position)
		{
			return names.get (position);
		}

		public long getItemId (int position)
		{
			// IDs are the positions themselves, so getItemId(2) is 2L.
			return position;
		}

		public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
		{
			// A new TextView is built on every call and convertView is never reused, so every row
			// shown also constructs a new VariantHolder.
			android.widget.TextView row = new android.widget.TextView (parent.getContext ());
			row.setText (names.get (position));
			// Constructing a VariantHolder logs one HOLDER activation with an empty signature, so
			// each row view built adds one entry to activated.
			row.setTag (new melvabex.VariantHolder ());
			return row;
		}
	}

	/** The managed list adapters: one ListViewHolder a viewType, bound with its label and item. */
	public static class ListAdapter
	{
		private final String label;
		private final java.util.List items;

		public ListAdapter (String label, Object[] args)
		{
			this.label = label;
			// args[0] is the IList argument. Under LIST_SELECTION the second argument, the
			// selection adapter, is not kept.
			items = (java.util.List) args [0];
		}

		public int getItemCount ()
		{
			return items.size ();
		}

		public int getItemViewType (int position)
		{
			// Alternates 0 and 1: position 1 gives viewType 1, and positions 0 and 2 give 0.
			return position % 2;
		}

		public com.telerik.widget.list.ListViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
		{
			android.widget.TextView view = new android.widget.TextView (parent.getContext ());
			// The tag records which viewType was requested, so tests can check it on the holder.
			view.setTag (viewType);
			return new com.telerik.widget.list.ListViewHolder (view);
		}

		public void onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position)
		{
			((android.widget.TextView) holder.itemView).setText (label + ": " + items.get (position));
		}

		public void onBindSwipeContentHolder (com.telerik.widget.list.ListViewHolder holder, int position)
		{
			((android.widget.TextView) holder.itemView).setText ("swipe: " + items.get (position));
		}
	}

	// Wraps the constructor so every activation is appended to activated as a [managedType,
	// signature, args-list] triple before the object is built. This is the same shape as
	// JobsTest.activation, so the lists compare with equals.
	private static void declare (String managedType, String signature, java.util.function.Function<Object[], Object> constructor)
	{
		mono.android.TypeManager.register (managedType, signature, args -> {
			activated.add (java.util.Arrays.asList (managedType, signature, java.util.Arrays.asList (args)));
			return constructor.apply (args);
		});
	}

	// Clears the shared log, then registers every constructor. TypeManager keeps one constructor
	// per type and signature, so a repeated call replaces the old ones, and Variants is rebound to
	// the new names.
	public static void declare (java.util.List<String> names)
	{
		activated.clear ();
		declare (VARIANTS, "", args -> new Variants (names));
		declare (HOLDER, "", args -> new Object ());
		// Every list type gets both signatures, making eight registrations. Both signatures build
		// the same ListAdapter and differ only in what activated records.
		for (String signature : new String[] { LIST, LIST_SELECTION }) {
			// The label is what rows start with, so "item: b" shows the row came from a BASE or
			// GENERIC registration.
			declare (BASE, signature, args -> new ListAdapter ("item", args));
			declare (GENERIC, signature, args -> new ListAdapter ("item", args));
			declare (DOCUMENTS, signature, args -> new ListAdapter ("document", args));
			declare (OBJECT_DOCUMENTS, signature, args -> new ListAdapter ("object document", args));
		}
	}

	/** Puts the adapter in a ListView, measured and laid out so that Android asks for its rows. */
	public static android.widget.ListView show (android.widget.ListAdapter adapter)
	{
		android.widget.ListView list = new android.widget.ListView (org.robolectric.RuntimeEnvironment.getApplication ());
		list.setAdapter (adapter);
		int exactly = android.view.View.MeasureSpec.EXACTLY;
		// Exact 480x800 specs followed by layout make the ListView fetch and attach its child
		// rows. Without them getChildCount stays 0. The tests expect all three rows to be
		// attached.
		list.measure (android.view.View.MeasureSpec.makeMeasureSpec (480, exactly), android.view.View.MeasureSpec.makeMeasureSpec (800, exactly));
		list.layout (0, 0, 480, 800);
		return list;
	}

	/** Drives the adapter as a RadListView would, and hands back the bound holders. */
	public static java.util.List<com.telerik.widget.list.ListViewHolder> drive (zalvirio.MvxBaseTelerikListAdapter adapter)
	{
		// The parent only supplies a Context to onCreateViewHolder and is never attached.
		android.widget.FrameLayout parent = new android.widget.FrameLayout (org.robolectric.RuntimeEnvironment.getApplication ());
		java.util.List<com.telerik.widget.list.ListViewHolder> holders = new java.util.ArrayList<> ();
		// One holder is made per position, using that position's viewType, and bound at once, so
		// holders.get(position) is always the holder just created.
		for (int position = 0; position < adapter.getItemCount (); position++) {
			holders.add (adapter.onCreateViewHolder (parent, adapter.getItemViewType (position)));
			adapter.onBindListViewHolder (holders.get (position), position);
		}
		return holders;
	}

	@org.junit.Test
	public void run ()
	{
		declare (java.util.Arrays.asList ("Standard", "Express", "Overnight"));
		android.widget.ListView list = show (new melvabex.SingleVariantAdapter ());
		for (int i = 0; i < list.getChildCount (); i++)
			System.out.println ("variant row: " + ((android.widget.TextView) list.getChildAt (i)).getText ());
		java.util.List<String> documents = java.util.Arrays.asList ("Invoice.pdf", "Contract.docx");
		java.util.List<com.telerik.widget.list.ListViewHolder> holders = drive (new qualaren.DocumentsAdapter (documents));
		// An anonymous empty SelectionAdapter is enough, because only its identity is passed
		// along.
		holders.addAll (drive (new qualaren.ObjectDocumentsAdapter (documents, new com.telerik.android.data.SelectionAdapter () { })));
		for (com.telerik.widget.list.ListViewHolder holder : holders)
			System.out.println ("holder of viewType " + holder.itemView.getTag () + ": " + ((android.widget.TextView) holder.itemView).getText ());
	}
}
