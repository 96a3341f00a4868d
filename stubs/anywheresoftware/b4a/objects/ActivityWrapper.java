// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, its menu and its end.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewGroupWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper() {
	}

	/**
	 * Ignores eventName, so unlike B4A no Activity Click, LongClick or Touch events are raised.
	 */
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.activity.getResources(), bitmap), eventName));
	}

	public void OpenMenu() {
		ba.activity.openOptionsMenu();
	}

	public void SetActivityResult(int resultCode, IntentWrapper intent) {
		ba.activity.setResult(resultCode, intent.getObject());
	}

	public void Finish() {
		ba.activity.finish();
	}
}
