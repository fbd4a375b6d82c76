/*
 * Backs a second document list with the same structure: row binding goes to native code, and
 * everything else is inherited. Construction flows up through the intermediate adapter to the
 * Telerik base with the given list and optional selection adapter, then the peer is created.
 * Native registration in the static block has to finish before any binding call can reach the
 * peer.
 */
package qualaren;

public class ObjectDocumentsAdapter
	extends zalvirio.MvxBaseTelerikListAdapter_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBindListViewHolder:(Lcom/telerik/widget/list/ListViewHolder;I)V:GetOnBindListViewHolder_Lcom_telerik_widget_list_ListViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("TORMobile.Droid.Views.Modules.Documents.DocumentsList.ObjectDocumentsAdapter, TORMobile.Android", ObjectDocumentsAdapter.class, __md_methods);
	}


	public ObjectDocumentsAdapter (java.util.List list)
	{
		super (list);
		// When a further subclass is built, getClass returns that subclass and this check fails,
		// so activation happens once, in the most derived constructor that carries the check.
		if (getClass () == ObjectDocumentsAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Views.Modules.Documents.DocumentsList.ObjectDocumentsAdapter, TORMobile.Android", "System.Collections.IList, mscorlib", this, new java.lang.Object[] { list });
	}


	public ObjectDocumentsAdapter (java.util.List list, com.telerik.android.data.SelectionAdapter adapter)
	{
		super (list, adapter);
		if (getClass () == ObjectDocumentsAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Views.Modules.Documents.DocumentsList.ObjectDocumentsAdapter, TORMobile.Android", "System.Collections.IList, mscorlib:Com.Telerik.Android.Data.ISelectionAdapter, Telerik.Xamarin.Android.Data", this, new java.lang.Object[] { list, adapter });
	}

	public void onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position)
	{
		n_onBindListViewHolder (holder, position);
	}

	private native void n_onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position);

	/**
	 * Objects stored here stay reachable from Java until they are cleared.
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
