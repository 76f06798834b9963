// Stand-in for commons-io's FileUtils.copyFile: copies one file to another.
package files;

import java.io.File;
import java.io.IOException;

import util.FileUtils;

public final class FileCopier {
    public static void copy(File source, File target) throws IOException {
        FileUtils.copyFile(source, target);
    }
}
