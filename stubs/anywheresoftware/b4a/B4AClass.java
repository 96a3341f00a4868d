// Stand-in for the B4A runtime's B4AClass: the base of class modules such as mydb.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		/** The BA of the activity in front, or the class's own BA when none is. */
		public BA getActivityBA() {
			BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			return a == null ? ba : a;
		}
	}
}
