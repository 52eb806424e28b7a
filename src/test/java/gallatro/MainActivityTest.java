/*
 * Checks under Robolectric that the launch intent resumes MainActivity, that each of its
 * constructors activates one managed peer through TypeManager while subclasses activate none, that
 * its reference list follows add and clear, and that registering it needs its assembly in
 * MonoPackageManager_Resources.Assemblies. Runtime.registered and TypeManager.activated are static
 * and outlive each test, so a test that changes them restores them.
 */
package gallatro;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;
import java.util.Arrays;
import mono.MonoPackageManager_Resources;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	public static class Subclass extends MainActivity
	{
		Subclass () { super (); }
		Subclass (int layout) { super (layout); }
	}

	/** MainActivity's managed type, as its static initialiser bound it to its class. */
	private static String managedType ()
	{
		assertNotNull (MainActivity.__md_methods);
		return Runtime.registered.get (MainActivity.class);
	}

	@Test
	public void launchIntentStartsResumedMainActivity () throws ClassNotFoundException
	{
		Activity activity = Start.launch ();
		assertEquals (MainActivity.class, activity.getClass ());
		assertTrue (activity.isResumed ());
		TypeManager.Peer peer = TypeManager.activated.get (activity);
		assertNotNull (managedType ());
		assertEquals (managedType (), peer.typeName);
		// The no-argument constructor must pass an empty signature, which the TypeManager stub
		// turns into zero parameter types.
		assertEquals (0, peer.parameterTypes.length);
		assertEquals (0, peer.args.length);
	}

	@Test
	public void layoutConstructorActivatesPeerAndShowsLayout ()
	{
		MainActivity activity = new MainActivity (android.R.layout.simple_list_item_1);
		TypeManager.Peer peer = TypeManager.activated.get (activity);
		assertEquals (managedType (), peer.typeName);
		assertEquals (1, peer.parameterTypes.length);
		assertArrayEquals (new Object[] { android.R.layout.simple_list_item_1 }, peer.args);

		ActivityController.of (activity).create ();
		// create runs onCreate, which sets the passed layout; simple_list_item_1 holds a TextView
		// with id text1.
		assertTrue (activity.findViewById (android.R.id.text1) instanceof TextView);
	}

	@Test
	public void subclassGetsNoActivation ()
	{
		// Instances of a subclass must record nothing; a missing key reads as null.
		assertNull (TypeManager.activated.get (new Subclass ()));
		assertNull (TypeManager.activated.get (new Subclass (android.R.layout.simple_list_item_1)));
	}

	@Test
	public void referencesAreHeldUntilCleared ()
	{
		MainActivity activity = new MainActivity ();
		activity.monodroidClearReferences ();
		// Clearing before any add must leave the list null, so the list only appears at the first
		// add, and a later clear empties it rather than dropping it.
		assertNull (referenceList (activity));
		Object held = new Object ();
		activity.monodroidAddReference (held);
		assertTrue (referenceList (activity).contains (held));
		activity.monodroidClearReferences ();
		assertTrue (referenceList (activity).isEmpty ());
	}

	private static java.util.List<?> referenceList (MainActivity activity)
	{
		try {
			java.lang.reflect.Field field = MainActivity.class.getDeclaredField ("refList");
			field.setAccessible (true);
			return (java.util.List<?>) field.get (activity);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError (e);
		}
	}

	@Test
	public void registrationNeedsTheAssemblyInTheTable ()
	{
		String type = managedType ();
		// Same derivation as Runtime.register: "A.B, Lib" gives "Lib.dll", so the filter drops
		// exactly the name that register checks.
		String assembly = type.substring (type.indexOf (',') + 1).trim () + ".dll";
		String[] shipped = MonoPackageManager_Resources.Assemblies;
		// Removing the entry first lets the null check below prove that the failing call stored
		// nothing.
		Runtime.registered.remove (MainActivity.class);
		MonoPackageManager_Resources.Assemblies = Arrays.stream (shipped)
				.filter (name -> !name.equals (assembly)).toArray (String[]::new);
		try {
			Runtime.register (type, MainActivity.class, MainActivity.__md_methods);
			fail ("registered without its assembly");
		} catch (IllegalArgumentException e) {
			assertTrue (e.getMessage ().contains (assembly));
			assertNull (Runtime.registered.get (MainActivity.class));
		} finally {
			// Restored even when an assertion fails, so later tests see the full table.
			MonoPackageManager_Resources.Assemblies = shipped;
		}
		Runtime.register (type, MainActivity.class, MainActivity.__md_methods);
		assertEquals (type, Runtime.registered.get (MainActivity.class));
	}
}
