/*
 * Holds the screens by index and makes one of them current.
 */
package unnamed;

public final class ScreenManager {
    private BaseScreen[] screens;

    public BaseScreen current;

    public ScreenManager(BaseScreen[] screens) {
        this.screens = screens;
    }

    /**
     * The old screen is hidden and unloaded before the new one loads. The new one then has its
     * keys reset and its timer started before onShow, and only then becomes current. Showing the
     * index that is already current unloads that screen and loads it again.
     */
    public final void show(int index) {
        if (current != null) {
            current.onHide();
            current.unload();
        }

        BaseScreen screen = screens[index];

        screen.load();
        screen.resetKeys();
        screen.startTimer();
        screen.onShow();

        current = screen;
    }
}
