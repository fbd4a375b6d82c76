/*
 * Adds no Java-side behavior: the empty method list registers no natives, so the object only pairs
 * with a managed peer created in its constructor and holds, in a lazily created list, any objects
 * the peer asks it to retain until they are cleared.
 */
package melvabex;

public class VariantHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TORMobile.Droid.Android.Adapters.Service.VariantHolder, TORMobile.Android", VariantHolder.class, __md_methods);
	}


	public VariantHolder ()
	{
		super ();
		if (getClass () == VariantHolder.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Android.Adapters.Service.VariantHolder, TORMobile.Android", "", this, new java.lang.Object[] {  });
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
