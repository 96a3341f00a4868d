// Stand-in for the B4A runtime's Msgbox: modal dialogs that wait for the answer by running the main looper's messages.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Shows the dialog and dispatches the main looper's messages until it is dismissed. */
	public static void showModal(Dialog dialog) {
		visible = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (dialog.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
	}

	public static AlertDialog.Builder builder(BA ba, String title, Bitmap icon) {
		android.app.Activity a = anywheresoftware.b4a.keywords.Common.activity(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title);
		return icon == null ? b : b.setIcon(new BitmapDrawable(a.getResources(), icon));
	}

	/** Adds the buttons whose text is not empty, waits, and returns the one pressed (CANCEL, -3, when none). */
	public static int ask(AlertDialog.Builder b, String positive, String cancel, String negative) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		showModal(b.create());
		return result[0];
	}

	/** Closes the open modal dialog, as when its activity pauses. */
	public static void dismiss(boolean closeOnlyIfShowing) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
