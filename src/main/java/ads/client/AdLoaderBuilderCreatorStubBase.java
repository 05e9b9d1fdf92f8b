/*
 * Abstract binder stub base that passes null to BinderStub and also takes on AdIdProvider.
 */
package ads.client;

import ads.overlay.BinderStub;

public abstract class AdLoaderBuilderCreatorStubBase extends BinderStub implements AdIdProvider
{
	public static final int NONE = 0;

	protected AdLoaderBuilderCreatorStubBase()
	{
		super(null);
	}
}
