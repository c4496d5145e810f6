/*
 * Holds one int state that setState overwrites; GameMain seeds it from soundState.
 */
package unnamed;

public final class StateMachine {
    public int state;

    public final void setState(int state) {
        this.state = state;
    }
}
