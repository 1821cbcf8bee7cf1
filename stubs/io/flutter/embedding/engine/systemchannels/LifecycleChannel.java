// Stand-in for Flutter's LifecycleChannel: keeps the last app state reported.
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {
    private String state;

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsInactive() {
        state = "AppLifecycleState.inactive";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public String getState() {
        return state;
    }
}
