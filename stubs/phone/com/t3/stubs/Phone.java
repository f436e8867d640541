// Stand-in for the phone, which is the start command: it runs Main under Robolectric as a phone
// would, plays the GL thread on the main thread, reads typed commands from standard input and
// prints what a phone shows beside the GL surface (toasts, dialogs, started pages, the exit).
package com.t3.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.t3.gameJewelJJ.Main;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class Phone {

	public ActivityController<Main> controller;
	public Main activity;
	private final DeviceGL gl = new DeviceGL();
	private Toast lastToast;
	private Dialog lastDialog;
	private boolean dialogShowing;

	public static void main(String[] args) {
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			if (System.getProperty("phone.quit") == null)
				System.out.println("app exited");
		}));
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.setProperty("phone.quit", "true");
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split(" ", 2);
			switch (words[0]) {
			case "tap":
				String[] xy = words[1].trim().split(" +");
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			case "back":
				back();
				break;
			case "wait":
				frames(Long.parseLong(words[1].trim()));
				break;
			case "type":
				type(words.length > 1 ? words[1] : "");
				break;
			case "pause":
				controller.pause();
				frame();
				break;
			case "resume":
				controller.resume();
				frame();
				break;
			case "quit":
				return;
			case "":
				break;
			default:
				System.out.println("unknown command: " + line);
			}
		}
	}

	/** Starts the activity, tells Robolectric about the media and plays the first frame. */
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		activity = controller.get();
		activity.onSurfaceCreated(gl, null);
		activity.onSurfaceChanged(gl, 800, 480);
		frame();
	}

	/** One frame of the GL thread, then the main looper's pending work. */
	public void frame() {
		activity.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
		report();
	}

	/** Frames for ms of real time. */
	public void frames(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			frame();
		} while (System.currentTimeMillis() < end);
	}

	/** Press, a frame, release, at screen coordinates. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** One touch event (a MotionEvent action) at screen coordinates, with no frame. */
	public void touch(int action, float x, float y) {
		View glView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long time = SystemClock.uptimeMillis();
		glView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** Types text into the open dialog's field and presses its positive button. */
	public void type(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
			System.out.println("no dialog is open");
			return;
		}
		((EditText) shadowOf((AlertDialog) dialog).getView()).setText(text);
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frame();
	}

	private void report() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != lastToast) {
			lastToast = toast;
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		boolean showing = dialog != null && dialog.isShowing();
		if (showing && (dialog != lastDialog || !dialogShowing)) {
			CharSequence title = dialog instanceof AlertDialog
					? shadowOf((AlertDialog) dialog).getTitle() : "";
			System.out.println("dialog: " + title);
		}
		lastDialog = dialog;
		dialogShowing = showing;
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null)
			System.out.println("page: " + intent.getDataString());
	}
}
