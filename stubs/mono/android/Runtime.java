package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime: binds the n_* native methods that a Java peer lists
 * in __md_methods through the native bridge (stubs/monodroid.c), which hands each call to invoke.
 */
public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	public static void register (String managedType, Class javaClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			// Only each line's name and signature are used. The third, connector field that
			// Xamarin.Android reads is ignored in this stub.
			String[] entry = line.split (":");
			bind (javaClass, entry [0], entry [1]);
		}
	}

	private static native void bind (Class javaClass, String name, String signature);

	/**
	 * Called by the bridge: runs the managed handler of the instance's peer, the method named
	 * as the native one without "n_", and hands back its result or its exception.
	 */
	static Object invoke (Object instance, String name, Object[] args) throws Throwable
	{
		Object peer = TypeManager.peerOf (instance);
		String handlerName = name.substring (2);
		for (java.lang.reflect.Method handler : peer.getClass ().getMethods ())
			if (handler.getName ().equals (handlerName) && handler.getParameterCount () == args.length) {
				handler.setAccessible (true);
				try {
					return handler.invoke (peer, args);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause ();
				}
			}
		throw new NoSuchMethodError (peer.getClass ().getName () + "." + handlerName);
	}
}
