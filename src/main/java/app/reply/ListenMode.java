/*
 * Three mutually exclusive modes a listener can be in.
 */
package app.reply;

public enum ListenMode {
    Listening,
    Command,
    Busy;

    ListenMode() {
    }
}
