// Stand-in for the .NET for Android runtime: activates the managed peer of a Java wrapper
// instance, recording what it was made with instead of running managed code.
package mono.android;

public class TypeManager
{
	/** What one activation made: the peer's type, its constructor's parameter types and the arguments. */
	public static class Peer
	{
		public final String typeName;
		public final String[] parameterTypes;
		public final java.lang.Object[] args;

		Peer (String typeName, String[] parameterTypes, java.lang.Object[] args)
		{
			this.typeName = typeName;
			this.parameterTypes = parameterTypes;
			this.args = args;
		}
	}

	/** The peer activated for each instance. */
	public static final java.util.Map<java.lang.Object, Peer> activated = new java.util.IdentityHashMap<> ();

	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] args)
	{
		if (!Runtime.registered.containsValue (typeName))
			throw new IllegalStateException ("Type not registered: " + typeName);
		String[] parameterTypes = sig.isEmpty () ? new String[0] : sig.split (":");
		if (parameterTypes.length != args.length)
			throw new IllegalArgumentException ("Signature \"" + sig + "\" names " + parameterTypes.length
					+ " parameters, " + args.length + " arguments given");
		activated.put (instance, new Peer (typeName, parameterTypes, args));
	}
}
