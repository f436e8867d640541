/*
 * Serves "2" and a newline at /version from a local HTTP server, calls toMenu on a new Play, then
 * runs frames until a toast shows or five real seconds pass, and checks the toast's text.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	@Test
	public void aNewerVersionOnTheUpdateAddressIsAnnounced() throws Exception {
		// The manifest's update_url points at this machine.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18086), 0);
		server.createContext("/version", exchange -> {
			byte[] body = "2\n".getBytes("UTF-8");
			// A positive length makes the server send a fixed-length reply of exactly the body's
			// bytes.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			Play play = new Play();
			play.toMenu();
			long end = System.currentTimeMillis() + 5000;
			while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end)
				play.phone.frame();
			assertEquals("发现新版本, 请更新", ShadowToast.getTextOfLatestToast());
		} finally {
			// stop(0) frees port 18086 at once, also when the assertion fails.
			server.stop(0);
		}
	}
}
