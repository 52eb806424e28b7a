// Stand-in for the .NET for Android runtime: registers a Java wrapper class under its managed
// type, loading that type only from an assembly that the app ships.
package mono.android;

public class Runtime
{
	/**
	 * The assembly-qualified managed type name ("Type, Assembly") bound to each registered class.
	 */
	public static final java.util.Map<Class<?>, String> registered = new java.util.HashMap<> ();

	/**
	 * methods is ignored; the real runtime binds those native methods to javaClass.
	 */
	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		String assembly = managedType.substring (managedType.indexOf (',') + 1).trim () + ".dll";
		if (!java.util.Arrays.asList (mono.MonoPackageManager_Resources.Assemblies).contains (assembly))
			throw new IllegalArgumentException ("Assembly not shipped with the app: " + assembly);
		registered.put (javaClass, managedType);
	}
}
