/*
 * Six phases a snapshot can report; EngineStore starts at Idle.
 */
package app.reply;

public enum EnginePhase {
    Idle,
    Preparing,
    Listening,
    Command,
    Thinking,
    Speaking;

    EnginePhase() {
    }
}
