/*
 * Abstract base for screens: subclasses supply the lifecycle and input hooks, and this class turns
 * raw Canvas key codes into bit flags and keeps frame timing. keyPressed and keyReleased map each
 * known code to one constant, set or clear that bit in keyFlags, and pass the same bit to
 * onKeyPress or onKeyRelease. A separate long bitmask, keyState, changes only through updateKeys
 * and clearKeys; its bit 2 restarts the frame clock when released on its own and stops
 * accumulation in updateTimer. startTimer must run before the first updateTimer so frameTime has a
 * real base.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public abstract class BaseScreen {
    // Bits set in keyFlags and passed to onKeyPress / onKeyRelease
    public static final int KEY_NUM0 = 0x1;
    /**
     * Each constant is a single distinct bit, so any number of held keys can be OR-ed together in
     * keyFlags; the values skip 0x4, 0x10, 0x20, 0x40 and 0x100.
     */
    public static final int KEY_NUM1 = 0x2;
    public static final int KEY_NUM3 = 0x8;
    public static final int KEY_NUM7 = 0x80;
    public static final int KEY_NUM9 = 0x200;
    public static final int KEY_STAR = 0x400;
    public static final int KEY_POUND = 0x800;
    public static final int KEY_SELECT = 0x1000;
    public static final int KEY_LEFT = 0x2000;
    public static final int KEY_RIGHT = 0x4000;
    public static final int KEY_UP = 0x8000;
    public static final int KEY_DOWN = 0x10000;
    public static final int KEY_SOFT1 = 0x20000;
    public static final int KEY_SOFT2 = 0x40000;
    public static final int KEY_MENU = 0x80000;
    public static final int KEY_SEND = 0x100000;
    public static final int KEY_BACK = 0x200000;
    public static final int KEY_CLEAR = 0x400000;
    public static final int KEY_SOFT3 = 0x800000;

    public abstract int load();

    public abstract void unload();

    public abstract void paint();

    public abstract void onTick(long frameTime);

    public abstract void onKeyPress(int key);

    public abstract void onKeyRelease(int key);

    public abstract void onShow();

    public abstract void onHide();

    /**
     * Bitmask of keys currently held: keyPressed sets bits, keyReleased clears them, and resetKeys
     * zeroes it.
     */
    public int keyFlags;

    /**
     * Raw Canvas code of the most recent press; keyReleased leaves it unchanged.
     */
    public int lastKey;

    /**
     * Zeroes state without calling onKeyRelease, so a subclass gets no release callback for keys
     * that were held at the time.
     */
    public final void resetKeys() {
        lastKey = 0;
        keyFlags = 0;
    }

    // The number keys 2, 4, 5, 6 and 8 share the bits of up, left, select, right and down
    public final void keyPressed(int key) {
        // Stored before the switch, so even a code that matches no case becomes lastKey.
        lastKey = key;

        // A code that matches no case changes nothing else and calls no hook; codes that share a
        // constant, such as Canvas.KEY_NUM2 and -1, both set KEY_UP (0x8000), so holding both
        // shows as one bit.
        switch (key) {
            case Canvas.KEY_NUM0:
                keyFlags = keyFlags | KEY_NUM0;
                onKeyPress(KEY_NUM0);

                break;

            case Canvas.KEY_NUM1:
                keyFlags = keyFlags | KEY_NUM1;
                onKeyPress(KEY_NUM1);

                break;

            case Canvas.KEY_NUM2:
                keyFlags = keyFlags | KEY_UP;
                onKeyPress(KEY_UP);

                break;

            case Canvas.KEY_NUM3:
                keyFlags = keyFlags | KEY_NUM3;
                onKeyPress(KEY_NUM3);

                break;

            case Canvas.KEY_NUM4:
                keyFlags = keyFlags | KEY_LEFT;
                onKeyPress(KEY_LEFT);

                break;

            case Canvas.KEY_NUM5:
                keyFlags = keyFlags | KEY_SELECT;
                onKeyPress(KEY_SELECT);

                break;

            case Canvas.KEY_NUM6:
                keyFlags = keyFlags | KEY_RIGHT;
                onKeyPress(KEY_RIGHT);

                break;

            case Canvas.KEY_NUM7:
                keyFlags = keyFlags | KEY_NUM7;
                onKeyPress(KEY_NUM7);

                break;

            case Canvas.KEY_NUM8:
                keyFlags = keyFlags | KEY_DOWN;
                onKeyPress(KEY_DOWN);

                break;

            case Canvas.KEY_NUM9:
                keyFlags = keyFlags | KEY_NUM9;
                onKeyPress(KEY_NUM9);

                break;

            case Canvas.KEY_STAR:
                keyFlags = keyFlags | KEY_STAR;
                onKeyPress(KEY_STAR);

                break;

            case Canvas.KEY_POUND:
                keyFlags = keyFlags | KEY_POUND;
                onKeyPress(KEY_POUND);

                break;

            // Negative codes: -1 to -4 map to up, down, left and right, -5 to select, and the rest
            // to the soft, clear, back, send and menu constants as listed.
            case -1:
                keyFlags = keyFlags | KEY_UP;
                onKeyPress(KEY_UP);

                break;

            case -2:
                keyFlags = keyFlags | KEY_DOWN;
                onKeyPress(KEY_DOWN);

                break;

            case -3:
                keyFlags = keyFlags | KEY_LEFT;
                onKeyPress(KEY_LEFT);

                break;

            case -4:
                keyFlags = keyFlags | KEY_RIGHT;
                onKeyPress(KEY_RIGHT);

                break;

            case -5:
                keyFlags = keyFlags | KEY_SELECT;
                onKeyPress(KEY_SELECT);

                break;

            case -6:
                keyFlags = keyFlags | KEY_SOFT1;
                onKeyPress(KEY_SOFT1);

                break;

            case -7:
                keyFlags = keyFlags | KEY_SOFT2;
                onKeyPress(KEY_SOFT2);

                break;

            case -8:
                keyFlags = keyFlags | KEY_CLEAR;
                onKeyPress(KEY_CLEAR);

                break;

            case -10:
                keyFlags = keyFlags | KEY_SOFT3;
                onKeyPress(KEY_SOFT3);

                break;

            case -11:
                keyFlags = keyFlags | KEY_BACK;
                onKeyPress(KEY_BACK);

                break;

            case -666:
                keyFlags = keyFlags | KEY_SEND;
                onKeyPress(KEY_SEND);

                break;

            case -999:
                keyFlags = keyFlags | KEY_MENU;
                onKeyPress(KEY_MENU);
                break;
        }
    }

    /**
     * Mirror of keyPressed: each code clears its bit with AND NOT. Because two codes can share a
     * bit, pressing Canvas.KEY_NUM2 and -1 and then releasing either one clears KEY_UP.
     */
    public final void keyReleased(int key) {
        switch (key) {
            case Canvas.KEY_NUM0:
                keyFlags = keyFlags & ~KEY_NUM0;
                onKeyRelease(KEY_NUM0);

                break;

            case Canvas.KEY_NUM1:
                keyFlags = keyFlags & ~KEY_NUM1;
                onKeyRelease(KEY_NUM1);

                break;

            case Canvas.KEY_NUM2:
                keyFlags = keyFlags & ~KEY_UP;
                onKeyRelease(KEY_UP);

                break;

            case Canvas.KEY_NUM3:
                keyFlags = keyFlags & ~KEY_NUM3;
                onKeyRelease(KEY_NUM3);

                break;

            case Canvas.KEY_NUM4:
                keyFlags = keyFlags & ~KEY_LEFT;
                onKeyRelease(KEY_LEFT);

                break;

            case Canvas.KEY_NUM5:
                keyFlags = keyFlags & ~KEY_SELECT;
                onKeyRelease(KEY_SELECT);

                break;

            case Canvas.KEY_NUM6:
                keyFlags = keyFlags & ~KEY_RIGHT;
                onKeyRelease(KEY_RIGHT);

                break;

            case Canvas.KEY_NUM7:
                keyFlags = keyFlags & ~KEY_NUM7;
                onKeyRelease(KEY_NUM7);

                break;

            case Canvas.KEY_NUM8:
                keyFlags = keyFlags & ~KEY_DOWN;
                onKeyRelease(KEY_DOWN);

                break;

            case Canvas.KEY_NUM9:
                keyFlags = keyFlags & ~KEY_NUM9;
                onKeyRelease(KEY_NUM9);

                break;

            case Canvas.KEY_STAR:
                keyFlags = keyFlags & ~KEY_STAR;
                onKeyRelease(KEY_STAR);

                break;

            case Canvas.KEY_POUND:
                keyFlags = keyFlags & ~KEY_POUND;
                onKeyRelease(KEY_POUND);

                break;

            case -1:
                keyFlags = keyFlags & ~KEY_UP;
                onKeyRelease(KEY_UP);

                break;

            case -2:
                keyFlags = keyFlags & ~KEY_DOWN;
                onKeyRelease(KEY_DOWN);

                break;

            case -3:
                keyFlags = keyFlags & ~KEY_LEFT;
                onKeyRelease(KEY_LEFT);

                break;

            case -4:
                keyFlags = keyFlags & ~KEY_RIGHT;
                onKeyRelease(KEY_RIGHT);

                break;

            case -5:
                keyFlags = keyFlags & ~KEY_SELECT;
                onKeyRelease(KEY_SELECT);

                break;

            case -6:
                keyFlags = keyFlags & ~KEY_SOFT1;
                onKeyRelease(KEY_SOFT1);

                break;

            case -7:
                keyFlags = keyFlags & ~KEY_SOFT2;
                onKeyRelease(KEY_SOFT2);

                break;

            case -8:
                keyFlags = keyFlags & ~KEY_CLEAR;
                onKeyRelease(KEY_CLEAR);

                break;

            case -10:
                keyFlags = keyFlags & ~KEY_SOFT3;
                onKeyRelease(KEY_SOFT3);

                break;

            case -11:
                keyFlags = keyFlags & ~KEY_BACK;
                onKeyRelease(KEY_BACK);

                break;

            case -666:
                keyFlags = keyFlags & ~KEY_SEND;
                onKeyRelease(KEY_SEND);

                break;

            case -999:
                keyFlags = keyFlags & ~KEY_MENU;
                onKeyRelease(KEY_MENU);
                break;
        }
    }

    /**
     * Independent of keyFlags; read only by updateTimer, where bit 2 pauses accumulation.
     */
    private long keyState;

    public final void updateKeys(long pressed, long released) {
        // Presses are applied before releases, so a bit present in both masks ends up cleared; for
        // example pressed=2 and released=2 leaves bit 2 clear.
        keyState |= pressed;
        keyState = keyState & ~released;

        // Clearing flag 2 restarts the frame clock
        if (released == 2L) {
            // Only an exact release mask of 2 triggers this; a mask such as 6 does not. The next
            // updateTimer then measures only the time since this point.
            frameTime = System.currentTimeMillis();
            prevFrameTime = frameTime;

            delta = 1;
        }

        // Runs on every updateKeys call, after any clock reset, with the released mask as the
        // argument.
        this.onTick(released);
    }

    /**
     * Zeroes keyState only; keyFlags and the clock are left as they are.
     */
    public final void clearKeys() {
        keyState = 0;
    }

    /**
     * Milliseconds between the last two updateTimer calls. If it becomes 0 (two calls in the same
     * millisecond), the next call forces it to 1 instead of measuring, for example 1 even if 40 ms
     * have passed.
     */
    public long delta;
    public long frameTime;
    public long prevFrameTime;
    /**
     * Sum of deltas while keyState bit 2 is clear; only startTimer sets it back to 0.
     */
    public long accumulated;

    public final void startTimer() {
        frameTime = System.currentTimeMillis();
        prevFrameTime = frameTime;
        // A nonzero delta means the first updateTimer measures the real elapsed time rather than
        // taking the zero branch.
        delta = 1;

        accumulated = 0;
    }

    public final void updateTimer() {
        prevFrameTime = frameTime;
        frameTime = System.currentTimeMillis();
        delta = (delta == 0) ? 1 : (frameTime - prevFrameTime);

        // The clock is reported on every frame, even while accumulation is paused.
        GameMain.updateClock(delta);

        // While flag 2 is set, time is not accumulated
        if ((keyState & 2L) == 0) {
            accumulated += delta;
        }
    }
}
