// Stand-in for the crash reporter's settings hook: told when fetching settings fails.
package hooks;

public interface SettingsHook {
    void onError(Exception exception);
}
