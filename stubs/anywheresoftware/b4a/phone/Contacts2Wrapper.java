// Stand-in for the B4A Phone library's Contacts2Wrapper: contacts read from ContactsContract.
package anywheresoftware.b4a.phone;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Contacts2Wrapper {
	// Only contacts with a phone number are read (phone rows), whatever onlyWithPhoneNumber says.
	public List GetAll(boolean onlyWithPhoneNumber, boolean onlyStarred) {
		List result = new List();
		result.Initialize();
		String[] projection = { Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE, Phone.STARRED };
		Cursor c = BA.applicationContext.getContentResolver().query(Phone.CONTENT_URI, projection,
				onlyStarred ? Phone.STARRED + "=1" : null, null, null);
		if (c == null)
			return result;
		LinkedHashMap<Long, ContactsWrapper.Contact> contacts = new LinkedHashMap<Long, ContactsWrapper.Contact>();
		try {
			while (c.moveToNext()) {
				long id = c.getLong(c.getColumnIndexOrThrow(Phone.CONTACT_ID));
				ContactsWrapper.Contact contact = contacts.get(id);
				if (contact == null) {
					contact = new ContactsWrapper.Contact();
					contact.DisplayName = c.getString(c.getColumnIndexOrThrow(Phone.DISPLAY_NAME));
					contacts.put(id, contact);
				}
				contact.phones.Put(c.getString(c.getColumnIndexOrThrow(Phone.NUMBER)), c.getInt(c.getColumnIndexOrThrow(Phone.TYPE)));
			}
		} finally {
			c.close();
		}
		for (ContactsWrapper.Contact contact : contacts.values())
			result.Add(contact);
		return result;
	}
}
