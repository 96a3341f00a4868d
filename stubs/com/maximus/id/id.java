// Stand-in for the "id" dialogs library: a modal list that returns the chosen item's index.
package com.maximus.id;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class id {
	/** The index of the item tapped, or DialogResponse.CANCEL when the list is closed without one. */
	public int InputList1(List items, String title, BA ba) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		final int[] chosen = {Common.DialogResponse.CANCEL};
		Msgbox.showModal(Msgbox.builder(ba, title, null).setItems(texts, (d, which) -> chosen[0] = which).create());
		return chosen[0];
	}
}
