package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime: activates the managed peer of a Java peer from the
 * managed constructors that the host declares with register.
 */
public class TypeManager
{
	private static final java.util.Map<String, java.util.function.Function<Object[], Object>> constructors = new java.util.HashMap<> ();
	private static final java.util.Map<Object, Object> peers = new java.util.WeakHashMap<> ();

	/** Declares the managed constructor of managedType whose parameter types are signature. */
	public static void register (String managedType, String signature, java.util.function.Function<Object[], Object> constructor)
	{
		constructors.put (managedType + "\n" + signature, constructor);
	}

	public static void Activate (String managedType, String signature, Object instance, Object[] args)
	{
		java.util.function.Function<Object[], Object> constructor = constructors.get (managedType + "\n" + signature);
		if (constructor == null)
			throw new IllegalArgumentException ("no managed constructor " + managedType + " (" + signature + ")");
		peers.put (instance, constructor.apply (args));
	}

	static Object peerOf (Object instance)
	{
		return peers.get (instance);
	}
}
