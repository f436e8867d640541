/*
 * Runs a timed jewel-matching round on an 8-by-9 grid of Jewel objects, where a tap removes a
 * connected same-color group of three or more. upDate is called each frame: it updates jewels and
 * effects, then moves a state machine from prepare, to countdown, to play, to a gather-and-shuffle
 * phase when no move exists, to settlement, and then either to the finish or to an automatic
 * restart. A tap is only recorded by down; the next upDate flood-fills from it with ergodic and
 * judge into the same list, removes those cells, and queues animation delays in effectsTime. When
 * the longest of those delays has passed on fall_Timer, decline, generate and generateDecline
 * compact each column and drop in replacements. Cells are also addressed by a flat index
 * line*row+column, which row(int) and line(int) decode, and six timers from t3.timerMgr drive
 * every phase.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * paint and upDate are the IGame overrides; the constants below are the values of the state field
 * that upDate, pause and resume switch on.
 */
public class Array implements IGame {
    // state无值,仅能手动操作代表初始化准备状态
    public static final int GAME_STATE_PREPARE = 0;
    // state==1,表示倒计时状态
    public static final int GAME_STATE_COUNTZERO = 1;
    // state==2,表示游戏模式
    public static final int GAME_STATE_GAME = 2;
    // state==3,表示暂无可消除的珠子,洗珠模式
    public static final int GAME_STATE_HITE = 3;
    // state==4,表示暂无可消除的珠子,洗珠模式中的收珠阶段
    public static final int GAME_STATE_REF = 4;
    // state==5,表示倒计时为零,准备结算,通关信息的载入
    public static final int GAME_STATE_ECPTOMA = 5;
    // state==6,表示游戏通过了
    public static final int GAME_STATE_OVER = 6;
    // state==7,表示游戏要自动重新开始
    public static final int GAME_STATE_TOPLAY = 7;
    /**
     * Uses 4 colors only when MainGame.newPlayerIsPig is set and the stored count is at most 1,
     * and 5 otherwise. The color count sizes im, so every color value from 0 to jewelColorCount-1
     * has an image.
     */
    public Array() {
        if (MainGame.newPlayerIsPig) {
            if(tt.storeInfo.getCount()<=1){
                this.jewelColorCount = 4;
            }else{
                this.jewelColorCount = 5;
            }
        } else {
            this.jewelColorCount = 5;
        }

        // Image names are 1-based and indexes are 0-based, so color c draws the image named
        // "jewel" followed by c+1.
        this.im = new Image[ jewelColorCount];
        for (int i = 1; i <= jewelColorCount; i++)
            this.im[i - 1] = t3.imgMgr.getImage("jewel" + (i));
        // row and line already hold 8 and 9 from their field initializers, which run before the
        // constructor body.
        this.jewel = new Jewel[row][line];
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j] = new Jewel(this.im);


        this.ergodic = new int[row][line];
        this.same = new LinkedList<Integer>();
        this.hint = new LinkedList<Integer>();
        // 特效时间添加集合
        this.effectsTime = new LinkedList<Integer>();
        // fallSpeed is passed to every setPos call, and the settlement phase also derives its
        // per-column step from it.
        this.fallSpeed = 750;
        this.fallLine = this.line;

        // All six timers are requested once here; init and the state changes only start, pause,
        // resume or cancel them.
        this.fall_Timer = t3.timerMgr.request_timer();
        this.hint_Timer = t3.timerMgr.request_timer();
        this.state_Timer = t3.timerMgr.request_timer();
        this.gather_Timer = t3.timerMgr.request_timer();
        this.double_Timer = t3.timerMgr.request_timer();
        this.rage_Timer = t3.timerMgr.request_timer();
        // Durations in milliseconds: 1 s per gather or spread step, a 60 s round, a 1.6 s combo
        // window, and 5 s of rage. double_reduce of 0 keeps the combo window from shrinking.
        this.gatherTime = 1000;
        this.game_time = 60000;
        this.double_time = 1600;
        this.double_reduce = 0;
        this.rage_time = 5000;

        this.still = false;
        this.eliminate = false;

        this.effects = new EffectsMgr(this);

        this.jewelPrice = 2;// 默认每颗珠子价格
        this.goldPrice = 100;

        this.sfx = new SFX();
        tt.sfx = this.sfx;
        Jewel_Animation.createAnimation();
    }

    /**
     * Resets one round. It is also reached again from GAME_STATE_TOPLAY, which is why every
     * counter, the rage flag and the timers are reset here and not only in the constructor.
     */
    public void init() {
        this.pause = false;
        this.toPlay = false;
        tt.energy.init();
        this.same_odds = tt.storeInfo.getInfo(6);// 同色几率
        this.hint_speed = tt.storeInfo.getInfo(5);// 提示速度

        // A stored hint speed of 0 falls back to a 2000 ms delay before the first hint.
        if (this.hint_speed == 0) {
            this.hint_speed = 2000;
        }
        // skill_odds must be read before initJewel, because randomJewel uses it to decide special
        // types for the new board.
        this.skill_odds = tt.storeInfo.getInfo(8);// 物理技能出现概率
        this.energy = tt.storeInfo.getInfo(7);// 掉珠子增加能源道具

        // initJewel places and colors the jewels in their cells, and fallAll then makes them drop
        // into those cells from above the screen.
        initJewel();
        fallAll();

        this.state = Array.GAME_STATE_PREPARE;
        // The prepare phase lasts this 1000 ms; upDate then starts the countdown.
        t3.timerMgr.timer_start(this.state_Timer, 1000);
        tt.watch.setTimer(this.state_Timer);
        this.still = false;

        this.rage = false;
        this.eliminate = false;
        t3.timerMgr.timer_cancel(this.double_Timer);
        this.cash = 0;
        tt.cash.setCash(this.cash, false);
        this.score = 0;
        tt.cash.setScore(this.score);
        // 双弹计算
        this.double_count = 0;
        this.max_double_count = 0;
        this.error_count = 0;
        this.double_error_count = 0;
        // 珠子计算
        this.jewel_count = 0;
        this.rage_count = 0;
        this.down_count = 0;
        tt.rage.hide(false);
        this.rage = false;
        t3.timerMgr.timer_cancel(this.rage_Timer);
        // If the game is already paused when a round begins, the jewels and the prepare timer are
        // frozen right away.
        if (tt.pause) {
            this.pause = true;
            pauseJewel();
            t3.timerMgr.timer_pause(this.state_Timer);
        }

        // Once the stored count reaches 10 and legalCopy() returns false, a dialog is shown and
        // the game layer is hidden instead of playing.
        if (tt.storeInfo.getCount() >= 10 && !tt.storeInfo.legalCopy()) {
            MainGame.Dialog(Main.zhengban);
            tt.game.game.hide(true);
            tt.game.game.info = 2;
            tt.cZero.hide(false);
        }
    }

    /**
     * Each state freezes only the timers it uses. The countdown and HITE phases cancel their timer
     * instead of pausing it, and resume restarts it at full length, so those phases start over
     * after a pause.
     */
    public void pause() {
        this.pause = true;
        pauseJewel();

        switch (this.state) {
            case GAME_STATE_PREPARE:
                t3.timerMgr.timer_pause(this.state_Timer);
                break;
            case GAME_STATE_COUNTZERO:
                tt.cZero.hide(false);
                t3.timerMgr.timer_cancel(this.state_Timer);
                break;
            case GAME_STATE_GAME:
                t3.timerMgr.timer_pause(this.double_Timer);
                t3.timerMgr.timer_pause(this.state_Timer);
                t3.timerMgr.timer_pause(this.rage_Timer);
                t3.timerMgr.timer_pause(this.hint_Timer);
                t3.timerMgr.timer_pause(this.fall_Timer);
                break;
            case GAME_STATE_HITE:
                tt.shuffle.hide(false);
                t3.timerMgr.timer_cancel(this.gather_Timer);
                break;
            case GAME_STATE_REF:
                t3.timerMgr.timer_pause(this.gather_Timer);
                break;
            case GAME_STATE_ECPTOMA:
                t3.timerMgr.timer_pause(this.state_Timer);
                break;
        }
    }

    /**
     * Mirrors pause: paused timers resume where they stopped, and the countdown and HITE phases
     * restart from tt.cZero.time and gatherTime.
     */
    public void resume() {
        this.pause = false;
        resumeJewel();

        switch (this.state) {
            case GAME_STATE_PREPARE:
                t3.timerMgr.timer_resume(this.state_Timer);
                break;
            case GAME_STATE_COUNTZERO:
                tt.cZero.show(false);
                t3.timerMgr.timer_start(this.state_Timer, tt.cZero.time);
                break;
            case GAME_STATE_GAME:
                t3.timerMgr.timer_resume(this.double_Timer);
                t3.timerMgr.timer_resume(this.state_Timer);
                t3.timerMgr.timer_resume(this.rage_Timer);
                t3.timerMgr.timer_resume(this.hint_Timer);
                t3.timerMgr.timer_resume(this.fall_Timer);
                break;
            case GAME_STATE_HITE:
                tt.shuffle.show(true);
                t3.timerMgr.timer_start(this.gather_Timer, this.gatherTime);
                break;
            case GAME_STATE_REF:
                t3.timerMgr.timer_resume(this.gather_Timer);
                break;
            case GAME_STATE_ECPTOMA:
                t3.timerMgr.timer_resume(this.state_Timer);
                break;
        }
    }

    @Override
    public void paint(Graphics g) {
        // Background effects are drawn first so the jewels cover them, and the foreground effects
        // are drawn on top of the jewels.
        effects.paintBack(g);
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j].paint(g);

        effects.paint(g);// 添加特效
        effects.paintBack(g);
    }

    @Override
    public void upDate() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j].upDate();

        effects.upDate();

        switch (this.state) {
            case GAME_STATE_PREPARE:
                // After the 1000 ms prepare delay, the countdown shown by tt.cZero runs for
                // tt.cZero.time.
                if (t3.timerMgr.timer_isOvertime(this.state_Timer)) {
                    tt.cZero.show(false);
                    this.state = Array.GAME_STATE_COUNTZERO;
                    t3.timerMgr.timer_start(this.state_Timer, tt.cZero.time);
                }
                break;
            case GAME_STATE_COUNTZERO:
                if (t3.timerMgr.timer_isOvertime(this.state_Timer)) {
                    // Clearing eliminate discards any tap made before play starts.
                    this.eliminate = false;
                    tt.cZero.hide(false);
                    this.state = Array.GAME_STATE_GAME;
                    t3.timerMgr.timer_start(this.state_Timer, game_time);

                }
                break;
            case GAME_STATE_GAME:
                // 首先判断点击的位置上是否可消除
                if (this.eliminate) {
                    if (isEliminate(row(this.y), line(this.x))) {
                        // The combo counter is raised before the group is removed, and the sound
                        // key below is the new count as text, so the third hit in a row plays "3".
                        double_count(this.x, this.y, 200, 80);
                        if (rage) {
                            rageEliminate();
                            tt.game.game.gWin.shake();
                        } else {
                            sfx.add("" + double_count, 0);
                            normalEliminate();
                        }
                        // A hit ends the miss streak.
                        this.double_error_count = 0;
                    } else {
                        sfx.add("downError", 0);
                        this.error_count++;
                        // Misses in a row cost time from the third one on: the third takes 1000
                        // ms, the fourth 2000 ms, and so on.
                        this.double_error_count++;
                        if (this.double_error_count > 2) {
                            tt.watch.addTime(-1000 * (this.double_error_count - 2));
                        }
                    }
                    this.eliminate = false;
                }

                // The combo ends only when double_Timer runs out with no new hit. Rage ends only
                // at that same point, so a combo that keeps going holds rage past rage_time.
                if (t3.timerMgr.timer_isOvertime(this.double_Timer)) {
                    if (rage && t3.timerMgr.timer_isOvertime(this.rage_Timer)) {
                        this.rage = false;
                        if (this.state == Array.GAME_STATE_GAME) {
                            tt.game.showAddGlodCoinLayer();
                        }
                        tt.rage.hide(true);
                        t3.timerMgr.timer_cancel(this.rage_Timer);
                    }
                    this.double_count = 0;
                }

                // effectsTime holds the delays queued by this frame's removals. Max keeps only the
                // largest, so for [200, 200, 101] the fall waits 200 ms, the slowest animation.
                if (this.effectsTime.size() != 0) {
                    Max();
                    t3.timerMgr.timer_start(this.fall_Timer, this.effectsTime.get(0));
                    this.effectsTime.clear();
                }

                // 判断是否到达所设时间
                if (t3.timerMgr.timer_isOvertime(this.fall_Timer)) {
                    decline();
                    generate();
                    generateDecline();
                    this.still = false;
                    t3.timerMgr.timer_cancel(this.fall_Timer);
                }

                // The move check runs once per settle: it needs every jewel NORMAL with no
                // position, type or color timer running.
                if (!this.still) {
                    if (still()) {
                        this.still = true;
                        // A board with a move starts the hint delay; isEliminate() leaves that
                        // move's cells in hint for createHite.
                        if (isEliminate()) {
                            t3.timerMgr.timer_start(this.hint_Timer, hint_speed);
                        } else {
                            // //////// if is colour////////////////
                            if (effects.isColour()) {
                                this.still = false;
                            } else {
                                sfx.add("tishi", 0);
                                tt.shuffle.show(true);
                                this.state = Array.GAME_STATE_HITE;
                                // The round clock is paused during the shuffle and resumed in
                                // GAME_STATE_REF.
                                t3.timerMgr.timer_pause(state_Timer);
                                t3.timerMgr.timer_start(gather_Timer, gatherTime);
                            }
                        }
                    }
                }
                // After the first hint_speed delay, the hint repeats every 1000 ms.
                if (t3.timerMgr.timer_isOvertime(this.hint_Timer)) {
                    createHite();
                    t3.timerMgr.timer_start(this.hint_Timer, 1000);
                }

                // When the round time runs out, fallLine is reset to the column count, 9, so
                // settlement drops one column at a time from the rightmost.
                if (t3.timerMgr.timer_isOvertime(this.state_Timer)) {
                    sfx.add("endtime", 0);
                    this.fallLine = this.line;
                    this.state = Array.GAME_STATE_ECPTOMA;
                    t3.timerMgr.timer_start(this.state_Timer, 1000);
                }
                break;
            case GAME_STATE_HITE:
                // After one gatherTime, every jewel flies to the board center; gather set to false
                // marks the first of the two REF steps.
                if (t3.timerMgr.timer_isOvertime(gather_Timer)) {
                    gather();
                    gather = false;
                    this.state = Array.GAME_STATE_REF;
                    t3.timerMgr.timer_start(gather_Timer, gatherTime);
                }
                break;
            // REF takes two gatherTime steps: the first spreads the jewels back out and re-rolls
            // their colors, and the second returns to play. Because still is cleared, a re-rolled
            // board with no move leads back to HITE.
            case GAME_STATE_REF:
                if (t3.timerMgr.timer_isOvertime(gather_Timer)) {
                    if (gather) {
                        this.still = false;
                        this.state = Array.GAME_STATE_GAME;
                        t3.timerMgr.timer_resume(state_Timer);
                        t3.timerMgr.timer_cancel(gather_Timer);
                    } else {
                        spread();
                        shuffle();
                        gather = true;
                        t3.timerMgr.timer_start(gather_Timer, gatherTime);
                    }
                }
                break;
            case GAME_STATE_ECPTOMA:
                // With fallSpeed 750 the step is 50 / 750 * 1000, or about 66.7, which is cast to
                // 66 ms between columns.
                int time = (int) (50f / this.fallSpeed * 1000);
                if (t3.timerMgr.timer_isOvertime(this.state_Timer)) {
                    // fallLine counts down from 9, so overFall drops columns 8 down to 0, right to
                    // left.
                    if (this.fallLine > 0) {
                        this.fallLine--;
                        overFall(this.fallLine);
                        t3.timerMgr.timer_start(this.state_Timer, time);
                    } else {
                        // A settlement started by toPlay() restarts after 600 ms without adding to
                        // the stored count or gold.
                        if (this.toPlay) {
                            this.state = Array.GAME_STATE_TOPLAY;
                            t3.timerMgr.timer_start(this.state_Timer, 600);
                        } else {
                            tt.rage.hide(true);
                            // Only a round that ends by time adds to the stored count and adds
                            // this round's cash as gold.
                            tt.storeInfo.addCount();
                            tt.storeInfo.addGold(cash);
                            this.state = Array.GAME_STATE_OVER;
                            tt.game.game_ui.showFinish();
                            t3.timerMgr.timer_cancel(this.state_Timer);
                            MainGame.levelStatistics(2);
                            MainGame.showChaPing(2);
                        }
                    }
                }
                break;
            case GAME_STATE_TOPLAY:
                if (t3.timerMgr.timer_isOvertime(this.state_Timer)) {
                    // init restarts state_Timer itself, so nothing else is needed here.
                    init();
                }
                break;

        }
        // Sounds queued by any branch above are played after the state logic has run.
        this.sfx.playSfx();
        this.sfx.upDate();
    }

    // 点击事件

    public void down(float x, float y) {
        // Only the position is stored. If several taps come between two frames, each one
        // overwrites x and y and only the last is resolved, while down_count counts all of them.
        this.down_count++;
        this.eliminate = true;
        this.x = x;
        this.y = y;
    }

    public void move(float x, float y) {

    }

    public void up(float x, float y) {
    }

    // 手动进行结算
    public void toPlay() {
        this.fallLine = this.line;
        this.state = Array.GAME_STATE_ECPTOMA;
        t3.timerMgr.timer_start(this.state_Timer, 1000);
        this.toPlay = true;
    }

    // 连击计数,连击满8次进入激情状态
    public void double_count(float x, float y, int time, int offset) {
        t3.timerMgr.timer_start(this.double_Timer, (int) (this.double_time - this.double_time * this.double_count
                * this.double_reduce));
        this.double_count++;
        if (this.double_count > this.max_double_count)
            this.max_double_count = this.double_count;

        if (this.double_count > 2) {
            effects.DoubleHit(x, y - offset, this.double_count, time);
        }

        // While rage is already on, each hit only plays the rage sound, so rage_count counts
        // entries into rage, not hits.
        if (this.rage) {
            sfx.add("rage", 0);
        } else if (this.double_count == 8) {
            sfx.add("change", 0);
            this.rage_count++;
            this.rage = true;
            tt.rage.show(true);
            t3.timerMgr.timer_start(this.rage_Timer, rage_time);
        }
    }

    /**
     * The inner bound uses row 0's length, which matches the others because the grid is
     * rectangular.
     */
    public void pauseJewel() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[0].length; j++)
                this.jewel[i][j].pause();
    }

    public void resumeJewel() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[0].length; j++)
                this.jewel[i][j].resume();
    }

    public void upDateJewel() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j].upDate();
    }

    public void hideJewel() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j].setState(Jewel.STATE_DEATH);
    }

    // 特殊珠子消除方式
    public void eliminate(int row, int line) {
        if (this.jewel[row][line].state == Jewel.STATE_NORMAL) {
            this.jewel[row][line].state = Jewel.STATE_DEATH;
            // ///////////////////////////////////////
            switch (this.jewel[row][line].type) {
                case Jewel.TYPE_NORMAL:// 普通消除
                    break;
                case Jewel.TYPE_TIME:// 时间珠子
                    effects.AddTime(this.jewel[row][line].x + im[0].width() / 2f, this.jewel[row][line].y
                            + im[0].height() / 2f, -170, 80, 1);
                    break;
                case Jewel.TYPE_BOMB:// 炸弹珠子
                    BOMB(row, line); // 特殊动画效果
                    tt.game.game.gWin.shake();
                    this.sfx.add("baozha", 0);
                    break;
                case Jewel.TYPE_LIGHT:// 闪电珠子
                    LIGHT(row, line);
                    tt.game.game.gWin.shake();
                    this.sfx.add("shandian", 0);
                    break;
                case Jewel.TYPE_FRACT:// 金币珠子
                    effects.AddGold(this.jewel[row][line].x + im[0].width() / 2f, this.jewel[row][line].y
                            + im[0].height() / 2f, -210f, 220f, 700);
                    tt.sfx("feiguo");
                    break;

            }
            // ///////////////////////////////////////

            if(this.jewel[row][line].color==0){
                // 能源条
                tt.energy.add(this.jewel[row][line].color, (energy*0.5f / 1000f) + 0.02f);
            }else{
                // 能源条
                tt.energy.add(this.jewel[row][line].color, (energy / 1000f) + 0.02f);
            }

            // 珠子计算
            this.jewel_count++;
            // 计分 例：一次3粒珠子连消7次： 30+ 60 +90+120+150+180+210=840
            this.score += this.double_count * 10;
            tt.cash.setScore(this.score);
            // 计金
            this.cash += this.jewelPrice;
            tt.cash.setCash(this.cash, false);

        }

        // If no fall is already pending, a 10 ms delay is queued so the refill starts soon after.
        if (!t3.timerMgr.timer_isRun(this.fall_Timer))
            this.effectsTime.add(10);
    }

    // 爆炸珠子消除算法
    public void BOMB(int row, int line) {
        int count = 0;
        count += bomb(row - 1, line);
        count += bomb(row + 1, line);
        count += bomb(row, line - 1);
        count += bomb(row, line + 1);
        count += bomb(row - 1, line - 1);
        count += bomb(row - 1, line + 1);
        count += bomb(row + 1, line - 1);
        count += bomb(row + 1, line + 1);

        // Effects are centered on the jewel by adding half the image size to its top-left corner.
        effects.E_Explode(this.jewel[row][line].x + im[0].width() / 2f, this.jewel[row][line].y + im[0].height() / 2f);

        if (count > 0) {
            this.effectsTime.add(101);
            double_count(this.spacingx * line + this.beginx, this.spacingy * row + this.beginy, 0, 0);
        }
    }

    public int bomb(int row, int line) {
        if ((row >= 0) && (row < this.row) && (line >= 0) && (line < this.line)) {
            if (this.jewel[row][line].state == Jewel.STATE_NORMAL) {
                this.jewel[row][line].die(100);
                return 1;
            }
        }
        return 0;
    }

    // 闪电珠子消除算法
    public void LIGHT(int row, int line) {
        int count = 0;
        int i;
        for (i = line + 1; i < this.line; i++) {
            if (this.jewel[row][i].state == Jewel.STATE_NORMAL) {
                count++;
                this.jewel[row][i].die(23 * (i - line));
            }
        }
        for (i = line - 1; i >= 0; i--) {
            if (this.jewel[row][i].state == Jewel.STATE_NORMAL) {
                count++;
                this.jewel[row][i].die(23 * (line - i));
            }
        }
        if (count != 0) {
            this.effectsTime.add(251);
            this.double_count(this.spacingx * line + this.beginx, this.spacingy * row + this.beginy, 0, 0);
        }
        effects.StripLightning(row, line);
    }

    // 彩球珠子消除算法
    int random_color;

    // 将该位置及上下左右的珠子换成 random_color
    public void ChangeColor(int row, int line) {
        changeColor(row, line, this.random_color);
        changeColor(row + 1, line, this.random_color);
        changeColor(row - 1, line, this.random_color);
        changeColor(row, line + 1, this.random_color);
        changeColor(row, line - 1, this.random_color);
    }

    public void changeColor(int row, int line, int color) {
        if ((row >= 0) && (row < this.row) && (line >= 0) && (line < this.line)) {
            if (this.jewel[row][line].state == Jewel.STATE_NORMAL) {
                this.jewel[row][line].setColor(color);
            }
        }
    }

    public void changeColor(int level) {
        ArrayList<Integer> surplus = new ArrayList<Integer>();
        for (int i = 0; i < row; i++)
            for (int j = 0; j < line; j++)
                if (this.jewel[i][j].state == Jewel.STATE_NORMAL)
                    surplus.add(line * i + j);

        for (int i = 0; i < level && surplus.size() != 0; i++) {
            int pos = surplus.get(Tools.rand(0, surplus.size() - 1));
            // These locals shadow the grid-size fields; the pixel math below uses the decoded
            // cell.
            int row = row(pos);
            int line = line(pos);

            effects.ChangeColor(-100, 400, this.spacingx * line + beginx + im[0].width() / 2f, this.spacingy * row
                    + beginy + im[0].height() / 2f, row, line);// 取得目标位置
        }
    }

    // 随机珠子生成
    public void changeType(int type, int level) {
        // For type 2 one color is picked for the whole batch, before any of its effects start.
        if (type == 2)
            this.random_color = Tools.rand(0, im.length - 1);

        ArrayList<Integer> surplus = new ArrayList<Integer>();
        for (int i = 0; i < row; i++)
            for (int j = 0; j < line; j++)
                if (this.jewel[i][j].state == Jewel.STATE_NORMAL)
                    if (this.jewel[i][j].type == Jewel.TYPE_NORMAL)
                        surplus.add(line * i + j);

        for (int i = 0; i < level && surplus.size() != 0; i++) {
            // 随机取得位置
            int pos = surplus.get(Tools.rand(0, surplus.size() - 1));
            int row = row(pos);
            int line = line(pos);
            int time = 0;
            switch (type) {
                case 0:
                    time = effects.AddExplode(-170, 420, this.spacingx * line + beginx + im[0].width() / 2f,
                            this.spacingy * row + beginy + im[0].height() / 2f);
                    this.jewel[row][line].setType(Jewel.TYPE_BOMB, time);
                    break;
                case 1:
                    time = effects.AddLightning(-80, 420, this.spacingx * line + beginx + im[0].width() / 2f,
                            this.spacingy * row + beginy + im[0].height() / 2f);
                    this.jewel[row][line].setType(Jewel.TYPE_LIGHT, time);
                    break;
                case 2:
                    effects.ChangeColor(-200, 420, this.spacingx * line + beginx + im[0].width() / 2f, this.spacingy
                            * row + beginy + im[0].height() / 2f, row, line);
                    break;
            }


        }

    }

    /**
     * Launches level gold effects with delays of 500, 400, 300 ms and so on, one step of 100 ms
     * less for each.
     */
    public void addCash(int level) {
        for (int i = 0; i < level; i++)
            effects.AddGold(-120, 420, -210f, 220f, 500 - i * 100);
    }

    /**
     * Adds goldPrice, 100, and passes true to setCash, unlike the per-jewel cash in eliminate.
     */
    public void addCash() {
        this.cash += this.goldPrice;
        tt.cash.setCash(this.cash,true);
    }

    /**
     * In rage, each cell of the tapped group also takes its four neighbors with it.
     */
    public void rageEliminate() {
        for (int i = 0; i < same.size(); i++) {
            rageEliminate(row(same.get(i)), line(same.get(i)));
        }
    }

    public void rageEliminate(int row, int line) {
        Eliminate(row, line);
        Eliminate(row + 1, line);
        Eliminate(row - 1, line);
        Eliminate(row, line + 1);
        Eliminate(row, line - 1);
    }

    /**
     * Each kill queues a 200 ms delay; cells that are off the board or not NORMAL are skipped.
     */
    public void Eliminate(int row, int line) {
        if ((row >= 0) && (row < this.row) && (line >= 0) && (line < this.line))
            if (this.jewel[row][line].state == Jewel.STATE_NORMAL) {
                this.jewel[row][line].die(200);
                this.effectsTime.add(200);
                effects.lightningShort(this.spacingx * line + beginx + im[0].width() / 2f, this.spacingy * row
                        + beginy + im[0].height() / 2f);
            }
    }

    public void normalEliminate() {
        for (int i = 0; i < same.size(); i++)
            Eliminate(row(same.get(i)), line(same.get(i)));
    }

    // 遍历前的准备
    public void scope(LinkedList<Integer> result) {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.ergodic[i][j] = 0;
    }

    // 判断选中的是否可消除
    public boolean isEliminate(int row, int line) {
        ergodic();
        judge(line, row, this.jewel[row][line].color, this.same);
        return this.same.size() > 2;
    }

    /**
     * Scans in row-major order and stops at the first group of three or more, leaving it in hint.
     * Each start calls ergodic(), which also clears same.
     */
    public boolean isEliminate() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++) {
                ergodic();
                judge(j, i, this.jewel[i][j].color, this.hint);
                if (this.hint.size() > 2)
                    return true;
            }
        return false;
    }

    /**
     * Draws a hint effect at the center of each cell in hint, using that jewel's color image.
     */
    public void createHite() {
        float halfWidth = (im[0].width() / 2f);
        float halfHeight = (im[0].height() / 2f);
        for (int i = 0; i < this.hint.size(); i++) {
            int row = row(this.hint.get(i));
            int line = line(this.hint.get(i));
            effects.Hint((this.jewel[row][line].x + halfWidth), (this.jewel[row][line].y + halfHeight),
                    this.im[this.jewel[row][line].color]);
        }
    }

    // 珠子列表洗牌
    public void shuffle() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++) {
                this.jewel[i][j].color = Tools.rand(0, jewelColorCount - 1);
                this.jewel[i][j].goal_color = this.jewel[i][j].color;
            }
    }

    // 珠子向形心点运动
    public void gather() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j].setPos(this.jewel[i][j].x, this.jewel[i][j].y, this.spacingx * line / 2
                        - im[0].width() / 2f + this.beginx, this.spacingy * row / 2 - im[0].height() / 2f
                        + this.beginy, this.fallSpeed, Jewel.POS_GATHER);
    }

    // 珠子形心点向四周散开
    public void spread() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.jewel[i][j].setPos(this.jewel[i][j].x, this.jewel[i][j].y, this.spacingx
                        * this.jewel[i][j].line + this.beginx, this.spacingy * this.jewel[i][j].row + this.beginy,
                        this.fallSpeed, Jewel.POS_GATHER);
    }

    // 初始化珠子信息
    public void initJewel() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++) {
                this.jewel[i][j].x = this.beginx + this.spacingx * j;
                this.jewel[i][j].y = this.beginy + this.spacingy * i;
                // 记录行列位置
                this.jewel[i][j].line = j;
                this.jewel[i][j].row = i;
                // ///// 为珠子着色/////////////////
                randomJewel(i, j);
            }
    }

    // 珠子开始运动
    public void fallAll() {
        for (int j = 0; j < this.jewel[0].length; j++)
            for (int i = this.jewel.length - 1; i >= 0; i--) {
                if (i == this.jewel.length - 1)
                    this.jewel[i][j].setPos(this.jewel[i][j].x, -50 - j * 5, this.jewel[i][j].x,
                            this.jewel[i][j].y, this.fallSpeed, Jewel.POS_FALL);
                else {
                    this.jewel[i][j].setPos(this.jewel[i][j].x, this.jewel[i + 1][j].y - this.fallInterval,
                            this.jewel[i][j].x, this.jewel[i][j].y, this.fallSpeed, Jewel.POS_FALL);
                }
                this.jewel[i][j].state = Jewel.STATE_NORMAL;
            }
    }

    // 游戏结束,珠子情况
    public void overFall(int line) {
        for (int i = this.jewel.length - 1; i >= 0; i--) {
            this.jewel[i][line].setPos(this.jewel[i][line].x, this.jewel[i][line].y, this.jewel[i][line].x, 900
                    - i * 65, this.fallSpeed, 1);
        }
    }

    // when the array is still，返回 真 ，游戏处于可操作状态
    public boolean still() {
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++) {
                if (this.jewel[i][j].state != Jewel.STATE_NORMAL || t3.timerMgr.timer_isRun(this.jewel[i][j].pos_timer)
                        || t3.timerMgr.timer_isRun(this.jewel[i][j].type_timer)
                        || t3.timerMgr.timer_isRun(this.jewel[i][j].color_timer))
                    return false;
            }
        return true;
    }

    // 遍历前;
    public void ergodic() {
        this.same.clear();
        this.hint.clear();

        // 经历置值;
        for (int i = 0; i < this.jewel.length; i++)
            for (int j = 0; j < this.jewel[i].length; j++)
                this.ergodic[i][j] = 0;
    }

    // 珠子消除算法
    public void judge(int x, int y, int color, LinkedList<Integer> result) {
        this.ergodic[y][x] = 1;
        result.add(this.line * y + x);

        // 上
        if ((y > 0) && (this.ergodic[y - 1][x] == 0))
            if (this.jewel[y - 1][x].color == color && this.jewel[y - 1][x].state == Jewel.STATE_NORMAL)
                judge(x, y - 1, color, result);
        // 下
        if ((y < this.row - 1) && (this.ergodic[y + 1][x] == 0))
            if (this.jewel[y + 1][x].color == color && this.jewel[y + 1][x].state == Jewel.STATE_NORMAL)
                judge(x, y + 1, color, result);
        // 左
        if ((x > 0) && (this.ergodic[y][x - 1] == 0))
            if (this.jewel[y][x - 1].color == color && this.jewel[y][x - 1].state == Jewel.STATE_NORMAL)
                judge(x - 1, y, color, result);
        // 右
        if ((x < this.line - 1) && (this.ergodic[y][x + 1] == 0))
            if (this.jewel[y][x + 1].color == color && this.jewel[y][x + 1].state == Jewel.STATE_NORMAL)
                judge(x + 1, y, color, result);

    }

    // 消除时，每列珠子下落相关函数 ///////////////////////////
    // 某列中已消除的珠子数
    public int lineNullCount(int line) {
        int n = 0;
        for (int i = this.row - 1; i >= 0; i--)
            if (this.jewel[i][line].state == Jewel.STATE_DEATH)
                n++;
        return n;
    }

    public void decline() {
        for (int i = 0; i < this.jewel[0].length; i++)
            if (lineNullCount(i) > 0)
                decline(i);
    }

    /**
     * Goes up the column. Each dead jewel is moved to row 0 while every jewel above it shifts down
     * one row. Live jewels that move get a fall animation to their new row, and dead ones are just
     * snapped into place. Example with dead rows 5 and 6: when i=6, the dead jewels end up at row
     * 0 and, after i++, the new row 6 is checked again, leaving them in rows 0 and 1.
     */
    public void decline(int line) {
        for (int i = this.row - 1; i > 0; i--) {
            boolean normal = false;// false表示在重复消除，那只没必要i++
            if (this.jewel[i][line].state == Jewel.STATE_DEATH) {
                Jewel jewel = this.jewel[i][line];
                for (int j = i; j > 0; j--) {
                    this.jewel[j][line] = this.jewel[j - 1][line];

                    if (this.jewel[j][line].state == Jewel.STATE_DEATH) {
                        this.jewel[j][line].y = this.beginy + this.spacingy * j;
                    } else {
                        normal = true;
                        this.jewel[j][line].setPos(this.jewel[j][line].x, this.jewel[j][line].y,
                                this.jewel[j][line].x, this.beginy + this.spacingy * j, this.fallSpeed, Jewel.POS_FALL);
                    }

                    this.jewel[j][line].line = line;
                    this.jewel[j][line].row = j;
                }
                this.jewel[0][line] = jewel;
                this.jewel[0][line].y = this.beginy;

                this.jewel[0][line].line = line;
                this.jewel[0][line].row = 0;

                // i++ cancels the loop's i-- so the same row is checked again, because a different
                // jewel now occupies it. When only dead jewels moved, there is nothing left to
                // bring down.
                if (normal) {
                    i++;
                }
            }
        }
    }

    ///////////////////////////////////////
    public void randomJewel(int row, int line) {
        // 初始化
        this.jewel[row][line].init();
        // 着色
        this.jewel[row][line].color = Tools.rand(0, jewelColorCount - 1);
        this.jewel[row][line].goal_color = this.jewel[row][line].color;
        if (this.skill_odds > Tools.rand(0, 99)) {
            this.jewel[row][line].setType(tt.storeInfo.getRandSkill());
        }
    }

    /**
     * With a chance of same_odds percent, every jewel refilled in this batch gets one shared
     * color, and otherwise each keeps its own random color.
     */
    public void generate() {
        int color = -1;
        if (Tools.rand(0, 99) < this.same_odds)
            color = Tools.rand(0, jewelColorCount - 1);

        for (int i = 0; i < this.line; i++)
            for (int j = this.row - 1; j >= 0; j--)
                if (this.jewel[j][i].state == Jewel.STATE_DEATH) {
                    randomJewel(j, i);
                    if (color != -1) {
                        this.jewel[j][i].color = color;
                        this.jewel[j][i].goal_color = this.jewel[j][i].color;
                    }
                }
    }

    // 新生成的珠子从屏幕上方依次落下,每列第一个从 -50 开始,其余紧跟在下面一个之上
    public void generateDecline() {
        for (int j = 0; j < this.line; j++) {
            boolean one = false;
            for (int i = this.row - 1; i >= 0; i--) {
                if (this.jewel[i][j].state == Jewel.STATE_DEATH) {
                    this.jewel[i][j].state = Jewel.STATE_NORMAL;
                    if (!one) {
                        one = true;
                        this.jewel[i][j]
                                .setPos(this.jewel[i][j].x, -50, this.jewel[i][j].x, this.jewel[i][j].y, this.fallSpeed, Jewel.POS_FALL);
                    } else {
                        this.jewel[i][j].setPos(this.jewel[i][j].x, this.jewel[i + 1][j].y - this.fallInterval,
                                this.jewel[i][j].x, this.jewel[i][j].y, this.fallSpeed, Jewel.POS_FALL);
                    }
                }
            }
        }

    }

    // 在特效时间集合中找最大值
    public void Max() {
        int max = this.effectsTime.get(0);
        for (int i = 0; i < effectsTime.size(); i++) {
            if (this.effectsTime.get(i) > max)
                max = effectsTime.get(i);
        }

        this.effectsTime.clear();
        this.effectsTime.add(max);
    }

    // 点击的位置换算
    public int pos(float x, float y) {
        if (((x - this.beginx) < 0) || ((x - this.beginx) > (this.spacingx * this.line)) || (y - this.beginy) < 0
                || (y - this.beginy) > (this.spacingy * this.row))
            return -1;
        else
            return (int) ((x - this.beginx) / this.spacingx) + (int) ((y - this.beginy) / this.spacingy) * this.line;
    }

    /**
     * Decodes a flat index to its row, so 11 / 9 = 1; -1 and indexes past the last cell give -1.
     */
    public int row(int pos) {
        if (pos == -1 || pos >= this.line * this.row)
            return -1;
        return pos / this.line;
    }

    /**
     * Decodes a flat index to its column, so 11 % 9 = 2.
     */
    public int line(int pos) {
        if (pos == -1 || pos >= this.line * this.row)
            return -1;
        return pos % this.line;
    }

    /**
     * The cast applies before the division. Values outside the board's height give -1.
     */
    public int row(float y) {
        if ((y - this.beginy) < 0 || (y - this.beginy) >= (this.spacingy * this.row))
            return -1;
        return (int) (y - this.beginy) / this.spacingy;
    }

    public int line(float x) {
        if ((x - this.beginx) < 0 || (x - this.beginx) >= (this.spacingx * this.line))
            return -1;
        return (int) (x - this.beginx) / this.spacingx;
    }

    public static final int MODE_1 = 0, MODE_2 = 1;
    int mode;
    SFX sfx;
    boolean pause, toPlay;
    int state, rage_count, cash, energy, score, double_count, double_error_count, max_double_count, error_count,
            jewel_count, down_count, jewelPrice, skill_odds;
    /**
     * Percentage chance that one refill batch shares a single color.
     */
    int same_odds;// 颜色重复概率
    int hint_speed;
    boolean rage, still, eliminate,gather;
    float x, y;

    /**
     * Visit marks for judge, 1 once a cell has been visited; they are cleared by ergodic and
     * scope.
     */
    int[][] ergodic;
    /**
     * same holds the group from the last tap, hint holds the first move found, and effectsTime
     * holds the fall delays queued before the next refill.
     */
    LinkedList<Integer> same, hint, effectsTime;

    Jewel[][] jewel;
    Image[] im;
    EffectsMgr effects;

    // 表格变量
    int row = 8, line = 9, spacingx = 51, spacingy = 51, beginx = 0, beginy = 0, fallInterval = 80, jewelColorCount;

    // 定时器
    int double_Timer, fall_Timer, hint_Timer, state_Timer, gather_Timer, rage_Timer;
    // 倍速
    float double_reduce;
    // 掉落速度
    int fallSpeed, fallLine;
    // 洗珠珠子聚集的时间
    int gatherTime;
    // 游戏时间
    int game_time;
    // 双弹时间，毫秒
    int double_time;
    // 激情状态持续时间
    int rage_time, goldPrice;
}
