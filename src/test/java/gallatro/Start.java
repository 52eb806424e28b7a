/*
 * Launches the app as Android's launcher would: it resolves the package's launch intent to an
 * activity class, drives that activity to resumed under Robolectric, then prints the component,
 * the class and its state, the managed type in Runtime.registered and the peer that
 * TypeManager.activated recorded. MainActivityTest reuses launch, so both follow the same path.
 */
package gallatro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.Arrays;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, launching the app as Android does, and prints what started.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith (RobolectricTestRunner.class)
public class Start
{
	/** Starts, up to resumed, the activity that the app's launch intent names. */
	static Activity launch () throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication ();
		// Null when the manifest names no launcher activity, which makes the next line throw.
		Intent intent = context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ());
		Class<? extends Activity> type = Class.forName (intent.getComponent ().getClassName ()).asSubclass (Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the returned activity is
		// resumed.
		return Robolectric.buildActivity (type, intent).setup ().get ();
	}

	@Test
	public void start () throws ClassNotFoundException
	{
		Activity activity = launch ();
		TypeManager.Peer peer = TypeManager.activated.get (activity);
		System.out.println ("launcher:     " + activity.getIntent ().getComponent ().flattenToShortString ());
		System.out.println ("activity:     " + activity.getClass ().getName ()
				+ (activity.isResumed () ? ", resumed" : ", not resumed"));
		System.out.println ("managed type: " + Runtime.registered.get (activity.getClass ()));
		// An instance with no recorded activation prints "not activated".
		System.out.println ("peer:         " + (peer == null ? "not activated" : peer.typeName
				+ ", parameter types " + Arrays.toString (peer.parameterTypes) + ", arguments " + Arrays.toString (peer.args)));
	}
}
