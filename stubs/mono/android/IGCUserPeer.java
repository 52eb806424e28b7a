// Stand-in for the .NET for Android runtime: the interface that each Java wrapper of a managed
// object implements, so that the runtime's garbage collector can tie Java references to it.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
