// Stand-in for Martin Pearman's WebViewSettings library: hands each setting on to WebView.getSettings().
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
	public void setAllowFileAccess(WebView webView, boolean value) {
		webView.getSettings().setAllowFileAccess(value);
	}

	// Does nothing: the app cache left WebView at API 33 (WebSettings.setAppCacheEnabled is gone), so there is nothing to hand this on to.
	public void setAppCacheEnabled(WebView webView, boolean value) {
	}

	public void setCursiveFontFamily(WebView webView, String value) {
		webView.getSettings().setCursiveFontFamily(value);
	}

	public void setDOMStorageEnabled(WebView webView, boolean value) {
		webView.getSettings().setDomStorageEnabled(value);
	}

	public void setLoadsImagesAutomatically(WebView webView, boolean value) {
		webView.getSettings().setLoadsImagesAutomatically(value);
	}
}
