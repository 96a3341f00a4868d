// Stand-in for the B4A runtime's WebViewWrapper: a WebView that raises <event>_overrideurl for each link.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String e = eventName.toLowerCase(BA.cul) + "_overrideurl";
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return ba.subExists(e) && Boolean.TRUE.equals(ba.raiseEvent(view, e, url));
			}
		});
	}

	/** Page from text; relative addresses and file:///android_asset/ reach the assets. */
	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public boolean Zoom(boolean in) {
		return in ? getObject().zoomIn() : getObject().zoomOut();
	}
}
