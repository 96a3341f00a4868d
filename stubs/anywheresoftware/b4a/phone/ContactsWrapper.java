// Stand-in for the B4A Phone library's ContactsWrapper: one contact and its phone numbers.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.objects.collections.Map;

public class ContactsWrapper {
	public static class Contact {
		public String DisplayName = "";
		final Map phones = new Map();

		public Contact() {
			phones.Initialize();
		}

		public Map GetPhones() {
			return phones;
		}
	}
}
