/*
 * Java peer for a .NET activity: the static block registers this class with the Mono runtime under
 * its managed type name, and each constructor activates the managed counterpart only when the
 * exact class is MainActivity, so subclasses activate their own. A lazily created list holds the
 * references the runtime adds and clears.
 */
package gallatro;

public class MainActivity
	extends crc6488302ad6e9e4df1a.MauiAppCompatActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Empty, so the register call gets no method entries.
		__md_methods = 
			"";
		mono.android.Runtime.register ("Fuente.Meseros.MainActivity, Fuente.Meseros", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		if (getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("Fuente.Meseros.MainActivity, Fuente.Meseros", "", this, new java.lang.Object[] {  });
		}
	}

	public MainActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == MainActivity.class) {
			// The type string names one parameter matching the single boxed contentLayoutId in the argument
			// array; they must change together.
			mono.android.TypeManager.Activate ("Fuente.Meseros.MainActivity, Fuente.Meseros", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}

	/**
	 * Stays null until the first added reference; clearing empties the list but keeps it for
	 * reuse.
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
