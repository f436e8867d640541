/*
 * Game entry point that sets an 800 by 480 size. In main it sets the text style, adds the logo and
 * loading scenes, and registers three Android dialogs whose IDs are kept in hint, zhengban and
 * name. The name dialog checks the input and only raises nameAccepted; update then writes the
 * chart row from the board's counters.
 */
package com.t3.gameJewelJJ;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import com.t3.readText;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.AndroidDialog;
import com.t3.t3window.ButtonSfx;

public class Main extends MainGame {

	public static String menuMusic = "kaishi1";

	public static String storeMusic = "shangdian";

	public static String gameMusic = "youxi1";

	/**
	 * Dialog IDs from addAndroidDialog, -1 until main registers them; Dialog(Main.name) reopens
	 * the name prompt.
	 */
	static int hint = -1;
	static int zhengban = -1;
	static int name = -1;

	public static boolean nameAccepted = false;

	@Override
	public void init() {
		setSize(800, 480);
	}

	@Override
	public void update() {
		// The name dialog's click handler only sets nameAccepted. The chart entry is added here in the
		// game update loop, and clearing the flag adds it once per accepted name.
		if (nameAccepted) {
			// The name comes from the accepted dialog input; the counters are read from the board
			// that JewelFront publishes.
			tt.theCharts.add(tt.theCharts.name, tt.array.score,
					tt.array.max_double_count, tt.array.rage_count,
					tt.array.error_count, tt.array.down_count,
					tt.array.jewel_count);
			nameAccepted = false;
		}
	}

	@Override
	public void main() {
		t3.textMgr.setSize(23f);
		t3.textMgr.setColor(0xff855b10);
		t3.textMgr.load();
		ButtonSfx.downSfx = "buttondown";
		ButtonSfx.upSfx = "";
		// 启动画面
		Scene_Logo logo = new Scene_Logo();
		// The logo scene is added before the loading scene, and only the logo is shown here.
		t3.sceneMgr.addScene(logo, true);
		tt.logo = new SLogo("loading");
		t3.sceneMgr.addScene(tt.logo, true);

		logo.show(true);

		hint = addAndroidDialog(new AndroidDialog() {
			@Override
			public Dialog showDialog() {
				Toast.makeText(d_activity, "此版本为内部测试版! 请勿外传!", Toast.LENGTH_LONG)
						.show();
				return null;
			}
		});
		zhengban = addAndroidDialog(new AndroidDialog() {
			@Override
			public Dialog showDialog() {
				// 1 is the value of Toast.LENGTH_LONG.
				Toast.makeText(d_activity, "试用版只能玩10次哦!!!", 1).show();
				return null;
			}
		});

		name = addAndroidDialog(new AndroidDialog() {
			@Override
			public Dialog showDialog() {
				AlertDialog.Builder builder = new AlertDialog.Builder(t3.mainGame);
				final EditText input = new EditText(t3.mainGame);
				input.setSingleLine(true);
				input.setHint("输入名字");
				builder.setView(input);
				builder.setTitle("请输入您的尊姓大名!!!");
				builder.setPositiveButton("完成",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								String name = input.getText().toString();
								// The limit is 8 as counted by getStringOfByteNumber, for example
								// four chars above 255 or eight Latin ones. Each rejected branch
								// reopens the dialog through Main.name, which is qualified because
								// the local name shadows the static ID.
								if (getStringOfByteNumber(name) > 8) {
									Toast.makeText(d_activity,
											"名字信息过长 请重新输入", Toast.LENGTH_SHORT)
											.show();
									Dialog(Main.name);
								} else if (!name.equals("")) {
									// 敏感词检查
									boolean _exist = readText
											.containsSensitiveWord(
													d_activity,
													name);
									// A true result from containsSensitiveWord rejects the name.
									if (!_exist) {
										tt.theCharts.name = name;
										nameAccepted = true;
									} else {
										log.e("eeee");
										Toast.makeText(
												d_activity,
												"存在敏感词汇 请重新输入",
												Toast.LENGTH_SHORT)
												.show();
										Dialog(Main.name);
									}

								} else {
									Toast.makeText(d_activity, "名称不能为空",
											Toast.LENGTH_SHORT).show();
									Dialog(Main.name);
								}
							}
						});
				return builder.create();
			}
		});

	}

	// 字符串长度  非单字节字符算2个
	public static int getStringOfByteNumber(String str) {
		int count = 0;
		char[] ch = str.toCharArray();
		int len = ch.length;
		for (int i = 0; i < len; i++) {
			int n = ch[i];
			System.out.println("" + ch[i]);
			// Chars above code 255 count as 2 and others as 1: "ab" plus one CJK char gives 1 + 1
			// + 2 = 4, and an empty string gives 0.
			if (255 < n)
				count += 2;
			else
				count++;
		}
		return count;

	}

	@Override
	public boolean KeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return false;
	}

	@Override
	public boolean KeyUp(int keyCode, KeyEvent event) {
		return false;
	}
}
