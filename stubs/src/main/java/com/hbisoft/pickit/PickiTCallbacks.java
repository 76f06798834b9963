// Stand-in for PickiT's callback interface: tells the caller the file path of a picked Uri.
package com.hbisoft.pickit;

public interface PickiTCallbacks {
    void onPathReady(String path, boolean wasSuccessful, String reason);
}
