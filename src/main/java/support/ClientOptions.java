/*
 * Holds one OptionSlot, fixed at construction.
 */
package support;

public class ClientOptions {
    public final activity.OptionSlot optionSlot;

    public ClientOptions(activity.OptionSlot optionSlot) {
        this.optionSlot = optionSlot;
    }
}
