/*
 * Exposes an Android list adapter whose item lookup, count, item ids and row views are all
 * answered by a managed peer object. Each public BaseAdapter override passes its arguments
 * unchanged to a matching native method. The static block registers those natives before any
 * instance exists, and the constructor creates the peer. A lazily created list keeps objects
 * handed over by the peer reachable from Java.
 */
package melvabex;

public class SingleVariantAdapter
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives a native method name, its JNI signature and its handler name, and ends
		// in a newline.
		__md_methods = 
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("TORMobile.Droid.Android.Adapters.Service.SingleVariantAdapter, TORMobile.Android", SingleVariantAdapter.class, __md_methods);
	}


	public SingleVariantAdapter ()
	{
		super ();
		// Only the exact class activates its peer here; for a subclass the check fails, so that
		// subclass's own constructor can activate the right managed type instead.
		if (getClass () == SingleVariantAdapter.class)
			mono.android.TypeManager.Activate ("TORMobile.Droid.Android.Adapters.Service.SingleVariantAdapter, TORMobile.Android", "", this, new java.lang.Object[] {  });
	}

	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);


	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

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
