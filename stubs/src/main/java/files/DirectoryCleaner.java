// Stand-in for PickiT's deleteDirectory: removes a directory and everything in it.
package files;

import java.io.File;

public final class DirectoryCleaner {
    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return directory.delete();
    }
}
