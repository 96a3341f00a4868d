// Stand-in for the B4A Dialogs library: modal text input, folder and custom-view dialogs.
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private int inputType = 1, hintColor;
	private String hint = "", input = "";

	public void setInputType(int type) {
		inputType = type;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setHintColor(int color) {
		hintColor = color;
	}

	public String getInput() {
		return input;
	}

	/** Returns the button pressed; the typed text is then Input. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText edit = new EditText(ba.context);
		edit.setInputType(inputType);
		edit.setHint(hint);
		if (hintColor != 0)
			edit.setHintTextColor(hintColor);
		edit.setText(input);
		int result = Msgbox.ask(Msgbox.builder(ba, title, icon).setMessage(message).setView(edit), positive, cancel, negative);
		input = edit.getText().toString();
		return result;
	}

	/** A folder chooser: the path typed or left in its box is FilePath. */
	public static class FileDialog {
		private String filePath = "";

		public void setShowOnlyFolders(boolean value) {
		}

		public void setFastScroll(boolean value) {
		}

		public String getFilePath() {
			return filePath;
		}

		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			EditText edit = new EditText(ba.context);
			edit.setText(filePath.length() > 0 ? filePath : ba.context.getFilesDir().getPath());
			int result = Msgbox.ask(Msgbox.builder(ba, title, icon).setView(edit), positive, cancel, negative);
			filePath = edit.getText().toString();
			return result;
		}
	}

	/** A dialog around one view that the caller built. */
	public static class CustomDialog2 {
		private View view;

		public void AddView(View view, int width, int height) {
			view.setLayoutParams(new android.view.ViewGroup.LayoutParams(width, height));
			this.view = view;
		}

		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			return Msgbox.ask(Msgbox.builder(ba, title, icon).setView(view), positive, cancel, negative);
		}
	}
}
