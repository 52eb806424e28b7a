// Stand-in for the base activity that MAUI generates. The real one extends AndroidX's
// AppCompatActivity, which no registry here serves, so this one extends android.app.Activity.
package crc6488302ad6e9e4df1a;

public class MauiAppCompatActivity extends android.app.Activity
{
	private final int contentLayoutId;

	public MauiAppCompatActivity ()
	{
		this (0);
	}

	public MauiAppCompatActivity (int contentLayoutId)
	{
		super ();
		this.contentLayoutId = contentLayoutId;
	}

	@Override
	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
