/*
 * Loads an image from the application's resources by path and throws IOException when it cannot be
 * read.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ResourceLoader {
    public static Image load(String path) throws IOException {
        return Image.createImage(path);
    }
}
