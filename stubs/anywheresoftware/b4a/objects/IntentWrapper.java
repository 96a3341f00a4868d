// Stand-in for the B4A Intent object: a wrapper around android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		Intent intent = new Intent();
		if (action.length() > 0)
			intent.setAction(action);
		if (uri.length() > 0)
			intent.setData(Uri.parse(uri));
		setObject(intent);
	}

	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}

	public void PutExtra(String name, Object value) {
		Intent intent = getObject();
		if (value instanceof String)
			intent.putExtra(name, (String) value);
		else if (value instanceof Boolean)
			intent.putExtra(name, (boolean) (Boolean) value);
		else if (value instanceof Integer)
			intent.putExtra(name, (int) (Integer) value);
		else if (value instanceof Parcelable)
			intent.putExtra(name, (Parcelable) value);
		else
			throw new IllegalArgumentException("Unsupported extra type: " + (value == null ? "null" : value.getClass().getName()));
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}

	public void SetType(String type) {
		Intent intent = getObject();
		if (intent.getData() != null)
			intent.setDataAndType(intent.getData(), type);
		else
			intent.setType(type);
	}
}
