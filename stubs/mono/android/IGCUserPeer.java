package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime: the interface of every Java peer, through which the
 * managed side keeps the Java objects it references reachable.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
