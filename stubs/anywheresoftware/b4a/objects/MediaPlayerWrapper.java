// Stand-in for the B4A MediaPlayer object: android.media.MediaPlayer playing assets or files.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean loaded;

	/**
	 * eventName is ignored, so unlike B4A's MediaPlayer no <event>_Complete is raised when
	 * playback ends.
	 */
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
		loaded = false;
	}

	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		if (loaded)
			mp.reset();
		loaded = true;
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else
			mp.setDataSource(new java.io.File(dir, fileName).getPath());
		mp.prepare();
	}

	public void Play() {
		getObject().start();
	}

	public void Stop() {
		getObject().pause();
		getObject().seekTo(0);
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void Release() {
		getObject().release();
	}

	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}
}
