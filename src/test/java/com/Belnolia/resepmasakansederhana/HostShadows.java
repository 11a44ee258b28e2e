package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host settings for Robolectric, registered in robolectric.properties: Robolectric's own shadows of
 * the tab and activity-group classes are fakes, so these let Android's real code run instead.
 */
public class HostShadows {

	/** A child activity of a group answers its real parent, and hands finish() to it as Android does. */
	@Implements(Activity.class)
	public static class ChildActivity extends ShadowActivity {
		@RealObject
		Activity real;

		@Implementation
		protected Activity getParent() {
			// mParent is the group that started this activity; null for a top-level activity.
			return ReflectionHelpers.getField(real, "mParent");
		}

		@Implementation
		protected void finish() {
			// A tab's activity finishes through its group, as on a device, so TabHome sees it.
			if (getParent() != null) {
				getParent().finishFromChild(real);
			} else {
				super.finish();
			}
		}
	}

	/**
	 * Empty bodies: these classes get only the child-activity behaviour and otherwise run
	 * Android's real code.
	 */
	@Implements(ActivityGroup.class)
	public static class Group extends ChildActivity {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends Group {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	/** Its context is null under Robolectric; no intent here is for the SDK sandbox. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SandboxAuthority {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so every intent takes the normal activity path.
			return false;
		}
	}
}
