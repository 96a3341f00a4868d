// Stand-in for the B4A HTTP library: requests through java.net.HttpURLConnection on a background thread.
package anywheresoftware.b4a.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean Execute(final BA ba, final HttpUriRequestWrapper request, final int taskId) {
		new Thread(() -> {
			HttpResponeWrapper response = null;
			int status = -1;
			String reason;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
				conn.setConnectTimeout(request.timeout);
				conn.setReadTimeout(request.timeout);
				conn.setRequestMethod(request.method);
				if (request.body != null) {
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					try (OutputStream out = conn.getOutputStream()) {
						out.write(request.body);
					}
				}
				status = conn.getResponseCode();
				reason = conn.getResponseMessage();
				InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				if (in != null)
					try (InputStream is = in) {
						is.transferTo(body);
					}
				conn.disconnect();
				response = new HttpResponeWrapper(body.toByteArray());
			} catch (IOException e) {
				response = null;
				status = -1;
				reason = e.toString();
			}
			final HttpResponeWrapper r = response;
			final int code = status;
			final String why = reason;
			BA.handler.post(() -> {
				if (code / 100 == 2)
					ba.raiseEvent(HttpClientWrapper.this, eventName + "_responsesuccess", r, taskId);
				else
					ba.raiseEvent(HttpClientWrapper.this, eventName + "_responseerror", r, why, code, taskId);
			});
		}).start();
		// Always true here, even while a request with the same task id runs; the B4A library then
		// returns false and does not send it.
		return true;
	}

	public static class HttpUriRequestWrapper {
		String url;
		String method;
		byte[] body;
		/**
		 * Zero until setTimeout is called, which HttpURLConnection takes as no limit; the B4A
		 * request starts at 30 seconds.
		 */
		int timeout;

		public void InitializePost2(String url, byte[] body) {
			this.url = url;
			this.method = "POST";
			this.body = body;
		}

		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}
	}

	public static class HttpResponeWrapper {
		private final byte[] body;

		HttpResponeWrapper(byte[] body) {
			this.body = body;
		}

		public String GetString(String charsetName) throws UnsupportedEncodingException {
			return new String(body, charsetName);
		}
	}
}
