/*
 * Runs the game shell as one full-screen activity: GLSurfaceView calls onSurfaceCreated,
 * onSurfaceChanged and then onDrawFrame once per frame on the GL thread. Each frame updates the
 * timer, the scene manager and the update hook, draws the scene and the render hook, then sleeps
 * to hold the frame rate. Touches are mapped from screen pixels into the fixed logical buffer and
 * go to the scene manager before the TouchDown/TouchMove/TouchUp hooks. Static helpers let game
 * code show dialogs, report analytics events and show insert ads; the ad type kept in
 * typeOfGuangGao picks the reward that callBackOfGuangGao grants.
 */
package com.t3.t3opengl;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.gu.mi.mobilead.AdCallback;
import com.gu.mi.mobilead.AdResult;
import com.gugame.gusdk.Umengs;
import com.gugame.miad.MiAd;
import com.gugame.othersdk.otherClass;
import com.t3.gameJewelJJ.tt;
import com.t3.payClass;
import com.t3.t3window.AndroidDialog;
import com.t3.t3window.ControlAction;
import com.t3.t3window.SceneMgr;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MainGame extends Activity implements GLSurfaceView.Renderer, View.OnTouchListener {

	GLSurfaceView glView; // 使用GLSurfaceView
	public static float d_WidthScale, d_HeightScale;
	float d_WidthTouchScale, d_HeightTouchScale;
	public static float d_scrnWidth, d_scrnHeight;
	/**
	 * Logical drawing size, 800x480 by default; onSurfaceChanged and onTouch scale between this
	 * size and the real surface.
	 */
	public static float d_bufWidth = 800.0f, d_bufHeight = 480.0f;
	SceneMgr d_sceneManager;
	int fps = 0; // 帧数计数
	int lastFPS = 0; // 上次计算出的帧数
	long endTime = 0;
	long lastTime = 0; // 上次计算时间
	long OverTime = 0;
	long startTime = 0;
	long fpsTime = 0;
	long sleepTime = 0;
	/**
	 * When true, onDrawFrame logs the frame count each second.
	 */
	boolean isShowFPS = true;
	int frameRate = 60;
	/**
	 * Frame budget in milliseconds; at 60 fps this is 1000/60, about 16.67.
	 */
	float d_sleepTime = (1000.0f / frameRate);

	/**
	 * One slot per pointer id, ten in all; onTouch uses the MotionEvent pointer id directly as the
	 * index.
	 */
	TouchInfo[] uiTouchInfo;
	boolean showTouch;

	public static MainGame d_activity;

	/**
	 * Registered dialogs, where a dialog's id is its index in this list; see addAndroidDialog.
	 */
	static Vector<AndroidDialog> anroidDialog = new Vector<AndroidDialog>(20);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The init hook runs before any window setup. requestWindowFeature must come before
		// setContentView below, or Android rejects it.
		init();
		// 请求无标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏模式
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		glView.setOnTouchListener(this);
		t3.mainGame = this;
		d_activity = this;
		// 获取场景管理器
		d_sceneManager = t3.sceneMgr;
		// Puts the scene manager in state 1; onResume sets the same state again.
		d_sceneManager.set_state(1);

		uiTouchInfo = new TouchInfo[10];
		showTouch = false;
		for (int i = 0; i < 10; i++) {
			uiTouchInfo[i] = new TouchInfo();
			uiTouchInfo[i].id = i;
			// 3：未按下
			uiTouchInfo[i].state = 3;
		}

		// 获取单例渲染器
		GLRender.getSingleton();

		t3.timerMgr.listTime = System.currentTimeMillis();

		setContentView(glView);
		// -1 matches no case in callBackOfGuangGao, so no reward is given until showChaPing stores
		// a type.
		typeOfGuangGao = -1;
		payClass.getInstance().init(d_activity, d_activity);
	}

    static boolean isInit = false;
    
    public static boolean gameSceneAddBanner = true;

	@Override
	public void onDrawFrame(GL10 gl1) {

        // runtime is the time between the starts of two frames; the first frame only seeds time
        // and leaves runtime at 0.
        if(time==0){
            time= System.currentTimeMillis();
        }else{
            temptime = System.currentTimeMillis();
            runtime = (int)(temptime-time);
            time = temptime;
        }
        startTime= System.currentTimeMillis();
        t3.timerMgr.listTime = startTime;
        d_sceneManager.window_upDate();
        // The scene manager updates before the update hook, and later renders before the render
        // hook, so the hook draws on top of the scene.
        update();
        // 清楚画布
        gl1.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl1.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl1.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // 开始渲染
        d_sceneManager.window_render();
        // 调用子类的渲染
        render(GLRender.getSingleton());
        // Debug overlay: each pressed pointer gets red lines through its point and a circle of
        // radius 300 * touch size, all in buffer coordinates.
        if (this.showTouch) {
            for (int i = 0; i < 10; i++) {
                if (uiTouchInfo[i].state != 3) {
                    float x = uiTouchInfo[i].x;
                    float y = uiTouchInfo[i].y;
                    GLRender.getSingleton().drawLine(x, 0, x, d_bufHeight, 1,
                            0xFFFF0000);
                    GLRender.getSingleton().drawLine(0, y, d_bufWidth, y, 1,
                            0xFFFF0000);
                    GLRender.getSingleton().drawCircle(x, y,
                            300 * uiTouchInfo[i].size, 30, 1, 0xFFFF0000);
                }
            }
        }

        gl1.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl1.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        fpsTime = System.currentTimeMillis();
        fps++;
        // lastTime moves forward by exactly 1000, so each count covers one whole second even when
        // a frame ends late; onResume resets lastTime so that a pause does not set off a run of
        // empty counts.
        if (fpsTime - lastTime >= 1000) {
            lastTime += 1000;
            lastFPS = fps;
            fps = 0;
            if (isShowFPS) {
                log.v("FPS:" + lastFPS);
            }
        }
        endTime = System.currentTimeMillis();
        // OverTime is how far the last sleep overshot. At 60 fps, with 5 ms of work and 1 ms of
        // overshoot, the sleep is (long)(16.67 - 5 - 1) = 10 ms.
        sleepTime = (long) (d_sleepTime - (endTime - startTime) - OverTime);
        // A frame that ran over its budget still sleeps 1 ms.
        if (sleepTime <= 0)
            sleepTime = 1;
        try {
            Thread.sleep(sleepTime);
            OverTime = System.currentTimeMillis() - endTime - sleepTime;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onSurfaceChanged(GL10 gl1, int width, int height) {
		log.v("Screen width:" + width + " height: " + height + ".");
		d_scrnWidth = width;
		d_scrnHeight = height;
		// With a 1600x960 surface and an 800x480 buffer, both scales are 2 and the touch scales
		// are 0.5, so a touch at (1000, 500) maps to (500, 250).
		d_WidthScale = d_scrnWidth / d_bufWidth;
		d_HeightScale = d_scrnHeight / d_bufHeight;
		d_WidthTouchScale = 1 / d_WidthScale;
		d_HeightTouchScale = 1 / d_HeightScale;
		GLRender.getSingleton().Changed(width, height, (int) d_bufWidth,
				(int) d_bufHeight);
	}

    @Override
    public void onSurfaceCreated(final GL10 gl, EGLConfig config) {
        MainGame.gl = gl;
        GLRender.getSingleton().gl = gl;

        log.e("onSurfaceCreated(GL10 gl, EGLConfig config)");
        GLRender.getSingleton().glCreated();
        // isInit is static and lives as long as the process. Only the first surface runs main and
        // creates the text and audio managers; every later surface creation calls againLoad
        // instead.
        if (!isInit) {
            new ControlAction();
            t3.textMgr = new TextMgr();
            t3.gameAudio = GameAudio.getInstance();
            isInit = true;
            main();
        } else {
            againLoad();
        }
    }

    /**
     * Returns the milliseconds between the last two frame starts, as measured in onDrawFrame.
     */
    public static int lastTime() {
        return runtime;
    }

    /**
     * Empty hooks from here to againLoad: the shell calls them at fixed points, and a subclass
     * overrides the ones it needs.
     */
    public void init() {
    }

    public void main() {
    }

    public void render(GLRender g) {
    }

    public void update() {
    }

    /**
     * Touch hooks get buffer coordinates; onTouch ignores their return values.
     */
    public boolean TouchDown(int id, float x, float y) {
        return false;
    }

    public boolean TouchMove(int id, float x, float y) {
        return false;
    }

    public boolean TouchUp(int id, float x, float y) {
        return false;
    }

    public boolean KeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean KeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void againLoad() {
    }

    @Override
    public void onPause() {
        // The scene is hidden before the activity pauses and shown again in onResume.
        d_sceneManager.hide(true);
        log.e("onPause");
        super.onPause();
        payClass.getInstance().onPause();
    }

    @Override
    public void onResume() {
        log.e("onResume");
        super.onResume();
        d_sceneManager.show(true);
        d_sceneManager.set_state(1);
        endTime = System.currentTimeMillis();
        lastTime = endTime;
        payClass.getInstance().onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        log.e("onDestroy");
        payClass.getInstance().onDestroy();
        // Ends the whole process after the payment cleanup, so the static state above does not
        // carry over to a new launch.
        System.exit(0);
    }


    /**
     * Changes only the sleep budget used by onDrawFrame; the renderer itself has no frame cap.
     */
    public void setFps(int fps) {
        frameRate = fps;
        d_sleepTime = (1000.0f / frameRate);
    }


    public void isShowFps(boolean show) {
        isShowFPS = show;
    }

    public static void setBackgroundColour(Colour colour) {
        // Uses the static GL handle saved in onSurfaceCreated; glClearColor is a GL call and takes
        // effect on the thread that owns the context.
        gl.glClearColor(colour.d_red, colour.d_green, colour.d_blue,
                colour.d_alpha);
    }

    public static void setBackgroundColour(int colour) {
        setBackgroundColour(new Colour(colour));
    }

    public static void exit() {
        d_activity.finish();
    }

    // 手机按下键时
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scene manager gets the key first, then the KeyDown hook; the system default runs
        // only when neither of them consumes it.
        if (!d_sceneManager.window_key_pressed(keyCode, event)) {
            if (!KeyDown(keyCode, event)) {
                return super.onKeyDown(keyCode, event);
            }
        }
        return true;
    }

    /**
     * Posts showDialog to the main looper, so game code running on the GL thread can open a
     * registered dialog by its id.
     */
    public static void Dialog(int id) {

        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                d_activity.showDialog(msg.what);
            }
        };

        Message msg = new Message();
        msg.what = id;

        mHandler.sendMessage(msg);
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        // Ids come from addAndroidDialog; an id outside the list shows an error toast and creates
        // no dialog.
        if (id >= anroidDialog.size() || id < 0) {
            Toast.makeText(this, "AndroidDialog 错误的ID", Toast.LENGTH_SHORT).show();
            return null;
        }
        AndroidDialog andDialog = anroidDialog.get(id);
        if (andDialog == null) {
            return null;
        }
        return andDialog.showDialog();
    }

    public static int addAndroidDialog(AndroidDialog dialog) {
        // Only a dialog whose id is still -1 is added, so each dialog can be registered once. Its
        // new id is its index, which Dialog and onCreateDialog use to find it again.
        if (dialog != null && dialog.id == -1) {

            dialog.id = anroidDialog.size();
            anroidDialog.add(dialog);

            return dialog.id;
        } else {
            log.e("Add AndroidDialog fall !!!");
            return -1;
        }
    }

    public void showTouch(boolean show) {
        showTouch = show;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: scene manager, then the KeyUp hook, then the system default.
        if (!d_sceneManager.window_key_released(keyCode, event)) {
            if (!KeyUp(keyCode, event)) {
                return super.onKeyUp(keyCode, event);
            }
        }
        return true;
    }

    // 在获取事件时，还比较好的实现了多点触摸
    // 触摸状态：0 按下，1 移动，3 抬起
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final int action = event.getAction();

        // For pointer down and up events, the pointer index is packed into the upper action bits;
        // the lower bits, taken with ACTION_MASK, give the action.
        final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        int id = event.getPointerId(pointerIndex);

        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:

                // A new press clears the last movement, so move_x/move_y describe only this
                // gesture.
                uiTouchInfo[id].state = 0;
                uiTouchInfo[id].move_x = 0;
                uiTouchInfo[id].move_y = 0;
                uiTouchInfo[id].size = event.getSize(pointerIndex);

                uiTouchInfo[id].x = event.getX(pointerIndex) * d_WidthTouchScale;
                uiTouchInfo[id].y = event.getY(pointerIndex) * d_HeightTouchScale;

                // Each touch goes to the window handler, then the scene manager, then the subclass
                // hook, always in that order.
                d_sceneManager.window_touch_pressed(id, uiTouchInfo[id].x,
                        uiTouchInfo[id].y);

                d_sceneManager.OnTouchPressed(id, uiTouchInfo[id].x,
                        uiTouchInfo[id].y);

                TouchDown(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event carries every active pointer, so every pointer is updated and not
                // only the one at pointerIndex.
                int count = event.getPointerCount();
                for (int i = 0; i < count; i++) {
                    id = event.getPointerId(i);
                    // The delta is taken against the old position before x and y are overwritten;
                    // moving these lines below the assignments would make it always 0.
                    uiTouchInfo[id].move_x = event.getX(i) * d_WidthTouchScale - uiTouchInfo[id].x;
                    uiTouchInfo[id].move_y = event.getY(i) * d_HeightTouchScale - uiTouchInfo[id].y;
                    uiTouchInfo[id].x = event.getX(i) * d_WidthTouchScale;
                    uiTouchInfo[id].y = event.getY(i) * d_HeightTouchScale;
                    uiTouchInfo[id].size = event.getSize(i);

                    // Handlers run only when the pointer really moved. The first real movement
                    // changes state from 0 (pressed) to 1 (moving).
                    if (uiTouchInfo[id].move_x != 0 || uiTouchInfo[id].move_y != 0) {

                        if (uiTouchInfo[id].state == 0) {
                            uiTouchInfo[id].state = 1;
                        }

                        d_sceneManager.window_touch_moved(id, uiTouchInfo[id].x, uiTouchInfo[id].y);

                        d_sceneManager.OnTouchMoved(id, uiTouchInfo[id].x, uiTouchInfo[id].y);

                        TouchMove(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends like a release, so nothing stays pressed.
                log.e("ACTION_CANCEL");
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:

                // State 3 marks the slot as released, which also removes it from the debug overlay
                // in onDrawFrame.
                uiTouchInfo[id].state = 3;
                uiTouchInfo[id].move_x = event.getX(pointerIndex)
                        * d_WidthTouchScale - uiTouchInfo[id].x;
                uiTouchInfo[id].move_y = event.getY(pointerIndex)
                        * d_HeightTouchScale - uiTouchInfo[id].y;
                uiTouchInfo[id].x = event.getX(pointerIndex) * d_WidthTouchScale;
                uiTouchInfo[id].y = event.getY(pointerIndex) * d_HeightTouchScale;
                uiTouchInfo[id].size = event.getSize(pointerIndex);
                d_sceneManager.window_touch_Released(id, uiTouchInfo[id].x,
                        uiTouchInfo[id].y);
                d_sceneManager.OnTouchReleased(id, uiTouchInfo[id].x,
                        uiTouchInfo[id].y);
                TouchUp(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
                break;
        }
        return true;
    }

    // 设置buf的宽度和高度
    public void setSize(float width, float height) {
        // The touch and draw scales are computed in onSurfaceChanged from these values, so a
        // change only applies after the next surface change. A square size leaves the orientation
        // as it is.
        d_bufWidth = width;
        d_bufHeight = height;
        if (width > height) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (width < height) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Shared GL handle, set on each onSurfaceCreated and used by setBackgroundColour.
     */
    static GL10 gl = null;

    static long time = 0L;
    static long temptime = 0L;
    static int runtime = 0;

    /**
     * Passes the milliseconds straight to tt.watch.addTime.
     */
    public static void addWatchTime(int _time){
        tt.watch.addTime(_time);
    }
    // 0、2：上报关卡统计，1：暂停统计
    public static void levelStatistics(int _eventType){
        // Each event is posted to the main looper. Types 0 and 2 report the static level with
        // codes 1 and 2, type 1 calls UMGameAgent.onPause, and any other value does nothing.
        if(_eventType==0){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Umengs.UmengLevel(1,String.valueOf(level));
                }
            });
        }else if(_eventType==1){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    UMGameAgent.onPause(d_activity);
                }
            });
        }else if(_eventType==2){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Umengs.UmengLevel(2,String.valueOf(level));
                }
            });
        }
    }

    public static boolean newPlayerIsPig = true;
    static int level = 0;
    public static void propsStatistics(int _nums){

    }

    public static void showChaPing(int _type){
        // The type is stored before any ad is shown, so the reward later follows this call. Type 3
        // is stored but matches no case below, so it shows nothing here.
        typeOfGuangGao = _type;
        // With isShowAd 0, only type 2 shows an ad, through otherClass, and types 5 to 7 show a
        // toast instead. With isShowAd 1, every listed type shows an insert ad on the UI thread.
        if(MiAd.isShowAd==0){
            switch (typeOfGuangGao){
                case 2:
                    otherClass.getInstance().showChaAd();
                    break;
                case 5:
                case 6:
                case 7:
                    d_activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(d_activity,"暂时无法使用",Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
        }else if(MiAd.isShowAd==1){
            switch (typeOfGuangGao){
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                    d_activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MiAd.newInsertAd(new AdCallback() {
                                @Override
                                public void result(AdResult result) {
                                    Log.i("GameAd","result="+result);
                         // A close always grants the reward. A click grants it only when autoClose
                         // and isAutoClick are both set.
                         if (result == AdResult.CLOSE) {
                          callBackOfGuangGao();
                      } else if (result == AdResult.CLICK) {
                       if (MiAd.autoClose && MiAd.isAutoClick) {
                        callBackOfGuangGao();
                       }
                      }
                                }
                            });
                        }
                    });
                    break;
            }
        }
    }
    // 广告类型，决定广告回调后的奖励
    static int typeOfGuangGao;
    public static void callBackOfGuangGao(){
        // Types 6 and 7 also clear game_ui.shield and call tt.array.resume and tt.resumeMusic
        // after the reward. Any type not listed, including -1, grants nothing.
        switch (typeOfGuangGao){
            case 3:
                addGoldNum();
                tt.storeInfo.addTimesOfFreeGuangGao();

                break;
            case 5:
                tt.storeInfo.addGold(500);
                break;
            case 6:
                tt.watch.addTime(20000);
                tt.addTime.hide(false);
                tt.game.game_ui.shield = false;
                tt.array.resume();
                tt.resumeMusic();
                break;

            case 7:
                tt.game.game.cash.addCoin();
                tt.addGoldCoin.hide(false);
                tt.game.game_ui.shield = false;
                tt.array.resume();
                tt.resumeMusic();
                break;
        }
    }

    public static void addGoldNum(){
        tt.storeInfo.addGold(1500);
        // The gold is added on the calling thread; only the toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(t3.mainGame, "金币增加1500",Toast.LENGTH_SHORT).show();
            }
        });
    }


}
