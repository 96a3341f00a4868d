// Stand-in for the B4A Phone library: telephony state, settings, orientation and common intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	private static TelephonyManager telephony() {
		return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String GetDataState() {
		switch (telephony().getDataState()) {
		case TelephonyManager.DATA_CONNECTING: return "CONNECTING";
		case TelephonyManager.DATA_CONNECTED: return "CONNECTED";
		case TelephonyManager.DATA_SUSPENDED: return "SUSPENDED";
		default: return "DISCONNECTED";
		}
	}

	public static String GetSettings(String name) {
		String value = Settings.Global.getString(BA.applicationContext.getContentResolver(), name);
		return value == null ? "" : value;
	}

	public void SetScreenOrientation(BA ba, int orientation) {
		Activity activity = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
		activity.setRequestedOrientation(orientation);
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class PhoneId {
		public String GetLine1Number() {
			return telephony().getLine1Number();
		}
	}

	public static class Email {
		public List To = new List();
		public String Subject = "";
		public String Body = "";

		public Email() {
			To.Initialize();
		}

		public Intent GetIntent() {
			String[] to = new String[To.getSize()];
			for (int i = 0; i < to.length; i++)
				to[i] = String.valueOf(To.Get(i));
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_EMAIL, to);
			intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
			intent.putExtra(Intent.EXTRA_TEXT, Body);
			intent.setType("message/rfc822");
			return intent;
		}
	}
}
