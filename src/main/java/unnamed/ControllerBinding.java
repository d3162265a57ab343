/*
 * Pairs a StateController with a StateChannel so both travel together.
 */
package unnamed;

public final class ControllerBinding {
    public final StateController controller;
    public final StateChannel channel;

    public ControllerBinding(StateController controller, StateChannel channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
