/*
 * Connects a Telerik list adapter to a managed peer that decides how many rows there are, which
 * view type each row uses, how holders are created and how normal and swipe content is bound.
 * Every listed override forwards straight to a native method, so the Java side holds no row logic.
 * Both constructors hand the list, and optionally a selection adapter, to the Telerik base before
 * activating the peer. Subclasses reuse this registration and add their own.
 */
package zalvirio;

public class MvxBaseTelerikListAdapter
	extends com.telerik.widget.list.ListViewAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Five natives are registered, one for each override below; an override added without an
		// entry here would have no bound native.
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Lcom/telerik/widget/list/ListViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindSwipeContentHolder:(Lcom/telerik/widget/list/ListViewHolder;I)V:GetOnBindSwipeContentHolder_Lcom_telerik_widget_list_ListViewHolder_IHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_onBindListViewHolder:(Lcom/telerik/widget/list/ListViewHolder;I)V:GetOnBindListViewHolder_Lcom_telerik_widget_list_ListViewHolder_IHandler\n" +
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"";
		mono.android.Runtime.register ("TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter, TORMobile.Android", MvxBaseTelerikListAdapter.class, __md_methods);
	}


	public MvxBaseTelerikListAdapter (java.util.List list)
	{
		super (list);
		// For new DocumentsAdapter(list), this constructor runs first through the super calls,
		// sees that getClass() is DocumentsAdapter, and skips activation, leaving it to the
		// subclass.
		if (getClass () == MvxBaseTelerikListAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter, TORMobile.Android", "System.Collections.IList, mscorlib", this, new java.lang.Object[] { list });
	}


	public MvxBaseTelerikListAdapter (java.util.List list, com.telerik.android.data.SelectionAdapter adapter)
	{
		super (list, adapter);
		if (getClass () == MvxBaseTelerikListAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter, TORMobile.Android", "System.Collections.IList, mscorlib:Com.Telerik.Android.Data.ISelectionAdapter, Telerik.Xamarin.Android.Data", this, new java.lang.Object[] { list, adapter });
	}


	/**
	 * The viewType argument is the value reported by getItemViewType for a row, so both natives
	 * must agree on the same set of type codes.
	 */
	public com.telerik.widget.list.ListViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native com.telerik.widget.list.ListViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	public void onBindSwipeContentHolder (com.telerik.widget.list.ListViewHolder holder, int position)
	{
		n_onBindSwipeContentHolder (holder, position);
	}

	private native void n_onBindSwipeContentHolder (com.telerik.widget.list.ListViewHolder holder, int position);


	public int getItemViewType (int position)
	{
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	public void onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position)
	{
		n_onBindListViewHolder (holder, position);
	}

	private native void n_onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position);


	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

	/**
	 * Objects added here stay strongly reachable from Java until monodroidClearReferences runs;
	 * clearing empties the list but keeps it allocated, and a clear before any add does nothing.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
