/*
 * Binds rows of a Telerik list view through a managed peer. Only the binding step is overridden
 * here; it hands each holder and position to native code, while item storage and the other adapter
 * callbacks come from the inherited adapter chain. Each constructor passes its list, and
 * optionally a selection adapter, up that chain before activating the peer. The static block
 * registers the single native before any instance is built.
 */
package qualaren;

public class DocumentsAdapter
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
		mono.android.Runtime.register ("TORMobile.Droid.Views.Modules.Documents.DocumentsList.DocumentsAdapter, TORMobile.Android", DocumentsAdapter.class, __md_methods);
	}


	public DocumentsAdapter (java.util.List list)
	{
		super (list);
		if (getClass () == DocumentsAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Views.Modules.Documents.DocumentsList.DocumentsAdapter, TORMobile.Android", "System.Collections.IList, mscorlib", this, new java.lang.Object[] { list });
	}


	public DocumentsAdapter (java.util.List list, com.telerik.android.data.SelectionAdapter adapter)
	{
		super (list, adapter);
		// The signature string lists the managed parameter types separated by colons, in the same
		// order as the argument array, so the two must change together.
		if (getClass () == DocumentsAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Views.Modules.Documents.DocumentsList.DocumentsAdapter, TORMobile.Android", "System.Collections.IList, mscorlib:Com.Telerik.Android.Data.ISelectionAdapter, Telerik.Xamarin.Android.Data", this, new java.lang.Object[] { list, adapter });
	}

	public void onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position)
	{
		n_onBindListViewHolder (holder, position);
	}

	private native void n_onBindListViewHolder (com.telerik.widget.list.ListViewHolder holder, int position);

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
