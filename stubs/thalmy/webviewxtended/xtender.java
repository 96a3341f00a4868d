// Stand-in for thalmy's WebViewXtended library: extra WebView settings.
package thalmy.webviewxtended;

import android.webkit.WebView;

public class xtender {
	public void setHorizontalScrollBarEnabled(WebView webView, boolean value) {
		webView.setHorizontalScrollBarEnabled(value);
	}
}
