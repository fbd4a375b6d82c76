/*
 * Sits between the base Telerik adapter and the document adapters. It registers an empty method
 * list, so it adds no native overrides and every callback resolves to the base class versions. Its
 * constructors only forward the list and optional selection adapter upward, and activate a peer
 * when this class itself is instantiated.
 */
package zalvirio;

public class MvxBaseTelerikListAdapter_1
	extends zalvirio.MvxBaseTelerikListAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Registration uses the managed generic type name, whose backtick suffix marks one type
		// parameter, since this Java class stands for that generic type.
		mono.android.Runtime.register ("TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter`1, TORMobile.Android", MvxBaseTelerikListAdapter_1.class, __md_methods);
	}


	public MvxBaseTelerikListAdapter_1 (java.util.List list)
	{
		super (list);
		if (getClass () == MvxBaseTelerikListAdapter_1.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter`1, TORMobile.Android", "System.Collections.IList, mscorlib", this, new java.lang.Object[] { list });
	}


	public MvxBaseTelerikListAdapter_1 (java.util.List list, com.telerik.android.data.SelectionAdapter adapter)
	{
		super (list, adapter);
		// Because the document adapters extend this class, they pass through here with getClass()
		// naming themselves, so activation is skipped.
		if (getClass () == MvxBaseTelerikListAdapter_1.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Android.Adapters.MvxBaseTelerikListAdapter`1, TORMobile.Android", "System.Collections.IList, mscorlib:Com.Telerik.Android.Data.ISelectionAdapter, Telerik.Xamarin.Android.Data", this, new java.lang.Object[] { list, adapter });
	}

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
