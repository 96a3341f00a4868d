// Stand-in for the B4A Regex keyword object: java.util.regex patterns and matchers.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
	public MatcherWrapper Matcher(String pattern, String text) {
		return AbsObjectWrapper.ConvertToWrapper(new MatcherWrapper(), Pattern.compile(pattern).matcher(text));
	}

	public boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
		public boolean Find() {
			return getObject().find();
		}

		public String getMatch() {
			return getObject().group();
		}
	}
}
